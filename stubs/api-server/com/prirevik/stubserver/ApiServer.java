// Stand-in API server for the app's tests and start command: the HTTP side (routing, parameters, envelope).
package com.prirevik.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the app's routes on 127.0.0.1. Paths are /{language}/vN/..., the language segment is
 * dropped before the route table is consulted; a route is looked up by verb and exact path first,
 * then ignoring case. Every answer is the app's envelope {"code", "msg", "data"}.
 * Usage: {@code ApiServer s = ApiServer.start(0); s.url(); ... s.stop();}
 */
public final class ApiServer {

  /** One request as the handlers see it: the common parameters, query and form/JSON body merged. */
  public static final class Call {
    public final String method;
    public final String path;
    public final String language;
    public final Map<String, List<String>> params;
    /** The file parts of a multipart body, by part name ("fileList[0]" ...), in the order sent. */
    public final Map<String, FilePart> files = new LinkedHashMap<>();

    Call(String method, String path, String language, Map<String, List<String>> params) {
      this.method = method;
      this.path = path;
      this.language = language;
      this.params = params;
    }

    public String get(String name) {
      List<String> v = params.get(name);
      return v == null || v.isEmpty() ? null : v.get(v.size() - 1);
    }

    public String get(String name, String fallback) {
      String v = get(name);
      return v == null || v.isEmpty() ? fallback : v;
    }

    public int getInt(String name, int fallback) {
      try {
        return Integer.parseInt(get(name).trim());
      } catch (RuntimeException e) {
        return fallback;
      }
    }

    /** All values of a field sent as name[]=a&name[]=b, as name=a,b or as a JSON array. */
    public List<String> list(String name) {
      List<String> out = new ArrayList<>();
      List<String> v = params.get(name);
      if (v == null) return out;
      for (String s : v) {
        String t = s.trim();
        if (t.startsWith("[")) t = t.substring(1, t.endsWith("]") ? t.length() - 1 : t.length());
        for (String p : t.split(",")) {
          p = p.trim().replace("\"", "");
          if (!p.isEmpty()) out.add(p);
        }
      }
      return out;
    }

    @Override
    public String toString() {
      StringBuilder sent = new StringBuilder();
      for (FilePart f : files.values()) sent.append(" ").append(f.name).append("=").append(f.fileName);
      return method + " /" + language + "/" + path + " " + params + (sent.length() == 0 ? "" : " files:" + sent);
    }
  }

  /** One file of a multipart body: part name, file name, media type and content. */
  public static final class FilePart {
    public final String name;
    public final String fileName;
    public final String type;
    public final byte[] bytes;

    FilePart(String name, String fileName, String type, byte[] bytes) {
      this.name = name;
      this.fileName = fileName;
      this.type = type;
      this.bytes = bytes;
    }
  }

  /** What a handler returns: code 0 with data, or a code with its message. */
  public static final class Reply {
    final int code;
    final String msg;
    final Object data;
    /** Sent as it is, without the envelope (an outside SDK's own format). */
    boolean plain;

    private Reply(int code, String msg, Object data) {
      this.code = code;
      this.msg = msg;
      this.data = data;
    }

    /** The JSON as it is, for callers that read no envelope. */
    public static Reply plain(JsonElement json) {
      Reply r = new Reply(0, "", json);
      r.plain = true;
      return r;
    }

    public static Reply ok(Object data) {
      return new Reply(0, "success", data);
    }

    public static Reply fail(int code, String msg) {
      return new Reply(code, msg, null);
    }
  }

  public interface Handler {
    Reply handle(Call call);
  }

  static final Gson GSON = new GsonBuilder().serializeNulls().create();

  private final HttpServer http;
  private final Map<String, Handler> exact = new LinkedHashMap<>();
  private final Map<String, Handler> folded = new LinkedHashMap<>();
  private final List<String> received = new CopyOnWriteArrayList<>();
  private final List<String> unserved = new CopyOnWriteArrayList<>();
  public final State state;

  private ApiServer(HttpServer http, State state) {
    this.http = http;
    this.state = state;
  }

  /** Starts on 127.0.0.1 and the given port (0 = a free one) with the catalogue beside this class. */
  /** The running server of this class loader: the app reads its API host once per process. */
  private static ApiServer running;

  /**
   * Starts the server on {@code port} (0: a free one), or returns the one already running here when
   * it is asked for any port or for that one.
   */
  public static synchronized ApiServer start(int port) throws IOException {
    if (running != null && (port == 0 || port == running.http.getAddress().getPort())) return running;
    running = start(port, Catalog.load());
    return running;
  }

  public static ApiServer start(int port, JsonObject catalog) throws IOException {
    HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    ApiServer server = new ApiServer(http, new State(catalog));
    Routes.register(server);
    http.createContext("/", server::serve);
    http.setExecutor(Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "stub-api-server");
      t.setDaemon(true);
      return t;
    }));
    http.start();
    return server;
  }

  /** Base address, e.g. http://127.0.0.1:41234 (no trailing slash). */
  public String url() {
    return "http://127.0.0.1:" + http.getAddress().getPort();
  }

  /** host:port, the form the app's stored API host takes. */
  public String hostAndPort() {
    return "127.0.0.1:" + http.getAddress().getPort();
  }

  public int port() {
    return http.getAddress().getPort();
  }

  /** Stops a server started with a catalogue of its own; the shared one runs for the process. */
  public void stop() {
    if (this != running) http.stop(0);
  }

  /** "VERB /lang/path params" of every request so far, oldest first. */
  public List<String> received() {
    return Collections.unmodifiableList(received);
  }

  /** Requests no route answered. */
  public List<String> unserved() {
    return Collections.unmodifiableList(unserved);
  }

  /** Routes whose path ends in "/*": every path under that folder not otherwise routed. */
  private final Map<String, Handler> under = new LinkedHashMap<>();

  /** Adds a route; path without the language segment, e.g. "v3/cart", or "v1/activity/*" for a folder. */
  public void route(String method, String path, Handler handler) {
    String key = method + " " + path;
    if (path.endsWith("/*")) {
      under.put(key.substring(0, key.length() - 1).toLowerCase(Locale.ROOT), handler);
      return;
    }
    exact.put(key, handler);
    folded.putIfAbsent(key.toLowerCase(Locale.ROOT), handler);
  }

  /** The handler of a route (exact path), or null: for answers that embed another route's answer. */
  public Handler handler(String method, String path) {
    return exact.get(method + " " + path);
  }

  private void serve(HttpExchange ex) throws IOException {
    String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
    String raw = ex.getRequestURI().getRawPath();
    while (raw.contains("//")) raw = raw.replace("//", "/");
    String[] parts = raw.replaceFirst("^/", "").split("/", 2);
    String language = "en";
    String path = raw.replaceFirst("^/", "");
    if (parts.length == 2 && parts[0].matches("[a-zA-Z]{2}(-[a-zA-Z]{2,4})?")) {
      language = parts[0];
      path = parts[1];
    }
    path = URLDecoder.decode(path, "UTF-8").trim();
    while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
    Map<String, List<String>> params = new LinkedHashMap<>();
    parseForm(ex.getRequestURI().getRawQuery(), params);
    String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
    byte[] sentBody = readBytes(ex.getRequestBody());
    String body = new String(sentBody, StandardCharsets.UTF_8);
    Map<String, FilePart> files = new LinkedHashMap<>();
    if (contentType.contains("multipart")) parseMultipart(contentType, sentBody, params, files);
    if (!body.isEmpty() && !contentType.contains("multipart")) {
      String t = body.trim();
      if (t.startsWith("{")) {
        parseJson(t, params);
      } else {
        parseForm(body, params);
      }
    }
    if (params.get("language") != null) language = params.get("language").get(0);
    Call call = new Call(method, path, language, params);
    call.files.putAll(files);
    received.add(call.toString());
    Handler h = exact.get(method + " " + path);
    if (h == null) h = folded.get((method + " " + path).toLowerCase(Locale.ROOT));
    for (Map.Entry<String, Handler> e : under.entrySet()) {
      if (h == null && (method + " " + path).toLowerCase(Locale.ROOT).startsWith(e.getKey())) h = e.getValue();
    }
    Reply reply;
    int status = 200;
    if (h == null) {
      unserved.add(call.toString());
      reply = Reply.fail(404, "Not served by the stand-in server: " + method + " " + path);
      status = 404;
    } else {
      try {
        reply = h.handle(call);
      } catch (RuntimeException e) {
        e.printStackTrace();
        reply = Reply.fail(500, "Stand-in server error: " + e);
        status = 500;
      }
    }
    JsonObject env = new JsonObject();
    env.addProperty("code", reply.code);
    env.addProperty("msg", reply.msg == null ? "" : reply.msg);
    env.add("data", reply.data == null ? com.google.gson.JsonNull.INSTANCE
        : reply.data instanceof JsonElement ? (JsonElement) reply.data : GSON.toJsonTree(reply.data));
    byte[] out = GSON.toJson(reply.plain ? (JsonElement) reply.data : env).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(status, out.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(out);
    }
  }

  private static byte[] readBytes(InputStream in) throws IOException {
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    byte[] b = new byte[4096];
    for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
    return buf.toByteArray();
  }

  /**
   * multipart/form-data: parts with a filename go to files, the others are form fields (names
   * without "[n]", as parseForm keeps them).
   */
  static void parseMultipart(String contentType, byte[] body, Map<String, List<String>> params,
      Map<String, FilePart> files) {
    Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
    if (!b.find()) return;
    byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
    int at = indexOf(body, delimiter, 0);
    while (at >= 0) {
      int start = at + delimiter.length;
      if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
      int next = indexOf(body, delimiter, start);
      if (next < 0) break;
      // each part: CRLF, headers, a blank line, the content, CRLF before the next delimiter
      String part = new String(body, start, next - start, StandardCharsets.ISO_8859_1);
      int blank = part.indexOf("\r\n\r\n");
      if (blank >= 0) {
        String headers = part.substring(0, blank);
        int from = start + blank + 4;
        int to = Math.max(from, next - 2);
        byte[] content = java.util.Arrays.copyOfRange(body, from, to);
        Matcher name = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"").matcher(headers);
        Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
        Matcher type = Pattern.compile("(?i)content-type:\\s*([^\r\n;]+)").matcher(headers);
        if (name.find()) {
          String n = name.group(1);
          if (file.find()) {
            files.put(n, new FilePart(n, file.group(1), type.find() ? type.group(1).trim() : "", content));
          } else {
            params.computeIfAbsent(n.replaceAll("\\[\\d*]$", ""), x -> new ArrayList<>())
                .add(new String(content, StandardCharsets.UTF_8));
          }
        }
      }
      at = next;
    }
  }

  private static int indexOf(byte[] data, byte[] pattern, int from) {
    outer:
    for (int i = from; i <= data.length - pattern.length; i++) {
      for (int j = 0; j < pattern.length; j++) {
        if (data[i + j] != pattern[j]) continue outer;
      }
      return i;
    }
    return -1;
  }

  /** a=1&b[]=2&b[]=3 into the map; "[]" is dropped from names, values are kept in order. */
  static void parseForm(String s, Map<String, List<String>> into) throws IOException {
    if (s == null || s.isEmpty()) return;
    for (String pair : s.split("&")) {
      if (pair.isEmpty()) continue;
      int eq = pair.indexOf('=');
      String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
      String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
      k = k.replaceAll("\\[\\d*]$", "");
      into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }
  }

  private static void parseJson(String s, Map<String, List<String>> into) {
    try {
      JsonObject o = JsonParser.parseString(s).getAsJsonObject();
      for (Map.Entry<String, JsonElement> e : o.entrySet()) {
        JsonElement v = e.getValue();
        String text = v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
        into.computeIfAbsent(e.getKey(), x -> new ArrayList<>()).add(text);
      }
    } catch (RuntimeException ignored) {
      // Not JSON after all: leave the body out.
    }
  }
}
