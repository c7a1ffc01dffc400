/*
 * Caches Typeface objects loaded from assets, keyed by font path. Every requested path is first
 * mapped onto one of three Montserrat files, so the cache never holds more than three entries.
 */
package com.prirevik.fd.manager;

import android.graphics.Typeface;

import com.prirevik.common.Singleton;
import com.prirevik.common.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 用于存储所有的Typeface对象，使用时快速匹配
 */

public class FontManager {

    private static Singleton<FontManager> sDefault = new Singleton<FontManager>() {
        @Override
        protected FontManager create() {
            return new FontManager();
        }
    };

    /**
     * Keys are always one of the three default paths. A failed load is not cached, so it is tried
     * again on the next request.
     */
    private HashMap<String, Typeface> mTypefaces = new HashMap<>();  //字体缓存，每次加载新字体时都添加进去。
    private ArrayList<String> defaultFontList;

    private FontManager() {
        defaultFontList = new ArrayList<>();
        defaultFontList.add("font/montserrat_regular.ttf");
        defaultFontList.add("font/montserrat_bold.ttf");
        defaultFontList.add("font/montserrat_semi_bold.ttf");
    }

    public static FontManager get() {
        return sDefault.get();
    }

    /**
     * Returns null when the mapped asset cannot be loaded.
     */
    public Typeface getTypeface(String fontPath) {
        fontPath = fontCompat(fontPath);
        Typeface typeface = mTypefaces.get(fontPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(Utils.getApp().getAssets(), fontPath);
                mTypefaces.put(fontPath, typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return typeface;
    }

    /**
     * Maps old font paths onto the Montserrat set. Examples: "font/din-bold.otf" becomes
     * semi-bold, "font/gothicb.tt" becomes bold, and any unknown or null path becomes regular.
     */
    private String fontCompat(String fontPath) {
        if (defaultFontList.contains(fontPath)) {
            return fontPath;
        }

        if ("font/arial.ttf".equals(fontPath) || "font/din-regular.otf".equals(fontPath)
                || "font/din-alternate.otf".equals(fontPath) || "font/din-medium.ttf".equals(fontPath)) {
            return "font/montserrat_regular.ttf";
        }

        if ("font/arialbd.ttf".equals(fontPath) || "font/din-bold.otf".equals(fontPath)
                || "font/din-alternate-bold.ttf".equals(fontPath)) {
            return "font/montserrat_semi_bold.ttf";
        } else if ("font/gothicb.tt".equals(fontPath)) {
            return "font/montserrat_bold.ttf";
        }

        return "font/montserrat_regular.ttf";
    }

}
