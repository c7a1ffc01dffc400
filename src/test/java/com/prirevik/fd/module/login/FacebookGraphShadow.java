package com.prirevik.fd.module.login;

import android.os.Handler;
import android.os.Looper;

import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphResponse;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Facebook's Graph API (graph.facebook.com over https, which no run may reach): answers the
 * signed-in user's "me" request with the profile a test set; every other request, or "me" when no
 * profile was set, goes out as the SDK sends it (and fails offline).
 */
@Implements(GraphRequest.class)
public class FacebookGraphShadow {

    private static volatile JSONObject me;

    @RealObject
    private GraphRequest request;

    /** For tests only: the profile "me" answers from now on (null: no answer). */
    public static void answerMe(JSONObject profile) {
        me = profile;
    }

    @Implementation
    protected GraphRequestAsyncTask executeAsync() {
        JSONObject profile = me;
        if (profile == null || !"me".equals(request.getGraphPath())) {
            return reflector(GraphRequestReflector.class, request).executeAsync();
        }
        GraphResponse response = new GraphResponse(request, new AnsweredConnection(), profile.toString(), profile);
        GraphRequest.Callback callback = request.getCallback();
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
        return null;
    }

    @ForType(GraphRequest.class)
    interface GraphRequestReflector {
        @Direct
        GraphRequestAsyncTask executeAsync();
    }

    /** The connection of an answered request: HTTP 200. */
    private static final class AnsweredConnection extends HttpURLConnection {
        AnsweredConnection() {
            super(url());
            responseCode = HttpURLConnection.HTTP_OK;
        }

        private static URL url() {
            try {
                return new URL("https://graph.facebook.com/me");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void connect() {
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean usingProxy() {
            return false;
        }
    }
}
