/*
 * Supplies paged comment data for one product to the recycler framework. pullRefresh requests the
 * first page with no cursor, and loadMore requests the next page using the stored "after" cursor.
 * The presenter's replies come back through onPullRefresh, which clears the held items before
 * updating, and onLoadMoreRefresh, which updates without clearing. Both callbacks ignore any
 * object that is not a CommentsPageBean.
 */
package com.prirevik.fd.module.comment;

import android.text.TextUtils;

import com.prirevik.common.util.L;
import com.prirevik.fd.bean.model.CommentsDataBean;
import com.prirevik.fd.bean.model.CommentsPageBean;
import com.prirevik.fd.quickrecycler.RecyclerLayoutType;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;

import java.util.ArrayList;

public class CommetsProduct extends FdBaseDataSourcePdt<CommentsDataBean> {

    private static final String TAG = "NewArrivalsInfoProduct::";

    private String mDefaultUrl ;
    private String mVirtual_goods_id = "";

    public CommetsProduct(String virtual_goods_id, String defaultUrl) {
        mVirtual_goods_id = virtual_goods_id;
        mDefaultUrl= defaultUrl ;
    }

    @Override
    public void onLoadMoreRefresh(Object o) {

        if (o instanceof CommentsPageBean) {
            CommentsPageBean pageBean = (CommentsPageBean) o;
            // Passes the new page and its paging info to update without clearing mDatas first.
            this.update(pageBean.getData(), pageBean.getPaging());
        }
    }



    @Override
    public void pullRefresh() {
        // Skips the request when there is no goods id, so no fetch is made for a screen opened
        // without one.
        if (mVirtual_goods_id != null && !TextUtils.isEmpty(mVirtual_goods_id)) {
            // A null cursor asks for the first page. The 0 and the empty list are passed unchanged
            // to the presenter.
            mNetPagePresenter.getCommentsPageBeanInfo(mVirtual_goods_id, null, 0 ,new ArrayList<>());
        }
    }



    @Override
    public void loadMore() {
        L.v(TAG + "home-native-fragment----getNextPageInfo start111");
        // Reads the "after" cursor from the paging info stored by the last update, so loadMore
        // depends on an earlier page having been loaded.
        String after = mNextPageInfo.getCursors().getAfter();

        mNetPagePresenter.getCommentsPageBeanInfo(mVirtual_goods_id,  after , 0,new ArrayList<>());
    }

    @Override
    public void onPullRefresh(Object o) {
        L.v(TAG + "onPullRefresh "  );
        if( o instanceof CommentsPageBean){
            CommentsPageBean pageBean = (CommentsPageBean) o;
            // Clears the old items before the first page is applied. If the page carries no data,
            // the list is left empty.
            mDatas.clear();
            if(pageBean.getData() != null){
                this.update(pageBean.getData(), pageBean.getPaging());
            }
        }
    }

    @Override
    public RecyclerLayoutType getLayoutType() {
        return RecyclerLayoutType.LINE;
    }



}
