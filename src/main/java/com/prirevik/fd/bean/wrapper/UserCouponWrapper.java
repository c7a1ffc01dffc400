/*
 * Wraps one user coupon as a list row and works out, for a given set of goods, how much the coupon
 * takes off, whether it can be used, and the threshold text shown with it. The four refreshBy...
 * methods each reduce a cart or an order to three figures: a USD subtotal, an item count and a
 * local-currency total. They then hand those to refresh, which writes mDiscountValue,
 * mDiscountUsdValue, isEnable, mCouponCode and mCouponValue. compareCoupon and the two static
 * best-coupon pickers read that state, so their answers mean something only after a refresh. A
 * second constructor builds an ad row that carries only xyContent and href and no bean;
 * getItemViewType reports it as type 2 and every refresh method leaves it untouched.
 */
package com.prirevik.fd.bean.wrapper;

import android.os.Parcel;
import android.text.TextUtils;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.BaseRecyclerViewModel;
import com.prirevik.fd.bean.FDTimeCounterModule;
import com.prirevik.fd.bean.KCartGoodsInfo;
import com.prirevik.fd.bean.KSummaryInfo;
import com.prirevik.fd.bean.SummaryInfo;
import com.prirevik.fd.bean.model.CartGoodsInfo;
import com.prirevik.fd.bean.model.CartGoodsInfoWrapper;
import com.prirevik.fd.bean.model.OrderGoodsInfo;
import com.prirevik.fd.bean.model.UserCouponBean;
import com.prirevik.fd.extensions.StringExtensionsKt;
import com.prirevik.fd.utils.CommonUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class UserCouponWrapper extends BaseRecyclerViewModel implements Serializable {

    public static final String COUPON_TYPE_PERCENT = "percent";
    public static final String COUPON_TYPE_VALUE = "value";
    public static final String COUPON_APPLY_ORDER = "order";
    public static final String COUPON_APPLY_TYPE_GOODS = "goods";
    /**
     * Threshold label built by refresh: either the buy text with a minimum goods count, or the
     * over text with a minimum amount; only refresh or the Parcel constructor sets it.
     */
    private String mCouponValue;
    public static final String COUPON_APPLY_TYPE_SHIPPING_FEE = "shipping_fee";
    private String mCouponCode;
    /**
     * In local currency after refresh, capped at the total passed to refresh, and a whole number
     * for special currencies.
     */
    private float mDiscountValue; // 优惠价值
    /**
     * Unlike mDiscountValue, this is never capped by the total.
     */
    float mDiscountUsdValue; // 优惠USD价值
    /**
     * Set by the constructor, then overwritten by every refresh that reaches the threshold check;
     * compareCoupon and the best-coupon pickers read it.
     */
    boolean isEnable;
    UserCouponBean bean;
    /**
     * Countdown to coupon expiry, created only by the bean constructors; it stays null for ad rows
     * and for objects rebuilt from a Parcel.
     */
    private FDTimeCounterModule timeCounterModule;
    private String xyContent;//xy广告显示 如果不为空 那么就是xy广告
    private String href;

    public String getAd() {
        return mAd;
    }

    public void setAd(String ad) {
        mAd = ad;
    }

    private String mAd;

    public String getmExchangeValue() {
        return mExchangeValue;
    }

    public void setmExchangeValue(String mExchangeValue) {
        this.mExchangeValue = mExchangeValue;
    }

    private String mExchangeValue;

    /**
     * Parcel values are read back in sequence, so this order must match the order they were
     * written. Only these six computed fields are restored; bean, timeCounterModule, xyContent and
     * href stay null, so refresh methods change nothing on such an object.
     */
    protected UserCouponWrapper(Parcel in) {
        mCouponValue = in.readString();
        mCouponCode = in.readString();
        isNosign = in.readByte() != 0;
        mDiscountValue = in.readFloat();
        mDiscountUsdValue = in.readFloat();
        isEnable = in.readByte() != 0;
    }

    public String getXyContent() {
        return xyContent;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getHref() {
        return href;
    }

    /**
     * Field initializers run before any constructor body, so this false never overwrites the value
     * the Parcel constructor reads. When true, every refresh method returns at once and the
     * previous results are kept.
     */
    private boolean isNosign = false;


    public boolean isNosign() {
        return isNosign;
    }

    public void setNosign(boolean nosign) {
        isNosign = nosign;
    }

    /**
     * The countdown runs from the bean's now time to its coupon end time, both parsed to long with
     * 0L as the fallback given to parse2Long.
     */
    public UserCouponWrapper(UserCouponBean bean, boolean isEnable) {
        this.bean = bean;
        this.isEnable = isEnable;
        if (timeCounterModule == null) {
            timeCounterModule = new FDTimeCounterModule();
            if (bean != null) {
                timeCounterModule.setStartTime(StringExtensionsKt.parse2Long(bean.getNowTime(), 0L));
                timeCounterModule.setEndTime(StringExtensionsKt.parse2Long(bean.getCoupon_etime(), 0L));
            }
        }
    }

    /**
     * Ad row: there is no bean and no countdown, so getItemViewType returns 2 while xyContent is
     * non-empty, and the refresh methods skip it.
     */
    public UserCouponWrapper(String xyContent, String href) {
        this.xyContent = xyContent;
        this.href = href;
    }

    public float getDiscountValue() {
        return mDiscountValue;
    }

    public float getDiscountUsdValue() {
        return mDiscountUsdValue;
    }

    public UserCouponBean getBean() {
        return bean;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    /**
     * Starts disabled until a refresh decides otherwise.
     */
    public UserCouponWrapper(UserCouponBean bean) {
        this(bean, false);
    }

    public FDTimeCounterModule getTimeCounterModule() {
        return timeCounterModule;
    }

    @Override
    public int getItemViewType() {
        return !TextUtils.isEmpty(xyContent) ? 2 : 1;
    }

    /**
     * pcgTotal is the USD subtotal of the goods the coupon covers, cartTotal is their item count,
     * and total is the local-currency amount that caps the discount. Results go into fields rather
     * than being returned. Coupon strings from the bean are parsed with new BigDecimal, so each
     * one must hold a plain decimal number or the call throws.
     */
    public void refresh(float pcgTotal, int cartTotal, float total) {
        if (isNosign) {
            return;
        }
        if (bean != null) {
            mCouponCode = bean.getCoupon_code();
            // A rate above zero selects the USD minimum and converts USD figures into local
            // currency; at zero or below, the plain minimum amount is compared and no conversion
            // is applied.
            double exchangeRate = bean.getExchange_rate();
            BigDecimal decimalexchangeRate = BigDecimal.valueOf(exchangeRate);
            String minUseAmount = bean.getCoupon_config_minimum_amount_usd();
            if (bean.getCoupon_config_coupon_type().equals(COUPON_TYPE_PERCENT)) {
                // coupon_config_value is a fraction here: 0.15 gives offvalue 15 and the log text
                // 15%. The int cast truncates, so 0.155 still shows 15%.
                float offvalue = ((Float.parseFloat(bean.getCoupon_config_value()) * 100));

                String s = String.format(Locale.US, "%d%%", (((int) offvalue)));
                BigDecimal decimal;
                //不传exchangerate如果要兼容使用 任然用原算法
                if (exchangeRate > 0) {
                    // Example: pcgTotal 40, value 0.15 and rate 2 give 40 × 0.15 × 2 = 12 in local
                    // currency.
                    decimal = BigDecimal.valueOf(pcgTotal).multiply(new BigDecimal(bean.getCoupon_config_value())).multiply(decimalexchangeRate);
                } else {
                    decimal = BigDecimal.valueOf(pcgTotal).multiply(new BigDecimal(bean.getCoupon_config_value()));
                }

                L.v("UserCouponWrapper  exchange_rate:" + exchangeRate + "  bean.getCoupon_config_value():" + bean.getCoupon_config_value());
                L.v("UserCouponWrapper  percent offvalue:" + s + "  mDiscountValue:" + mDiscountValue);

                // Special currencies round the discount up to a whole unit, so 12.3 becomes 13;
                // other currencies round half-up to two decimals, so 12.345 becomes 12.35.
                if (CommonUtil.isSpecialCurrency()) {
                    mDiscountValue = (int) Math.ceil(decimal.floatValue());
                } else {
                    mDiscountValue = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                }
                /***如果折扣金额大于总金额 那么折扣金额就是总金额 **/
                if (mDiscountValue > total) {
                    mDiscountValue = total;
                }
                // The USD figure uses the unconverted subtotal and is not capped, so with the
                // numbers above it is 6.00 even if the local discount was cut to the total.
                mDiscountUsdValue = BigDecimal.valueOf(pcgTotal)
                        .multiply(new BigDecimal(bean.getCoupon_config_value()))
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .floatValue();

            } else {
                // Fixed-amount coupon: the configured value is the discount itself, independent of
                // pcgTotal, and only the cap against total ties it to the goods.
                BigDecimal decimal = new BigDecimal(bean.getCoupon_config_value());
                if (CommonUtil.isSpecialCurrency()) {
                    mDiscountValue = (int) Math.ceil(decimal.floatValue());
                } else {
                    mDiscountValue = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                }
                /***如果折扣金额大于总金额 那么折扣金额就是总金额 **/
                if (mDiscountValue > total) {
                    mDiscountValue = total;
                }
                // The USD value comes from its own bean field rather than from converting the
                // local amount.
                mDiscountUsdValue = new BigDecimal(bean.getCoupon_config_value_USD())
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .floatValue();
                L.v("UserCouponWrapper  notper offvalue:" + CommonUtil.getCurrencyValueWithDollar(mDiscountValue) + "  mDiscountValue:" + mDiscountValue);
            }
            // An empty minimum count becomes "0", so the count requirement is zero.
            String number = bean.getCoupon_config_minimum_goods_number();
            if (TextUtils.isEmpty(number)) {
                number = "0";
            }
            L.v("UserCouponWrapper  number:" + number);
            // i holds the sign of subtotal minus minimum; 0 or more means the minimum amount is
            // met.
            int i = 0;
            if (exchangeRate > 0) {
                i = BigDecimal.valueOf(pcgTotal).compareTo(new BigDecimal(minUseAmount));
            } else {
                i = BigDecimal.valueOf(pcgTotal).compareTo(new BigDecimal(bean.getCoupon_config_minimum_amount()));
            }
            // This eligibility includes the item count, but it survives only for count-based
            // coupons; the amount branch below replaces it and drops the count test.
            isEnable = cartTotal >= StringExtensionsKt.parse2Int(number, 0) && cartTotal != 0 && pcgTotal != 0 && i >= 0;
            // A coupon counts as count-based only when its minimum count is non-zero and its
            // minimum amount is not positive. For example, count "3" with amount "0" yields the
            // buy text followed by " 3".
            if (!TextUtils.isEmpty(number) && !number.equals("0") && new BigDecimal(bean.getCoupon_config_minimum_amount()).floatValue() <= 0) {
                mCouponValue = CommonUtil.getText(R.string.app_cart_buy) + " " + number;
            } else {
                String value = "";
                // With a rate, the label shows the USD minimum converted and rounded to two
                // decimals: a minimum of 20 at rate 2 passes 40.00 to getCurrencyValueWithDollar.
                if (exchangeRate > 0) {
                    isEnable = pcgTotal != 0 && i >= 0;
                    value = CommonUtil.getCurrencyValueWithDollar(new BigDecimal(minUseAmount).multiply(decimalexchangeRate).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
                } else {
                    isEnable = pcgTotal != 0 && i >= 0;
                    value = CommonUtil.getCurrencyValueWithDollar(new BigDecimal(bean.getCoupon_config_minimum_amount()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
                }

                // The formatted minimum fills the placeholder of the app_coupon_over string.
                mCouponValue = String.format(CommonUtil.getText(R.string.app_coupon_over), value);
            }
        }
    }

    /**
     * Derives the figures refresh needs from cart rows and then calls it; a null list or summary
     * leaves everything unchanged. All-category coupons take the summary totals and count, minus
     * one per gift row without going below zero, so a count of 5 with two gift rows becomes 3.
     * Category coupons instead sum only the selected, on-sale, non-gift rows whose cat_id equals
     * the coupon's.
     */
    public void refreshByGoods(List<CartGoodsInfoWrapper> cartGoodsInfoWrapperList, double exchange_rate, SummaryInfo summaryInfo) {
        if (cartGoodsInfoWrapperList != null
                && summaryInfo != null) {
            if (isNosign) {
                return;
            }
            if (bean == null) {
                return;
            }
            if (bean.isAllCategoryType()) {
                int count = summaryInfo.getCount();
                for (CartGoodsInfoWrapper wrapper : cartGoodsInfoWrapperList) {
                    if (wrapper.getmCartGoodsInfo() != null
                            && wrapper.getmCartGoodsInfo().isIs_gift()) {
                        if (count > 0) {
                            count--;
                        }
                    }
                }
                refresh(summaryInfo.getTotalUsd(), count, summaryInfo.getTotal());
            } else {
                // Example with rate 7: rows at 3.10 USD × 2 and 1.05 USD × 1 give pcgTotal 7.25
                // and total 43.40 + 7.35 = 50.75.
                BigDecimal pcgTotal = BigDecimal.valueOf(0.00);
                BigDecimal total = BigDecimal.valueOf(0.00);
                int cartTotal = 0;
                for (CartGoodsInfoWrapper wrapper : cartGoodsInfoWrapperList) {
                    if (wrapper.isOnSale() && wrapper.isSelected()) {
                        CartGoodsInfo cartGoodsInfo = wrapper.getmCartGoodsInfo();
                        if (cartGoodsInfo != null && !cartGoodsInfo.isIs_gift()
                                && cartGoodsInfo.getCat_id() != null
                                && cartGoodsInfo.getCat_id().equals(bean.getCat_id())) {
                            // goods_number is parsed by both Integer.valueOf and new BigDecimal,
                            // so it must be a plain integer string or the whole refresh throws.
                            cartTotal += Integer.valueOf(cartGoodsInfo.getGoods_number());
                            BigDecimal c = new BigDecimal(cartGoodsInfo.getShop_price_usd());
                            BigDecimal m = new BigDecimal(cartGoodsInfo.getGoods_number());
                            pcgTotal = pcgTotal.add(c.multiply(m));
                            //如果exchange_rate 不为0 那么就需要根据恶务员价格和0 利率算出总价
                            if (exchange_rate > 0) {
                                BigDecimal r = BigDecimal.valueOf(exchange_rate);
                                total = total.add(c.multiply(r).multiply(m));
                                //如果不是特殊货币 那么就需要把小数点放到小数点后两位
                                if (!CommonUtil.isSpecialCurrency()) {
                                    // For non-special currencies the running total is rounded to
                                    // two decimals after each added line rather than once; special
                                    // currencies stay exact until the final rounding below.
                                    total = total.setScale(2, BigDecimal.ROUND_HALF_UP);
                                }
                            } else {
                                //老算法 如果没有exchange_rate 那么用shop_price来计算总价
                                total = total.add(new BigDecimal(cartGoodsInfo.getShop_price()).multiply(m).setScale(2, BigDecimal.ROUND_HALF_UP));

                            }
                        }
                    }
                }
                // The total is rounded to two decimals here even for special currencies, and a
                // negative sum is clamped to 0 before it becomes the cap in refresh.
                float v = total.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                v = v > 0 ? v : 0;
                refresh(pcgTotal.floatValue(), cartTotal, v);
            }


        }
    }

    /**
     * Same steps as refreshByGoods, applied to KCartGoodsInfo rows, with null rows skipped. There
     * is no on-sale check, and cat_id is compared through String.valueOf, so the row id's text
     * form must match the coupon's cat_id exactly.
     */
    public void refreshByGoodsNew(List<KCartGoodsInfo> cartGoodsInfoWrapperList, double exchange_rate, SummaryInfo summaryInfo) {
        if (cartGoodsInfoWrapperList != null
                && summaryInfo != null) {
            if (isNosign) {
                return;
            }
            if (bean == null) {
                return;
            }
            if (bean.isAllCategoryType()) {
                int count = summaryInfo.getCount();
                for (KCartGoodsInfo wrapper : cartGoodsInfoWrapperList) {
                    if (wrapper != null
                            && wrapper.isGift()) {
                        if (count > 0) {
                            count--;
                        }
                    }
                }
                refresh(summaryInfo.getTotalUsd(), count, summaryInfo.getTotal());
            } else {
                BigDecimal pcgTotal = BigDecimal.valueOf(0.00);
                BigDecimal total = BigDecimal.valueOf(0.00);
                int cartTotal = 0;
                for (KCartGoodsInfo cartGoodsInfo : cartGoodsInfoWrapperList) {
                    if (cartGoodsInfo != null && cartGoodsInfo.isSelected() && !cartGoodsInfo.isGift()
                            && String.valueOf(cartGoodsInfo.getCat_id()).equals(bean.getCat_id())) {
                        cartTotal += Integer.valueOf(cartGoodsInfo.getGoods_number());
                        BigDecimal c = new BigDecimal(cartGoodsInfo.getShop_price_usd());
                        BigDecimal m = new BigDecimal(cartGoodsInfo.getGoods_number());
                        pcgTotal = pcgTotal.add(c.multiply(m));
                        //如果exchange_rate 不为0 那么就需要根据恶务员价格和0 利率算出总价
                        if (exchange_rate > 0) {
                            BigDecimal r = BigDecimal.valueOf(exchange_rate);
                            total = total.add(c.multiply(r).multiply(m));
                            //如果不是特殊货币 那么就需要把小数点放到小数点后两位
                            if (!CommonUtil.isSpecialCurrency()) {
                                total = total.setScale(2, BigDecimal.ROUND_HALF_UP);
                            }
                        } else {
                            //老算法 如果没有exchange_rate 那么用shop_price来计算总价
                            total = total.add(new BigDecimal(cartGoodsInfo.getShop_price()).multiply(m).setScale(2, BigDecimal.ROUND_HALF_UP));

                        }
                    }
                }
                float v = total.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                v = v > 0 ? v : 0;
                refresh(pcgTotal.floatValue(), cartTotal, v);
            }


        }
    }


    /**
     * Order version of the same calculation. Order rows carry no selection flag, so every non-gift
     * row of the coupon's category counts. With a positive rate, the local total uses each row's
     * shop_price rather than converting the USD price, so exchange_rate only chooses the branch
     * and its rounding.
     */
    public void refreshByOrders(List<OrderGoodsInfo> orderGoodsInfoList, double exchange_rate, SummaryInfo summaryInfo) {
        if (orderGoodsInfoList != null
                && summaryInfo != null) {
            if (isNosign) {
                return;
            }
            if (bean == null) {
                return;
            }
            if (bean.isAllCategoryType()) {
                int count = summaryInfo.getCount();
                for (OrderGoodsInfo wrapper : orderGoodsInfoList) {
                    if (wrapper != null
                            && wrapper.isIs_gift()) {
                        if (count > 0) {
                            count--;
                        }
                    }
                }
                refresh(summaryInfo.getTotalUsd(), count, summaryInfo.getTotal());
            } else {
                BigDecimal pcgTotal = BigDecimal.valueOf(0.00);
                BigDecimal total = BigDecimal.valueOf(0.00);
                int cartTotal = 0;
                for (OrderGoodsInfo orderGoodsInfo : orderGoodsInfoList) {
                    if (orderGoodsInfo != null && !orderGoodsInfo.isIs_gift()
                            && orderGoodsInfo.getCat_id() != null
                            && orderGoodsInfo.getCat_id().equals(bean.getCat_id())) {
                        cartTotal += Integer.valueOf(orderGoodsInfo.getGoods_number());
                        BigDecimal c = new BigDecimal(orderGoodsInfo.getShop_price_usd());
                        BigDecimal m = new BigDecimal(orderGoodsInfo.getGoods_number());
                        pcgTotal = pcgTotal.add(c.multiply(m));
                        // Both branches add shop_price × quantity. They differ only in parsing (0
                        // as the fallback here, strict BigDecimal below) and in whether rounding
                        // applies to the running total or to each line.
                        if (exchange_rate > 0) {
                            BigDecimal r = BigDecimal.valueOf(StringExtensionsKt.parse2Float(orderGoodsInfo.getShop_price(), 0F));
                            total = total.add(r.multiply(m));
                            //如果不是特殊货币 那么就需要把小数点放到小数点后两位
                            if (!CommonUtil.isSpecialCurrency()) {
                                total = total.setScale(2, BigDecimal.ROUND_HALF_UP);
                            }
                        } else {
                            //老算法 如果没有exchange_rate 那么用shop_price来计算总价
                            total = total.add(new BigDecimal(orderGoodsInfo.getShop_price()).multiply(m).setScale(2, BigDecimal.ROUND_HALF_UP));

                        }
                    }
                }
                float v = total.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                v = v > 0 ? v : 0;
                refresh(pcgTotal.floatValue(), cartTotal, v);
            }


        }
    }


    /**
     * Overload for KSummaryInfo; it follows the SummaryInfo version step for step, reading the
     * count and totals from this summary type.
     */
    public void refreshByOrders(List<OrderGoodsInfo> orderGoodsInfoList, double exchange_rate, KSummaryInfo summaryInfo) {
        if (orderGoodsInfoList != null
                && summaryInfo != null) {
            if (isNosign) {
                return;
            }
            if (bean == null) {
                return;
            }
            if (bean.isAllCategoryType()) {
                int count = summaryInfo.getCount();
                for (OrderGoodsInfo wrapper : orderGoodsInfoList) {
                    if (wrapper != null
                            && wrapper.isIs_gift()) {
                        if (count > 0) {
                            count--;
                        }
                    }
                }
                refresh(summaryInfo.getTotalUsd(), count, summaryInfo.getTotal());
            } else {
                BigDecimal pcgTotal = BigDecimal.valueOf(0.00);
                BigDecimal total = BigDecimal.valueOf(0.00);
                int cartTotal = 0;
                for (OrderGoodsInfo orderGoodsInfo : orderGoodsInfoList) {
                    if (orderGoodsInfo != null && !orderGoodsInfo.isIs_gift()
                            && orderGoodsInfo.getCat_id() != null
                            && orderGoodsInfo.getCat_id().equals(bean.getCat_id())) {
                        cartTotal += Integer.valueOf(orderGoodsInfo.getGoods_number());
                        BigDecimal c = new BigDecimal(orderGoodsInfo.getShop_price_usd());
                        BigDecimal m = new BigDecimal(orderGoodsInfo.getGoods_number());
                        pcgTotal = pcgTotal.add(c.multiply(m));
                        if (exchange_rate > 0) {
                            BigDecimal r = BigDecimal.valueOf(StringExtensionsKt.parse2Float(orderGoodsInfo.getShop_price(), 0F));
                            total = total.add(r.multiply(m));
                            //如果不是特殊货币 那么就需要把小数点放到小数点后两位
                            if (!CommonUtil.isSpecialCurrency()) {
                                total = total.setScale(2, BigDecimal.ROUND_HALF_UP);
                            }
                        } else {
                            //老算法 如果没有exchange_rate 那么用shop_price来计算总价
                            total = total.add(new BigDecimal(orderGoodsInfo.getShop_price()).multiply(m).setScale(2, BigDecimal.ROUND_HALF_UP));

                        }
                    }
                }
                float v = total.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                v = v > 0 ? v : 0;
                refresh(pcgTotal.floatValue(), cartTotal, v);
            }


        }
    }

    /**
     * The three arguments are ignored; this returns the discount from the latest refresh.
     */
    public float getCalculatePriceWithCoupon(float pcgTotal, int cartTotal, float total) {
        return mDiscountValue;
    }

    public String getCouponValue() {
        return mCouponValue;
    }

    public String getCouponCode() {
        return mCouponCode;
    }

    /**
     * False for ad rows or any wrapper without a bean; otherwise true only when the apply type is
     * shipping_fee.
     */
    public boolean isShippingCouponType() {
        if (bean == null) {
            return false;
        }

        return COUPON_APPLY_TYPE_SHIPPING_FEE.equals(bean.getCoupon_config_apply_type());
    }

    /**
     * Sort order, where a negative result puts this coupon first: enabled before disabled, then
     * the larger discount, then category-limited before all-category, then percent before fixed
     * value, then the earlier end time. couponWrapper must be non-null.
     */
    public int compareCoupon(UserCouponWrapper couponWrapper) {

        if (isEnable && !couponWrapper.isEnable) {
            return -1;
        } else if (!isEnable && couponWrapper.isEnable) {
            return 1;
        }

        return compareCouponBonus(couponWrapper);
    }

    private int compareCouponBonus(UserCouponWrapper couponWrapper) {
        if (mDiscountValue > couponWrapper.getDiscountValue()) {
            return -1;
        } else if (mDiscountValue == couponWrapper.getDiscountValue()) {
            // Category, type and time are compared only when both beans exist, because
            // isPercentTypeCoupon dereferences bean.
            if (bean != null && couponWrapper.getBean() != null) {
                return compareCouponCategory(couponWrapper);
            }
        } else {
            return 1;
        }

        // Equal discounts where either bean is null: rows without a bean sort after rows with one.
        if (bean == null) {
            return couponWrapper.getBean() == null ? 0 : 1;
        }
        return -1;
    }

    private int compareCouponCategory(UserCouponWrapper couponWrapper) {
        UserCouponBean bean = couponWrapper.getBean();
        // When discounts tie, a coupon limited to one category ranks ahead of an all-category
        // coupon.
        if (!this.bean.isAllCategoryType()
                && bean.isAllCategoryType()) {
            return -1;
        } else if (this.bean.isAllCategoryType()
                && !bean.isAllCategoryType()) {
            return 1;
        }

        return compareCouponType(couponWrapper);
    }

    private int compareCouponType(UserCouponWrapper couponWrapper) {
        if (isPercentTypeCoupon() && !couponWrapper.isPercentTypeCoupon()) {
            return -1;
        } else if (!isPercentTypeCoupon() && couponWrapper.isPercentTypeCoupon()) {
            return 1;
        } else {
            return compareCouponTime(couponWrapper);
        }
    }

    /**
     * End times are parsed as day/month/year hour:minute in US locale, so the coupon that ends
     * sooner sorts first; a ParseException is logged and treated as a tie.
     */
    private int compareCouponTime(UserCouponWrapper couponWrapper) {
        UserCouponBean bean = couponWrapper.getBean();
        if (this.bean == null || bean == null) {
            return 0;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
        try {
            return sdf.parse(this.bean.getEnd()).compareTo(sdf.parse(bean.getEnd()));
        } catch (ParseException e) {
            L.e("compareCouponTime", e);
            e.printStackTrace();
        }
        return 0;
    }

    private boolean isPercentTypeCoupon() {
        return bean.getCoupon_config_coupon_type().equals(COUPON_TYPE_PERCENT);
    }

    // 根据优惠信息和总金额获取最优的优惠券
    public static int getBestCouponPos(List<UserCouponWrapper> couponWrapperList, List<OrderGoodsInfo> orderGoodsInfoList, SummaryInfo summaryInfo) {
        // Refreshes every wrapper against the order goods, changing each one's state, and returns
        // the index of the enabled coupon with the strictly largest discount; the first one wins
        // ties. For example, discounts of 5 (disabled), 3, 8 and 8 give index 2. It returns 0 when
        // none is enabled or the list is empty, so index 0 alone does not prove a usable coupon.
        int pos = 0;
        float discountValue = 0;

        for (int i = 0; i < couponWrapperList.size(); i++) {
            UserCouponWrapper wrapper = couponWrapperList.get(i);
            wrapper.refreshByOrders(orderGoodsInfoList, summaryInfo.getExchangeRate(), summaryInfo);
            if (wrapper.isEnable()) {
                float wrapperDiscountValue = wrapper.getDiscountValue();
                if (discountValue < wrapperDiscountValue) {
                    discountValue = wrapperDiscountValue;
                    pos = i;
                }
            }
        }
        return pos;
    }

    // 获取已经refresh过的最优优惠券
    public static int getBestRefreshedCouponPos(List<UserCouponWrapper> couponWrapperList) {
        // Same selection, but without refreshing, so it reflects whatever each wrapper's last
        // refresh computed.
        int pos = 0;
        float discountValue = 0;

        for (int i = 0; i < couponWrapperList.size(); i++) {
            UserCouponWrapper wrapper = couponWrapperList.get(i);
            if (wrapper.isEnable()) {
                float wrapperDiscountValue = wrapper.getDiscountValue();
                if (discountValue < wrapperDiscountValue) {
                    discountValue = wrapperDiscountValue;
                    pos = i;
                }
            }
        }
        return pos;
    }
}
