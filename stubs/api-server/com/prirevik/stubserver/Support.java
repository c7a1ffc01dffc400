// Stand-in API server: routes of reviews, buyer show, FAQ, help topics, inquiries (tickets) and feedback.
package com.prirevik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.prirevik.stubserver.ApiServer.Call;
import com.prirevik.stubserver.ApiServer.Handler;
import com.prirevik.stubserver.ApiServer.Reply;
import com.prirevik.stubserver.State.CartLine;
import com.prirevik.stubserver.State.Order;
import com.prirevik.stubserver.State.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Reviews are kept per product (the catalogue's "reviews" plus what users write), buyer-show likes
 * per gallery, tickets and feedback per user. FAQ, help topics and the buyer-show gallery come from
 * the catalogue's "faqs", "issues" and "buyerShows".
 */
final class Support {

  /** Points a review earns, and the text length that earns them. */
  static final int REVIEW_POINTS = 5;
  static final int FEEDBACK_POINTS = 10;
  static final int BUYER_SHOW_POINTS = 20;
  static final double BUYER_SHOW_COUPON_USD = 5;
  private static final int PAGE = 20;

  private final ApiServer server;
  private final State st;
  private final Map<Integer, List<JsonObject>> reviews = new LinkedHashMap<>();
  /** The review of each order line already reviewed, by rec_id. */
  private final Map<String, JsonObject> reviewed = new LinkedHashMap<>();
  /** order sns whose delivery and service were rated. */
  private final Set<String> serviceRated = new LinkedHashSet<>();
  private final Map<String, Set<String>> likes = new LinkedHashMap<>();
  /** Owners who marked each review (comment_id) helpful. */
  private final Map<String, Set<String>> helpful = new java.util.concurrent.ConcurrentHashMap<>();
  private final Map<Integer, List<JsonObject>> tickets = new LinkedHashMap<>();
  final List<JsonObject> feedback = new ArrayList<>();
  /** Photos users uploaded, per uid, awaiting review. */
  private final Map<Integer, List<JsonObject>> uploadedShows = new LinkedHashMap<>();
  /** Each shopper's saved body size (POST v3/surface/BodySize), by uid. */
  private final Map<Integer, JsonObject> bodySizes = new LinkedHashMap<>();

  private Support(ApiServer server) {
    this.server = server;
    this.st = server.state;
    for (JsonElement e : st.catalog.getAsJsonArray("reviews")) {
      JsonObject r = e.getAsJsonObject().deepCopy();
      r.addProperty("comment_id", String.valueOf(st.ids.incrementAndGet()));
      reviews.computeIfAbsent(r.get("virtual_goods_id").getAsInt(), k -> new ArrayList<>()).add(r);
    }
  }

  static void register(ApiServer server) {
    new Support(server).all();
  }

  private void all() {
    // ---- reviews (read, write) ----
    r("GET v1/Comments", this::comments);
    r("POST v1/Comments", auth(c -> {
      User u = st.user(c);
      Order o = st.orders.get(c.get("order_sn", ""));
      if (o == null || o.uid != u.uid) return Reply.fail(Routes.INVALID, "This order does not exist.");
      int saved = 0, pictured = 0;
      for (int i = 0; c.get("data[" + i + "][virtual_goods_id]") != null; i++) {
        String p = "data[" + i + "][";
        int goodsId = c.getInt(p + "virtual_goods_id]", -1);
        CartLine line = null;
        for (CartLine l : o.lines) if (l.goodsId == goodsId && !reviewed.containsKey(String.valueOf(l.recId))) line = l;
        if (line == null) {
          // pictures for an item reviewed without any (its order's "Upload image")
          for (CartLine l : o.lines) if (l.goodsId == goodsId && "1".equals(st.commentTypes.get(l.recId))) line = l;
          JsonArray imgs = pictures(c.get(p + "fileListId]", ""));
          if (line != null && imgs.size() > 0) {
            reviewed.get(String.valueOf(line.recId)).getAsJsonArray("img_url").addAll(imgs);
            st.commentTypes.put(line.recId, "2");
            pictured++;
          }
          continue;
        }
        String text = c.get(p + "comment]", "").trim();
        if (text.isEmpty()) return Reply.fail(Routes.INVALID, "Please write a review.");
        addReview(u, line, c.getInt(p + "grade]", 5), text, c.get(p + "fileListId]", ""));
        saved++;
      }
      if (saved == 0 && pictured == 0) return Reply.fail(Routes.INVALID, "These items have already been reviewed.");
      st.addPoints(u, REVIEW_POINTS * saved, "Review of order " + o.sn);
      JsonObject r = new JsonObject();
      r.addProperty("result", true);
      r.addProperty("noPicture", 1);
      r.addProperty("points", REVIEW_POINTS * saved);
      return Reply.ok(r);
    }));
    // A review marked helpful (is_helpful 1) or no longer (0), once per shopper (guests by device).
    r("PUT v1/Comments", c -> {
      if (st.staleToken(c)) return Reply.fail(Routes.INVALID_TOKEN, "Please sign in again.");
      String id = c.get("comment_id", "");
      boolean found = false;
      for (List<JsonObject> list : reviews.values()) for (JsonObject r : list) found |= r.get("comment_id").getAsString().equals(id);
      if (!found) return Reply.fail(Routes.INVALID, "This review no longer exists.");
      Set<String> who = helpful.computeIfAbsent(id, k -> new LinkedHashSet<>());
      boolean on = "1".equals(c.get("is_helpful"));
      if (on) who.add(st.owner(c)); else who.remove(st.owner(c));
      JsonObject d = new JsonObject();
      d.addProperty("isHelpful", on);
      return Reply.ok(d);
    });
    r("GET v3/surface/commentsOrderGoods", auth(c -> {
      Order o = reviewableOrder(c);
      if (o == null) return Reply.fail(Routes.INVALID, "This order cannot be reviewed.");
      JsonObject d = new JsonObject();
      d.addProperty("orderSn", o.sn);
      JsonArray goods = new JsonArray();
      for (CartLine l : o.lines) if (!reviewed.containsKey(String.valueOf(l.recId))) goods.add(orderGoodsComment(c, l));
      d.addProperty("pointsSum", REVIEW_POINTS * goods.size());
      d.addProperty("hasCustomerRate", serviceRated.contains(o.sn));
      d.addProperty("hasLogisticsRate", serviceRated.contains(o.sn));
      d.add("orderGoodsList", goods);
      d.add("bodySize", bodySize(o));
      return Reply.ok(d);
    }));
    r("POST v3/surface/comments", auth(c -> {
      User u = st.user(c);
      Order o = reviewableOrder(c);
      if (o == null) return Reply.fail(Routes.INVALID, "This order cannot be reviewed.");
      JsonArray list;
      try {
        list = JsonParser.parseString(c.get("commentList", "[]")).getAsJsonArray();
      } catch (RuntimeException e) {
        return Reply.fail(Routes.INVALID, "The reviews could not be read.");
      }
      List<String> done = new ArrayList<>();
      int points = 0;
      for (JsonElement e : list) {
        JsonObject w = e.getAsJsonObject();
        String rec = str(w, "recId");
        CartLine line = null;
        for (CartLine l : o.lines) if (String.valueOf(l.recId).equals(rec)) line = l;
        if (line == null || reviewed.containsKey(rec)) return Reply.fail(Routes.INVALID, "This item has already been reviewed.");
        int rate = w.has("rate") ? Math.round(w.get("rate").getAsFloat()) : 0;
        if (rate < 1 || rate > 5) return Reply.fail(Routes.INVALID, "Please rate every item.");
        String text = str(w, "comment").trim();
        addReview(u, line, rate, text, str(w, "fileListId"));
        done.add(rec);
        if (!text.isEmpty()) points += REVIEW_POINTS;
      }
      if (c.getInt("logisticsRate", 0) > 0 || c.getInt("customerRate", 0) > 0) serviceRated.add(o.sn);
      if (points > 0) st.addPoints(u, points, "Review of order " + o.sn);
      JsonObject d = new JsonObject();
      d.addProperty("orderSn", o.sn);
      d.addProperty("successRecId", String.join(",", done));
      d.addProperty("pointsSum", points);
      d.addProperty("couponNum", 0);
      return Reply.ok(d);
    }));
    r("POST v3/surface/BodySize", auth(c -> {
      JsonObject saved = new JsonObject();
      for (String k : BODY_SIZE_KEYS) saved.addProperty(k, c.get("bodySize[" + k + "]", ""));
      saved.addProperty("cmOrInch", c.get("bodySize[cmOrInch]", "cm"));
      bodySizes.put(st.user(c).uid, saved);
      JsonObject d = new JsonObject();
      d.addProperty("saveBodySize", true);
      return Reply.ok(d);
    }));
    r("GET v3/surface/commentSuccess", c -> {
      User u = st.user(c);
      boolean more = false;
      if (u != null) {
        for (Order o : st.orders.values()) {
          if (o.uid != u.uid || o.status != 3) continue;
          for (CartLine l : o.lines) if (!reviewed.containsKey(String.valueOf(l.recId))) more = true;
        }
      }
      JsonObject d = new JsonObject();
      d.addProperty("commentPoints", c.get("points", "0"));
      d.addProperty("commentCouponNum", c.get("coupon_num", "0"));
      d.addProperty("canComment", more);
      d.addProperty("canUpload", true);
      d.addProperty("pointsSum", String.valueOf(u == null ? 0 : u.points));
      d.add("bannerModel", null);
      return Reply.ok(d);
    });
    // ---- buyer show ----
    r("GET v1/surface/buyerShowList", c -> {
      JsonArray all = st.catalog.getAsJsonArray("buyerShows");
      int from = Math.max(0, c.getInt("after", 0));
      JsonArray page = new JsonArray();
      for (int i = from; i < all.size() && page.size() < 10; i++) page.add(buyerShow(c, all.get(i).getAsJsonObject()));
      int next = from + page.size();
      JsonObject paging = new JsonObject();
      JsonObject cursors = new JsonObject();
      cursors.addProperty("after", next < all.size() ? String.valueOf(next) : "");
      paging.add("cursors", cursors);
      paging.addProperty("previous", "");
      paging.addProperty("next", next < all.size() ? String.valueOf(next) : "");
      JsonObject d = new JsonObject();
      d.add("buyerShowList", page);
      d.add("guidanceImg", null);
      d.add("returnBanner", null);
      d.add("paging", paging);
      return Reply.ok(d);
    });
    // Guests may like too (the app keeps a short offline list of their likes): counted per owner.
    Handler like = c -> {
      if (st.staleToken(c)) return Reply.fail(Routes.INVALID_TOKEN, "Please sign in again.");
      String id = c.get("gallery_id", "");
      if (findShow(id) == null) return Reply.fail(Routes.INVALID, "This photo is no longer shown.");
      Set<String> who = likes.computeIfAbsent(id, k -> new LinkedHashSet<>());
      if ("DELETE".equals(c.method)) who.remove(st.owner(c)); else who.add(st.owner(c));
      return Reply.ok(new JsonObject());
    };
    r("POST v1/surface/buyerShowList", like);
    r("DELETE v1/surface/buyerShowList", like);
    r("GET v1/surface/buyerShowDetail", c -> {
      JsonObject show = null;
      for (JsonElement e : st.catalog.getAsJsonArray("buyerShows")) {
        if (e.getAsJsonObject().get("display_order").getAsString().equals(c.get("display_order", ""))) show = e.getAsJsonObject();
      }
      if (show == null) return Reply.fail(Routes.INVALID, "This photo is no longer shown.");
      JsonArray products = new JsonArray();
      for (int id : State.ints(show.get("virtual_goods_ids").getAsString())) {
        JsonObject g = st.goodsRaw(id);
        if (g == null) continue;
        JsonObject p = new JsonObject();
        p.add("img_url", g.get("goods_thumb"));
        p.addProperty("img_type", false);
        p.add("name", g.get("name"));
        p.addProperty("market_price", st.money(c, g.get("market_price").getAsDouble()));
        p.addProperty("shop_price", st.money(c, g.get("shop_price").getAsDouble()));
        p.addProperty("virtual_goods_id", id);
        products.add(p);
      }
      JsonObject d = new JsonObject();
      d.add("buyerShowList", buyerShow(c, show));
      d.add("productList", products);
      return Reply.ok(d);
    });
    // A customer's own photo: kept for review (not shown in the gallery until then), with points.
    r("POST v1/surface/uploadBuyerShow", auth(c -> {
      User u = st.user(c);
      if (c.get("nickname", "").trim().isEmpty()) return Reply.fail(Routes.INVALID, "Please enter a nickname.");
      if (c.list("file_list_id").isEmpty()) return Reply.fail(Routes.INVALID, "Please add a photo.");
      Order o = st.orders.get(c.get("order_sn", ""));
      if (!c.get("order_sn", "").isEmpty() && (o == null || o.uid != u.uid)) return Reply.fail(Routes.INVALID, "This order does not exist.");
      JsonObject show = new JsonObject();
      show.addProperty("gallery_id", String.valueOf(st.ids.incrementAndGet()));
      show.addProperty("blog_name", c.get("nickname").trim());
      show.addProperty("order_sn", c.get("order_sn", ""));
      show.addProperty("document", c.get("content", ""));
      show.addProperty("file_list_id", String.join(",", c.list("file_list_id")));
      synchronized (uploadedShows) {
        uploadedShows.computeIfAbsent(u.uid, k -> new ArrayList<>()).add(show);
      }
      st.addPoints(u, BUYER_SHOW_POINTS, "Photo shared");
      JsonObject d = new JsonObject();
      d.add("coupon_code", null);
      d.addProperty("discount", st.shown(c, BUYER_SHOW_COUPON_USD)); // the coupon sent once the photos are approved
      d.addProperty("getPoint", String.valueOf(BUYER_SHOW_POINTS));
      return Reply.ok(d);
    }));
    // ---- share ----
    r("GET v1/shareControl", c -> {
      JsonObject all = st.catalog.getAsJsonObject("shareControl");
      String paper = c.get("paper", "");
      if (!all.has(paper)) return Reply.fail(Routes.INVALID, "Sharing is not offered here.");
      return Reply.ok(all.getAsJsonObject(paper).deepCopy());
    });
    // ---- FAQ and help topics ----
    r("GET v1/surface/Faq", this::faq);
    r("GET v1/surface/issueDetailList", c -> {
      JsonObject d = new JsonObject();
      d.add("data", issues(null));
      return Reply.ok(d);
    });
    r("GET v1/issueDetail", c -> {
      JsonArray one = issues(c.get("title_id", ""));
      if (one.size() == 0) return Reply.fail(Routes.INVALID, "This topic does not exist.");
      JsonObject d = new JsonObject();
      d.add("data", one);
      return Reply.ok(d);
    });
    // ---- help requests, inquiries (tickets) ----
    r("POST v1/Help", auth(c -> {
      User u = st.user(c);
      String message = c.get("message", "").trim();
      if (message.isEmpty()) return Reply.fail(Routes.INVALID, "Please describe the problem.");
      // The ticket's subject is the title of the issue chosen on the help form (reason_id).
      JsonArray issue = issues(c.get("reason_id", ""));
      String subject = issue.size() > 0 ? str(issue.get(0).getAsJsonObject(), "title") : c.get("reason_id", "");
      JsonObject t = openTicket(u, c.get("order_sn", ""), subject, message, c.get("user_name", "").trim(), c.get("email", "").trim());
      JsonObject d = new JsonObject();
      d.addProperty("result", true);
      d.add("ticket_id", t.get("ticket_id"));
      return Reply.ok(d);
    }));
    r("GET v1/surface/Inquiries", c -> {
      User u = st.user(c);
      if (u == null && (st.staleToken(c) || c.get("rule") == null)) return Reply.fail(Routes.INVALID_TOKEN, "Please sign in again.");
      List<JsonObject> mine = u == null ? new ArrayList<>() : tickets.computeIfAbsent(u.uid, k -> new ArrayList<>());
      if (c.get("ticket_id") != null) {
        JsonObject t = ticket(u, c.get("ticket_id"));
        if (t == null) return Reply.fail(Routes.INVALID, "This inquiry does not exist.");
        t.addProperty("is_read", true);
        return Reply.ok("ok");
      }
      if (c.get("rule") != null) {
        int unread = 0;
        for (JsonObject t : mine) if (!t.get("is_read").getAsBoolean()) unread++;
        JsonObject d = new JsonObject();
        d.addProperty("unReadCount", String.valueOf(unread));
        return Reply.ok(d);
      }
      int page = Math.max(1, c.getInt("page", 1));
      JsonArray list = new JsonArray();
      for (int i = (page - 1) * PAGE; i < mine.size() && list.size() < PAGE; i++) list.add(mine.get(mine.size() - 1 - i));
      JsonObject d = new JsonObject();
      d.addProperty("count", String.valueOf(mine.size()));
      d.add("ticketList", list);
      d.addProperty("picUploadUrl", "");
      return Reply.ok(d);
    });
    // Whether the user wants the answers of a help request by e-mail too (OrderHelpAty).
    r("POST v1/ticketEmailStatus", auth(c -> {
      JsonObject t = ticket(st.user(c), c.get("ticket_id", ""));
      if (t == null) return Reply.fail(Routes.INVALID, "This inquiry does not exist.");
      t.addProperty("send_email", "1".equals(c.get("send_email")));
      JsonObject d = new JsonObject();
      d.addProperty("result", true);
      return Reply.ok(d);
    }));
    r("POST v1/surface/Inquiries", auth(c -> {
      User u = st.user(c);
      JsonObject t = ticket(u, c.get("ticket_id", ""));
      if (t == null) return Reply.fail(Routes.INVALID, "This inquiry does not exist.");
      String text = c.get("message", "").trim();
      if (text.isEmpty()) return Reply.fail(Routes.INVALID, "Please enter a message.");
      JsonObject m = message(t, t.get("user_name").getAsString(), text, "M");
      // The photos the reply names, as uploaded to appTicket.php.
      for (String id : c.list("fileListId")) {
        ApiServer.FilePart f = st.uploads.get(id);
        if (f == null) continue;
        String ext = f.type.startsWith("image/") ? f.type.substring(6) : "jpeg";
        JsonObject a = new JsonObject();
        a.addProperty("name", f.fileName.isEmpty() ? id + "." + ext : f.fileName);
        a.addProperty("size", String.valueOf(f.bytes.length));
        a.addProperty("ext", ext);
        a.addProperty("is_pic", true);
        a.addProperty("key", id);
        a.addProperty("path", "//image.shop.example/ticket/" + id + "." + ext);
        m.getAsJsonArray("attachments_content").add(a);
      }
      t.getAsJsonArray("message").add(m);
      JsonObject d = new JsonObject();
      d.add("message", m);
      return Reply.ok(d);
    }));
    // ---- feedback ----
    r("POST v1/Feedback", c -> {
      String text = c.get("messageData", "").trim();
      if (text.isEmpty() || "null".equals(text)) return Reply.fail(Routes.INVALID, "Please describe your feedback.");
      User u = st.user(c);
      JsonObject f = new JsonObject();
      for (Map.Entry<String, List<String>> e : c.params.entrySet()) f.addProperty(e.getKey(), e.getValue().get(e.getValue().size() - 1));
      synchronized (feedback) {
        feedback.add(f);
      }
      if (u != null) st.addPoints(u, FEEDBACK_POINTS, "Feedback");
      JsonObject d = new JsonObject();
      d.addProperty("getPoint", u == null ? 0 : FEEDBACK_POINTS);
      d.add("pointsTaskPopup", null);
      return Reply.ok(d);
    });
    // ---- photo uploads (reviews, avatar, buyer show, feedback, tickets) ----
    // appTicket.php at the server's root (no language segment): each fileList[n] part is kept
    // under a new id; the answer joins ids, sizes and types with commas, as the callers send them on.
    r("POST appTicket.php", c -> {
      // tag: 1 for an avatar, 0 for every other photo; the app always sends one.
      if (c.get("tag") == null) return Reply.fail(Routes.INVALID, "The upload names no tag.");
      List<String> ids = new ArrayList<>();
      List<String> sizes = new ArrayList<>();
      List<String> types = new ArrayList<>();
      for (ApiServer.FilePart f : c.files.values()) {
        if (!f.name.startsWith("fileList[") || f.bytes.length == 0) continue;
        String id = String.valueOf(st.ids.incrementAndGet());
        st.uploads.put(id, f);
        ids.add(id);
        sizes.add(String.valueOf(f.bytes.length));
        types.add(f.type.isEmpty() ? "image/jpeg" : f.type);
      }
      if (ids.isEmpty()) return Reply.fail(Routes.INVALID, "Please add a photo.");
      JsonObject d = new JsonObject();
      d.addProperty("fileListId", String.join(",", ids));
      d.addProperty("fileListSize", String.join(",", sizes));
      d.addProperty("fileListType", String.join(",", types));
      return Reply.ok(d);
    });
  }

  // ---- reviews ----

  private Reply comments(Call c) {
    int goodsId = c.getInt("virtual_goods_id", -1);
    if (st.goodsRaw(goodsId) == null) return Reply.fail(Routes.INVALID, "This item is no longer available.");
    List<JsonObject> all = new ArrayList<>(reviews.getOrDefault(goodsId, new ArrayList<>()));
    int filter = c.getInt("filter", 0);
    List<String> sizes = c.list("comment_size_value_list");
    List<JsonObject> hits = new ArrayList<>();
    Set<String> sizeNames = new LinkedHashSet<>();
    float rate = 0;
    for (JsonObject r : all) {
      sizeNames.add(r.get("size").getAsString());
      rate += r.get("rating").getAsFloat();
      if (filter == 2 && r.getAsJsonArray("img_url").size() == 0) continue;
      if (!sizes.isEmpty() && !sizes.contains(r.get("size").getAsString())) continue;
      hits.add(r);
    }
    if (filter == 1) hits.sort((a, b) -> Long.compare(Long.parseLong(b.get("comment_id").getAsString()), Long.parseLong(a.get("comment_id").getAsString())));
    int from = Math.max(0, c.getInt("after", 0));
    int limit = Math.max(1, c.getInt("limit", PAGE));
    JsonArray data = new JsonArray();
    for (int i = from; i < hits.size() && data.size() < limit; i++) {
      JsonObject r = hits.get(i).deepCopy();
      r.add("commentGalleryList", r.get("img_url"));
      Set<String> who = helpful.getOrDefault(r.get("comment_id").getAsString(), new LinkedHashSet<>());
      r.addProperty("countHelp", who.size());
      r.addProperty("isHelpful", who.contains(st.owner(c)) ? 1 : 0);
      data.add(r);
    }
    int next = from + data.size();
    JsonObject d = new JsonObject();
    d.addProperty("commentCount", all.size());
    d.addProperty("commentAvgRate", all.isEmpty() ? 0f : rate / all.size());
    d.addProperty("commentAvgSize", 0.5f);
    d.addProperty("commentAvgComfort", 0.8f);
    d.addProperty("commentAvgQuality", 0.8f);
    d.addProperty("commentImgIsShow", 1);
    JsonArray sizeList = new JsonArray();
    for (String s : sizeNames) {
      JsonObject o = new JsonObject();
      o.addProperty("realSize", s);
      o.addProperty("size", s);
      o.addProperty("selected", sizes.contains(s));
      sizeList.add(o);
    }
    d.add("sizeList", sizeList);
    JsonObject paging = new JsonObject();
    JsonObject cursors = new JsonObject();
    cursors.addProperty("after", next < hits.size() ? String.valueOf(next) : "");
    paging.add("cursors", cursors);
    paging.addProperty("previous", "");
    paging.addProperty("next", next < hits.size() ? String.valueOf(next) : "");
    d.add("paging", paging);
    d.add("data", data);
    return Reply.ok(d);
  }

  private synchronized void addReview(User u, CartLine line, int rating, String text, String files) {
    JsonObject g = st.goodsRaw(line.goodsId);
    JsonObject r = new JsonObject();
    r.addProperty("comment_id", String.valueOf(st.ids.incrementAndGet()));
    r.addProperty("virtual_goods_id", line.goodsId);
    r.addProperty("nick", u.name != null ? u.name : u.email.replaceAll("@.*", ""));
    r.addProperty("user_email", u.email);
    r.addProperty("avatar", "");
    r.addProperty("comment", text);
    r.addProperty("rating", String.valueOf(rating));
    r.addProperty("color", styleName(g, "colors", line.colorId));
    r.addProperty("size", styleName(g, "sizes", line.sizeId));
    r.addProperty("post_datetime", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
    JsonArray imgs = pictures(files);
    r.add("img_url", imgs);
    reviews.computeIfAbsent(line.goodsId, k -> new ArrayList<>()).add(r);
    reviewed.put(String.valueOf(line.recId), r);
    st.commentTypes.put(line.recId, imgs.size() > 0 ? "2" : "1");
  }

  /** The pictures of a review's fileListId ("id, id"): their addresses. */
  private static JsonArray pictures(String files) {
    JsonArray imgs = new JsonArray();
    for (String f : files == null ? new String[0] : files.split(",")) {
      if (!f.trim().isEmpty() && !"null".equals(f.trim())) imgs.add("https://image.shop.example/comment/" + f.trim() + ".jpg");
    }
    return imgs;
  }

  private static String styleName(JsonObject g, String kind, String id) {
    if (g == null || id == null) return "";
    for (JsonElement e : g.getAsJsonArray(kind)) {
      JsonObject s = e.getAsJsonObject();
      if (s.get("style_id").getAsString().equals(id)) return s.get("value").getAsString();
    }
    return "";
  }

  /** The signed-in user's received order of the call's orderSn. */
  private Order reviewableOrder(Call c) {
    User u = st.user(c);
    Order o = st.orders.get(c.get("orderSn", ""));
    return o != null && u != null && o.uid == u.uid && o.status == 3 ? o : null;
  }

  private JsonObject orderGoodsComment(Call c, CartLine l) {
    JsonObject g = st.goodsRaw(l.goodsId);
    JsonObject o = new JsonObject();
    o.addProperty("rec_id", String.valueOf(l.recId));
    o.addProperty("virtual_goods_id", l.goodsId);
    o.add("goods_id", g.get("goods_id"));
    o.add("goods_name", g.get("name"));
    o.add("goods_thumb", g.get("goods_thumb"));
    o.add("webp_goods_thumb", g.get("goods_thumb"));
    o.add("cat_id", g.get("cat_id"));
    o.addProperty("color_id", l.colorId == null ? 0 : Integer.parseInt(l.colorId));
    o.addProperty("size_id", l.sizeId == null ? 0 : Integer.parseInt(l.sizeId));
    o.addProperty("color_name", "Color");
    o.addProperty("color_value", styleName(g, "colors", l.colorId));
    o.addProperty("size_name", "Size");
    o.addProperty("size_value", styleName(g, "sizes", l.sizeId));
    o.addProperty("goods_number", String.valueOf(l.number));
    o.addProperty("shop_price", st.money(c, g.get("shop_price").getAsDouble()));
    o.addProperty("shop_price_usd", State.usd(g.get("shop_price").getAsDouble()));
    o.addProperty("shop_price_all", st.money(c, g.get("shop_price").getAsDouble() * l.number));
    o.addProperty("shop_price_all_usd", State.usd(g.get("shop_price").getAsDouble() * l.number));
    o.addProperty("product_url", "/product/" + l.goodsId);
    o.add("isShoe", g.get("isShoe"));
    o.addProperty("canReorder", true);
    o.addProperty("isEditorial", false);
    o.addProperty("reviewPoints", REVIEW_POINTS);
    o.add("rate_item_list", st.catalog.get("reviewRateItems").deepCopy());
    return o;
  }

  private static final String[] BODY_SIZE_KEYS = {"weight", "height", "bust", "hips", "waist", "footLength", "footWidth"};

  /** The shopper's body size: while none is saved, asked for clothes or shoes as the order holds them. */
  private JsonObject bodySize(Order o) {
    JsonObject saved = bodySizes.get(o.uid);
    boolean clothes = false, shoes = false;
    for (CartLine l : o.lines) {
      JsonElement shoe = st.goodsRaw(l.goodsId).get("isShoe");
      if (shoe != null && shoe.getAsBoolean()) shoes = true; else clothes = true;
    }
    JsonObject cm = new JsonObject();
    for (String k : BODY_SIZE_KEYS) cm.addProperty(k, saved == null ? "" : saved.get(k).getAsString());
    JsonObject b = new JsonObject();
    b.add("cm", cm);
    b.add("inch", cm.deepCopy());
    b.addProperty("cmOrInch", saved == null ? "cm" : saved.get("cmOrInch").getAsString());
    b.addProperty("isClothes", saved == null && clothes);
    b.addProperty("isShoes", saved == null && shoes);
    return b;
  }

  // ---- buyer show ----

  private JsonObject findShow(String galleryId) {
    for (JsonElement e : st.catalog.getAsJsonArray("buyerShows")) {
      if (e.getAsJsonObject().get("gallery_id").getAsString().equals(galleryId)) return e.getAsJsonObject();
    }
    return null;
  }

  private JsonObject buyerShow(Call c, JsonObject raw) {
    JsonObject o = raw.deepCopy();
    Set<String> who = likes.getOrDefault(raw.get("gallery_id").getAsString(), new LinkedHashSet<>());
    o.remove("likes");
    o.addProperty("is_like", who.contains(st.owner(c)) ? "1" : "0");
    o.addProperty("like_num", String.valueOf(raw.get("likes").getAsInt() + who.size()));
    return o;
  }

  // ---- FAQ ----

  /** Sections (no parameters), one section's questions (code) or a search (query). */
  private Reply faq(Call c) {
    JsonArray sections = st.catalog.getAsJsonArray("faqs");
    JsonObject d = new JsonObject();
    String query = c.get("query");
    String code = c.get("code");
    if (query != null) {
      String q = query.trim().toLowerCase(Locale.ROOT);
      JsonArray hits = new JsonArray();
      for (JsonElement s : sections) {
        for (JsonElement e : s.getAsJsonObject().getAsJsonArray("data")) {
          JsonObject f = e.getAsJsonObject();
          String text = (f.get("faqQuestion").getAsString() + " " + f.get("faqAnswer").getAsString()).toLowerCase(Locale.ROOT);
          if (q.isEmpty() || !text.contains(q)) continue;
          JsonObject h = new JsonObject();
          h.add("title", f.get("faqQuestion"));
          h.add("answer", f.get("faqAnswer"));
          h.addProperty("frequently", "");
          h.add("link", new JsonArray());
          hits.add(h);
        }
      }
      d.addProperty("searchResult", hits.size() + " results");
      d.addProperty("yourSearch", query);
      d.addProperty("query", query);
      d.addProperty("pageSize", String.valueOf(hits.size()));
      d.add("faqs", hits);
      return Reply.ok(d);
    }
    if (code != null) {
      for (JsonElement s : sections) {
        if (!s.getAsJsonObject().get("code").getAsString().equals(code)) continue;
        JsonArray data = s.getAsJsonObject().getAsJsonArray("data");
        d.add("faqs", data);
        d.addProperty("pageSize", data.size());
        d.addProperty("page", c.get("page", "1"));
        return Reply.ok(d);
      }
      return Reply.fail(Routes.INVALID, "This topic does not exist.");
    }
    d.add("faqs", sections);
    return Reply.ok(d);
  }

  /** Help topics with their questions (taken from the FAQ by faqId); one topic when id is given. */
  private JsonArray issues(String id) {
    Map<Integer, JsonObject> faqs = new LinkedHashMap<>();
    for (JsonElement s : st.catalog.getAsJsonArray("faqs")) {
      for (JsonElement e : s.getAsJsonObject().getAsJsonArray("data")) faqs.put(e.getAsJsonObject().get("faqId").getAsInt(), e.getAsJsonObject());
    }
    JsonArray out = new JsonArray();
    for (JsonElement e : st.catalog.getAsJsonArray("issues")) {
      JsonObject topic = e.getAsJsonObject();
      if (id != null && !topic.get("id").getAsString().equals(id)) continue;
      JsonObject t = new JsonObject();
      t.add("id", topic.get("id"));
      t.add("title", topic.get("title"));
      JsonArray children = new JsonArray();
      for (JsonElement ce : topic.getAsJsonArray("childList")) {
        JsonObject child = ce.getAsJsonObject();
        JsonObject ch = new JsonObject();
        ch.add("id", child.get("id"));
        ch.add("title", child.get("title"));
        JsonArray list = new JsonArray();
        for (JsonElement f : child.getAsJsonArray("faqIds")) {
          JsonObject q = faqs.get(f.getAsInt());
          if (q != null) list.add(q);
        }
        ch.add("faqList", list);
        children.add(ch);
      }
      t.add("childList", children);
      out.add(t);
    }
    return out;
  }

  // ---- tickets ----

  /** Opens a ticket for the user with a first message (a help request), from the name and to the e-mail typed on the form (the account's when none). */
  private synchronized JsonObject openTicket(User u, String orderSn, String subject, String text, String name, String email) {
    List<JsonObject> mine = tickets.computeIfAbsent(u.uid, k -> new ArrayList<>());
    String id = String.valueOf(st.ids.incrementAndGet());
    JsonObject t = new JsonObject();
    t.addProperty("id", id);
    t.addProperty("ticket_id", id);
    t.addProperty("display_id", "T" + id);
    t.addProperty("created_time", State.now());
    t.addProperty("user_name", !name.isEmpty() ? name : u.name == null ? u.email : u.name);
    t.addProperty("email", email.isEmpty() ? u.email : email);
    t.addProperty("subject", subject);
    t.addProperty("order_sn", orderSn);
    JsonArray messages = new JsonArray();
    messages.add(message(t, t.get("user_name").getAsString(), text, "M"));
    // Customer service acknowledges each new request; the ticket is unread until the user opens it.
    messages.add(message(t, "Customer service", "We have received your request (" + t.get("display_id").getAsString()
        + ") and will answer within 24 hours.", "R"));
    t.addProperty("is_read", false);
    t.add("message", messages);
    mine.add(t);
    return t;
  }

  private synchronized JsonObject ticket(User u, String id) {
    for (JsonObject t : tickets.getOrDefault(u.uid, new ArrayList<>())) {
      if (t.get("ticket_id").getAsString().equals(id) || t.get("id").getAsString().equals(id)) return t;
    }
    return null;
  }

  private JsonObject message(JsonObject t, String name, String text, String type) {
    JsonObject m = new JsonObject();
    m.addProperty("id", String.valueOf(st.ids.incrementAndGet()));
    m.addProperty("name", name);
    m.addProperty("content", text);
    m.addProperty("created_time", State.now());
    m.addProperty("type", type);
    m.add("ticketID", t.get("display_id")); // shown as the ticket's number, as the list's header shows it
    m.add("subject", t.get("subject"));
    m.add("attachments_content", new JsonArray());
    m.add("messageMergeArr", new JsonArray());
    return m;
  }

  // ---- helpers ----

  private void r(String verbPath, Handler h) {
    String[] vp = verbPath.split(" ", 2);
    server.route(vp[0], vp[1], h);
  }

  private Handler auth(Handler h) {
    return c -> st.user(c) == null ? Reply.fail(Routes.INVALID_TOKEN, "Please sign in again.") : h.handle(c);
  }

  private static String str(JsonObject o, String k) {
    return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
  }
}
