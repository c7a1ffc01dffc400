// Stand-in API server: the product-list filter (GET v3/surface/filter) and how lists apply it;
// the product page's review preview.
package com.prirevik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.prirevik.stubserver.ApiServer.Call;
import com.prirevik.stubserver.ApiServer.Reply;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Registered by Routes. A list's filter travels as "/"-joined segments (FilterVM/TopFilterVM):
 * colour params (a colour's attr_value, e.g. "black"), size params ("size-m"), a sort param of
 * catalog.json "filterSort" and price bounds "pmin10"/"pmax50" in whole dollars; anything
 * after "@" is the colour name the app shows and is ignored.
 */
final class ShopRoutes {

  private static final String SIZE = "size-";

  private final State st;

  private ShopRoutes(State st) {
    this.st = st;
  }

  static void register(ApiServer server) {
    ShopRoutes s = new ShopRoutes(server.state);
    server.route("GET", "v3/surface/filter", s::filter);
  }

  /** The filter choices of a category: its products' colours and sizes, the sorts and the price range. */
  private Reply filter(Call c) {
    Set<String> chosen = segments(c.get("filter"));
    List<Integer> ids = st.select(c.get("route_sn"), null);
    Map<String, JsonObject> colors = new LinkedHashMap<>();
    Map<String, JsonObject> sizes = new LinkedHashMap<>();
    double min = Double.MAX_VALUE;
    double max = 0;
    for (int id : ids) {
      JsonObject g = st.goodsRaw(id);
      for (JsonElement e : g.getAsJsonArray("colors")) {
        JsonObject x = e.getAsJsonObject();
        String param = x.get("attr_value").getAsString().toLowerCase(Locale.ROOT);
        colors.computeIfAbsent(param, p -> item(x.get("value").getAsString(), p, chosen, x.has("rgb") ? x.get("rgb").getAsString() : null));
      }
      for (JsonElement e : g.getAsJsonArray("sizes")) {
        String value = e.getAsJsonObject().get("value").getAsString();
        String param = SIZE + value.toLowerCase(Locale.ROOT);
        sizes.computeIfAbsent(param, p -> item(value, p, chosen, null));
      }
      min = Math.min(min, st.price(id));
      max = Math.max(max, st.price(id));
    }
    if (ids.isEmpty()) min = 0;
    // Whole dollars that hold every product (the app sends the range back rounded to whole dollars).
    min = Math.floor(min);
    max = Math.ceil(max);
    JsonArray attributes = new JsonArray();
    attributes.add(attribute("Color", "Filter Shown Color", colors.values()));
    attributes.add(attribute("Size", "Available Size", sizes.values()));
    JsonArray sorts = new JsonArray();
    for (JsonElement e : st.catalog.getAsJsonArray("filterSort")) {
      JsonObject s = e.getAsJsonObject().deepCopy();
      s.addProperty("selected", chosen.contains(s.get("param").getAsString()));
      sorts.add(s);
    }
    JsonObject price = new JsonObject();
    price.addProperty("pmin_dollar", State.usd(min));
    price.addProperty("pmax_dollar", State.usd(max));
    price.addProperty("pmin_current_currency", st.money(c, min));
    price.addProperty("pmax_current_currency", st.money(c, max));
    price.addProperty("pmin_select_currency", st.money(c, Double.parseDouble(bound(chosen, "pmin", min))));
    price.addProperty("pmax_select_currency", st.money(c, Double.parseDouble(bound(chosen, "pmax", max))));
    JsonObject filter = new JsonObject();
    filter.addProperty("catName", c.get("route_sn", ""));
    filter.add("filterSort", sorts);
    filter.add("filterAttribute", attributes);
    filter.add("filterPrice", price);
    JsonObject o = new JsonObject();
    o.add("filter", filter);
    return Reply.ok(o);
  }

  /** A product page's review preview: its first two reviews as GET v1/Comments lists them. */
  static JsonElement reviewPreview(ApiServer server, Call c, int goodsId) {
    ApiServer.Handler comments = server.handler("GET", "v1/Comments");
    if (comments == null) return com.google.gson.JsonNull.INSTANCE;
    Map<String, List<String>> params = new LinkedHashMap<>(c.params);
    params.put("virtual_goods_id", java.util.Collections.singletonList(String.valueOf(goodsId)));
    params.put("limit", java.util.Collections.singletonList("2"));
    params.remove("after");
    Reply r = comments.handle(new Call("GET", "v1/Comments", c.language, params));
    return r.code == 0 && r.data instanceof JsonElement ? (JsonElement) r.data : com.google.gson.JsonNull.INSTANCE;
  }

  /** The products of ids that pass the call's filter, in the order its sort asks for. */
  static List<Integer> apply(State st, Call c, List<Integer> ids) {
    Set<String> chosen = segments(c.get("filter"));
    if (chosen.isEmpty()) return ids;
    List<Integer> out = new ArrayList<>();
    for (int id : ids) {
      JsonObject g = st.goodsRaw(id);
      if (!matches(g.getAsJsonArray("colors"), chosen, "")) continue;
      if (!matches(g.getAsJsonArray("sizes"), chosen, SIZE)) continue;
      double price = st.price(id); // the app sends the bounds in dollars (FilterFragment)
      String pmin = bound(chosen, "pmin", -1);
      String pmax = bound(chosen, "pmax", -1);
      if (!pmin.equals("-1.00") && price < Double.parseDouble(pmin)) continue;
      if (!pmax.equals("-1.00") && price > Double.parseDouble(pmax)) continue;
      out.add(id);
    }
    if (chosen.contains("price_asc")) out.sort(Comparator.comparingDouble(st::price));
    return out;
  }

  /** A product passes a group (colours or sizes) when nothing of it is chosen or one of its values is. */
  private static boolean matches(JsonArray values, Set<String> chosen, String prefix) {
    boolean any = false;
    for (JsonElement e : values) {
      JsonObject x = e.getAsJsonObject();
      String v = (x.has("attr_value") && prefix.isEmpty() ? x.get("attr_value") : x.get("value")).getAsString();
      String param = prefix + v.toLowerCase(Locale.ROOT);
      if (chosen.contains(param)) return true;
    }
    for (String s : chosen) {
      if (prefix.isEmpty() ? isColor(s) : s.startsWith(prefix)) any = true;
    }
    return !any;
  }

  /** A chosen segment is a colour when it is none of the other kinds. */
  private static boolean isColor(String s) {
    return !s.startsWith(SIZE) && !s.startsWith("pmin") && !s.startsWith("pmax")
        && !s.equals("recommend") && !s.equals("price_asc");
  }

  private static Set<String> segments(String filter) {
    Set<String> out = new LinkedHashSet<>();
    if (filter == null) return out;
    String f = filter.contains("@") ? filter.substring(0, filter.indexOf('@')) : filter;
    for (String s : f.split("/")) {
      if (!s.trim().isEmpty()) out.add(s.trim().toLowerCase(Locale.ROOT));
    }
    return out;
  }

  /** The chosen "pmin"/"pmax" bound as a price string, or the fallback. */
  private static String bound(Set<String> chosen, String key, double fallback) {
    for (String s : chosen) {
      if (s.startsWith(key)) {
        try {
          return String.format(Locale.US, "%.2f", Double.parseDouble(s.substring(key.length())));
        } catch (NumberFormatException ignored) {
          // not a number: no bound
        }
      }
    }
    return String.format(Locale.US, "%.2f", fallback);
  }

  private static JsonObject item(String name, String param, Set<String> chosen, String colorCode) {
    JsonObject o = new JsonObject();
    o.addProperty("name", name);
    o.addProperty("param", param);
    o.addProperty("attr_name", name);
    if (colorCode != null) o.addProperty("colorCode", colorCode);
    o.addProperty("selected", chosen.contains(param));
    return o;
  }

  private static JsonObject attribute(String name, String attrName, Iterable<JsonObject> items) {
    JsonObject o = new JsonObject();
    o.addProperty("name", name);
    o.addProperty("param", attrName);
    o.addProperty("attr_name", attrName);
    JsonArray a = new JsonArray();
    for (JsonObject x : items) a.add(x);
    o.add("attrList", a);
    return o;
  }
}
