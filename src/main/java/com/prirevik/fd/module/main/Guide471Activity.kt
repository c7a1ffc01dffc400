/*
 * Shows a two-page intro pager with page dots. On its second page it offers yes/no buttons that
 * both lead to the home screen, and the yes path first asks for fine location permission.
 * doTransaction binds the views, then initData builds the pages, the dots and the page listener
 * and schedules an automatic move to page 1 after 3 seconds; initListeners wires the buttons.
 * Reaching page 1 cancels pending DispatcherManager callbacks, hides the dots and reveals the
 * buttons, and onDestroy clears those callbacks too. Impression and click events go to
 * TrackerUtils under the "landpage" screen name.
 */
package com.prirevik.fd.module.main

import android.Manifest
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.databinding.ActivityGuide471Binding
import com.prirevik.fd.framework.base.adapter.PagerAdapterHelper
import com.prirevik.fd.framework.base.adapter.ViewPagerAdapter
import com.prirevik.fd.module.address.v2.edit.LocationClient
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.api.service.GoogleMapService
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.util.DensityUtil
import java.util.ArrayList
import java.util.Collections

public class Guide471Activity : BaseUI<ActivityGuide471Binding>() {

    private var mViewPager: ViewPager? = null
    private var mLLAuthBtns: LinearLayout? = null
    private var ftvAuthYes: TextView? = null
    private var ftvAuthNo: TextView? = null
    private var mLLDots: LinearLayout? = null

    private var guideBeans: ArrayList<GuideBean>? = null
    private var allDotViews: ArrayList<View?>? = null
    /**
     * Posted from initData with a 3000 ms delay, it animates the pager to index 1, the last of the
     * two pages.
     */
    private val toNext =
        Runnable { mViewPager?.setCurrentItem(1, true) }

    override fun getLayoutId(): Int {
        return R.layout.activity_guide471
    }

    override fun doTransaction() {
        ImmersionBar.with(this).titleBar(findViewById<View>(R.id.title_view)).statusBarDarkFont(true, 0.3f).init()
        // Views must be found before initData and initListeners run. Both read these nullable
        // fields through safe calls and would otherwise silently do nothing.
        mViewPager = findViewById(R.id.mViewPager)
        mLLAuthBtns = findViewById(R.id.ll_auth_btns)
        ftvAuthYes = findViewById(R.id.ftv_auth_yes)
        ftvAuthNo = findViewById(R.id.ftv_auth_no)
        mLLDots = findViewById(R.id.ll_dots)

        initData()
        initListeners()
    }

    private fun initListeners() {
        // Declining goes straight to home without asking for any permission, and the click is
        // tracked after the navigation call is made.
        ftvAuthNo?.setOnClickListener {
            ActivityUtil.toHomeActivity(this)

            TrackerUtils.commonClick(
                AppCommon(
                    "landpage",
                    screenReferrer,
                    uri
                ),
                CommonClick(
                    "landingpage_no",
                    "",
                    "",
                    "landingpage_no",
                    "landingpage_no",
                    "",
                    "button",
                    null,
                    "1"
                )
            )
        }
        ftvAuthYes?.setOnClickListener {
            TrackerUtils.commonClick(
                AppCommon(
                    "landpage",
                    screenReferrer,
                    uri
                ),
                CommonClick(
                    "landingpage_yes",
                    "",
                    "",
                    "landingpage_yes",
                    "landingpage_yes",
                    "",
                    "button",
                    null,
                    "1"
                )
            )
            // Runtime permission requests only exist from API 23. Below that there is nothing to
            // ask, so the user goes home directly; on API 23 and above, navigation waits for
            // onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ), REQUEST_LOCATION_CODE
                )
            } else {
                ActivityUtil.toHomeActivity(this)
            }
        }
    }

    /**
     * One pager page: a drawable resource id plus its title and description text.
     */
    class GuideBean(val imgRes: Int, val title: String, val titleDesc: String)

    private fun initData() {
        /**
         * Both lists are rebuilt here. allDotViews is filled by the dot loop below in the same
         * order as guideBeans, so a dot's index equals its page index.
         */
        allDotViews = ArrayList()

        guideBeans = ArrayList()
        guideBeans?.add(
            GuideBean(
                R.drawable.guide_position_2,
                CommonUtil.getString(R.string.guide_title1),
                CommonUtil.getString(R.string.guide_content_1)
            )
        )
        guideBeans?.add(
            GuideBean(
                R.drawable.guide_position_1,
                CommonUtil.getString(R.string.guide_title2),
                CommonUtil.getString(R.string.guide_content_2)
            )
        )

        /**
         * The adapter inflates guide_item_layout for each page and fills the image, title and
         * description from the matching GuideBean. A null helper or item leaves that page
         * unfilled.
         */
        mViewPager?.adapter =
            object :
                ViewPagerAdapter<GuideBean>(this, guideBeans, R.layout.guide_item_layout) {
                override fun convert(helper: PagerAdapterHelper?, item: GuideBean?) {
                    if (helper == null || item == null) {
                        return
                    }
                    helper.setImageResource(R.id.iv_img, item.imgRes)
                    helper.setText(R.id.tv_title, item.title)
                    helper.setText(R.id.tv_title_desc, item.titleDesc)
                }
            }

        /**
         * The first page is visible on open, and the page listener is registered only below, so
         * the first impression is recorded directly here.
         */
        TrackerUtils.commonImpression(
            AppCommon("landpage", screenReferrer, uri()),
            "landingpage_1", "landingpage_1",
            Collections.singletonList(
                CommonImpressionItem(null, null, "1", "landingpage_1", "picture", null)
            )
        )

        mViewPager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Any position other than 1 is treated as the first page. For example, swiping
                // back from page 1 to 0 hides the buttons again, restores the dots and records a
                // fresh landingpage_1 impression.
                if (position == 1) {
                    // Clears pending DispatcherManager work, including toNext. Once page 1 has
                    // been reached, a leftover timed jump therefore cannot move the pager forward
                    // after the user swipes back to page 0.
                    DispatcherManager.get().removeAllCallbacksAndMessages()
                    mLLAuthBtns?.visibility = View.VISIBLE
                    mLLDots?.visibility = View.GONE

                    TrackerUtils.commonImpression(
                        AppCommon(
                            "landpage", screenReferrer, uri()
                        ),
                        "landingpage_2", "landingpage_2",
                        Collections.singletonList(
                            CommonImpressionItem(
                                null,
                                null,
                                "2",
                                "landingpage_2",
                                "picture",
                                null
                            )
                        )
                    )
                } else {
                    mLLAuthBtns?.visibility = View.GONE
                    mLLDots?.visibility = View.VISIBLE

                    TrackerUtils.commonImpression(
                        AppCommon(
                            "landpage", screenReferrer, uri()
                        ),
                        "landingpage_1", "landingpage_1",
                        Collections.singletonList(
                            CommonImpressionItem(
                                null,
                                null,
                                "1",
                                "landingpage_1",
                                "picture",
                                null
                            )
                        )
                    )
                }
                selectedDotView(position)
            }

            // Marks the selected dot by disabling it and enabling every other one; for example,
            // position 1 leaves dot 0 enabled and dot 1 disabled. It does nothing if the dot list
            // was never created.
            private fun selectedDotView(position: Int) {
                if (allDotViews == null) {
                    return
                }
                for (i in 0..allDotViews!!.size - 1) {
                    allDotViews!![i]?.isEnabled = i != position
                }
            }
        })

        /**
         * Existing dots are cleared first so that repeated calls don't duplicate them. One 9dp
         * square dot with a 10dp end margin is then added per page, and dot 0 starts disabled to
         * match page 0, the same state selectedDotView would produce.
         */
        mLLDots?.removeAllViews()
        for (i in 0..guideBeans!!.size - 1) {
            val itemView = View(this)
            val params = LinearLayout.LayoutParams(
                DensityUtil.dp2px(9f),
                DensityUtil.dp2px(9f)
            )
            params.marginEnd = DensityUtil.dp2px(10f)
            itemView.setBackgroundResource(R.drawable.guide_dot_selector)
            itemView.isEnabled = i != 0
            allDotViews?.add(itemView)
            mLLDots?.addView(itemView, params)
        }

        /**
         * Schedules toNext 3 seconds after setup. It is cancelled either by reaching page 1 or by
         * onDestroy.
         */
        DispatcherManager.get().postToMainThread(toNext, 3000)
    }

    override fun onDestroy() {
        // Pending callbacks are removed before teardown so that toNext cannot touch the pager of a
        // destroyed activity.
        DispatcherManager.get().removeAllCallbacksAndMessages()
        super.onDestroy()
    }

    // 请求位置权限相关
    private var locationClient: LocationClient? = null
    private var mGoogleMapService: GoogleMapService? = null
    /**
     * Request code shared by the permission request in initListeners and the check in
     * onRequestPermissionsResult.
     */
    private val REQUEST_LOCATION_CODE = 65

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code is checked, so navigation happens whatever grantResults holds and
        // denying the permission still leads to home.
        if (requestCode == REQUEST_LOCATION_CODE) {
            ActivityUtil.toHomeActivity(this)
        }
    }

}
