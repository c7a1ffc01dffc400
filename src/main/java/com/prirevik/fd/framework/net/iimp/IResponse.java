package com.prirevik.fd.framework.net.iimp;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 回调
 * Callbacks of a request.
 */

public interface IResponse<T> {
    //直接把接口获取的数据回调
    void onResponse(String tag, T response);
    //如果填入类列表 可以把接口获取数据分开回调
    void onAllResponse(String tag, Map<Type, Object> map);
    /**
     * Receives the request's tag and the cause of the failure.
     */
    void onFailure(String tag, Throwable t);
}
