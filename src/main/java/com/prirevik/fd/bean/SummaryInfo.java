/*
 * Turns a cart's goods rows into price totals and selection state that the cart page reads through
 * getters. Both init methods copy their rows into private Line records and pass them to sum, which
 * rebuilds rec_ids, the totals, count and the selection flags, keeps or zeroes the bonus, then
 * recomputes actual_price and the free-shipping gap. recalculateWhenCouponChangeOnCart and
 * setShipping_price change only the bonus or the threshold and refresh the values derived from
 * them. The coupon call reads totalUsd, count and total, so it belongs after the summing it
 * depends on.
 */
package com.prirevik.fd.bean;

import com.prirevik.fd.bean.model.CartGoodsInfo;
import com.prirevik.fd.bean.model.CartGoodsInfoWrapper;
import com.prirevik.fd.bean.wrapper.UserCouponWrapper;
import com.prirevik.fd.utils.CommonUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Price summary of the cart: sums of the selected on-sale goods (market price as subtotal, shop
 * price as total, their difference as discount, in the display currency and in USD), the selected
 * rec ids, the coupon bonus and the free-shipping state. Free gifts count in the ids but not in the
 * prices.
 */
public class SummaryInfo {

    /** Advert states, as BannerAdvertHelper shows them. */
    public static final int ADVERT_NONE = -1;
    /**
     * getAdvertState returns only ADVERT_NONE, this value and ADVERT_FREE_SHIPPING_MISSING.
     */
    public static final int ADVERT_FREE_SHIPPING_REACHED = 1;
    public static final int ADVERT_FREE_SHIPPING_MISSING = 3;

    /**
     * Each sum rebuilds these four from BigDecimal results rounded to cents; the plain setters
     * below overwrite one value without touching the others.
     */
    private float subtotal;
    private float total;
    private float totalUsd;
    private float discount;
    /**
     * The bonus outlives a re-sum unless resetCoupon is true, so an old coupon keeps lowering
     * actual_price until it is replaced or cleared.
     */
    private float bonus;
    /**
     * Always total minus bonus, floored at 0; sum, setTotal and the coupon method each recompute
     * it.
     */
    private float actual_price;
    private int count;
    /**
     * Stays 1.0 until the first sum, then holds whatever rate was passed, including 0 or a
     * negative one.
     */
    private double exchangeRate = 1.0;
    private boolean allSelected;
    private boolean hasSelected;
    /**
     * -1 until a caller sets it; within this class only toString reads it.
     */
    private int currentCouponIndex = -1;
    private int points_multiple;
    private boolean addItemsSwitch;
    /** Free-shipping threshold left to reach; -1 when the cart has no free-shipping rule. */
    private float shipping_price = -1F;
    /**
     * The free-shipping threshold minus actual_price, floored at 0, or -1 when shipping_price is
     * negative.
     */
    private float shipping_price_line = -1F;
    /**
     * Rebuilt on every sum; the getters hand out copies, so callers cannot change these lists.
     */
    private final List<Integer> rec_ids = new ArrayList<>();
    /**
     * Changed only by initSummary with isAutoDoBuy; initSummaryNew leaves the not-logged-in ids
     * and gift id as they were.
     */
    private final List<Integer> noLoginRec_ids = new ArrayList<>();
    private String freeGiftGoodsId = "";
    private String noLoginFreeGiftId = "";

    /** Texts the full cart page binds: the total, the coupon line and the buy button. */
    public final androidx.databinding.ObservableField<String> mTotalPrice = new androidx.databinding.ObservableField<>("");
    public final androidx.databinding.ObservableField<String> mCouponText = new androidx.databinding.ObservableField<>("");
    public final androidx.databinding.ObservableField<String> mBuyText = new androidx.databinding.ObservableField<>("");

    /** One goods line as the summing needs it. */
    private static final class Line {
        boolean onSale;
        boolean selected;
        boolean gift;
        int recId;
        int virtualGoodsId;
        String number;
        String marketUsd;
        String shopUsd;
        String market;
        String shop;
    }

    /**
     * Sums the old cart's goods.
     *
     * @param resetCoupon drops the coupon bonus (a new coupon is picked afterwards)
     * @param isAutoDoBuy the ids go to the not-logged-in selection too (buy after signing in)
     */
    public void initSummary(List<CartGoodsInfoWrapper> goods, double exchangeRate, boolean resetCoupon, boolean isAutoDoBuy) {
        List<Line> lines = new ArrayList<>();
        if (goods != null) {
            for (CartGoodsInfoWrapper wrapper : goods) {
                // A null wrapper or null info is skipped, so it counts neither as selected nor as
                // unselected.
                CartGoodsInfo info = wrapper == null ? null : wrapper.getmCartGoodsInfo();
                if (info == null) continue;
                Line line = new Line();
                line.onSale = wrapper.isOnSale();
                line.selected = wrapper.isSelected();
                line.gift = info.isIs_gift();
                line.recId = info.getRec_id();
                line.number = info.getGoods_number();
                line.marketUsd = info.getMarket_price_usd();
                line.shopUsd = info.getShop_price_usd();
                line.market = info.getMarket_price();
                line.shop = info.getShop_price();
                lines.add(line);
            }
        }
        sum(lines, exchangeRate, resetCoupon);
        // The copy comes after sum so the not-logged-in selection mirrors the ids just collected.
        if (isAutoDoBuy) {
            noLoginRec_ids.clear();
            noLoginRec_ids.addAll(rec_ids);
            noLoginFreeGiftId = freeGiftGoodsId;
        }
    }

    /** Sums the current cart's goods (selection as the server holds it, isSelectOnService, which the rows show). */
    public void initSummaryNew(List<KCartGoodsInfo> goods, double exchangeRate, boolean resetCoupon) {
        List<Line> lines = new ArrayList<>();
        if (goods != null) {
            for (KCartGoodsInfo info : goods) {
                if (info == null) continue;
                Line line = new Line();
                line.onSale = info.isOnSale();
                // Only the value 1 counts as selected; any other value leaves the line unselected.
                line.selected = info.isSelectOnService() == 1;
                line.gift = info.isGift();
                line.recId = info.getRec_id();
                line.virtualGoodsId = info.getVirtual_goods_id();
                line.number = info.getGoods_number();
                line.marketUsd = info.getMarket_price_usd();
                line.shopUsd = info.getShop_price_usd();
                line.market = info.getMarket_price();
                line.shop = info.getShop_price();
                lines.add(line);
            }
        }
        sum(lines, exchangeRate, resetCoupon);
    }

    private void sum(List<Line> lines, double exchangeRate, boolean resetCoupon) {
        this.exchangeRate = exchangeRate;
        BigDecimal subtotalBd = BigDecimal.ZERO;
        BigDecimal totalBd = BigDecimal.ZERO;
        BigDecimal totalUsdBd = BigDecimal.ZERO;
        boolean all = true;
        boolean any = false;
        int number = 0;
        rec_ids.clear();
        freeGiftGoodsId = "";
        for (Line line : lines) {
            // Lines not on sale are ignored entirely and do not clear the all-selected flag.
            if (!line.onSale) continue;
            if (!line.selected) {
                all = false;
                continue;
            }
            any = true;
            rec_ids.add(line.recId);
            // A gift adds its rec id but nothing to count or prices; with several gifts, the last
            // with a non-zero virtual id sets freeGiftGoodsId.
            if (line.gift) {
                if (line.virtualGoodsId != 0) freeGiftGoodsId = String.valueOf(line.virtualGoodsId);
                continue;
            }
            // A missing or unparseable quantity becomes 0, so that line adds nothing to count or
            // prices.
            BigDecimal n = decimal(line.number);
            number += n.intValue();
            // Each line is rounded half-up to cents before adding, e.g. 3 × 9.995 = 29.985 gives
            // 29.99.
            totalUsdBd = totalUsdBd.add(decimal(line.shopUsd).multiply(n).setScale(2, RoundingMode.HALF_UP));
            // With a positive rate, prices come from the USD values, converted and rounded per
            // unit before multiplying by quantity; otherwise the display-currency strings sent
            // with the goods are summed.
            if (exchangeRate > 0) {
                BigDecimal rate = BigDecimal.valueOf(exchangeRate);
                BigDecimal market = decimal(line.marketUsd).multiply(rate);
                BigDecimal shop = decimal(line.shopUsd).multiply(rate);
                // Special currencies round each unit price up to a whole unit, e.g. 9.99 USD ×
                // 149.5 = 1493.505 gives 1494.
                if (CommonUtil.isSpecialCurrency()) {
                    market = market.setScale(0, RoundingMode.CEILING);
                    shop = shop.setScale(0, RoundingMode.CEILING);
                } else {
                    // Other currencies round each unit price half-up to cents, e.g. 12.50 × 0.925
                    // = 11.5625 gives 11.56.
                    market = market.setScale(2, RoundingMode.HALF_UP);
                    shop = shop.setScale(2, RoundingMode.HALF_UP);
                }
                subtotalBd = subtotalBd.add(market.multiply(n).setScale(2, RoundingMode.HALF_UP));
                totalBd = totalBd.add(shop.multiply(n).setScale(2, RoundingMode.HALF_UP));
            } else {
                subtotalBd = subtotalBd.add(decimal(line.market).multiply(n).setScale(2, RoundingMode.HALF_UP));
                totalBd = totalBd.add(decimal(line.shop).multiply(n).setScale(2, RoundingMode.HALF_UP));
            }
        }
        subtotal = subtotalBd.floatValue();
        total = Math.max(0F, totalBd.setScale(2, RoundingMode.HALF_UP).floatValue());
        totalUsd = totalUsdBd.floatValue();
        // Taken from the BigDecimal sums before any float conversion, e.g. subtotal 20.00 and
        // total 15.99 give 4.01.
        discount = subtotalBd.subtract(totalBd).setScale(2, RoundingMode.HALF_UP).floatValue();
        count = number;
        // An empty cart or one with nothing selected gives false for both flags.
        allSelected = all && any;
        hasSelected = any;
        if (resetCoupon) {
            bonus = 0F;
        }
        actual_price = Math.max(0F, total - bonus);
        updateShippingLine();
    }

    /**
     * Blank, null or non-numeric text gives 0 instead of throwing; surrounding whitespace is
     * trimmed first.
     */
    private static BigDecimal decimal(String value) {
        if (value == null || value.trim().isEmpty()) return BigDecimal.ZERO;
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Applies the coupon the user (or the best-coupon rule) picked: its value becomes the bonus. */
    public void recalculateWhenCouponChangeOnCart(UserCouponWrapper coupon) {
        // A null or disabled coupon removes the bonus.
        if (coupon == null || !coupon.isEnable()) {
            bonus = 0F;
        } else {
            // The coupon's value comes from the current totals and is floored at 0, so a negative
            // result never raises the price.
            bonus = Math.max(0F, coupon.getCalculatePriceWithCoupon(totalUsd, count, total));
        }
        actual_price = Math.max(0F, total - bonus);
        updateShippingLine();
    }

    private void updateShippingLine() {
        if (shipping_price < 0) {
            shipping_price_line = -1F;
        } else {
            // e.g. threshold 49 and actual price 35.50 give 13.50; an actual price of 60 gives 0.
            shipping_price_line = Math.max(0F, BigDecimal.valueOf(shipping_price).subtract(BigDecimal.valueOf(actual_price))
                    .setScale(2, RoundingMode.HALF_UP).floatValue());
        }
    }

    /** The cart has a free-shipping rule. */
    public boolean isSupportFreeShipping() {
        return shipping_price >= 0;
    }

    /** The goods to pay reach the free-shipping threshold. */
    public boolean isFreeShipping() {
        // Reached once the gap is 0; false whenever no rule exists, since the gap is then -1.
        return isSupportFreeShipping() && shipping_price_line <= 0;
    }

    /** Which free-shipping advert the cart shows: -1 none, 1 reached, 3 still missing an amount. */
    public static int getAdvertState(SummaryInfo info) {
        // Even with a rule, no advert shows while nothing is selected.
        if (info == null || !info.isSupportFreeShipping() || !info.hasSelected) return ADVERT_NONE;
        return info.isFreeShipping() ? ADVERT_FREE_SHIPPING_REACHED : ADVERT_FREE_SHIPPING_MISSING;
    }

    /** The amount the advert names: what is still missing for free shipping. */
    public static String getAdvertMoneyByState(SummaryInfo info) {
        if (getAdvertState(info) != ADVERT_FREE_SHIPPING_MISSING) return "";
        // The float gap goes through String.valueOf, so 13.5 reaches formatDollarRule as "13.5".
        return CommonUtil.formatDollarRule(String.valueOf(info.shipping_price_line));
    }

    public float getSubtotal() {
        return subtotal;
    }

    public float getTotal() {
        return total;
    }

    public float getTotalUsd() {
        return totalUsd;
    }

    public float getDiscount() {
        return discount;
    }

    public float getBonus() {
        return bonus;
    }

    public float getActual_price() {
        return actual_price;
    }

    public int getCount() {
        return count;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    public boolean isHasSelected() {
        return hasSelected;
    }

    public int getCurrentCouponIndex() {
        return currentCouponIndex;
    }

    public void setCurrentCouponIndex(int currentCouponIndex) {
        this.currentCouponIndex = currentCouponIndex;
    }

    public int getPoints_multiple() {
        return points_multiple;
    }

    public void setPoints_multiple(int points_multiple) {
        this.points_multiple = points_multiple;
    }

    public boolean isAddItemsSwitch() {
        return addItemsSwitch;
    }

    public void setAddItemsSwitch(boolean addItemsSwitch) {
        this.addItemsSwitch = addItemsSwitch;
    }

    public float getShipping_price() {
        return shipping_price;
    }

    /** Free-shipping threshold of the cart, -1 for none. */
    public void setShipping_price(float shipping_price) {
        // Refreshes the gap right away; actual_price is left as it was.
        this.shipping_price = shipping_price;
        updateShippingLine();
    }

    public float getShipping_price_line() {
        return shipping_price_line;
    }

    public List<Integer> getRec_ids() {
        return new ArrayList<>(rec_ids);
    }

    public List<Integer> getNoLoginRec_ids() {
        return new ArrayList<>(noLoginRec_ids);
    }

    public String getFreeGiftGoodsId() {
        return freeGiftGoodsId;
    }

    public String getNoLoginFreeGiftId() {
        return noLoginFreeGiftId;
    }

    public void setSubtotal(float subtotal) {
        this.subtotal = subtotal;
    }

    /**
     * Refreshes actual_price only; shipping_price_line waits for the next sum, coupon change or
     * threshold set.
     */
    public void setTotal(float total) {
        this.total = total;
        actual_price = Math.max(0F, total - bonus);
    }

    public void setTotalUsd(float totalUsd) {
        this.totalUsd = totalUsd;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
    }

    public void setHasSelected(boolean hasSelected) {
        this.hasSelected = hasSelected;
    }

    @Override
    public String toString() {
        // Leaves out the ids, selection flags and the shipping gap.
        return "SummaryInfo{subtotal=" + subtotal + ", total=" + total + ", totalUsd=" + totalUsd
                + ", discount=" + discount + ", bonus=" + bonus + ", count=" + count
                + ", couponIndex=" + currentCouponIndex + ", shipping_price=" + shipping_price + "}";
    }
}
