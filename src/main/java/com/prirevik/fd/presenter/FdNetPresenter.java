package com.prirevik.fd.presenter;

import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.base.net.KNetPageService;
import com.prirevik.fd.bean.FavoritesList;
import com.prirevik.fd.bean.HelpResultBean;
import com.prirevik.fd.bean.model.OrderStatusBean;
import com.prirevik.fd.bean.model.PaypalPaymentinfo;
import com.prirevik.fd.bean.model.ShippingPageBean;
import com.prirevik.fd.manager.LanguageManager;
import com.prirevik.fd.module.order.orderhelp.OrderHelpParams;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for the older screens (Java activities, fragments and data sources): each call sends
 * one request of KNetPageService and reports either to the attached IFdBaseView (onSucess/onError
 * with a request flag) or to the OnRrefreshListener passed in.
 */
public class FdNetPresenter extends FdBasePresenter<IFdBaseView> {

    /** Request flags of the favourites list: the first page replaces, later pages append. */
    public static final int FLAG_PULL_REFRESH = 0;
    public static final int FLAG_LOAD_MORE = 1;

    private static final String FORM = "application/x-www-form-urlencoded";

    public FdNetPresenter(IFdBaseView view) {
        super(view);
    }

    public FdNetPresenter() {
    }

    private static KNetPageService service() {
        return KApi.Companion.getInstance().getNetPageService();
    }

    private static String language() {
        return LanguageManager.get().getSelectedLanguageValueForWeb();
    }

    /** A form body from an already joined "a=1&b[]=2" string. */
    private static RequestBody formBody(String content) {
        return RequestBody.create(MediaType.parse(FORM), content == null ? "" : content);
    }

    private static String encode(String value) {
        if (value == null) return "";
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    // ---------------------------------------------------------------- results to the view

    public void getShippingPageBeanInfo(int virtualGoodsId) {
        addSubscription(service().getShippingPageBeanInfo(language(), virtualGoodsId), ShippingPageBean.class, 0);
    }

    public void getOrderStatusInfo(String orderSn, String shipSn) {
        addSubscription(service().getOrderStatusInfo(language(), orderSn, shipSn == null ? "" : shipSn), OrderStatusBean.class, 0);
    }

    public void getPayPalInfo(String orderSn, String paymentCode) {
        addSubscription(service().getPayPalInfo(language(), orderSn, paymentCode), PaypalPaymentinfo.class, 0);
    }

    /**
     * A page of a goods' reviews: after null asks for the first page (flag 0, replaces), a cursor
     * for the next one (flag 1, appends); filter is the sort/star filter, sizeList the chosen sizes.
     */
    public void getCommentsPageBeanInfo(String virtualGoodsId, String after, int filter, java.util.List<String> sizeList) {
        int flag = after == null ? FLAG_PULL_REFRESH : FLAG_LOAD_MORE;
        String[] sizes = sizeList == null ? new String[0] : sizeList.toArray(new String[0]);
        addSubscription(service().getCommentsPageBeanInfo(language(), virtualGoodsId, 20, nonNull(after), filter,
                com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper.Companion.getInstance().getDetailCommentAbTest(),
                "new", sizes), com.prirevik.fd.bean.model.CommentsPageBean.class, flag);
    }

    /** The user's address list, as a pull refresh (flag 0). */
    public void getAddressPageInfo() {
        addSubscription(service().getAddressPageInfo(language()), com.prirevik.fd.bean.model.AddressListBean.class, FLAG_PULL_REFRESH);
    }

    /** Page 1 (or less) is a pull refresh, any later page a load-more. */
    public void getFavPageInfo(int after) {
        int flag = after <= 1 ? FLAG_PULL_REFRESH : FLAG_LOAD_MORE;
        addSubscription(service().getFavPageInfo2(language(), String.valueOf(after)), FavoritesList.class, flag);
    }

    /** The old cart page (goods, coupons, adverts), as a pull refresh (flag 0). */
    public void getCartPageBeanInfo() {
        addSubscription(service().getCartPageBeanInfo1(language()), com.prirevik.fd.bean.model.CartPageBean.class, FLAG_PULL_REFRESH);
    }

    /** A page of best sellers from the cursor after (null: the first page), always delivered as a load-more page. */
    public void getBestSellingNextPageInfo(String after, int limit) {
        addSubscription(service().getBestsellingPageInfo(language(), limit, nonNull(after)), com.prirevik.fd.bean.model.GoodsSellingPageBean.class, FLAG_LOAD_MORE);
    }

    /** The user's coupons, as a pull refresh (flag 0). */
    public void getCouponsInfo() {
        addSubscription(service().getCouponsInfo(language()), com.prirevik.fd.bean.model.UserCoupons.class, FLAG_PULL_REFRESH);
    }

    public void postOrderHelpMsg(OrderHelpParams params) {
        addSubscription(service().postOrderHelpMsg(language(),
                nonNull(params.getOrder_sn()), nonNull(params.getReason_id()), nonNull(params.getChild_id()),
                nonNull(params.getCancel_reason_id()), nonNull(params.getGoods_id()), nonNull(params.getMessage()),
                nonNull(params.getUser_name()), nonNull(params.getEmail()), nonNull(params.getPhone())),
                HelpResultBean.class, 0);
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    // ---------------------------------------------------------------- results to a listener

    public void getOrderDetailInfo(String orderSn, OnRrefreshListener listener) {
        addSubscriptionBaseResponseCallback(service().getOrderDetailInfo(language(), orderSn), listener);
    }

    public void getCouponsInfo(OnRrefreshListener listener) {
        addSubscriptionBaseResponseCallback(service().getCouponsInfo(language()), listener);
    }

    public void payPalVerify(String orderSn, String paymentCode, String paymentId, OnRrefreshListener listener) {
        addSubscriptionBaseResponseCallback(service().payPalVerify(language(), orderSn, paymentCode, paymentId), listener);
    }

    public void delNoPaidOrder(String orderSn, OnRrefreshListener listener) {
        addSubscriptionBaseResponseCallback(service().delNoPaidOrder(language(), orderSn), listener);
    }

    /** isClear: whether the other tracked requests are cleared when this one answers. */
    public void delNoPaidOrder(String orderSn, OnRrefreshListener listener, boolean isClear) {
        addSubscriptionBaseResponseCallback(service().delNoPaidOrder(language(), orderSn), listener, isClear);
    }

    /** Whether the help ticket's answer is also sent by e-mail ("1") or only pushed ("0"). */
    public void ticketEmailStatus(boolean sendEmail, String ticketId, OnRrefreshListener listener) {
        addSubscriptionBaseResponseCallback(service().ticketEmailStatus(language(), sendEmail ? "1" : "0", nonNull(ticketId)), listener);
    }

    /** Registers the push token with the server. */
    public void postStartup(String token, OnRrefreshListener listener) {
        addSubscriptionBaseResponseCallback(service().postStartup(language(), nonNull(token)), listener);
    }

    public void updateCart(int recId, int quantity, String parentId, String specStr, OnRrefreshListener listener) {
        String content = String.format(Locale.US, "rec_id=%d&quantity=%d", recId, quantity)
                + "&parent_id=" + encode(parentId) + "&spec_str=" + encode(specStr);
        addSubscriptionCodeMsgCallback(service().updateCart(language(), formBody(content)), listener);
    }

    /** recIds: the joined form "rec_ids[]=1&rec_ids[]=2". */
    public void delCart(String recIds, OnRrefreshListener listener) {
        addSubscriptionCodeMsgCallback(service().delCart(language(), formBody(recIds)), listener);
    }

    public void delFav(int virtualGoodsId, OnRrefreshListener listener) {
        String content = String.format(Locale.US, "virtual_goods_id=%d", virtualGoodsId);
        addSubscriptionCodeMsgCallback(service().delFav(language(), formBody(content)), listener);
    }

    /**
     * Moves cart goods to the wishlist: the goods (joined "virtual_goods_id[]=…" form) are added to
     * the favourites first, and only when that succeeds are the cart records (joined
     * "rec_ids[]=…" form) deleted. With no rec ids only the favourites are added (the sync of
     * goods saved while logged out).
     */
    public void move2Save(String virtualGoodsIds, final String recIds, final OnRrefreshListener listener) {
        addSubscriptionBaseResponseCallback(service().add2Fav(language(), formBody(virtualGoodsIds)), new OnRrefreshListener() {
            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onRrefresh(Object o) {
                if (recIds == null || recIds.isEmpty()) {
                    if (listener != null) {
                        listener.onRrefresh(o);
                    }
                } else {
                    delCart(recIds, listener);
                }
            }
        }, false);
    }

    /** Sends the buyer-show likes made while logged out (joined "synchronization[]=id" form). */
    public void likeBuyerShowSync(String galleryIds, OnRrefreshListener listener) {
        addSubscriptionBaseResponseCallback(service().likeBuyerShow(language(), formBody(galleryIds)), listener);
    }
}
