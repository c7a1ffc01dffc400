/*
 * Resolves the list of countries and the user's selected country. Country data comes first from
 * the server, but only when the stored fetch time is a day old or more. A successful fetch
 * replaces the Room country table and a JSON copy in the key-value table. Otherwise the data comes
 * from that stored JSON, and last from the bundled country.json asset. The selected code and name
 * live in SharedPreferences. When they are missing, they are worked out from the device locale,
 * then the SIM country, then France, and an observer on the loaded data saves them.
 */
package com.prirevik.fd.manager;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.prirevik.common.Singleton;
import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.common.util.FileUtils;
import com.prirevik.common.util.L;
import com.prirevik.common.util.Utils;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.bean.BaseResponse;
import com.prirevik.fd.bean.GroupCountries;
import com.prirevik.fd.bean.InitCountries;
import com.prirevik.fd.bean.model.CountryBean;
import com.prirevik.fd.db.Country;
import com.prirevik.fd.db.FDDatabase;
import com.prirevik.fd.db.FDKVData;
import com.prirevik.fd.livedata.ComputableLiveData;
import com.prirevik.fd.utils.JSONUtils;
import com.prirevik.fd.utils.SPUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 用于管理Country的class
 */

public final class CountryManager {

    private final static String TAG = "CountryManager";

    /**
     * Lazily builds the one shared instance returned by get(), so every caller shares the same
     * mLoading lock and mCountriesObserver.
     */
    private static final Singleton<CountryManager> gDefault = new Singleton<CountryManager>() {
        @Override
        protected CountryManager create() {
            return new CountryManager();
        }
    };

    /**
     * Lets only one thread at a time check the timestamp and fetch. A second caller then sees the
     * time stamped by a successful first fetch and does not delete and reinsert the table again.
     */
    private ReentrantLock mLoading = new ReentrantLock();  //初始化，重入锁。

    private CountryManager() {}

    public static CountryManager get() {
        return gDefault.get();
    }

    /**
     * 获取初始化的国家
     *
     * @return 封装国家的LiveData对象
     */
    public LiveData<InitCountries> loadInitCountries() {
        // Each call wraps a new ComputableLiveData, so every call starts its own load through
        // getInitCountriesSync instead of sharing a cached result.
        return new ComputableLiveData<InitCountries>() {
            @Override
            protected InitCountries compute() {
                return CountryManager.get().getInitCountriesSync();
            }
        }.getLiveData();
    }

    //国家数据加载完成后，保存国家码和国家名字
    private Observer<InitCountries> mCountriesObserver = this::onLoadComplete;

    /**
     * Chooses a code and name from the loaded data and writes both to preferences. The map always
     * carries a code, because it falls back to FR.
     */
    private void onLoadComplete(InitCountries countries) {

        Map<String, String> map = getCountryInfoByInitCountires(countries);
        setCountryCodeValue(map.get("fd_country_code"), map.get("fd_country_name"));
    }

    /**
     * 同步获取初始化的国家
     */
    private InitCountries getInitCountriesSync() {
        // Only the server step runs under the lock. The database and asset fallbacks run after it
        // is released, since they only read.
        try {
            try {
                mLoading.lock();   //请求锁。
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A stale timestamp whose fetch returns null falls through to the stored data, so a
            // failed refresh still yields the last saved countries.
            if (needLoadFromServer()) { //如果距上次更新已超过一天
                InitCountries countries = getInitCountriesFromServer(); //从服务器拉取新的国家数据
                if (countries != null) {
                    return countries;  //获取到，则直接返回。
                }
            }
        } finally {
            try {
                mLoading.unlock(); //释放锁。
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Order is server (when stale), then database, then assets. A null here also means the
        // asset could not be read.
        InitCountries countries = getInitCountriesFromDB();
        if (countries == null) {
            //从assets目录获取countries
            countries = getInitCountriesFromAssets(Utils.getApp());
        }
        return countries;
    }

    /**
     * 判断是否需要从服务端拉取server，判断过去了多久，即时间差。
     */
    private boolean needLoadFromServer() {
        long date = SPUtils.getLong("COUNTRY_NEW_VERSION_DATE"); //上次保存国家新版本的时间。
        long intervalDate = System.currentTimeMillis() - date;  //当前系统时间与保存时间的差，用于判断是否超过一天。
        // Example: saved at T and now T + 90,000,000 ms, so the difference is at least 86,400,000
        // and a fetch is due. A fetch that fails leaves the timestamp unchanged, so the next call
        // tries again.
        return intervalDate >= 86400000L; //如果距上次更新已超过一天
    }

    /**
     * 从服务端同步拉取InitCountries对象
     * 需要拉取，也有可能拉取失败
     */
    private InitCountries getInitCountriesFromServer() {
        BaseResponse<InitCountries> payload = null;
        try {
            //执行一个countries请求。目的是从服务器请求拿到Response。
            String language = LanguageManager.get().getSelectedLanguageValueForWeb();
            // execute() blocks the calling thread, so this must run off the main thread.
            // Retrofit's body() is null for an unsuccessful response, and the check below treats
            // that the same as an IOException.
            payload = KApi.Companion.getInstance().getNetPageService().getInitCountriesSync(language).execute().body();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (payload != null && payload.getData() != null) {
            InitCountries countries = payload.getData();  //把response的实际数据返回给InitCountries对象。
            ArrayList<Country> allCountries = convertInitCountries(countries);  //这个countries所有.国家。

            //将获取的countries数据写入数据库
            if (allCountries.size() > 0) {
                // The old rows are cleared first, so countries the server no longer sends do not
                // remain. The timestamp is written only after both the table and the JSON copy are
                // stored.
                FDDatabase.Companion.getInstance().countryDao().deleteAll();  //首先把数据全部删除。
                FDDatabase.Companion.getInstance().countryDao().insertAll(allCountries); //插入所有get到的Country对象
                FDDatabase.Companion.getInstance().kvDataDao().insertData(new FDKVData("init_countries", JSONUtils.object2JSON(countries))); //插入键值对：InitCountries和对象转换的Json

                SPUtils.putLong("COUNTRY_NEW_VERSION_DATE", System.currentTimeMillis()); //将当前时间放进去。

                return countries;
            }
        }
        return null;
    }

    /**
     * 从DB同步获取Country对象
     */
    private InitCountries getInitCountriesFromDB() {
        String json = FDDatabase.Companion.getInstance().kvDataDao().loadDataByKeySync("init_countries");
        InitCountries countries = JSONUtils.json2Object(json, InitCountries.class);
        // Missing JSON, or JSON with no grouped countries, counts as absent, so the caller moves
        // on to the assets. The prior-countries part alone is not enough to use the stored copy.
        if (countries == null || countries.getAllCountries() == null || countries.getAllCountries().size() == 0) {
            return null;
        }
        return countries;
    }

    /**
     * 读取assets目录下的country.json文件，然后通过Gson转成InitCountries对象
     */
    private InitCountries getInitCountriesFromAssets(Context context) {
        // Returns null only when the asset cannot be loaded. The JSON is parsed with a new Gson on
        // each call.
        String content = FileUtils.loadFromAssets(context, "country.json");
        if (content != null) {
            Gson gson = new Gson();
            return gson.fromJson(content, InitCountries.class);
        }
        return null;
    }

    /**
     * 同步方法，获取SP中的国家码字段。过程中实现国家码和国家名字的保存。
     */
    public String getSelectedCountryCodeValue() {
        String value = SPUtils.getString("fd_country_code");
        // With no saved code, the value is worked out right away from the bundled asset, without
        // network or database, and returned without being saved. loadCountryInfo then saves a
        // value later from the full load.
        if (TextUtils.isEmpty(value)) {
            value = getCountryInfoByInitCountires(getInitCountriesFromAssets(Utils.getApp())).get("fd_country_code");
            loadCountryInfo();  //实现国家码和国家名字的保存。
        }
        if (value == null) {
            value = "FR";
        }
        return value;
    }

    /**
     * Searches only the bundled asset list and compares the region id as text. For example,
     * regionId "12" matches a bean whose getRegion_id() is 12 and returns its region code. An
     * empty regionId or no match gives "".
     */
    public String getCountryCodeValueByRegionId(String regionId) {
        if (!TextUtils.isEmpty(regionId)) {
            InitCountries countries = getInitCountriesFromAssets(Utils.getApp());
            if (null != countries && countries.getAllCountries() != null) {
                for (GroupCountries groupCountries : countries.getAllCountries()) {
                    if (groupCountries.getCountries() != null) {
                        for (CountryBean bean : groupCountries.getCountries()) {
                            if (TextUtils.equals(String.valueOf(bean.getRegion_id()), regionId)) {
                                return bean.getRegion_code();
                            }
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * 取出SP中保存的的country名字。如果取不到，则重新赋值。
     */
    public String getSelectedCountryName() {
        String value = SPUtils.getString("fd_country_name");
        // Same fallback as getSelectedCountryCodeValue. The name is taken from the asset data now
        // and saved later by loadCountryInfo.
        if (TextUtils.isEmpty(value)) {
            //SP中取到NULL，则为其赋值，然后使用asset的数据，赋值到SP中。
            value = getCountryInfoByInitCountires(getInitCountriesFromAssets(Utils.getApp())).get("fd_country_name");
            loadCountryInfo();
        }
        return value;
    }

    /**
     * 主要是实现国家码和国家名字的保存。
     */
    private void loadCountryInfo() {
        //如果SP中没有保存对应的key值，则重新赋值
        Runnable runnable = () -> {
            // Checked again inside the runnable because, when posted, it runs later and another
            // path may have saved a code by then. That avoids attaching the observer for nothing.
            String value = SPUtils.getString("fd_country_code");  //取出SP中保存的国家数据
            if (TextUtils.isEmpty(value)) {
                loadInitCountries().observeForever(mCountriesObserver);//如果SP中没有保存对应的key值，则重新赋值
            }
        };
        // LiveData.observeForever must be called on the main thread, so a call from a worker
        // thread is posted there.
        if (DispatcherManager.get().isMainThread()) {
            runnable.run();
        } else {
            DispatcherManager.get().postToMainThread(runnable);  //切换到主线程中执行。
        }
    }

    /**
     * 根据InitCountries，获取详细的国家信息。
     * 获取区域码，然后查询检测。如果不存在，则直接赋值为法国信息。
     */
    private Map<String, String> getCountryInfoByInitCountires(InitCountries countries) {
        // Matching order: the default locale country, then the uppercased SIM country ISO, then
        // FR/France. Example: locale "US" is not in the list and SIM "sa" matches "SA", so the map
        // gets SA and that country's name. If both miss, the result is FR and France even when
        // France is not in the list.
        Map<String, String> map = new HashMap<>();
        Locale locale = Locale.getDefault();
        String countryCode = locale.getCountry();  //获取区域码。
        List<Country> allCountries = convertInitCountries(countries);
        String countryName = checkCountryCode(allCountries, countryCode);
        if (countryName == null) {
            Context context = Utils.getApp();
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null && tm.getSimCountryIso() != null) {
                String simCountryCode = tm.getSimCountryIso().toUpperCase();
                countryName = checkCountryCode(allCountries, simCountryCode);
                if (countryName != null) {
                    countryCode = simCountryCode;
                } else {
                    countryCode = null;
                }
            } else {
                countryCode = null;
            }
        }
        // Also covers a locale whose country is empty yet matched, so the stored code is never
        // empty.
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "FR";
            countryName = "France";
        }
        map.put("fd_country_code", countryCode);  //区域码存入map。
        map.put("fd_country_name", countryName);  //这个区域码的国家名字存入map。
        return map;
    }

    /**
     * 校验国家码。如果存在，则返回国家名字；如果不存在，则返回null。
     */
    private String checkCountryCode(List<Country> countries, String countryCode) {
        // Linear, case-sensitive search where the first match wins. TextUtils.equals treats two
        // nulls as equal, so a null code matches a country with a null region code.
        for (int i = 0; i < countries.size(); i++) {
            Country country = countries.get(i);
            if (TextUtils.equals(countryCode, country.getRegion_code())) {
                return country.getRegion_name();
            }
        }
        return null;
    }

    /**
     * 获取所有Countris的LiveData
     */
    public LiveData<List<Country>> getCountries() {
        // Flattens whatever getInitCountriesSync returns. A null result becomes an empty list, not
        // null.
        return new ComputableLiveData<List<Country>>() {
            @Override
            protected List<Country> compute() {
                return convertInitCountries(getInitCountriesSync()); //获取初始化的国家
            }
        }.getLiveData();  //返回新的live对象。
    }

    /**
     * 设置countryCode。向SP中保存Code和Name
     *
     * @param countryCode
     */
    public void setCountryCodeValue(String countryCode, String name) {
        L.v(TAG + "setCountryCodeValue--" + countryCode + "   name:" + name);
        // Either value may be null. Callers pass region fields straight through.
        SPUtils.putString("fd_country_code", countryCode);
        SPUtils.putString("fd_country_name", name);
    }

    /**
     * 根据regionId保存对应的国家码和国家名字
     */
    public LiveData<Boolean> saveCountryByRegionId(int regionId) {
        // Emits true only when a country with this id was found and saved. It emits false when no
        // data loaded or no id matched.
        return new ComputableLiveData<Boolean>() {
            @Override
            protected Boolean compute() {
                InitCountries initCountries = getInitCountriesSync();  //同步方法，获取国家数据。
                if (initCountries != null) { //如果获得了国家。
                    List<Country> countries = convertInitCountries(initCountries);
                    for (int i = 0; i < countries.size(); i++) {
                        Country country = countries.get(i);
                        if (country.getRegion_id() == regionId) {
                            //根据regionId对应找到Code和Name之后，就自动设置。
                            String regionCode = country.getRegion_code();
                            String regionName = country.getRegion_name();
                            CountryManager.get().setCountryCodeValue(regionCode, regionName);  //设置regionCode和regionName的值。
                            return true;
                        }
                    }
                }
                return false;
            }
        }.getLiveData();
    }

    /**
     * Flattens the groups in order into one list. Each entry carries its group title and a
     * priority flag, set when its bean is in the prior list. That flag depends on CountryBean's
     * equals through contains. Null input gives an empty list.
     */
    private static ArrayList<Country> convertInitCountries(InitCountries countries) {
        ArrayList<Country> resultCountries = new ArrayList<>();
        if (countries != null) {
            List<CountryBean> priorCountryBeans = new ArrayList<>();
            if (countries.getPriorCountries() != null && countries.getPriorCountries().getCountries() != null) {
                priorCountryBeans.addAll(countries.getPriorCountries().getCountries());
            }
            if (countries.getAllCountries() != null) {
                for (int i = 0; i < countries.getAllCountries().size(); i++) {
                    GroupCountries groupCountries = countries.getAllCountries().get(i);
                    if (groupCountries.getCountries() != null) {
                        for (int j = 0; j < groupCountries.getCountries().size(); j++) {
                            CountryBean countryBean = groupCountries.getCountries().get(j);
                            Country country = new Country(countryBean.getRegion_id(), countryBean.getRegion_code(), countryBean.getRegion_name(),
                                    countryBean.getImg_url(), groupCountries.getTitle(), priorCountryBeans.contains(countryBean)); //是否为优先国家
                            resultCountries.add(country);
                        }
                    }
                }
            }
        }
        return resultCountries;
    }

    public void updateCountryCodeWithCountryId(int countryId) {
        // Registers a forever observer that removes itself after the first non-empty list, so
        // later table changes do not apply this id again.
        final LiveData<List<Country>> allCountriesData = FDDatabase.Companion.getInstance().countryDao().loadAllCountries();
        // observeForever needs the main thread, so this method must be called there. Until the
        // table emits a non-empty list, the observer stays attached.
        allCountriesData.observeForever(new Observer<List<Country>>() {
            @Override
            public void onChanged(List<Country> countries) {
            if (countries != null && !countries.isEmpty()) {  //所有的国家不为null
                allCountriesData.removeObserver(this);
                // The probe Country carries only the id, so this lookup depends on how
                // Country.equals compares entries.
                int index = countries.indexOf(new Country(countryId, null, null, null, null, null));  //存在了id为countryId的，就返回位置。
                if (index >= 0) //存在
                    CountryManager.get().setCountryCodeValue(countries.get(index).getRegion_code(), countries.get(index).getRegion_name());
            }
            }
        });
    }
}
