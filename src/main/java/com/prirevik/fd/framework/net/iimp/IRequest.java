package com.prirevik.fd.framework.net.iimp;

import android.widget.ImageView;

import com.prirevik.fd.framework.net.Config;

import java.lang.reflect.Type;

import retrofit2.Call;

/**
 * Description:所有请求的构造概要
 *             structure of all Request .
 */

public interface IRequest<T> {

    /**
     * 发送同步请求
     * Send Synchronous http Request .
     */
    T sendSyncHttpRequest(Call call, Type type, Config config);
    /**
     * 发送异步请求
     * Send asynchronous http Request .
     */
    void sendAsynHttpRequest(Call call, Type type, Config config);

    /**
     * 可以通过config判断是否同步发送。
     * 如果同步发送 意味着执行此方法的线程不能为UI线程
     *
     * Non-Sync\Async both allowed.
     * */
    T sendHttpRequest(Call call, Type type, Config config);

    /**
     * 发送数据请求
     * 先从缓存读取数据 再判断是否调用接口获取最新数据
     * Send Data Request.
     * First read data from cache directory, then judge whether to invoking url for latest data.
     */
    void requestData(Call call, Type type, Config config);

    /**
     * 发送缓存数据请求
     * 先读取缓存数据 后从网络上获取最新数据
     * Send the request of cache data.
     * This is to read cache data first, while get the latest data from the network
     */
    void requestFromCacheThenByUrl(Call call, Type type, Config config);
    /**
     * 仅从缓存中获取数据
     * This is to read cache data.
     * */
    void requestFromCache(Call call, Type type, Config config);
    /**
     * 仅从网络上获取最新数据
     * This is to get the latest data from the network
     * */
    void requestDataByUrl(Call call, Type type, Config config);
    /**
     * 加载多个数据
     * load several data
     */
    void requestAllCallsData(Config config, Type[] typeArr, Call... call);
    /**
     * 设置ImageView的图片 url地址 配置使用默认占位图
     * Set imageView based on url and configure default image .
     */
    void setBitmapToImageView(ImageView iv, String url, int resId);

    /**
     * 取消tag value的请求
     * It is to seek tag value request and cancel it.
     */
    void cancelRequest(String tagValue);
}
