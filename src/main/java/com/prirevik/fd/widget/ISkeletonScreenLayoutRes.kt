package com.prirevik.fd.widget

import android.view.ViewGroup

/**
 * 要求需要骨骼屏的布局需要实现一个布局
 */
interface ISkeletonScreenLayoutRes {

    fun getSkeletonScreenLayoutResId(): Int

    fun getSkeletonScreenRootId(): Int

    fun getSkeletonScreenLayout(): ViewGroup

}

// Implementers override the getters; these let callers read them as properties.
val ISkeletonScreenLayoutRes.skeletonScreenLayoutResId: Int get() = getSkeletonScreenLayoutResId()

val ISkeletonScreenLayoutRes.skeletonScreenRootId: Int get() = getSkeletonScreenRootId()

val ISkeletonScreenLayoutRes.skeletonScreenLayout: ViewGroup get() = getSkeletonScreenLayout()
