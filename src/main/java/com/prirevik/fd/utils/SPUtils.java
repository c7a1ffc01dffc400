/*
 * Static helpers over MMKV key-value storage. The static initializer runs init when the class is
 * first used, so MMKV is set up under the app's files directory, with native libraries loaded
 * through ReLinker, before any get or put. Helpers without an id use the default MMKV instance,
 * and the ById helpers open a named instance.
 */
package com.prirevik.fd.utils;

import com.prirevik.common.util.Utils;
import com.getkeepsafe.relinker.ReLinker;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class SPUtils {
    static {
        init();
    }

    private static synchronized void init() {
        MMKV.initialize(Utils.getApp().getFilesDir().getAbsolutePath() + "/mmkv", libName -> ReLinker.loadLibrary(Utils.getApp(), libName));
    }

    public static void putLong(String key, long value) {
        MMKV.defaultMMKV().putLong(key, value);
    }

    /**
     * Returns -1 for an absent key, boxed to Long, so a stored -1 looks the same as no value.
     */
    public static Long getLong(String key) {
        return MMKV.defaultMMKV().getLong(key, -1);
    }

    public static void putString(String key, String value) {
        MMKV.defaultMMKV().putString(key, value);
    }

    /**
     * Returns an empty string for an absent key.
     */
    public static String getString(String key) {
        return MMKV.defaultMMKV().getString(key, "");
    }

    public static String getString(String key, String value) {
        return MMKV.defaultMMKV().getString(key, value);
    }

    public static void putInt(String key, int value) {
        MMKV.defaultMMKV().putInt(key, value);
    }

    /**
     * Returns -1 for an absent key.
     */
    public static int getInt(String key) {
        return MMKV.defaultMMKV().getInt(key, -1);
    }

    public static boolean getBoolean(String key) {
        return MMKV.defaultMMKV().getBoolean(key, false);
    }

    /**
     * Same as getBoolean, except that absent keys read as true.
     */
    public static boolean getBooleanDefaultTrue(String key) {
        return MMKV.defaultMMKV().getBoolean(key, true);
    }

    public static void putBoolean(String key, boolean value) {
        MMKV.defaultMMKV().putBoolean(key, value);
    }

    public static void initTODO() {

    }


    /**
     * Builds JSON object text from the stored email and password strings. JSONObject.quote escapes
     * each value, and an absent key becomes an empty string.
     */
    public static String getUserInfo(){
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("\"email\":" + JSONObject.quote(SPUtils.getString("user_email")) + ",");
        sb.append("\"password\":" + JSONObject.quote(SPUtils.getString("user_password")));
        sb.append("}");
        return sb.toString();
    }

    public static void removeUserInfo() {
        // Removes only these five keys; user_email stays.
        MMKV.defaultMMKV().removeValuesForKeys(new String[]{"user_password", "uid", "post_id", "access_token", "age_group"});
    }

    public static void removeAllDatas() {
        MMKV.defaultMMKV().clearAll();
    }

    /**
     * A failure is printed and then ignored.
     */
    public static void removeAllDatasByID(String id) {
        try {
            MMKV.mmkvWithID(id).clearAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void removeKey(String key) {
        MMKV.defaultMMKV().removeValueForKey(key);
    }

    public static void removeKeyByID(String mmkvId, String key) {
        try {
            MMKV.mmkvWithID(mmkvId).remove(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
