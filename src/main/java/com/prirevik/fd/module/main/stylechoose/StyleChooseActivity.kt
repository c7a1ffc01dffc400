/*
 * Shows a three-column grid of styles the user can pick, keeps a count of how many are selected,
 * and sends the chosen style ids to the server. initView builds the adapter and its item binding,
 * then sends two impression events; doTransaction observes the view model's list and then asks it
 * to load. When the list is null, six bundled placeholder entries are shown instead. chooseCount
 * is shared by the observer and the click handler, and it decides whether the shop button is
 * enabled. onShopClick joins the selected real ids with commas and posts them, and the screen
 * closes whether the request succeeds or fails.
 */
package com.prirevik.fd.module.main.stylechoose

import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.UserStyleBean
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.databinding.ActivityStyleChooseBinding
import com.prirevik.fd.databinding.ItemUserStyleChooseBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.android.ActivityEvent

class StyleChooseActivity : BaseUI<ActivityStyleChooseBinding>() {

    /**
     * Lazy, so the view model is fetched from the provider scoped to this activity on first use,
     * in doTransaction or onShopClick.
     */
    private val styleChooseViewModel: StyleChooseViewModel by lazy {
        ViewModelProviders.of(this).get(StyleChooseViewModel::class.java)
    }
    private var mAdapter: QuickAdp<UserStyleBean, ItemUserStyleChooseBinding>? = null
    /**
     * Placeholder entries (styleId "-100") take their picture from this array by adapter position,
     * so the order must match mDefaultStyleNames.
     */
    private val mDefaultStylePictures: Array<Int> by lazy {
        arrayOf(R.drawable.default_user_style1, R.drawable.default_user_style2, R.drawable.default_user_style3,
                R.drawable.default_user_style4, R.drawable.default_user_style5, R.drawable.default_user_style6)
    }
    /**
     * Paired by index with mDefaultStylePictures; the placeholder loop in doTransaction walks the
     * picture indices, so both arrays need the same length.
     */
    private val mDefaultStyleNames: Array<String> by lazy {
        arrayOf(resources.getString(R.string.app_style_inteeested_young), resources.getString(R.string.app_style_inteeested_elegant),
                resources.getString(R.string.app_style_inteeested_leisure), resources.getString(R.string.app_style_inteeested_plussize),
                resources.getString(R.string.app_style_inteeested_vacation), resources.getString(R.string.app_style_inteeested_summer))
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_style_choose
    }

    override fun initView() {
        // Stores a preference flag recording that this screen has been opened.
        KSPUtils.saveData("style_choose_flag", true)
        val event = MyClickEvent()
        mBinding.click = event
        mAdapter = QuickAdp(this, R.layout.item_user_style_choose, null, event,
                convert = { binding: ItemUserStyleChooseBinding, i: Int, bean: UserStyleBean?, _: Boolean ->
            bean?.apply {
                // Copies the int flag into the observable used by the item layout; only the value
                // 1 counts as selected.
                selectedObs.set(isSelected == 1)
                binding.module = this
                // "-100" marks the placeholders built in doTransaction, whose img is empty; every
                // other entry loads its picture from img.
                if ("-100" != styleId) {
                    PictureUtil.loadImageNoRoundCorner(this@StyleChooseActivity,
                            img, binding.ivStyle)
                } else {
                    // default entries use the bundled pictures
                    binding.ivStyle.setImageResource(mDefaultStylePictures[i])
                }
                binding.tvStyleName.text = styleName
                binding.position = i
            }
        })
        mBinding.rvStyleContainer.apply {
            setHasFixedSize(true)
            // Three columns, so the six placeholders fill two rows.
            layoutManager = GridLayoutManager(this@StyleChooseActivity, 3)
            adapter = mAdapter
        }

            // exposure
        TrackerUtils.commonImpression(AppCommon("styleInterested", screenReferrer, uri()), "tap_your_fave_closed",
                "tap_your_fave_closed", listOf(CommonImpressionItem(null, null, "1", "", "", null)))
        // Both impressions are sent once per initView, before any style data has arrived.
        TrackerUtils.commonImpression(AppCommon("styleInterested", screenReferrer, uri()), "tap_your_fave_in",
                "tap_your_fave_in", listOf(CommonImpressionItem(null, null, "1", "", "", null)))
    }

    override fun doTransaction() {
        styleChooseViewModel.userStyleBeanListLiveData.observe(this, Observer {
            // Null means no data: placeholders are shown and the shop button is disabled, and
            // chooseCount is left unchanged.
            if (null == it) {
                val bean = mutableListOf<UserStyleBean>()
                 for (i in mDefaultStylePictures.indices) {
                    bean.add(UserStyleBean().apply {
                        styleId = "-100"
                        styleName = mDefaultStyleNames[i]
                        isSelected = 0
                        img = ""
                    })
                }
                mBinding.tvShop.setBackgroundColor(resources.getColor(R.color.color_999999))
                mBinding.tvShop.isEnabled = false
                mAdapter?.updateData(bean)
                return@Observer
            }
            val commonImpressionItems = mutableListOf<CommonImpressionItem>()
            // Adds each bean that arrives already selected to chooseCount and builds one
            // impression item per bean with a 1-based position, e.g. the third bean gets "3".
            it.forEachWithIndex { i, styleBean ->
                if (styleBean.isSelected == 1) {
                    chooseCount++
                }
                commonImpressionItems.add(CommonImpressionItem(null, styleBean.img, "${i + 1}", "", "", null))
            }
            TrackerUtils.commonImpression(AppCommon("styleInterested", screenReferrer, uri()),
                    "style_interested", "style_interested", commonImpressionItems)
            // The button is enabled only when at least one style is selected; the same check is
            // repeated after every click.
            if (chooseCount == 0) {
                mBinding.tvShop.setBackgroundColor(resources.getColor(R.color.color_999999))
                mBinding.tvShop.isEnabled = false
            } else {
                mBinding.tvShop.setBackgroundResource(R.drawable.shape_bg_stroke_black_3px)
                mBinding.tvShop.isEnabled = true
            }
            mAdapter?.updateData(it)
        })
        // Called after the observer is attached, so the loaded list reaches it.
        styleChooseViewModel.getStyleInfo()
    }

    override fun uri(): String {
        return "styleInterested"
    }

    /**
     * Running number of selected beans, raised by the observer for preselected items and moved by
     * one on each toggle in onStyleClick.
     */
    var chooseCount = 0
    inner class MyClickEvent : BaseAdapter.ClickListener() {
        /**
         * Flips both isSelected and selectedObs so the bean and its view agree. For example, with
         * chooseCount at 1, tapping the selected item drops the count to 0 and disables the shop
         * button.
         */
        fun onStyleClick(styleBean: UserStyleBean, pos: Int) {
            if (styleBean.isSelected == 1) {
                styleBean.isSelected = 0
                styleBean.selectedObs.set(false)
                chooseCount--
            } else {
                styleBean.isSelected = 1
                styleBean.selectedObs.set(true)
                chooseCount++
            }

            if (chooseCount == 0) {
                mBinding.tvShop.setBackgroundColor(resources.getColor(R.color.color_999999))
                mBinding.tvShop.isEnabled = false
            } else {
                mBinding.tvShop.setBackgroundResource(R.drawable.shape_bg_stroke_black_3px)
                mBinding.tvShop.isEnabled = true
            }
            // A click event is sent only when an item becomes selected, with its 1-based position.
            if (styleBean.isSelected == 1) {
                TrackerUtils.commonClick(AppCommon("styleInterested", screenReferrer, uri()),
                        CommonClick(styleBean.styleId ?: "", "", styleBean.styleId ?: "", "style_interested", "style_interested",
                                "", "picture", styleBean.img, "${pos+1}"))
            }
        }

        fun onSkipClick() {
            // close
            TrackerUtils.commonClick(AppCommon("styleInterested", screenReferrer, uri()),
                    CommonClick("skip", "", "", "tap_your_fave_closed",
                            "tap_your_fave_closed", "", "button", null, "1"))

            // Closes the screen after the skip click has been recorded.
            finish()
        }

        fun onShopClick() {
            val styleBuilder = StringBuffer()
            val list = styleChooseViewModel.userStyleBeanListLiveData.value
            // The list comes from the view model, not the adapter. When the placeholders are on
            // screen this value is null, and ids stay empty.
            if (null != list && list.isNotEmpty()) {
                val ids = ArrayList<String>()
                list.forEachWithIndex { _, styleBean ->
                    if (styleBean.isSelected == 1) {
                        // Only selected beans with a non-empty id other than "-100" are sent.
                        if (!TextUtils.isEmpty(styleBean.styleId) && "-100" != styleBean.styleId) {
                            styleBean.styleId?.let {
                                ids.add(it)
                            }
                        }
                    }
                }
                // Joins the ids with commas, e.g. ["12", "7"] becomes "12,7".
                ids.let {
                    if (it.isNotEmpty()) {
                        it.forEachWithIndex { i, id ->
                            if (i > 0) {
                                styleBuilder.append(",")
                            }
                            styleBuilder.append(id)
                        }
                    }
                }
            }
            // shop
            TrackerUtils.commonClick(AppCommon("styleInterested", screenReferrer, uri()),
                    CommonClick("shop_interested", "", "", "tap_your_fave_in",
                            "tap_your_fave_in", "", "button", null, "1"))

            val shopValue = styleBuilder.toString()
            // An empty string means nothing qualified, so the screen closes without a request.
            if (TextUtils.isEmpty(shopValue)) {
                finish()
            } else {
                this@StyleChooseActivity.showProgress()
                // The request is bound to the DESTROY event. On error the progress is hidden and
                // the screen closes without saving anything; on success the joined ids are stored
                // in the application and in preferences before closing.
                KApi.instance.netPageService.postUserStyleInfo(userStyleId = shopValue)
                        .runWithContext(this@StyleChooseActivity, ActivityEvent.DESTROY,
                                error = { _: Int, _: String ->
                                    this@StyleChooseActivity.hideProgress()
                                    finish()
                                }, sucess = {
                            this@StyleChooseActivity.hideProgress()
                            FDApplication.getInstance().setUserStyleId(shopValue)
                            KSPUtils.saveData("user_style", shopValue)
                            finish()
                        })
            }
        }
    }


}
