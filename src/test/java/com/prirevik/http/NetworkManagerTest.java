/*
 * The test starts a local ApiServer on port 0 and initialises the shared NetworkManager with a
 * builder. That builder supplies an app-version header, fixed currency and uid queries, and the
 * test's own excludes list. Requests then go through the manager's OkHttp client. The server's
 * received list records each request, and the test reads its last entry to see what the request
 * carried. Because excludes() hands back the live list, a host added in the middle of the test is
 * expected to change the requests that follow.
 */
package com.prirevik.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.gson.Gson;
import com.prirevik.stubserver.ApiServer;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.prirevik.http.okhttp.OKHttpEventListener;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's HTTP stack adds the common parameters to every request, except to excluded hosts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkManagerTest {

  private ApiServer server;
  /**
   * The builder returns this list itself, not a copy. The test adds a host to it after init and
   * expects the next request to lose the queries.
   */
  private final List<String> excludes = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    server = ApiServer.start(0);
    Application app = RuntimeEnvironment.getApplication();
    // This runs before each test, so init is called on the same singleton once per test. The HTTP
    // cache goes under the app's cache dir, in "http".
    NetworkManager.getInstance().init(app, new File(app.getCacheDir(), "http"),
        new OKHttpManager.CommonParametersBuilder() {
          @Override
          public Map<String, String> buildHeaders() {
            return Collections.singletonMap("app-version", "5.3.0");
          }

          @Override
          public Map<String, String> buildQueries(String url, String method) {
            // A new map is built on each call. The url and method arguments are not read, so every
            // request is offered the same two queries.
            Map<String, String> queries = new HashMap<>();
            queries.put("currency", "EUR");
            queries.put("uid", "42");
            return queries;
          }

          @Override
          public List<String> excludes() {
            return excludes;
          }
        }, new Gson(), new ArrayList<>(), OKHttpEventListener.DEFAULT_FACTORY);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /**
   * Any status other than 200 fails the test, and the body comes back as text. Try-with-resources
   * closes the response, which releases its connection in OkHttp.
   */
  private String get(String path) throws Exception {
    Request request = new Request.Builder().url(server.url() + path).build();
    try (Response response = NetworkManager.getInstance().getOKHttpManager().getOkHttpClient().newCall(request).execute()) {
      assertEquals(200, response.code());
      return response.body().string();
    }
  }

  @Test
  public void commonParametersJoinRequestsButNotExcludedHosts() throws Exception {
    String body = get("/en/v3/init/AppStyle");
    assertTrue(body, body.contains("\"code\":0"));
    // The last received entry is the request just made. The check only asks that the three strings
    // appear somewhere in it, not as key/value pairs.
    String seen = server.received().get(server.received().size() - 1);
    assertTrue(seen, seen.contains("currency") && seen.contains("EUR") && seen.contains("42"));

    // The excluded entry must match the host in server.url(). Only then is the second request
    // expected to arrive without EUR.
    excludes.add("127.0.0.1");
    get("/en/v3/init/AppStyle");
    String bare = server.received().get(server.received().size() - 1);
    assertFalse(bare, bare.contains("EUR"));
  }
}
