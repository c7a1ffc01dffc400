/*
 * Parses one annotated router method and replays it as an ARouter navigation on each call.
 * Construction sets routeType from the method annotations and records each parameter's first
 * annotation by position. On each call, invoke reads those positions to build a Postcard from the
 * Path argument, attach extras, find the Activity and navigate.
 */
package com.prirevik

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.prirevik.annotations.BooleanExtra
import com.prirevik.annotations.BundleExtra
import com.prirevik.annotations.Context
import com.prirevik.annotations.IntExtra
import com.prirevik.annotations.Path
import com.prirevik.annotations.REQUEST_CODE
import com.prirevik.annotations.StringExtra
import com.prirevik.annotations.ToActivity
import com.prirevik.annotations.ToActivityForResult
import java.lang.reflect.Method
import java.lang.reflect.Type

class RouteMethod(method: Method?) {
    /**
     * 路由方式
     */
    private var routeType: Int = -1

    /**
     * 跳转页面的路由地址
     */
    private var path: String? = null


    /**
     * 请求码
     */
    private var requestCode: Int = 0



    /**
     * Maps each parameter index to that parameter's first annotation; invoke decides what each
     * argument means from it.
     */
    private val paramsMap = HashMap<Int, Annotation>()


    private lateinit var mMethod: Method


    /**
     * 初始化
     */
    init {
        if (method != null) {
            // Assigned before parsing because parseAnnotations reads mMethod when it rejects the
            // method.
            mMethod = method
            //1.解析注解
            val annotations = method.annotations
            parseAnnotations(annotations)
            //2.解析参数类型
            val genericParameterTypes = method.genericParameterTypes
            parseParameterTypes(genericParameterTypes)
            //3.解析参数注解
            val parameterAnnotations = method.parameterAnnotations
            parseParameterAnnotations(parameterAnnotations)
        }
    }

    /**
     * 方法调用
     */
    fun <T> invoke(args: Array<Any>): T? {
        var postcard: Postcard? = null
        // The postcard must exist before extras are added, so the Path pass runs first. With
        // several Path parameters the last one wins; with none, no extras are added and no
        // navigation happens.
        for (index in args.indices) {
            if (paramsMap[index] is Path) {
                postcard = ARouter.getInstance().build(args[index] as String?)
            }
        }

        // Each extra's key is its annotation value: @IntExtra("page") with argument 3 becomes
        // withInt("page", 3).
        for (index in args.indices) {
            if (paramsMap[index] is StringExtra && postcard != null) {
                postcard.withString((paramsMap[index] as StringExtra).value, args[index] as String)
            }
            if (paramsMap[index] is BooleanExtra && postcard != null) {
                postcard.withBoolean(
                    (paramsMap[index] as BooleanExtra).value,
                    args[index] as Boolean
                )
            }
            if (paramsMap[index] is IntExtra && postcard != null) {
                postcard.withInt((paramsMap[index] as IntExtra).value, args[index] as Int)
            }
            if (paramsMap[index] is BundleExtra && postcard != null) {
                postcard.with(args[index] as Bundle?)
            }
        }

        //获取context
        lateinit var context: Activity
        // A Context parameter must hold an Activity, because its argument is cast to one.
        for (index in args.indices) {
            if (paramsMap[index] is Context) {
                context = args[index] as Activity
            }
        }

        if (routeType == REQUEST_TYPE_TO_ACTIVITY) {
            postcard?.navigation()
        } else if (routeType == REQUEST_TYPE_TO_ACTIVITY_FOR_RESULT) {
            for (index in args.indices) {
                // With arguments (activity, "/a/b", 7) on @Context, @Path and @REQUEST_CODE
                // parameters, this stores 7 and calls navigation(activity, 7).
                if (paramsMap[index] is REQUEST_CODE) {
                    requestCode = args[index] as Int
                }
            }
            // context is lateinit, so a for-result route needs a Context parameter or this
            // throws. Without a REQUEST_CODE parameter, the last stored code is used, initially 0.
            postcard?.navigation(context, requestCode)
        }
        // Always null whatever T is, so router methods return null.
        return null
    }

    /**
     * Rejects a method with no annotations. If none of them is ToActivity or ToActivityForResult,
     * routeType stays -1 and invoke never navigates; if both appear, the later one wins.
     */
    private fun parseAnnotations(annotations: Array<Annotation>) {
        if (annotations.isEmpty()) {
            throw methodError(mMethod, null, "annotation must not be null")
        }
        for (annotation in annotations) {
            if (annotation is ToActivity) {
                routeType = REQUEST_TYPE_TO_ACTIVITY
            }
            if (annotation is ToActivityForResult) {
                routeType = REQUEST_TYPE_TO_ACTIVITY_FOR_RESULT
            }
        }
    }

    private fun parseParameterAnnotations(parameterAnnotations: Array<Array<Annotation>>) {
        for (index in parameterAnnotations.indices) {
            // Only the first annotation of each parameter counts, and a parameter with no
            // annotation makes this index throw.
            paramsMap[index] = parameterAnnotations[index][0]
        }
    }

    private fun parseParameterTypes(genericParameterTypes: Array<Type>) {
    }

    companion object {
        const val REQUEST_TYPE_TO_ACTIVITY = 0
        const val REQUEST_TYPE_TO_ACTIVITY_FOR_RESULT = 1

        fun parseRoute(method: Method): RouteMethod {
            return RouteMethod(method)
        }
    }

}
