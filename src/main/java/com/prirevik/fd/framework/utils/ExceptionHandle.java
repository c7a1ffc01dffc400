/*
 * Classifies a request failure into a ResponseException carrying a numeric code and a message for
 * the user. handleException checks the throwable's type in turn: an HTTP error keeps its status as
 * the code, while parse, timeout, connection and TLS failures get the ERROR codes, and anything
 * else is UNKNOWN. The message comes from text, which picks between two string resources and falls
 * back to a short English text when there is no Context or the lookup throws.
 */
package com.prirevik.fd.framework.utils;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.prirevik.fd.R;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns a request failure into a code and a message the user can be shown.
 */
public class ExceptionHandle {

    /**
     * Only 408, 502, 503 and 504 change the outcome; the other four named statuses fall through
     * with default to the same retry message.
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * Codes of the failures that are not HTTP statuses.
     */
    public static final class ERROR {
        /**
         * Every ERROR code is 1000 or more, above the 100 to 599 range of HTTP statuses, so a
         * ResponseException code never clashes between the two kinds.
         */
        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORK_ERROR = 1002;
        public static final int HTTP_ERROR = 1003;
        public static final int SSL_ERROR = 1005;
        public static final int TIMEOUT_ERROR = 1006;

        private ERROR() {
        }
    }

    private ExceptionHandle() {
    }

    /**
     * Never returns null: even a null e fails every instanceof test and yields UNKNOWN with a null
     * cause. For example a 503 HttpException gives code 503 and the no-internet text, while a 404
     * gives code 404 and the retry text.
     */
    public static ResponseException handleException(Throwable e, Context context) {
        ResponseException ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ResponseException(e, httpException.code());
            switch (httpException.code()) {
                case REQUEST_TIMEOUT:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                case GATEWAY_TIMEOUT:
                    ex.message = text(context, R.string.home_no_internet, "network error");
                    break;
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case INTERNAL_SERVER_ERROR:
                default:
                    ex.message = text(context, R.string.home_refresh_retry, "request failed");
                    break;
            }
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            ex = new ResponseException(e, ERROR.PARSE_ERROR);
            ex.message = text(context, R.string.home_refresh_retry, "parse error");
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponseException(e, ERROR.TIMEOUT_ERROR);
            ex.message = text(context, R.string.home_no_internet, "timeout");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponseException(e, ERROR.NETWORK_ERROR);
            ex.message = text(context, R.string.home_no_internet, "network error");
        } else if (e instanceof SSLException) {
            ex = new ResponseException(e, ERROR.SSL_ERROR);
            ex.message = text(context, R.string.home_no_internet, "ssl error");
        } else {
            ex = new ResponseException(e, ERROR.UNKNOWN);
            ex.message = text(context, R.string.home_refresh_retry, "unknown error");
        }
        return ex;
    }

    /**
     * With a null context the fallback is returned, e.g. "timeout", and any exception from
     * getString gives the same, so the message handleException sets is never null.
     */
    private static String text(Context context, int resId, String fallback) {
        if (context == null) {
            return fallback;
        }
        try {
            return context.getString(resId);
        } catch (Exception e) {
            return fallback;
        }
    }

    public static class ResponseException extends Exception {

        public int code;

        public String message;

        public ResponseException(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }

        /**
         * Returns the message field instead of the text Exception builds from the cause, so it
         * stays null until a caller assigns message.
         */
        @Override
        public String getMessage() {
            return message;
        }
    }
}
