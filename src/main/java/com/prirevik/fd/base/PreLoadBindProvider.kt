/*
 * Exposes a single View through getBindView.
 */
package com.prirevik.fd.base

import android.view.View

interface PreLoadBindProvider {
    fun getBindView(): View
}
