/*
 * Routes UI requests made on a Context to whichever base screen type it is, finds the Activity
 * behind a Context, and shows a token-expired dialog. The show/hide and lookup functions test the
 * receiver's type in a fixed order and do nothing, or return a default, when no type matches. The
 * dialog path shares the top-level flag isShowIng across every call, so later calls skip while one
 * dialog is up. Plain-argument forwards at the end expose several extensions under their own JVM
 * names.
 */
package com.prirevik.fd.extensions

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseActivity
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.bean.GoodsDetail
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.type.LoginStatus
import com.prirevik.fd.kotlin.module.cart.full.KCartFullController
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import java.util.concurrent.atomic.AtomicBoolean

fun Context.showProgress(){
    // Branches are tried in order, so a receiver matching several types only gets the first; any
    // other Context is ignored.
    when {
        this is BaseUI<*> -> this.showLoading()
        this is BaseActivity -> this.showProgressDialog()
        this is BaseMvvmActivity<*, *> -> this.vm.loading.value = true
    }
}

fun Context.hideProgress(){
    // Uses the same branch order as showProgress, so the indicator is hidden through the path that
    // showed it.
    when {
        this is BaseUI<*> -> this.dismissLoading()
        this is BaseActivity -> this.dismissProgressDialog()
        this is BaseMvvmActivity<*, *> -> this.vm.loading.value = false
    }
}

fun Context.showNetError(f: () -> Unit):Unit{
    // Only BaseUI receivers show the error view; for any other Context, f is dropped without being
    // called.
    when {
        this is BaseUI<*> -> this.showNetError(f)
    }
}

fun Context.hideNetError(){
    when {
        this is BaseUI<*> -> this.hideNetError()
    }
}

fun Context.showGoodsDetailAdd(
        view: View,
        goodsDetail: GoodsDetail? = null,
        vid : Int ?= null,
        animatorImg: ImageView?=null,
        cartType: CartType = CartType.TOP,
        updatefun:KCartFullController.CartUpdate ?=null,
        is_surprise_gift:Boolean,
        f: (() -> Unit)? = null
){
    // Other Context types do nothing here, and the view keeps its clickable state.
    if (this is RxAppCompatActivity){
        // Blocks repeat taps while the popup is open; both paths in the callback below set it back
        // to true.
        view.isClickable=false
        DialogFactory.createAddcartPw(this,goodsDetail,vid,updatefun,{d,isShow ->
            L.v("createAddcartPw  isShow: ${isShow}")
            if (animatorImg!=null&&isShow){
                f?.invoke()
                // A null d becomes an empty string, and the view is re-enabled only when the
                // animation's completion lambda runs.
                animatorImg.showAddShopCarAnim(d ?: "", cartType, {
                    view.isClickable = true
                })
            }else{
                view.isClickable = true
            }
        },false,is_surprise_gift)
    }

}


/**
 * An Activity maps to itself and either kind of Fragment to its host activity, which is null while
 * detached; any other provider gives null.
 */
fun LifecycleProvider<*>.lifecycle2Context(): Context? =
        when (this) {
            is Activity -> this
            is Fragment -> activity
            is androidx.fragment.app.Fragment -> activity
            else -> {
                null
            }
        }

/**
 * Unlike getActivity, this looks through only one wrapper: a wrapper around a wrapper around a
 * finishing Activity gives false.
 */
fun Context?.isNullOrFinishing():Boolean{
    return if (this != null) {
        if (this is Activity && this.isFinishing) {
            true
        } else {
            if (this is ContextWrapper) {
                if ((this.baseContext is Activity) && (this.baseContext as Activity).isFinishing) {
                    true
                } else false
            } else {
                false
            }
        }
    } else {
        true
    }
}

/**
 * 判断 activity 不为空 且不是finishing 状态
 */

fun Context?.isNotFinishing():Boolean{
    // getActivity unwraps any depth of wrappers; when it finds no Activity, the elvis returns
    // false.
    return this.getActivity()?.isFinishing ?.not()?:false
}

/**
 * Walks the baseContext chain and returns the first Activity found, or null if the chain ends at a
 * Context that is not a wrapper.
 */
fun Context?.getActivity():Activity?{
    if (this==null){
        return null
    }
    if (this is Activity){
        return this
    }
    if (this is ContextWrapper){
        return this.baseContext.getActivity()
    }
    return null
}

/**
 * Set after the dialog is shown; cleared by the dialog callback and by its dismiss listener.
 */
val isShowIng = AtomicBoolean()
/**
 * 处理token失效 退出账号的情况 统一处理
 */
fun Context?.handleInvalidateToken(){
    // Runs before any early return, so the user is marked logged out even when no dialog appears.
    UserInfoManager.get().updateLoginStatus(LoginStatus.LOGINOUT)
    if (isShowIng.get()) {
        return
    }

    if (this.isNotFinishing()) {
        val activity = this.getActivity() ?: return
        // Only a FragmentActivity has the supportFragmentManager the dialog is shown through.
        val fActivity: FragmentActivity = activity as? FragmentActivity ?: return
        // A dialog with this tag already attached to this activity counts as showing, even when
        // the flag is false.
        if (fActivity.supportFragmentManager.findFragmentByTag("handleInvalidateToken") != null) {
            return
        }
        val title = fActivity.getString(R.string.app_token_failure)
        val content = fActivity.getString(R.string.app_sign_in_then_try_again)
        val resources = fActivity.resources
        val f = DialogFactory.createDialogStyleABCD(fActivity,
                "",
                "$title" + "\n" + "$content",
                "${resources.getString(R.string.app_sure)}",
                "${resources.getString(R.string.app_signin)}") {
            // Cleared first, so a later token failure can show the dialog again.
            isShowIng.set(false)
            if (it) {
                KActivityUtils.toFdLoginActivity(fActivity, 51)
            }

            // Every screen except MainActivity is closed after the choice.
            if (fActivity !is MainActivity) {
                fActivity.finish()
            }
            org.greenrobot.eventbus.EventBus.getDefault()
                    .post(MessageEvent<Any>(EventType.remoteLoginDlgSureClick, "left", ""))
        }
        // Clears the flag however the dialog closes.
        f.setOnDismissListener { isShowIng.set(false) }

        // Checked again because the activity may have started finishing while the dialog was
        // built.
        if (!fActivity.isFinishing) {
            if (isShowIng.get()) {
                return
            }
            f.show(fActivity.supportFragmentManager, "handleInvalidateToken")
            isShowIng.set(true)
        }
    }
}

/**
 * 获取ui的 referrer
 */
fun Context?.getScreenReferrer(): String {
    // Any other receiver, null included, gives an empty string.
    return when {
        this is BaseUI<*> -> {
            this.screenReferrer
        }
        this is BaseMvvmActivity<*, *> -> {
            this.screenReferrer
        }
        else -> ""
    }
}

/**
 * 获取 ui的Uri
 */
fun Context?.getUri(): String {
    return when {
        this is BaseUI<*> -> {
            this.uri()
        }
        this is BaseMvvmActivity<*, *> -> {
            // The MVVM uri can be null; it is turned into an empty string, like the fallback
            // branch.
            this.uri() ?: ""
        }
        else -> ""
    }
}

// Argument forms of the extensions above, for callers that pass the receiver as the first argument
// (the way Java calls them).
@JvmName("showProgressOf")
fun showProgress(context: Context) = context.showProgress()

@JvmName("hideProgressOf")
fun hideProgress(context: Context) = context.hideProgress()

@JvmName("lifecycle2ContextOf")
fun lifecycle2Context(provider: LifecycleProvider<*>): Context? = provider.lifecycle2Context()

@JvmName("isNullOrFinishingOf")
fun isNullOrFinishing(context: Context?): Boolean = context.isNullOrFinishing()

@JvmName("isNotFinishingOf")
fun isNotFinishing(context: Context?): Boolean = context.isNotFinishing()

@JvmName("getActivityOf")
fun getActivity(context: Context?): Activity? = context.getActivity()
