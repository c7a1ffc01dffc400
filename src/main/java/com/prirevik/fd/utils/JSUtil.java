package com.prirevik.fd.utils;

import com.prirevik.common.util.L;

import org.json.JSONException;
import org.json.JSONObject;

public class JSUtil {
    public static String getResponseJs(String callback, String responseData) {
        return String.format("javascript:window.TXWebKitJavascriptBridge.responseHandler('%s','%s')", callback, responseData == null ? "{}" : responseData);
    }

    public static String getDispatchJs(String eventName, String data) {
        return String.format("javascript:window.TXWebKitJavascriptBridge.dispatchMessage('%s','%s')", eventName, data == null ? "{}" : data);
    }

    public static int getJsonInt(JSONObject json, String key) {
        try {
            return json.getInt(key);
        } catch (JSONException e) {
            e.printStackTrace();
            L.e("getJsonInt", e);
        }
        return -1;
    }

    public static String getJsonStringContent(JSONObject json, String key) {
        try {
            return json.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
            L.e("getJsonStringContent", e);
        }
        return null;
    }

    public static Object getJsonContent(JSONObject json, String key) {
        try {
            return json.get(key);
        } catch (Exception e) {
            e.printStackTrace();
            L.e("getJsonContent", e);
        }
        return null;
    }

    /**
     * 根据不同的类型返回相应的字符串
     */
    public static String getDataString(Object data){
        if(data instanceof String){
           return (String) data;
        }if(data instanceof JSONObject){
            return ((JSONObject) data).toString();
        }
        return null;
    }
}
