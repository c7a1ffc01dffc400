/*
 * Maps the user's chosen language name, stored under the "language" preference key, to a language
 * code taken from two parallel string arrays, and applies that code with the selected country code
 * as the resources' locale. getSelectedLanguage resolves the stored name, falling back to the
 * system language and then to the first listed name, and it saves whatever it picks. The value,
 * web value and LiveChat getters all derive from that name by map lookup or array index.
 * initLanguage and attachBaseContextLanguage push the resulting locale into the application
 * resources and into a wrapped context, and updateLanguageAndRestart reapplies it and relaunches
 * the main screen in a fresh task.
 */
package com.prirevik.fd.manager;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.appcompat.view.ContextThemeWrapper;

import com.prirevik.common.Singleton;
import com.prirevik.common.util.Utils;
import com.prirevik.fd.R;
import com.prirevik.fd.module.main.MainActivity;
import com.prirevik.fd.utils.SPUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class LanguageManager {

    /**
     * Constructing the shared instance reads both language arrays from application resources, so
     * the application must be reachable through Utils before the first get call.
     */
    private static final Singleton<LanguageManager> gDefault = new Singleton<LanguageManager>() {
        @Override
        protected LanguageManager create() {
            return new LanguageManager();
        }
    };

    public static LanguageManager get() {
        return gDefault.get();
    }

    /**
     * The name at index i belongs to the code at the same index in mLanguageValues.
     */
    private String[] mLanguages;
    private String[] mLanguageValues;

    private LanguageManager() {
        mLanguages = Utils.getApp().getResources().getStringArray(R.array.language_names);
        mLanguageValues = Utils.getApp().getResources().getStringArray(R.array.language_values);
    }

    private String[] getLanguages() {
        if (mLanguages == null) {
            mLanguages = Utils.getApp().getResources().getStringArray(R.array.language_names);
        }

        return mLanguages;
    }

    private String[] getLanguageValues() {
        if (mLanguageValues == null) {
            mLanguageValues = Utils.getApp().getResources().getStringArray(R.array.language_values);
        }

        return mLanguageValues;
    }

    /**
     * 获取语言名与语言缩写的对应关系
     *
     * @return key, value map
     * 例如: <English, en>, <简体中文, zh> 等
     */
    private Map<String, String> getLanguageMap() {
        String[] languages = getLanguages();
        String[] languageValues = getLanguageValues();
        if (languages == null || languageValues == null) {
            return new HashMap<>();
        }
        // Pairing stops at the shorter array: with 5 names and 4 codes, the fifth name gets no
        // entry and getSelectedLanguage treats it as unsupported.
        int size = Math.min(languages.length, languageValues.length);

        Map<String, String> results = new HashMap<>(size);
        for (int i = 0; i < size; ++i) {
            final String name = languages[i];
            final String value = languageValues[i];

            // A duplicate name keeps the code from the later index, because put overwrites.
            results.put(name, value);
        }
        return results;
    }

    /**
     * 当前用户选中的语言
     *
     * @return 语言名
     * 例如: Deutsch, 本地化Deutsch, 本地化English等
     */
    public String getSelectedLanguage() {
        String lang = SPUtils.getString("language");

        // 若默认语言没有设置, 则根据系统设置设置默认语言
        Map<String, String> usedLanguages = getLanguageMap();
        // Resolves again when nothing is stored or when the stored name no longer maps to a code,
        // for example a name dropped from the arrays.
        if (TextUtils.isEmpty(lang) || TextUtils.isEmpty(usedLanguages.get(lang))) {
            // Only the bare language code of the default locale is compared, so the region is
            // ignored; if several names share that code, HashMap iteration order decides which one
            // is picked.
            String langTmp = Locale.getDefault().getLanguage();
            // 系统语言若不支持, 则使用列表中的第一个语言
            lang = null;

            for (Map.Entry<String, String> entry : usedLanguages.entrySet()) {
                final String name = entry.getKey();
                final String value = entry.getValue();
                if (TextUtils.equals(value, langTmp)) {
                    lang = name;
                    break;
                }
            }

            // 默认语言为列表中的第一个语言
            if (TextUtils.isEmpty(lang)) {
                // Assumes the names array has at least one entry.
                lang = getAllLanguages()[0];
            }
            // Saving the resolved name sends later calls down the fast path and keeps the choice
            // fixed even if the system language changes afterwards.
            SPUtils.putString("language", lang);
        }
        return lang;
    }

    /**
     * 当前用户选中的语言的value
     *
     * @return 语言代码
     * 例如: es, en, zh等
     */
    public String getSelectedLanguageValue() {
        String value;

        String key = getSelectedLanguage();
        Map<String, String> usedLanguages = getLanguageMap();
        // Null if the resolved name has no paired code, for example a fallback first name whose
        // code is missing from the shorter values array.
        value = usedLanguages.get(key);

        return value;
    }

    /**
     * 当前用户选中的语言的value (web使用, sv 转为 se, iw 转为 he)
     *
     * @return 语言代码
     * 例如: es, en, zh等
     */
    public String getSelectedLanguageValueForWeb() {
        String value = getSelectedLanguageValue();
        // Two codes are rewritten for the web side, "sv" to "se" and "iw" to "he"; every other
        // value, null included, passes through unchanged.
        if ("sv".equals(value)) {
            return "se";
        } else if ("iw".equals(value)) {
            return "he";
        }
        return value;
    }

    /**
     * 获取选择语言的LiveChat ID
     *
     * @return livechat language id
     */
    public String getSelectedLanguageLiveChatId() {
        final String[] mlanguages = getLanguages();
        if (mlanguages == null) {
            return null;
        }

        // Indexed in parallel with the names array, not the values array; if it is shorter, a
        // selected name past its end yields null.
        String[] livechatlanguageArray = Utils.getApp().getResources().getStringArray(R.array.language_livechat_id);
        String selectedlanguagename = getSelectedLanguage();

        for (int i = 0; i < mlanguages.length; i++) {
            String languagename = mlanguages[i];

            if (TextUtils.equals(languagename, selectedlanguagename)) {
                //设置语言ID
                if (livechatlanguageArray.length > i) {
                    return livechatlanguageArray[i];
                }
            }
        }

        return null;
    }

    /**
     * 所有语言列表
     *
     * @return 语言名列表
     * 例如: Deutsch, 本地化Deutsch, 本地化English等
     */
    public String[] getAllLanguages() {
        return getLanguages();
    }

    /**
     * 初始化语言设置
     */
    public void initLanguage() {
        // 更新资源的语言
        updateLanguageNative();
    }

    /**
     * 更新原生层语言
     */
    private void updateLanguageNative() {
        // 选中的语言代码
        String languageValue = getSelectedLanguageValue();
        // 选中的国家代码
        String code = CountryManager.get().getSelectedCountryCodeValue();

        Resources resources = Utils.getApp().getResources();
        //获取资源配置
        Configuration config = resources.getConfiguration();

        // The country refines the language, so code "en" with country "GB" gives the locale en_GB.
        Locale locale = new Locale(languageValue, code);

        // API 24 and above take a LocaleList; older versions use the single-locale setter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(new LocaleList(locale));
        } else {
            config.setLocale(locale);
        }

        Utils.getApp().createConfigurationContext(config);
        //更新资源配置
        resources.updateConfiguration(config, resources.getDisplayMetrics());

        resources.flushLayoutCache();
    }

    /**
     * 加载语言资源
     *
     * @param context 上下文
     */
    public Context attachBaseContextLanguage(Context context) {
        // 选中的语言代码
        String languageValue = getSelectedLanguageValue();
        // 选中的国家代码
        String code = CountryManager.get().getSelectedCountryCodeValue();

        Resources resources = context.getResources();
        final Configuration config = resources.getConfiguration();

        Locale locale = new Locale(languageValue, code);

        // Unlike updateLanguageNative, this also sets the process default locale, so
        // Locale.getDefault() afterwards reports the app's own choice, and that value is what
        // getSelectedLanguage's system-language fallback will see.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList locales = new LocaleList(locale);
            LocaleList.setDefault(locales);
            config.setLocales(locales);
        } else {
            Locale.setDefault(locale);
            config.setLocale(locale);
        }

        // config is the Configuration object of the passed context's Resources, changed in place
        // and reused by the wrapper below.
        final Context configContext = context.createConfigurationContext(config);
        //更新资源配置
        resources.updateConfiguration(config, resources.getDisplayMetrics());

        resources.flushLayoutCache();

        // When the framework applies an override configuration, the override is first overwritten
        // with the chosen config; setTo copies every field, so the locale survives and the
        // override's other settings are replaced too.
        return new ContextThemeWrapper(configContext, R.style.AppTheme_Base) {
            @Override
            public void applyOverrideConfiguration(Configuration overrideConfiguration) {
                if (overrideConfiguration != null) {
                    overrideConfiguration.setTo(config);
                }
                super.applyOverrideConfiguration(overrideConfiguration);
            }
        };
    }

    /**
     * Reads the stored choice, so callers save the new name with setLanguage first. NEW_TASK is
     * required because the start comes from the application context, and CLEAR_TASK drops the
     * existing activities so the main screen is rebuilt under the new locale.
     */
    public void updateLanguageAndRestart() {
        // 更新当前语言
        LanguageManager.get().updateLanguageNative();

        // 重启主页
        Intent intent = new Intent(Utils.getApp(), MainActivity.class);
        intent.putExtra("app_init_flag", 1003);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Utils.getApp().startActivity(intent);

        AppStyleManager.get().invalidate();
    }

    /**
     * Stores the name without checking it; a name missing from the list is replaced on the next
     * getSelectedLanguage call.
     */
    public void setLanguage(String language) {
        SPUtils.putString("language", language);
    }
}
