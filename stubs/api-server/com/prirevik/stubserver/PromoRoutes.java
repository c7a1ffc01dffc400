// Stand-in API server: routes of the promotion pages (flash sale v3, top picks v4, newcomer zone, weekly hot, discount and activity lists, the lists' coupon activity).
package com.prirevik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.prirevik.stubserver.ApiServer.Call;
import com.prirevik.stubserver.ApiServer.Handler;
import com.prirevik.stubserver.ApiServer.Reply;
import com.prirevik.stubserver.State.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registered by Routes. The flash sale holds the catalogue's products on sale ("isOnSale" "1"), one tab
 * for all of them and one per category that has some; it ends at midnight UTC. Top picks rank a category's
 * products by sales (favourites) or by rating. The newcomer zone shows the new products and, until the
 * visitor has ordered, the new-user coupons as the exit offer. New arrivals v1 list the new products,
 * the activity list v1 a category's products.
 */
final class PromoRoutes {

  private static final String ALL = "0";
  /** The coupon activity, once taken, as the user's done task; taking it again answers the app's "already taken" code. */
  private static final String COUPON_ACTIVITY = "coupon_activity";
  private static final int COUPON_TAKEN = 10116;

  private final ApiServer server;
  private final State st;

  private PromoRoutes(ApiServer server) {
    this.server = server;
    this.st = server.state;
  }

  static void register(ApiServer server) {
    new PromoRoutes(server).all();
  }

  private void all() {
    // ---- flash sale v3 ----
    r("GET v3/surface/newsaleCategory", this::saleCategories);
    r("GET v3/surface/newsale", this::saleList);
    r("GET v3/surface/HotSelling", this::hotSelling);
    // ---- top picks v4 ----
    r("GET v4/surface/topPickCategory", c -> {
      JsonArray list = new JsonArray();
      list.add(pickCategory(ALL, "All", "All"));
      for (JsonElement e : st.catalog.getAsJsonArray("categories")) {
        JsonObject cat = e.getAsJsonObject();
        list.add(pickCategory(cat.get("route_sn").getAsString(), cat.get("name").getAsString(), cat.get("name_en").getAsString()));
      }
      JsonObject o = new JsonObject();
      o.add("banner_image", null);
      o.add("categoryList", list);
      o.addProperty("startColor", "");
      o.addProperty("endColor", "");
      return Reply.ok(o);
    });
    r("GET v4/surface/indexTopPick", this::topPicks);
    // ---- new arrivals v1 (the v2 list is in Routes): the new products, of a category when route_sn names one ----
    r("GET v1/surface/Newarrival", c -> {
      List<Integer> ids = new ArrayList<>();
      for (int id : st.select(c.get("route_sn"), null)) {
        JsonObject g = st.goodsRaw(id);
        if (g.has("isNew") && g.get("isNew").getAsBoolean()) ids.add(id);
      }
      JsonObject list = new JsonObject();
      list.add("data", st.goodsList(c, ids));
      list.addProperty("total", ids.size());
      JsonObject paging = new JsonObject();
      paging.addProperty("previous", "");
      paging.addProperty("next", "");
      list.add("paging", paging);
      JsonObject filter = new JsonObject();
      filter.add("filterSort", st.catalog.get("filterSort"));
      JsonObject o = new JsonObject();
      o.add("productsList", list);
      o.add("category", new JsonArray());
      o.add("filter", filter);
      o.add("banner_advert", new JsonArray());
      return Reply.ok(o);
    });
    // ---- activity product list v1: the products of route_sn (every product when none is named) ----
    r("GET v1/surface/activityPlist", c -> {
      List<Integer> ids = st.select(c.get("route_sn"), null);
      JsonObject list = new JsonObject();
      list.add("data", st.goodsList(c, ids));
      list.addProperty("total", ids.size());
      JsonObject paging = new JsonObject();
      paging.addProperty("previous", "");
      paging.addProperty("next", "");
      list.add("paging", paging);
      JsonObject o = new JsonObject();
      o.add("category", new JsonArray());
      o.add("filter_sort", st.catalog.get("filterSort"));
      o.add("products_list", list);
      o.addProperty("is_square", false);
      return Reply.ok(o);
    });
    // ---- weekly hot, discount and named activity lists (WeeklyHotPlistPresenter, DiscountPL, pushes 119/120) ----
    // Weekly hot: the hot products, most sold first; discount: the products on sale, deepest
    // discount first (v2 narrowed to a category name); an activity: the products its name tells.
    r("GET v1/surface/weekhot", c -> Reply.ok(hotList(c, ranked(hot(), false), null)));
    r("GET v1/surface/discount", c -> Reply.ok(hotList(c, ranked(onSale(null), true), null)));
    r("GET v2/surface/discount", c -> {
      List<Integer> ids = ranked(onSale(null), true);
      String name = c.get("name", "").trim();
      if (!name.isEmpty()) ids.retainAll(st.select(null, name));
      return Reply.ok(hotList(c, ids, null));
    });
    r("GET v1/activity/*", c -> {
      String name = c.path.substring(c.path.lastIndexOf('/') + 1);
      List<Integer> ids = activity(name);
      JsonArray tabs = new JsonArray();
      tabs.add(tab("", "All"));
      for (JsonElement e : st.catalog.getAsJsonArray("categories")) {
        JsonObject cat = e.getAsJsonObject();
        for (int id : ids) {
          if (st.goodsRaw(id).get("route_sn").getAsString().startsWith(cat.get("route_sn").getAsString())) {
            tabs.add(tab(cat.get("route_sn").getAsString(), cat.get("name").getAsString()));
            break;
          }
        }
      }
      return Reply.ok(hotList(c, ids, tabs));
    });
    // Recommended beside a category's list: its products the shopper has not favoured yet, most sold first.
    r("GET v3/surface/plistRecommend", c -> {
      List<Integer> ids = ranked(ShopRoutes.apply(st, c, st.select(c.get("route_sn"), null)), false);
      java.util.Set<Integer> fav = st.favourites.get(st.owner(c));
      if (fav != null) ids.removeAll(fav);
      JsonObject list = new JsonObject();
      list.add("data", st.goodsList(c, ids));
      list.addProperty("total", ids.size());
      list.add("paging", Routes.paging());
      JsonObject o = new JsonObject();
      o.add("productsArray", list);
      return Reply.ok(o);
    });
    // ---- coupon activity of the product lists (CommonProductsActivity): shown until the shopper takes it ----
    r("GET v1/activity/CouponActivity", c -> {
      User u = st.user(c);
      JsonObject cfg = st.catalog.getAsJsonObject("couponActivity");
      JsonObject o = new JsonObject();
      if (u != null && u.pointsTasksDone.contains(COUPON_ACTIVITY)) {
        o.add("activityInfo", null);
        return Reply.ok(o);
      }
      long now = System.currentTimeMillis() / 1000;
      JsonObject info = new JsonObject();
      info.add("couponConfigValue", cfg.get("couponConfigValue"));
      info.addProperty("imgUrl", "");
      info.addProperty("startTime", now);
      info.addProperty("endTime", now + cfg.get("hours").getAsLong() * 3600);
      info.add("triggerSeconds", cfg.get("triggerSeconds"));
      info.addProperty("expiredMsg", "Valid for " + cfg.get("hours").getAsInt() + " hours");
      o.add("activityInfo", info);
      return Reply.ok(o);
    });
    r("PUT v1/activity/CouponActivity", c -> {
      User u = st.user(c);
      if (u == null) return Reply.fail(Routes.INVALID_TOKEN, "Please sign in again.");
      if (!u.pointsTasksDone.add(COUPON_ACTIVITY)) return Reply.fail(COUPON_TAKEN, "You already have this coupon.");
      JsonObject coupon = st.catalog.getAsJsonObject("couponActivity").getAsJsonObject("coupon").deepCopy();
      coupon.addProperty("coupon_id", st.ids.incrementAndGet());
      u.coupons.add(coupon);
      JsonObject o = new JsonObject();
      o.addProperty("result", true);
      return Reply.ok(o);
    });
    // ---- newcomer zone ----
    r("GET v1/surface/userZone", this::userZone);
    r("GET v1/surface/userZoneTips", c -> {
      User u = st.user(c);
      JsonArray coupons = new JsonArray();
      if (u == null || !st.hasOrders(u)) {
        for (JsonElement e : st.catalog.getAsJsonArray("newUserCoupons")) {
          JsonObject x = e.getAsJsonObject();
          JsonObject item = new JsonObject();
          item.addProperty("coupon", x.get("coupon").getAsString());
          item.addProperty("validity", x.get("validity").getAsString());
          coupons.add(item);
        }
      }
      JsonObject o = new JsonObject();
      o.add("couponList", coupons);
      return Reply.ok(o);
    });
  }

  // ---- weekly hot, discount, activities ----

  private List<Integer> hot() {
    List<Integer> out = new ArrayList<>();
    for (JsonObject g : st.goods.values()) {
      if (g.has("isHot") && g.get("isHot").getAsBoolean()) out.add(g.get("virtual_goods_id").getAsInt());
    }
    return out;
  }

  /** Most sold first, or deepest discount first. */
  private List<Integer> ranked(List<Integer> ids, boolean byDiscount) {
    List<Integer> out = new ArrayList<>(ids);
    if (byDiscount) {
      out.sort(Comparator.comparingInt((Integer id) -> st.goodsRaw(id).get("off").getAsInt()).reversed());
    } else {
      out.sort(Comparator.comparingInt((Integer id) -> sold(id)).reversed());
    }
    return out;
  }

  /** An activity's products: new, hot or sale ones as its name says, else those its name finds. */
  private List<Integer> activity(String name) {
    String n = name.toLowerCase(java.util.Locale.ROOT);
    if (n.contains("new")) {
      List<Integer> out = new ArrayList<>();
      for (JsonObject g : st.goods.values()) {
        if (g.has("isNew") && g.get("isNew").getAsBoolean()) out.add(g.get("virtual_goods_id").getAsInt());
      }
      return out;
    }
    if (n.contains("hot") || n.contains("best")) return ranked(hot(), false);
    if (n.contains("sale") || n.contains("discount")) return ranked(onSale(null), true);
    return st.select(null, name.replace('-', ' ').replace('_', ' '));
  }

  /**
   * One list as the weekly-hot pages (WeekhotData, products_list after) and the activity pages
   * (ActivityPlist, products_list paging, category tabs) read it: of route_sn when named, filtered
   * and sorted by the call's filter/orderby, 20 a page from the offset "after"; the next "after"
   * (and paging.cursors.after) is the offset past the products sent, none past the end.
   */
  private JsonObject hotList(Call c, List<Integer> ids, JsonArray tabs) {
    String routeSn = c.get("route_sn", "");
    List<Integer> in = new ArrayList<>();
    for (int id : ids) if (routeSn.isEmpty() || st.goodsRaw(id).get("route_sn").getAsString().startsWith(routeSn)) in.add(id);
    Map<String, List<String>> params = new java.util.LinkedHashMap<>(c.params);
    String sort = c.get("orderby", c.get("filter", ""));
    params.put("filter", java.util.Collections.singletonList(sort.replace("appDiscount/", "")));
    in = ShopRoutes.apply(st, new Call(c.method, c.path, c.language, params), in);
    int from = Math.max(0, c.getInt("after", 0));
    List<Integer> sent = Routes.slice(in, from, 20);
    JsonObject list = new JsonObject();
    list.add("data", st.goodsList(c, sent));
    list.addProperty("total", in.size());
    int next = from + sent.size();
    if (!sent.isEmpty()) list.addProperty("after", next);
    list.add("paging", Routes.paging(sent.isEmpty() ? null : String.valueOf(next)));
    JsonObject size = new JsonObject();
    size.addProperty("width", 0);
    size.addProperty("height", 0);
    JsonObject o = new JsonObject();
    o.add("products_list", list);
    o.add("filter_sort", st.catalog.get("filterSort"));
    o.add("classLable", new JsonArray());
    o.add("app_banner_weeklyhot", new JsonArray());
    o.add("app_banner_size", size);
    o.add("surprise_gift_banner", new JsonArray());
    o.add("surprise_gift_banner_size", size);
    o.add("category", tabs == null ? new JsonArray() : tabs);
    o.addProperty("is_square", false);
    return o;
  }

  private static JsonObject tab(String routeSn, String title) {
    JsonObject t = new JsonObject();
    t.addProperty("route_sn", routeSn);
    t.addProperty("title", title);
    t.addProperty("filter", "");
    t.addProperty("event", "");
    t.addProperty("isSquare", false);
    return t;
  }

  // ---- flash sale ----

  /** Products on sale, of a category route_sn ("0" or none: all). */
  private List<Integer> onSale(String routeSn) {
    List<Integer> out = new ArrayList<>();
    for (JsonObject g : st.goods.values()) {
      if (!g.has("isOnSale") || !"1".equals(g.get("isOnSale").getAsString())) continue;
      boolean all = routeSn == null || routeSn.isEmpty() || ALL.equals(routeSn);
      if (all || g.get("route_sn").getAsString().startsWith(routeSn)) out.add(g.get("virtual_goods_id").getAsInt());
    }
    return out;
  }

  /** The sale's tabs; the tab of the product the page was opened for (virtual_goods_id) comes selected. */
  private Reply saleCategories(Call c) {
    JsonArray types = new JsonArray();
    types.add(type("All", ALL));
    JsonObject product = st.goodsRaw(c.getInt("virtual_goods_id", -1));
    int selected = 0;
    for (JsonElement e : st.catalog.getAsJsonArray("categories")) {
      JsonObject cat = e.getAsJsonObject();
      String routeSn = cat.get("route_sn").getAsString();
      if (onSale(routeSn).isEmpty()) continue;
      if (product != null && product.get("route_sn").getAsString().startsWith(routeSn)) selected = types.size();
      types.add(type(cat.get("name").getAsString(), routeSn));
    }
    long now = System.currentTimeMillis() / 1000;
    long day = 24 * 3600;
    JsonObject banner = new JsonObject();
    banner.addProperty("height", "");
    banner.addProperty("href", "");
    banner.addProperty("url", "");
    banner.addProperty("width", "");
    JsonObject o = new JsonObject();
    o.add("banner", banner);
    o.addProperty("startTime", now);
    o.addProperty("endTime", (now / day + 1) * day);
    o.addProperty("topProductTypeLocation", selected);
    o.add("typeList", types);
    return Reply.ok(o);
  }

  /** One page of a tab's products; the product the page was opened for goes first. */
  private Reply saleList(Call c) {
    if (c.get("type") == null) return recommended(c);
    List<Integer> ids = onSale(c.get("type"));
    int first = c.getInt("virtual_goods_id", -1);
    if (ids.remove(Integer.valueOf(first))) ids.add(0, first);
    int page = Math.max(1, c.getInt("page", 1));
    int limit = Math.max(1, c.getInt("limit", 20));
    int from = Math.min(ids.size(), (page - 1) * limit);
    int to = Math.min(ids.size(), from + limit);
    JsonArray list = new JsonArray();
    for (int id : ids.subList(from, to)) list.add(saleCard(c, id));
    JsonObject o = new JsonObject();
    o.add("goodsList", list);
    o.addProperty("isEnd", to >= ids.size());
    o.addProperty("page", page);
    o.add("filter_sort", st.catalog.get("filterSort"));
    return Reply.ok(o);
  }

  /**
   * Asked without a sale tab (no type, as the review success page asks for its top picks): every product
   * of the catalogue, most sold first, 10 a page. These pages are numbered from 10, the first page the app
   * asks for (CommentSuccessViewModel.mAfter); a page past the products is empty and ends the list.
   */
  private Reply recommended(Call c) {
    List<Integer> ids = new ArrayList<>();
    for (JsonObject g : st.goods.values()) ids.add(g.get("virtual_goods_id").getAsInt());
    ids.sort(Comparator.comparingInt((Integer id) -> sold(id)).reversed());
    int page = Math.max(10, c.getInt("page", 10));
    int from = Math.min(ids.size(), (page - 10) * 10);
    int to = Math.min(ids.size(), from + 10);
    JsonObject o = new JsonObject();
    o.add("goodsList", st.goodsList(c, ids.subList(from, to)));
    o.addProperty("isEnd", to >= ids.size());
    o.addProperty("page", page);
    o.add("filter_sort", st.catalog.get("filterSort"));
    return Reply.ok(o);
  }

  /** The best sellers of the sale not yet shown (rmids: ids shown so far), most sold first. */
  private Reply hotSelling(Call c) {
    Set<String> shown = new HashSet<>(c.list("rmids"));
    List<Integer> ids = onSale(null);
    ids.removeIf(id -> shown.contains(String.valueOf(id)));
    ids.sort(Comparator.comparingInt((Integer id) -> sold(id)).reversed());
    JsonArray list = new JsonArray();
    for (int id : ids) {
      JsonObject g = saleCard(c, id);
      g.addProperty("isFlashSaleHot", true);
      list.add(g);
    }
    JsonObject o = new JsonObject();
    o.addProperty("len", list.size());
    o.addProperty("offset", shown.size());
    o.add("productList", list);
    return Reply.ok(o);
  }

  private int sold(int id) {
    JsonObject g = st.goodsRaw(id);
    try {
      return g.has("favorite_count") ? Integer.parseInt(g.get("favorite_count").getAsString()) : 0;
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  /** A sale product: its card with the share of the sale's stock sold (most sold product of the sale = 100%). */
  private JsonObject saleCard(Call c, int id) {
    JsonObject g = st.goodsCard(c, id);
    int max = 1;
    for (int other : onSale(null)) max = Math.max(max, sold(other));
    float progress = Math.min(1f, sold(id) / (float) max);
    g.addProperty("is_flash_sale", true);
    g.addProperty("progress", progress);
    g.addProperty("percentProgress", Math.round(progress * 100) + "%");
    return g;
  }

  private static JsonObject type(String name, String param) {
    JsonObject t = new JsonObject();
    t.addProperty("name", name);
    t.addProperty("param", param);
    return t;
  }

  // ---- top picks ----

  private static JsonObject pickCategory(String routeSn, String title, String titleEn) {
    JsonObject o = new JsonObject();
    o.addProperty("routeSn", routeSn);
    o.addProperty("title", title);
    o.addProperty("title_en", titleEn);
    return o;
  }

  /** A category's products ranked by sales, or by rating for type "topRated"; "after" is the next page. */
  private Reply topPicks(Call c) {
    String routeSn = c.get("route_sn", ALL);
    List<Integer> ids = new ArrayList<>();
    for (JsonObject g : st.goods.values()) {
      if (ALL.equals(routeSn) || g.get("route_sn").getAsString().startsWith(routeSn)) ids.add(g.get("virtual_goods_id").getAsInt());
    }
    if ("topRated".equals(c.get("type"))) {
      ids.sort(Comparator.comparingDouble((Integer id) -> rating(id)).reversed());
    } else {
      ids.sort(Comparator.comparingInt((Integer id) -> sold(id)).reversed());
    }
    int page = Math.max(1, c.getInt("page", 1));
    int limit = Math.max(1, c.getInt("limit", 20));
    int from = Math.min(ids.size(), (page - 1) * limit);
    int to = Math.min(ids.size(), from + limit);
    JsonObject o = new JsonObject();
    o.add("goods_list", st.goodsList(c, ids.subList(from, to)));
    o.addProperty("after", page + 1);
    return Reply.ok(o);
  }

  private double rating(int id) {
    JsonObject g = st.goodsRaw(id);
    try {
      return g.has("comment_avg_rating") ? Double.parseDouble(g.get("comment_avg_rating").getAsString()) : 0;
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  // ---- newcomer zone ----

  /**
   * The zone's modules, as the home feed's: the new products as its best selling (6001), one tab
   * a category named as the cards name it, each listing that category's new products (the tab's
   * route_sn, answered by v3/surface/indexBestSelling).
   */
  private Reply userZone(Call c) {
    List<Integer> fresh = new ArrayList<>();
    JsonArray tabs = new JsonArray();
    Set<String> named = new HashSet<>();
    for (JsonObject g : st.goods.values()) {
      if (!g.has("isNew") || !g.get("isNew").getAsBoolean()) continue;
      fresh.add(g.get("virtual_goods_id").getAsInt());
      JsonObject cat = st.category(g);
      if (cat == null || !named.add(cat.get("name").getAsString())) continue;
      JsonObject tab = new JsonObject();
      tab.addProperty("is_flash_sale", 0);
      tab.add("name", cat.get("name"));
      tab.add("route_sn", g.get("route_sn"));
      tabs.add(tab);
    }
    JsonObject goods = new JsonObject();
    goods.add("data", st.goodsList(c, fresh));
    goods.add("paging", Routes.paging());
    goods.addProperty("is_square", false);
    JsonObject category = new JsonObject();
    category.add("categoryList", tabs);
    JsonObject config = new JsonObject();
    config.add("goods", goods);
    config.add("category", category);
    JsonArray modules = new JsonArray();
    modules.add(Routes.module("New in for you", "best_selling", 6001, 1, config));
    return Reply.ok(modules);
  }

  private void r(String verbPath, Handler h) {
    String[] vp = verbPath.split(" ", 2);
    server.route(vp[0], vp[1], h);
  }
}
