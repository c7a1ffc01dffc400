/*
 * Builds and shows bottom popups for an order summary, a coupon list, a shipping-method list, a
 * generic wheel picker and a currency wheel picker. Each method inflates a layout and wraps it in
 * an anonymous BottomPushPopupWindow whose generateCustomView returns that view. It then wires
 * close or cancel buttons and a touch listener that dismisses on a release above the content
 * container, fills in the data, and shows the window centred on an anchor. The pickers dismiss
 * first and then report the choice through the listener interfaces declared at the end. All but
 * the summary popup cast the Context to Activity to find their anchor, so they need an Activity
 * context.
 */
package com.prirevik.fd.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fd.timerpick.adapter.ArrayWheelAdapter;
import com.fd.timerpick.lib.WheelView;
import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.SummaryInfo;
import com.prirevik.fd.bean.model.UserCouponBean;
import com.prirevik.fd.bean.model.ValidShipmentsBean;
import com.prirevik.fd.bean.wrapper.UserCouponWrapper;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;
import com.prirevik.fd.widget.BottomPushPopupWindow;
import com.prirevik.fd.widget.RtlImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static builders and no state; each call creates its own view, window, adapter and
 * listeners, so popups opened one after another share nothing.
 */
public class PopupUtil {
    public static void alertBottomSummaryInfo(Context context, View gravityView, SummaryInfo summaryInfo) {
        final View view = LayoutInflater.from(context).inflate(R.layout.summaryinfo_layout, null);
        // The anonymous subclass returns the view inflated just above, so inflation must come
        // first; the same captured view is filled in and wired below.
        BottomPushPopupWindow popupWindow = new BottomPushPopupWindow(context) {
            @Override
            protected View generateCustomView() {
                return view;
            }
        };

        // get subtotal, discount, total picewView
        TextView subtotalView = (TextView) view.findViewById(R.id.subtotal);
        TextView discountView = (TextView) view.findViewById(R.id.discount);
        TextView bonusView = view.findViewById(R.id.bonus);
        TextView totalView = (TextView) view.findViewById(R.id.total);
        TextView shippingTextView = view.findViewById(R.id.shipping_text_view);

        // Only shipping starts as an empty string, because the other four are assigned in both
        // branches; when free shipping is not supported, shipping stays empty and the shipping
        // text is cleared.
        String subtotal, discount, bonus, total, shipping = "";

        String freeShippingString = context.getString(R.string.app_cart_eligible_for_free_shipping);

        // 设置subtotal, discount, total的值
        CurrencyManager.get().getSelectedCurrencyDollar();

        float bonusValue;
        // Caps the shown bonus: with subtotal 50, discount 5 and bonus 60, the bonus exceeds the
        // subtotal and 50 - 5 = 45 is shown; with bonus 40 it is shown unchanged.
        if (summaryInfo.getBonus() > summaryInfo.getSubtotal()) {
            bonusValue = summaryInfo.getSubtotal() - summaryInfo.getDiscount();
        } else {
            bonusValue = summaryInfo.getBonus();
        }

        // The branches differ only in how subtotal and discount are formatted: two decimals here
        // ("12.50" for 12.5), a truncating int cast below ("12"). Bonus, total and shipping go
        // through CommonUtil.formatDollarRule, which receives the float's string form, in both
        // branches.
        if (!CommonUtil.isSpecialCurrency()) {
            subtotal = String.format(Locale.US, "%.2f", summaryInfo.getSubtotal());
            discount = "-" + String.format(Locale.US, "%.2f", summaryInfo.getDiscount());
            bonus = "-" + CommonUtil.formatDollarRule(bonusValue + "");

            total = CommonUtil.formatDollarRule(summaryInfo.getTotal() + "");
            // The free-shipping message needs both flags; if free shipping is supported but not
            // yet reached, the template is filled with the shipping price line value instead.
            if (summaryInfo.isFreeShipping() && summaryInfo.isSupportFreeShipping()) {
                shipping = freeShippingString;
            } else if (summaryInfo.isSupportFreeShipping()) {
                // The localized template is formatted with Locale.US, so any digits in it use
                // Western numerals.
                shipping = String.format(Locale.US, context.getString(R.string.app_cart_free_shipping_for_extra_value), CommonUtil.formatDollarRule(summaryInfo.getShipping_price_line() + ""));
            }
        } else {
            subtotal = String.format(Locale.US, "%d", (int) summaryInfo.getSubtotal());
            discount = "-" + String.format(Locale.US, "%d", (int) summaryInfo.getDiscount());
            bonus = "-" + CommonUtil.formatDollarRule(bonusValue + "");
            total = CommonUtil.formatDollarRule(summaryInfo.getTotal() + "");
            if (summaryInfo.isFreeShipping() && summaryInfo.isSupportFreeShipping()) {
                shipping = freeShippingString;
            } else if (summaryInfo.isSupportFreeShipping()) {
                shipping = String.format(Locale.US, context.getString(R.string.app_cart_free_shipping_for_extra_value), CommonUtil.formatDollarRule(summaryInfo.getShipping_price_line() + ""));
            }
        }

        subtotalView.setText(subtotal);
        discountView.setText(discount);
        bonusView.setText(bonus);
        totalView.setText(total);
        shippingTextView.setText(shipping);

        view.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Consumes every touch on the root by returning true, so nothing reaches views behind the
        // popup; only a release above ll_container's top dismisses. getTop is relative to its
        // parent, so the comparison with the root's event Y matches only while ll_container sits
        // directly in the root.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = v.findViewById(R.id.ll_container).getTop();
                if (event.getAction() == MotionEvent.ACTION_UP && (int) event.getY() < top) {
                    popupWindow.dismiss();
                }
                return true;
            }
        });

        // gravityView only supplies the window token; with Gravity.CENTER and zero offsets the
        // placement does not depend on where the anchor is drawn.
        popupWindow.showAtLocation(gravityView, Gravity.CENTER, 0, 0);
    }

    public static void alertBottonUserCoupons(Context context, List<UserCouponWrapper> userCoupons, int default_select, final OnCouponClickListener listener) {
        // Delegates with justShow false, so rows can be selected and the notice text stays hidden.
        alertBottonUserCoupons(context, userCoupons, default_select, listener, false);
    }

    /**
     * With justShow true the list is display-only: the notice is shown, row clicks do nothing, and
     * neither the select flag nor the checkmark appears.
     */
    public static void alertBottonUserCoupons(Context context, List<UserCouponWrapper> userCoupons, int default_select, final OnCouponClickListener listener, final boolean justShow) {
        final View view = LayoutInflater.from(context).inflate(R.layout.user_coupons_layout, null);
        final PopupWindow popupWindow = new BottomPushPopupWindow(context) {
            @Override
            protected View generateCustomView() {
                return view;
            }
        };

        view.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = v.findViewById(R.id.ll_container).getTop();
                if (event.getAction() == MotionEvent.ACTION_UP && (int) event.getY() < top) {
                    popupWindow.dismiss();
                }
                return true;
            }
        });

        TextView justShowTv = (TextView) view.findViewById(R.id.just_show_notice_tv);
        justShowTv.setVisibility(justShow ? View.VISIBLE : View.GONE);

        QuickAdapter<UserCouponWrapper> adapter = new QuickAdapter<UserCouponWrapper>(userCoupons) {
            // The adapter's own selection state, seeded from default_select and replaced on each
            // click; it lives only as long as this popup's adapter.
            int selected_position = default_select;

            @Override
            public int getLayoutId(int position) {
                return R.layout.user_coupon_recyleritem_layout_coupon;
            }

            @Override
            public void convert(final VH holder, final UserCouponWrapper data, final int position) {
                final RtlImageView select_flag = (RtlImageView) holder.getView(R.id.select_flag);
                final RtlImageView correct_img = (RtlImageView) holder.getView(R.id.correct_img);
                RelativeLayout normal_coupon_layout = (RelativeLayout) holder.getView(R.id.normal_coupon_layout);
                ImageView couponBg = (ImageView) holder.getView(R.id.coupon_bg);
                TextView code_tip_textview = (TextView) holder.getView(R.id.code_tip_textview);
                TextView off_flag = (TextView) holder.getView(R.id.off_flag);
                TextView code_textview = (TextView) holder.getView(R.id.code_textview);
                TextView coupon_time_textview = (TextView) holder.getView(R.id.coupon_code_time_textview);
                TextView coupon_tag_textview = (TextView) holder.getView(R.id.coupon_code_type_textview);
                TextView discount_tv = (TextView) holder.getView(R.id.discount_coupon_tv);
                View view = holder.getView(R.id.type_tag_view);
                TextView not_select_textview = (TextView) holder.getView(R.id.not_select_textview);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!justShow) {
                            // Refreshes the old row, then the clicked row, so the old one loses
                            // its check and the new one gains it. The position is read from the
                            // holder at click time, not from the bound position.
                            notifyItemChanged(selected_position);
                            selected_position = holder.getAdapterPosition();
                            notifyItemChanged(selected_position);
                            popupWindow.dismiss();
                            if (listener != null) {
                                // The listener is optional; it receives the new position and the
                                // clicked wrapper after the popup is dismissed.
                                listener.onCouponItemClick(selected_position, data);
                            }
                        }
                    }
                });

                UserCouponBean info = data.getBean();
                // A disabled view does not deliver clicks, so the listener set above never fires
                // for coupons that are not enabled.
                holder.itemView.setEnabled(data.isEnable());

                L.d("fwefwefweffeew", "data.isEnable():" + data.isEnable() + ",  selected_position: " + selected_position + ", position: " + position);

                // The check needs all three conditions, so a default_select that points at a
                // disabled coupon shows no check at all.
                if (data.isEnable() && selected_position == position && !justShow) {
                    holder.itemView.setSelected(true);
                    code_textview.setSelected(true);
                    correct_img.setVisibility(View.VISIBLE);
                } else {
                    holder.itemView.setSelected(false);
                    code_textview.setSelected(false);
                    correct_img.setVisibility(View.GONE);
                }

                select_flag.setVisibility(data.isEnable() && !justShow ? View.VISIBLE : View.GONE);

                // Tag colour: grey when disabled, one colour for all-category coupons, another
                // otherwise; a null bean falls to the last case. The type-tag background below
                // follows the same three cases.
                if (!data.isEnable()) {
                    coupon_tag_textview.setTextColor(context.getResources().getColor(R.color.color_999999));
                } else if (info != null && info.isAllCategoryType()) {
                    coupon_tag_textview.setTextColor(context.getResources().getColor(R.color.color_ff4761));
                } else {
                    coupon_tag_textview.setTextColor(context.getResources().getColor(R.color.color_ffac19));
                }

                if (!data.isEnable()) {
                    view.setBackgroundColor(context.getResources().getColor(R.color.color_adadad));
                } else if (info != null && info.isAllCategoryType()) {
                    view.setBackgroundColor(context.getResources().getColor(R.color.color_ff6c81));
                } else {
                    view.setBackgroundColor(context.getResources().getColor(R.color.color_ffbd47));

                }

                if (data.isEnable()) {
                    discount_tv.setTextColor(context.getResources().getColor(R.color.color_ff4761));
                } else {
                    discount_tv.setTextColor(context.getResources().getColor(R.color.color_999999));
                }

                L.d("11111", "data.getCouponValue == " + data.getCouponValue());
                // A null coupon value marks a special row: "nosign" rows show the exchange value
                // and ad text in the coupon layout, and other null-value rows hide that layout and
                // show not_select_textview instead.
                if (data.getCouponValue() == null) {
                    L.d("11111", "data.isNosign() == " + data.isNosign());
                    if (data.isNosign()) {
                        normal_coupon_layout.setVisibility(View.VISIBLE);
                        not_select_textview.setVisibility(View.GONE);

                        code_tip_textview.setText(data.getmExchangeValue());
                        // 调整折扣大小
                        float textSize = context.getResources().getDimension(R.dimen.px_90);
                        float maxWidth = context.getResources().getDimension(R.dimen.px_375);
                        code_tip_textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        // Shrinks the text one pixel at a time from px_90 until the measured width
                        // fits px_375. measureText uses the paint updated by setTextSize, so every
                        // pass sees the new size; the break before setTextSize means the smallest
                        // size applied is 1 px.
                        while (code_tip_textview.getPaint().measureText(data.getmExchangeValue()) > maxWidth) {
                            textSize -= 1f;
                            if (textSize <= 0)
                                break;
                            code_tip_textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        }

                        code_textview.setText(data.getAd());
                        // These rows get disabled text states and the disabled background whatever
                        // isEnable returns.
                        code_tip_textview.setEnabled(false);
                        code_textview.setEnabled(false);
                        couponBg.setImageResource(R.drawable.coupon_bg_disable_new);

                    } else {
                        normal_coupon_layout.setVisibility(View.GONE);
                        not_select_textview.setVisibility(View.VISIBLE);
                    }
                } else {
                    normal_coupon_layout.setVisibility(View.VISIBLE);
                    not_select_textview.setVisibility(View.GONE);

                    // Enabled state mirrors the coupon's, so state-based styling of these texts
                    // follows whether the coupon can be used.
                    code_tip_textview.setEnabled(data.isEnable());
                    code_textview.setEnabled(data.isEnable());

                    L.d("23232232323", "code_textview.enable: " + code_textview.isEnabled());

                    if (data.isEnable()) {
                        couponBg.setImageResource(R.drawable.coupon_bg_enable_new);
                    } else {
                        couponBg.setImageResource(R.drawable.coupon_bg_disable_new);
                    }

                    // Value, expiry and category are filled only when the bean and its coupon type
                    // are present.
                    if (data.getBean() != null && data.getBean().getCoupon_config_coupon_type() != null) {
                        String oriVal = "";
                        // Type "value" is a fixed amount shown through formatDollarRule with the
                        // off flag hidden. Any other type is read as a fraction: "0.15" becomes 15
                        // and then "15%", with the off flag shown. The int cast truncates, and
                        // Float.valueOf throws on text that is not a number.
                        if (data.getBean().getCoupon_config_coupon_type().equals("value")) {
                            oriVal = CommonUtil.formatDollarRule(data.getBean().getCoupon_config_value());
                            off_flag.setVisibility(View.GONE);
                        } else {
                            oriVal = (int) (Float.valueOf(data.getBean().getCoupon_config_value()) * 100) + "%";
                            off_flag.setVisibility(View.VISIBLE);
                        }

                        // 调整折扣大小
                        float textSize = context.getResources().getDimension(R.dimen.px_90);
                        float maxWidth = context.getResources().getDimension(R.dimen.px_375);
                        code_tip_textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        while (code_tip_textview.getPaint().measureText(oriVal) > maxWidth) {
                            textSize -= 1f;
                            if (textSize <= 0)
                                break;
                            code_tip_textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        }

                        code_tip_textview.setText(oriVal);

                        code_textview.setText(data.getCouponValue());

                        // " PST" is appended to the end value as it stands, with no time-zone
                        // conversion.
                        coupon_time_textview.setText(data.getBean().getEnd() + " PST");
                        coupon_tag_textview.setText(data.getBean().getCoupon_scope_use_category_name());
                    }
                }
            }
        };

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.userconpon_recyclerview);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The cast throws if the Context is not an Activity. The popup is not shown once the
        // activity is finishing, since its window token is no longer usable; the anchor is the
        // first child of the content frame, i.e. the root of the activity's own layout.
        Activity activity = (Activity) context;
        if (!activity.isFinishing()) {
            popupWindow.showAtLocation(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
        }
    }

    public static void alertBottomChooseShipMethod(Context context, List<ValidShipmentsBean> validShipments, int default_select, final OnChooseShipMethodListener listener) {
        // Reuses the coupon popup layout, replacing its title with the delivery string; rows use a
        // different item layout.
        final View view = LayoutInflater.from(context).inflate(R.layout.user_coupons_layout, null);
        ((TextView) view.findViewById(R.id.title)).setText(context.getString(R.string.app_acc_orderdetail_develivery));

        final PopupWindow popupWindow = new BottomPushPopupWindow(context) {
            @Override
            protected View generateCustomView() {
                return view;
            }
        };

        view.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = v.findViewById(R.id.ll_container).getTop();
                if (event.getAction() == MotionEvent.ACTION_UP && (int) event.getY() < top) {
                    popupWindow.dismiss();
                }
                return true;
            }
        });

        QuickAdapter<ValidShipmentsBean> adapter = new QuickAdapter<ValidShipmentsBean>(validShipments) {
            // Same selection pattern as the coupon list: seeded from default_select, replaced on
            // click, local to this adapter.
            int selected_position = default_select;

            @Override
            public int getLayoutId(int position) {
                return R.layout.user_coupon_recyleritem_layout;
            }

            @Override
            public void convert(final VH holder, final ValidShipmentsBean data, int position) {
                ImageView user_item_select_img = (ImageView) holder.getView(R.id.user_item_select_img);
                TextView code_tip_textview = (TextView) holder.getView(R.id.code_tip_textview);
                TextView code_textview = (TextView) holder.getView(R.id.code_textview);
                RelativeLayout cod_detail_layout = (RelativeLayout) holder.getView(R.id.cod_detail_layout); //cod详细信息显示的layout
                TextView cod_shipping_fees_tv = (TextView) holder.getView(R.id.cod_shipping_fees_tv); //cod详细信息shipping fees金额
                TextView cod_cash_fees_tv = (TextView) holder.getView(R.id.cod_cash_fees_tv); //cod详细信息cash fees金额
                TextView note_detail_tv = (TextView) holder.getView(R.id.note_detail_tv); //注释详细信息


                // A null entry leaves its row unbound.
                if (data != null) {
                    // Calling toString on the COD flag and comparing it with "true" works whether
                    // the getter returns a Boolean or a String, but a null flag throws here. COD
                    // rows show the delivery-time notice and the shipping and cash fee breakdown;
                    // other rows hide both.
                    if (data.getIsCod().toString().equals("true")) {
                        note_detail_tv.setVisibility(View.VISIBLE);
                        // The notice text is set only when the description is non-null, although
                        // the formatted text uses the delivery time.
                        if (data.getSml_desc() != null) {
                            note_detail_tv.setText(String.format(context.getResources().getString(R.string.app_shipping_notice), data.getDeliveryTime()));
                        }
                        cod_detail_layout.setVisibility(View.VISIBLE);
                        cod_shipping_fees_tv.setText(CommonUtil.getCurrencyValueWithDollar(data.getShippingPartFee().toString()));
                        cod_cash_fees_tv.setText(CommonUtil.getCurrencyValueWithDollar(data.getCodFee().toString()));
                    } else {
                        cod_detail_layout.setVisibility(View.GONE);
                        note_detail_tv.setVisibility(View.GONE);
                    }

                    // Only the select image takes clicks here, unlike the coupon list where the
                    // whole row does.
                    user_item_select_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            notifyItemChanged(selected_position);
                            selected_position = holder.getAdapterPosition();
                            notifyItemChanged(selected_position);
                            popupWindow.dismiss();
                            if (listener != null) {
                                // Maps the row onto the listener's parameters: sml_desc,
                                // shipping_orig as the price, shipping_orig_USD as the second
                                // price and sm_id as the method id.
                                listener.onShipItemClick(selected_position, data.getSml_desc(), data.getShipping_orig(), data.getShipping_orig_USD(), data.getSm_id());
                            }
                        }
                    });

                    if (selected_position == position) {
                        user_item_select_img.setSelected(true);
                    } else {
                        user_item_select_img.setSelected(false);
                    }

                    code_tip_textview.setVisibility(View.VISIBLE);
                    code_textview.setVisibility(View.VISIBLE);

                    // Row title is the method title followed by the currency-formatted original
                    // shipping price, joined with ": ".
                    code_tip_textview.setText(String.format(Locale.US, "%s: %s", data.getSml_title(), CommonUtil.getCurrencyValueWithDollar(data.getShipping_orig())));
                    code_textview.setText(data.getSml_desc());
                }
            }
        };

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.userconpon_recyclerview);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Requires an Activity context as above; this method shows the popup without checking
        // isFinishing.
        popupWindow.showAtLocation(((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
    }

    /**
     * Shipping locations
     *
     * @param context
     * @param list
     * @param click
     * @param selected
     */
    public static void alertBottomWheelOption(Context context, ArrayList<?> list, OnWheelViewClick click, int selected) {
        // Delegates with a non-cyclic wheel.
        alertBottomWheelOption(context, list, click, selected, false);
    }

    public static void alertBottomWheelOption(Context context, ArrayList<?> list, OnWheelViewClick click, int selected, boolean isCyclic) {
        // This analytics event is logged on every open, whichever list the caller passes.
        AnalyticsAssistUtil.logEvent("products_shipping_country_select_click");
        final View view = LayoutInflater.from(context).inflate(R.layout.pw_country_bottom_layout, null);
        final PopupWindow popupWindow = new BottomPushPopupWindow(context) {
            @Override
            protected View generateCustomView() {
                return view;
            }
        };
        TextView mBtnConfirm = (TextView) view.findViewById(R.id.btnSubmit);
        final WheelView wv_option = (WheelView) view.findViewById(R.id.wv_option);
        // The wheel shows the list's items through the adapter, and the selected index decides
        // which item starts centred.
        wv_option.setAdapter(new ArrayWheelAdapter(list));
        wv_option.setCurrentItem(selected);
        wv_option.setCyclic(isCyclic);
        // The font is loaded from assets on each call; createFromAsset throws if the asset is
        // missing.
        wv_option.setTypeface(Typeface.createFromAsset(context.getAssets(), "arial.ttf"));
        wv_option.setTextSize(17);
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the callback, which gets the wheel index rather than the item,
                // so callers map it back to their own list.
                popupWindow.dismiss();
                click.onClick(v, wv_option.getCurrentItem());
            }
        });
        view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = v.findViewById(R.id.ll_container).getTop();
                if (event.getAction() == MotionEvent.ACTION_UP && (int) event.getY() < top) {
                    popupWindow.dismiss();
                }
                return true;
            }
        });
        popupWindow.showAtLocation(((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
    }

    public static void alertBottomCurrencyOption(Context context, final OnCurrencyWheelViewClick click) {
        // Copies the currencies into a list and finds the current one's index: if it is absent the
        // wheel starts at index 0, and if it appears more than once the last match wins.
        String[] currencies = CurrencyManager.get().getAllCurrencies();
        String currentCurrency = CurrencyManager.get().getSelectedCurrency();
        int selectedIndex = 0;
        final ArrayList<String> currencyList = new ArrayList<>();
        for (int i = 0; i < currencies.length; ++i) {
            if (currencies[i].equals(currentCurrency)) {
                selectedIndex = i;
            }
            currencyList.add(currencies[i]);
        }

        final View view = LayoutInflater.from(context).inflate(R.layout.pw_country_bottom_layout, null);
        final PopupWindow popupWindow = new BottomPushPopupWindow(context) {
            @Override
            protected View generateCustomView() {
                return view;
            }
        };
        TextView mBtnConfirm = (TextView) view.findViewById(R.id.btnSubmit);
        final WheelView wv_option = (WheelView) view.findViewById(R.id.wv_option);
        wv_option.setAdapter(new ArrayWheelAdapter(currencyList));
        wv_option.setCurrentItem(selectedIndex);
        wv_option.setCyclic(false);
        wv_option.setTypeface(Typeface.createFromAsset(context.getAssets(), "arial.ttf"));
        wv_option.setTextSize(20);
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Resolves the chosen currency from the same list the wheel adapter shows, so the
                // index and the value stay in step.
                String currency = currencyList.get(wv_option.getCurrentItem());
                int position = wv_option.getCurrentItem();
                click.onClick(v, currency, position);
            }
        });
        view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = v.findViewById(R.id.ll_container).getTop();
                if (event.getAction() == MotionEvent.ACTION_UP && (int) event.getY() < top) {
                    popupWindow.dismiss();
                }
                return true;
            }
        });
        popupWindow.showAtLocation(((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
    }

    /**
     * Receives the chosen shipping method; the second, third and fourth values come from sml_desc,
     * shipping_orig and shipping_orig_USD in that order.
     */
    public interface OnChooseShipMethodListener {
        void onShipItemClick(int position, String senlue, float shippingPrice, float shippingPriceLine, int shippingMethodId);
    }

    /**
     * Receives the chosen coupon row's position and wrapper; never called in display-only mode or
     * for disabled rows.
     */
    public interface OnCouponClickListener {
        void onCouponItemClick(int position, UserCouponWrapper userCouponWrapper);
    }

    /**
     * Receives the wheel's current index when confirm is pressed.
     */
    public interface OnWheelViewClick {
        void onClick(View view, int postion);
    }

    /**
     * Receives the chosen currency string and its index in the currency list.
     */
    public interface OnCurrencyWheelViewClick {
        void onClick(View view, String value, int postion);
    }
}
