// Stand-in API server: routes of the reward jobs (lucky draw, guess the price, step rewards, invite, share and browse points, clearance and points goods).
package com.prirevik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.prirevik.stubserver.ApiServer.Call;
import com.prirevik.stubserver.ApiServer.Handler;
import com.prirevik.stubserver.ApiServer.Reply;
import com.prirevik.stubserver.State.User;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Registered by Routes; settings come from catalog.json "luckyDraw", "guessPrice", "sportsRewards", "sharePoints". */
final class RewardsRoutes {

  /** The salt the app signs a step exchange with (SportsRewardsViewModel). */
  private static final String STEP_SALT = "SIGN_SALT_PLACEHOLDER";
  private static final String SHARE_TASK = "share_url";

  private final ApiServer server;
  private final State st;

  private RewardsRoutes(ApiServer server) {
    this.server = server;
    this.st = server.state;
  }

  static void register(ApiServer server) {
    new RewardsRoutes(server).all();
  }

  private void all() {
    // ---- lucky draw ----
    r("GET v2/surface/luckyDraw", c -> Reply.ok(luckyInfo(c, st.user(c))));
    r("GET v2/luckyDraw", auth(this::playLuckyDraw));
    r("GET v2/surface/PrizeRecord", auth(c -> {
      User u = st.user(c);
      JsonObject o = new JsonObject();
      JsonArray a = new JsonArray();
      u.prizeLog.forEach(a::add);
      o.add("pointsList", a);
      o.addProperty("totalCount", a.size());
      return Reply.ok(o);
    }));
    // ---- guess the price ----
    r("GET v3/GuessPriceProduct", this::guessProducts);
    r("GET v3/GuessPrice", auth(this::checkGuess));
    // ---- step rewards ----
    r("GET v3/surface/sportReword", auth(c -> Reply.ok(sports(st.user(c)))));
    r("POST v3/surface/sportReword", auth(this::exchangeSteps));
    // ---- invite ----
    r("GET v1/surface/invite", auth(c -> {
      JsonObject o = new JsonObject();
      o.addProperty("code", st.inviteCode(st.user(c)));
      o.addProperty("friendPay_notice", false);
      o.addProperty("facebook_is_show", "0");
      return Reply.ok(o);
    }));
    r("GET v1/surface/inviteList", auth(this::inviteList));
    // page=inviteFriend: the invite address of a code, its invitation page (other pages as before)
    Handler staticPage = server.handler("GET", "v1/surface/staticpage");
    r("GET v1/surface/staticpage", c -> {
      if (!"inviteFriend".equals(c.get("page"))) return staticPage.handle(c);
      User inviter = st.byInviteCode(c.get("inviteCode"));
      if (inviter == null) return Reply.fail(Routes.INVALID, "This invite code is not valid.");
      return Reply.ok(server.url() + "/" + c.language + "/v1/surface/staticpage?page=invitation&inviteCode=" + st.inviteCode(inviter));
    });
    // ---- browse for points (a task's countdown on a product page or list): GET the task's state,
    // POST when the countdown ends, signed md5("browseRewordPoints" + local_timestamp); once a task ----
    Handler browseState = auth(c -> Reply.ok(browseState(st.user(c), c.get("taskId", "browse"), 0)));
    r("GET v1/activity/BrowseGetPoints", browseState);
    r("GET v1/activity/browseRewordPoints", browseState);
    Handler browseDone = auth(this::browseDone);
    r("POST v1/activity/BrowseGetPoints", browseDone);
    r("POST v1/activity/browseRewordPoints", browseDone);
    // ---- clearance goods of the rewards page, a page at a time (page, limit) ----
    r("GET v3/surface/Clearance", c -> {
      List<Integer> ids = clearanceIds(st);
      int limit = Math.max(1, c.getInt("limit", 20));
      int from = Math.min(ids.size(), (Math.max(1, c.getInt("page", 1)) - 1) * limit);
      int to = Math.min(ids.size(), from + limit);
      JsonArray list = clearanceGoods(st, c, ids.subList(from, to));
      JsonObject o = new JsonObject();
      o.add("goodsList", list);
      o.addProperty("is_end", to >= ids.size());
      o.addProperty("tips", "Clearance items are final sale.");
      return Reply.ok(o);
    });
    // ---- buy with points: every product, the points that may pay part of it (half its price) ----
    r("GET v5/surface/PointTopGoodsList", c -> {
      List<Integer> ids = new ArrayList<>(st.goods.keySet());
      int limit = Math.max(1, c.getInt("limit", 20));
      int from = Math.min(ids.size(), (Math.max(1, c.getInt("page", 1)) - 1) * limit);
      JsonArray list = new JsonArray();
      for (int id : ids.subList(from, Math.min(ids.size(), from + limit))) list.add(pointsGoods(st, c, id));
      return Reply.ok(list);
    });
    // ---- the coupons the user took for points ----
    r("GET v1/surface/PointsExchange", auth(c -> {
      java.util.Set<String> codes = new HashSet<>();
      for (JsonElement e : st.catalog.getAsJsonArray("pointsExchange")) {
        codes.add(e.getAsJsonObject().getAsJsonObject("coupon").get("coupon_code").getAsString());
      }
      JsonArray mine = new JsonArray();
      for (JsonObject x : st.user(c).coupons) if (codes.contains(x.get("coupon_code").getAsString())) mine.add(Routes.wire(x));
      JsonObject o = new JsonObject();
      o.add("exchange_coupons", mine);
      return Reply.ok(o);
    }));
    // ---- share / rate the app for points (one reward per user) ----
    r("PUT v1/ShareUrlGetPoints", auth(c -> {
      User u = st.user(c);
      JsonObject o = new JsonObject();
      if (u.pointsTasksDone.add(SHARE_TASK)) {
        int pts = st.catalog.getAsJsonObject("sharePoints").get("points").getAsInt();
        st.addPoints(u, pts, "Shared or rated the app");
        o.addProperty("getPoint", String.valueOf(pts));
        JsonObject popup = new JsonObject();
        popup.addProperty("title", "Thank you!");
        popup.addProperty("content", "You earned " + pts + " points.");
        o.add("pointsTaskPopup", popup);
      } else {
        o.addProperty("getPoint", "");
      }
      return Reply.ok(o);
    }));
  }

  /** The rewards page's tasks: rating the app (the share reward), done or not. */
  static JsonArray tasks(State st, User u) {
    JsonArray a = new JsonArray();
    JsonObject t = new JsonObject();
    t.addProperty("icon", "");
    t.addProperty("title", "Rate our app");
    t.addProperty("totalPoint", st.catalog.getAsJsonObject("sharePoints").get("points").getAsInt());
    t.addProperty("href", "originPage=rateApp");
    t.addProperty("needUser", "1");
    t.addProperty("is_completed", u != null && u.pointsTasksDone.contains(SHARE_TASK) ? 1 : 0);
    t.addProperty("event", "rate_app");
    t.addProperty("tips", "");
    t.addProperty("is_hidden", 0);
    t.addProperty("pointsCode", SHARE_TASK);
    t.addProperty("taskId", 1);
    t.addProperty("sortKey", 1);
    a.add(t);
    return a;
  }

  /** A product of buy with points: the points that may pay part of it (half its price). */
  static JsonObject pointsGoods(State st, Call c, int id) {
    int rate = POINTS_PER_USD;
    JsonObject g = st.goodsCard(c, id);
    double price = st.price(id);
    int points = maxPoints(price);
    g.addProperty("points", String.valueOf(points));
    g.addProperty("points_exchange", String.valueOf(points));
    g.addProperty("useMaxPointsTips", "Use up to " + points + " points");
    g.addProperty("pointExchangedPrice", st.money(c, price - points / (double) rate));
    g.addProperty("pointsExchangeRate", rate);
    g.addProperty("market_price_usd", State.usd(st.goodsRaw(id).get("market_price").getAsDouble()));
    g.add("webp_goods_thumb", g.get("goods_thumb"));
    g.addProperty("left_shop_price", (int) Math.floor(price / 2));
    g.addProperty("right_shop_price", (int) Math.ceil(price));
    g.addProperty("isClearance", false);
    g.addProperty("isSuit", false);
    g.addProperty("is_banner", 0);
    g.addProperty("is_pre_order", false);
    g.addProperty("preOrder", "");
    return g;
  }

  static int maxPoints(double price) {
    return (int) Math.round(price / 2 * POINTS_PER_USD);
  }

  /** The points that may pay part of these items at checkout: each one's max above. */
  static int maxPoints(State st, List<State.CartLine> lines) {
    int n = 0;
    for (State.CartLine l : lines) n += maxPoints(st.price(l)) * l.number;
    return n;
  }

  /** Clearance goods: 35 % off or more, most off first. */
  static List<Integer> clearanceIds(State st) {
    List<Integer> ids = new ArrayList<>();
    for (JsonElement e : st.catalog.getAsJsonArray("goods")) {
      JsonObject g = e.getAsJsonObject();
      if (g.get("off").getAsInt() >= 35) ids.add(g.get("virtual_goods_id").getAsInt());
    }
    ids.sort((a, b) -> st.goodsRaw(b).get("off").getAsInt() - st.goodsRaw(a).get("off").getAsInt());
    return ids;
  }

  /** Clearance rows, each with the points that may pay part of it, as in buy with points. */
  static JsonArray clearanceGoods(State st, Call c, List<Integer> ids) {
    JsonArray list = st.goodsList(c, ids);
    for (JsonElement e : list) {
      JsonObject g = e.getAsJsonObject();
      g.addProperty("isClearanceSale", true);
      g.addProperty("points_exchange", String.valueOf(maxPoints(st.price(g.get("virtual_goods_id").getAsInt()))));
    }
    return list;
  }

  // ---- browse for points ----

  /** Points a product is worth in "buy with points". */
  private static final int POINTS_PER_USD = 100;

  private JsonObject browseState(User u, String taskId, int justEarned) {
    boolean done = u.pointsTasksDone.contains("browse:" + taskId);
    JsonObject o = new JsonObject();
    o.addProperty("hasComplete", done);
    o.addProperty("hasBrowseCount", done ? 1 : 0);
    o.addProperty("rewardPoints", done ? st.catalog.getAsJsonObject("browsePoints").get("points").getAsInt() : 0);
    if (justEarned > 0) {
      JsonObject popup = new JsonObject();
      popup.addProperty("title", "Thank you for browsing!");
      popup.addProperty("content", "You earned " + justEarned + " points.");
      o.add("pointsTaskPopup", popup);
    } else {
      o.add("pointsTaskPopup", null);
    }
    return o;
  }

  private Reply browseDone(Call c) {
    User u = st.user(c);
    String sign = md5("browseRewordPoints" + c.get("local_timestamp", ""));
    if (c.get("local_timestamp") == null || !sign.equalsIgnoreCase(c.get("token", ""))) {
      return Reply.fail(Routes.INVALID, "The request could not be verified.");
    }
    String taskId = c.get("taskId", "browse");
    int pts = 0;
    if (u.pointsTasksDone.add("browse:" + taskId)) {
      pts = st.catalog.getAsJsonObject("browsePoints").get("points").getAsInt();
      st.addPoints(u, pts, "Browsed for points");
    }
    return Reply.ok(browseState(u, taskId, pts));
  }

  // ---- lucky draw ----

  private JsonObject luckyCfg() {
    return st.catalog.getAsJsonObject("luckyDraw");
  }

  private int freeLeft(User u) {
    int free = luckyCfg().get("freePlaysPerDay").getAsInt();
    return u == null ? free : Math.max(0, free - u.luckyPlays);
  }

  private JsonObject luckyInfo(Call c, User u) {
    JsonObject cfg = luckyCfg();
    JsonObject o = new JsonObject();
    o.addProperty("title", cfg.get("title").getAsString());
    o.addProperty("pointsCost", cfg.get("pointsCost").getAsInt());
    o.addProperty("haveFreeChance", freeLeft(u) > 0);
    o.addProperty("leftChanceDesc", freeLeft(u) + " free chance(s) left today");
    o.addProperty("topImgUrl", "");
    o.addProperty("points", u == null ? 0 : u.points);
    JsonArray prizes = new JsonArray();
    for (JsonElement e : cfg.getAsJsonArray("prizes")) {
      JsonObject p = e.getAsJsonObject().deepCopy();
      p.remove("coupon");
      prizes.add(p);
    }
    o.add("prizeList", prizes);
    JsonArray won = new JsonArray();
    if (u != null) u.luckyCoupons.forEach(x -> won.add(Routes.wire(x)));
    o.add("couponList", won);
    o.add("goodsList", new JsonArray());
    return o;
  }

  /** Plays one draw: a free chance first, then points; prizes come round in catalogue order. */
  private Reply playLuckyDraw(Call c) {
    User u = st.user(c);
    JsonObject cfg = luckyCfg();
    int cost = cfg.get("pointsCost").getAsInt();
    boolean free = freeLeft(u) > 0;
    if (!free && u.points < cost) return Reply.fail(Routes.INVALID, "You do not have enough points.");
    if (!free) st.addPoints(u, -cost, "Lucky draw");
    JsonArray prizes = cfg.getAsJsonArray("prizes");
    JsonObject prize = prizes.get(u.luckyPlays % prizes.size()).getAsJsonObject();
    u.luckyPlays++;
    String type = prize.get("type").getAsString();
    JsonObject record = new JsonObject();
    record.addProperty("winningTime", State.now());
    record.addProperty("type", type);
    record.addProperty("message", prize.get("docTranslate").getAsString());
    JsonObject o = new JsonObject();
    if ("POINT".equals(type)) {
      int pts = prize.get("pointsNum").getAsInt();
      st.addPoints(u, pts, "Lucky draw prize");
      record.addProperty("pointsNum", String.valueOf(pts));
    } else if ("COUPON".equals(type)) {
      JsonObject coupon = prize.getAsJsonObject("coupon").deepCopy();
      coupon.addProperty("coupon_id", st.ids.incrementAndGet());
      u.coupons.add(coupon);
      u.luckyCoupons.add(0, coupon);
      record.addProperty("couponValue", prize.get("couponValue").getAsString());
      o.add("coupon", Routes.wire(coupon));
    }
    u.prizeLog.add(0, record);
    o.addProperty("points", u.points);
    o.addProperty("drawKey", prize.get("key").getAsInt());
    o.addProperty("haveFreeChance", freeLeft(u) > 0);
    o.addProperty("leftChanceDesc", freeLeft(u) + " free chance(s) left today");
    return Reply.ok(o);
  }

  // ---- guess the price ----

  private JsonObject guessCfg() {
    return st.catalog.getAsJsonObject("guessPrice");
  }

  private int guessLeft(User u) {
    int times = guessCfg().get("timesPerDay").getAsInt();
    return u == null ? times : Math.max(0, times - u.guesses);
  }

  /** The products of the day not yet guessed (the app sends the goods_id of those guessed, base64 JSON "goodsHistory"). */
  private Reply guessProducts(Call c) {
    Set<Integer> guessed = new HashSet<>();
    try {
      String json = new String(Base64.getMimeDecoder().decode(c.get("data", "")), StandardCharsets.UTF_8);
      JsonObject h = JsonParser.parseString(json).getAsJsonObject();
      if (h.has("goodsHistory")) h.getAsJsonArray("goodsHistory").forEach(e -> guessed.add(e.getAsInt()));
    } catch (RuntimeException ignored) {
      // No history sent: every product of the day is offered.
    }
    JsonArray list = new JsonArray();
    for (JsonElement e : guessCfg().getAsJsonArray("goods")) {
      int id = e.getAsInt();
      JsonObject g = st.goodsCard(c, id);
      if (g == null || guessed.contains(g.get("goods_id").getAsInt())) continue;
      int price = (int) Math.round(st.price(id));
      g.addProperty("left_shop_price", price / 2);
      g.addProperty("right_shop_price", price * 2);
      list.add(g);
    }
    JsonObject o = new JsonObject();
    o.add("productsList", list);
    o.addProperty("rule", guessCfg().get("rule").getAsString());
    o.addProperty("leftTimes", guessLeft(st.user(c)));
    return Reply.ok(o);
  }

  /** Right (exact), off (within 10%) or wrong; each guess uses a time, a right guess earns points. */
  private Reply checkGuess(Call c) {
    User u = st.user(c);
    JsonObject cfg = guessCfg();
    JsonObject o = new JsonObject();
    if (guessLeft(u) <= 0) {
      o.addProperty("result", 10007);
      o.addProperty("leftTimes", 0);
      o.addProperty("title", "No guesses left");
      o.addProperty("description", "Come back tomorrow.");
      return Reply.ok(o);
    }
    // The app names the product by its goods_id (as its guessed-ids history does).
    int id = -1;
    for (JsonElement e : guessCfg().getAsJsonArray("goods")) {
      JsonObject g = st.goodsRaw(e.getAsInt());
      if (g != null && g.get("goods_id").getAsInt() == c.getInt("goodsId", -2)) id = e.getAsInt();
    }
    if (id < 0) return Reply.fail(Routes.INVALID, "This product is not in the game.");
    int price = (int) Math.round(st.price(id));
    int guess = c.getInt("price", -1);
    int diff = Math.abs(price - guess);
    u.guesses++;
    boolean more = guessLeft(u) > 0;
    int result;
    int points = 0;
    if (diff == 0) {
      result = more ? 10001 : 10002;
      points = cfg.get("points").getAsInt();
      st.addPoints(u, points, "Guessed the price");
    } else if (diff * 10 <= price) {
      result = more ? 10003 : 10004;
    } else {
      result = more ? 10005 : 10006;
    }
    o.addProperty("result", result);
    o.addProperty("price", price);
    o.addProperty("points", points);
    o.addProperty("title", diff == 0 ? "Right on the price!" : "You were " + diff + " off.");
    o.addProperty("description", "This item sells for " + price + ".");
    o.addProperty("leftTimes", guessLeft(u));
    return Reply.ok(o);
  }

  // ---- step rewards ----

  private JsonObject sports(User u) {
    JsonObject cfg = st.catalog.getAsJsonObject("sportsRewards");
    JsonObject o = new JsonObject();
    o.addProperty("exchangeStatus", u.stepsExchanged == 0);
    o.addProperty("pointsAvailable", u.points);
    o.addProperty("pointsExchangeRate", cfg.get("stepsPerPoint").getAsString());
    o.addProperty("pointsExchangeRecord", u.stepPoints);
    o.addProperty("stepExchangeRecord", u.stepsExchanged);
    o.addProperty("stepMaxLimit", cfg.get("stepMaxLimit").getAsString());
    o.addProperty("stepSwitchStatus", false);
    o.addProperty("stepMiddleLimit", cfg.get("stepMiddleLimit").getAsString());
    return o;
  }

  /** Once a day; the steps, capped, buy points at the rate; the request must carry the app's signature. */
  private Reply exchangeSteps(Call c) {
    User u = st.user(c);
    int steps = c.getInt("step_number", -1);
    String sign = md5(c.get("step_number", "") + STEP_SALT + c.get("local_timestamp", ""));
    if (steps < 0 || !sign.equalsIgnoreCase(c.get("token", ""))) return Reply.fail(Routes.INVALID, "The request could not be verified.");
    if (u.stepsExchanged > 0) return Reply.fail(Routes.INVALID, "You have already exchanged your steps today.");
    JsonObject cfg = st.catalog.getAsJsonObject("sportsRewards");
    int counted = Math.min(steps, cfg.get("stepMaxLimit").getAsInt());
    int points = counted / cfg.get("stepsPerPoint").getAsInt();
    if (points <= 0) return Reply.fail(Routes.INVALID, "Walk a little more to earn points.");
    u.stepsExchanged = counted;
    u.stepPoints = points;
    st.addPoints(u, points, "Steps exchanged");
    return Reply.ok(sports(u));
  }

  private static String md5(String s) {
    try {
      byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
      StringBuilder sb = new StringBuilder();
      for (byte b : d) sb.append(String.format(Locale.ROOT, "%02x", b));
      return sb.toString();
    } catch (java.security.NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  // ---- invite ----

  /**
   * Friends who signed up with the user's code; "consumed" once they placed an order. The list
   * (inviteUser) holds the friends the app asks for: consumed=1 those who ordered, consumed=0 the
   * others, any other value all of them; total counts all.
   */
  private Reply inviteList(Call c) {
    User u = st.user(c);
    List<User> friends = st.invitedBy(u);
    JsonArray all = new JsonArray();
    JsonArray consumed = new JsonArray();
    JsonArray unconsumed = new JsonArray();
    for (User f : friends) {
      boolean bought = st.hasOrders(f);
      JsonObject o = new JsonObject();
      o.addProperty("user_name", f.email.replaceAll("(?<=.).(?=[^@]*@)", "*"));
      o.addProperty("created", State.date(f.created));
      o.addProperty("consumed", bought ? "1" : "0");
      o.addProperty("img_url", "");
      all.add(o);
      (bought ? consumed : unconsumed).add(o);
    }
    JsonObject o = new JsonObject();
    String asked = c.get("consumed", "all");
    o.add("inviteUser", "1".equals(asked) ? consumed : "0".equals(asked) ? unconsumed : all);
    o.add("consumedUser", consumed);
    o.add("unConsumedUser", unconsumed);
    o.addProperty("total", friends.size());
    o.addProperty("inviteUserName", u.name == null ? u.email : u.name);
    return Reply.ok(o);
  }

  // ---- helpers ----

  private void r(String verbPath, Handler h) {
    String[] vp = verbPath.split(" ", 2);
    server.route(vp[0], vp[1], h);
  }

  private Handler auth(Handler h) {
    return c -> {
      if (st.user(c) == null) return Reply.fail(Routes.INVALID_TOKEN, "Please sign in again.");
      return h.handle(c);
    };
  }
}
