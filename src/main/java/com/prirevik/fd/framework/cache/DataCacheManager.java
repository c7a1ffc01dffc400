/*
 * Stores strings under keys, both in a shared in-memory map and in a file named by the MD5 hex
 * digest of the key. Reads try memory first and fall back to the file, keeping what they load.
 * Objects pass through Gson as JSON and then take the string path. Storing null under a key
 * deletes it. The folder is found lazily from AbstractApplication.instance; until that is set, or
 * while the folder cannot be made, file steps are skipped and only memory answers.
 */
package com.prirevik.fd.framework.cache;

import android.content.Context;
import android.text.TextUtils;

import com.prirevik.fd.framework.base.activity.AbstractApplication;
import com.prirevik.fd.utils.JSONUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Key-value cache of strings and objects. Objects are stored as JSON, so a read gives a fresh copy
 * of the type asked for. Values live in memory and in one file per key under the app's cache
 * folder, so they survive a restart. Without a key, an object is stored under its type's
 * toString(), the key getObject(Type) reads.
 */
public class DataCacheManager {

    /**
     * A subfolder of the app's cache directory, which Android may clear when storage runs low.
     */
    private static final String CACHE_DIR = "data_cache";

    /**
     * volatile, so the double-checked lock in getInstance hands out a fully built instance.
     */
    private static volatile DataCacheManager sInstance;

    /**
     * ConcurrentHashMap rejects null keys and values, which the empty-key and null-value checks
     * keep out.
     */
    private final ConcurrentHashMap<String, String> mMemory = new ConcurrentHashMap<>();

    /**
     * Set only inside the synchronized dir(). It stays null, and is retried on each call, until a
     * context exists and the folder is made.
     */
    private File mDir;

    private DataCacheManager() {
    }

    public static DataCacheManager getInstance() {
        if (sInstance == null) {
            synchronized (DataCacheManager.class) {
                if (sInstance == null) {
                    sInstance = new DataCacheManager();
                }
            }
        }
        return sInstance;
    }

    public void insertString(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (value == null) {
            deleteValue(key);
            return;
        }
        mMemory.put(key, value);
        // Writes on the calling thread. FileOutputStream truncates, so the file holds only the new
        // value.
        writeFile(key, value);
    }

    /**
     * The stored string, or null when nothing is stored under key.
     */
    public String getString(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String value = mMemory.get(key);
        // A miss in memory, for example right after a restart, loads the file and keeps it in
        // memory.
        if (value == null) {
            value = readFile(key);
            if (value != null) {
                mMemory.put(key, value);
            }
        }
        return value;
    }

    public void insertObject(Object value) {
        if (value == null) {
            return;
        }
        // Class.toString gives "class " plus the full name, the same string getObject(Type) builds
        // for that Class. So the two match only when the type asked for is the value's runtime
        // class.
        insertObject(value.getClass().toString(), value);
    }

    public void insertObject(String key, Object value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (value == null) {
            deleteValue(key);
            return;
        }
        insertString(key, JSONUtils.getGson().toJson(value));
    }

    public Object getObject(Type type) {
        if (type == null) {
            return null;
        }
        return getObject(type.toString(), type);
    }

    /**
     * The object stored under key read as type, or null when there is none or it does not parse.
     */
    public Object getObject(String key, Type type) {
        String json = getString(key);
        if (json == null || type == null) {
            return null;
        }
        try {
            return JSONUtils.getGson().fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public <T> T getObject(String key, Class<T> clazz) {
        Object value = getObject(key, (Type) clazz);
        // isInstance is false for null, so a missing value and a value of another type both give
        // null.
        return clazz != null && clazz.isInstance(value) ? clazz.cast(value) : null;
    }

    public void deleteValue(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        mMemory.remove(key);
        File file = fileOf(key);
        if (file != null && file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
    }

    private synchronized File dir() {
        if (mDir == null) {
            // A static Context; it is null until the application sets it.
            Context context = AbstractApplication.instance;
            if (context == null) {
                return null;
            }
            File dir = new File(context.getCacheDir(), CACHE_DIR);
            // When mkdirs fails, this call skips the file step; mDir stays null, so the next call
            // tries again.
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            mDir = dir;
        }
        return mDir;
    }

    private File fileOf(String key) {
        File dir = dir();
        // The digest turns any key into a valid file name of 32 hex characters.
        return dir == null ? null : new File(dir, md5(key));
    }

    private void writeFile(String key, String value) {
        File file = fileOf(key);
        if (file == null) {
            return;
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // The memory copy still answers reads for this run.
        } finally {
            close(out);
        }
    }

    private String readFile(String key) {
        File file = fileOf(key);
        if (file == null || !file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // A single read may return fewer bytes than asked, so the loop repeats until the
            // buffer is full or the stream ends. Only the bytes read become the string.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        } finally {
            close(in);
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static String md5(String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // The mask turns a signed byte such as -1 into 255, giving "ff": always two
                // digits, so 16 bytes make 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Only if MD5 is unavailable: the decimal hashCode, which may start with "-", names
            // the file instead.
            return String.valueOf(key.hashCode());
        }
    }
}
