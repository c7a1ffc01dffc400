/*
 * A full-screen dialog fragment that shows a View supplied by the caller. Setters called before it
 * appears store the window animation, dim amount, height, outside-touch cancelling, translucent
 * status bar and callbacks. onCreate sets a fullscreen, no-title style and registers with
 * EventBus. onCreateView detaches the view from any earlier parent and returns it, and onStart
 * then applies the stored window settings. show() sets DialogFragment's private flags by
 * reflection and commits with state loss allowed. Keyboard events from EventBus reach the
 * IKeyboardCallback until onDestroy unregisters.
 */
package com.prirevik.fd.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.prirevik.common.util.L
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Suppress("Reflection")
open class AnimateDialogFragment:AppCompatDialogFragment() {
    /**
     * Set only through newInstance and returned as the fragment's view by onCreateView.
     */
    private var mView: View? = null
    /**
     * When true, the dialog's key listener consumes every back-key event, so pressing back does
     * not cancel the dialog.
     */
    private var backKey = false
    private var mDialogCallback:DialogCallback? = null
    private var mKeyboardCallback:  IKeyboardCallback? = null
    companion object{

        fun newInstance(view: View): AnimateDialogFragment {
            return AnimateDialogFragment().apply {
                mView = view
            }
        }

        fun newInstance(view: View,backKey:Boolean): AnimateDialogFragment {
            return AnimateDialogFragment().apply {
                mView = view
                this.backKey = backKey
            }
        }
    }

    /**
     * Null keeps the window's default animation; onStart only overrides it when a resource id has
     * been set.
     */
    private var mWindowAnimations: Int? = null
    private var mDimAmount = 0.6f
    /**
     * setLayout in onStart applies this value after the attributes have been set, so it is the
     * height that takes effect.
     */
    private var mHeight = ViewGroup.LayoutParams.MATCH_PARENT
    private var mCanceledOnTouchOutside = true

    private var needTranslucent = false
    private var bindView:View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // Registered here and unregistered in onDestroy, so keyboard events arrive for the
        // fragment's whole life, including while it is hidden.
        EventBus.getDefault().register(this)

        // A callback must be attached through addDialogCallback before the fragment is created, or
        // this call is missed.
        mDialogCallback?.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A view reused for a second show still sits in the previous dialog's hierarchy, and
        // returning it with a parent would fail when it is added again.
        mView?.apply {
            parent?.apply {
                if (this is ViewGroup) {
                    this.removeView(mView)
                }
            }
        }
        if (backKey) {
            dialog?.setOnKeyListener { dialog, keyCode, event ->
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
        return mView
    }

    override fun onStart() {
        super.onStart()
        //透明状态栏，白底黑字
        if(needTranslucent){
            // Uses dark status-bar icons and hands bindView to ImmersionBar as the title-bar view.
            ImmersionBar.with(this)
                .statusBarDarkFont(true,0.3f)
                .titleBar(bindView)
                .init();
        }
        dialog?.window?.apply {
            val params = attributes
            params.apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                mWindowAnimations?.apply {
                    windowAnimations = this
                }
            }
            // The attributes are assigned back so that the window applies the edited gravity, size
            // and animation.
            attributes = params
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Runs after the attributes, so the width becomes MATCH_PARENT and the height becomes
            // mHeight.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mHeight)
            setDimAmount(mDimAmount)
        }

        dialog?.setCanceledOnTouchOutside(mCanceledOnTouchOutside)
        isCancelable = true

        mDialogCallback?.onStart()
        dialog?.also {
            it.window?.also {
                it.decorView?.also {
                    // The listener returns false, so touches on the decor view are only logged and
                    // then handled as usual.
                    it.setOnTouchListener { v, event ->
                        L.i("dialog?.window?.decorView  ")
                        return@setOnTouchListener false
                    }
                }
            }
        }
    }

    /**
     * 修改Dialog显示：通过反射设置显示状态后以commitAllowingStateLoss提交
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // On the first show the two private flags are set by hand, and the add is committed
        // allowing state loss so that showing after the state is saved does not throw. If the
        // fragment is already added, it is only made visible.
        if (!isAdded) {
            accessField(this, "mDismissed", false)
            accessField(this, "mShownByMe", true)
            manager.beginTransaction().apply { add(this@AnimateDialogFragment, tag) }.commitAllowingStateLoss()
        }else{
            manager.beginTransaction().show(this).commitAllowingStateLoss()
        }
    }

    /**
     * Any reflection error is logged and swallowed, and show continues without that flag being
     * set.
     */
    private fun accessField(obj: Any, name: String, value: Any) {
        try {
            DialogFragment::class.java.getDeclaredField(name).apply {
                isAccessible = true
                set(obj, value)
            }
        } catch (e: Exception) {
            L.e("AnimateDialogFragment","accessField",e)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Event types other than the two keyboard types are ignored.
        when (event.eventType) {
            EventType.keyBoardOpen -> {
                mKeyboardCallback?.openKeyboard()
            }
            EventType.keyBordClose -> {
                mKeyboardCallback?.closeKeyboard()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    abstract class DialogCallback{
        open fun onCreate(){
        }

        open fun onStart(){
        }
    }

    interface IKeyboardCallback{
        fun openKeyboard()
        fun closeKeyboard()
    }

    fun setWindowAnimations(resId: Int) {
        mWindowAnimations = resId
    }

    fun setDimAmount(amount: Float){
        mDimAmount = amount
    }

    fun setHeight(height: Int) {
        mHeight = height
    }

    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) {
        mCanceledOnTouchOutside = canceledOnTouchOutside
    }

    fun setTranslucentStatus(needTranslucent:Boolean,bindView:View?){
        this.needTranslucent = needTranslucent
        this.bindView = bindView
    }

    fun addDialogCallback(dialogCallback: DialogCallback){
        mDialogCallback = dialogCallback
    }

    fun setKeyboardCallback(keyboardCallback: IKeyboardCallback){
        mKeyboardCallback = keyboardCallback
    }
}
