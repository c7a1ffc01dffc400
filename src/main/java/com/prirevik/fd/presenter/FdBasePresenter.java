/*
 * Runs request Observables of BaseResponse on the io scheduler and delivers results on the Android
 * main thread. Results go either to the attached view, tagged with a caller-chosen request flag,
 * or to an OnRrefreshListener. Code 0 counts as success; any other code goes to the error callback
 * and then to handleResponseCode. Every subscription's Disposable is collected in one
 * CompositeDisposable, so detachView and onUnsubscribe can drop pending requests. attachView must
 * come before any request whose result the view should receive.
 */
package com.prirevik.fd.presenter;

import com.prirevik.common.util.L;
import com.prirevik.fd.base.net.MyObserver;
import com.prirevik.fd.bean.BaseResponse;
import com.prirevik.fd.utils.ErrorUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class FdBasePresenter<V extends IFdBaseView> {

	// 主要用于网络请求的回收,进行内存的优化
	private CompositeDisposable mCompositeSubscription;
	/**
	 * Null while detached; every view callback checks it because a result can still reach the main
	 * thread after detachView.
	 */
	protected V mView;

	public FdBasePresenter(V view) {
		attachView(view);
	}

	public FdBasePresenter() {
	}

	public void attachView(V view) {
		this.mView = view;

	}

	/**
	 * The view is nulled before requests are cancelled, so no late callback can reach the old
	 * view.
	 */
	public void detachView() {
		this.mView = null;
		onUnsubscribe();
	}

	/**
	 * @param observable 这是传递进来的网络请求Observable
	 * @param clazz      这个传进来的是返回类型的class 比如是 Entity.class
	 */
	public <K> void addSubscription(Observable observable, final Class<K> clazz) {
	    // Behaves like the three-argument form with request flag 0.
	    addSubscription(observable, clazz, 0);
    }

    /**
     * @param observable  这是传递进来的网络请求Observable
     * @param requestFlag 这个是标记
     */
    public <K> void addSubscription(Observable observable, final Class<K> clazz, final int requestFlag) {
		observable.subscribeOn(Schedulers.io())//在io线程进行请求数据
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new MyObserver<BaseResponse<K>>() {

					// Example with flag 2: a response with code 0 calls mView.onSucess(data, 2),
					// while code 10015 calls mView.onError(10015, msg, 2) and then
					// handleResponseCode, which starts the invalid-token handling.
					@Override
					public void onNext1(BaseResponse<K> result) {
						//返回成功
						if (result.getCode() == 0) {
							L.v("onResultSuccess- load sucess---" + result);
							if (mView != null) {
								mView.onSucess(result.getData(), requestFlag);
							}
						} else {//返回错误
							L.v("onResultSuccess- load error---" + mView);
							if (mView != null) {
								mView.onError(result.getCode(), result.getMsg(), requestFlag);
							}
							handleResponseCode(result.getCode());
						}

					}

					// Failures reported by MyObserver itself arrive here and skip
					// handleResponseCode, so only codes inside a response body trigger the token
					// handling.
					@Override
					public void onError1(int code, String msg) {
						L.v("onResultFailure- load error---" + mView);
						if (mView != null) {
							L.v("onResultFailure- code---" + code + "   msg:" + msg);
							mView.onError(code, msg, requestFlag);
						}
					}

					// The Disposable is registered before delegating, so onUnsubscribe can cancel
					// the request even before any result arrives.
					@Override
					public void onSubscribe(Disposable d) {
						addSubscription(d);
						super.onSubscribe(d);
					}
				});
	}

	/**
	 * @param observable  这是传递进来的网络请求Observable
	 * @param requestFlag 这个是标记
	 */
	public <K> void addSubscription(Observable observable, final int requestFlag) {
		// Variant for responses without a data payload: on success the view receives the
		// response's message text in place of data.
		observable.subscribeOn(Schedulers.io())//在io线程进行请求数据
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new MyObserver<BaseResponse<Void>>() {

					@Override
					public void onNext1(BaseResponse<Void> result) {
						//返回成功
						if (result.getCode() == 0) {
							L.v("onResultSuccess- load sucess---" + result);
							if (mView != null) {
								mView.onSucess(result.getMsg(), requestFlag);
							}
						} else {//返回错误
							L.v("onResultSuccess- load error---" + mView);
							if (mView != null) {
								mView.onError(result.getCode(), result.getMsg(), requestFlag);
							}
							handleResponseCode(result.getCode());
						}

					}

					@Override
					public void onError1(int code, String msg) {
						L.v("onResultFailure- load error---" + mView);
						if (mView != null) {
							L.v("onResultFailure- code---" + code + "   msg:" + msg);
							mView.onError(code, msg, requestFlag);
						}
					}

					@Override
					public void onSubscribe(Disposable d) {
						addSubscription(d);
						super.onSubscribe(d);
					}
				});
	}

	private void addSubscription(Disposable d) {
		// Created lazily on first subscription; onUnsubscribe clears it, so the same instance stays
		// usable for disposables added afterwards.
		if (mCompositeSubscription == null) {
			mCompositeSubscription = new CompositeDisposable();
		}
		mCompositeSubscription.add(d);
	}

	/**
	 * @param observable 这是传递进来的网络请求Observable
	 * @param listener   下拉刷新的结果回调监听
	 */
	public <K> void addSubscriptionBaseResponseCallback(Observable observable, final OnRrefreshListener listener) {
        // Delegates with isClear set to true.
        addSubscriptionBaseResponseCallback(observable, listener, true);
    }

    /**
     * @param observable 这是传递进来的网络请求Observable
     * @param listener   回调监听
     * @param isClear    是否清空请求队列
     */
    public <K> void addSubscriptionBaseResponseCallback(Observable observable, final OnRrefreshListener listener, final boolean isClear) {
		observable.subscribeOn(Schedulers.io())//在io线程进行请求数据
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new MyObserver<BaseResponse<K>>() {
				// A failure always clears the shared composite, which disposes every request this
				// presenter tracks, including ones started through addSubscription, not only this
				// one.
				@Override
				public void onError1(int code, String msg) {
					L.v("onResultFailure- load error---" + mView);
					if (listener != null) {
						L.v("onResultFailure- code---  " + code + "   msg:" + msg);
						listener.onError(code, msg);
					}
					//出错时清空请求队列
					mCompositeSubscription.clear();
				}

				@Override
				public void onNext1(BaseResponse<K> result) {
					//返回成功
					if (result.getCode() == 0) {
						L.v("onResultSuccess- load sucess---" + result);
						if (listener != null) {
							listener.onRrefresh(result.getData());
						}
					} else {//返回错误
						L.v("onResultSuccess- load error---" + mView);
						if (listener != null) {
							listener.onError(result.getCode(), result.getMsg());
						}
						handleResponseCode(result.getCode());
					}
					// With isClear true, a response with any code also cancels every other pending
					// request of this presenter; false leaves them running.
					if (isClear) {
						mCompositeSubscription.clear();
					}
				}

				@Override
				public void onSubscribe(Disposable d) {
					addSubscription(d);
					super.onSubscribe(d);
				}
			});
	}

	/**
	 * 处理错误的code
	 *
	 * @param code
	 */
	private void handleResponseCode(int code) {
		// Only 10015 triggers extra work here; the error itself has already been passed to the
		// view or listener.
		switch (code) {
			/**
			 * token失效
			 */
			case 10015:
				ErrorUtils.handleInvalideToken();
				break;
			default:
				break;
		}
	}

	/**
	 * @param observable 这是传递进来的网络请求Observable
	 * @param listener   下拉刷新的结果回调监听
	 */
	public <K> void addSubscriptionCodeMsgCallback(Observable observable, final OnRrefreshListener listener) {
        // Delegates with isClear set to true.
        addSubscriptionCodeMsgCallback(observable, listener, true);
    }

    /**
     * @param observable 这是传递进来的网络请求Observable
     * @param listener   下拉刷新的结果回调监听
     * @param isClear    是否清空mCompositeSubscription  默认 true
     */
    public <K> void addSubscriptionCodeMsgCallback(Observable observable, final OnRrefreshListener listener, final boolean isClear) {
		// Works like addSubscriptionBaseResponseCallback but for payload-free responses, so
		// success calls onRrefresh with null.
		observable.subscribeOn(Schedulers.io())//在io线程进行请求数据
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new MyObserver<BaseResponse<Void>>() {
					@Override
					public void onError1(int code, String msg) {
						L.v("onResultFailure- load error---" + mView);
						if (listener != null) {
							L.v("onResultFailure- code---" + code + "   msg:" + msg);
							listener.onError(code, msg);
						}
						//出错时清空请求队列
						mCompositeSubscription.clear();
					}

					@Override
					public void onNext1(BaseResponse<Void> result) {
						//返回成功
						if (result.getCode() == 0) {
							L.v("onResultSuccess- load sucess---" + result);
							if (listener != null) {
								listener.onRrefresh(null);
							}
						} else {//返回错误
							L.v("onResultSuccess- load error---" + mView);
							if (listener != null) {
								listener.onError(result.getCode(), result.getMsg());
							}
							handleResponseCode(result.getCode());
						}
						L.v("mCompositeSubscription.remove- " + mView);
						if (isClear) {
							mCompositeSubscription.clear();
						}
					}

					@Override
					public void onSubscribe(Disposable d) {
						addSubscription(d);
						super.onSubscribe(d);
					}
				});
	}

	/**
	 * Callback pair for the listener-based variants: onRrefresh gets the response data (or null),
	 * and onError gets the failure code and message.
	 */
	public interface OnRrefreshListener {
		void onError(int code, String msg);

		void onRrefresh(Object o);
	}

	/**
	 * 取消订阅
	 */
	public void onUnsubscribe() {
		//取消注册，以避免内存泄露
		if (mCompositeSubscription != null && !mCompositeSubscription.isDisposed()) {

			// Can be called before any request, because a null composite is skipped, and can be
			// called repeatedly.
			mCompositeSubscription.clear();

		}

	}
}
