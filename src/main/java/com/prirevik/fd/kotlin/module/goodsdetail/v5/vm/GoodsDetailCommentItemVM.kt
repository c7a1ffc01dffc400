/*
 * Binds one product review to a reusable list item and toggles its "helpful" mark on the server.
 * bind keeps the review and binding, seeds the helpful and countHelp LiveData from the review,
 * then fills the avatar, rating, colour swatch, body-size rows and a four-line collapsible
 * comment. onHelpClick posts the flipped flag; on success it updates the review's own fields,
 * pushes them to the LiveData and swaps the star icon through the binding that bind saved.
 * getAdapter builds the photo strip from the same review and reports taps through the constructor
 * callback.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5.vm

import android.graphics.Color
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.prirevik.common.util.Utils
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.HelpfulBean
import com.prirevik.fd.bean.ProductDescription
import com.prirevik.fd.bean.ReviewBean
import com.prirevik.fd.databinding.ItemGoodsDetailComment0308LayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailModelInfoItemBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.ErrorUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.URLBuilder
import com.prirevik.fd.widget.TextViewSuffixWrapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import kotlin.math.ceil

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * itemClick receives a Bundle with the gallery urls, comment list and absolute picture position,
 * plus the tapped view.
 */
class GoodsDetailCommentItemVM(private val itemClick: (Bundle, View) -> Unit) : ViewModel() {
    var data: ReviewBean? = null
    /**
     * Guards against overlapping requests: set before the call, cleared in both onNext1 and
     * onError1.
     */
    var loading: Boolean = false//点赞接口回调
    var helpful: MutableLiveData<Int> = MutableLiveData(0)
    var countHelp: MutableLiveData<Int> = MutableLiveData(0)
    private var mBinding: ItemGoodsDetailComment0308LayoutBinding? = null
    fun bind(data: ReviewBean, binding: ItemGoodsDetailComment0308LayoutBinding) {
        this.data = data
        mBinding = binding
        // Seeded from the bean so a reused item view shows this review's state, not the previous
        // one's.
        countHelp.value = data.countHelp
        helpful.value = data.isHelpful
        binding.setVariable(BR.vm, this)

        //加载头像
        PictureUtil.loadImageWithoutCircle(
            binding.root.context,
            data.avatar,
            R.drawable.icon_comment_default_logo,
            binding.userAvater
        )

        //加载评星
        binding.ratingBar.rating = ceil((data.rating ?: 0f).toDouble()).toFloat()
        binding.ratingBar.isEnabled = false

        // Both views are reset to visible first because the item is reused, and the branch below
        // may hide them.
        binding.colorRbg.setVisibilityOnce(View.VISIBLE)
        binding.color.setVisibilityOnce(View.VISIBLE)

        //颜色
        if (!TextUtils.isEmpty(data.rgb)) {
            // Clears any base64 bitmap left by a previous review so the background colour is what
            // shows.
            binding.colorRbg.setImageDrawable(null)
            try {
                // A colour named "white" in any case uses a drawable instead of the rgb fill;
                // parseColor throws on a malformed rgb, which is caught and leaves the swatch
                // unchanged.
                if ("white" != data.color?.lowercase(Locale.getDefault())
                ) {
                    binding.colorRbg.setBackgroundColor(Color.parseColor(data.rgb))
                } else {
                    binding.colorRbg.setBackgroundResource(R.drawable.item_comment_color_white)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else{
            if(!TextUtils.isEmpty(data.img64)){
                binding.colorRbg.setImageBitmap(CommonUtil.base64Convert2Bitmap(data.img64))
            }else{
                binding.colorRbg.setVisibilityOnce(View.GONE)
                binding.color.setVisibilityOnce(View.GONE)
            }
        }

        //model
        var adapter = binding.commentSizeModel.adapter
        // The adapter is created once per list view and later binds only swap its data; a null
        // bodySize keeps the old rows, but the layout is then hidden since bodySizeShow isn't 1.
        if (adapter == null) {
            binding.commentSizeModel.adapter = QuickAdp(
                Utils.getApp(), R.layout.item_goods_detail_model_info_item,
                data.bodySize?.convertBodySizeToList()
            )
            { binding: ItemGoodsDetailModelInfoItemBinding, _, module: ProductDescription?, _ ->
                binding.module = module
                binding.tvName.setTextColor(CommonUtil.getColor(R.color.color_666666))
            }
        } else {
            data.bodySize?.convertBodySizeToList()?.let {
                (adapter as? QuickAdp<ProductDescription, ItemGoodsDetailModelInfoItemBinding>)?.updateData(it)
            }
        }
        // Rows start hidden on every bind; tapping the layout shows the rows and hides the layout
        // itself, with no way back.
        binding.commentSizeModel.setVisibilityOnce(View.GONE)
        binding.commentSizeModelLayout.setVisibilityOnce(
            if (data.bodySize?.bodySizeShow == 1)
                View.VISIBLE
            else
                View.GONE
        )

        binding.commentSizeModelLayout.setOnClickListener {
            binding.commentSizeModel.setVisibilityOnce(View.VISIBLE)
            binding.commentSizeModelLayout.setVisibilityOnce(View.GONE)

        }

        // The comment is limited to four lines with a "... view more" style suffix appended.
        val wrapper = TextViewSuffixWrapper(binding.commentContent)
        wrapper.targetLineCount = 4
        wrapper.setMainContent(data.comment.toString())
        wrapper.setSuffix("... ${CommonUtil.getText(R.string.app_common_view_more)}")
        wrapper.suffix?.let { it ->
            wrapper.suffixColor(3, it.length, R.color.color_666666) {
                if (wrapper.isCollapsed) {
                    wrapper.expand()
                }
            }
        }
        wrapper.transition?.setDuration(500)
        // The parent must be a ViewGroup or this cast throws.
        wrapper.sceneRoot = wrapper.textView.parent as ViewGroup
        wrapper.collapse(false)
        // Applies the vm variable now instead of on the next frame, so the reused row isn't drawn
        // with stale values.
        binding.executePendingBindings()
    }



    /*点Helpful*/
    fun onHelpClick() {
        // Taps are ignored while a request is pending.
        if (loading) return
        val map = HashMap<String, Any?>()
        map["comment_id"] = data?.comment_id ?: ""
        // Sends the opposite of the current flag: 1 sends "0", anything else sends "1".
        map["is_helpful"] = if (data?.isHelpful == 1) "0" else "1"
        val requestBody: RequestBody = getRequestBody(map)
        loading = true
        KApi.instance.netPageService
            .doHelpful(LanguageManager.get().selectedLanguageValueForWeb, requestBody)!!
            .map { it!! }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MyObserver<BaseResponse<HelpfulBean>>() {
                override fun onNext1(baseResponse: BaseResponse<HelpfulBean>) {
                    loading = false
                    data?.let {
                        // Only code 0 changes state; 10015 hands off to the invalid-token handler;
                        // any other code leaves flag and count as they were.
                        if (baseResponse.code == 0) {
                            val resId = if (it.isHelpful == 1) {
                                it.isHelpful = 0
                                // The count never drops below 0: 5 becomes 4, 0 stays 0.
                                if ((it.countHelp ?: 0) > 0) it.countHelp = (it.countHelp ?: 0) - 1
                                else it.countHelp = 0

                                R.drawable.item_comment_star_normal
                            } else {
                                it.isHelpful = 1
                                it.countHelp = (it.countHelp ?: 0) + 1
                                 R.drawable.item_comment_star

                            }
                            helpful.value = it.isHelpful
                            countHelp.value = it.countHelp
                            // The drawable side index passed depends on whether the layout is
                            // right-to-left.
                            CommonUtil.addDrawableToTextView(
                                mBinding?.root?.context, mBinding?.goodsCount, resId,
                                if (CommonUtil.isRtl(mBinding?.root?.context)) 3 else 1
                            )
                        } else if (baseResponse.code == 10015) {
                            ErrorUtils.handleInvalideToken()
                        }
                    }
                }

                // On failure only the pending flag is cleared; flag and count stay unchanged.
                override fun onError1(code: Int, msg: String) {
                    loading = false
                }
            })

    }

    /**
     * Encodes the map as a UTF-8 form-urlencoded query string for the request body.
     */
    private fun getRequestBody(hashMap: HashMap<String, Any?>): RequestBody {
        return RequestBody.create(
            MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),
            URLBuilder.httpBuildQuery(hashMap, "utf-8")
        )
    }

    /**
     * Builds a new adapter on each call over commentGalleryList, so it reflects whatever review is
     * bound at that moment.
     */
    fun getAdapter(): QuickAdapter<String> {
        return object : QuickAdapter<String>(data?.commentGalleryList) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_goods_comment_picture_layout
            }

            override fun convert(holder: VH?, content: String?, position: Int) {
                ((holder?.itemView?.context)?.let {
                    (holder.itemView as? ImageView)?.let { iv ->
                        PictureUtil.loadImageNoRoundCorner(it, content, iv)
                    }
                })
                holder?.itemView?.setOnClickListener {
                    val bundle = Bundle()
                    // urls falls back to an empty list when null, while comment_list may be put as
                    // null.
                    bundle.putStringArrayList("urls",data?.commentGalleryAllList as ArrayList<String>? ?: arrayListOf())
                    bundle.putStringArrayList("comment_list",data?.commentAllList as ArrayList<String>?)
                    // Position is offset into the full gallery, e.g. the third thumbnail (2) with
                    // absoluteStartPosition 5 gives 7.
                    bundle.putInt("pos",position+(data?.absoluteStartPosition ?: 0))
                     itemClick.invoke(bundle,it)
                }
            }

        }
    }

    /**
     * Lays the text out at the given width with the view's paint; if it needs more than maxLine
     * lines, returns the index of the last character on line maxLine, else -1. E.g. maxLine 4 with
     * the fifth line starting at 120 returns 119.
     */
    fun getLastCharIndexForLimitTextView(
        textView: TextView,
        content: String,
        width: Int,
        maxLine: Int
    ): Int {
        val textPaint: TextPaint = textView.paint
        val textViewStaticLayout = StaticLayout(
            content,
            textPaint,
            width,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            false
        )
        return if (textViewStaticLayout.lineCount > maxLine) textViewStaticLayout.getLineStart(
            maxLine
        ) - 1 else -1
    }

}
