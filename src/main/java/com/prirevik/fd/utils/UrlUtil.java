/*
 * Static helpers for URL strings: completing protocol-relative URLs, building repeated array query
 * parameters, and splitting a query string into a map.
 */
package com.prirevik.fd.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UrlUtil {
    public static String refactorUrl(String url) {
        if (url != null) {
            if (url.startsWith("//")) {
                url = "https:" + url;
            }
        }
        return url;
    }

    public static String transform2IntArrayParams(String name, List<Integer> ids) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            // Only the first pair lacks the leading &, so name "id" with [3, 7] gives
            // "id[]=3&id[]=7".
            if (i == 0) {
                builder.append(String.format("%s[]=%d", name, ids.get(i)));
            } else {
                builder.append(String.format("&%s[]=%d", name, ids.get(i)));
            }
        }
        return builder.toString();
    }

    public static Map<String, String> href2Params(String href){
        Map<String, String> maps = new HashMap<>();
        if(TextUtils.isEmpty(href)){
            return maps;
        }
        String[] array = href.split("&");
        for (String item:array){
            if(item == null){
                continue;
            }
            // No decoding is done. "a=1&b" yields a=1 and b mapped to null, a later duplicate key
            // overwrites an earlier one, and text after a second = is dropped.
            String[] entity = item.split("=");
            if(entity.length == 0){
                continue;
            }
            if(entity[0] == null){
                continue;
            }
            if(entity.length>1){
                maps.put(entity[0],entity[1]);
            }else {
                maps.put(entity[0],null);
            }
        }
        return maps;
    }
}
