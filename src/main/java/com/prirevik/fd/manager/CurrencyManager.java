/*
 * Keeps the selected currency in SharedPreferences under "currency" and answers display and
 * payment questions about it. The first read with nothing stored picks a default. That default is
 * the config-map key whose bean name equals the default locale's currency code, or else the first
 * entry of the currency_names resource, and it is then stored. Display names and symbols come from
 * the KCountryUtils config maps. Cash-on-delivery and PayPal checks work on the selected
 * currency's bean name.
 */
package com.prirevik.fd.manager;

import android.text.TextUtils;

import com.prirevik.common.Singleton;
import com.prirevik.common.util.L;
import com.prirevik.common.util.Utils;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.CurrencyConfigWrapper;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.KCountryUtils;
import com.prirevik.fd.utils.SPUtils;
import com.paypal.android.sdk.payments.PayPalPayment;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Currency;
import java.util.Locale;
import java.util.Map;

/**
 * CurrencyManager，主要管理货币
 */

public final class CurrencyManager {

    private static final Singleton<CurrencyManager> gDefault = new Singleton<CurrencyManager>() {
        @Override
        protected CurrencyManager create() {
            return new CurrencyManager();
        }
    };

    /**
     * Used only by isPayPalSupportCurrencyOnLocal, matched exactly and case-sensitively. Any value
     * not listed counts as supported.
     */
    private static final String[] payPalNotSupportCurrencies = new String[]{
            "RUB", "TPY", "COP", "CLP", "ARS", "PEN", "SAR", "AED", "KWD", "JOD", "BHD", "QAR", "EGP", "NGN", "ZAR", "IDR", "INR"
    };

    private CurrencyManager() {

    }

    public static CurrencyManager get() {
        return gDefault.get();
    }

    /**
     * 设置货币
     *
     * @param currency
     */
    public void setCurrency(String currency) {
        SPUtils.putString("currency", currency);
    }

    /**
     * Called for its side effect: after it returns, a currency is stored in preferences.
     */
    public void initCurrency() {
        getSelectedCurrency();
    }

    /**
     * 返回一个包含所有货币的数组
     */
    public String[] getAllCurrencies() {
        Map<String, CurrencyConfigWrapper> currencyDataMap = KCountryUtils.Companion.getCurrencyDataMap();
        // Lists the config-map keys when the map is available, and the currency_names resource
        // array otherwise.
        return currencyDataMap != null ? currencyDataMap.keySet().toArray(new String[0]) : Utils.getApp().getResources().getStringArray(R.array.currency_names);
    }

    /**
     * 获取选中的货币（刚开始是尝试从SP中拉取，拉取失败就存入SP中，然后再返回）
     */
    public String getSelectedCurrency() {
        String[] currencyArray = null;
        String value = SPUtils.getString("currency");
        if (TextUtils.isEmpty(value)) {
            //如果value从SP中取不到值，就尝试手动赋值，然后存入SP内
            synchronized (mLock) {
                // value is a local variable, so any thread that reaches this point works out and
                // stores the default again. The lock only stops two threads from doing it at the
                // same moment.
                if (TextUtils.isEmpty(value)) {
                    currencyArray = Utils.getApp().getResources().getStringArray(R.array.currency_names);
                    // The first resource entry is the default. It is replaced only when a config
                    // bean's name equals the locale currency code. Example: locale currency "EUR"
                    // and an entry whose bean name is "EUR", so that entry's key is chosen and
                    // currency_init_flag is set.
                    value = currencyArray[0];

                    String displayCurrency = displayCurrencyInfoForLocale(Locale.getDefault());
                    Map<String, CurrencyConfigWrapper> currencyDataMap = KCountryUtils.Companion.getCurrencyDataMap();
                    if (currencyDataMap != null) {
                        for (Map.Entry<String, CurrencyConfigWrapper> entry : currencyDataMap.entrySet()) {
                            if (TextUtils.equals(entry.getValue().getBean().getName(), displayCurrency)) {
                                value = entry.getKey();
                                SPUtils.putBoolean("currency_init_flag", true);
                                break;
                            }
                        }
                    }
                    // Stored even when no locale match was found, so later calls read it straight
                    // from preferences.
                    setCurrency(value);  //SP中没有就要存入
                }
            }
        }
        return value;
    }

    /**
     * Declared after its first use but set when the object is built, so it exists before
     * getSelectedCurrency can run.
     */
    private final Object mLock = new Object();

    public String getSelectedCurrencyValue() {
        String value = getSelectedCurrency();
        return getSelectedCurrencyValueByName(value);
    }

    /**
     * Maps a stored key to its bean name. Returns null when the map is unavailable or the key is
     * unknown.
     */
    public static String getSelectedCurrencyValueByName(String currency) {
        String currencyValue = null;
        Map<String, CurrencyConfigWrapper> currencyDataMap = KCountryUtils.Companion.getCurrencyDataMap();
        if (currencyDataMap != null) {
            CurrencyConfigWrapper currencyWrapper = currencyDataMap.get(currency);
            if (currencyWrapper != null) {
                currencyValue = currencyWrapper.getBean().getName();
            }
        }
        return currencyValue;
    }

    /**
     * Returns the selected currency's symbol. The local symbol is used only for SAR while the
     * language is "ar". Returns null without config data.
     */
    public String getSelectedCurrencyDollar() {
        String value = getSelectedCurrency();
        Map<String, CurrencyConfigWrapper> currencyDataMap = KCountryUtils.Companion.getCurrencyDataMap();
        if (currencyDataMap != null) {
            CurrencyConfigWrapper currencyWrapper = currencyDataMap.get(value);
            if (currencyWrapper != null) {
                // The Arabic local symbol is checked against the selected language, as in
                // getCurrencyMark.
                if (TextUtils.equals(currencyWrapper.getBean().getName(), "SAR") && TextUtils.equals(LanguageManager.get().getSelectedLanguageValue(), "ar")) {
                    return currencyWrapper.getBean().getLocalSymbol();
                } else {
                    return currencyWrapper.getBean().getSymbol();
                }
            }
        }
        return null;
    }

    /**
     * Uses the sign-symbols map, keyed by the currency value, and defaults to "$" when the map or
     * the entry is missing.
     */
    public static String getCurrencyMark(String currencyValue) {
        String currencyMark = "$";
        Map<String, CurrencyConfigWrapper> currencyDataMap = KCountryUtils.Companion.getCurrencySignSymbolsMap();
        if (currencyDataMap != null) {
            CurrencyConfigWrapper currencyWrapper = currencyDataMap.get(currencyValue);
            if (currencyWrapper != null) {
                if (TextUtils.equals(currencyWrapper.getBean().getName(), "SAR") && TextUtils.equals(LanguageManager.get().getSelectedLanguageValue(), "ar")) {
                    currencyMark = currencyWrapper.getBean().getLocalSymbol();
                } else {
                    currencyMark = currencyWrapper.getBean().getSymbol();
                }
            }
        }
        return currencyMark;
    }

    public static String displayCurrencyInfoForLocale(Locale locale) {
        Currency currency = null;
        try {
            // Reads the currency of Locale.getDefault(). Currency.getInstance throws for a locale
            // without a supported country, and en-US then gives "USD".
            currency = Currency.getInstance(Locale.getDefault());
        } catch (Exception e) {
            e.printStackTrace();
            L.e("displayCurrencyInfoForLocale", e);
            currency = Currency.getInstance(new Locale("en", "US"));
        }
        return currency.getCurrencyCode();
    }

    /**
     * 根据国家码和国家Id，判断是否支持货到付款
     *
     * @param countryCode
     * @param regionId
     */
    public static boolean isSupportForCashOnDeliveryWithCountry(String countryCode, String regionId) {
        // Uses the selected currency's bean name. A null name matches no branch, so the result is
        // false.
        return isSupportForCashOnDeliveryWithCountry(get().getSelectedCurrencyValue(), countryCode, regionId);
    }

    /**
     * 根据货币，国家区域码，国家Id，判断是否支持货到付款
     *
     * @param currencyValue
     * @param countryCode
     * @param regionId
     */
    public static boolean isSupportForCashOnDeliveryWithCountry(String currencyValue, String countryCode, String regionId) {
        boolean success = false;
        // A region id or a country code selects the branch, and the branches are tried in order,
        // so regionId "4132" with countryCode "KW" takes the first one. Each branch accepts only
        // its local currency or USD. For example, "KW" with "USD" gives true and "KW" with "SAR"
        // gives false.
        if (TextUtils.equals(regionId, "4132") || TextUtils.equals(countryCode, "SA")) {
            if (TextUtils.equals(currencyValue, "SAR") || TextUtils.equals(currencyValue, "USD")) {
                success = true;
                L.v("CurrencyManager return SA true");
            }
        } else if (TextUtils.equals(regionId, "4065") || TextUtils.equals(countryCode, "KW")) {
            if (TextUtils.equals(currencyValue, "KWD") || TextUtils.equals(currencyValue, "USD")) {
                success = true;
            }
        } else if (TextUtils.equals(regionId, "4059") || TextUtils.equals(countryCode, "JO")) {
            if (TextUtils.equals(currencyValue, "JOD") || TextUtils.equals(currencyValue, "USD")) {
                success = true;
            }
        }
        return success;
    }

    @Deprecated
    public static String getAmountWithCurrency(String currency, String amount) {
        return CommonUtil.formatDollarRule(amount, currency);
    }

    /**
     * 根据货币类型，判断是否支持paypal
     */
    public static boolean isSupportForPayPal() {
        return isSupportForPayPalWithCurrency(get().getSelectedCurrencyValue());
    }

    /**
     * 根据货币类型，判断是否支持paypal
     *
     * @param currency
     */
    public static boolean isSupportForPayPalWithCurrency(String currency) {
        // Builds a one-unit payment with the PayPal SDK only to ask isProcessable for this
        // currency code. The payment is not submitted here.
        PayPalPayment newPayment = new PayPalPayment(new BigDecimal(1), currency, "testcurrency", "authorize");
        return newPayment.isProcessable();
    }

    public static boolean isSupportForPayPalLocal() {
        return isPayPalSupportCurrencyOnLocal(get().getSelectedCurrencyValue());
    }

    public static boolean isPayPalSupportCurrencyOnLocal(String currency) {
        // A null currency is refused. Any other value passes unless it is in
        // payPalNotSupportCurrencies.
        if (currency == null)
            return false;
        return !Arrays.asList(payPalNotSupportCurrencies).contains(currency);
    }
}
