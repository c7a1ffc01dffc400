/*
 * Applies a density scaled to the design size from applyScreenDesignSize, 375 by default, when an
 * implementer returns true from applyScreenAdapter, and otherwise restores the system density.
 */
package com.prirevik.fd.base.ui

import android.content.res.Resources
import com.prirevik.fd.manager.ScreenAdapterManager

interface ScreenAdapterProvider  {

    fun applyScreenAdapter(): Boolean = false

    fun applyScreenDesignSize(): Float = 375f

    fun setupScreenAdapter(resources: Resources) {
        if (applyScreenAdapter()) {
            ScreenAdapterManager.getInstance().setCustomDensity(resources, applyScreenDesignSize())
        } else {
            ScreenAdapterManager.getInstance().restoreToSystemDensity(resources)
        }
    }
}
