/*
 * Static helpers for a JavaScript bridge. They inject scripts into a WebView through javascript:
 * URLs, split bridge return URLs into a function name and data, read asset files as text, and
 * URL-encode or decode strings with UTF-8.
 */
package com.prirevik.fd.widget.web.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.prirevik.common.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;

public class BridgeUtils {
    public static String parseFuncName(String message) {
        // Strips the prefix and the call suffix, which runs from the first "(" to the last ");".
        // For example, "javascript:TXWebKitJavascriptBridge._handle(x);" becomes "_handle".
        return message.replace("javascript:TXWebKitJavascriptBridge.", "").replaceAll("\\(.*\\);",
                "");
    }

    /**
     * 给sdk端的webview注入一段js代码
     */
    public static void injectJS(WebView webView, String url) {
        String js = "var newscript = document.createElement(\"script\");";
        js += "newscript.src=\"" + url + "\";";
        // The new script element is inserted just ahead of the page's first script element.
        js += "document.scripts[0].parentNode.insertBefore(newscript, document.scripts[0]);";
        webView.loadUrl("javascript:" + js);
    }

    /**
     * 给H5端注入javascriptBridge
     */
    public static void injectLocalJS(WebView webView, String fileName) {
        String js = loadFromAssets(Utils.getApp(), fileName);
        webView.loadUrl("javascript:" + js);
    }

    public static String getDataFromReturnUrl(String url) {
        // In this form everything after the prefix is returned, slashes included.
        if (url.startsWith("yy://return/_fetchQueue/")) {
            return url.replace("yy://return/_fetchQueue/", "");
        }
        String[] s = url.replace("yy://return/", "").split("/");
        if (s.length >= 2) {
            StringBuilder sb = new StringBuilder();
            for(int i = 1; i < s.length; i++) {
                sb.append(s[i]);
            }
            return sb.toString();
        }
        return null;
    }

    public static String getFunctionFromReturnUrl(String url) {
        String[] s = url.replace("yy://return/", "").split("/");
        if (s.length >= 1) {
            return s[0];
        }
        return null;
    }

    public static String loadFromAssets(Context context, String fileName) {
        // Returns null only when the asset cannot be opened; a read error still returns the lines
        // read so far.
        StringBuilder sb = new StringBuilder();
        InputStream is = null;
        try {
            is = context.getAssets().open(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (is != null) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, Charset
                    .defaultCharset()));
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    // Whole-line // comments are skipped, while a // after code on the same line
                    // is kept. Each kept line ends with a newline.
                    if (!line.matches("^\\s*\\/\\/.*")) {
                        sb.append(line + "\n");
                    }
                }
            } catch (IOException e) {
                Log.e("convertStreamToString", "", e);
                e.printStackTrace();
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return sb.toString();
        } else {
            return null;
        }
    }

    public static String encode(String content) {
        // Null or empty input gives "", and so does an unsupported encoding.
        if (TextUtils.isEmpty(content)) {
            return "";
        } else {
            try {
                content = URLEncoder.encode(content, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return "";
            }
            return content;
        }
    }

    public static String decode(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        } else {
            // A % not followed by two hex digits is escaped first so decoding does not fail; "50%"
            // becomes "50%25", which decodes back to "50%".
            content = content.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            // Plus signs stay literal instead of becoming spaces, so "a+b" decodes to "a+b". Any
            // other decoding failure returns "".
            content = content.replaceAll("\\+", "%2B");
            try {
                content = URLDecoder.decode(content, "UTF-8");
            } catch (Exception e) {
                return "";
            }
            return content;
        }
    }
}
