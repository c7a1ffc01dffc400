// Stand-in API server: the route table and its handlers (paths without the /{language} segment).
package com.prirevik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.prirevik.stubserver.ApiServer.Call;
import com.prirevik.stubserver.ApiServer.Handler;
import com.prirevik.stubserver.ApiServer.Reply;
import com.prirevik.stubserver.State.CartLine;
import com.prirevik.stubserver.State.Order;
import com.prirevik.stubserver.State.User;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Registers every route the jobs call; static page content comes from catalog.json "pages". */
final class Routes {

  /** Codes the app acts on: invalid token, validation error, existing account, bad invite code. */
  static final int INVALID_TOKEN = 10015;
  static final int INVALID = 10001;
  static final int ACCOUNT_EXISTS = 10004;
  static final int NO_ACCOUNT = 10006;
  static final int WRONG_PASSWORD = 10005;
  static final int BAD_INVITE = 10080;
  /** Sign-in refusals as the login screen tells them apart: password field, e-mail field. */
  static final int LOGIN_BAD_PASSWORD = 10006;
  static final int LOGIN_UNKNOWN_EMAIL = 10009;

  private final ApiServer server;
  private final State st;

  private Routes(ApiServer server) {
    this.server = server;
    this.st = server.state;
  }

  static void register(ApiServer server) {
    new Routes(server).all();
  }

  private void all() {
    // Static page content: each key "VERB path" of catalog.json "pages" is a route of its own.
    for (java.util.Map.Entry<String, JsonElement> e : st.catalog.getAsJsonObject("pages").entrySet()) {
      String[] vp = e.getKey().split(" ", 2);
      JsonElement data = e.getValue();
      server.route(vp[0], vp[1], c -> Reply.ok(st.expand(c, data)));
    }
    // ---- start path and home ----
    // The home feed: the catalogue's modules, and before best selling (the feed's endless last
    // list, which takes every drag) the buyer-show (style gallery) module of the buyer shows'
    // photos, each with the goods it shows.
    r("GET v4/surface/index", c -> {
      JsonArray modules = new JsonArray();
      for (JsonElement m : st.catalog.getAsJsonObject("pages").getAsJsonArray("GET v4/surface/index")) {
        if ("best_selling".equals(m.getAsJsonObject().get("identifier").getAsString())) modules.add(buyerShowModule(c));
        modules.add(st.expand(c, m));
      }
      return Reply.ok(modules);
    });
    r("POST v1/startup", c -> Reply.ok(result(true)));
    r("POST v2/startup", c -> Reply.ok("ok"));
    r("POST v1/appPushTrack", c -> Reply.ok(result(true)));
    r("GET v1/surface/status", c -> {
      User u = st.user(c);
      JsonObject o = new JsonObject();
      o.addProperty("isCheckIn", u != null && u.checkedInToday);
      return Reply.ok(o);
    });
    // The home's coupons popup: a guest is offered the coupons a new account gets on signing up,
    // once a session (device); a signed-in shopper has had them.
    r("GET v3/surface/IndexPopup", c -> {
      JsonArray coupons = new JsonArray();
      if (st.user(c) == null && st.indexPopupShown.add(st.owner(c))) {
        for (JsonElement e : st.catalog.getAsJsonArray("newUserCoupons")) coupons.add(wire(e.getAsJsonObject()));
      }
      JsonObject o = new JsonObject();
      o.addProperty("tdIndexCouponIsShow", coupons.size() > 0);
      o.addProperty("popupMsg", "");
      o.addProperty("couponText", "");
      o.addProperty("recivePoints", "0");
      o.addProperty("pointsReward", "0");
      o.addProperty("pointsMultiple", "1");
      o.add("couponList", coupons);
      o.addProperty("isLongShippingCoupon", false);
      return Reply.ok(o);
    });
    r("GET v3/surface/indexBestSelling", this::bestSelling);
    r("GET v3/bestselling", this::bestSelling);
    r("GET v1/Bestselling", this::bestSelling);
    r("GET v1/bestselling", this::bestSelling);
    r("GET v3/RecommendedList", this::bestSelling);
    // Home top picks' "change": the page asked, of as many products as the home feed's top picks
    // module holds (those are page 1, the rest of the catalogue follows); past the last page, the
    // first again.
    r("GET v3/surface/indexTopPick", c -> {
      List<Integer> picks = new ArrayList<>();
      for (JsonElement m : st.catalog.getAsJsonObject("pages").getAsJsonArray("GET v4/surface/index")) {
        JsonObject mod = m.getAsJsonObject();
        if ("top_pick".equals(mod.get("identifier").getAsString())) picks.addAll(State.ints(mod.getAsJsonObject("config").get("goods_list").getAsString().substring(7)));
      }
      int size = Math.max(1, picks.size());
      for (int id : st.select(null, null)) if (!picks.contains(id)) picks.add(id);
      int from = (Math.max(1, c.getInt("page", 1)) - 1) % ((picks.size() + size - 1) / size) * size;
      JsonObject o = new JsonObject();
      o.addProperty("bgImage", "");
      o.addProperty("after", "");
      o.add("goods_list", st.goodsList(c, picks.subList(from, Math.min(picks.size(), from + size))));
      JsonArray t = new JsonArray();
      t.add("Top picks");
      o.add("title", t);
      return Reply.ok(o);
    });
    r("GET v4/surface/category", c -> {
      JsonObject o = new JsonObject();
      o.add("category", st.catalog.get("categories"));
      o.add("promotion", st.catalog.get("promotions"));
      return Reply.ok(o);
    });
    // A home tab's page (HomeCategoryFragment): the category's subcategories (20001), then its
    // products as the closing "recommended for you" module (20002), whose goods the page lists.
    r("GET v4/surface/indexCategory", c -> {
      String routeSn = c.get("routeSn", "");
      JsonArray children = new JsonArray();
      for (JsonElement e : st.catalog.getAsJsonArray("categories")) {
        JsonObject cat = e.getAsJsonObject();
        if (cat.get("route_sn").getAsString().equals(routeSn) && cat.has("children")) children = cat.getAsJsonArray("children");
      }
      JsonObject sub = new JsonObject();
      sub.add("children", children);
      JsonObject goods = new JsonObject();
      goods.add("data", st.goodsList(c, st.select(routeSn, null)));
      goods.add("paging", paging());
      goods.addProperty("is_square", false);
      JsonObject rfy = new JsonObject();
      rfy.add("goods", goods);
      rfy.add("category", new JsonObject());
      JsonArray modules = new JsonArray();
      modules.add(module("Categories", "sub_category", 20001, 1, sub));
      modules.add(module("Recommended for you", "recommend_for_you", 20002, 2, rfy));
      return Reply.ok(modules);
    });
    // ---- accounts ----
    r("GET v1/authentications", this::login);
    // The copy-writing page; asked with a type (e.g. account_register), just that one text.
    r("GET v1/surface/copyWriting", c -> {
      JsonObject all = st.catalog.getAsJsonObject("pages").getAsJsonObject("GET v1/surface/copyWriting");
      String type = c.get("type");
      if (type == null) return Reply.ok(st.expand(c, all));
      JsonElement text = all.getAsJsonObject("copyWriting").get(type);
      JsonObject o = new JsonObject();
      o.addProperty("copyWriting", text == null ? "" : text.getAsString());
      return Reply.ok(o);
    });
    r("POST v1/authentications", this::register);
    r("GET v1/forgotPassword", c -> {
      User u = st.find(c.get("username"));
      if (u == null) return Reply.fail(NO_ACCOUNT, "No account uses this e-mail address.");
      return Reply.ok(new JsonObject());
    });
    r("PUT v1/Authentications", auth(c -> {
      User u = st.user(c);
      String old = c.get("old_password", "");
      String neu = c.get("new_password", "");
      if (!old.equals(u.password)) return Reply.fail(WRONG_PASSWORD, "The current password is wrong.");
      if (neu.isEmpty()) return Reply.fail(INVALID, "Please enter a new password.");
      u.password = neu;
      return Reply.ok(result(true));
    }));
    r("GET v1/surface/User", auth(c -> Reply.ok(userData(c, st.user(c)))));
    // Push switches of the user (1 order info, 2 promotions, 3 messages, 4 check-in, 5 tickets,
    // 8 sports): all on until the user turns one off.
    r("GET v1/PushList", auth(c -> {
      java.util.Map<Integer, Boolean> sw = pushSwitches(st.user(c));
      String one = c.get("push_id", "");
      if (!one.isEmpty()) return Reply.ok(result(sw.getOrDefault(c.getInt("push_id", -1), false)));
      JsonArray list = new JsonArray();
      sw.forEach((id, on) -> {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("value", on);
        list.add(p);
      });
      JsonObject o = new JsonObject();
      o.add("pushList", list);
      return Reply.ok(o);
    }));
    r("POST v1/PushList", auth(c -> {
      java.util.Map<Integer, Boolean> sw = pushSwitches(st.user(c));
      int id = c.getInt("push_id", -1);
      String change = c.get("change_type", "");
      if (!sw.containsKey(id)) return Reply.fail(INVALID, "Unknown notification type.");
      if (!change.equals("open") && !change.equals("close")) return Reply.fail(INVALID, "Unknown change.");
      sw.put(id, change.equals("open"));
      return Reply.ok(result(true));
    }));
    r("PUT v1/surface/User", auth(c -> {
      User u = st.user(c);
      // The profile form sends its fields as data[...] (ProfileAty.updateProfile).
      String name = c.get("data[user_name]", c.get("user_name"));
      String birthday = c.get("data[birthday]", c.get("birthday"));
      if (name != null) u.name = name;
      if (birthday != null) u.birthday = birthday;
      if (c.get("data[gender]") != null) u.gender = c.get("data[gender]");
      JsonObject o = new JsonObject();
      o.addProperty("result", true);
      o.addProperty("code", "Your profile has been saved.");
      return Reply.ok(o);
    }));
    // Binding an e-mail address to the account (order detail's dialog): the sign-in name changes with it.
    r("PUT v1/user", auth(c -> {
      String email = c.get("email", "").trim().toLowerCase(Locale.ROOT);
      if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.fail(INVALID, "Please enter a valid e-mail address.");
      User u = st.user(c);
      if (!st.rename(u, email)) return Reply.fail(ACCOUNT_EXISTS, "An account already uses this e-mail address.");
      return Reply.ok(result(true));
    }));
    // Style quiz (StyleChooseActivity): the catalogue's styles, those the shopper chose marked.
    r("GET v3/userStyle", c -> {
      List<String> mine = userStyles.getOrDefault(st.owner(c), new ArrayList<>());
      JsonArray a = new JsonArray();
      for (JsonElement e : st.catalog.getAsJsonArray("userStyles")) {
        JsonObject x = e.getAsJsonObject().deepCopy();
        x.addProperty("isSelected", mine.contains(x.get("styleId").getAsString()) ? 1 : 0);
        a.add(x);
      }
      return Reply.ok(a);
    });
    Handler saveStyles = c -> {
      List<String> chosen = new ArrayList<>();
      for (String id : c.list("style_id")) {
        for (JsonElement e : st.catalog.getAsJsonArray("userStyles")) {
          if (e.getAsJsonObject().get("styleId").getAsString().equals(id)) chosen.add(id);
        }
      }
      if (chosen.isEmpty()) return Reply.fail(INVALID, "Please choose a style.");
      userStyles.put(st.owner(c), chosen);
      return Reply.ok(result(true));
    };
    r("POST v3/userStyle", saveStyles);
    r("POST v3/surface/userStyle", saveStyles);
    // ---- goods ----
    r("GET v3/surface/detail", this::detail);
    r("GET v1/surface/Detail", this::detail);
    r("GET v3/styles", c -> {
      JsonObject g = st.goodsRaw(c.getInt("virtual_goods_id", -1));
      if (g == null) return Reply.fail(INVALID, "This item is no longer available.");
      JsonObject o = new JsonObject();
      o.add("color_style", style("Color", g.getAsJsonArray("colors")));
      o.add("size_style", style("Size", g.getAsJsonArray("sizes")));
      return Reply.ok(o);
    });
    // A product's shipping page: each way it ships (the checkout's shipments) and when it leaves.
    r("GET v1/surface/Shipping", c -> {
      JsonObject g = st.goodsRaw(c.getInt("virtual_goods_id", -1));
      if (g == null) return Reply.fail(INVALID, "This item is no longer available.");
      JsonArray ways = new JsonArray();
      LinkedHashSet<String> seen = new LinkedHashSet<>();
      for (JsonElement p : payments(c)) {
        for (JsonElement e : p.getAsJsonObject().getAsJsonArray("originValidShipments")) {
          JsonObject sm = e.getAsJsonObject();
          String text = sm.get("sml_title").getAsString() + ": " + sm.get("sml_desc").getAsString();
          if (seen.add(text)) {
            JsonObject w = new JsonObject();
            w.addProperty("shipping_description", text);
            ways.add(w);
          }
        }
      }
      for (JsonElement e : st.catalog.getAsJsonArray("shippingDes")) {
        JsonObject w = new JsonObject();
        w.add("shipping_description", e);
        ways.add(w);
      }
      JsonObject o = new JsonObject();
      o.addProperty("order_shipped", (g.has("stock") && g.get("stock").getAsInt() == 0) ? "Ships when back in stock" : "Ships within 24 hours");
      o.add("shipping", ways);
      return Reply.ok(o);
    });
    // A page of limit products from the offset "after"; paging.cursors.after is the offset past them.
    Handler plist = c -> {
      List<Integer> ids = ShopRoutes.apply(st, c, st.select(c.get("route_sn", c.get("catId")), c.get("query")));
      int from = Math.max(0, c.getInt("after", 0));
      List<Integer> sent = slice(ids, from, c.getInt("limit", 0) > 0 ? c.getInt("limit", 0) : 20);
      JsonObject list = new JsonObject();
      list.add("data", st.goodsList(c, sent));
      list.addProperty("total", ids.size());
      list.add("paging", paging(sent.isEmpty() ? null : String.valueOf(from + sent.size())));
      JsonObject o = new JsonObject();
      o.add("productsList", list);
      o.addProperty("catName", c.get("route_sn", ""));
      // The list reads its sort and filter choices from "filter" (PlistPageBean), as v3/surface/filter builds them.
      o.add("filter", ((JsonObject) server.handler("GET", "v3/surface/filter").handle(c).data).get("filter"));
      // An inspiration theme's list (InspirationDetailActivity) heads it with the theme: its subject, author, cover, views.
      for (JsonElement e : st.catalog.getAsJsonArray("themes")) {
        if (e.getAsJsonObject().get("theme").getAsString().equals(c.get("theme", ""))) o.add("themeMsg", e);
      }
      return Reply.ok(o);
    };
    r("GET v3/surface/plist", plist);
    r("GET v1/surface/plist", plist);
    r("GET v1/products", plist);
    r("GET v3/surface/ActivityPlist", plist);
    // Search matches the query's words: a product is found when each word is in its name (or its category's).
    // 20 a page; "after" is the next page (SearchPlist), the app's next "page".
    r("GET v2/search", c -> {
      List<Integer> ids = st.select(null, null);
      for (String w : c.get("query", "").trim().split("\\s+")) ids.retainAll(st.select(null, w));
      int page = Math.max(1, c.getInt("page", 1));
      List<Integer> sent = slice(ids, (page - 1) * 20, 20);
      JsonObject o = new JsonObject();
      JsonObject pl = new JsonObject();
      pl.add("data", st.goodsList(c, sent));
      o.add("productList", pl);
      o.addProperty("total", ids.size());
      o.addProperty("after", sent.isEmpty() ? 0 : page + 1);
      o.add("filter_sort", st.catalog.get("filterSort"));
      return Reply.ok(o);
    });
    // Tabs of a category's product list: the category itself ("All") and each of its sub-categories.
    r("GET v3/surface/PlistCategory", c -> {
      String routeSn = c.get("route_sn", "");
      JsonObject cat = null;
      for (JsonElement e : st.catalog.getAsJsonArray("categories")) {
        JsonObject top = e.getAsJsonObject();
        if (top.get("route_sn").getAsString().equals(routeSn)) cat = top;
        for (JsonElement ch : top.getAsJsonArray("children")) {
          if (ch.getAsJsonObject().get("route_sn").getAsString().equals(routeSn)) cat = ch.getAsJsonObject();
        }
      }
      JsonArray tabs = new JsonArray();
      tabs.add(plistTab("All", routeSn, 0));
      if (cat != null && cat.has("children")) {
        for (JsonElement ch : cat.getAsJsonArray("children")) {
          JsonObject x = ch.getAsJsonObject();
          tabs.add(plistTab(x.get("name").getAsString(), x.get("route_sn").getAsString(), tabs.size()));
        }
      }
      JsonObject o = new JsonObject();
      o.add("littleTypeList", tabs);
      o.addProperty("littleTypeListSum", tabs.size());
      o.addProperty("littleTypeSwitch", tabs.size() > 1);
      o.addProperty("selectTabIndex", 0);
      o.addProperty("onePlistName", cat != null ? cat.get("name").getAsString() : c.get("title", ""));
      o.addProperty("isXY", false);
      return Reply.ok(o);
    });
    // New in: the catalogue's new products (of a category when route_sn names one), the sort choices as tabs.
    r("GET v2/surface/Newarrival", c -> {
      List<Integer> ids = new ArrayList<>();
      for (int id : st.select(c.get("route_sn"), null)) {
        JsonObject g = st.goodsRaw(id);
        if (g.has("isNew") && g.get("isNew").getAsBoolean()) ids.add(id);
      }
      JsonObject list = new JsonObject();
      list.add("data", st.goodsList(c, ids));
      list.addProperty("total", ids.size());
      list.add("paging", paging());
      JsonObject o = new JsonObject();
      o.add("productsList", list);
      o.add("category", st.catalog.get("filterSort"));
      o.add("banner_advert", new JsonArray());
      o.addProperty("is_square", false);
      return Reply.ok(o);
    });
    // Hot search tags: one per catalogue category, each searching for the category's name.
    r("GET v2/surface/tags", c -> {
      JsonArray tags = new JsonArray();
      for (JsonElement e : st.catalog.getAsJsonArray("categories")) {
        JsonObject cat = e.getAsJsonObject();
        String name = cat.get("name").getAsString();
        JsonObject t = new JsonObject();
        t.addProperty("name", name);
        t.addProperty("value", cat.get("route_sn").getAsString());
        t.addProperty("is_show_icon", tags.size() == 0 ? 1 : 0);
        t.addProperty("lang_pack", name);
        t.addProperty("jump_url", "originPage=search&query=" + name + "&value=" + name + "&is_tag_page=1");
        t.addProperty("lang_code", cat.get("name_en").getAsString());
        tags.add(t);
      }
      JsonObject o = new JsonObject();
      o.add("tags", tags);
      return Reply.ok(o);
    });
    // ---- cart ----
    r("GET v3/cart", c -> guarded(c, () -> Reply.ok(cartData(c))));
    r("GET v1/surface/Cart", c -> guarded(c, () -> Reply.ok(cartData(c))));
    r("GET v3/surface/cartExtra", c -> {
      JsonObject o = new JsonObject();
      o.addProperty("freeShippingBasePrice", st.catalog.get("freeShippingUsd").getAsDouble());
      o.addProperty("exchangeRate", st.currency(c).get("rate").getAsDouble());
      o.add("tips", new JsonArray());
      o.addProperty("loginTip", "");
      o.addProperty("loginTipEmpty", "");
      return Reply.ok(o);
    });
    // The bag's free-gift page: the catalogue's lowest-priced products, free with an order over the
    // free-shipping amount (page, limit); the same lines the bag's gift section lists.
    r("GET v3/FreeGift", c -> guarded(c, () -> {
      List<CartLine> all = gifts(c);
      int limit = Math.max(1, c.getInt("limit", 20));
      int from = Math.min(all.size(), (Math.max(1, c.getInt("page", 1)) - 1) * limit);
      int to = Math.min(all.size(), from + limit);
      JsonArray gifts = new JsonArray();
      for (CartLine l : all.subList(from, to)) gifts.add(giftJson(c, l, false));
      JsonObject o = new JsonObject();
      o.addProperty("isEnd", to >= all.size());
      o.add("giftList", gifts);
      return Reply.ok(o);
    }));
    // Add-on items (to reach free shipping): products of a category (category = route_sn) under a
    // price in the call's currency (underPrice), cheapest first unless the filter sorts otherwise.
    r("GET v1/surface/AddOn", c -> {
      double rate = st.currency(c).get("rate").getAsDouble();
      double under;
      try {
        under = Double.parseDouble(c.get("underPrice", "").replaceAll("[^0-9.]", ""));
      } catch (NumberFormatException e) {
        under = Double.MAX_VALUE;
      }
      List<Integer> ids = new ArrayList<>();
      for (int id : st.select(c.get("category"), null)) if (st.price(id) * rate <= under) ids.add(id);
      ids.sort(java.util.Comparator.comparingDouble(st::price));
      ids = ShopRoutes.apply(st, c, ids);
      JsonArray cats = new JsonArray();
      for (JsonElement e : st.catalog.getAsJsonArray("categories")) {
        JsonObject f = new JsonObject();
        f.add("name", e.getAsJsonObject().get("name"));
        f.add("param", e.getAsJsonObject().get("route_sn"));
        f.addProperty("selected", e.getAsJsonObject().get("route_sn").getAsString().equals(c.get("category")));
        cats.add(f);
      }
      JsonArray prices = new JsonArray();
      for (int usd : new int[] {10, 20, 30, 50}) {
        String v = String.valueOf(Math.round(usd * rate));
        JsonObject f = new JsonObject();
        // The add-on page reads a price tab's name as its amount (PieceTogetherActivity).
        f.addProperty("name", v);
        f.addProperty("param", v);
        f.addProperty("selected", v.equals(c.get("underPrice")));
        prices.add(f);
      }
      JsonObject list = new JsonObject();
      list.add("data", st.goodsList(c, ids));
      list.addProperty("total", ids.size());
      list.add("paging", paging());
      JsonObject filter = new JsonObject();
      filter.add("filterSort", st.catalog.get("filterSort"));
      JsonObject o = new JsonObject();
      o.add("category", cats);
      o.add("priceFilter", prices);
      o.add("filter", filter);
      o.add("productsList", list);
      o.add("banner_advert", new JsonArray());
      o.addProperty("is_square", false);
      return Reply.ok(o);
    });
    r("POST v3/cart", c -> guarded(c, () -> {
      int id = c.getInt("virtual_goods_id", -1);
      int n = c.getInt("goods_number", 1);
      JsonObject g = st.goodsRaw(id);
      if (g == null) return Reply.fail(INVALID, "This item is no longer available.");
      if (n < 1) return Reply.fail(INVALID, "Please choose a quantity.");
      String[] styles = styles(g, c.get("styles", ""));
      if (g.getAsJsonArray("sizes").size() > 0 && styles[1] == null) return Reply.fail(INVALID, "Please select a size.");
      CartLine l = st.addToCart(st.owner(c), id, styles[0], styles[1], n);
      JsonObject o = new JsonObject();
      o.addProperty("rec_id", l.recId);
      o.addProperty("points", 0);
      o.addProperty("event", "");
      return Reply.ok(o);
    }));
    Handler updateCart = c -> guarded(c, () -> {
      List<CartLine> cart = st.cart(st.owner(c));
      if (c.get("all_select") != null) {
        for (CartLine l : cart) l.selected = "1".equals(c.get("all_select"));
        return Reply.ok(result(true));
      }
      List<String> recIds = c.list("rec_id");
      recIds.addAll(c.list("rec_ids"));
      if (recIds.isEmpty()) return Reply.fail(INVALID, "No cart item given.");
      for (String rec : recIds) {
        CartLine l = line(cart, rec);
        if (l == null) l = line(gifts(c), rec);
        if (l == null) return Reply.fail(INVALID, "This item is no longer in your bag.");
        if (c.get("is_select") != null) l.selected = "1".equals(c.get("is_select"));
        int n = c.getInt("goods_number", c.getInt("number", -1));
        if (n == 0) cart.remove(l);
        if (n > 0) l.number = n;
        if (c.get("styles") != null) {
          String[] s = styles(st.goodsRaw(l.goodsId), c.get("styles"));
          if (s[0] != null) l.colorId = s[0];
          if (s[1] != null) l.sizeId = s[1];
        }
        // The bag's own edit (CartViewModel.updateGoodsInfo) names the styles as color_id/size_id.
        JsonObject g = st.goodsRaw(l.goodsId);
        if (has(g.getAsJsonArray("colors"), c.get("color_id", "").trim())) l.colorId = c.get("color_id").trim();
        if (has(g.getAsJsonArray("sizes"), c.get("size_id", "").trim())) l.sizeId = c.get("size_id").trim();
      }
      return Reply.ok(result(true));
    });
    r("PUT v3/cart", updateCart);
    r("PUT v1/cart", updateCart);
    Handler deleteCart = c -> guarded(c, () -> {
      List<CartLine> cart = st.cart(st.owner(c));
      List<String> recIds = c.list("rec_ids");
      recIds.addAll(c.list("rec_id"));
      if (recIds.isEmpty()) return Reply.fail(INVALID, "No cart item given.");
      for (String rec : recIds) {
        if (line(cart, rec) == null) return Reply.fail(INVALID, "This item is no longer in your bag.");
      }
      for (String rec : recIds) cart.remove(line(cart, rec));
      // An emptied bag drops the free gifts picked for it.
      if (cart.isEmpty()) for (CartLine g : gifts(c)) g.selected = false;
      return Reply.ok(result(true));
    });
    r("DELETE v3/Cart", deleteCart);
    r("DELETE v1/Cart", deleteCart);
    // ---- favourites and history ----
    Handler favList = c -> guarded(c, () -> {
      List<Integer> ids = new ArrayList<>(favs(c));
      java.util.Collections.reverse(ids);
      JsonObject o = new JsonObject();
      JsonArray a = new JsonArray();
      for (int id : ids) a.add(String.valueOf(id));
      // The ids, which the account tab's count and the lists' hearts read (they send no is_plist).
      o.add("favoritesList", a);
      if ("1".equals(c.get("is_plist"))) return Reply.ok(o);
      // 20 a page from page "after" (1 the first); "after" names the next page (the same one past the end).
      int page = Math.max(1, c.getInt("after", 1));
      List<Integer> sent = slice(ids, (page - 1) * 20, 20);
      o.addProperty("favorites_count", ids.size());
      o.add("favorites_list", st.goodsList(c, sent));
      o.addProperty("after", sent.isEmpty() ? page : page + 1);
      return Reply.ok(o);
    });
    r("GET v3/favorite", favList);
    r("GET v1/surface/Favorites", favList);
    Handler favAdd = c -> guarded(c, () -> {
      int id = c.getInt("virtual_goods_id", -1);
      if (st.goodsRaw(id) == null) return Reply.fail(INVALID, "This item is no longer available.");
      favs(c).add(id);
      return Reply.ok(new JsonObject());
    });
    r("POST v3/favorite", favAdd);
    r("POST v1/Favorites", favAdd);
    Handler favDel = c -> guarded(c, () -> {
      for (String id : c.list("virtual_goods_id")) favs(c).remove(Integer.valueOf(id));
      return Reply.ok(result(true));
    });
    r("DELETE v3/favorite", favDel);
    r("DELETE v1/Favorites", favDel);
    r("GET v3/surface/viewHistory", c -> {
      JsonObject o = new JsonObject();
      o.add("goodsList", st.goodsList(c, history(c)));
      o.addProperty("page", 1);
      o.addProperty("is_end", true);
      return Reply.ok(o);
    });
    r("POST v3/surface/viewHistory", c -> {
      int id = c.getInt("virtual_goods_id", -1);
      if (st.goodsRaw(id) == null) return Reply.fail(INVALID, "This item is no longer available.");
      List<Integer> h = history(c);
      h.remove(Integer.valueOf(id));
      h.add(0, id);
      return Reply.ok(new JsonObject());
    });
    r("DELETE v3/surface/viewHistory", c -> {
      List<String> ids = c.list("virtual_goods_id");
      if (ids.isEmpty()) history(c).clear();
      for (String id : ids) history(c).remove(Integer.valueOf(id));
      JsonObject o = new JsonObject();
      o.addProperty("result", true);
      return Reply.ok(o);
    });
    // ---- addresses ----
    Handler addrList = auth(c -> {
      JsonObject o = new JsonObject();
      JsonArray a = new JsonArray();
      for (JsonObject x : addresses(c)) a.add(x);
      o.add("address_list", a);
      o.addProperty("getPoint", "0");
      return Reply.ok(o);
    });
    r("GET v1/surface/address", addrList);
    r("GET v1/surface/Address", addrList);
    Handler addrSave = auth(this::saveAddress);
    r("POST v3/addressCheckout", addrSave);
    r("PUT v3/addressCheckout", addrSave);
    r("POST v1/surface/Address", addrSave);
    r("PUT v1/surface/Address", addrSave);
    Handler addrDel = auth(c -> {
      JsonObject a = address(c, c.get("address_id"));
      if (a == null) return Reply.fail(INVALID, "This address does not exist.");
      addresses(c).remove(a);
      if (!addresses(c).isEmpty() && addresses(c).stream().noneMatch(x -> "1".equals(x.get("is_default").getAsString()))) {
        addresses(c).get(0).addProperty("is_default", "1");
      }
      return Reply.ok(result(true));
    });
    r("DELETE v3/addressCheckout", addrDel);
    r("DELETE v1/surface/Address", addrDel);
    r("GET v3/region", c -> {
      JsonObject o = new JsonObject();
      JsonElement regions = st.catalog.getAsJsonObject("regions").get(c.get("region_id", "0"));
      o.add("region_list", regions == null ? new JsonArray() : regions);
      // The picker's pages: the same regions grouped under their first letter, in list order.
      java.util.Map<String, JsonArray> byLetter = new java.util.LinkedHashMap<>();
      if (regions != null) {
        for (JsonElement e : regions.getAsJsonArray()) {
          String name = e.getAsJsonObject().get("region_name").getAsString();
          byLetter.computeIfAbsent(name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase(java.util.Locale.ROOT), k -> new JsonArray()).add(e);
        }
      }
      JsonArray groups = new JsonArray();
      byLetter.forEach((letter, list) -> {
        JsonObject g = new JsonObject();
        g.addProperty("title", letter);
        g.add("regions", list);
        groups.add(g);
      });
      o.add("regionGroup", groups);
      return Reply.ok(o);
    });
    // The address form: places of a postcode (country code and the postcode's start), the phone
    // numbers of the user's addresses, and a located province/city as the form's regions name it.
    r("GET v3/RegionFishZip", c -> {
      JsonArray out = new JsonArray();
      JsonArray places = st.catalog.getAsJsonObject("zipCodes").getAsJsonArray(c.get("region_country_code", "").toUpperCase(Locale.ROOT));
      String zip = c.get("zip_code", "").replace(" ", "").toUpperCase(Locale.ROOT);
      if (places != null && !zip.isEmpty()) {
        for (JsonElement e : places) if (e.getAsJsonObject().get("zip_code").getAsString().replace(" ", "").startsWith(zip)) out.add(e);
      }
      return Reply.ok(out);
    });
    r("GET v3/surface/userTel", auth(c -> {
      LinkedHashSet<String> tels = new LinkedHashSet<>();
      for (JsonObject a : addresses(c)) {
        if (a.has("tel") && !a.get("tel").getAsString().isEmpty()) tels.add(a.get("tel").getAsString());
      }
      JsonArray a = new JsonArray();
      tels.forEach(a::add);
      JsonObject o = new JsonObject();
      o.add("userTelList", a);
      return Reply.ok(o);
    }));
    r("POST v3/Region", c -> {
      JsonObject country = null;
      for (JsonElement e : st.catalog.getAsJsonObject("regions").getAsJsonArray("0")) {
        if (e.getAsJsonObject().get("region_code").getAsString().equalsIgnoreCase(c.get("region_code", ""))) country = e.getAsJsonObject();
      }
      if (country == null) return Reply.fail(INVALID, "We do not ship to this country.");
      JsonObject o = new JsonObject();
      o.addProperty("regionId", country.get("region_id").getAsInt());
      o.add("regionName", country.get("region_name"));
      JsonElement provinces = st.catalog.getAsJsonObject("regions").get(country.get("region_id").getAsString());
      String want = c.get("province_name", "").trim();
      boolean found = false;
      if (provinces != null) {
        for (JsonElement e : provinces.getAsJsonArray()) {
          JsonObject p = e.getAsJsonObject();
          if (!want.isEmpty() && (p.get("region_name").getAsString().equalsIgnoreCase(want) || p.get("region_code").getAsString().equalsIgnoreCase(want))) {
            o.addProperty("provinceId", p.get("region_id").getAsInt());
            o.add("provinceName", p.get("region_name"));
            found = true;
          }
        }
      }
      o.addProperty("cityId", 0);
      o.addProperty("cityName", c.get("city_name", ""));
      o.addProperty("allMatch", found ? 1 : 0);
      return Reply.ok(o);
    });
    // ---- pick-up points (PudoShopInfo) ----
    // The shop nearest the address's postcode, which checkout recommends when pick-up is turned on.
    r("POST v1/surface/parcelShop", auth(c -> {
      JsonObject addr = address(c, c.get("address_id"));
      if (addr == null) return Reply.fail(INVALID, "This address does not exist.");
      JsonArray near = pudoShops(addr, zip(addr), null, false);
      JsonObject o = new JsonObject();
      o.addProperty("bPudoStatus", near.size() > 0);
      if (near.size() > 0) o.add("pudoShopInfo", near.get(0));
      return Reply.ok(o);
    }));
    // The shops near the postcode searched (the address's own when none is typed), nearest first.
    r("GET v1/surface/parcelShop", auth(c -> {
      JsonObject addr = address(c, c.get("address_id"));
      Order unpaid = order(c);
      if (addr == null && unpaid != null) addr = unpaid.address;
      if (addr == null) return Reply.fail(INVALID, "This address does not exist.");
      String postCode = c.get("post_code", "").trim().isEmpty() ? zip(addr) : c.get("post_code").trim();
      JsonObject o = new JsonObject();
      o.addProperty("postCode", postCode);
      o.add("pudoShopInfoList", pudoShops(addr, postCode, c.get("recommend_pudo_id"), true));
      return Reply.ok(o);
    }));
    // ---- checkout and orders ----
    r("GET v2/surface/checkout", auth(c -> {
      // An unpaid order opened again (payment cancelled or failed, "try again"): its own items.
      Order unpaid = c.get("order_sn", "").isEmpty() ? null : order(c);
      List<CartLine> lines = unpaid != null && unpaid.status == 0 ? unpaid.lines : checkoutLines(c);
      if (lines.isEmpty()) return Reply.fail(INVALID, "Your bag has no selected items.");
      // An unpaid order keeps the coupon it was placed with (used now, so not found by its code).
      JsonObject data = checkoutData(c, lines, unpaid == null ? coupon(st.user(c), c.get("coupon_code")) : unpaid.status == 0 ? unpaid.coupon : null);
      if (unpaid != null) {
        // An order opened again shows the wallet and points it already spent.
        JsonObject info = data.getAsJsonObject("orderInfo");
        info.addProperty("walletAmount", st.money(c, unpaid.walletUsd));
        info.addProperty("walletAmountUSD", State.usd(unpaid.walletUsd));
        info.addProperty("pointsMoney", st.money(c, unpaid.pointsUsd));
        info.addProperty("pointsMoneyUSD", State.usd(unpaid.pointsUsd));
        pudo(c, data, lines, unpaid.address);
        if (unpaid.parcelShop != null) data.add("parcelShopInfo", unpaid.parcelShop);
        // The seconds left to pay it (CheckoutActivity counts them down), while it is unpaid.
        if (unpaid.status == 0) info.addProperty("cancelTime", Math.max(0, unpaid.time + PAY_WITHIN_S - System.currentTimeMillis() / 1000));
      }
      return Reply.ok(data);
    }));
    r("PUT v2/surface/checkout", auth(c -> {
      JsonObject o = new JsonObject();
      o.add("validPayments", checkoutPayments(c, checkoutLines(c), address(c, c.get("address_id"))));
      o.add("checkoutIdeal", idealBanks());
      pudo(c, o, checkoutLines(c), address(c, c.get("address_id")));
      o.add("orderInfo", orderInfo(c, checkoutLines(c), null));
      return Reply.ok(o);
    }));
    r("POST v1/order", auth(this::createOrder));
    r("PUT v3/order", auth(c -> {
      Order o = order(c);
      if (o == null) return Reply.fail(INVALID, "This order does not exist.");
      if (o.status != 0) return Reply.fail(INVALID, "This order can no longer be changed.");
      if (c.get("parcel_shop_id") != null) {
        JsonObject shop = pudoShop(o.address, c.get("parcel_shop_id"));
        if (shop == null && !c.get("parcel_shop_id").isEmpty()) return Reply.fail(INVALID, "This pick-up point does not serve the order's address.");
        o.parcelShop = shop;
      }
      o.paymentId = c.getInt("payment_method_id", o.paymentId);
      JsonObject r = result(true);
      r.addProperty("order_sn", o.sn);
      r.addProperty("pref_id", checkoutPreference(c, o));
      return Reply.ok(r);
    }));
    r("DELETE v1/order", auth(c -> {
      Order o = order(c);
      if (o == null) return Reply.fail(INVALID, "This order does not exist.");
      if (o.status != 0) return Reply.fail(INVALID, "Only unpaid orders can be cancelled.");
      o.status = 4;
      User u = st.user(c);
      if (o.walletUsd > 0) st.addWallet(u, o.walletUsd, "Refund of order " + o.sn);
      return Reply.ok(orderJson(c, o));
    }));
    r("PUT v1/order", auth(c -> {
      Order o = order(c);
      if (o == null) return Reply.fail(INVALID, "This order does not exist.");
      if (c.get("tax_code_value") != null) return Reply.ok(result(true));
      if (o.status != 1 && o.status != 2) return Reply.fail(INVALID, "This order has not been shipped yet.");
      o.status = 3;
      st.addPoints(st.user(c), (int) Math.round(o.goodsUsd), "Order " + o.sn + " received");
      return Reply.ok(orderJson(c, o));
    }));
    r("GET v1/surface/orders", auth(c -> {
      User u = st.user(c);
      JsonObject out = new JsonObject();
      String type = c.get("type", "0");
      JsonArray list = new JsonArray();
      int unpaid = 0;
      int preparing = 0;
      int shipped = 0;
      for (Order o : st.orders.values()) {
        if (o.uid != u.uid) continue;
        if (o.status == 0) unpaid++;
        if (o.status == 1) preparing++;
        if (o.status == 2) shipped++;
        boolean in = "0".equals(type) || "".equals(type)
            || ("1".equals(type) && o.status == 0) || ("2".equals(type) && o.status == 1)
            || ("3".equals(type) && o.status == 2) || ("4".equals(type) && o.status == 3);
        if (in) list.add(orderJson(c, o));
      }
      // 20 a page from page "after" (1 the first); "after" names the next page (the same one past the end).
      int page = Math.max(1, c.getInt("after", 1));
      JsonArray sent = new JsonArray();
      for (int i = (page - 1) * 20; i < Math.min(list.size(), page * 20); i++) sent.add(list.get(i));
      out.add("orders", sent);
      out.addProperty("after", sent.size() > 0 ? page + 1 : page);
      out.add("notice", new JsonArray());
      out.addProperty("isReturnActive", false);
      out.addProperty("checkIn_notice", !u.checkedInToday);
      out.addProperty("coupon_valid_number", String.valueOf(u.coupons.size()));
      out.addProperty("reviewPoints", 0);
      out.addProperty("unpaid", unpaid);
      out.addProperty("preparing", preparing);
      out.addProperty("shipped", shipped);
      return Reply.ok(out);
    }));
    r("GET v1/surface/order", auth(c -> {
      Order o = order(c);
      return o == null ? Reply.fail(INVALID, "This order does not exist.") : Reply.ok(orderJson(c, o));
    }));
    // An unshipped order's shipping address as the address form edits it (AddAddrBean names).
    r("GET v3/AddressEdit", auth(c -> {
      Order o = order(c);
      if (o == null) return Reply.fail(INVALID, "This order does not exist.");
      JsonObject a = o.address.deepCopy();
      for (String[] n : FORM_NAMES) if (a.has(n[0])) a.add(n[1], a.get(n[0]));
      if (a.has("is_default")) a.addProperty("set_default", a.get("is_default").getAsInt());
      JsonObject r = new JsonObject();
      r.addProperty("order_sn", o.sn);
      r.add("shipping_address", a);
      return Reply.ok(r);
    }));
    // Reorder one line of an order, or with an empty rec_id every line: the same goods and styles go back into the bag.
    r("POST v1/reOrder", auth(c -> {
      Order o = order(c);
      if (o == null) return Reply.fail(INVALID, "This order does not exist.");
      String recId = c.get("rec_id", "").trim();
      CartLine l = line(o.lines, recId);
      if (l == null && !recId.isEmpty()) return Reply.fail(INVALID, "This item is not in the order.");
      boolean added = !o.lines.isEmpty();
      for (CartLine each : l == null ? o.lines : List.of(l)) added &= st.addToCart(st.owner(c), each.goodsId, each.colorId, each.sizeId, each.number) != null;
      JsonObject r = new JsonObject();
      r.addProperty("reorderStatus", added);
      return Reply.ok(r);
    }));
    // Cancelling a paid order that has not shipped: reasons, then the refund to the wallet.
    r("GET v3/surface/orderCancel", auth(c -> {
      Order o = order(c);
      if (o == null) return Reply.fail(INVALID, "This order does not exist.");
      JsonArray reasons = new JsonArray();
      String[] texts = {"Changed my mind", "Ordered the wrong size or colour", "Found a better price",
          "Shipping takes too long", "Other reason"};
      for (int i = 0; i < texts.length; i++) {
        JsonObject r = new JsonObject();
        r.addProperty("code", 101 + i);
        r.addProperty("content", texts[i]);
        r.add("children", new JsonArray());
        reasons.add(r);
      }
      JsonObject out = new JsonObject();
      out.add("cancelReason", reasons);
      out.add("orderInfo", orderJson(c, o));
      out.addProperty("refundAmount", st.money(c, o.amountUsd() + o.walletUsd));
      return Reply.ok(out);
    }));
    r("POST v3/surface/orderCancel", auth(c -> {
      Order o = order(c);
      if (o == null) return Reply.fail(INVALID, "This order does not exist.");
      if (o.status != 0 && o.status != 1) return Reply.fail(INVALID, "This order can no longer be cancelled.");
      if (c.get("reason", "").isEmpty()) return Reply.fail(INVALID, "Please choose a reason.");
      double refund = (o.status == 1 ? o.amountUsd() : 0) + o.walletUsd;
      o.status = 4;
      if (refund > 0) st.addWallet(st.user(c), refund, "Refund of order " + o.sn);
      JsonObject r = new JsonObject();
      r.addProperty("tips", refund > 0 ? "The refund of " + st.money(c, refund) + " is in your wallet." : "Your order is cancelled.");
      return Reply.ok(r);
    }));
    // The payment success page (IndexCouponList): the points the paid order earns (given when it
    // is received); no coupon comes with a payment here. An order paid offline (voucher, wire
    // transfer) reaches this page unpaid.
    r("POST v3/surface/afterPayment", auth(c -> {
      Order o = order(c);
      if (o == null) return Reply.fail(INVALID, "This order does not exist.");
      if ((o.status == 0 && !OFFLINE.contains(paymentCode(c, o))) || o.status == 4) return Reply.fail(INVALID, "This order is not paid.");
      JsonObject r = new JsonObject();
      r.addProperty("tdIndexCouponIsShow", false);
      r.addProperty("popupMsg", "");
      r.addProperty("couponText", "");
      r.addProperty("recivePoints", "0");
      r.addProperty("pointsReward", String.valueOf((int) Math.round(o.goodsUsd)));
      r.addProperty("pointsMultiple", "1");
      r.add("couponList", new JsonArray());
      r.addProperty("isLongShippingCoupon", false);
      return Reply.ok(r);
    }));
    // The confirmation of an order paid offline (PaymentDetailInfo): where and how to pay it.
    r("GET v1/surface/paymentDetail", auth(c -> {
      Order o = order(c);
      if (o == null) return Reply.fail(INVALID, "This order does not exist.");
      JsonArray bank = new JsonArray();
      String[][] rows = "wire_transfer_vbridal".equals(paymentCode(c, o))
          // the last row is the account, which the payment page's transfer notes name
          ? new String[][] {{"Beneficiary", "Store Payments Ltd"}, {"Bank", "Test Bank"}, {"SWIFT", "TESTGB00"},
              {"Amount", st.money(c, o.amountUsd()) + " " + st.currency(c).get("id").getAsString()}, {"Reference", o.sn}, {"IBAN", "GB00TEST00000000000000"}}
          : new String[][] {{"Voucher", server.url() + "/voucher/" + o.sn}, {"Reference", o.sn}};
      for (String[] row : rows) {
        JsonObject b = new JsonObject();
        b.addProperty("name", row[0]);
        b.addProperty("value", row[1]);
        bank.add(b);
      }
      JsonObject d = paymentData(c, o);
      d.add("bankInfo", bank);
      return Reply.ok(d);
    }));
    // Its tip (PaymentCouponTipsInfo, "%@" takes the amount): the shopper's coupons left to use.
    r("GET v1/checkoutPageCoupon", auth(c -> {
      int n = 0;
      for (JsonObject x : st.user(c).coupons) {
        boolean used = x.has("used") && x.get("used").getAsBoolean();
        boolean expired = x.has("coupon_etime") && x.get("coupon_etime").getAsLong() < System.currentTimeMillis() / 1000;
        if (!used && !expired) n++;
      }
      JsonObject r = new JsonObject();
      r.addProperty("content", n == 0 ? "" : "You have %@ coupons to use on your next order.");
      r.addProperty("amount", String.valueOf(n));
      return Reply.ok(r);
    }));
    r("GET v1/surface/Payment", auth(c -> {
      Order o = order(c);
      if (o == null) return Reply.fail(INVALID, "This order does not exist.");
      // installment: the index of the plan picked among those last offered for the card (-1: none),
      // which the card charge then pays in.
      int plan = c.getInt("installment", -1);
      if (plan >= 0 && plan < o.installmentPlans) o.installments = plan + 1;
      JsonObject p = new JsonObject();
      p.add("payment_info", paymentInfo(c, o));
      p.addProperty("pointsMultiple", 1);
      p.add("billing_address", o.address);
      JsonObject tel = new JsonObject();
      tel.addProperty("prefix", "");
      tel.addProperty("phone_num", o.address.has("tel") ? o.address.get("tel").getAsString() : "");
      p.add("tel", tel);
      return Reply.ok(p);
    }));
    // One path for every payment method, told apart by the fields sent: a POST without payment
    // credentials starts a payment (web page, Afterpay, offline voucher, Pix code, PayPal amount),
    // a phone number asks for the cash-on-delivery SMS, the SMS code confirms a COD order, and
    // credentials (card, wallet token, BLIK code, nonce) are charged.
    Handler pay = auth(c -> {
      Order o = order(c);
      if (o == null && c.get("order_sn") == null) o = order(c, c.get("payment_code")); // Pix names the order as its code
      if (o == null) return Reply.fail(INVALID, "This order does not exist.");
      if (o.status != 0) return Reply.fail(INVALID, "This order is already paid.");
      if (c.get("code") != null) {
        if (o.smsCode == null || !o.smsCode.equals(c.get("code").trim())) return Reply.fail(INVALID, "The verification code is wrong.");
        o.status = 1;
        return Reply.ok(paymentData(c, o));
      }
      if (c.get("mobile") != null) return sendSms(o, c.get("mobile"));
      boolean credentials = false;
      for (String k : new String[] {"bill_cc", "google_payment_data", "blikCode", "nonuce", "token", "payment_id"}) {
        credentials |= c.get(k) != null;
      }
      if ("POST".equals(c.method) && !credentials) return startPayment(c, o, c.get("payment_code", ""));
      String card = c.get("bill_cc", "").replaceAll("\\D", "");
      if (c.get("bill_cc") != null && (!luhn(card) || DECLINED_CARDS.contains(card))) {
        return Reply.fail(INVALID, "Your card was declined. Please check the card details or use another card.");
      }
      if (!st.approveExternalPayments) return Reply.fail(INVALID, "The payment was declined.");
      // Nothing here contacts a card processor. Once any credential field is present and a card
      // number passes the checks above, the order turns paid on the approveExternalPayments flag
      // alone. A real gateway would authorise the charge itself.
      o.status = 1;
      return Reply.ok(paymentData(c, o));
    });
    r("PUT v1/Payment", pay);
    r("POST v1/payment", pay);
    r("GET v3/orderStatus", auth(c -> {
      Order o = order(c);
      if (o == null) return Reply.fail(INVALID, "This order does not exist.");
      JsonObject p = new JsonObject();
      p.addProperty("order_sn", o.sn);
      p.addProperty("status", o.status);
      p.addProperty("hasPay", o.status >= 1 && o.status <= 3); // the Pix page's refresh (PixOrderStatus)
      return Reply.ok(p);
    }));
    // The order's tracking timeline (OrderStatusAty), newest first: its status past placing.
    r("GET v1/surface/OrderStatus", auth(c -> {
      Order o = order(c);
      if (o == null) return Reply.fail(INVALID, "This order does not exist.");
      JsonArray list = new JsonArray();
      if (o.status >= 1 && o.status <= 3) {
        JsonObject s = new JsonObject();
        s.addProperty("status", STATUS[o.status]);
        s.addProperty("dateTime", orderTime(o));
        list.add(s);
      }
      JsonObject p = new JsonObject();
      p.add("status_list", list);
      return Reply.ok(p);
    }));
    r("POST v3/surface/userTel", auth(c -> {
      Order o = order(c);
      if (o == null) return Reply.fail(INVALID, "This order does not exist.");
      return sendSms(o, c.get("tel", ""));
    }));
    r("GET v1/pay/paymentProcess", auth(c -> {
      Order o = order(c);
      if (o == null) return Reply.fail(INVALID, "This order does not exist.");
      return startPayment(c, o, "sofort");
    }));
    // Card instalments by BIN (InstallmentInfo / a list of InstallmentBean): Brazilian cards (BIN
    // 5067, 4389, 6362) pay in 1 to 3 instalments without interest; other cards get none.
    Handler installments = auth(c -> {
      Order o = order(c);
      if (o == null) return Reply.fail(INVALID, "This order does not exist.");
      String bin = c.get("card_num", "").replaceAll("\\D", "");
      if (bin.length() < 6) return Reply.fail(INVALID, "Please enter the card number.");
      JsonArray list = new JsonArray();
      if (bin.matches("(5067|4389|6362).*")) {
        for (int n = 1; n <= 3; n++) {
          JsonObject i = new JsonObject();
          i.addProperty("installments", n);
          i.addProperty("installment_rate", 0);
          i.addProperty("min_allowed_amount", "5.00");
          i.addProperty("amount", st.money(c, o.amountUsd() / n));
          i.addProperty("total_amount", st.money(c, o.amountUsd()));
          list.add(i);
        }
      }
      o.installmentPlans = list.size();
      if ("v1".equals(c.path.substring(0, 2))) return Reply.ok(list);
      JsonObject r = new JsonObject();
      r.add("installment", list);
      return Reply.ok(r);
    });
    r("POST v1/installment", installments);
    r("POST v3/installment", installments);
    // Braintree's client token, which the card and PayPal screens turn into device data. Its
    // configuration address is this server (no outside gateway), below.
    r("GET v1/pay/sdk/paypal", auth(c -> {
      JsonObject token = new JsonObject();
      token.addProperty("version", 2);
      token.addProperty("configUrl", server.url() + "/braintree/configuration");
      // The fingerprint is the user's session token from this server. Braintree issues its own
      // authorisation fingerprint for a real client token.
      token.addProperty("authorizationFingerprint", st.user(c).token);
      JsonObject t = new JsonObject();
      t.addProperty("clientToken", java.util.Base64.getEncoder().encodeToString(token.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
      return Reply.ok(t);
    }));
    // The configuration the Braintree SDK fetches from the token's configUrl (no language segment,
    // its own format, no envelope): the fields it requires; no Kount, so device data holds only
    // the PayPal correlation id.
    r("GET braintree/configuration", c -> {
      JsonObject conf = new JsonObject();
      conf.addProperty("clientApiUrl", server.url() + "/braintree");
      conf.addProperty("environment", "sandbox");
      conf.addProperty("merchantId", "stand-in-merchant");
      // The configuration holds only these three fields: a fixed merchant id and the sandbox
      // environment. Braintree's own configuration carries further sections, such as the
      // per-method PayPal settings.
      return Reply.plain(conf);
    });
    // Adyen (iDEAL): the methods with their issuers, a payment that redirects to the bank, and the
    // details the shopper brings back (payload), paid only when the test approved the payment.
    r("GET v1/pay/sdk/adyen", auth(c -> {
      if (order(c) == null) return Reply.fail(INVALID, "This order does not exist.");
      return Reply.ok(st.catalog.get("adyenPaymentMethods"));
    }));
    r("POST v1/pay/sdk/adyen", auth(c -> {
      Order o = order(c);
      if (o == null) return Reply.fail(INVALID, "This order does not exist.");
      if (!c.get("payment_method", "").contains("\"issuer\"")) return Reply.fail(INVALID, "Please choose your bank.");
      // Here paymentData is only the order number in URL-safe Base64 without padding, and PUT
      // v1/pay/sdk/adyen decodes it back into the order number. Adyen's paymentData is an opaque
      // value that the client only hands back.
      String payload = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(o.sn.getBytes(java.nio.charset.StandardCharsets.UTF_8));
      JsonObject action = new JsonObject();
      action.addProperty("type", "redirect");
      action.addProperty("paymentData", payload);
      action.addProperty("method", "GET");
      // The redirect leads to this server's /bank/ideal page, so no issuing bank sees the shopper.
      // The shopper brings the same payload back to PUT v1/pay/sdk/adyen.
      action.addProperty("url", server.url() + "/bank/ideal?payload=" + payload);
      JsonObject r = new JsonObject();
      r.addProperty("resultCode", "RedirectShopper");
      r.add("action", action);
      r.addProperty("paymentData", payload);
      return Reply.ok(r);
    }));
    r("PUT v1/pay/sdk/adyen", auth(c -> {
      String sn;
      try {
        sn = new String(java.util.Base64.getUrlDecoder().decode(c.get("payload", "")), java.nio.charset.StandardCharsets.UTF_8);
      } catch (IllegalArgumentException e) {
        return Reply.fail(INVALID, "The payment details are not readable.");
      }
      Order o = order(c, sn);
      if (o == null) return Reply.fail(INVALID, "This order does not exist.");
      JsonObject r = paymentData(c, o);
      r.addProperty("order_sn", o.sn);
      if (o.status == 0 && st.approveExternalPayments) o.status = 1;
      r.addProperty("status", o.status == 1 ? 0 : 1);
      return Reply.ok(r);
    }));
    // ---- coupons, wallet, points, check-in ----
    Handler coupons = c -> {
      User u = st.user(c);
      if (st.staleToken(c)) return Reply.fail(INVALID_TOKEN, "Please sign in again.");
      JsonObject o = new JsonObject();
      JsonArray a = new JsonArray();
      // Asked with the items (rec_ids): each coupon checked against them, as checkCouponCode does.
      double goods = c.list("rec_ids").isEmpty() ? -1 : goodsUsd(checkoutLines(c));
      List<JsonObject> picked = new ArrayList<>();
      if (u != null) {
        String type = c.get("type", "0");
        for (JsonObject x : u.coupons) {
          boolean used = x.has("used") && x.get("used").getAsBoolean();
          // Tabs of My coupons: 1 unused, 2 used, 3 expired (end time passed, not used);
          // checkout's Used/Expired tab asks both at once ("2,3").
          boolean expired = !used && x.has("coupon_etime")
              && x.get("coupon_etime").getAsLong() < System.currentTimeMillis() / 1000;
          boolean in = "2,3".equals(type) ? used || expired
              : "3".equals(type) ? expired
              : "2".equals(type) ? used
              : "1".equals(type) ? !used && !expired
              : "".equals(type) || !used;
          if (in) picked.add(goods < 0 ? x : checked(c, x, goods));
        }
      }
      // The usable ones first, the one typed at checkout (checkCouponCode) before the largest saving:
      // checkout takes the first usable one after each reload.
      String typed = u == null ? null : typedCoupons.get(u.uid);
      if (goods >= 0) picked.sort(java.util.Comparator.comparingDouble(x -> couponOff(x, goods) > 0
          && x.get("coupon_code").getAsString().equalsIgnoreCase(typed) ? -1e9 : -couponOff(x, goods)));
      picked.forEach(x -> a.add(wire(x)));
      o.add("user_coupons", a);
      o.add("tags", new JsonArray());
      o.addProperty("isSoonExpire", false);
      return Reply.ok(o);
    };
    r("GET v2/surface/coupons", coupons);
    r("GET v1/coupons", coupons);
    r("POST v1/surface/checkCouponCode", auth(c -> {
      JsonObject coupon = coupon(st.user(c), c.get("coupon_code"));
      if (coupon == null) return Reply.fail(INVALID, "This coupon code is not valid.");
      // Checked against the checkout's items: what it takes off (CheckResult) or why it can't.
      JsonObject shown = checked(c, coupon, goodsUsd(checkoutLines(c)));
      JsonObject check = shown.getAsJsonObject("checkResult");
      if (check.get("code").getAsInt() != 0) return Reply.fail(INVALID, check.get("msg").getAsString());
      typedCoupons.put(st.user(c).uid, coupon.get("coupon_code").getAsString());
      JsonObject o = new JsonObject();
      o.addProperty("result", true);
      o.add("coupon", wire(shown));
      return Reply.ok(o);
    }));
    r("GET v1/surface/wallet", auth(c -> Reply.ok(wallet(c, st.user(c)))));
    r("POST v1/surface/wallet", auth(c -> {
      User u = st.user(c);
      double amount;
      try {
        // The amount is in the currency the user picked for the cash-out (currency_code).
        double rate = st.currency(c).get("rate").getAsDouble();
        for (JsonElement e : st.catalog.getAsJsonArray("currencies")) {
          if (e.getAsJsonObject().get("id").getAsString().equalsIgnoreCase(c.get("currency_code", ""))) {
            rate = e.getAsJsonObject().get("rate").getAsDouble();
          }
        }
        amount = Double.parseDouble(c.get("wallet_amount", "0")) / rate;
      } catch (NumberFormatException e) {
        return Reply.fail(INVALID, "Please enter an amount.");
      }
      if (c.get("email", "").indexOf('@') < 1) return Reply.fail(INVALID, "Please enter a valid PayPal e-mail address.");
      if (amount <= 0 || amount > u.walletUsd + 1e-9) return Reply.fail(INVALID, "The amount is more than your balance.");
      st.addWallet(u, -amount, "Withdrawal to " + c.get("email"));
      JsonObject o = new JsonObject();
      o.addProperty("result", true);
      o.addProperty("wallet_amount", st.money(c, u.walletUsd));
      return Reply.ok(o);
    }));
    r("GET v1/surface/WalletRecord", auth(c -> {
      User u = st.user(c);
      JsonObject list = new JsonObject();
      list.addProperty("totalCount", u.walletLog.size());
      JsonArray a = new JsonArray();
      // each amount with its sign and the currency's, as the balance is sent
      for (JsonObject x : u.walletLog) {
        JsonObject r = x.deepCopy();
        double usd = r.remove("usd").getAsDouble();
        r.addProperty("points_number", (usd > 0 ? "+" : "-") + st.shown(c, Math.abs(usd)));
        a.add(r);
      }
      list.add("walletList", a);
      JsonObject o = new JsonObject();
      o.addProperty("walletAvailable", st.money(c, u.walletUsd));
      o.add("walletListResult", list);
      return Reply.ok(o);
    }));
    r("PUT v1/checkIn", auth(c -> {
      User u = st.user(c);
      if (u.checkedInToday) return Reply.fail(INVALID, "You have already checked in today.");
      u.checkedInToday = true;
      u.checkInCount++;
      int pts = st.catalog.get("checkInPoints").getAsInt();
      st.addPoints(u, pts, "Daily check-in");
      JsonObject o = new JsonObject();
      o.addProperty("check_in_count", u.checkInCount);
      o.addProperty("points", String.valueOf(pts));
      return Reply.ok(o);
    }));
    r("GET v1/surface/checkIn", auth(c -> Reply.ok(checkIn(c, st.user(c)))));
    r("GET v5/surface/checkIn", c -> {
      if (st.staleToken(c)) return Reply.fail(INVALID_TOKEN, "Please sign in again.");
      // Opening the rewards page checks a signed-in user in (once a day); "points" tells the page
      // a check-in happened on this visit.
      User u = st.user(c);
      boolean now = u != null && !u.checkedInToday;
      if (now) {
        u.checkedInToday = true;
        u.checkInCount++;
        st.addPoints(u, st.catalog.get("checkInPoints").getAsInt(), "Daily check-in");
      }
      JsonObject o = new JsonObject();
      JsonObject in = checkIn(c, u);
      if (!now) in.addProperty("points", 0);
      in.addProperty("cycleDataIndex", String.valueOf(u == null ? 0 : (u.checkInCount - 1) % 7 + 1));
      o.add("checkIn", in);
      JsonObject exchange = new JsonObject();
      JsonArray offers = new JsonArray();
      for (JsonElement e : st.catalog.getAsJsonArray("pointsExchange")) {
        JsonObject x = e.getAsJsonObject();
        JsonObject coupon = x.getAsJsonObject("coupon");
        JsonObject offer = new JsonObject();
        offer.addProperty("change_id", x.get("change_id").getAsInt());
        JsonObject shown = wire(coupon);
        for (String k : new String[] {"coupon_config_coupon_type", "coupon_config_value"}) offer.add(k, shown.get(k));
        offer.addProperty("points", x.get("points").getAsString());
        int cost = x.get("points").getAsInt();
        offer.addProperty("lack_points_msg", u != null && u.points >= cost ? "" : "You need " + cost + " points.");
        offer.addProperty("tips", coupon.get("coupon_use_remarks").getAsString());
        offers.add(offer);
      }
      exchange.add("couponList", offers);
      exchange.addProperty("points_available", u == null ? 0 : u.points);
      // The first page of the clearance goods (as v3/surface/Clearance, 20 a page); scrolling asks for the next.
      List<Integer> clearance = RewardsRoutes.clearanceIds(st);
      exchange.add("clearanceGoodsList", RewardsRoutes.clearanceGoods(st, c, clearance.subList(0, Math.min(20, clearance.size()))));
      o.add("pointsExchange", exchange);
      o.add("pointsTaskList", RewardsRoutes.tasks(st, u));
      // The first goods of buy with points; "View more" opens the whole list.
      JsonObject recommend = new JsonObject();
      recommend.addProperty("subTitle", "Pay part of it with points");
      JsonArray picks = new JsonArray();
      for (int id : new ArrayList<>(st.goods.keySet()).subList(0, Math.min(4, st.goods.size()))) picks.add(RewardsRoutes.pointsGoods(st, c, id));
      recommend.add("recommendGoodList", picks);
      o.add("recommendModel", recommend);
      o.addProperty("tips", st.catalog.get("pointsRules").getAsString()); // the rules the question mark shows
      return Reply.ok(o);
    });
    r("GET v1/surface/PointsRecord", auth(c -> {
      User u = st.user(c);
      JsonObject list = new JsonObject();
      list.addProperty("totalCount", u.pointsLog.size());
      JsonArray a = new JsonArray();
      u.pointsLog.forEach(a::add);
      list.add("pointsList", a);
      JsonObject o = new JsonObject();
      o.addProperty("pointsAvailable", u.points);
      o.add("pointsListResult", list);
      return Reply.ok(o);
    }));
    RewardsRoutes.register(server);
    PromoRoutes.register(server);
    ShopRoutes.register(server);
    // The points shop (coupon exchange screen): offers the user's points cover are available.
    r("GET v3/surface/PointsExchange", c -> {
      if (st.staleToken(c)) return Reply.fail(INVALID_TOKEN, "Please sign in again.");
      User u = st.user(c);
      JsonArray all = new JsonArray();
      JsonArray available = new JsonArray();
      JsonArray unavailable = new JsonArray();
      for (JsonElement e : st.catalog.getAsJsonArray("pointsExchange")) {
        JsonObject x = e.getAsJsonObject();
        JsonObject coupon = x.getAsJsonObject("coupon");
        int cost = x.get("points").getAsInt();
        boolean enough = u != null && u.points >= cost;
        JsonObject offer = new JsonObject();
        offer.addProperty("change_id", x.get("change_id").getAsInt());
        JsonObject shown = wire(coupon);
        for (String k : new String[] {"coupon_config_coupon_type", "coupon_config_value"}) offer.add(k, shown.get(k));
        offer.addProperty("points", String.valueOf(cost));
        offer.addProperty("lack_points_msg", enough ? "" : "You need " + cost + " points.");
        offer.addProperty("tips", coupon.get("coupon_use_remarks").getAsString());
        all.add(offer);
        (enough ? available : unavailable).add(offer);
      }
      JsonObject o = new JsonObject();
      o.add("available_coupons", available);
      o.add("unavailable_coupons", unavailable);
      o.add("couponList", all);
      o.add("banner", new JsonArray());
      o.addProperty("points_available", u == null ? 0 : u.points);
      o.add("clearanceGoodsList", new JsonArray());
      return Reply.ok(o);
    });
    r("POST v1/surface/PointsExchange", auth(c -> {
      User u = st.user(c);
      for (JsonElement e : st.catalog.getAsJsonArray("pointsExchange")) {
        JsonObject x = e.getAsJsonObject();
        if (!x.get("change_id").getAsString().equals(c.get("change_id"))) continue;
        int cost = x.get("points").getAsInt();
        if (u.points < cost) return Reply.fail(INVALID, "You do not have enough points.");
        st.addPoints(u, -cost, "Exchanged for a coupon");
        JsonObject coupon = x.getAsJsonObject("coupon").deepCopy();
        coupon.addProperty("coupon_id", st.ids.incrementAndGet());
        u.coupons.add(coupon);
        return Reply.ok(result(true));
      }
      return Reply.fail(INVALID, "This reward does not exist.");
    }));
    // ---- reviews, buyer show, FAQ, help topics, inquiries, feedback (Support.java) ----
    Support.register(server);
  }

  // ---- helpers ----

  private final java.util.Map<Integer, java.util.Map<Integer, Boolean>> pushSwitches = new java.util.HashMap<>();
  /** Style ids each owner chose in the style quiz. */
  private final java.util.Map<String, List<String>> userStyles = new java.util.concurrent.ConcurrentHashMap<>();

  private synchronized java.util.Map<Integer, Boolean> pushSwitches(User u) {
    return pushSwitches.computeIfAbsent(u.uid, k -> {
      java.util.Map<Integer, Boolean> m = new java.util.TreeMap<>();
      for (int id : new int[] {1, 2, 3, 4, 5, 8}) m.put(id, true);
      return java.util.Collections.synchronizedMap(m);
    });
  }

  private void r(String verbPath, Handler h) {
    String[] vp = verbPath.split(" ", 2);
    server.route(vp[0], vp[1], h);
  }

  /** Test cards the card gateway declines (Luhn-valid numbers). */
  private static final java.util.Set<String> DECLINED_CARDS = new java.util.HashSet<>(java.util.Arrays.asList(
      "4000000000000002", "4000000000009995", "5105105105105100"));

  /** The card number's check digit (Luhn) is right. */
  private static boolean luhn(String number) {
    if (!number.matches("\\d{12,19}")) return false;
    int sum = 0;
    for (int i = number.length() - 1, k = 0; i >= 0; i--, k++) {
      int n = number.charAt(i) - '0';
      if (k % 2 == 1) n = n * 2 > 9 ? n * 2 - 9 : n * 2;
      sum += n;
    }
    return sum % 10 == 0;
  }

  /** Signed-in routes: a stale or missing session answers the app's invalid-token code. */
  private Handler auth(Handler h) {
    return c -> st.user(c) == null ? Reply.fail(INVALID_TOKEN, "Please sign in again.") : h.handle(c);
  }

  /** Guest-or-user routes: only a stale token is refused. */
  private Reply guarded(Call c, java.util.function.Supplier<Reply> body) {
    return st.staleToken(c) ? Reply.fail(INVALID_TOKEN, "Please sign in again.") : body.get();
  }

  private static JsonObject plistTab(String name, String routeSn, int position) {
    JsonObject t = new JsonObject();
    t.addProperty("name", name);
    t.addProperty("param", routeSn);
    t.addProperty("position", position);
    t.addProperty("filterSwitch", true);
    t.addProperty("plistType", "");
    return t;
  }

  private static JsonObject result(boolean ok) {
    JsonObject o = new JsonObject();
    o.addProperty("result", ok);
    return o;
  }

  /** The USD price of the lines' goods. */
  private double goodsUsd(List<CartLine> lines) {
    double goods = 0;
    for (CartLine l : lines) goods += st.price(l) * l.number;
    return goods;
  }

  static JsonObject paging() {
    JsonObject p = new JsonObject();
    p.addProperty("previous", "");
    p.addProperty("next", "");
    return p;
  }

  /** The n items of all from index from on: fewer at the end, none past it. */
  static <T> List<T> slice(List<T> all, int from, int n) {
    int start = Math.min(all.size(), from);
    return all.subList(start, Math.min(all.size(), start + n));
  }

  /** Paging whose cursors.after names the next page; none (null) past the end. */
  static JsonObject paging(String after) {
    JsonObject p = paging();
    if (after == null) return p;
    JsonObject cursors = new JsonObject();
    cursors.addProperty("after", after);
    p.add("cursors", cursors);
    return p;
  }

  /** A page module as the home feed's (v4/surface/index) are: name, type, position and config. */
  static JsonObject module(String name, String identifier, int type, int sortNum, JsonObject config) {
    JsonObject m = new JsonObject();
    m.addProperty("name", name);
    m.addProperty("subName", "");
    m.addProperty("identifier", identifier);
    m.addProperty("type", type);
    m.addProperty("sortNum", sortNum);
    m.addProperty("event", "");
    m.addProperty("show", true);
    m.add("vSubNames", new JsonArray());
    m.add("config", config);
    return m;
  }

  private Reply bestSelling(Call c) {
    JsonObject o = new JsonObject();
    List<Integer> ids = st.select(c.get("route_sn", c.get("routeSn")), null);
    int limit = c.getInt("limit", 20);
    int from = Math.min(ids.size(), (Math.max(1, c.getInt("page", 1)) - 1) * limit);
    o.add("data", st.goodsList(c, ids.subList(from, Math.min(from + limit, ids.size()))));
    o.add("paging", paging());
    o.addProperty("is_square", false);
    return Reply.ok(o);
  }

  private Reply login(Call c) {
    String name = c.get("username", "");
    String pass = c.get("password", "");
    if (name.isEmpty() || pass.isEmpty()) return Reply.fail(INVALID, "Please enter your e-mail address and password.");
    User u = st.find(name);
    if (u == null) return Reply.fail(LOGIN_UNKNOWN_EMAIL, "No account uses this e-mail address.");
    if (!u.password.equals(pass)) return Reply.fail(LOGIN_BAD_PASSWORD, "The e-mail address or password is wrong.");
    st.newSession(u);
    st.mergeGuest(c.get("uuid", ""), u);
    return Reply.ok(auth(u, false));
  }

  private Reply register(Call c) {
    if (c.get("type") != null || c.get("id") != null) return socialLogin(c);
    String name = c.get("username", "").trim();
    String pass = c.get("password", "");
    if (!name.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.fail(INVALID, "Please enter a valid e-mail address.");
    if (pass.isEmpty()) return Reply.fail(INVALID, "Please enter a password.");
    String invite = c.get("invite_code", "");
    User inviter = st.byInviteCode(invite);
    if (!invite.isEmpty() && inviter == null && !st.catalog.get("inviteCodes").toString().contains("\"" + invite + "\"")) {
      return Reply.fail(BAD_INVITE, "This invite code is not valid.");
    }
    User u = st.register(name, pass);
    if (u == null) return Reply.fail(ACCOUNT_EXISTS, "An account already uses this e-mail address.");
    if (inviter != null) u.invitedBy = inviter.uid;
    u.birthday = c.get("birthday");
    st.mergeGuest(c.get("uuid", ""), u);
    return Reply.ok(auth(u, true));
  }

  /**
   * Facebook/Google sign-in (the app has already signed the user in with the provider): the
   * provider's user id and type, its e-mail and name as data[email], data[name].
   */
  private Reply socialLogin(Call c) {
    String type = c.get("type", "");
    String id = c.get("id", "");
    if (id.isEmpty() || !(type.equals("facebook") || type.equals("google"))) {
      return Reply.fail(INVALID, "This sign-in method is not supported.");
    }
    boolean[] created = {false};
    User u = st.socialUser(type, id, c.get("data[email]"), created);
    if (u == null) return Reply.fail(INVALID, "Your " + type + " account gave no e-mail address.");
    if (created[0]) {
      u.name = c.get("data[name]");
    } else {
      st.newSession(u);
    }
    st.mergeGuest(c.get("uuid", ""), u);
    return Reply.ok(auth(u, created[0]));
  }

  private JsonObject auth(User u, boolean first) {
    JsonObject o = new JsonObject();
    o.addProperty("uid", u.uid);
    o.addProperty("accessToken", u.token);
    o.addProperty("arUid", String.valueOf(u.uid));
    o.addProperty("isPartner", false);
    o.add("styleId", new JsonArray());
    o.addProperty("ageGroup", "");
    o.addProperty("addressCount", st.addresses.getOrDefault(u.uid, new ArrayList<>()).size());
    o.addProperty("isFirstRegister", first);
    JsonArray coupons = new JsonArray();
    if (first) u.coupons.forEach(x -> coupons.add(wire(x)));
    o.add("couponList", coupons);
    return o;
  }

  private JsonObject userData(Call c, User u) {
    JsonObject info = new JsonObject();
    info.addProperty("user_name", u.name == null ? u.email.substring(0, u.email.indexOf('@')) : u.name);
    info.addProperty("email", u.email);
    info.addProperty("birthday", u.birthday == null ? "" : u.birthday);
    info.addProperty("country_id", 0);
    info.addProperty("points", u.points);
    info.addProperty("gender", u.gender == null ? "" : u.gender);
    info.addProperty("avatar_url", "");
    info.addProperty("isPartner", false);
    JsonObject counts = new JsonObject();
    int[] n = new int[4];
    for (Order o : st.orders.values()) if (o.uid == u.uid && o.status < 3) n[o.status]++;
    counts.addProperty("unpaid", n[0]);
    counts.addProperty("preparing", n[1]);
    counts.addProperty("shipped", n[2]);
    counts.addProperty("no_comment", 0);
    JsonObject o = new JsonObject();
    o.add("userInfo", info);
    o.add("order_number", counts);
    o.addProperty("coupon_valid_number", String.valueOf(u.coupons.size()));
    o.addProperty("showCouponRedPoint", false);
    o.addProperty("reviewPoints", 0);
    return o;
  }

  private JsonObject style(String title, JsonArray values) {
    JsonObject s = new JsonObject();
    s.addProperty("style_id", 0);
    s.addProperty("value", title);
    s.addProperty("attr_value", title.toLowerCase(Locale.ROOT));
    JsonArray attrs = values.deepCopy();
    // Every value of the catalogue is offered (shown in the pickers).
    for (JsonElement a : attrs) a.getAsJsonObject().addProperty("isShow", true);
    s.add("attrList", attrs);
    return s;
  }

  private Reply detail(Call c) {
    int id = c.getInt("virtual_goods_id", -1);
    JsonObject g = st.goodsRaw(id);
    if (g == null) return Reply.fail(INVALID, "This item is no longer available.");
    JsonObject o = new JsonObject();
    JsonObject product = st.goodsCard(c, id);
    // A product with a video plays it first in the page's picture header.
    if (g.has("video")) product.add("video", g.get("video"));
    // One sku per size and colour ("|size|color|"), on sale with the product's stock and prices.
    JsonArray skus = new JsonArray();
    for (JsonElement size : g.getAsJsonArray("sizes")) {
      for (JsonElement color : g.getAsJsonArray("colors")) {
        JsonObject sku = new JsonObject();
        sku.addProperty("size_color", "|" + size.getAsJsonObject().get("style_id").getAsString() + "|"
            + color.getAsJsonObject().get("style_id").getAsString() + "|");
        sku.addProperty("is_on_sale", true);
        sku.addProperty("sku_num", g.has("stock") ? g.get("stock").getAsInt() : 50);
        sku.addProperty("shop_price", product.get("shop_price_exchange").getAsString());
        sku.addProperty("origin_shop_price", product.get("origin_shop_price_exchange").getAsString());
        sku.addProperty("market_price", product.get("market_price_exchange").getAsString());
        sku.addProperty("us24h", true);
        skus.add(sku);
      }
    }
    product.add("skuInfo", skus);
    o.add("product", product);
    JsonObject colorStyle = style("Color", g.getAsJsonArray("colors"));
    JsonObject sizeStyle = style("Size", g.getAsJsonArray("sizes"));
    o.add("color_style", colorStyle);
    o.add("size_style", sizeStyle);
    // The same choices as one list, as the add-to-bag popup (GoodsDetail.style) reads them.
    JsonArray styleList = new JsonArray();
    styleList.add(colorStyle);
    styleList.add(sizeStyle);
    o.add("style", styleList);
    JsonArray gallery = new JsonArray();
    for (JsonElement url : g.getAsJsonArray("goods_thumbs")) {
      JsonObject pic = new JsonObject();
      pic.add("img_full_url", url);
      gallery.add(pic);
    }
    o.add("goods_gallery", gallery);
    o.add("description", g.get("description"));
    o.add("shippingDes", st.catalog.get("shippingDes"));
    // The size chart: show 0 = the app's own chart (GET v1/surface/SizeChart), by the product's kind.
    JsonObject chart = new JsonObject();
    chart.addProperty("show", 0);
    chart.addProperty("showType", g.get("isShoe").getAsBoolean() ? "shoe" : "clothing");
    o.add("sizeChart", chart);
    JsonObject best = new JsonObject();
    List<Integer> more = st.select(g.get("route_sn").getAsString(), null);
    more.remove(Integer.valueOf(id));
    best.add("data", st.goodsList(c, more));
    best.add("paging", paging());
    o.add("best_selling", best);
    o.add("collocation", new JsonArray());
    o.add("review_list", ShopRoutes.reviewPreview(server, c, id));
    o.addProperty("isClearanceSale", false);
    o.addProperty("isDullOfSale", false);
    o.addProperty("registerCouponTips", st.user(c) == null ? registerCouponTips(c) : "");
    o.addProperty("global24HourSwitch", false);
    o.addProperty("selectSkuByDefault", false);
    o.addProperty("isShowAfterpayTips", false);
    return Reply.ok(o);
  }

  /** A guest's coupon row: the coupons a new account gets, amounts in the shopper's currency. */
  private String registerCouponTips(Call c) {
    java.util.StringJoiner offs = new java.util.StringJoiner(", ");
    for (JsonElement e : st.catalog.getAsJsonArray("newUserCoupons")) {
      JsonObject x = e.getAsJsonObject();
      String v = x.get("coupon_config_value_USD").getAsString();
      offs.add(("1".equals(x.get("coupon_config_coupon_type").getAsString()) ? v + "%" : st.shown(c, Double.parseDouble(v))) + " off");
    }
    return "Sign up to get coupons: " + offs;
  }

  /** Picks the colour and size ids out of the "styles" field (any form that lists the ids). */
  private static String[] styles(JsonObject g, String styles) {
    String[] out = new String[2];
    Matcher m = Pattern.compile("\\d+").matcher(styles == null ? "" : styles);
    while (m.find()) {
      String id = m.group();
      if (has(g.getAsJsonArray("colors"), id)) out[0] = id;
      if (has(g.getAsJsonArray("sizes"), id)) out[1] = id;
    }
    if (out[0] == null && g.getAsJsonArray("colors").size() == 1) {
      out[0] = g.getAsJsonArray("colors").get(0).getAsJsonObject().get("style_id").getAsString();
    }
    return out;
  }

  private static boolean has(JsonArray values, String id) {
    for (JsonElement e : values) if (e.getAsJsonObject().get("style_id").getAsString().equals(id)) return true;
    return false;
  }

  private static String styleName(JsonObject g, String key, String id) {
    if (g == null || id == null) return "";
    for (JsonElement e : g.getAsJsonArray(key)) {
      if (e.getAsJsonObject().get("style_id").getAsString().equals(id)) return e.getAsJsonObject().get("value").getAsString();
    }
    return "";
  }

  private static CartLine line(List<CartLine> cart, String recId) {
    for (CartLine l : cart) if (String.valueOf(l.recId).equals(recId.trim())) return l;
    return null;
  }

  private JsonObject cartLineJson(Call c, CartLine l) {
    JsonObject g = st.goodsRaw(l.goodsId);
    JsonObject o = new JsonObject();
    o.addProperty("rec_id", l.recId);
    o.addProperty("goodsId", g.get("goods_id").getAsInt());
    o.addProperty("virtual_goods_id", l.goodsId);
    o.addProperty("cat_id", g.get("cat_id").getAsInt());
    o.addProperty("goods_name", g.get("name").getAsString());
    o.addProperty("goods_thumb", g.get("goods_thumb").getAsString());
    o.addProperty("color_id", l.colorId);
    o.addProperty("color_name", "Color");
    o.addProperty("color_value", styleName(g, "colors", l.colorId));
    o.addProperty("size_id", l.sizeId);
    o.addProperty("size_name", "Size");
    o.addProperty("size_value", styleName(g, "sizes", l.sizeId));
    o.addProperty("shop_price", st.money(c, st.price(l)));
    o.addProperty("market_price", st.money(c, g.get("market_price").getAsDouble()));
    o.addProperty("shop_price_usd", State.usd(st.price(l)));
    o.addProperty("market_price_usd", State.usd(g.get("market_price").getAsDouble()));
    o.addProperty("is_on_sale", "1");
    o.addProperty("is_select", l.selected ? 1 : 0);
    o.addProperty("goods_number", String.valueOf(l.number));
    o.addProperty("off", g.get("off").getAsInt());
    o.addProperty("canSelect", true);
    o.addProperty("isSelected", l.selected);
    o.addProperty("isShoe", false);
    // Every catalogue product ships from stock (its skus are us24h), so the bag shows its quantity buttons.
    o.addProperty("us24h", true);
    return o;
  }

  /** The owner's free gifts: lines of their own (the bag's rec_ids), picked with the bag's select (PUT v3/cart is_select). */
  private final java.util.Map<String, List<CartLine>> gifts = new java.util.HashMap<>();

  private List<CartLine> gifts(Call c) {
    synchronized (st) {
      return gifts.computeIfAbsent(st.owner(c), k -> {
        List<Integer> ids = new ArrayList<>(st.goods.keySet());
        ids.sort(java.util.Comparator.comparingDouble(st::price));
        List<CartLine> lines = new ArrayList<>();
        for (int id : ids.subList(0, Math.min(2, ids.size()))) {
          JsonObject g = st.goodsRaw(id);
          CartLine l = new CartLine(st.ids.incrementAndGet(), id);
          l.colorId = g.getAsJsonArray("colors").get(0).getAsJsonObject().get("style_id").getAsString();
          l.sizeId = g.getAsJsonArray("sizes").size() == 0 ? null : g.getAsJsonArray("sizes").get(0).getAsJsonObject().get("style_id").getAsString();
          l.number = 1;
          l.selected = false;
          l.gift = true;
          lines.add(l);
        }
        return lines;
      });
    }
  }

  /** A gift line: free, with the order amount it needs; canSelect once the bag's selected goods reach it. */
  private JsonObject giftJson(Call c, CartLine l, boolean canSelect) {
    double free = st.catalog.get("freeShippingUsd").getAsDouble();
    JsonObject gift = cartLineJson(c, l);
    gift.addProperty("shop_price", st.money(c, 0));
    gift.addProperty("shop_price_usd", State.usd(0));
    gift.addProperty("ruleDesc", "Free with orders over " + st.money(c, free));
    gift.addProperty("limitPrice", st.money(c, free));
    gift.addProperty("canSelect", canSelect);
    return gift;
  }

  private JsonObject cartData(Call c) {
    List<CartLine> cart = st.cart(st.owner(c));
    JsonArray list = new JsonArray();
    double all = 0;
    double sel = 0;
    double selMarket = 0;
    int count = 0;
    for (CartLine l : cart) {
      list.add(cartLineJson(c, l));
      double p = st.price(l.goodsId) * l.number;
      all += p;
      count += l.number;
      if (l.selected) {
        sel += p;
        selMarket += st.goodsRaw(l.goodsId).get("market_price").getAsDouble() * l.number;
      }
    }
    JsonObject o = new JsonObject();
    o.addProperty("goodsAmount", st.money(c, all));
    o.addProperty("goodsAmountUsd", State.usd(all));
    o.addProperty("goodsCount", count);
    o.add("goodsList", list);
    // The gift section shows once the selected goods reach the gifts' order amount.
    JsonArray giftList = new JsonArray();
    if (!cart.isEmpty() && sel >= st.catalog.get("freeShippingUsd").getAsDouble()) {
      for (CartLine l : gifts(c)) giftList.add(giftJson(c, l, true));
    }
    o.add("giftList", giftList);
    o.addProperty("hasGiftSection", giftList.size() > 0);
    o.addProperty("lowSkuAmount", 0);
    o.addProperty("goodsAmountSelected", st.money(c, sel));
    o.addProperty("goodsMarketAmountSelected", st.money(c, selMarket));
    double free = st.catalog.get("freeShippingUsd").getAsDouble();
    o.addProperty("freeShippingBasePrice", free);
    o.addProperty("freeShippingExtraPrice", Math.max(0, free - sel));
    o.addProperty("hotClearanceOutOfStockTips", "");
    o.add("couponInfo", cartCouponInfo(c, sel));
    return o;
  }

  /**
   * The bag's coupon bar (CouponInfoModel): the catalogue's order levels (an amount off over an
   * order amount), each reached or not by the selected goods' total; the bar's progress runs in
   * equal parts, one a level, and the tip names what is missing to the next level and its amount off.
   */
  private JsonObject cartCouponInfo(Call c, double selectedUsd) {
    JsonArray levels = st.catalog.getAsJsonArray("cartCouponLevels");
    JsonArray list = new JsonArray();
    JsonObject next = null;
    double from = 0;
    double progress = 0;
    for (JsonElement e : levels) {
      JsonObject l = e.getAsJsonObject();
      double over = l.get("overUsd").getAsDouble();
      JsonObject item = new JsonObject();
      item.addProperty("couponType", 1);
      item.addProperty("condition", st.money(c, over));
      item.addProperty("offValue", st.money(c, l.get("offUsd").getAsDouble()));
      item.addProperty("canUse", selectedUsd >= over);
      list.add(item);
      if (next == null) {
        progress += Math.min(1, Math.max(0, (selectedUsd - from) / (over - from))) / levels.size();
        if (selectedUsd < over) next = l;
        from = over;
      }
    }
    JsonObject shown = next != null ? next : levels.get(levels.size() - 1).getAsJsonObject();
    JsonObject group = new JsonObject();
    group.add("couponList", list);
    group.addProperty("savedPrice", st.money(c, selectedUsd));
    group.addProperty("progress", next == null ? 1 : (float) progress);
    group.addProperty("couponType", 1);
    group.addProperty("moreItem", 0);
    group.addProperty("morePrice", st.money(c, next == null ? 0 : next.get("overUsd").getAsDouble() - selectedUsd));
    group.addProperty("offValue", st.money(c, shown.get("offUsd").getAsDouble()));
    JsonObject o = new JsonObject();
    o.addProperty("couponType", 1);
    o.addProperty("savedOff", "");
    o.addProperty("savedPrice", "");
    o.add("groupCoupon", group);
    return o;
  }

  private LinkedHashSet<Integer> favs(Call c) {
    synchronized (st) {
      return st.favourites.computeIfAbsent(st.owner(c), k -> new LinkedHashSet<>());
    }
  }

  private List<Integer> history(Call c) {
    synchronized (st) {
      return st.history.computeIfAbsent(st.owner(c), k -> new ArrayList<>());
    }
  }

  private List<JsonObject> addresses(Call c) {
    synchronized (st) {
      return st.addresses.computeIfAbsent(st.user(c).uid, k -> new ArrayList<>());
    }
  }

  private JsonObject address(Call c, String id) {
    if (id == null) return null;
    for (JsonObject a : addresses(c)) if (a.get("address_id").getAsString().equals(id.trim())) return a;
    return null;
  }

  private static final String[] ADDRESS_FIELDS = {"first_name", "last_name", "consignee", "tel", "mobile", "country_id",
      "country_code", "country_text", "province_id", "province_text", "city_id", "city_text", "address", "sign_building",
      "zip_code", "house_no", "suburb", "area", "email", "tax_code_type", "tax_code_value", "address_type"};

  /** The address form (AddAddrBean) names some fields otherwise than the stored address: country, zipcode, province, city. */
  private static final String[][] FORM_NAMES = {{"country_id", "country"}, {"zip_code", "zipcode"}, {"province_id", "province"}, {"city_id", "city"}};

  private static String formField(Call c, String f, String def) {
    if (c.get(f) != null) return c.get(f);
    for (String[] n : FORM_NAMES) if (n[0].equals(f) && c.get(n[1]) != null) return c.get(n[1]);
    return def;
  }

  private Reply saveAddress(Call c) {
    String id = c.get("address_id");
    boolean onlyDefault = id != null && c.get("first_name") == null && c.get("address") == null;
    JsonObject a = id == null || id.isEmpty() || "0".equals(id) ? null : address(c, id);
    if (id != null && !id.isEmpty() && !"0".equals(id) && a == null) return Reply.fail(INVALID, "This address does not exist.");
    if (!onlyDefault) {
      for (String need : new String[] {"first_name", "last_name", "address", "country_id"}) {
        if (formField(c, need, "").trim().isEmpty() && (a == null || !a.has(need))) {
          return Reply.fail(INVALID, "Please fill in " + need.replace('_', ' ') + ".");
        }
      }
      String tel = c.get("tel", c.get("mobile", ""));
      if (!tel.isEmpty() && !tel.matches("[+0-9 ()-]{5,20}")) return Reply.fail(INVALID, "Please enter a valid phone number.");
    }
    if (a == null) {
      a = new JsonObject();
      a.addProperty("address_id", String.valueOf(st.ids.incrementAndGet()));
      a.addProperty("is_default", addresses(c).isEmpty() ? "1" : "0");
      addresses(c).add(a);
    }
    for (String f : ADDRESS_FIELDS) if (formField(c, f, null) != null) a.addProperty(f, formField(c, f, null));
    if (!a.has("consignee") || a.get("consignee").getAsString().isEmpty()) {
      a.addProperty("consignee", (a.has("first_name") ? a.get("first_name").getAsString() : "") + " "
          + (a.has("last_name") ? a.get("last_name").getAsString() : ""));
    }
    if (!a.has("sign_building")) a.addProperty("sign_building", ""); // AddAddrBean's second line, shown after the street
    if ("1".equals(c.get("is_default")) || "1".equals(c.get("isDefault")) || "1".equals(c.get("set_default")) || onlyDefault) {
      for (JsonObject x : addresses(c)) x.addProperty("is_default", "0");
      a.addProperty("is_default", "1");
    }
    JsonObject o = new JsonObject();
    o.addProperty("address_id", a.get("address_id").getAsString());
    o.addProperty("result", true);
    return Reply.ok(o);
  }

  private List<CartLine> checkoutLines(Call c) {
    List<CartLine> cart = st.cart(st.owner(c));
    List<String> recIds = c.list("rec_ids");
    List<CartLine> out = new ArrayList<>();
    for (CartLine l : cart) {
      if (recIds.isEmpty() ? l.selected : recIds.contains(String.valueOf(l.recId))) out.add(l);
    }
    // The picked free gifts go along at $0 once the goods reach their order amount (cartData).
    if (goodsUsd(out) >= st.catalog.get("freeShippingUsd").getAsDouble()) {
      for (CartLine l : gifts(c)) if (recIds.isEmpty() ? l.selected : recIds.contains(String.valueOf(l.recId))) out.add(l);
    }
    return out;
  }

  private JsonArray payments(Call c) {
    return st.expand(c, st.catalog.get("payments")).getAsJsonArray();
  }

  /**
   * The methods as checkout offers them for these items and address: each shipment at the fee the
   * order is charged; cash on delivery only to the countries the app takes it for (Saudi Arabia,
   * Kuwait, Jordan: CurrencyManager.isSupportForCashOnDeliveryWithCountry).
   */
  private JsonArray checkoutPayments(Call c, List<CartLine> lines, JsonObject addr) {
    double ship = shippingUsd(goodsUsd(lines));
    String country = addr == null ? "" : (addr.has("country_code") ? addr.get("country_code").getAsString() : "")
        + "/" + (addr.has("country_id") ? addr.get("country_id").getAsString() : "");
    boolean cod = country.matches("(SA|KW|JO)/.*|.*/(4132|4065|4059)");
    JsonArray out = payments(c);
    for (java.util.Iterator<JsonElement> it = out.iterator(); it.hasNext(); ) {
      if ("181".equals(it.next().getAsJsonObject().get("paymentId").getAsString()) && !cod) it.remove();
    }
    for (JsonElement p : out) {
      for (JsonElement s : p.getAsJsonObject().getAsJsonArray("originValidShipments")) {
        s.getAsJsonObject().addProperty("shipping_orig", st.money(c, ship));
        s.getAsJsonObject().addProperty("shipping_orig_USD", State.usd(ship));
      }
    }
    return out;
  }

  /** The iDEAL banks the checkout offers under its iDEAL row (CheckoutIdealData: name, issuers bic/name). */
  private JsonArray idealBanks() {
    JsonArray out = new JsonArray();
    for (JsonElement m : st.catalog.getAsJsonObject("adyenPaymentMethods").getAsJsonArray("paymentMethods")) {
      JsonObject ideal = new JsonObject();
      ideal.addProperty("name", m.getAsJsonObject().get("name").getAsString());
      JsonArray issuers = new JsonArray();
      for (JsonElement d : m.getAsJsonObject().getAsJsonArray("details")) {
        for (JsonElement i : d.getAsJsonObject().getAsJsonArray("items")) {
          JsonObject b = new JsonObject();
          b.addProperty("bic", i.getAsJsonObject().get("id").getAsString());
          b.addProperty("name", i.getAsJsonObject().get("name").getAsString());
          issuers.add(b);
        }
      }
      ideal.add("issuers", issuers);
      out.add(ideal);
    }
    return out;
  }

  private double shippingUsd(double goodsUsd) {
    return goodsUsd >= st.catalog.get("freeShippingUsd").getAsDouble() ? 0 : st.catalog.get("shippingFeeUsd").getAsDouble();
  }

  private JsonObject orderInfo(Call c, List<CartLine> lines, JsonObject coupon) {
    double goods = 0;
    int n = 0;
    JsonArray list = new JsonArray();
    for (CartLine l : lines) {
      goods += st.price(l) * l.number;
      n += l.number;
      list.add(cartLineJson(c, l));
    }
    double off = couponOff(coupon, goods);
    double ship = shippingUsd(goods);
    User u = st.user(c);
    JsonObject o = new JsonObject();
    o.addProperty("currency", st.currency(c).get("id").getAsString());
    o.addProperty("goodsAmount", st.money(c, goods));
    o.addProperty("goodsAmountUSD", State.usd(goods));
    o.addProperty("couponFee", st.money(c, off));
    o.addProperty("couponFeeUSD", State.usd(off));
    o.addProperty("orderAmount", st.money(c, goods + ship - off));
    o.addProperty("orderAmountUSD", State.usd(goods + ship - off));
    o.addProperty("hasInsureFee", false);
    o.addProperty("insureFee", "0.00");
    o.add("orderGoodsList", list);
    o.addProperty("totalGoods", String.valueOf(n));
    o.addProperty("userWallet", st.money(c, u == null ? 0 : u.walletUsd));
    o.addProperty("userPoints", String.valueOf(u == null ? 0 : u.points));
    // The wallet and the points (100 a dollar) the shopper may spend, points up to each item's buy
    // with points max; the page caps them as createOrder does.
    o.addProperty("walletAmount", st.money(c, u == null ? 0 : u.walletUsd));
    o.addProperty("walletAmountUSD", State.usd(u == null ? 0 : u.walletUsd));
    double points = u == null ? 0 : pointsUsd(u, lines, goods - off);
    o.addProperty("pointsMoney", st.money(c, points));
    o.addProperty("pointsMoneyUSD", State.usd(points));
    o.addProperty("points", String.valueOf(Math.round(points * 100)));
    o.addProperty("shippingId", "1");
    o.addProperty("showShipping", true);
    JsonObject std = payments(c).get(0).getAsJsonObject().getAsJsonArray("originValidShipments").get(0).getAsJsonObject();
    o.addProperty("showShippingMsg", std.get("sml_title").getAsString() + ": " + std.get("sml_desc").getAsString());
    o.addProperty("cancelTime", 0);
    return o;
  }

  private static double couponOff(JsonObject coupon, double goodsUsd) {
    if (coupon == null) return 0;
    double min = Double.parseDouble(coupon.get("coupon_config_minimum_amount_usd").getAsString());
    if (goodsUsd < min) return 0;
    double v = Double.parseDouble(coupon.get("coupon_config_value_USD").getAsString());
    return cents("1".equals(coupon.get("coupon_config_coupon_type").getAsString()) ? goodsUsd * v / 100 : Math.min(v, goodsUsd));
  }

  /** The dollars of points the shopper may spend on the lines: up to each item's buy with points max and the goods left. */
  private double pointsUsd(User u, List<CartLine> lines, double goodsLeft) {
    return Math.min(Math.min(u.points, RewardsRoutes.maxPoints(st, lines)) / 100.0, goodsLeft);
  }

  /** To the cent, half up, as checkout rounds each amount it shows. */
  private static double cents(double usd) {
    return java.math.BigDecimal.valueOf(usd).setScale(2, java.math.RoundingMode.HALF_UP).doubleValue();
  }

  /**
   * A copy of a stored coupon as the app reads it: type "1" (percent, "15" for 15%) goes out as "percent" with
   * its values as fractions ("0.15"), type "2" as "value". The stand-in's own sums (couponOff) read the stored form.
   */
  static JsonObject wire(JsonObject coupon) {
    JsonObject w = coupon.deepCopy();
    boolean percent = "1".equals(coupon.get("coupon_config_coupon_type").getAsString());
    w.addProperty("coupon_config_coupon_type", percent ? "percent" : "value");
    // The category scope a coupon card shows in its tag.
    if (!w.has("coupon_scope_use_category_name")) w.addProperty("coupon_scope_use_category_name", "All categories");
    if (percent) {
      for (String k : new String[] {"coupon_config_value", "coupon_config_value_USD"}) {
        if (coupon.has(k)) w.addProperty(k, String.valueOf(coupon.get(k).getAsDouble() / 100));
      }
    }
    return w;
  }

  /** A copy of the coupon with its checkResult for these goods: what it takes off, or why it can't. */
  private JsonObject checked(Call c, JsonObject coupon, double goodsUsd) {
    double off = couponOff(coupon, goodsUsd);
    JsonObject fee = new JsonObject();
    fee.addProperty("couponFee", st.money(c, off));
    fee.addProperty("couponUSDFee", State.usd(off));
    fee.addProperty("applyType", coupon.get("coupon_config_apply_type").getAsString());
    JsonObject check = new JsonObject();
    check.addProperty("code", off > 0 ? 0 : INVALID);
    check.addProperty("msg", off > 0 ? "" : "This coupon can't be used for these items.");
    if (off > 0) check.add("data", fee);
    JsonObject shown = coupon.deepCopy();
    shown.add("checkResult", check);
    return shown;
  }

  /** The coupon code each shopper last typed at checkout and the server accepted. */
  private final java.util.Map<Integer, String> typedCoupons = new java.util.concurrent.ConcurrentHashMap<>();

  private JsonObject coupon(User u, String code) {
    if (u == null || code == null || code.isEmpty()) return null;
    for (JsonObject x : u.coupons) {
      boolean used = x.has("used") && x.get("used").getAsBoolean();
      if (!used && code.equalsIgnoreCase(x.get("coupon_code").getAsString())) return x;
    }
    return null;
  }

  private JsonObject checkoutData(Call c, List<CartLine> lines, JsonObject coupon) {
    JsonObject o = new JsonObject();
    JsonObject def = null;
    for (JsonObject a : addresses(c)) if (def == null || "1".equals(a.get("is_default").getAsString())) def = a;
    o.add("defaultShippingAddress", def);
    o.add("orderInfo", orderInfo(c, lines, coupon));
    o.addProperty("exchangeRate", st.currency(c).get("rate").getAsString());
    o.add("validPayments", checkoutPayments(c, lines, def));
    o.add("checkoutIdeal", idealBanks());
    o.addProperty("hasAddressEdit", false);
    o.addProperty("canAddressEdit", true);
    o.addProperty("pointSwitch", true);
    // The share of the goods points may pay: each item's buy with points max (the points tip shows it)
    double goods = 0;
    for (CartLine l : lines) goods += st.price(l) * l.number;
    o.addProperty("pointsDeductionRate", Math.round(goods > 0 ? RewardsRoutes.maxPoints(st, lines) / 100.0 / goods * 100 : 0) + "%");
    o.addProperty("walletSwitch", true);
    o.addProperty("couponSwitch", true);
    o.addProperty("isClearanceSale", false);
    o.addProperty("isShowDeliveryTime", false);
    pudo(c, o, lines, def);
    o.addProperty("isSupportPaypal", false);
    o.addProperty("isDeferredOrder", false);
    o.addProperty("isFlushCart", true);
    o.addProperty("codFee", "0.00");
    o.addProperty("getPoints", "0");
    return o;
  }

  private Reply createOrder(Call c) {
    User u = st.user(c);
    List<CartLine> lines = checkoutLines(c);
    if (lines.isEmpty()) return Reply.fail(INVALID, "Your bag has no selected items.");
    JsonObject addr = address(c, c.get("shipping_address_id"));
    if (addr == null) return Reply.fail(INVALID, "Please add a shipping address.");
    if (c.get("payment_method_id", "").isEmpty()) return Reply.fail(INVALID, "Please choose a payment method.");
    JsonObject coupon = null;
    if (!c.get("coupon_code", "").isEmpty()) {
      coupon = coupon(u, c.get("coupon_code"));
      if (coupon == null) return Reply.fail(INVALID, "This coupon code is not valid.");
    }
    JsonObject shop = pudoShop(addr, c.get("parcel_shop_id", ""));
    if (shop == null && !c.get("parcel_shop_id", "").isEmpty()) return Reply.fail(INVALID, "This pick-up point does not serve this address.");
    Order o = new Order(st.newOrderSn(), u.uid);
    o.address = addr.deepCopy();
    o.parcelShop = shop;
    o.paymentId = c.getInt("payment_method_id", 0);
    for (CartLine l : lines) {
      o.lines.add(l);
      o.goodsUsd += st.price(l) * l.number;
    }
    o.shippingUsd = shippingUsd(o.goodsUsd);
    o.couponUsd = couponOff(coupon, o.goodsUsd);
    o.coupon = coupon;
    if (coupon != null) coupon.addProperty("used", true);
    if ("1".equals(c.get("use_points"))) {
      o.pointsUsd = Math.floor(pointsUsd(u, lines, o.goodsUsd - o.couponUsd) * 100) / 100;
      if (o.pointsUsd > 0) st.addPoints(u, -(int) Math.round(o.pointsUsd * 100), "Payment of order " + o.sn);
    }
    if ("1".equals(c.get("use_wallet"))) {
      // The wallet pays up to half of the goods left after coupon and points, as checkout shows.
      double half = cents((o.goodsUsd - o.couponUsd - o.pointsUsd) * 0.5);
      o.walletUsd = Math.max(0, Math.min(u.walletUsd, half));
      if (o.walletUsd > 0) st.addWallet(u, -o.walletUsd, "Payment of order " + o.sn);
    }
    if (o.amountUsd() < 0.005) o.status = 1;
    synchronized (st) {
      st.orders.put(o.sn, o);
      st.cart("u" + u.uid).removeAll(lines);
    }
    JsonObject r = result(true);
    r.addProperty("order_sn", o.sn);
    r.addProperty("pref_id", checkoutPreference(c, o));
    return Reply.ok(r);
  }

  /** MercadoPago pays against a checkout preference made for the order; other methods have none. */
  private String checkoutPreference(Call c, Order o) {
    for (JsonElement e : payments(c)) {
      JsonObject p = e.getAsJsonObject();
      // The preference id is built from the order number ("pref-" plus the sn) without any call to
      // MercadoPago. MercadoPago creates a preference through its API and returns the id.
      if (p.get("paymentId").getAsString().equals(String.valueOf(o.paymentId))
          && "mercadopago".equals(p.get("paymentCode").getAsString())) return "pref-" + o.sn;
    }
    return null;
  }

  private Order order(Call c) {
    Order o = st.orders.get(c.get("order_sn", ""));
    User u = st.user(c);
    return o != null && u != null && o.uid == u.uid ? o : null;
  }

  private Order order(Call c, String sn) {
    Order o = sn == null ? null : st.orders.get(sn);
    User u = st.user(c);
    return o != null && u != null && o.uid == u.uid ? o : null;
  }

  /** The order's amounts as the payment screens read them (PaymentResultInfo). */
  private JsonObject paymentInfo(Call c, Order o) {
    JsonObject p = new JsonObject();
    p.addProperty("order_sn", o.sn);
    p.addProperty("order_us_amount", State.usd(o.amountUsd()));
    p.addProperty("order_us_code", "USD");
    p.addProperty("order_currency_amount", st.money(c, o.amountUsd()));
    p.addProperty("order_currency_code", st.currency(c).get("id").getAsString());
    p.addProperty("consignee", o.address.has("consignee") ? o.address.get("consignee").getAsString() : "");
    p.addProperty("tel", o.address.has("tel") ? o.address.get("tel").getAsString() : "");
    p.addProperty("address", o.address.has("address") ? o.address.get("address").getAsString() : "");
    p.addProperty("goods_us_amount", State.usd(o.goodsUsd));
    p.addProperty("goods_currency_amount", st.money(c, o.goodsUsd));
    p.addProperty("shipping_fee_us_amount", State.usd(o.shippingUsd));
    p.addProperty("shipping_fee_currency_amount", st.money(c, o.shippingUsd));
    p.addProperty("couponFeeUSD", State.usd(o.couponUsd));
    p.addProperty("couponFee", st.money(c, o.couponUsd));
    p.addProperty("walletAmountUSD", State.usd(o.walletUsd));
    p.addProperty("walletAmount", st.money(c, o.walletUsd));
    p.addProperty("pointsMoney", "0.00");
    p.addProperty("points_obtain", (int) Math.round(o.goodsUsd));
    return p;
  }

  /** A payment's answer (PaymentinfoData): the order's payment info and the method paid with. */
  private JsonObject paymentData(Call c, Order o) {
    JsonObject d = new JsonObject();
    d.add("payment_info", paymentInfo(c, o));
    d.addProperty("pointsMultiple", 1);
    d.addProperty("payment_id", String.valueOf(o.paymentId));
    return d;
  }

  /** Sends (keeps) a new 6-digit code for a cash-on-delivery order; the shopper types it back (VerificationCodeInput's six boxes). */
  private Reply sendSms(Order o, String phone) {
    if (phone == null || !phone.matches("[+0-9 ()-]{5,20}")) return Reply.fail(INVALID, "Please enter a valid phone number.");
    o.smsCode = String.format(Locale.US, "%06d", new java.security.SecureRandom().nextInt(1000000));
    // No text message is sent. The six-digit code is only stored on the order as smsCode, where a
    // test has to read it to confirm a cash-on-delivery payment. An SMS gateway would deliver it
    // to the phone.
    return Reply.ok(null);
  }

  private static final List<String> OFFLINE = java.util.Arrays.asList("Ebanx#OXXO", "Ebanx#Boleto", "wire_transfer_vbridal");

  /** The code (catalog.json "payments") of the method the order is paid with; "" when none. */
  private String paymentCode(Call c, Order o) {
    for (JsonElement e : payments(c)) {
      JsonObject p = e.getAsJsonObject();
      if (p.get("paymentId").getAsString().equals(String.valueOf(o.paymentId))) return p.get("paymentCode").getAsString();
    }
    return "";
  }

  /** Starts a payment that finishes elsewhere; the order stays unpaid until then. */
  private Reply startPayment(Call c, Order o, String code) {
    JsonObject d = new JsonObject();
    if (code.equals(o.sn)) {
      // Pix: the code the shopper pays in the bank app; a test's approval stands for that payment.
      JsonObject pix = new JsonObject();
      pix.addProperty("amount", st.shown(c, o.amountUsd())); // shown as it comes, with its sign
      pix.addProperty("orderSn", o.sn);
      pix.addProperty("pixCode", "00020126580014br.gov.bcb.pix" + o.sn);
      pix.addProperty("qr", server.url() + "/pix/" + o.sn + ".png");
      d.add("data", pix);
      if (st.approveExternalPayments) o.status = 1;
      return Reply.ok(d);
    }
    if (OFFLINE.contains(code)) {
      d = paymentData(c, o);
      d.addProperty("ticketUrl", server.url() + "/voucher/" + o.sn);
      return Reply.ok(d);
    }
    if ("paypal".equals(code)) {
      d.addProperty("order_currency_account", st.money(c, o.amountUsd()));
      d.addProperty("order_currency_name", st.currency(c).get("id").getAsString());
      d.addProperty("order_account", State.usd(o.amountUsd()));
      d.addProperty("order_name", "USD");
      d.addProperty("order_describe", "Order " + o.sn);
      return Reply.ok(d);
    }
    if (code.isEmpty()) return Reply.fail(INVALID, "Please choose a payment method.");
    // The payment page is this server's /pay/ path, not a provider's site. A '#' in a method code
    // becomes '-' so that the code stays in the path and does not start a URL fragment.
    d.addProperty("url", server.url() + "/pay/" + code.replace('#', '-') + "?order_sn=" + o.sn);
    return Reply.ok(d);
  }

  /** An unpaid order's time to be paid from its placing (app_payment_expires_tip: "within 2 hours"). */
  static final long PAY_WITHIN_S = 2 * 3600;

  private static final String[] STATUS = {"Unpaid", "Processing", "Shipped", "Received", "Cancelled"};

  private JsonObject orderJson(Call c, Order o) {
    JsonObject j = new JsonObject();
    j.addProperty("order_sn", o.sn);
    j.addProperty("consignee", o.address.has("consignee") ? o.address.get("consignee").getAsString() : "");
    j.addProperty("email", st.usersByUid.get(o.uid).email);
    j.addProperty("tel", o.address.has("tel") ? o.address.get("tel").getAsString() : "");
    j.addProperty("currency", st.currency(c).get("id").getAsString());
    JsonArray goods = new JsonArray();
    int n = 0;
    for (CartLine l : o.lines) {
      JsonObject g = cartLineJson(c, l);
      g.addProperty("rec_id", String.valueOf(l.recId));
      g.addProperty("is_gift", l.gift);
      g.addProperty("is_expire", false);
      g.addProperty("canReorder", true);
      g.addProperty("obtainReviewPoints", "0");
      // nothing before a review; "1" after one without pictures, "2" once it has pictures
      if (st.commentTypes.containsKey(l.recId)) g.addProperty("comment_type", st.commentTypes.get(l.recId));
      goods.add(g);
      n += l.number;
    }
    j.add("orderGoodsList", goods);
    j.addProperty("order_goods_number", n);
    j.addProperty("goods_amount", st.money(c, o.goodsUsd));
    j.addProperty("shipping_fee", st.money(c, o.shippingUsd));
    j.addProperty("coupon_fee", st.money(c, o.couponUsd));
    j.addProperty("wallet_amount", st.money(c, o.walletUsd));
    j.addProperty("order_amount", st.money(c, o.amountUsd()));
    j.addProperty("order_amount_usd", State.usd(o.amountUsd()));
    j.addProperty("order_time", orderTime(o));
    j.addProperty("payment_id", o.paymentId);
    j.addProperty("can_cancel", o.status == 0);
    j.addProperty("order_unpaid", o.status == 0);
    j.addProperty("order_status", STATUS[o.status]);
    j.addProperty("order_status_id", STATUS_ID[o.status]);
    j.addProperty("refundStatus", 0);
    j.addProperty("can_get_points", (int) Math.round(o.goodsUsd));
    j.addProperty("is_commented", false);
    j.addProperty("expire_time", 0);
    j.addProperty("canEdit", o.status == 0);
    j.addProperty("canReorder", true);
    j.addProperty("cancelTime", 0);
    j.add("address", o.address);
    if (o.parcelShop != null) j.add("parcelShopInfo", o.parcelShop);
    j.add("order_info", orderInfo(c, o, goods, n));
    return j;
  }

  /** The app's order_status_id of each status: 1 unpaid, 3 processing, 4 shipped, 6 received, 5 cancelled. */
  private static final int[] STATUS_ID = {1, 3, 4, 6, 5};

  private static String orderTime(Order o) {
    java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
    f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
    return f.format(new java.util.Date(o.time * 1000));
  }

  /** The order as the detail page reads it (OrderDetailBean.order_info). */
  private JsonObject orderInfo(Call c, Order o, JsonArray goods, int n) {
    JsonObject i = new JsonObject();
    i.addProperty("order_sn", o.sn);
    i.addProperty("order_time", orderTime(o));
    i.addProperty("currency_code", st.currency(c).get("id").getAsString());
    i.addProperty("payment_id", o.paymentId);
    i.addProperty("payment_name", ""); // an order seeded without a method (State.receivedOrder) names none
    i.addProperty("shipment_name", "");
    for (JsonElement p : payments(c)) {
      if (p.getAsJsonObject().get("paymentId").getAsString().equals(String.valueOf(o.paymentId))) {
        i.addProperty("payment_name", p.getAsJsonObject().get("paymentName").getAsString());
        JsonObject ship = p.getAsJsonObject().getAsJsonArray("originValidShipments").get(0).getAsJsonObject();
        i.addProperty("shipment_name", ship.get("sml_title").getAsString());
      }
    }
    if (o.parcelShop != null) i.addProperty("shipment_name", "Pick-up point: " + pudoLine(o.parcelShop));
    i.addProperty("can_get_points", (int) Math.round(o.goodsUsd));
    i.addProperty("totalGoods", n);
    i.add("orderGoodsList", goods);
    i.addProperty("showPackage", false);
    JsonObject a = o.address.deepCopy();
    if (!a.has("consignee")) a.addProperty("consignee", (a.has("first_name") ? a.get("first_name").getAsString() : "")
        + " " + (a.has("last_name") ? a.get("last_name").getAsString() : ""));
    if (a.has("country_id")) a.addProperty("country", a.get("country_id").getAsString());
    for (String f : ADDRESS_FIELDS) if (!a.has(f)) a.addProperty(f, "");
    i.add("shipping_address", a);
    i.addProperty("subTotalExchange", st.money(c, o.goodsUsd));
    i.addProperty("subTotalUSD", State.usd(o.goodsUsd));
    i.addProperty("grandTotalExchange", st.money(c, o.amountUsd()));
    i.addProperty("grandTotalUSD", State.usd(o.amountUsd()));
    i.addProperty("shipping_fee_4display", st.money(c, o.shippingUsd));
    i.addProperty("couponFee", st.money(c, o.couponUsd));
    i.addProperty("couponFeeUSD", o.couponUsd);
    i.addProperty("points_money_USD", o.pointsUsd);
    i.addProperty("wallet_fee", (float) o.walletUsd);
    i.addProperty("wallet_fee_usd", o.walletUsd);
    return i;
  }

  // ---- pick-up points ----

  /** The pick-up shops of the address's country (catalog.json pudoShops, by country code or region id); empty when it has none. */
  private JsonArray pudoCountryShops(JsonObject addr) {
    if (addr == null) return new JsonArray();
    String code = addr.has("country_code") ? addr.get("country_code").getAsString() : "";
    String id = addr.has("country_id") ? addr.get("country_id").getAsString() : "";
    for (java.util.Map.Entry<String, JsonElement> e : st.catalog.getAsJsonObject("pudoShops").entrySet()) {
      JsonObject country = e.getValue().getAsJsonObject();
      if (code.isEmpty() ? country.get("regionId").getAsString().equals(id) : e.getKey().equalsIgnoreCase(code)) {
        return country.getAsJsonArray("shops");
      }
    }
    return new JsonArray();
  }

  private static String zip(JsonObject addr) {
    return addr.has("zip_code") ? addr.get("zip_code").getAsString() : addr.has("zipcode") ? addr.get("zipcode").getAsString() : "";
  }

  private static String postKey(String postCode) {
    return postCode == null ? "" : postCode.replaceAll("\\s", "").toUpperCase(Locale.ROOT);
  }

  /** How far a shop's postcode is from another: more shared leading characters is nearer, then the nearer number. */
  private static long postDistance(String a, String b) {
    String x = postKey(a), y = postKey(b);
    int same = 0;
    while (same < x.length() && same < y.length() && x.charAt(same) == y.charAt(same)) same++;
    String dx = x.replaceAll("^([0-9]*).*", "$1"), dy = y.replaceAll("^([0-9]*).*", "$1");
    long apart = dx.isEmpty() || dy.isEmpty() ? 0 : Math.abs(Long.parseLong(dx) - Long.parseLong(dy));
    return (100L - same) * 100000L + Math.min(apart, 99999L);
  }

  /** Near: in the same postal area (the first two characters of the postcode). */
  private static boolean postNear(String a, String b) {
    String x = postKey(a), y = postKey(b);
    return x.length() >= 2 && y.length() >= 2 && x.substring(0, 2).equals(y.substring(0, 2));
  }

  /**
   * The address's country's shops as PudoShopInfo, nearest to postCode first (only those near it
   * when onlyNear); isRecommend 1 for the recommended one (recommendId, else the one nearest the
   * address's own postcode).
   */
  private JsonArray pudoShops(JsonObject addr, String postCode, String recommendId, boolean onlyNear) {
    List<JsonObject> shops = new ArrayList<>();
    for (JsonElement e : pudoCountryShops(addr)) shops.add(e.getAsJsonObject());
    JsonObject best = null;
    for (JsonObject s : shops) {
      if (best == null || postDistance(s.get("address_postal_code").getAsString(), zip(addr)) < postDistance(best.get("address_postal_code").getAsString(), zip(addr))) best = s;
    }
    String recommended = recommendId != null && !recommendId.isEmpty() && pudoShop(addr, recommendId) != null ? recommendId
        : best == null ? "" : best.get("parcelShopId").getAsString();
    shops.sort(java.util.Comparator.comparingLong(s -> postDistance(s.get("address_postal_code").getAsString(), postCode)));
    JsonArray out = new JsonArray();
    for (JsonObject s : shops) {
      if (onlyNear && !postNear(s.get("address_postal_code").getAsString(), postCode)) continue;
      out.add(pudoShopInfo(s, s.get("parcelShopId").getAsString().equals(recommended)));
    }
    return out;
  }

  /** A shop as the app reads it (PudoShopInfo, its hours PudoShopTime: the shops' opening hours, catalog.json pudoHours). */
  private JsonObject pudoShopInfo(JsonObject s, boolean recommend) {
    JsonObject o = new JsonObject();
    for (String f : new String[] {"parcelShopId", "parcel_shop_name", "address_street", "address_house_number", "address_postal_code", "address_city"}) o.add(f, s.get(f));
    o.addProperty("isRecommend", recommend ? 1 : 0);
    JsonArray hours = new JsonArray();
    int day = 1;
    for (JsonElement h : st.catalog.getAsJsonArray("pudoHours")) {
      JsonObject t = new JsonObject();
      t.addProperty("shop_hour_weekday", String.valueOf(day++));
      t.add("weekdayLang", h.getAsJsonArray().get(0));
      t.add("am_shop_hour", h.getAsJsonArray().get(1));
      t.add("pm_shop_hour", h.getAsJsonArray().get(2));
      hours.add(t);
    }
    o.add("shop_hours", hours);
    return o;
  }

  /** The shop of that id among the address's country's, as the app reads it; null when there is none. */
  private JsonObject pudoShop(JsonObject addr, String id) {
    if (id == null || id.trim().isEmpty()) return null;
    for (JsonElement e : pudoCountryShops(addr)) {
      if (e.getAsJsonObject().get("parcelShopId").getAsString().equals(id.trim())) return pudoShopInfo(e.getAsJsonObject(), false);
    }
    return null;
  }

  /** The shop's name and address on one line, as the order's delivery names it. */
  private static String pudoLine(JsonObject shop) {
    return shop.get("parcel_shop_name").getAsString() + ", " + shop.get("address_street").getAsString() + " "
        + shop.get("address_house_number").getAsString() + ", " + shop.get("address_postal_code").getAsString() + " " + shop.get("address_city").getAsString();
  }

  /** Checkout's pick-up offer for the address: pudoStatus, and the pick-up delivery (at the order's shipping fee) when its country has shops. */
  private void pudo(Call c, JsonObject o, List<CartLine> lines, JsonObject addr) {
    boolean has = pudoCountryShops(addr).size() > 0;
    o.addProperty("pudoStatus", has);
    if (!has) return;
    double ship = shippingUsd(goodsUsd(lines));
    JsonObject s = new JsonObject();
    s.addProperty("sm_id", "5");
    s.addProperty("sml_title", "Pick-up point delivery");
    s.addProperty("sml_desc", "Collect at the pick-up point in 5-10 business days");
    s.addProperty("shipping_orig", st.money(c, ship));
    s.addProperty("shipping_orig_USD", State.usd(ship));
    s.addProperty("shipping_off", "0");
    s.addProperty("isCod", false);
    s.addProperty("deliveryTime", "5-10 days");
    s.addProperty("receiveTime", "");
    JsonArray list = new JsonArray();
    list.add(s);
    o.add("shipmentsListPudo", list);
  }

  private JsonObject wallet(Call c, User u) {
    JsonObject o = new JsonObject();
    o.addProperty("wallet_amount", st.shown(c, u.walletUsd)); // the balance as the wallet screens show it
    o.addProperty("wallet_amount_usd", (float) u.walletUsd);
    o.addProperty("canWithdraw", u.walletUsd > 0);
    // Get cash runs while the stand-in shares it (shareControl's getcash, the page's share panel).
    o.addProperty("activityOpen", st.catalog.getAsJsonObject("shareControl").has("getcash"));
    o.addProperty("tips", "");
    return o;
  }

  /** The home's buyer-show module (type 16001): a page per buyer show, its photo and goods. */
  private JsonObject buyerShowModule(Call c) {
    JsonArray banners = new JsonArray();
    for (JsonElement e : st.catalog.getAsJsonArray("buyerShows")) {
      JsonObject show = e.getAsJsonObject();
      JsonObject b = new JsonObject();
      b.add("showImage", show.get("show_image"));
      b.addProperty("displayOrder", show.get("display_order").getAsInt());
      JsonArray goods = st.goodsList(c, State.ints(show.get("virtual_goods_ids").getAsString()));
      // the dialog's product rows: view type 1 for a photo of one product, 2 for one of several
      for (JsonElement g : goods) g.getAsJsonObject().addProperty("itemVieType", goods.size() == 1 ? 1 : 2);
      b.add("goodsList", goods);
      b.addProperty("isShoe", false);
      JsonObject size = new JsonObject();
      size.addProperty("width", 600);
      size.addProperty("height", 800);
      b.add("size", size);
      banners.add(b);
    }
    JsonObject config = new JsonObject();
    config.add("bannerList", banners);
    JsonObject o = new JsonObject();
    o.addProperty("name", "Style gallery");
    o.addProperty("subName", "");
    o.addProperty("identifier", "style_gallery");
    o.addProperty("type", 16001);
    o.addProperty("sortNum", 5);
    o.addProperty("event", "");
    o.addProperty("show", true);
    o.add("vSubNames", new JsonArray());
    o.add("config", config);
    return o;
  }

  private JsonObject checkIn(Call c, User u) {
    JsonObject o = new JsonObject();
    int pts = st.catalog.get("checkInPoints").getAsInt();
    JsonArray cycle = new JsonArray();
    for (int i = 0; i < 7; i++) {
      JsonObject d = new JsonObject();
      d.addProperty("date", "Day " + (i + 1));
      d.addProperty("hasChecked", u != null && i < u.checkInCount);
      d.addProperty("points", String.valueOf(pts));
      d.addProperty("couponExpiryTime", "");
      cycle.add(d);
    }
    o.add("cycleData", cycle);
    o.addProperty("isLogin", u != null);
    o.addProperty("oldVersionSendPoints", false);
    o.addProperty("ownPoints", String.valueOf(u == null ? 0 : u.points));
    o.addProperty("points", pts);
    // The check-in reminder is the user's push switch 4 (v1/PushList).
    o.addProperty("pushIsOpen", u != null && pushSwitches(u).getOrDefault(4, false));
    o.addProperty("totalCount", String.valueOf(u == null ? 0 : u.checkInCount));
    o.addProperty("perCount", String.valueOf(pts));
    o.addProperty("coupon", 0f);
    o.addProperty("isCheckIn", u != null && u.checkedInToday);
    o.addProperty("check_in_count", u == null ? 0 : u.checkInCount);
    // Tomorrow's reward: the points of the cycle day after today's check-in (a guest's first
    // check-in would be today's, so tomorrow is the cycle's second day).
    int done = u == null ? 1 : u.checkInCount + (u.checkedInToday ? 0 : 1);
    String reward = cycle.get(done % 7).getAsJsonObject().get("points").getAsString() + " points";
    String sentence = "Check in tomorrow to get <font color='#FF3E3E'>" + reward + "</font>";
    o.addProperty("tomorrowReward", reward);
    o.addProperty("tomorrowRewardContent", "Check in tomorrow to get " + reward);
    o.addProperty("tomorrowRewardContentNew", sentence);
    o.addProperty("tomorrowRewardContentTag", sentence);
    return o;
  }
}
