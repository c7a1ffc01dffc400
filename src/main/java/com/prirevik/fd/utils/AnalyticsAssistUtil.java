/*
 * Turns app actions into analytics events for two back ends. The track methods without Firebase in
 * their name fill a HashMap of af_ keys and hand it to appsFlyerTrackEvent, which sends it through
 * the AppsFlyer SDK. The trackFirebase and log methods build a Bundle or an event name and route
 * it through the two logEvent overloads to FirebaseAnalyticsAssist. Several Firebase events build
 * one item id from the selected country code, the selected web language value and the goods id,
 * all read from CountryManager and LanguageManager at call time. The four methods before
 * trackRegisterEvent either read the AppsFlyer id or pass device identifier settings to the
 * AppsFlyer singleton.
 */
package com.prirevik.fd.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.prirevik.common.util.Utils;
import com.prirevik.fd.base.FDApplication;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.manager.CountryManager;
import com.prirevik.fd.manager.LanguageManager;
import com.prirevik.fd.third.firebase.FirebaseAnalyticsAssist;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 数据统计辅助类
 */
public class AnalyticsAssistUtil {

    /**
     * Content type sent as af_content_type by the detail, cart, wishlist, checkout and purchase
     * AppsFlyer events.
     */
    private static String AF_CONTENT_TYPE = "product";

    public static String appsFlyerUID() {
        // Uses the application instance as context rather than a caller-supplied one.
        return AppsFlyerLib.getInstance().getAppsFlyerUID(FDApplication.getInstance());
    }

    public static void setCollectAndroidID(boolean isCollectAndroidId) {
        AppsFlyerLib.getInstance().setCollectAndroidID(isCollectAndroidId);
    }

    public static void setAndroidIdData(String androidId) {
        AppsFlyerLib.getInstance().setAndroidIdData(androidId);
    }

    public static void setImeiData(String imei) {
        // IMEI collection is switched on before the value is handed over, so calling this also
        // enables collection as a side effect.
        AppsFlyerLib.getInstance().setCollectIMEI(true);
        AppsFlyerLib.getInstance().setImeiData(imei);
    }

    /**
     * 注册完成
     */
    public static void trackRegisterEvent(String registrationMethod) {
        Map<String, Object> eventValues = new HashMap<>();
        // The registration method is put into the map exactly as given, including null.
        eventValues.put("af_registration_method", registrationMethod);
        appsFlyerTrackEvent(Utils.getApp(), "af_complete_registration", eventValues);
    }

    /**
     * 商品详情页
     */
    public static void trackDetailEvent(String goodsId, String currency, double price) {
        Map<String, Object> eventValues = new HashMap<>();
        // Same four keys as the cart and wishlist events; only the event name passed below differs
        // between the three.
        eventValues.put("af_content_type", AF_CONTENT_TYPE);
        eventValues.put("af_content_id", goodsId);
        eventValues.put("af_currency", currency);
        eventValues.put("af_price", price);
        appsFlyerTrackEvent(Utils.getApp(), "af_content_view", eventValues);
    }

    /**
     * 将商品添加至购物车
     */
    public static void trackAdd2CartEvent(String goodsId, String currency, double price) {
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("af_content_type", AF_CONTENT_TYPE);
        eventValues.put("af_content_id", goodsId);
        eventValues.put("af_currency", currency);
        eventValues.put("af_price", price);
        appsFlyerTrackEvent(Utils.getApp(), "af_add_to_cart", eventValues);
    }

    /**
     * 将商品添加至心愿单
     */
    public static void trackAdd2WishListEvent(String goodsId, String currency, double price) {
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("af_content_type", AF_CONTENT_TYPE);
        eventValues.put("af_content_id", goodsId);
        eventValues.put("af_currency", currency);
        eventValues.put("af_price", price);
        appsFlyerTrackEvent(Utils.getApp(), "af_add_to_wishlist", eventValues);
    }

    /**
     * 点击去结算
     *
     * @param goodsId  商品ID
     * @param quantity 商品件数
     * @param currency 货币类型
     * @param price    总金额
     */
    public static void trackCheckoutEvent(String goodsId, int quantity, String currency, double price) {
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("af_content_type", AF_CONTENT_TYPE);
        eventValues.put("af_content_id", goodsId);
        // Quantity is boxed as an Integer, and per the Javadoc the price here is the order total
        // rather than a unit price.
        eventValues.put("af_quantity", quantity);
        eventValues.put("af_currency", currency);
        eventValues.put("af_price", price);
        appsFlyerTrackEvent(Utils.getApp(), "af_initiated_checkout", eventValues);
    }

    /**
     * 选择支付方式
     */
    public static void trackPaymentEvent(boolean isSuccess) {
        Map<String, Object> eventValues = new HashMap<>();
        // The boolean is sent as the number 1 or 0 rather than as true or false.
        eventValues.put("af_success",isSuccess?1:0);
        appsFlyerTrackEvent(Utils.getApp(), "af_add_payment_info", eventValues);
    }

    /**
     * 下单成功
     */
    public static void trackPurchaseEvent(String goodsId, String orderId, String orderPrice) {
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("af_content_type", AF_CONTENT_TYPE);
        eventValues.put("af_content_id", goodsId);
        eventValues.put("af_order_id", orderId);
        // Revenue is the caller's String, put in unchanged, and the currency is fixed to USD
        // instead of coming from a parameter as in the other events.
        eventValues.put("af_revenue", orderPrice);
        eventValues.put("af_currency", "USD");
        appsFlyerTrackEvent(Utils.getApp(), "af_purchase", eventValues);
    }


    /**
     * @param eventName   自定义事件名称， 即要发送给AppsFlyer的事件名称
     * @param eventValues 自定义事件值，它是一个Map类型， 其中包括事件的参数
     */
    public static void appsFlyerTrackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        // Events with a null or empty name are dropped without any log. A null context falls back
        // to the application instance; otherwise the caller's application context is passed
        // instead of the caller's own context, which may be an Activity.
        if (!TextUtils.isEmpty(eventName)) {
            AppsFlyerLib.getInstance().trackEvent(context == null ? FDApplication.getInstance() : context.getApplicationContext(), eventName, eventValues);
        }
    }


    public static void logEvent(String name) {
        // Funnel for Firebase events without parameters; every log click counter below ends here.
        FirebaseAnalyticsAssist.getInstance().logEvent(name);
    }


    public static void logEvent(String name, Bundle customParam) {
        // Funnel for Firebase events with parameters, used by all the trackFirebase methods.
        FirebaseAnalyticsAssist.getInstance().logEvent(name, customParam);
    }


    // 商品详情页
    public static void trackFirebaseViewItem(int goodsId) {
        Bundle bundle = new Bundle();
        // Item id pattern shared with the wishlist and cart events: FDc, upper-cased country code,
        // l, web language value, g, goods id; for example, country us, language en and goods 123
        // give FDcUSleng123.
        bundle.putString("item_id", "FDc" +
                CountryManager.get().getSelectedCountryCodeValue().toUpperCase() +
                "l" + LanguageManager.get().getSelectedLanguageValueForWeb() + "g" + goodsId);
        logEvent("view_item", bundle);
    }


    /* 商品列表页
     * @param tag 存储routeTag、cat_id
     * @param isFlashSale 是否闪购
     * */
    public static void trackFirebaseViewItemList(String tag, boolean isFlashSale) {
        // A null or empty tag logs nothing.
        if (!TextUtils.isEmpty(tag)) {
            String choiceTabRoute = "route_" + tag;
            // Flash sale tabs map ALL to flashsale_all and any other tag to flashsale_cat_ plus
            // the tag; other tabs use route_ plus the tag, so tag 12 gives route_12.
            String choiceTabCat = isFlashSale ? ("ALL".equals(tag) ? "flashsale_all" : "flashsale_cat_" + tag) : choiceTabRoute;
            Bundle bundle = new Bundle();
            bundle.putString("item_category", choiceTabCat);
            logEvent("view_item_list", bundle);
        }
    }

    // 搜索结果
    public static void trackFirebaseViewSearchResults(String searchTerm) {
        Bundle bundle = new Bundle();
        // The term is sent unchecked, so a null or empty term is still logged.
        bundle.putString("search_term", searchTerm);
        logEvent("view_search_results", bundle);
    }

    //添加商品至心愿单
    public static void trackFirebaseAddToWishlist(String selectNumber, int cat_id, String goods_name, int goodsId, String shop_price) {
        if (!TextUtils.isEmpty(goods_name)) {
            // Long.valueOf and Double.valueOf throw for a null or non-numeric quantity or price;
            // the catch then drops the whole event instead of sending a partial bundle.
            try {
                Bundle bundle = new Bundle();
                bundle.putLong("quantity", Long.valueOf(selectNumber));
                bundle.putString("item_category", String.valueOf(cat_id));
                bundle.putString("item_name", goods_name);
                bundle.putString("item_id", "FDc" +
                        CountryManager.get().getSelectedCountryCodeValue().toUpperCase() +
                        "l" + LanguageManager.get().getSelectedLanguageValueForWeb() + "g" + goodsId);
                // value and price both get the unit price; the quantity is not multiplied in,
                // unlike add_to_cart.
                bundle.putDouble("value", Double.valueOf(shop_price));
                bundle.putDouble("price", Double.valueOf(shop_price));
                bundle.putString("currency", "USD");
                logEvent("add_to_wishlist", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /* 添加至购物车
     * @param colorValue ：选中颜色
     * @param sizesValue : 选中尺寸
     * @param data : Goods 实体类
     * */
    public static void trackFirebaseAddToCart(int selectNumber, Goods data, String colorValue, String sizesValue) {
        // A null Goods, or one without a name, logs nothing.
        if (data == null) return;
        if (!TextUtils.isEmpty(data.getName())) {
            String colorStr = "";
            String sizeStr = "";
            if (!TextUtils.isEmpty(colorValue)) {
                // Spaces are removed from the colour but kept in the size, so Light Blue with size
                // M gives the suffix -LightBlue-M.
                colorStr = ("-" + colorValue).replace(" ", "");
            }
            if (!TextUtils.isEmpty(sizesValue)) {
                sizeStr = "-" + sizesValue;
            }
            // Suffix suppression applies only when both colour and size are set. An as-picture or
            // multicolour colour drops both parts; otherwise a one-size or free-size size drops
            // just the size. So Multi Color with L gives no suffix, and Red with One Size gives
            // -Red.
            if (!TextUtils.isEmpty(colorValue) && !TextUtils.isEmpty(sizesValue)) {
                String colorStr1 = colorValue.replace(" ", "").toLowerCase();
                String sizesStr1 = sizesValue.replace(" ", "").toLowerCase();
                if ("aspicture".equals(colorStr1) || "multicolor".equals(colorStr1)) {
                    colorStr = "";
                    sizeStr = "";
                } else if ("onesize".equals(sizesStr1) || "freesize".equals(sizesStr1)) {
                    sizeStr = "";
                }
            }
            Bundle bundle = new Bundle();
            // A null shop price counts as 0, so value and price become 0 rather than failing.
            double shopPrice = data.getShop_price() == null ? 0 : data.getShop_price();
            bundle.putLong("quantity", selectNumber);
            // A null category is sent as an empty string.
            bundle.putString("item_category", data.getCat_id() != null ? String.valueOf(data.getCat_id()) : "");
            bundle.putString("item_name", data.getName());
            bundle.putString("item_id", "FDc" +
                    CountryManager.get().getSelectedCountryCodeValue().toUpperCase() +
                    "l" + LanguageManager.get().getSelectedLanguageValueForWeb() + "g" + data.getGoods_id() + colorStr + sizeStr);
            // value is the line total, so quantity 3 at 9.5 gives 28.5.
            bundle.putDouble("value", selectNumber * shopPrice);
            bundle.putDouble("price", shopPrice);
            bundle.putString("currency", "USD");
            logEvent("add_to_cart", bundle);
        }
    }


    // 开始结算
    public static void trackFirebaseBeginCheckout(float discount, float shopsPrice) {
        Bundle bundle = new Bundle();
        // coupon carries the discount as text, such as 5.0, while value is the float difference
        // widened to double, so 50 minus 5 gives 45.0.
        bundle.putString("coupon", String.valueOf(discount));
        bundle.putDouble("value", shopsPrice - discount);
        bundle.putString("currency", "USD");
        logEvent("begin_checkout", bundle);
    }


    //订单提交
    public static void trackFirebaseGenerateLead(float discount, float actualPayment) {
        Bundle bundle = new Bundle();
        // Same net value rule as begin_checkout but without a coupon field; actualPayment is also
        // reduced by the discount here.
        bundle.putDouble("value", actualPayment - discount);
        bundle.putString("currency", "USD");
        logEvent("generate_lead", bundle);
    }


    //订单完成
    public static void trackFirebaseEcommercePurchase(float discount, float actualPayment) {
        Bundle bundle = new Bundle();
        bundle.putString("coupon", String.valueOf(discount));
        bundle.putDouble("value", actualPayment - discount);
        bundle.putDouble("tax", 0);
        bundle.putString("currency", "USD");
        // One bundle feeds two event names; the first call gets a clone so the two calls do not
        // share one Bundle instance.
        logEvent("ecommerce_purchase", (Bundle) bundle.clone());
        logEvent("purchase", bundle);
    }


    /**
     * 记录主页 类别各tab点击次数
     *
     * @param tagName 类别标识名称 即catId的RouteTag
     **/
    public static void logCategoryEventGeneral(String tagName) {
        if (tagName == null) return;
        // TSHIRTS is the only tag renamed and the others are just lower-cased, so DRESSES gives
        // category_dresses_click and TSHIRTS gives category_t-shirts_click.
        if (tagName.equals("TSHIRTS")) tagName = "t-shirts";
        logEvent(String.format(Locale.US,"category_%s_click", tagName.toLowerCase(Locale.US)));
    }

    /**
     * 记录主页 首页tag点击次数
     *
     * @param tagName 标签名称
     **/
    public static void logCategoryEventFromhome(String tagName) {
        if (tagName == null) return;
        // Keeps the capital C in the Cat_ prefix and appends the selected web language, so tag NEW
        // with language en gives Cat_new_en.
        logEvent(String.format(Locale.US,"Cat_%s_%s", tagName.toLowerCase(Locale.US),
                LanguageManager.get().getSelectedLanguageValueForWeb()));
    }


    /**
     * 记录主页 flashsale列表点击次数
     **/
    public static void logFlashSaleDayclick(int index) {
        // index is zero-based and shown one higher, with a plural from two on: 0 gives
        // flashsale_tag_1day_click and 2 gives flashsale_tag_3days_click.
        String content = index == 0 ? String.format(Locale.US,"flashsale_tag_%dday_click", index + 1) : String.format(Locale.US,"flashsale_tag_%ddays_click", index + 1);
        logEvent(content);
    }


    /**
     * newarrivals tag点击次数
     *
     * @param tag 标签名称
     **/
    public static void logNewarrivalsTagclick(String tag) {
        if (tag == null) return;
        logEvent(String.format(Locale.US,"newarrivals_tag_%s_click", tag.toLowerCase(Locale.US)));
    }


    /**
     * 记录排序tag次数
     *
     * @param sort           排序方式
     * @param orNewArrivals  是否newarrivals页
     **/
    public static void logSortTagClick(int sort, boolean orNewArrivals) {
        String tag = "";
        // Only sort codes 0 to 3 have a tag; any other code leaves it empty, giving names such as
        // genera_sorts__click.
        switch (sort) {
            case 0:
                tag = "recommended";
                break;
            case 1:
                tag = "price_ltoh";
                break;
            case 2:
                tag = "price_htol";
                break;
            case 3:
                tag = "newarrival";
                break;
        }
        // The prefix tells the new-arrivals page apart from the general list page.
        String content = orNewArrivals ? String.format(Locale.US,"newarrivals_sorts_%s_click", tag) : String.format(Locale.US,"genera_sorts_%s_click", tag);
        logEvent(content);
    }


    /**
     * newarrivals 列表的商品点击次数 统计
     *
     * @param tag 标签名称
     **/
    public static void logNewArrivalProducts(String tag) {
        if (tag == null) return;
        logEvent(String.format(Locale.US,"newarrivals_productsclick_tag_%s", tag.toLowerCase(Locale.US)));
    }

    //   filter 点击次数
    public static void logFilterBtnClick(String tag) {
        if (tag == null) return;
        // A null tag logs nothing; otherwise the lower-cased tag is appended, so PRICE gives
        // general_filter_click_price.
        logEvent(String.format(Locale.US,"general_filter_click_%s", tag.toLowerCase(Locale.US)));
    }


    //  filter 筛选条目的点击次数
    public static void logFilterItemClick(String title, String itemName) {
        if (itemName == null) return;
        // A null title is treated as the price filter.
        if (title == null) title = "price";
        // The checks run in order, each testing the value left by the earlier ones, so a later
        // match overwrites an earlier one. For example, Sleeve Style first becomes style and no
        // later check changes it.
        if (title.equals("Filter Shown Color")) title = "color";
        if (title.toLowerCase().contains("size")) title = "size";
        if (title.equals("Available Size")) title = "avasize";
        if (title.toLowerCase().contains("occasion")) title = "occasion";
        if (title.toLowerCase().contains("season")) title = "season";
        if (title.toLowerCase().contains("length")) title = "length";
        if (title.toLowerCase().contains("style")) title = "style";
        if (title.toLowerCase().contains("material")) title = "material";
        if (title.toLowerCase().contains("sleeve")) title = "sleeve";
        if (title.toLowerCase().contains("upper materials")) title = "upper materials";
        if (title.toLowerCase().contains("embellishment")) title = "embellishment";
        if (title.toLowerCase().contains("decoration")) title = "decoration";
        if (title.toLowerCase().contains("silhouette")) title = "silhouette";
        if (title.equals("Shoes Style")) title = "shoesstyle";
        if (title.equals("Heel Type")) title = "heeltype";
        if (title.equals("Heel Height Range")) title = "hell height";

        // Both parts are lower-cased, so Filter Shown Color with item Red gives
        // general_tag_filter_color_red.
        String content = String.format(Locale.US,"general_tag_filter_%s_%s", title.toLowerCase(Locale.US), itemName.toLowerCase(Locale.US));
        logEvent(content);
    }


    //  点进general的商品点次
    public static void logCategoryGeneralPdt(String tag) {
        if (tag == null) return;
        // Tag SHOES gives general_productsclick_page_shoes, and a null tag logs nothing.
        String content = String.format(Locale.US,"general_productsclick_page_%s", tag.toLowerCase(Locale.US));
        logEvent(content);
    }

}
