/*
 * Builds form-encoded query strings by flattening values into encoded key=value pairs joined with
 * '&'. getParams reads a bean's instance fields through its class chain, and httpBuildQuery walks
 * a map. Both pass each value to buildPairs, which recurses into maps, collections and object
 * arrays with bracketed keys and encodes each leaf through encode.
 */
package com.prirevik.fd.utils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Form-encoded query strings: from a bean's fields, or from a map in the bracket style
 * ({@code data[key]=value}, {@code list[0]=value}).
 */
public class URLBuilder {

    /** The bean's non-null, non-static fields as an encoded "name=value&..." string. */
    public static String getParams(Object bean) {
        List<String> pairs = new ArrayList<>();
        Class<?> type = bean.getClass();
        // The walk stops before Object, so inherited fields are included, with the subclass's
        // fields first.
        while (type != null && type != Object.class) {
            for (Field field : type.getDeclaredFields()) {
                // Skips static fields and compiler-added synthetic fields, such as an inner
                // class's reference to its outer instance.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
                try {
                    field.setAccessible(true);
                    Object value = field.get(bean);
                    // Bean fields are always encoded as UTF-8, whatever charset httpBuildQuery
                    // callers use.
                    if (value != null) buildPairs(field.getName(), value, "UTF-8", pairs);
                } catch (IllegalAccessException e) {
                    // an unreadable field is left out
                }
            }
            type = type.getSuperclass();
        }
        return join(pairs);
    }

    /** The map as an encoded query string; nested maps and collections use brackets. */
    public static String httpBuildQuery(Map<String, ?> data, String charset) {
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, ?> entry : data.entrySet()) {
            if (entry.getValue() != null) buildPairs(entry.getKey(), entry.getValue(), charset, pairs);
        }
        return join(pairs);
    }

    private static void buildPairs(String key, Object value, String charset, List<String> pairs) {
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Example: key "data" with {a=1, b=[x, y]} gives data[a]=1, data[b][0]=x and
                // data[b][1]=y, with the brackets percent-encoded as %5B and %5D.
                if (entry.getValue() != null) buildPairs(key + "[" + entry.getKey() + "]", entry.getValue(), charset, pairs);
            }
        } else if (value instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) value) {
                if (item != null) buildPairs(key + "[" + i + "]", item, charset, pairs);
                // The index advances past null items too, so [x, null, z] yields indices 0 and 2.
                i++;
            }
        } else if (value instanceof Object[]) {
            Object[] items = (Object[]) value;
            for (int i = 0; i < items.length; i++) {
                if (items[i] != null) buildPairs(key + "[" + i + "]", items[i], charset, pairs);
            }
        } else {
            // Leaves become text through String.valueOf. An empty map, collection or array adds no
            // pair at all.
            pairs.add(encode(key, charset) + "=" + encode(String.valueOf(value), charset));
        }
    }

    private static String encode(String text, String charset) {
        try {
            // A null charset means UTF-8; an unknown charset name returns the text unencoded.
            return URLEncoder.encode(text, charset == null ? "UTF-8" : charset);
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /**
     * An empty pair list gives the empty string.
     */
    private static String join(List<String> pairs) {
        StringBuilder sb = new StringBuilder();
        for (String pair : pairs) {
            if (sb.length() > 0) sb.append('&');
            sb.append(pair);
        }
        return sb.toString();
    }
}
