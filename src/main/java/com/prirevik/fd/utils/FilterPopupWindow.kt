/*
 * Supplies the root view of the filter binding held in a Ref as the custom view of this
 * BottomPushPopupWindow subclass, so the Ref's element must be set before generateCustomView runs.
 */
package com.prirevik.fd.utils

import android.content.Context
import android.view.View
import com.prirevik.fd.databinding.PwKFilterRightLayoutBinding
import com.prirevik.fd.widget.BottomPushPopupWindow
import kotlin.jvm.internal.Ref

class FilterPopupWindow(
    private val binding: Ref.ObjectRef<PwKFilterRightLayoutBinding>,
    context: Context
) : BottomPushPopupWindow(context) {
    override fun generateCustomView(): View {
        return binding.element.root
    }

}
