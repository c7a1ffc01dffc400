/*
 * Rescales an app's display density so that the screen's pixel width spans a fixed number of dp,
 * and can put the system density back. getTargetDisplayMetrics derives density, scaledDensity and
 * densityDpi from the application's width. setCustomDensity copies those values into a Resources
 * object and into currentDisplayMetrics, while restoreToSystemDensity copies the system values
 * into both. currentDisplayMetrics therefore records the values last applied, and isSameContent
 * compares against it by default. The system density is captured on the first computation, and the
 * scaled density is refreshed on configuration changes.
 */
package com.prirevik.fd.manager

import android.app.Activity
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import com.prirevik.common.util.L
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.ui.ScreenAdapterProvider

class ScreenAdapterManager {

    companion object {
        const val TAG = "ScreenAdapterManager"
        /**
         * Design width in dp: the pixel width is divided by it, so 375 makes the full screen width
         * equal 375 dp.
         */
        const val DEFAULT_DESIGN_SIZE = 375f

        /**
         * 屏幕配置信息
         */
        @JvmStatic
        @get:JvmName("instanceValue")
        val instance : ScreenAdapterManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
            ScreenAdapterManager()
        }

        /**
         * Returns the same lazily created object as instance; JvmName on that getter keeps it from
         * clashing with this method on the JVM.
         */
        @JvmStatic
        fun getInstance(): ScreenAdapterManager = instance
    }

    /**
     * Mirrors only density, scaledDensity and densityDpi as last written by setCustomDensity or
     * restoreToSystemDensity.
     */
    val currentDisplayMetrics = DisplayMetrics()


    /**
     * System values captured on the first getTargetDisplayMetrics call; 0 means not yet captured,
     * which triggers both the capture and the callback registration.
     */
    private var mSourceDensity: Float = 0f
    private var mSourceScaleDensity: Float = 0f
    /**
     * 根据设计图尺寸调整屏幕密度
     */
    fun setCustomDensity(resources: Resources, designSize : Float = DEFAULT_DESIGN_SIZE) {
        val targetDisplayMetrics = getTargetDisplayMetrics(designSize)
        L.v(TAG, "targetDisplayMetrics: $targetDisplayMetrics")

        val resourceDisplayMetrics = resources.displayMetrics
        // Changes the metrics object held by the given Resources in place, then mirrors the same
        // values into currentDisplayMetrics.
        applyDisplayMetrics(resourceDisplayMetrics, targetDisplayMetrics)

        applyDisplayMetrics(currentDisplayMetrics, targetDisplayMetrics)
    }

    fun getTargetDisplayMetrics(designSize : Float = DEFAULT_DESIGN_SIZE): DisplayMetrics {
        try{
            val appDisplayMetrics = FDApplication.instance.resources.displayMetrics
            if (mSourceDensity == 0f || mSourceScaleDensity == 0f) {
                val displayMetrics = Resources.getSystem().displayMetrics
                mSourceDensity = displayMetrics.density
                mSourceScaleDensity = displayMetrics.scaledDensity
                L.v(TAG, "displayMetrics init: $displayMetrics")
                // Registered only inside the capture block, so one callback keeps
                // mSourceScaleDensity current for later computations after font scale changes.
                FDApplication.instance.registerComponentCallbacks(object : ComponentCallbacks{
                    override fun onConfigurationChanged(newConfig: Configuration) {
                        if (newConfig.fontScale > 0) {
                            mSourceScaleDensity = FDApplication.instance.resources.displayMetrics.scaledDensity
                            L.v(TAG, "onConfigurationChanged: $mSourceScaleDensity")
                        }
                    }

                    override fun onLowMemory() {

                    }

                })
            }

            // Example: widthPixels 1080 with designSize 375 gives a density of 2.88.
            val targetDensity = appDisplayMetrics.widthPixels.toFloat() / designSize
            // Keeps the user's font scale by reapplying the system ratio scaledDensity/density,
            // e.g. 3.3/3.0 gives 2.88 × 1.1 = 3.168.
            val targetScaledDensity = targetDensity * (mSourceScaleDensity / mSourceDensity)
            // Truncates rather than rounds: 160 × 2.88 = 460.8 becomes 460.
            val targetDensityPixel = (160 * targetDensity).toInt()

            val targetDisplayMetrics = DisplayMetrics()
            targetDisplayMetrics.density = targetDensity
            targetDisplayMetrics.scaledDensity = targetScaledDensity
            targetDisplayMetrics.densityDpi = targetDensityPixel
            return targetDisplayMetrics
        }catch (e : Exception){
            e.printStackTrace()
            val targetDisplayMetrics = DisplayMetrics()
            // Fallback uses the system width and sets scaledDensity equal to density, so the font
            // scale is not kept on this path.
            targetDisplayMetrics.density = Resources.getSystem().displayMetrics.widthPixels / designSize
            targetDisplayMetrics.scaledDensity = targetDisplayMetrics.density
            targetDisplayMetrics.densityDpi = (targetDisplayMetrics.density * 160).toInt()
            return targetDisplayMetrics
        }
    }

    fun adapter(activity: Activity) {
        if(activity is ScreenAdapterProvider) {
            activity.resources

        }else {
            // Activities that don't implement ScreenAdapterProvider get the system density written
            // back into their resources' metrics.
            restoreToSystemDensity(activity.resources)
        }
    }

    fun restoreToSystemDensity(resources: Resources){
        L.v(TAG, "restoreToSystemDensity/ resource: ${resources.displayMetrics} system: ${Resources.getSystem().displayMetrics}")
        applyDisplayMetrics(resources.displayMetrics, Resources.getSystem().displayMetrics)
        applyDisplayMetrics(currentDisplayMetrics, Resources.getSystem().displayMetrics)
    }

    /**
     * Writes into the first argument; only the three density fields are copied, and the sizes stay
     * as they are.
     */
    private fun applyDisplayMetrics(targetDisplayMetrics: DisplayMetrics, sourceDisplayMetrics: DisplayMetrics) {
        targetDisplayMetrics.density = sourceDisplayMetrics.density
        targetDisplayMetrics.scaledDensity = sourceDisplayMetrics.scaledDensity
        targetDisplayMetrics.densityDpi = sourceDisplayMetrics.densityDpi
    }

    /**
     * Exact float comparison; the result is true only when all three fields match.
     */
    fun isSameContent(target: DisplayMetrics, source: DisplayMetrics = currentDisplayMetrics): Boolean {
        return target.density == source.density
                && target.scaledDensity == source.scaledDensity
                && target.densityDpi == source.densityDpi
    }

}
