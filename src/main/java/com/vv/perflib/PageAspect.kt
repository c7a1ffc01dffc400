/*
 * Times page loading with AspectJ advice on AppCompatActivity and Fragment lifecycle methods and
 * on RecyclerView binding. onCreate stamps a start time keyed by the simple class name. The first
 * onResume after that reports "interactive", and binding adapter position 1 reports "firstScreen"
 * for the visible fragment or the activity. For a fragment, the time between its first resume and
 * its next onHiddenChanged(false) is subtracted from the firstScreen figure. Entries are keyed by
 * simple class name, so instances of the same class share them.
 */
package com.vv.perflib

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.annotation.After
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Before

@Aspect
class PageAspect {
    /**
     * Start stamps still waiting for an "interactive" report; set to null once reported.
     */
    private val interactiveMap: MutableMap<String, Long?> = mutableMapOf()
    /**
     * Start stamps still waiting for a "firstScreen" report.
     */
    private val firstScreenMap: MutableMap<String, Long?> = mutableMapOf()
    /**
     * For each fragment, this first holds the clock time of its first resume, and after the
     * fragment is shown again it holds the milliseconds between those two events; values above
     * 1000000 are treated as clock stamps.
     */
    private val firstScreenNeedSkipMap: MutableMap<String, Long?> = mutableMapOf()

    // activity、fragment
    @Before("execution(* androidx.appcompat.app.AppCompatActivity.onCreate(..))")
    fun activityOnCreateMethod(joinPoint: JoinPoint) {
        interactiveMap[joinPoint.target.javaClass.simpleName] = System.currentTimeMillis()
        firstScreenMap[joinPoint.target.javaClass.simpleName] = System.currentTimeMillis()
    }

    @Before("execution(* androidx.fragment.app.Fragment.onCreate(..))")
    fun fragmentOnCreateMethod(joinPoint: JoinPoint) {
        interactiveMap[joinPoint.target.javaClass.simpleName] = System.currentTimeMillis()
        firstScreenMap[joinPoint.target.javaClass.simpleName] = System.currentTimeMillis()
    }

    @After("execution(* androidx.appcompat.app.AppCompatActivity.onResume(..))")
    fun activityOnResumeMethod(joinPoint: JoinPoint) {
        val target = joinPoint.target
        val targetCode = target.javaClass.simpleName
        val startTime = interactiveMap[targetCode]
        if (startTime != null) {
            PerformanceUtil.listener?.pageTrack(
                target as? Activity,
                "interactive",
                (System.currentTimeMillis() - startTime).toString(),
                targetCode
            )
            // Setting the entry to null stops later resumes from reporting again until the next
            // onCreate stamps it.
            interactiveMap[targetCode] = null
        }
    }

    @After("execution(* androidx.fragment.app.Fragment.onResume(..))")
    fun fragmentOnResumeMethod(joinPoint: JoinPoint) {
        val target = joinPoint.target
        val targetCode = target.javaClass.simpleName
        val startTime = interactiveMap[targetCode]
        if (startTime != null) {
            PerformanceUtil.listener?.pageTrack(
                target as? Fragment,
                "interactive",
                (System.currentTimeMillis() - startTime).toString(),
                targetCode
            )
            interactiveMap[targetCode] = null
            // Only fragments record this stamp, which later becomes the gap to subtract.
            firstScreenNeedSkipMap[targetCode] = System.currentTimeMillis()
        }
    }

    @After("execution(* androidx.fragment.app.Fragment.onHiddenChanged(..))")
    fun fragmentOnHiddenChangedMethod(joinPoint: JoinPoint) {
        val it = joinPoint.args.firstOrNull()
        val target = joinPoint.target
        // The first argument is the hidden flag, so false means the fragment has just been shown.
        if (it == false) {
            val targetCode = target.javaClass.simpleName
            val startTime = firstScreenNeedSkipMap[targetCode]
            // The conversion happens only while the entry is still a clock stamp; for example,
            // resumed at T and shown at T+3000 stores 3000.
            if (startTime != null && startTime > 1000000) {
                firstScreenNeedSkipMap[targetCode] = System.currentTimeMillis() - startTime
            }
        }
    }

    @After("execution(* androidx.recyclerview.widget.RecyclerView.Adapter.onBindViewHolder(..))")
    fun onBindViewHolderMethod(joinPoint: JoinPoint) {
        val viewHolder = joinPoint.args.firstOrNull()
        val position = joinPoint.args.getOrNull(1)
        // Only binding position 1, the second item, triggers a report, and only while a start
        // stamp is pending.
        if (viewHolder is RecyclerView.ViewHolder && position == 1) {
            val activity = viewHolder.itemView.getActivity() ?: return

            var pageCode = activity.javaClass.simpleName
            var topFragment: Fragment? = null

            if (activity is AppCompatActivity) {
                for (it in activity.supportFragmentManager.fragments) {
                    if (it.isVisible) {
                        topFragment = it
                        break
                    }
                }

                topFragment?.apply {
                    pageCode = this.javaClass.simpleName
                }
            }

            val startTime = firstScreenMap[pageCode]
            // A value still above 1000000 is an unconverted stamp, so nothing is subtracted; for
            // example, created at S, gap 3000, bind at S+5000 reports "2000".
            var skipTime = firstScreenNeedSkipMap[pageCode] ?: 0
            if (skipTime > 1000000) {
                skipTime = 0
            }

            if (startTime != null) {
                topFragment?.apply {
                    PerformanceUtil.listener?.pageTrack(
                        this,
                        "firstScreen",
                        (System.currentTimeMillis() - startTime - skipTime).toString(),
                        pageCode
                    )
                } ?: run {
                    PerformanceUtil.listener?.pageTrack(
                        activity,
                        "firstScreen",
                        (System.currentTimeMillis() - startTime - skipTime).toString(),
                        pageCode
                    )
                }

                // Cleared so that later binds of position 1 do not report again.
                firstScreenMap[pageCode] = null
            }
        }
    }
}
