/*
 * Builds javascript: URLs that call responseHandler or dispatchMessage on
 * window.TXWebKitJavascriptBridge, with each argument escaped for a single-quoted JS literal. Also
 * offers getters around org.json JSONObject that log failures and return a sentinel instead of
 * throwing.
 */
package com.prirevik.fd.utils;

import com.prirevik.common.util.L;

import org.json.JSONException;
import org.json.JSONObject;

public class JSUtil {
    public static String getResponseJs(String callback, String responseData) {
        // A null responseData is sent as "{}"; a null callback stays null and String.format prints
        // it as null.
        return String.format("javascript:window.TXWebKitJavascriptBridge.responseHandler('%s','%s')", escapeJs(callback), escapeJs(responseData == null ? "{}" : responseData));
    }

    public static String getDispatchJs(String eventName, String data) {
        return String.format("javascript:window.TXWebKitJavascriptBridge.dispatchMessage('%s','%s')", escapeJs(eventName), escapeJs(data == null ? "{}" : data));
    }

    /**
     * Escapes each character so it can sit inside a single-quoted JS string, e.g. it's becomes
     * it\'s. The % character becomes \x25, so no literal percent sign appears in the URL. U+2028
     * and U+2029 are escaped because older JS engines treat them as line terminators inside string
     * literals.
     */
    private static String escapeJs(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '%': sb.append("\\x25"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    public static int getJsonInt(JSONObject json, String key) {
        try {
            // Returns -1 on a missing or non-integer key, which callers cannot tell apart from a
            // stored -1.
            return json.getInt(key);
        } catch (JSONException e) {
            e.printStackTrace();
            L.e("getJsonInt", e);
        }
        return -1;
    }

    public static String getJsonStringContent(JSONObject json, String key) {
        try {
            // Catches every Exception, so a null json also yields null.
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
        // Strings are returned as is and JSONObject is serialized; anything else, including null,
        // gives null.
        if(data instanceof String){
           return (String) data;
        }if(data instanceof JSONObject){
            return ((JSONObject) data).toString();
        }
        return null;
    }
}
