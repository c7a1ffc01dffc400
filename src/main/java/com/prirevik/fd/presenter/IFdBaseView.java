package com.prirevik.fd.presenter;

/**
 * View side of FdBasePresenter: a request's data (or, for requests without data, the server
 * message) arrives in onSucess with the flag the request was made with; a failure arrives in
 * onError with the response code and message. Loading indicators are optional.
 */
public interface IFdBaseView {

    void onSucess(Object object, int requestFlag);

    void onError(int code, String message, int requestFlag);

    default void showloading() {
    }

    default void hideloading() {
    }
}
