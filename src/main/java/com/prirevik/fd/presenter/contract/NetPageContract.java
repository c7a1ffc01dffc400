/*
 * Pairs a home-page and best-selling paging presenter with a view receiving success data or error
 * text.
 */
package com.prirevik.fd.presenter.contract;

public class NetPageContract {

    public interface View{
        void onLoadSucess(Object object, int dataType);
        void onLoadFail(String error);
    }

    public interface Presenter{
        void loadHomePageInfo();
        void getBestSellingNextPageInfo(String nextPageUrl);
    }
}
