/*
 * Screen registered under the goods-comments route path. Its four public fields are filled from
 * the launching intent's extras by the ARouter injection that runs inside FDBaseActivity.onCreate.
 */
package com.prirevik.fd.mainscreen.home.goodsdetails.comment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prirevik.fd.R;
import com.prirevik.fd.mainscreen.base.FDBaseActivity;
import com.prirevik.fd.mainscreen.constant.ActivityRoute;

@Route(path = ActivityRoute.ACTIVITY_GOODS_COMMENTS)
public class GoodsCommentsActivity extends FDBaseActivity {

    /**
     * 商品id
     */
    @Autowired(name = "virtual_goods_id")
    public String virtualGoodsId;
    /**
     * 默认url
     */
    @Autowired(name = "virtual_goods_id_default_url")
    public String defaultUrl;
    /**
     * 标题
     */
    @Autowired(name = "web_title")
    public String commentTitle;
    /**
     * launchFlag
     */
    @Autowired(name = "launch_flag")
    public int launchFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The super call must come first because it performs the injection, so any code that reads
        // virtualGoodsId, defaultUrl, commentTitle or launchFlag belongs after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_comments);
    }
}
