package com.prirevik.fd.widget

import android.view.ViewGroup

/**
 * 要求需要骨骼屏的布局需要实现一个布局
 */
interface ISkeletonScreenLayoutRes {

    val skeletonScreenLayoutResId: Int

    val skeletonScreenRootId: Int

    val skeletonScreenLayout: ViewGroup

}
