/*
 * ARouter path replacement service that maps some route paths onto other screens before lookup.
 * forString folds several listing paths into the category route, the points and check-in paths
 * into the rewards route, and the web path into the activity-list web route. Any other path,
 * including null, is returned as given. forUri returns URIs untouched.
 */
package com.prirevik.fd.route.service;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;

/**
 * path 替换
 */
@Route(path = "/prirevik/pathReplace")
public class PathReplaceServiceImpl implements PathReplaceService {
    /**
     * For normal path.
     *
     * @param path raw path
     */
    @Override
    public String forString(String path) {
        // Matching is exact and case-sensitive, so "/prirevik/TopSales" matches no branch and is
        // returned unchanged.
        if (TextUtils.equals(path, "/prirevik/customAct") ||
                TextUtils.equals(path, "/prirevik/superSavings") ||
                TextUtils.equals(path, "/prirevik/topSellers") ||
                TextUtils.equals(path, "/prirevik/newArrivals") ||
                TextUtils.equals(path, "/prirevik/oneToThree") ||
                TextUtils.equals(path, "/prirevik/xyActivity") ||
                TextUtils.equals(path, "/prirevik/shipin24") ||
                TextUtils.equals(path, "/prirevik/plusSizeList") ||
                TextUtils.equals(path, "/prirevik/topSales")) {
            return "/prirevik/category";
        }
        if (TextUtils.equals(path, "/prirevik/myPoints") ||
                TextUtils.equals(path, "/prirevik/checkin")) {
            return "/prirevik/myRewards";
        }
        if (TextUtils.equals(path, "/prirevik/activityList")) {
            return "/prirevik/category";
        }
        if (TextUtils.equals(path, "/prirevik/web")) {
            return "/prirevik/activityListWeb";
        }
        return path;
    }

    /**
     * For uri type.
     *
     * @param uri raw uri
     */
    @Override
    public Uri forUri(Uri uri) {
        // URI navigation is not remapped, so a URI for /prirevik/topSales still targets that path.
        return uri;
    }

    @Override
    public void init(Context context) {

    }
}
