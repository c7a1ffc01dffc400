/*
 * Feeds a paged list of GoodsInfo items that mNetPagePresenter fetches ten at a time. pullRefresh
 * asks for the first page with no cursor and resets both page counters. loadMore passes the after
 * cursor of mNextPageInfo and records which page it asked for. When a load-more response carries
 * data, onLoadMoreRefresh commits that page number, stamps every item with its position for
 * analytics and hands the list and paging info to update.
 */
package com.prirevik.fd.module.payment.common;

import com.prirevik.common.util.L;
import com.prirevik.fd.bean.AnalysisExt;
import com.prirevik.fd.bean.model.GoodsInfo;
import com.prirevik.fd.bean.model.GoodsSellingPageBean;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;

import java.util.List;

public class PayConfirmSucessProduct extends FdBaseDataSourcePdt<GoodsInfo> {

    private static final String TAG = "PayConfirmSucessProduct::";
    /**
     * One-based page counter; reset by pullRefresh and advanced by onLoadMoreRefresh when the page
     * requested by loadMore arrives, so it stamps the page just fetched.
     */
    private int currentPage = 1;
    /**
     * Holds the page number that the latest loadMore asked for. It is copied into currentPage only
     * when a response with non-null data arrives, so a failed or empty response leaves currentPage
     * where it was.
     */
    private int requestedPage = 1;

    @Override
    public void pullRefresh() {
        mNetPagePresenter.getBestSellingNextPageInfo(null, 10);
        currentPage = 1;
        requestedPage = 1;
    }

    @Override
    public void onPullRefresh(Object response) {
    }

    @Override
    public void loadMore() {
        String afterUrl = mNextPageInfo.getCursors().getAfter();
        requestedPage = currentPage + 1;
        mNetPagePresenter.getBestSellingNextPageInfo(afterUrl, 10);
    }

    @Override
    public void onLoadMoreRefresh(Object response) {
        L.v(TAG + "onLoadMoreRefresh ");
        if (response instanceof GoodsSellingPageBean) {
            GoodsSellingPageBean goodsSellingPageBean = (GoodsSellingPageBean) response;
            if (goodsSellingPageBean.getData() != null) {
                L.v(TAG + "onLoadMoreRefresh size:" + goodsSellingPageBean.getData().size());
                mHasHeader = true;
                currentPage = requestedPage;
                List<GoodsInfo> goodsCartInfos = goodsSellingPageBean.getData();
                for (int i = 0; i < goodsCartInfos.size(); i++) {
                    GoodsInfo tmp = goodsCartInfos.get(i);
                    AnalysisExt analysisExt = new AnalysisExt();
                    analysisExt.setPage_position(i + 1);
                    analysisExt.setPage_no(currentPage);
                    analysisExt.setPage_size(10);
                    // The page size of 10 here matches the count sent in each request. For
                    // example, the fifth item (i = 4) on page 3 gets page_position 5 and
                    // absolute_position 5 + 2 * 10 = 25.
                    analysisExt.setAbsolute_position(i + 1 + (currentPage - 1) * 10);
                    tmp.setAnalysisExt(analysisExt);
                }
                update(goodsCartInfos, goodsSellingPageBean.getPaging());
            }
        }
    }

    @Override
    public boolean checkCanDoRefresh() {
        // Always returning false turns pull-to-refresh off for this source.
        return false;
    }

}
