/*
 * Keeps string values in a map of groups, each group a map from name to value. addParam creates a
 * group on first use, and looking up an absent group or name returns null.
 */
package com.adyen.threeds2.parameters;

import java.util.HashMap;
import java.util.Map;

/**
 * Configuration given to {@code ThreeDS2Service.initialize}: values by group and name
 * (EMVCo 3DS ConfigParameters).
 */
public class ConfigParameters {
    private static final String DEFAULT_GROUP = "";

    private final Map<String, Map<String, String>> groups = new HashMap<>();

    public void addParam(String group, String paramName, String paramValue) {
        // All three methods file a null group under DEFAULT_GROUP the same way, so get and remove
        // find what add stored with a null group.
        String key = group != null ? group : DEFAULT_GROUP;
        Map<String, String> params = groups.get(key);
        if (params == null) {
            params = new HashMap<>();
            groups.put(key, params);
        }
        // Adding the same name twice in a group replaces the earlier value.
        params.put(paramName, paramValue);
    }

    public String getParamValue(String group, String paramName) {
        Map<String, String> params = groups.get(group != null ? group : DEFAULT_GROUP);
        return params != null ? params.get(paramName) : null;
    }

    public String removeParam(String group, String paramName) {
        Map<String, String> params = groups.get(group != null ? group : DEFAULT_GROUP);
        return params != null ? params.remove(paramName) : null;
    }
}
