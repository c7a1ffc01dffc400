/*
 * Builds one Snowplow tracker when the object is first used, then turns app data into analytics
 * events sent by HTTPS POST. Every public track method except the pageCode overload copies each
 * commons entry into a custom context keyed by its schema URI, builds the event with a fresh event
 * id on the disk IO dispatcher, and hands it to Tracker.instance(). The pageCode overload builds
 * its two contexts from the language, country and currency managers plus fixed device fields, and
 * runs trackEvent on the caller's thread. State shared by all calls is the appCommon map, computed
 * once, and the global Tracker that initTracker installs, which setUserId and getSessionId also
 * read.
 */
package com.prirevik.fd.utils

import android.os.Build
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.DeviceUtils
import com.prirevik.common.util.L
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.bean.Scheme
import com.prirevik.fd.bean.TrackEventData
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.snowplowanalytics.snowplow.tracker.DevicePlatforms
import com.prirevik.snowplowanalytics.snowplow.tracker.Emitter
import com.prirevik.snowplowanalytics.snowplow.tracker.Subject
import com.prirevik.snowplowanalytics.snowplow.tracker.Tracker
import com.prirevik.snowplowanalytics.snowplow.tracker.emitter.HttpMethod
import com.prirevik.snowplowanalytics.snowplow.tracker.emitter.RequestCallback
import com.prirevik.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity
import com.prirevik.snowplowanalytics.snowplow.tracker.events.AbstractEvent
import com.prirevik.snowplowanalytics.snowplow.tracker.events.ConsentDocument
import com.prirevik.snowplowanalytics.snowplow.tracker.events.ConsentGranted
import com.prirevik.snowplowanalytics.snowplow.tracker.events.ConsentWithdrawn
import com.prirevik.snowplowanalytics.snowplow.tracker.events.EcommerceTransaction
import com.prirevik.snowplowanalytics.snowplow.tracker.events.EcommerceTransactionItem
import com.prirevik.snowplowanalytics.snowplow.tracker.events.Event
import com.prirevik.snowplowanalytics.snowplow.tracker.events.PageView
import com.prirevik.snowplowanalytics.snowplow.tracker.events.ScreenView
import com.prirevik.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.prirevik.snowplowanalytics.snowplow.tracker.events.Structured
import com.prirevik.snowplowanalytics.snowplow.tracker.events.Timing
import com.prirevik.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.prirevik.snowplowanalytics.snowplow.tracker.utils.LogLevel
import com.prirevik.snowplowanalytics.snowplow.tracker.utils.Util
import org.json.JSONArray
import org.json.JSONObject

object SnowplowUtils {

    private const val SNOWPLOW_HOST = "track.shop.example"
    private const val SNOWPLOW_APPID = "YOUR_SNOWPLOW_APP_ID"
    private const val NAMESPACE = "fd_android"
    /**
     * Schema URI used as the key of the platform context built by generalCommonData.
     */
    private const val SCHEME_COMMON = "iglu:com.artemis/common/jsonschema/1-0-1"
    /**
     * Schema URI used as the key of the app context built by generalAppCommonData.
     */
    private const val SCHEME_APP_COMMON =
        "iglu:com.artemis/app_common/jsonschema/1-0-0"

    /**
     * Filled once when the object loads, so these device and version values stay fixed for the
     * life of the process.
     */
    private val appCommon = HashMap<String, String>().apply {
        put("app_version", CommonUtil.getPackageVersionName())
        put("device_model", Build.MODEL)
        put("android_id", DeviceUtils.getAndroidID())
        put("imei", DeviceUtils.getImeiId())
    }

    /**
     * Runs on first access to the object, so any call builds the tracker before it reads
     * Tracker.instance().
     */
    init {
        initTracker()
    }

    private fun initTracker() {
        // Closes any existing global tracker first, so the one built below replaces it instead of
        // running next to it.
        Tracker.close()
        val emitter = Emitter.EmitterBuilder(SNOWPLOW_HOST, FDApplication.getInstance())
            .method(HttpMethod.POST)
            .security(RequestSecurity.HTTPS)
            .callback(object : RequestCallback {
                override fun onSuccess(successCount: Int) {
                    L.d("SnowplowUtils", "Success -> success count $successCount")
                }

                // Reports both the sent and failed counts for a batch at error level, and only
                // logs them.
                override fun onFailure(successCount: Int, failureCount: Int) {
                    L.e("SnowplowUtils", "Success -> success count $successCount failure count $failureCount")
                }
            }).build()
        // The subject's fields go with every event; the user id falls back to "0" when "ar_uid" is
        // not stored, the same default setUserId uses.
        val subject = Subject.SubjectBuilder().build()
        subject.setScreenResolution(KUIUtils.getScreenW(), KUIUtils.getScreenH())
        subject.setDomainUserId(DeviceUtils.getAndroidID())
        subject.setUseragent(CommonUtil.getUserAgentForApi(false))
        subject.setUserId(KSPUtils.getData("ar_uid", "0"))
        // Timeouts are in milliseconds: 600 * 1000L is 600000 ms, ten minutes in both foreground
        // and background, and sessions are checked every 300000 ms, five minutes.
        val tracker = Tracker.init(Tracker.TrackerBuilder(
            emitter,
            NAMESPACE,
            SNOWPLOW_APPID,
            FDApplication.getInstance()
        )
            .level(LogLevel.OFF)
            .base64(true)
            .platform(DevicePlatforms.Mobile)
            .subject(subject)
            .threadCount(20)

            // Session timeouts and check interval
            .backgroundTimeout(600 * 1000L)
            .foregroundTimeout(600 * 1000L)
            .sessionCheckInterval(300 * 1000L)

            // Enable session context
            .sessionContext(true)

            // Enable mobile context
            .mobileContext(true)

            // Disable geo location context
            .geoLocationContext(false)

            // Disable application crash auto-tracking
            .applicationCrash(false)

            // Disable lifecycle auto-tracking
            .lifecycleEvents(false).build())
        // Registers the tracker's lifecycle handler on the application.
        tracker.setLifecycleHandler(FDApplication.getInstance())
    }

    /**
     * Passing null, or no argument, sets the user id back to "0", the same value used when
     * "ar_uid" is not stored.
     */
    fun setUserId(userId: String? = null) {
        Tracker.instance().subject.setUserId(userId ?: "0")
    }

    /**
     * Reads the id of the session the tracker keeps, which exists because sessionContext is
     * enabled at init.
     */
    fun getSessionId(): String {
        return Tracker.instance().session.currentSessionId
    }

    /**
     * 事件埋点
     * @param pageCode  page_code
     * @param eventData 参数
     */
    fun trackSelfDescribingEvent(
        pageCode: String,
        eventData: TrackEventData? = null
    ) {
        // Keyed by schema URI, so each of the two contexts appears once; values from
        // eventData.appCommon are merged under the app schema.
        val commons = HashMap<String, Any>().apply {
            put(SCHEME_APP_COMMON, generalAppCommonData(eventData?.appCommon))
            put(SCHEME_COMMON, generalCommonData(pageCode))
        }
        // The builder is SelfDescribing, so trackEvent takes that branch; when eventData or its
        // data is null, only an error is logged and nothing is tracked.
        trackEvent(SelfDescribing.builder(), commons, eventData)
    }

    /**
     * 埋点事件
     * @param scheme SelfDescribingJsonScheme
     * @param commons  公共数据
     * @param datas 事件数据
     */
    fun trackSelfDescribingEvent(
        scheme: Scheme,
        commons: Map<String, Any>,
        datas: Any?
    ) {
        // The work runs later on the disk IO dispatcher, so commons and datas are read after this
        // method returns, and changes made to them after the call can reach the event.
        DispatcherManager.get().executeOnDiskIO {
            // A null datas ends the task with nothing tracked; a JSONObject is used as is, and any
            // other object is serialized with JSONUtils.object2JSON and parsed back.
            val event = data2JSON(datas) ?: return@executeOnDiskIO
            val context = ArrayList<SelfDescribingJson>()
            // Each entry becomes one context, so each key must be a schema URI and its value the
            // matching data.
            commons.forEach { (k, v) ->
                context.add(SelfDescribingJson(k, v))
            }
            val selfDescribingEvent = SelfDescribing.builder()
                .customContext(context)
                .eventId(Util.getEventId())
                .eventData(SelfDescribingJson(scheme.getScheme(), event)).build()
            Tracker.instance().track(selfDescribingEvent)
        }
    }

    /**
     * 埋点事件 Screen
     * @param commons  公共数据
     * @param name 名字
     * @param id id
     */
    fun trackScreenEvent(commons: Map<String, Any>, name: String, id: String) {
        // Same context handling as the other track methods; name and id are passed to the
        // ScreenView unchanged.
        DispatcherManager.get().executeOnDiskIO {
            val context = ArrayList<SelfDescribingJson>()
            commons.forEach { (k, v) ->
                context.add(SelfDescribingJson(k, v))
            }
            val screen = ScreenView.builder()
                .customContext(context)
                .eventId(Util.getEventId())
                .name(name)
                .id(id).build()
            Tracker.instance().track(screen)
        }
    }

    /**
     * 埋点事件 PageView
     * @param commons  公共数据
     * @param pageTitle title
     * @param pageUrl url
     */
    fun trackPageViewEvent(
        commons: Map<String, Any>,
        pageTitle: String,
        pageUrl: String
    ) {
        // Builds a PageView from the given title and URL on the disk IO dispatcher.
        DispatcherManager.get().executeOnDiskIO {
            val context = ArrayList<SelfDescribingJson>()
            commons.forEach { (k, v) ->
                context.add(SelfDescribingJson(k, v))
            }
            val screen = PageView.builder()
                .customContext(context)
                .eventId(Util.getEventId())
                .pageTitle(pageTitle)
                .pageUrl(pageUrl).build()
            Tracker.instance().track(screen)
        }
    }

    /**
     * 埋点事件 Ecommerce
     * @param commons  公共数据
     * @param scheme scheme
     * @param event 事件
     * @param datas 自定义数据
     * @param productScheme 商品数据 scheme
     * @param products 商品数据
     */
    fun trackEcommerceAction(
        commons: Map<String, Any>,
        scheme: String,
        event: Any,
        datas: Map<String, Any>,
        productScheme: String? = null,
        products: List<Any>? = null
    ) {
        // The context holds the commons entries first, then one entry per datas item converted to
        // JSON, then one per product.
        DispatcherManager.get().executeOnDiskIO {
            val context = ArrayList<SelfDescribingJson>()
            commons.forEach { (k, v) ->
                context.add(SelfDescribingJson(k, v))
            }
            datas.forEach { (k, v) ->
                val value = convertJSONObject(v)
                context.add(SelfDescribingJson(k, value))
            }
            // Products are added only when both a product schema and a non-empty list are given;
            // three products add three contexts under the same schema.
            if (!productScheme.isNullOrEmpty() && !products.isNullOrEmpty()) {
                products.forEach {
                    val value = convertJSONObject(it)
                    context.add(SelfDescribingJson(productScheme, value))
                }
            }
            // Unlike the datas values, event is passed to SelfDescribingJson without conversion.
            val selfDescribingEvent = SelfDescribing.builder()
                .customContext(context)
                .eventId(Util.getEventId())
                .eventData(SelfDescribingJson(scheme, event)).build()
            Tracker.instance().track(selfDescribingEvent)
        }
    }

    /**
     * A String is parsed as JSON text, so it must hold a JSON object or the JSONObject constructor
     * throws; Collections become arrays, Maps become objects, and anything else is serialized
     * first.
     */
    private fun convertJSONObject(value: Any?): Any? {
        var jsonObject: Any? = null
        jsonObject = when (value) {
            is String -> {
                JSONObject(value)
            }
            is Collection<*> -> {
                JSONArray(value)
            }
            is Map<*, *> -> {
                JSONObject(value)
            }
            else -> {
                JSONObject(JSONUtils.object2JSON(value))
            }
        }
        return jsonObject
    }

    /**
     * Returns null only for null input; any non-JSONObject is round-tripped through its JSON text.
     */
    private fun data2JSON(data: Any?): JSONObject? {
        if (data == null) {
            return null
        }
        return (data as? JSONObject) ?: JSONObject(JSONUtils.object2JSON(data))
    }

    /**
     * 自定义埋点
     */
    private fun trackEvent(
        builder: AbstractEvent.Builder<*>,
        commonDatas: Map<String, Any>,
        trackEventData: TrackEventData?
    ) {
        // Every commons entry becomes a context, and the event id is set on the builder before its
        // type decides what else is filled in.
        val context = ArrayList<SelfDescribingJson>()
        commonDatas.forEach { (k, v) ->
            context.add(SelfDescribingJson(k, v))
        }
        builder.customContext(context).eventId(Util.getEventId())
        var event: Event? = null
        // These builder types are built with only the context and event id set above.
        if (builder is ConsentDocument.Builder) {
            event = builder.build()
        } else if (builder is ConsentGranted.Builder) {
            event = builder.build()
        } else if (builder is ConsentWithdrawn.Builder) {
            event = builder.build()
        } else if (builder is EcommerceTransaction.Builder) {
            event = builder.build()
        } else if (builder is EcommerceTransactionItem.Builder) {
            event = builder.build()
        } else if (builder is ScreenView.Builder) {
            // The "uri" value from appCommon, or "" when it is missing, is used as both the screen
            // name and the screen id.
            val uri = trackEventData?.appCommon?.get("uri") ?: ""
            builder.name(uri.toString())
            builder.id(uri.toString())
            event = builder.build()
        } else if (builder is SelfDescribing.Builder) {
            // Without data no payload can be built, so the event is logged and dropped.
            if (trackEventData?.data == null) {
                L.e("Track", "data is null")
                return
            }
            builder.eventData(SelfDescribingJson(trackEventData.getScheme(), trackEventData.getEventData()))
            event = builder.build()
        } else if (builder is Structured.Builder) {
            event = builder.build()
        } else if (builder is Timing.Builder) {
            event = builder.build()
        }
        // Event stays null when the builder matches none of the types above, and then nothing is
        // tracked.
        if (event != null) {
            Tracker.instance().track(event)
        }
    }

    /**
     * 生成平台数据
     */
    private fun generalCommonData(page_code: String?, common: HashMap<String, String>? = null): Map<String, String> {
        // Each manager value falls back to "" when null, so all four keys are always present;
        // entries from common are added last and replace them on duplicate keys.
        val context = HashMap<String, String>()
        context["language"] = LanguageManager.get().selectedLanguageValue ?: ""
        context["country"] = CountryManager.get().selectedCountryCodeValue ?: ""
        context["currency"] = CurrencyManager.get().selectedCurrencyValue ?: ""
        context["page_code"] = page_code ?: ""
        common?.let {
            context.putAll(it)
        }
        return context
    }

    /**
     * Caller entries go in first and appCommon is added after, so a caller key such as
     * "app_version" is replaced by the device value.
     */
    private fun generalAppCommonData(app_common: HashMap<String, Any>? = null) : Map<String, Any> {
        val context = HashMap<String, Any>()
        app_common?.let {
            context.putAll(it)
        }
        context.putAll(appCommon)
        return context
    }
}
