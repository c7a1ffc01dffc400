package com.prirevik.fd;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * MMKV's storage for the JVM: MMKV's Java API runs as it is, its native core (libmmkv.so, built for
 * Android's libc only) is replaced by one map per MMKV id. The maps belong to the app's data
 * directory that MMKV is initialized in, as its files would on a device: a later start of the app in
 * the same directory finds what the earlier one stored, and each test, which Robolectric gives a
 * new data directory, starts as a fresh install whatever the tests before it stored.
 * The stored API host ({@link #SEED_API_HOST}) is put in the default store before the app reads it,
 * as the developer screen (DevActivity) would have stored it, and with it the stored upload address
 * (appTicket.php) and finance host (card checks) on the same server.
 */
@Implements(MMKV.class)
public class StartShadowMMKV {

    /** System property the start job sets to the stand-in server's host:port. */
    public static final String SEED_API_HOST = "start.api.host";

    /** Store key of the API host that Constant.Host reads (DevActivity's "current_host"). */
    static final String KEY_CURRENT_HOST = "current_host";

    /** Store key of the photo upload address that Constant.Host reads. */
    static final String KEY_UPLOAD_URL = "upload_url";

    /** Store key of the finance host (card checks) that Constant.Host reads. */
    static final String KEY_FINANCE_HOST = "finance_host";

    private static final String DEFAULT_ID = "mmkv.default";

    private static final Map<Long, String> IDS = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, Object>> STORES = new ConcurrentHashMap<>();

    /** The data directory the stores belong to (MMKV's root directory). */
    private static String storesDir;

    @RealObject
    private MMKV realMMKV;

    /** Empties every store (a fresh install). */
    public static void clearAllStores() {
        STORES.clear();
    }

    private static long handleOf(String id) {
        long handle = (id.hashCode() & 0xffffffffL) + 1;
        IDS.put(handle, id);
        storeOf(id);
        return handle;
    }

    /** The store of one id; after {@link #clearAllStores} a fresh one, also for a handle still held. */
    private static Map<String, Object> storeOf(String id) {
        return STORES.computeIfAbsent(id, k -> {
            Map<String, Object> store = new ConcurrentHashMap<>();
            String host = System.getProperty(SEED_API_HOST);
            if (DEFAULT_ID.equals(k) && host != null) {
                store.put(KEY_CURRENT_HOST, host);
                store.put(KEY_UPLOAD_URL, "http://" + host + "/appTicket.php");
                store.put(KEY_FINANCE_HOST, "http://" + host);
            }
            return store;
        });
    }

    private static Map<String, Object> store(long handle) {
        String id = IDS.get(handle);
        return id == null ? new ConcurrentHashMap<>() : storeOf(id);
    }

    private Map<String, Object> myStore() {
        long handle = ReflectionHelpers.getField(realMMKV, "nativeHandle");
        return store(handle);
    }

    @SuppressWarnings("unchecked")
    private static <T> T read(long handle, String key, T fallback, Class<T> type) {
        Object value = store(handle).get(key);
        return type.isInstance(value) ? (T) value : fallback;
    }

    private static boolean write(long handle, String key, Object value) {
        if (value == null) {
            store(handle).remove(key);
        } else {
            store(handle).put(key, value);
        }
        return true;
    }

    @Implementation
    protected static String doInitialize(String rootDir, MMKV.LibLoader loader, MMKVLogLevel logLevel) {
        if (!rootDir.equals(storesDir)) {
            storesDir = rootDir;
            clearAllStores();
        }
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return handleOf(DEFAULT_ID);
    }

    @Implementation
    protected static long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath) {
        return handleOf(mmapID);
    }

    @Implementation
    protected static long getMMKVWithIDAndSize(String mmapID, int size, int mode, String cryptKey) {
        return handleOf(mmapID);
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    @Implementation
    protected static void setLogLevel(int level) {
    }

    @Implementation
    protected static void setCallbackHandler(boolean logReDirecting, boolean hasCallback) {
    }

    @Implementation
    protected static void setWantsContentChangeNotify(boolean notify) {
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return write(handle, key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        return read(handle, key, defaultValue, Boolean.class);
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return write(handle, key, value);
    }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) {
        return read(handle, key, defaultValue, Integer.class);
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return write(handle, key, value);
    }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) {
        return read(handle, key, defaultValue, Long.class);
    }

    @Implementation
    protected boolean encodeFloat(long handle, String key, float value) {
        return write(handle, key, value);
    }

    @Implementation
    protected float decodeFloat(long handle, String key, float defaultValue) {
        return read(handle, key, defaultValue, Float.class);
    }

    @Implementation
    protected boolean encodeDouble(long handle, String key, double value) {
        return write(handle, key, value);
    }

    @Implementation
    protected double decodeDouble(long handle, String key, double defaultValue) {
        return read(handle, key, defaultValue, Double.class);
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        return write(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        return read(handle, key, defaultValue, String.class);
    }

    @Implementation
    protected boolean encodeSet(long handle, String key, String[] value) {
        return write(handle, key, value == null ? null : value.clone());
    }

    @Implementation
    protected String[] decodeStringSet(long handle, String key) {
        String[] value = read(handle, key, null, String[].class);
        return value == null ? null : value.clone();
    }

    @Implementation
    protected boolean encodeBytes(long handle, String key, byte[] value) {
        return write(handle, key, value == null ? null : value.clone());
    }

    @Implementation
    protected byte[] decodeBytes(long handle, String key) {
        byte[] value = read(handle, key, null, byte[].class);
        return value == null ? null : value.clone();
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        return store(handle).containsKey(key);
    }

    @Implementation
    protected long count(long handle) {
        return store(handle).size();
    }

    @Implementation
    protected long totalSize(long handle) {
        return 0;
    }

    @Implementation
    protected long actualSize(long handle) {
        return 0;
    }

    @Implementation
    protected int valueSize(long handle, String key, boolean actualSize) {
        return 0;
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        store(handle).remove(key);
    }

    @Implementation
    protected String[] allKeys() {
        return myStore().keySet().toArray(new String[0]);
    }

    @Implementation
    protected void removeValuesForKeys(String[] keys) {
        myStore().keySet().removeAll(new HashSet<>(Arrays.asList(keys)));
    }

    @Implementation
    protected void clearAll() {
        myStore().clear();
    }

    @Implementation
    protected String mmapID() {
        long handle = ReflectionHelpers.getField(realMMKV, "nativeHandle");
        return IDS.get(handle);
    }

    @Implementation
    protected void sync(boolean sync) {
    }

    @Implementation
    protected void trim() {
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected void clearMemoryCache() {
    }

    @Implementation
    protected void lock() {
    }

    @Implementation
    protected void unlock() {
    }

    @Implementation
    protected boolean tryLock() {
        return true;
    }

    /** A copy of one store, for reports. */
    public static Map<String, Object> snapshot(String id) {
        Map<String, Object> store = STORES.get(id == null ? DEFAULT_ID : id);
        return store == null ? new LinkedHashMap<>() : new LinkedHashMap<>(store);
    }
}
