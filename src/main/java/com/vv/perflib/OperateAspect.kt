/*
 * AspectJ advice around every OnClickListener.onClick and OnLongClickListener.onLongClick
 * execution times the handler and then reports the event through PerformanceUtil.listener. The
 * widget code is built from the clicked view's class name and resource entry name. The event is
 * attributed to the first visible fragment of an AppCompatActivity, or otherwise to the Activity.
 * lastWidget and lastStartTime are shared by all events and drop rapid repeats.
 */
package com.vv.perflib

import android.content.res.Resources
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect

@Aspect
class OperateAspect {
    /**
     * Widget code of the last reported event, compared with each new one to drop repeats.
     */
    private var lastWidget: String? = null
    private var lastStartTime = 0L

    @Around("execution(* android.view.View.OnClickListener.onClick(..))")
    fun onClickMethod(joinPoint: ProceedingJoinPoint) {
        clickTrack(joinPoint)
    }

    @Around("execution(* android.view.View.OnLongClickListener.onLongClick(..))")
    fun onLongClickMethod(joinPoint: ProceedingJoinPoint): Boolean {
        // The wrapped handler's own return value is passed back to the caller.
        return clickTrack(joinPoint, true) as? Boolean ?: true
    }

    /**
     * Climbs the parent chain recursively: true if any ancestor is a RecyclerView, false once a
     * parent is not a View, as at the root.
     */
    private fun checkRecyclerView(view: View): Boolean {
        when (val parent = view.parent) {
            is RecyclerView -> {
                return true
            }
            is View -> {
                return checkRecyclerView(parent)
            }
            else -> return false
        }
    }

    /**
     * The handler's first argument is taken as the clicked view; a null or empty array, or a first
     * argument that is not a View, gives null.
     */
    private fun getViewFromArgs(args: Array<Any?>?): View? {
        args?.takeIf {
            it.isNotEmpty()
        }?.apply {
            return this.first() as? View
        }
        return null
    }

    /** Runs the wrapped handler, reports it, and gives back the handler's own return value. */
    private fun clickTrack(joinPoint: ProceedingJoinPoint, isLongPress: Boolean = false): Any? {
        val startTime = System.currentTimeMillis()
        val result = joinPoint.proceed()

        // Only the handler's own run time is measured, in milliseconds.
        val during = (System.currentTimeMillis() - startTime).toString()
        report(joinPoint, isLongPress, startTime, during)
        return result
    }

    private fun report(joinPoint: ProceedingJoinPoint, isLongPress: Boolean, startTime: Long, during: String) {
        val view = getViewFromArgs(joinPoint.args) ?: return

        // Ids of 0 or below, and ids with no resource entry, give an empty name, so the code
        // becomes, e.g., "Button+".
        val resourceName = if (view.id > 0) {
            try {
                PerformanceUtil.application?.resources?.getResourceEntryName(view.id)
            } catch (e: Resources.NotFoundException) {
                ""
            }
        } else {
            ""
        }
        val widgetCode = view.javaClass.simpleName + "+" + resourceName

        // Both markers change only when an event is reported, so the 100 ms window is measured
        // from the last reported event, not from the last suppressed one.
        if (widgetCode == lastWidget && startTime - lastStartTime < 100) {
            return // 同一控件100毫秒内的重复事件不再上报
        }

        lastWidget = widgetCode
        lastStartTime = startTime

        val type = when {
            isLongPress -> "LongPress"
            checkRecyclerView(view) -> "itemClick"
            else -> "click"
        }
        val activity = view.getActivity() ?: return

        var pageCode = activity.javaClass.simpleName
        var topFragment: Fragment? = null

        if (activity is AppCompatActivity) {
            // The first visible fragment in the manager's list wins; child fragments nested inside
            // it are not searched.
            for (it in activity.supportFragmentManager.fragments) {
                if (it.isVisible) {
                    topFragment = it
                    break
                }
            }

            topFragment?.apply {
                pageCode = this.javaClass.simpleName
                PerformanceUtil.listener?.operateTrack(this, type, during, widgetCode, pageCode)
                // Returning here keeps the activity-level report below from firing as well, so
                // each event is reported once.
                return
            }
        }

        PerformanceUtil.listener?.operateTrack(activity, type, during, widgetCode, pageCode)
    }
}
