/*
 * Turns one call on a proxied statistic interface method into a tracking event. The method's
 * annotations are read by reflection, and the call's arguments are collected into a string-keyed
 * map that goes to StatisticTracker. invoke runs a fixed sequence. parseService first stores the
 * AppCommon entry in mParameterMap. parseAnnotations then sets the method type and builds one
 * validated handler per parameter. call applies each handler to its argument, writing into the
 * same map. Statistic.create builds a new instance for every call, so the map and handlers start
 * empty each time.
 */
package com.prirevik.fd.statistic

import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.GoodsImpressionItem
import com.prirevik.fd.bean.track.TrackImpression
import com.prirevik.fd.statistic.annomation.AppCommon
import com.prirevik.fd.statistic.annomation.Click
import com.prirevik.fd.statistic.annomation.CommonImpressionList
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.Data
import com.prirevik.fd.statistic.annomation.DataExtraMap
import com.prirevik.fd.statistic.annomation.GoodsImpressionList
import com.prirevik.fd.statistic.annomation.Impression
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.NewImpression
import com.prirevik.fd.statistic.annomation.Screen
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.annomation.TrackImpressionItemList
import com.prirevik.fd.statistic.converter.AppCommonConverter
import com.prirevik.fd.statistic.handler.ParameterHandler
import com.prirevik.fd.statistic.type.MethodSubType
import com.prirevik.fd.statistic.type.MethodType
import com.prirevik.fd.statistic.utils.StatisticUtils.getParameterUpperBound
import com.prirevik.fd.statistic.utils.StatisticUtils.getRawType
import com.prirevik.fd.statistic.utils.StatisticUtils.getSupertype
import com.prirevik.fd.statistic.utils.StatisticUtils.parameterError

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Wraps one reflected interface method; all fields below are per-call state filled in order by
 * invoke.
 */
internal class LoadService(private val method: Method) {

    /**
     * Holds one handler per method parameter and stays null until parseAnnotations runs; call
     * casts it, so call must come after parsing.
     */
    private var mParameterHandlers: Array<ParameterHandler<*>>? = null

    /**
     * Taken from the last recognised method annotation; stays null if none matches.
     */
    private var mMethodType: MethodType? = null
    private var mMethodSubType: MethodSubType? = null

    /**
     * Shared output map: parseService, the AppCommon converter and each parameter handler write
     * into it, and the whole map is handed to the tracker.
     */
    private var mParameterMap: MutableMap<String, Any> = mutableMapOf()

    private var mMethodAnnotations: Array<Annotation>? = method.annotations

    /**
     * Indexed in step with mParameterAnnotations, so position i in both arrays describes the same
     * parameter.
     */
    private var mParameterTypes: Array<Type>? = method.genericParameterTypes

    private var mParameterAnnotations: Array<Array<Annotation>>? = method.parameterAnnotations

    /**
     * The order matters: the AppCommon entry must be in the map before handlers run, and handlers
     * must exist before call uses them.
     */
    fun invoke(args: Array<Any>?, service: Class<*>?) {
        this.parseService(service)
        this.parseAnnotations()
        this.call(args)
        StatisticTracker.instance.proxyTracker(mMethodType, mMethodSubType, mParameterMap)
    }

    @Suppress("UNCHECKED_CAST")
    private fun parseService(service: Class<*>?) {
        // A null service class or one without @Service gives a null app, and getAppCommon then
        // receives null.
        val app = service?.getAnnotation(Service::class.java)
        // If nothing was registered for that class, a new AppCommon with empty fields is stored,
        // so this key is always present in the map.
        mParameterMap[AppCommon::class.java.name] =
            Statistic.instance.getAppCommon(app?.service?.java) ?: com.prirevik.fd.bean.AppCommon("", "", "")
    }

    private fun parseAnnotations() {
        mMethodAnnotations?.let {
            for (annotation in it) {
                this.parseMethodAnnotations(annotation)
            }
        }

        mParameterAnnotations?.let {
            // Sized to the parameter count. Every slot is first filled with a no-op handler so
            // none is null, then each slot is replaced by parseParameter below.
            mParameterHandlers = arrayOfNulls<ParameterHandler<*>>(it.size) as Array<ParameterHandler<*>>?
            mParameterHandlers?.forEachIndexed { index, parameterHandler ->
                mParameterHandlers!![index] = object : ParameterHandler<Any>() {
                    override fun apply(parameterMap: MutableMap<String, Any>, value: Any) {
                        // do nothing
                    }
                }
            }

            // parseParameter throws instead of returning null, so one unannotated parameter makes
            // the whole call fail here.
            it.indices.forEach { index ->
                val parameterAnnotationArray = it[index]
                mParameterHandlers?.let { parameterHandlers ->
                    parameterHandlers[index] = this.parseParameter(
                        index,
                        mParameterTypes?.get(index),
                        parameterAnnotationArray
                    )
                }
            }
        }
    }

    private fun parseMethodAnnotations(annotation: Annotation) {
        // When several type annotations are present, the one later in the array overwrites the
        // earlier values.
        when (annotation) {
            is Impression -> {
                mMethodType = MethodType.IMPRESSION
                mMethodSubType = annotation.methodSubType
            }
            is Click -> {
                mMethodType = MethodType.CLICK
                mMethodSubType = annotation.methodSubType
            }
            is NewClick -> {
                mMethodType = MethodType.NEW_CLICK
                mMethodSubType = annotation.methodSubType
            }
            is NewImpression -> {
                mMethodType = MethodType.NEW_IMPRESSION
                mMethodSubType = annotation.methodSubType
            }
            is Data -> {
                mMethodType = MethodType.DATA
            }
            is Screen -> {
                mMethodType = MethodType.SCREEN
            }
            else -> {
            }
        }
    }

    /**
     * Parse method parameter.
     */
    private fun parseParameter(index: Int, type: Type?, annotations: Array<Annotation>): ParameterHandler<Any?> {
        // Annotations that are not statistic annotations return null and are skipped. For example,
        // @Content and @AppCommon on one parameter make the second match throw "Multiple".
        var result: ParameterHandler<Any?>? = null

        for (annotation in annotations) {
            val annotationAction = this.parseParameterAnnotations(index, type, annotation)
            if (annotationAction == null) {
                continue
            }
            result?.let {
                throw IllegalArgumentException("$method parameter ${index + 1} Multiple Statistic annotations found, only one allowed.")
            }
            result = annotationAction
        }

        result?.let { return it }

        // Reached when none of the parameter's annotations was recognised.
        throw IllegalArgumentException("$method parameter ${index + 1} No Statistic annotations found.")
    }

    @Suppress("UNCHECKED_CAST")
    private fun parseParameterAnnotations(
        index: Int,
        type: Type?,
        annotation: Annotation
    ): ParameterHandler<Any?>? {
        // Stays null for unrelated annotations, which lets parseParameter ignore them.
        var result: ParameterHandler<Any?>? = null
        when (annotation) {
            is AppCommon -> {
                // An exact comparison with the String class; any other parameter type throws.
                if (type == String::class.java) {
                    val converter = AppCommonConverter(mParameterMap, annotation.value)
                    result = ParameterHandler.AppCommon(converter) as ParameterHandler<Any?>
                } else {
                    throw parameterError(method, index, "@AppCommon parameter type must be String.")
                }
            }
            is Content -> {
                // Both accepted types produce the same handler, keyed by the name of the
                // annotation's value. Int matches only the primitive int type, so a boxed Integer
                // parameter is rejected.
                result = if (type == String::class.java) {
                    ParameterHandler.Content(annotation.value.name)
                } else if (type == Int::class.javaPrimitiveType) {
                    ParameterHandler.Content(annotation.value.name)
                } else {
                    throw parameterError(method, index, "@Content parameter type must be String or Int.")
                }
            }
            is GoodsImpressionList -> {
                // The raw type must be List or a subtype of it.
                if (!List::class.java.isAssignableFrom(getRawType(type))) {
                    throw parameterError(method, index, "@GoodsImpressionList parameter type must be List.")
                }
                val paramTypes = getSupertype(type, getRawType(type), List::class.java)
                // A raw List without a type argument fails here.
                if (paramTypes !is ParameterizedType) {
                    throw parameterError(
                        method,
                        index,
                        "List must include generic types (e.g., List<String>)"
                    )
                }
                // The first type argument must equal GoodsImpressionItem exactly, so
                // List<SomeSubclass> is rejected.
                val innerType: Type = getParameterUpperBound(0, paramTypes)
                if (innerType != GoodsImpressionItem::class.java) {
                    throw parameterError(
                        method,
                        index,
                        "@GoodsImpressionList List subType must be of type GoodsImpressionItem: $innerType"
                    )
                }
                // All three list annotations give the same ContentList handler; they differ only
                // in the element type they require.
                result = ParameterHandler.ContentList()
            }
            is CommonImpressionList -> {
                if (!List::class.java.isAssignableFrom(getRawType(type))) {
                    throw parameterError(method, index, "@CommonImpressionList parameter type must be List.")
                }
                val paramTypes = getSupertype(type, getRawType(type), List::class.java)
                if (paramTypes !is ParameterizedType) {
                    throw parameterError(
                        method,
                        index,
                        "List must include generic types (e.g., List<String>)"
                    )
                }
                val innerType: Type = getParameterUpperBound(0, paramTypes)
                if (innerType != CommonImpressionItem::class.java) {
                    throw parameterError(
                        method,
                        index,
                        "@CommonImpressionList List subType must be of type CommonImpressionItem: $innerType"
                    )
                }
                result = ParameterHandler.ContentList()
            }
            is TrackImpressionItemList -> {
                if (!List::class.java.isAssignableFrom(getRawType(type))) {
                    throw parameterError(method, index, "@TrackImpressionItemList parameter type must be List.")
                }
                val paramTypes = getSupertype(type, getRawType(type), List::class.java)
                if (paramTypes !is ParameterizedType) {
                    throw parameterError(
                        method,
                        index,
                        "List must include generic types (e.g., List<String>)"
                    )
                }
                val innerType: Type = getParameterUpperBound(0, paramTypes)
                if (innerType != TrackImpression.Item::class.java) {
                    throw parameterError(
                        method,
                        index,
                        "@TrackImpressionItemList List subType must be of type TrackImpression.Item: $innerType"
                    )
                }
                result = ParameterHandler.ContentList()
            }
            is DataExtraMap -> {
                if (!Map::class.java.isAssignableFrom(getRawType(type))) {
                    throw parameterError(method, index, "@DataExtraMap parameter type must be Map.")
                }
                // Passing MutableMap is equivalent to passing Map here, because both map to
                // java.util.Map at runtime.
                val paramTypes = getSupertype(type, getRawType(type), MutableMap::class.java)
                if (paramTypes !is ParameterizedType) {
                    throw parameterError(
                        method,
                        index,
                        "Map must include generic types (e.g., Map<String, String>)"
                    )
                }
                // Both the key and the value must be String. For example, Map<String, Int> passes
                // the key check and fails the value check.
                var keyType: Type? = null
                paramTypes.let {
                    keyType = getParameterUpperBound(0, it)
                    if (keyType != String::class.java) {
                        throw parameterError(method, index, "@DataExtraMap keys must be of type String: $keyType")
                    }
                    val valueType = getParameterUpperBound(1, it)
                    if (valueType != String::class.java) {
                        throw parameterError(method, index, "@DataExtraMap value must be of type String: $valueType")
                    }
                }
                result = ParameterHandler.ExtraMap()
            }
            else -> {
            }
        }

        return result
    }

    @Suppress("UNCHECKED_CAST")
    private fun call(args: Array<Any>?) {
        // The cast relies on parseAnnotations having replaced every placeholder handler.
        val parameterHandlers = mParameterHandlers as Array<ParameterHandler<Any>>
        // A Java proxy passes null args for a no-argument method, so null counts as zero arguments
        // and matches an empty handler array.
        val argumentCount = args?.size ?: 0
        if (argumentCount != parameterHandlers.size) {
            throw IllegalArgumentException("Argument count ( + ${args?.size}) doesn't match expected count (${parameterHandlers.size})")
        }
        // Each argument goes to the handler at the same index, and that handler writes it into
        // mParameterMap.
        args?.forEachIndexed { index, any ->
            val parameterHandler: ParameterHandler<Any> = parameterHandlers[index]
            parameterHandler.apply(mParameterMap, any)
        }
    }
}
