/*
 * Lets the user review every goods of one order on one scrolling list, with the delivery and
 * customer service ratings and the submit button below it. The goods rows come from a QuickAdp
 * that CommentOrderViewModel fills a page at a time. A ConcatAdapter places the one-row
 * FooterAdapter after them, so a goods position is the same in both adapters. bindGoodsItem
 * rebuilds each row's rating, options, text watcher and picture strip from its
 * CommentOrderGoodsWrapper, so the wrapper holds all row state and recycled views take no state
 * from a previous row. The view model reports results through live data observed in addObserve:
 * rows to redraw or scroll to, prompt tips, picture status changes, and the end of the whole
 * review.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.bean.CommentFileInfoWrapper
import com.prirevik.fd.bean.CommentOrderGoodsWrapper
import com.prirevik.fd.bean.Second
import com.prirevik.fd.databinding.ActivityCommentOrderListBinding
import com.prirevik.fd.databinding.ItemCommentCustomerBinding
import com.prirevik.fd.databinding.ItemCommentListImagesBinding
import com.prirevik.fd.databinding.ItemFilterItemLayoutBinding
import com.prirevik.fd.databinding.ItemOrderCommentGoodsBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KeyboardManager
import com.prirevik.fd.utils.SystemCameraPhotoUtil
import com.prirevik.fd.widget.SimpleRatingBar
import kotlin.jvm.internal.Ref

/**
 * 订单商品评价列表 (KActivityUtils.toCommentOrder with type 0, extra "order_sn"). The goods still to
 * review are shown a page at a time (CommentOrderViewModel), each row with its star rating, the
 * overall fit / material / same-as-picture options, text and up to five pictures; below them the
 * delivery and customer service ratings and the submit button.
 */
class CommentOrderListActivity : BaseMvvmActivity<ActivityCommentOrderListBinding, CommentOrderViewModel>() {

    /**
     * Set in doTransaction; observers use it null-safely because live data may arrive earlier.
     */
    var orderGoodsAdapter: QuickAdp<CommentOrderGoodsWrapper, ItemOrderCommentGoodsBinding>? = null

    private var orderSn: String = ""
    /**
     * Both rating bindings are created only when FooterAdapter builds its row, so visibility
     * changes made before that are applied again there from the view model.
     */
    private var logisticsBinding: ItemCommentCustomerBinding? = null
    private var customerBinding: ItemCommentCustomerBinding? = null
    /**
     * Disabled while loading, and passed back to clickComment when the user confirms submitting
     * without some pictures.
     */
    private var submitView: TextView? = null
    /**
     * Kept per activity instance, so the size dialog opens at most once per visit.
     */
    private var sizeDialogShown = false

    override fun getLayoutId(): Int = R.layout.activity_comment_order_list

    override fun getVM(): CommentOrderViewModel = ViewModelProviders.of(this).get(CommentOrderViewModel::class.java)

    override fun getResponseStatusTargetLayout(): View = vb.clPageContent

    override fun getExtra() {
        orderSn = intent?.getStringExtra("order_sn") ?: ""
    }

    override fun doTransaction() {
        vb.titleBar.apply {
            title.text = CommonUtil.getText(R.string.app_comments_title)
            title.visibility = View.VISIBLE
            menu.setOnClickListener { finish() }
            righttext.visibility = View.GONE
        }

        val adapter = QuickAdp<CommentOrderGoodsWrapper, ItemOrderCommentGoodsBinding>(
            this, R.layout.item_order_comment_goods, null
        ) { itemBinding, pos, wrapper, _ ->
            bindGoodsItem(itemBinding, pos, wrapper)
        }
        orderGoodsAdapter = adapter
        vb.rvGoodsCommentContainer.layoutManager = LinearLayoutManager(this)
        // The goods come first, so positions from the view model address goods rows directly and
        // the footer always stays last.
        vb.rvGoodsCommentContainer.adapter = ConcatAdapter(adapter, FooterAdapter())

        vm.loadPageData(orderSn)
    }

    override fun addObserve() {
        super.addObserve()
        vm.pageDataLD.observe(this) { data ->
            data ?: return@observe
            vb.flFirstInWhiteBg.visibility = View.GONE
            // A rating row is hidden once the order already has that rating, and shown otherwise.
            logisticsBinding?.root?.visibility = if (data.hasLogisticsRate) View.GONE else View.VISIBLE
            customerBinding?.root?.visibility = if (data.hasCustomerRate) View.GONE else View.VISIBLE
            showBodySizeDialogIfNeeded()
        }
        // A new page replaces all rows and scrolls back to the top.
        vm.curPageOrderGoodsListLD.observe(this) { list ->
            orderGoodsAdapter?.updateData(list ?: emptyList())
            vb.rvGoodsCommentContainer.scrollToPosition(0)
        }
        // Redraws the row with empty content and scrolls it to the top of the list so the prompt
        // can be seen.
        vm.showEmptyEditContentIndexLD.observe(this) { index ->
            index ?: return@observe
            orderGoodsAdapter?.notifyItemChanged(index)
            (vb.rvGoodsCommentContainer.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
        }
        // Same as above, but without scrolling.
        vm.showEmptyEditContentIndexLD2.observe(this) { index ->
            index ?: return@observe
            orderGoodsAdapter?.notifyItemChanged(index)
        }
        // A null or negative position means no row to redraw.
        vm.handlePictureStatusChangeLD.observe(this) { pos ->
            if (pos != null && pos >= 0) orderGoodsAdapter?.notifyItemChanged(pos)
        }
        vm.hideSoftKeyboardLD.observe(this) {
            KeyboardManager.hideSoftInput(this, window.decorView)
        }
        vm.logisticsRateLD.observe(this) {
            logisticsBinding?.tvNeedShowTips?.visibility = View.VISIBLE
        }
        vm.customerRateLD.observe(this) {
            customerBinding?.tvNeedShowTips?.visibility = View.VISIBLE
        }
        vm.checkedSomeImageErrorStatusLD.observe(this) {
            // Some pictures are still uploading or failed: the user may submit without them.
            if (!isFinishing) {
                // Confirming calls clickComment again with true, in place of the false that the
                // submit button passes.
                DialogFactory.createDialogStyleABCD(this, null,
                    CommonUtil.getText(R.string.order_upload_picture_fail_alert_submit),
                    CommonUtil.getText(R.string.app_cancel),
                    CommonUtil.getText(R.string.app_acc_needhelp_submit)) { submit ->
                    if (submit) submitView?.let { vm.clickComment(it, true) }
                }.show(supportFragmentManager, "comment_image_error")
            }
        }
        // Opens the success screen with the page's total points and coupon count, then closes this
        // screen.
        vm.allOrderGoodsCommentDoneLD.observe(this) {
            KActivityUtils.toCommentSuccessActivity(this, orderSn,
                vm.currentCommentTotalPoints.toString(), vm.currentCommentTotalCouponNum.toString())
            finish()
        }
    }

    /**
     * Stops repeated submits while a request is running.
     */
    override fun onLoading(loading: Boolean) {
        submitView?.isEnabled = !loading
    }

    /**
     * Counts the goods' review points into the page's earned points once its text is long enough,
     * and takes them out again when the text gets too short.
     */
    fun changeGetPointsNum(canGetPoints: Boolean, wrapper: CommentOrderGoodsWrapper) {
        // pointsChangedPending records whether this goods' points are counted now, so repeated
        // calls with the same value change nothing. For example, with reviewPoints 10 and 30
        // already counted, true gives 40, true again gives 40, and false gives 30.
        if (canGetPoints == wrapper.pointsChangedPending) return
        wrapper.pointsChangedPending = canGetPoints
        val points = wrapper.orderGoods?.reviewPoints ?: 0
        val got = vm.curPageGotPointsLD.value ?: 0
        // The subtraction floors at 0, so removing 10 from 5 gives 0.
        vm.curPageGotPointsLD.value = if (canGetPoints) got + points else (got - points).coerceAtLeast(0)
    }

    private fun showBodySizeDialogIfNeeded() {
        // No size data, or goods that are neither clothes nor shoes, means no dialog.
        val bodySize = vm.bodySize ?: return
        if (sizeDialogShown || !(bodySize.isClothes || bodySize.isShoes)) return
        // The saved sizes in the user's unit are checked: cm when cmOrInch is "cm", inch
        // otherwise.
        val sizes = if ("cm" == bodySize.cmOrInch) bodySize.cm else bodySize.inch
        // Asked once per visit, and only while no height has been saved yet.
        if (sizes.height.isNotEmpty() || isFinishing) return
        sizeDialogShown = true
        DialogFactory.createCommentSizeInfoDialog(this, bodySize, BodySizeCallback(this), DialogIntCallback)
            .show(supportFragmentManager, "comment_size_info")
    }

    private fun bindGoodsItem(itemBinding: ItemOrderCommentGoodsBinding, pos: Int, wrapper: CommentOrderGoodsWrapper) {
        itemBinding.module = wrapper

        // rating
        val sameAsPicImage = ArrayList<ImageView>()
        val sameAsPicRecyclerView = ArrayList<RecyclerView>()
        // The old listener is removed first, so restoring the stored rating does not go through
        // the listener of a previous binding.
        itemBinding.ratingbar.setOnRatingChangedListener(null)
        itemBinding.ratingbar.rating = wrapper.rate
        // The rating tip shows only while needCheck is set and the rate is still 0.
        itemBinding.tvNeedRatingTips.visibility = if (wrapper.needCheck && wrapper.rate == 0f) View.VISIBLE else View.GONE
        // The detailed options open only once a star rating is given.
        itemBinding.clRatingDetail.visibility = if (wrapper.rate > 0f) View.VISIBLE else View.GONE
        itemBinding.ratingbar.setOnRatingChangedListener(
            CommentItemRatingListener(itemBinding, this, wrapper, sameAsPicImage, sameAsPicRecyclerView, pos))

        val rateItems = wrapper.orderGoods?.rate_item_list
        // overall fit: one choice of rate_item_list[0].second_list
        itemBinding.tvOvrallFitTitle.text = rateItems?.getOrNull(0)?.name
        itemBinding.llOvrallFit.removeAllViews()
        // A missing rate item or option list gives no options and no tip.
        val fitOptions = rateItems?.getOrNull(0)?.second_list ?: emptyList()
        fitOptions.forEach { second ->
            itemBinding.llOvrallFit.addView(optionView(second.name, second.checked) {
                // Single choice, matched by identity, so options with the same name don't both
                // stay checked; redrawing the whole row then updates every option's background.
                fitOptions.forEach { it.checked = it === second }
                itemBinding.tvNeedOvrallTips.visibility = View.GONE
                orderGoodsAdapter?.notifyItemChanged(pos)
            })
        }
        // The tip needs options to exist, so goods without fit options never show it.
        itemBinding.tvNeedOvrallTips.visibility =
            if (wrapper.needCheck && fitOptions.isNotEmpty() && fitOptions.none { it.checked }) View.VISIBLE else View.GONE

        // material: any of rate_item_list[1].reason_list
        val reasons = rateItems?.getOrNull(1)?.reason_list ?: emptyList()
        itemBinding.tvMaterialTitle.text = rateItems?.getOrNull(1)?.name
        // Material reasons are laid out three to a line, and any number of them can be picked.
        itemBinding.llMaterial.layoutManager = GridLayoutManager(this, 3)
        itemBinding.llMaterial.adapter = QuickAdp<com.prirevik.fd.bean.Reason, ItemFilterItemLayoutBinding>(
            this, R.layout.item_filter_item_layout, reasons
        ) { b, _, reason, _ ->
            b.tvName.text = reason.name
            b.tvName.isSelected = reason.checked
            b.ivSelect.visibility = if (reason.checked) View.VISIBLE else View.GONE
            b.tvName.setOnClickListener {
                reason.checked = !reason.checked
                itemBinding.tvNeedMaterialTips.visibility = View.GONE
                // Only the grid is redrawn, not the whole goods row.
                itemBinding.llMaterial.adapter?.notifyDataSetChanged()
            }
        }

        // same as picture: one choice of rate_item_list[2].second_list, each with its own reasons
        itemBinding.tvSameAsPicTitle.text = rateItems?.getOrNull(2)?.name
        itemBinding.llSameAsPic.removeAllViews()
        rateItems?.getOrNull(2)?.second_list?.forEach { second ->
            val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
            val icon = ImageView(this).apply {
                setImageResource(R.drawable.selector_address_radiobutton_status_bg)
                isSelected = second.checked
            }
            val name = TextView(this).apply { text = second.name }
            val reasonList = RecyclerView(this).apply {
                layoutManager = LinearLayoutManager(this@CommentOrderListActivity)
                // Within apply, adapter and its refresh refer to this reason list, so a tap
                // redraws only this option's reasons.
                adapter = QuickAdp<com.prirevik.fd.bean.ReasonX, ItemFilterItemLayoutBinding>(
                    this@CommentOrderListActivity, R.layout.item_filter_item_layout, second.reason_list
                ) { b, _, reason, _ ->
                    b.tvName.text = reason.name
                    b.tvName.isSelected = reason.checked
                    b.ivSelect.visibility = if (reason.checked) View.VISIBLE else View.GONE
                    b.tvName.setOnClickListener {
                        reason.checked = !reason.checked
                        itemBinding.tvNeedSameAsPicTips.visibility = View.GONE
                        adapter?.notifyDataSetChanged()
                    }
                }
                // The reasons are shown only for the checked option, and only when it has any.
                visibility = if (second.checked && second.reason_list?.isNotEmpty() == true) View.VISIBLE else View.GONE
            }
            // The icon and its reason list are added at the same index, which the click handler
            // relies on to pair them.
            sameAsPicImage.add(icon)
            sameAsPicRecyclerView.add(reasonList)
            val row = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                addView(icon)
                addView(name)
            }
            // The listener is built from the values the companion handler below takes, with this
            // option's own icon as the clicked image.
            row.setOnClickListener(`_$$Lambda$CommentOrderListActivity$LY1pthcvEZ9Z9sth0bK1AJ3zP6o`(
                itemBinding, second, wrapper, sameAsPicImage, sameAsPicRecyclerView, icon))
            column.addView(row)
            column.addView(reasonList)
            itemBinding.llSameAsPic.addView(column)
        }
        // After a refused submit: the picked option has reasons and none of them is picked.
        val reasonMissing = rateItems?.getOrNull(2)?.second_list?.any { second ->
            second.checked && second.reason_list?.isNotEmpty() == true && second.reason_list.none { it.checked } } == true
        // The same-as-picture tip shows only when needCheck is set and the checked option's
        // reasons are all unpicked.
        itemBinding.tvNeedSameAsPicTips.visibility = if (wrapper.needCheck && reasonMissing) View.VISIBLE else View.GONE

        // comment text
        (itemBinding.etCommentWritingContent.getTag(R.id.et_comment_writing_content) as? CommentItemTextWatcher)?.let {
            // Views are recycled, so the watcher stored by an earlier bind must be removed, or
            // typing here would also write into another goods' wrapper.
            itemBinding.etCommentWritingContent.removeTextChangedListener(it)
        }
        val text = wrapper.commentObs.get() ?: ""
        // Text is set only when it differs, which keeps the cursor in place. The old watcher is
        // already removed, so this does not write back.
        if (itemBinding.etCommentWritingContent.text.toString() != text) {
            itemBinding.etCommentWritingContent.setText(text)
        }
        val watcher = CommentItemTextWatcher(wrapper, itemBinding, this)
        itemBinding.etCommentWritingContent.addTextChangedListener(watcher)
        // The watcher is stored on the view so the next bind can find it and remove it.
        itemBinding.etCommentWritingContent.setTag(R.id.et_comment_writing_content, watcher)
        itemBinding.tvCommentWritingErrorTips.setVisibilityOnce(if (wrapper.showErrorTipsCheck) View.VISIBLE else View.GONE)

        // pictures
        val images = wrapper.commentImageInfoList
        itemBinding.rvUploadedImages.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        itemBinding.rvUploadedImages.adapter = QuickAdp<CommentFileInfoWrapper, ItemCommentListImagesBinding>(
            this, R.layout.item_comment_list_images, images, convert = CommentUploadImagesAdapterLambda(wrapper, this, pos))
        // Shows the picture count against the limit, for example "3/5".
        itemBinding.tvPictureCounter.text = "${images.size}/$MAX_PICTURES"
        itemBinding.ivAddPictureButton.visibility = if (images.size < MAX_PICTURES) View.VISIBLE else View.GONE
        itemBinding.ivAddPictureButton.setOnClickListener {
            // The view model keeps which row asked for a picture, because the result comes back
            // later through onActivityResult.
            vm.currentHandlePictureWrapper = wrapper
            vm.currentHandlePicturePos = pos
            SystemCameraPhotoUtil.instance.doAddPictureClick(this)
        }
    }

    private fun optionView(name: String, checked: Boolean, onClick: () -> Unit): View =
        TextView(this).apply {
            text = name
            isSelected = checked
            setBackgroundResource(if (checked) R.drawable.product_size_select_bg else R.drawable.product_size_no_select_bg)
            // Eight dp of horizontal padding and four dp of vertical padding, plus an eight dp gap
            // after each option.
            val gap = CommonUtil.dip2px(context, 8f)
            setPadding(gap, gap / 2, gap, gap / 2)
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { marginEnd = gap }
            setOnClickListener { onClick() }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        SystemCameraPhotoUtil.instance.onActivityResult(this, requestCode, resultCode, data) pic@{
            // If no row is recorded, the picked picture is dropped.
            val wrapper = vm.currentHandlePictureWrapper ?: return@pic
            val picture = this@pic
            val info = CommentFileInfoWrapper().apply { picUri = picture }
            wrapper.commentImageInfoList.add(info)
            // A picture added while the text is empty makes that row show its text tip.
            wrapper.showErrorTipsCheck = wrapper.commentObs.get().isNullOrEmpty()
            // The row is redrawn at the stored position, so the new picture appears before its
            // upload ends.
            orderGoodsAdapter?.notifyItemChanged(vm.currentHandlePicturePos)
            vm.uploadImageFile(info)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        SystemCameraPhotoUtil.instance.onRequestPermissionResult(this, requestCode, permissions, grantResults)
    }

    /**
     * One row under the goods: the delivery and customer service ratings and the submit button.
     */
    private inner class FooterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Always exactly one row after the goods.
         */
        override fun getItemCount(): Int = 1

        /**
         * All footer views are built here and hold their own state, so onBindViewHolder has
         * nothing to do.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val footer = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val logistics = rateRow(footer, R.string.app_acc_orderdetail_develivery, vm.logisticsRate) { binding, record ->
                LogisticsRatingListener(binding, record, this@CommentOrderListActivity)
            }
            logistics.etServiceOptional.addTextChangedListener(LogisticsTextWatcher(this@CommentOrderListActivity))
            // Hidden when the order already has a delivery rating.
            logistics.root.visibility = if (vm.hasLogisticsRate) View.GONE else View.VISIBLE
            logisticsBinding = logistics

            val customer = rateRow(footer, R.string.app_acc_online_service, vm.customerRate) { binding, record ->
                CustomerRatingListener(binding, record, this@CommentOrderListActivity)
            }
            customer.etServiceOptional.addTextChangedListener(CustomerTextWatcher(this@CommentOrderListActivity))
            customer.root.visibility = if (vm.hasCustomerRate) View.GONE else View.VISIBLE
            customerBinding = customer

            val submit = TextView(parent.context).apply {
                text = CommonUtil.getText(R.string.app_acc_needhelp_submit)
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setBackgroundResource(R.drawable.selector_color_black_cccccc)
                val gap = CommonUtil.dip2px(context, 16f)
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dip2px(context, 48f)).apply { setMargins(gap, gap, gap, gap) }
                // A normal submit passes false; only the picture warning dialog passes true.
                setOnClickListener { vm.clickComment(it, false) }
            }
            footer.addView(submit)
            submitView = submit
            return object : RecyclerView.ViewHolder(footer) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }

        /**
         * Builds one rating row: a title is inserted at index 0 and a rating bar at index 1, in
         * front of the layout's own children. record starts at the stored rating and is shared
         * with the listener, while the general text, optional text and tip views start hidden.
         */
        private fun rateRow(parent: LinearLayout, titleRes: Int, rating: Float,
                            listener: (ViewDataBinding, Ref.FloatRef) -> SimpleRatingBar.OnRatingChangedListener): ItemCommentCustomerBinding {
            val binding: ItemCommentCustomerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_comment_customer, parent, false)
            val row = binding.root as ViewGroup
            row.addView(TextView(parent.context).apply { text = CommonUtil.getText(titleRes) }, 0)
            val record = Ref.FloatRef().apply { element = rating }
            val ratingBar = SimpleRatingBar(parent.context).apply {
                this.rating = rating
                setOnRatingChangedListener(listener(binding, record))
            }
            row.addView(ratingBar, 1)
            binding.tvGeneral.visibility = View.GONE
            binding.etServiceOptional.visibility = View.GONE
            binding.tvNeedShowTips.visibility = View.GONE
            parent.addView(row)
            return binding
        }
    }

    companion object {
        /**
         * The per-goods picture limit, used for the counter and the add button.
         */
        private const val MAX_PICTURES = 5

        /**
         * Click on one same-as-picture option: it becomes the only checked option of the row, its
         * reasons open and the others close with their reasons cleared.
         */
        @JvmStatic
        fun `_lambda$LY1pthcvEZ9Z9sth0bK1AJ3zP6o`(
            itemBinding: ItemOrderCommentGoodsBinding,
            second: Second,
            wrapper: CommentOrderGoodsWrapper,
            sameAsPicImage: ArrayList<ImageView>,
            sameAsPicRecyclerView: ArrayList<RecyclerView>,
            imageView: ImageView,
            view: View?
        ) {
            // Every other option is unchecked and its reasons are cleared, so only the clicked
            // option keeps picks.
            wrapper.orderGoods?.rate_item_list?.getOrNull(2)?.second_list?.forEach { other ->
                if (other !== second) {
                    other.checked = false
                    other.reason_list?.forEach { it.checked = false }
                }
            }
            second.checked = true
            // The clicked icon's index gives the reason list that belongs to it, since both lists
            // were filled in the same order.
            val index = sameAsPicImage.indexOf(imageView)
            sameAsPicImage.forEach { it.isSelected = it === imageView }
            sameAsPicRecyclerView.forEachIndexed { i, rv ->
                rv.visibility = if (i == index && second.reason_list?.isNotEmpty() == true) View.VISIBLE else View.GONE
                rv.adapter?.notifyDataSetChanged()
            }
            itemBinding.tvNeedSameAsPicTips.visibility = View.GONE
        }
    }
}
