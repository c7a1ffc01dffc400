// Stand-in API server: the in-memory state (accounts, sessions, carts, favourites, addresses, orders, wallet, points).
package com.prirevik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Everything a user changes lives here, keyed by the owner: "u<uid>" for a signed-in user (uid and
 * access_token sent as the app's common parameters), "d<uuid>" for a guest device. Catalogue data is
 * read from the JSON file and rendered in the currency the request names.
 */
public final class State {

  /** A registered account. */
  public static final class User {
    public final int uid;
    public String email;
    public String password;
    public String token;
    public String birthday;
    public String name;
    public String gender;
    public int points;
    public double walletUsd;
    public boolean checkedInToday;
    public int checkInCount;
    public final List<JsonObject> coupons = new ArrayList<>();
    public final List<JsonObject> pointsLog = new ArrayList<>();
    public final List<JsonObject> walletLog = new ArrayList<>();
    /** Reward games (RewardsRoutes): draws played, prizes won, guesses made, steps exchanged, one-off point tasks. */
    public int luckyPlays;
    public final List<JsonObject> luckyCoupons = new ArrayList<>();
    public final List<JsonObject> prizeLog = new ArrayList<>();
    public int guesses;
    public int stepsExchanged;
    public int stepPoints;
    public final Set<String> pointsTasksDone = new HashSet<>();
    /** uid of the user whose invite code this account signed up with (0: none). */
    public int invitedBy;
    public final long created = System.currentTimeMillis() / 1000;

    User(int uid, String email, String password) {
      this.uid = uid;
      this.email = email;
      this.password = password;
    }
  }

  /** One cart row. */
  public static final class CartLine {
    public final int recId;
    public final int goodsId;
    public String colorId;
    public String sizeId;
    public int number;
    public boolean selected = true;
    /** A free gift line (Routes.gifts): $0. */
    public boolean gift;

    CartLine(int recId, int goodsId) {
      this.recId = recId;
      this.goodsId = goodsId;
    }
  }

  /** A placed order; status 0 unpaid, 1 paid/preparing, 2 shipped, 3 received, 4 cancelled. */
  public static final class Order {
    public final String sn;
    public final int uid;
    public final List<CartLine> lines = new ArrayList<>();
    public JsonObject address;
    public double goodsUsd;
    public double shippingUsd;
    public double couponUsd;
    /** The coupon the order was placed with (the user's, now used), null when none. */
    public JsonObject coupon;
    public double walletUsd;
    /** The points spent on the order, in USD (100 points a dollar). */
    public double pointsUsd;
    public int paymentId;
    public int status;
    /** The pick-up point the order goes to (a catalog.json pudoShops shop), null when sent to the address. */
    public JsonObject parcelShop;
    /** The verification code last sent by SMS for a cash-on-delivery order (null when none was sent). */
    public String smsCode;
    /** The card instalment plans last offered for the order (1 to n instalments) and the one picked (0: none, one payment). */
    public int installmentPlans;
    public int installments;
    public final long time = System.currentTimeMillis() / 1000;

    Order(String sn, int uid) {
      this.sn = sn;
      this.uid = uid;
    }

    public double amountUsd() {
      return Math.max(0, goodsUsd + shippingUsd - couponUsd - pointsUsd - walletUsd);
    }
  }

  final JsonObject catalog;
  final Map<Integer, JsonObject> goods = new LinkedHashMap<>();
  final Map<String, User> usersByEmail = new LinkedHashMap<>();
  final Map<Integer, User> usersByUid = new LinkedHashMap<>();
  final Map<String, List<CartLine>> carts = new LinkedHashMap<>();
  final Map<String, LinkedHashSet<Integer>> favourites = new LinkedHashMap<>();
  /** Guests (owner keys) the home's coupons popup has been offered to this session. */
  public final Set<String> indexPopupShown = java.util.concurrent.ConcurrentHashMap.newKeySet();
  final Map<String, List<Integer>> history = new LinkedHashMap<>();
  final Map<Integer, List<JsonObject>> addresses = new LinkedHashMap<>();
  public final Map<String, Order> orders = new LinkedHashMap<>();
  final AtomicInteger ids = new AtomicInteger(1000);
  /** Each reviewed order line's comment_type, by rec_id: "1" reviewed without pictures, "2" with pictures. */
  final Map<Integer, String> commentTypes = new java.util.concurrent.ConcurrentHashMap<>();
  /** Photos uploaded to appTicket.php, by the fileListId the server gave them. */
  public final Map<String, ApiServer.FilePart> uploads = new java.util.concurrent.ConcurrentHashMap<>();

  /**
   * External payments (card, PayPal...) are declined unless a test sets this; orders covered by
   * the wallet are paid by the server itself.
   */
  public volatile boolean approveExternalPayments;

  State(JsonObject catalog) {
    this.catalog = catalog;
    for (JsonElement e : catalog.getAsJsonArray("goods")) {
      JsonObject g = e.getAsJsonObject();
      goods.put(g.get("virtual_goods_id").getAsInt(), g);
    }
  }

  // ---- accounts and sessions ----

  /** Registers an account (password as the app sends it, md5); null if the e-mail is taken. */
  public synchronized User register(String email, String password) {
    String key = email.trim().toLowerCase(Locale.ROOT);
    if (usersByEmail.containsKey(key)) return null;
    User u = new User(ids.incrementAndGet(), key, password);
    u.token = UUID.randomUUID().toString().replace("-", "");
    for (JsonElement c : catalog.getAsJsonArray("newUserCoupons")) {
      JsonObject coupon = c.getAsJsonObject().deepCopy();
      coupon.addProperty("coupon_id", ids.incrementAndGet());
      u.coupons.add(coupon);
    }
    usersByEmail.put(key, u);
    usersByUid.put(u.uid, u);
    return u;
  }

  /** Moves the account to another e-mail address; false when another account uses it. */
  synchronized boolean rename(User u, String email) {
    User other = usersByEmail.get(email);
    if (other != null && other != u) return false;
    usersByEmail.remove(u.email);
    u.email = email;
    usersByEmail.put(email, u);
    return true;
  }

  public synchronized User find(String email) {
    return email == null ? null : usersByEmail.get(email.trim().toLowerCase(Locale.ROOT));
  }

  /** Accounts signed in through Facebook/Google, keyed "type:id" of the provider's user. */
  final Map<String, User> socialAccounts = new LinkedHashMap<>();

  /**
   * The account of a Facebook/Google user: the one linked before, else the account of the
   * provider's e-mail address (then linked), else a new account (created true). Null when the
   * provider gave no e-mail and the user was never linked.
   */
  public synchronized User socialUser(String type, String id, String email, boolean[] created) {
    String key = type.toLowerCase(Locale.ROOT) + ":" + id;
    User u = socialAccounts.get(key);
    if (u == null && email != null && !email.trim().isEmpty()) {
      u = find(email);
      if (u == null) {
        u = register(email, UUID.randomUUID().toString().replace("-", ""));
        created[0] = true;
      }
      socialAccounts.put(key, u);
    }
    return u;
  }

  /** The user's own invite code, which friends may sign up with. */
  public String inviteCode(User u) {
    return "FD" + u.uid;
  }

  /** The account whose invite code this is, or null. */
  synchronized User byInviteCode(String code) {
    if (code == null || !code.toUpperCase(Locale.ROOT).startsWith("FD")) return null;
    try {
      return usersByUid.get(Integer.parseInt(code.substring(2).trim()));
    } catch (NumberFormatException e) {
      return null;
    }
  }

  synchronized List<User> invitedBy(User u) {
    List<User> out = new ArrayList<>();
    for (User f : usersByUid.values()) {
      if (f.invitedBy == u.uid) out.add(f);
    }
    return out;
  }

  synchronized boolean hasOrders(User u) {
    for (Order o : orders.values()) {
      if (o.uid == u.uid && o.status != 0 && o.status != 4) return true;
    }
    return false;
  }

  /** A new token for the user (the old one stops working). */
  synchronized void newSession(User u) {
    u.token = UUID.randomUUID().toString().replace("-", "");
  }

  /** The signed-in user of the call, or null (no uid/token, or a stale token). */
  public synchronized User user(ApiServer.Call c) {
    String uid = c.get("uid");
    String token = c.get("access_token");
    if (uid == null || token == null || uid.isEmpty() || token.isEmpty()) return null;
    try {
      User u = usersByUid.get(Integer.parseInt(uid.trim()));
      return u != null && token.equals(u.token) ? u : null;
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /** True when the call carries a uid and token that no longer (or never) match a session. */
  public boolean staleToken(ApiServer.Call c) {
    String uid = c.get("uid");
    String token = c.get("access_token");
    boolean sent = uid != null && !uid.isEmpty() && !"0".equals(uid) && token != null && !token.isEmpty();
    return sent && user(c) == null;
  }

  /** Whose cart/favourites/history the call touches. */
  String owner(ApiServer.Call c) {
    User u = user(c);
    return u != null ? "u" + u.uid : "d" + c.get("uuid", "guest");
  }

  // ---- catalogue rendering ----

  JsonObject currency(ApiServer.Call c) {
    String id = c.get("currency", "USD");
    JsonObject first = null;
    for (JsonElement e : catalog.getAsJsonArray("currencies")) {
      JsonObject o = e.getAsJsonObject();
      if (first == null) first = o;
      if (o.get("id").getAsString().equalsIgnoreCase(id)) return o;
    }
    return first;
  }

  /** A USD amount in the call's currency, as the app's *_exchange strings carry it ("12.99"). */
  String money(ApiServer.Call c, double usd) {
    return String.format(Locale.US, "%.2f", usd * currency(c).get("rate").getAsDouble());
  }

  /** A USD amount in the call's currency with its sign, as the app's formatDollarRule shows it ("R$188.84"). */
  String shown(ApiServer.Call c, double usd) {
    JsonObject cur = currency(c);
    java.math.BigDecimal v = java.math.BigDecimal.valueOf(usd * cur.get("rate").getAsDouble());
    boolean whole = cur.has("isInteger") && cur.get("isInteger").getAsBoolean();
    v = whole ? v.setScale(0, java.math.RoundingMode.UP) : v.setScale(2, java.math.RoundingMode.HALF_UP);
    return cur.get("symbol").getAsString() + v.toPlainString();
  }

  static String usd(double usd) {
    return String.format(Locale.US, "%.2f", usd);
  }

  JsonObject goodsRaw(int id) {
    return goods.get(id);
  }

  double price(int id) {
    JsonObject g = goods.get(id);
    return g == null ? 0 : g.get("shop_price").getAsDouble();
  }

  double price(CartLine l) {
    return l.gift ? 0 : price(l.goodsId);
  }

  /** A product as the Goods bean reads it, prices in the call's currency, favourite flag set. */
  JsonObject goodsCard(ApiServer.Call c, int id) {
    JsonObject raw = goods.get(id);
    if (raw == null) return null;
    JsonObject g = new JsonObject();
    for (String k : new String[] {"goods_id", "virtual_goods_id", "name", "goods_thumb", "goods_thumbs", "off", "cat_id",
        "comment_count", "comment_avg_rating", "isOnSale", "isNew", "isHot", "favorite_count", "isShoe"}) {
      if (raw.has(k)) g.add(k, raw.get(k));
    }
    double shop = raw.get("shop_price").getAsDouble();
    double market = raw.get("market_price").getAsDouble();
    g.addProperty("goodsType", 1);
    g.addProperty("shop_price", shop);
    g.addProperty("shop_price_usd", usd(shop));
    g.addProperty("shop_price_exchange", money(c, shop));
    g.addProperty("origin_shop_price_exchange", money(c, shop));
    g.addProperty("market_price_exchange", money(c, market));
    g.addProperty("url", "/product/" + id);
    // The flash sale's times (seconds), as Goods.countdown reads them: a product on sale ends with the
    // sale at midnight UTC; one not on sale carries a sale that has ended (end_time 0, before now_time,
    // which the detail page's timer skips).
    long now = System.currentTimeMillis() / 1000;
    boolean onSale = raw.has("isOnSale") && "1".equals(raw.get("isOnSale").getAsString());
    JsonObject countdown = new JsonObject();
    countdown.addProperty("now_time", now);
    countdown.addProperty("end_time", onSale ? (now / 86400 + 1) * 86400 : 0);
    g.add("countdown", countdown);
    // The category the product is in, as cards that name it (top picks, the newcomer zone) read it.
    JsonObject cat = category(raw);
    if (cat != null) g.add("cat_name", cat.get("name"));
    LinkedHashSet<Integer> fav = favourites.get(owner(c));
    g.addProperty("is_favoritre", fav != null && fav.contains(id));
    return g;
  }

  JsonArray goodsList(ApiServer.Call c, Iterable<Integer> ids) {
    JsonArray a = new JsonArray();
    for (int id : ids) {
      JsonObject g = goodsCard(c, id);
      if (g != null) a.add(g);
    }
    return a;
  }

  /** Products of a category route_sn (or all when none matches / none is given), filtered by a query. */
  List<Integer> select(String routeSn, String query) {
    List<Integer> out = new ArrayList<>();
    for (JsonObject g : goods.values()) {
      boolean inCat = routeSn == null || routeSn.isEmpty() || g.get("route_sn").getAsString().startsWith(routeSn);
      boolean hit = query == null || query.isEmpty()
          || g.get("name").getAsString().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))
          || categoryName(g).contains(query.toLowerCase(Locale.ROOT).trim());
      if (inCat && hit) out.add(g.get("virtual_goods_id").getAsInt());
    }
    if (out.isEmpty() && (query == null || query.isEmpty())) out.addAll(goods.keySet());
    return out;
  }

  /** The lower-case name of the top category a product belongs to ("" when none), e.g. "dresses". */
  String categoryName(JsonObject g) {
    JsonObject cat = category(g);
    return cat == null ? "" : cat.get("name_en").getAsString().toLowerCase(Locale.ROOT);
  }

  /** The top category a product belongs to (its route_sn starts with the category's), or null. */
  JsonObject category(JsonObject g) {
    for (JsonElement e : catalog.getAsJsonArray("categories")) {
      JsonObject cat = e.getAsJsonObject();
      if (g.get("route_sn").getAsString().startsWith(cat.get("route_sn").getAsString())) return cat;
    }
    return null;
  }

  /**
   * Catalogue page data with product references filled in: a string "$goods:all" or
   * "$goods:1,2,3" becomes a list of products, "$goods1:7" one product, "$goods:clearance" the
   * clearance goods.
   */
  JsonElement expand(ApiServer.Call c, JsonElement e) {
    if (e == null || e.isJsonNull()) return e;
    if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
      String s = e.getAsString();
      if (s.startsWith("$goods:")) {
        String spec = s.substring(7);
        if ("clearance".equals(spec)) return RewardsRoutes.clearanceGoods(this, c, RewardsRoutes.clearanceIds(this));
        return goodsList(c, "all".equals(spec) ? new ArrayList<>(goods.keySet()) : ints(spec));
      }
      if (s.startsWith("$goods1:")) return goodsCard(c, Integer.parseInt(s.substring(8)));
      return e;
    }
    if (e.isJsonArray()) {
      JsonArray a = new JsonArray();
      for (JsonElement x : e.getAsJsonArray()) a.add(expand(c, x));
      return a;
    }
    if (e.isJsonObject()) {
      JsonObject o = new JsonObject();
      for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), expand(c, x.getValue()));
      return o;
    }
    return e;
  }

  static List<Integer> ints(String csv) {
    List<Integer> out = new ArrayList<>();
    for (String p : csv.split(",")) {
      try {
        out.add(Integer.parseInt(p.trim()));
      } catch (NumberFormatException ignored) {
        // skip
      }
    }
    return out;
  }

  // ---- cart ----

  synchronized List<CartLine> cart(String owner) {
    return carts.computeIfAbsent(owner, k -> new ArrayList<>());
  }

  /** Adds goods (merging with a row of the same styles); null when the product is unknown. */
  synchronized CartLine addToCart(String owner, int goodsId, String colorId, String sizeId, int number) {
    if (!goods.containsKey(goodsId)) return null;
    for (CartLine l : cart(owner)) {
      if (l.goodsId == goodsId && eq(l.colorId, colorId) && eq(l.sizeId, sizeId)) {
        l.number += number;
        return l;
      }
    }
    CartLine l = new CartLine(ids.incrementAndGet(), goodsId);
    l.colorId = colorId;
    l.sizeId = sizeId;
    l.number = number;
    cart(owner).add(l);
    return l;
  }

  private static boolean eq(String a, String b) {
    return (a == null ? "" : a).equals(b == null ? "" : b);
  }

  /** When a guest signs in, the device cart and favourites join the account's. */
  synchronized void mergeGuest(String device, User u) {
    // A phone without a uuid is the guest "guest", as owner() keys it.
    if (device == null || device.isEmpty()) device = "guest";
    List<CartLine> guest = carts.remove("d" + device);
    if (guest != null) cart("u" + u.uid).addAll(guest);
    LinkedHashSet<Integer> fav = favourites.remove("d" + device);
    if (fav != null) favourites.computeIfAbsent("u" + u.uid, k -> new LinkedHashSet<>()).addAll(fav);
  }

  // ---- points and wallet ----

  synchronized void addPoints(User u, int points, String reason) {
    u.points += points;
    JsonObject r = new JsonObject();
    // As the points records read them (PointsRecordListItem); the app adds the sign itself.
    r.addProperty("points_number", points);
    r.addProperty("specific_way", reason);
    r.addProperty("record_time", now());
    u.pointsLog.add(0, r);
  }

  synchronized void addWallet(User u, double usdAmount, String reason) {
    u.walletUsd += usdAmount;
    JsonObject r = new JsonObject();
    // The amount in USD; GET v1/surface/WalletRecord sends it as the records show it (WalletListResultItem's points_number).
    r.addProperty("usd", usdAmount);
    r.addProperty("specific_way", reason);
    r.addProperty("record_time", now());
    u.walletLog.add(0, r);
  }

  /** Now as the app prints a date it is given ("2024-05-01 13:45:00", UTC). */
  static String now() {
    return date(System.currentTimeMillis() / 1000);
  }

  /** Epoch seconds as the app prints a date it is given. */
  static String date(long epochSeconds) {
    java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
    return f.format(new java.util.Date(epochSeconds * 1000));
  }

  String newOrderSn() {
    return "S" + System.currentTimeMillis() % 100000000L + ids.incrementAndGet();
  }

  /**
   * The warehouse ships a paid order (status 1 → 2), which no request of the app does; false if
   * the order is not paid and waiting.
   */
  public synchronized boolean ship(String sn) {
    Order o = orders.get(sn);
    if (o == null || o.status != 1) return false;
    o.status = 2;
    return true;
  }

  /**
   * An order of one of each product (first colour and size) that was paid, shipped and received
   * (status 3), as checkout, payment and delivery leave it; for jobs that start after delivery.
   */
  public synchronized Order receivedOrder(User u, int... goodsIds) {
    Order o = new Order(newOrderSn(), u.uid);
    o.address = new JsonObject();
    for (int id : goodsIds) {
      JsonObject g = goods.get(id);
      if (g == null) continue;
      CartLine l = new CartLine(ids.incrementAndGet(), id);
      JsonArray colors = g.getAsJsonArray("colors");
      JsonArray sizes = g.getAsJsonArray("sizes");
      l.colorId = colors.size() > 0 ? colors.get(0).getAsJsonObject().get("style_id").getAsString() : null;
      l.sizeId = sizes.size() > 0 ? sizes.get(0).getAsJsonObject().get("style_id").getAsString() : null;
      l.number = 1;
      o.lines.add(l);
      o.goodsUsd += price(id);
    }
    o.status = 3;
    orders.put(o.sn, o);
    return o;
  }
}
