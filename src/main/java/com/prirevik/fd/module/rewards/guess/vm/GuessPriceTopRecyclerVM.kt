/*
 * Runs a price-guessing card: a snapping horizontal list of products, plus a seek bar whose range
 * spans the current product's left to right shop price, with a floating price label kept above the
 * thumb. bind stores the model and fills the LiveData values through setupGuessPrice. After the
 * first layout it places the label and may show a one-time guide overlay. A guess flows from
 * guessPriceClick through login if needed, then checkPrice and requestPrice, whose result dialog
 * can move to the next product through smoothScrollPosition and setupGuessPrice. mRequesting is
 * shared across these steps to block repeated submissions, and showNoTimesTips both flags the
 * no-tries state and blocks seek bar touches.
 */
package com.prirevik.fd.module.rewards.guess.vm

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.GuessPriceModel
import com.prirevik.fd.bean.GuessPriceTopModel
import com.prirevik.fd.bean.GuessTempModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.databinding.GuideGuessPriceLayoutBinding
import com.prirevik.fd.databinding.ItemGuessPriceTopLayoutBinding
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.module.rewards.guess.adapter.GuessPriceTopAdapter
import com.prirevik.fd.module.rewards.guess.repository.GuessPriceRepository
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.ScreenUtils
import com.prirevik.fd.widget.recyclerview.SnapScaleHelper
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import java.util.TimeZone
import kotlin.jvm.Volatile

class GuessPriceTopRecyclerVM(private val fragmentManager: FragmentManager) : BaseRecyclerViewVM<GuessPriceModel>() {
    companion object {
        const val TOP_ITEM_TYPE = 1
        /**
         * Converted with CommonUtil.dip2px and used as the empty inset on each side of the seek
         * bar track when placing the price label.
         */
        const val HORIZONTAL_DISTANCE = 63f
    }

    var adapter: GuessPriceTopAdapter? = null
    var data: GuessPriceModel? = null
    private var mGuideGuessPriceLayoutBinding: GuideGuessPriceLayoutBinding? = null

    /**
     * Written from repository callbacks and the dialog callback, and read on each guess tap.
     */
    @Volatile
    internal var mRequesting = false
    var choosePrice: MutableLiveData<Int> = MutableLiveData()
    var minPrice: MutableLiveData<Int> = MutableLiveData()
    var maxPrice: MutableLiveData<Int> = MutableLiveData()
    /**
     * Seek bar range, equal to right_shop_price minus left_shop_price, so a progress value plus
     * minPrice gives a real price.
     */
    var max: MutableLiveData<Int> = MutableLiveData()
    var progress: MutableLiveData<Int> = MutableLiveData()
    var smoothScrollPosition: MutableLiveData<Int> = MutableLiveData()
    /**
     * When true, the seek bar's touch listener in bind returns true and consumes every touch, so
     * the thumb cannot be dragged.
     */
    var showNoTimesTips: MutableLiveData<Boolean> = MutableLiveData()
    internal val mSnapScaleHelper = SnapScaleHelper()
    private val mGson: Gson by lazy {
        Gson()
    }
    private val mGuessPriceRepository: GuessPriceRepository by lazy {
        GuessPriceRepository(viewModelScope)
    }

    /**
     * Maps the single view type to its item layout and a factory that creates a fresh
     * GuessPriceTopItemRecyclerVM for each holder.
     */
    private val inVhMap = sparseOf<RecyclerViewVHMapModel<GuessPriceTopModel>>(
        TOP_ITEM_TYPE to RecyclerViewVHMapModel(
            R.layout.item_guess_price_top_item_layout, { GuessPriceTopItemRecyclerVM() }
        )
    )


    override fun bind(data: GuessPriceModel, position: Int) {
        // The impression is sent and data is stored even when the product list is empty; in that
        // case no adapter is created and nothing else is set up.
        tryToGuessImpressionTracker()
        this.data = data
        if (data.productsList.isNullOrEmpty()) {
            return
        }
        adapter = GuessPriceTopAdapter(inVhMap)
        smoothScrollPosition.value = data.currentPosition
        setupGuessPrice(smoothScrollPosition.value ?: 0)
        with(this.viewDataBinding as ItemGuessPriceTopLayoutBinding) {
            snapRecyclerView.interceptorTouch = true
            seekBar.setOnTouchListener { _, _ ->
                showNoTimesTips.value ?: false
            }
            //布局完成后定位select_price，首次进入时展示引导
            choosePriceView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // Widths are zero before layout, so the label margin is computed only here. The
                // listener removes itself so this runs once per bind.
                override fun onGlobalLayout() {
                    choosePriceView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    computeChoosePriceMarginStart(progress.value ?: 0)
                    if (!SPUtils.getBoolean("guide_guess")) {
                        // The guide flag is only set inside showGuidLayout, and only when context
                        // is an Activity, so for any other context this check passes on every
                        // bind.
                        showGuidLayout(seekBar.bottom)
                    }
                }
            })
        }

        adapter?.addData(data.productsList)
        mSnapScaleHelper.attachToRecyclerView((viewDataBinding as ItemGuessPriceTopLayoutBinding).snapRecyclerView)
    }

    internal fun setupGuessPrice(position: Int) {
        // The return inside apply exits setupGuessPrice itself. The local data shadows the field
        // and is the product at the given position.
        data?.apply {
            if (productsList.isNullOrEmpty()) {
                return
            }
            showNoTimesTips.value = this.leftTimes <= 0
            val data = productsList[position]
            minPrice.value = data.left_shop_price
            maxPrice.value = data.right_shop_price
            max.value = data.right_shop_price - data.left_shop_price
            // Starts the thumb at the midpoint. For example, prices 100 to 300 give max 200,
            // progress 100 and choosePrice 200. Integer division rounds down, so a max of 201
            // gives progress 100.
            progress.value = (max.value ?: 1) / 2
            choosePrice.value = (progress.value ?: 0) + (minPrice.value ?: 0)

            //设置select_price左右居中
            (this@GuessPriceTopRecyclerVM.viewDataBinding as ItemGuessPriceTopLayoutBinding)
                .choosePriceView.layoutParams.run {
                    (this as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL)
                    // Re-adding the centering rule, together with the midpoint progress, centers
                    // the label again whenever a new product is set up after a drag removed the
                    // rule.
                    computeChoosePriceMarginStart(progress.value ?: 0)
                }
        }
    }

    //选中后设置select_price的位置
    internal fun computeChoosePriceMarginStart(progress: Int) {
        with(this.viewDataBinding as ItemGuessPriceTopLayoutBinding)
        {
            // Maps progress onto the inset track, then shifts left by half the label width so the
            // label centers on the thumb. For example, a width of 1000 with an inset of 189 gives
            // a track of 622; progress 50 of 100 gives 311, minus half of a 120-wide label gives
            // 251, plus 189 gives 440. A max of 0 or null is treated as 1.
            val calculateMarginStart =
                (seekBar.width - (CommonUtil.dip2px(context, HORIZONTAL_DISTANCE) * 2)) * progress /
                        (if (max.value == 0) 1 else max.value ?: 1) -
                        (choosePriceView.width / 2) +
                        CommonUtil.dip2px(context, HORIZONTAL_DISTANCE)
            // In right-to-left layouts the same distance is applied as the right margin, because
            // the track runs from the right edge.
            if (CommonUtil.isRtl(context)) {
                (choosePriceView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin =
                    calculateMarginStart
            } else {
                (choosePriceView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin =
                    calculateMarginStart
            }
        }
    }

    internal
    fun showGuidLayout(bottom: Int) {
        if (context is Activity) {
            SPUtils.putBoolean("guide_guess", true)
            val inflate = LayoutInflater.from(context)
            val binding: GuideGuessPriceLayoutBinding = DataBindingUtil.inflate(
                inflate,
                R.layout.guide_guess_price_layout,
                null,
                false
            )
            (context as Activity).findViewById<ViewGroup>(android.R.id.content)
                .addView(binding.root)
            val layoutParams = binding.guideSeekBar.layoutParams as ViewGroup.MarginLayoutParams
            // Screen height minus the navigation bar, the status bar, 44dp and the real seek bar's
            // bottom. For example, 2000 - 100 - 60 - 132 - 800 gives a bottom margin of 908.
            layoutParams.bottomMargin = ScreenUtils.getScreenHeight() -
                    ImmersionBar.getNavigationBarHeight(context as Activity) -
                    ImmersionBar.getStatusBarHeight(context as Activity) -
                    CommonUtil.dip2px(context, 44f) - bottom
            // The guide's seek bar consumes all touches, so it only displays and cannot be
            // dragged.
            binding.guideSeekBar.setOnTouchListener{_, _ -> true}
            binding.setVariable(BR.vm, this)
            binding.executePendingBindings()
            mGuideGuessPriceLayoutBinding = binding
        }
    }

    //点击蒙层不做处理
    fun guideContainerClick() {}

    fun guideGetItClick() {
        // The overlay stays attached to the content view and is only hidden.
        mGuideGuessPriceLayoutBinding?.root?.visibility = View.GONE
    }

    fun setOnSeekBarChangeListener():SeekBar.OnSeekBarChangeListener {
        return object : SeekBar.OnSeekBarChangeListener {
            /**
             * fromUser is not checked, so programmatic progress changes also update choosePrice
             * and move the label.
             */
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                seekBar?.run {
                    choosePrice.value = progress + (minPrice.value ?: 0)
                    computeChoosePriceMarginStart(progress)
                }
            }

            /**
             * Without removing the rule, the centering would compete with the margin that
             * computeChoosePriceMarginStart sets while dragging.
             */
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                //取消select_price左右居中
                (this@GuessPriceTopRecyclerVM.viewDataBinding as ItemGuessPriceTopLayoutBinding)
                    .choosePriceView.layoutParams.run {
                        (this as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL, 0)
                    }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        }
    }

    fun guessPriceClick() {
        // The click is tracked before the login check, so it is counted even when the user is sent
        // to log in.
        tryToGuessTrackerClick()
        if (UserInfoManager.get().isLoginIn().not()) {
            toLogin()
            return
        }
        checkPrice()
    }

    private fun tryToGuessTrackerClick() {
        StatisticServices.instance.guessPriceStatisticService.commonClick(
            "guess_price_try",
            "guess_price",
            "guess_price",
            "guess_price_try",
            "button"
        )
    }

    private fun toLogin() {
        // A successful login callback continues straight into checkPrice with whatever price was
        // chosen before leaving.
        KActivityUtils.toFdLoginActivity(context, 4098, "", false, false, null, false,
            loginCallback = object : Login2Activity.OnLoginCallback {
                override fun onLogin(success: Boolean, data: Bundle) {
                    if (success) {
                        checkPrice()
                    }
                }
            })
    }

    private fun checkPrice() {
        data?.let {
            // The product is picked by the snap helper's current position, not by
            // data.currentPosition.
            val guessPriceTopModel = it.productsList?.get(mSnapScaleHelper.getCurrentItemPos())
            if (guessPriceTopModel != null) {
                guessPriceTopModel.choosePrice = choosePrice.value ?: 0
                requestPrice(guessPriceTopModel, it)
                // Appends the goods id to a JSON history in preferences whatever requestPrice
                // decides. The list is not deduplicated, so guessing the same product again adds
                // it again.
                val guessGoodsIds = SPUtils.getString("guess_goods_ids")
                if (TextUtils.isEmpty(guessGoodsIds).not()) {
                    val guessTempModel = mGson.fromJson(guessGoodsIds, GuessTempModel::class.java)
                    guessTempModel.goodsHistory.add(guessPriceTopModel.goods_id)
                    SPUtils.putString("guess_goods_ids", mGson.toJson(guessTempModel))
                } else {
                    val guessTempModel = GuessTempModel(mutableListOf(guessPriceTopModel.goods_id))
                    SPUtils.putString("guess_goods_ids", mGson.toJson(guessTempModel))
                }
            }
        }
    }

    private fun requestPrice(guessGoods: GuessPriceTopModel, model: GuessPriceModel) {
        // mRequesting guards against repeated taps while a request is in flight or its dialog is
        // still open. It is cleared in onError, in the 10007 branch and in the dialog callback.
        if (!mRequesting) {
            mRequesting = true
            // The request carries the goods id, the chosen price and the device's default time
            // zone id as strings.
            mGuessPriceRepository.checkGuessPrice(mutableMapOf("goodsId" to guessGoods.goods_id.toString(),
                "price" to guessGoods.choosePrice.toString(),
                "timeZone" to TimeZone.getDefault().id),
                onError = {
                    mRequesting = false
                },
                onSuccess = {
                    checkPriceDialogImpressionTracker(it.result)
                    if (it.result == 10007) {//没有掰价机会
                        showNoTimesTips.value = true
                        mRequesting = false
                    } else {
                        DialogFactory.createGuessCheckPriceDialog(context,
                            it,
                            operation = {
                                if (it.leftTimes > 0) {//本次还有竞猜次数
                                    // Moves on only when a next product exists. With 3 products,
                                    // position 1 is below 2 and advances to 2; position 2 does
                                    // not, so the tips are shown.
                                    if (mSnapScaleHelper.getCurrentItemPos() < (model.productsList?.size ?: 0) - 1) {//表示还有价格可以选择
                                        model.currentPosition = mSnapScaleHelper.getCurrentItemPos() + 1
                                        smoothScrollPosition.value = model.currentPosition
                                        setupGuessPrice(model.currentPosition)
                                    } else {
                                        showNoTimesTips.value = true
                                    }
                                } else {
                                    showNoTimesTips.value = true
                                }
                                mRequesting = false
                            }).show(fragmentManager, "CheckPriceDialog")
                    }
                })
        }
    }

    private fun checkPriceDialogImpressionTracker(result: Int) {
        // Result codes are grouped for tracking; any code not listed, 10007 included, is reported
        // as fail.
        val action = when (result) {
            10001, 10002 -> {
                "success"
            }
            10003, 10004 -> {
                "approach"
            }
            else -> {
                "fail"
            }
        }
        StatisticServices.instance.guessPriceStatisticService.commonImpression(
            "guess_price",
            "guess_price",
            "guess_price_result",
            "guess_price_result",
            "button",
            action
        )
    }

    private fun tryToGuessImpressionTracker() {
        StatisticServices.instance.guessPriceStatisticService.commonImpression(
            "guess_price",
            "guess_price",
            "guess_price_try",
            "guess_price_try",
            "button"
        )
    }
}
