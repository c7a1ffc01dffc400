package com.prirevik.fd.vc

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import com.prirevik.fd.R
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsGallery
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.DialogCommonAdd2CartAdapterBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.kotlin.module.comment.CommentGalleryAty
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.AnimateDialogFragment
import org.jetbrains.anko.bundleOf

class CommonAdd2CartVCAdapter :
    AnimateDialogFragment.IKeyboardCallback,
    View.OnTouchListener,
    View.OnClickListener {

    lateinit var mContext: AppCompatActivity
    private val pictureList = arrayListOf<GoodsGallery>()

    private lateinit var mBinding: DialogCommonAdd2CartAdapterBinding

    private var mCurVirtualGoodsId = 0
    private var mProduct: Goods? = null
    var mCurColorStyleId = 0
    private var mCurSizeStyleId = 0
    var mCurColorStyleAttr: StyleAttr? = null
    private lateinit var dialogFragment: AnimateDialogFragment

    private var uri: String? = null
    private var pageCode: String? = null
    private var screenReferrer: String? = null
    private var isGift = false
    private lateinit var dismissF: (Int) -> Unit
    private var isOnSale = false

    /**
     * 打开类型
     * 1 修改规格  4 预定购买商品
     */
    private var mOpenType = 0

    private var currentAddNum = 1
    private val colorStyleFirstPosition = hashMapOf<String, Int>()


    /**
     * Touch listeners on the lists and the root let this adapter see touches there, for example to
     * drop input focus; the quantity area and titles take plain clicks.
     */
    private fun initToucheClick() {
        mBinding.rvGoodsSizeContainer.setOnTouchListener(this)
        mBinding.rvGoodsColorContainer.setOnTouchListener(this)
        mBinding.functionLayout.setOnTouchListener(this)
        mBinding.clQuantity.setOnClickListener(this)
        mBinding.root.setOnTouchListener(this)
        mBinding.tvColorTitle.setOnClickListener(this)
        mBinding.tvSizeTitle.setOnClickListener(this)
    }

    private fun initView() {
        initToucheClick()
        mBinding.addNum = currentAddNum

        mBinding.ftvAdd.setOnClickListener {
            // Quantity is capped at 100: past the cap the counter is reset to 100 and the binding
            // is left unchanged, so the shown number never goes above 100.
            if (++currentAddNum <= 100) {
                mBinding.addNum = currentAddNum
            } else {
                currentAddNum = 100
            }
            // Runs on every tap, including at the cap, so the button colours follow the clamped
            // value.
            formatCurrentFtvColor()
        }
        mBinding.ftvSub.setOnClickListener {
            // Quantity never drops below 1: at zero the counter is reset to 1 without touching the
            // binding, so the display stays at 1.
            if (--currentAddNum > 0) {
                mBinding.addNum = currentAddNum
            } else {
                currentAddNum = 1
            }
            formatCurrentFtvColor()
        }
        mBinding.outsideView.setOnClickListener {
            dismissF(0)
            // State-loss dismissal is used, so closing still works if the host has already saved
            // its state.
            dialogFragment.dismissAllowingStateLoss()
        }
        mBinding.ivClose.setOnClickListener {
            dismissF(0)
            dialogFragment.dismissAllowingStateLoss()
        }
        mBinding.root.findViewById<View>(R.id.iv_close_hold).setOnClickListener {
            dismissF(0)
            dialogFragment.dismissAllowingStateLoss()
        }

        // Gift items hide the detail entrance and the quantity control, so the title click
        // listener is never attached for them.
        if (isGift) {
            mBinding.groupDetailEntrance.setVisibilityOnce(View.GONE)
            mBinding.clQuantity.setVisibilityOnce(View.GONE)
        } else {
            mBinding.tvDetailTitle.setOnClickListener {
                TrackerUtils.commonClick(
                    AppCommon(pageCode, screenReferrer, uri),
                    CommonClick(
                        "list_detail_entrance", "", "list_pops_ups", "", "list_pops_ups",
                        "detail_entrance", "button", "", "3"
                    )
                )
                // The callback gets 1 here and 0 on the plain close paths, so the caller can tell
                // a jump to the detail page from a simple close.
                dismissF(1)
                dialogFragment.dismissAllowingStateLoss()
                // The first picture cell is used as the shared-element source for the detail
                // transition; it falls back to the tapped title view when the list is empty or the
                // child is null.
                val currentImg = if (mBinding.rvGoodsPictureContainer.childCount > 0) {
                    mBinding.rvGoodsPictureContainer.getChildAt(0) ?: it
                } else {
                    it
                }
                KActivityUtils.toGoodsDetailAty(
                    mContext,
                    mCurVirtualGoodsId,
                    mProduct?.goods_thumb,
                    mProduct?.isShoe ?: false,
                    currentImg,
                    null,
                    mProduct?.isOnSale() == "1",
                    false,
                    null,
                    mCurColorStyleId.toString()
                )

            }
        }


        mBinding.tvBtnCheckout.setOnClickListener {
            releaseEtFocus()
            // Type 1 edits specs and type 4 buys a booked item; type 2 and every other value go
            // through checkout or add-to-cart.
            if (mOpenType == 1){
                doUpdate()
            }else if (mOpenType == 4 ){
                // Size is checked before colour, so a missing size is the one reported when both
                // are unset.
                if (mCurSizeStyleId == 0) {
                    CommonUtil.ToastS(R.string.app_detail_cart_selectsize_tip)
                    return@setOnClickListener
                }
                if (mCurColorStyleId == 0) {
                    CommonUtil.ToastS(R.string.app_cart_failed_to_add_to_cart)
                    return@setOnClickListener
                }
                buyNowClickIsLogin()
            }else if (mOpenType == 2){
                doCheckout()
            }else {
                // The tracking event is sent before the login check, so it is recorded even if the
                // user drops out of login.
                if (isCheckout()){
                    TrackerUtils.commonClick(
                        AppCommon(pageCode, screenReferrer, uri),
                        CommonClick(
                            "list_checkout", "", "", "list_pops_ups", "list_pops_ups",
                            "checkout", "button", "", "4"
                        )
                    )
                    if (UserInfoManager.get().isLoginIn) {
                        goCheckout(null, true)
                    } else {
                        KActivityUtils.toFdLoginActivity(
                            mContext, 10066, "", false, false, null, true, false,
                            cb = object : Login2Activity.OnLoginCallback {
                                override fun onLoginSuccess(bundle: Bundle?) {
                                    // After login, checkout gets the login result bundle and
                                    // false, where an already logged-in user gets null and true.
                                    goCheckout(bundle, false)
                                }
                            }
                        )
                    }
                }else{
                    doCheckout()
                }
            }

        }


        mBinding.goodsImgTemp.setOnClickListener {
            TrackerUtils.commonClick(
                AppCommon(pageCode, screenReferrer, uri),
                CommonClick(
                    "view_picture", "",
                    listSection = "detail_add_to_cart",
                    listSectionPosition = "detail_add_to_cart",
                    elementType = "button"
                )
            )

            ActivityCompat.startActivity(
                mContext,
                Intent(mContext, CommentGalleryAty::class.java)
                    .putExtras(
                        bundleOf(
                            "urls" to pictureList.map { it.img_full_url }, "uri" to (uri ?: ""),
                            "pos" to (colorStyleFirstPosition[(mCurColorStyleAttr?.style_id ?: "").toString()] ?: 0),
                            "screenReferrer" to (screenReferrer ?: ""),
                            "virtualGoodsId" to (mProduct?.virtual_goods_id ?: "").toString(),
                            "zoomable" to false
                        )
                    ),
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    mContext,
                    it,
                    CommonUtil.getText(R.string.transition_name_photo)
                ).toBundle()
            )
        }

        formatCurrentFtvColor()

        // An empty listener keeps taps on the sold-out tip from reaching the views behind it.
        mBinding.tvGoodsSoldOutTips.setOnClickListener { }
    }
}
