/*
 * Shows the user's coupons in a full-screen, bottom-anchored dialog with two tabbed pages: unused,
 * and used/expired. onCreate picks a frameless style, onCreateView inflates the bound layout, and
 * onViewCreated takes the referrer and uri from a hosting CheckoutActivity, wires the close
 * clicks, and links a TabLayout to a ViewPager. onStart then sets the window's gravity,
 * transparent background and keyboard resizing. show bypasses the normal DialogFragment show with
 * its own remove-then-add transaction.
 */
package com.prirevik.fd.module.checkout.v2.coupons

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.databinding.FragmentCheckoutMyCouponsBinding
import com.prirevik.fd.module.checkout.v2.CheckoutActivity
import com.prirevik.fd.module.checkout.v2.CheckoutTrackManager
import com.prirevik.fd.module.checkout.v2.CheckoutViewModel
import com.prirevik.fd.utils.CommonUtil
import com.google.android.material.tabs.TabLayout

class CheckoutMyCouponsFragment(isGoodsDetail: Boolean? = false) : AppCompatDialogFragment() {

    private lateinit var mBinding: FragmentCheckoutMyCouponsBinding
    private var screenReferrer: String? = null
    private var uri: String? = null
    /**
     * Scoped to the activity, so it is the same instance the activity's other fragments get; the
     * !! throws if first read while detached.
     */
    private val mCheckoutVM by lazy {
        ViewModelProviders.of(activity!!).get(CheckoutViewModel::class.java)
    }
    private val mFragments by lazy {
        ArrayList<BaseFragment<*>>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Dialog_Fullscreen2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_checkout_my_coupons,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a CheckoutActivity host supplies these; otherwise they stay null and tracking falls
        // back to an empty referrer.
        if ((screenReferrer == null || uri == null) && activity is CheckoutActivity){
            screenReferrer = (activity as CheckoutActivity).getScreenReferrer()
            uri = (activity as CheckoutActivity).uri()
        }
        mBinding.outsideView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Order matters: index 0 is the unused page and index 1 the used/expired page, matching
        // the titles array and the adapter positions.
        mFragments.add(CheckoutUnusedCouponFragment())
        mFragments.add(CheckoutUsedExpiredCouponFragment())

        val titles = arrayOf(CommonUtil.getText(R.string.app_unused), CommonUtil.getText(R.string.app_used) + "/" + CommonUtil.getText(R.string.app_expired))
        titles.forEach { title ->
            val tab = mBinding.tabContainer.newTab()
            tab.text = title
            mBinding.tabContainer.addTab(tab)
        }
        // Dropping earlier listeners leaves this one as the only reporter of tab changes set up
        // here.
        mBinding.tabContainer.clearOnTabSelectedListeners()
        mBinding.tabContainer.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Reselecting the current tab is tracked the same as selecting a new one.
                tabSelect(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tabSelect(tab)
                // The keyboard of the unused page is hidden on any tab change, not only when
                // leaving that page.
                if (mFragments[0] is CheckoutUnusedCouponFragment){
                    (mFragments[0] as CheckoutUnusedCouponFragment).hideKeyboard()
                }
            }
        })
        // getCount follows titles, so titles and mFragments must keep the same length or getItem
        // goes out of range.
        mBinding.vpCouponContainer.adapter =
            object : FragmentPagerAdapter(childFragmentManager){
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getItem(position: Int): Fragment {
                    return mFragments[position]
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return titles[position]
                }
            }
        mBinding.tabContainer.setupWithViewPager(mBinding.vpCouponContainer)
    }

    private fun tabSelect(tab: TabLayout.Tab?) {
        if (tab != null){
            // tab.position is 0 for unused and 1 for used/expired.
            CheckoutTrackManager.trackCouponDialogTabSelectClickEvent(screenReferrer?: "",tab.position)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val layoutParams = it.attributes
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.windowAnimations = R.style.pw_bottom_in_out_style
            it.attributes = layoutParams
            // clear bg
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            // Reapplies full width and height after the attributes are assigned, so the window
            // fills the screen.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Lets back press dismiss the dialog, alongside the outside and close-button taps.
        isCancelable = true
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // super.show is never called, so the flags it would set are written here directly; without
        // them the fragment's dismiss bookkeeping would not treat it as shown.
        accessField(this, "mDismissed", false)
        accessField(this, "mShownByMe", true)
        with(manager.beginTransaction()) {
            // Removing first stops the same instance from being added twice.
            // commitAllowingStateLoss lets this run after the host has saved its state without
            // throwing.
            remove(this@CheckoutMyCouponsFragment)
            add(this@CheckoutMyCouponsFragment, tag)
            commitAllowingStateLoss()
        }
    }

    // Writes a private DialogFragment field via reflection
    private fun accessField(obj: Any, name: String, value: Any) {
        try {
            // getDeclaredField only sees fields declared on that exact class, so the lookup uses
            // DialogFragment rather than this subclass. Any failure is logged and leaves the field
            // unchanged.
            val field = DialogFragment::class.java.getDeclaredField(name)
            field.isAccessible = true
            field[obj] = value
        } catch (e: Exception) {
            L.e("AnimateDialogFragment", "accessField", e)
        }

    }
}
