/*
 * Shows an FAQ screen that fetches FAQ categories, lists each as a title row in a RecyclerView,
 * and offers a search box that opens a results screen. initView builds the multi-type adapter,
 * then loads data right away or after the network comes back; requestData hands the response to
 * getData, and its rows are appended to the adapter. The adapter's decorator sends each bound row
 * to convertData, and row clicks go to MyQuestionClickEvent, which opens FAQAllActivity. The
 * isSoftKeyboardShowing flag links the search-box handlers to dispatchTouchEvent, so the first
 * touch after the keyboard opens only closes it.
 */
package com.prirevik.fd.kotlin.module.faqs

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.FAQBean
import com.prirevik.fd.bean.Faq
import com.prirevik.fd.bean.QuestionDataWrapper
import com.prirevik.fd.databinding.ActivityFaqBinding
import com.prirevik.fd.databinding.ItemFaqTitleBinding
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.SoftKeyBoardListener
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/prirevik/support")
class FAQActivity : BaseUI<ActivityFaqBinding>() {
    private val TYPE_QUESTION:Int = 1
    private var TYPE_TITLE:Int = 0
    private lateinit var mAdapter: BaseMultiTypeAdp
    /**
     * Built once at construction with TYPE_TITLE's value at that moment (0), so later changes to
     * the var would not reach this map.
     */
    private val mLayoutMap:Map<Int, Int> = mapOf(
        Pair(TYPE_TITLE, R.layout.item_faq_title),
        Pair(TYPE_QUESTION, R.layout.item_faq_question)
    )
    /**
     * Set only by tapping the search layout; cleared after a search is submitted or in
     * dispatchTouchEvent.
     */
    private var isSoftKeyboardShowing = false

    override fun getLayoutId(): Int {
        return R.layout.activity_faq
    }

    override fun doTransaction() {
        mBinding.titlebar?.let {
            it.menu.setOnClickListener {
                finish()
            }
            it.title.visibility = View.VISIBLE
            it.title.text = getString(R.string.page_footer_faqs)
            it.icetSearch.visibility = View.GONE
            it.righttext.visibility = View.GONE
        }
        ImmersionBar.with(this)
            .titleBar(mBinding.titlebar.uiSearchBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
        // Dims the window background to 0.7 alpha while the keyboard is up and restores full
        // opacity when it hides.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
            override fun keyBoardShow(height: Int) {
                CommonUtil.setBackgroundAlpha(this@FAQActivity, 0.7f)
            }

            override fun keyBoardHide(height: Int) {
                CommonUtil.setBackgroundAlpha(this@FAQActivity, 1f)
            }
        })
    }

    override fun initView() {
        // mAdapter is lateinit, so it has to be assigned here before requestData can add rows to
        // it.
        mAdapter = BaseMultiTypeAdp(this, mLayoutMap, MyQuestionClickEvent())
        mAdapter.setMDecorator { vh, position, viewType, mData ->
            L.d(TAG, "convert Data $position")
            // Only binding-based holders are passed on, because convertData works on the
            // ViewDataBinding.
            if(vh is BindingViewHolder<*>){
                convertData(vh.binding, position, viewType, mData.mData)
            }
        }
        mBinding.faqRv.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
            it.adapter?.registerAdapterDataObserver(FDAdapterDataObserverForEmpty(it, null,null,0, {
                requestData()
            }))
        }
        mBinding.searchLayout.setOnClickListener {
            mBinding.searchEdit.requestFocus()
            mBinding.searchEdit.findFocus()
            CommonUtil.showSoftInput(mBinding.searchEdit, 0)
            isSoftKeyboardShowing = true
        }
        mBinding.searchEdit.setOnEditorActionListener {textView, actionId, keyEvent ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                var text:String? = textView.text.toString()
                // An empty query opens nothing but still consumes the search action below.
                if(!TextUtils.isEmpty(text)){
                    isSoftKeyboardShowing = false
                    CommonUtil.hideSoftInputFromWindow(textView, 0)
                    FAQSearchResultActivity.launchActivity(this, text)
                    mBinding.searchEdit.clearFocus()
                }
                // The box is cleared whether or not a search was started, so a resubmitted query
                // has to be typed again.
                textView.text = ""
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        if(!CommonUtil.isNetworkAvailable()){
            // The retry callback loads data only if the network is available by then; otherwise
            // the error view stays up.
            showNetError{
                if(CommonUtil.isNetworkAvailable()){
                    hideNetError()
                    requestData()
                }
            }
        }else{
            requestData()
        }
    }

    private fun requestData(){
        KApi.instance.getNetPageService().getFAQInfo().runWithContext(this, ActivityEvent.DESTROY, { code, _ ->
            // request errors are ignored
        }, {
            // Rows are appended rather than replacing the list, so every successful call adds its
            // categories after any rows already shown.
            mAdapter.addAll(getData(it))
        })
    }

    private fun convertData(binding: ViewDataBinding?, position: Int, viewType: Int, data: Any?) {
        if (viewType == TYPE_TITLE && binding is ItemFaqTitleBinding && data is Faq) {
            binding.modle = data
            // Or-ing in the underline flag keeps the existing paint flags, and binding the same
            // row again leaves the result unchanged.
            binding.titleViewAll.paintFlags = binding.titleViewAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    /**
     * A null bean or null faqs list gives an empty list, and null entries are skipped; for
     * example, faqs [A, null, B] gives two title rows.
     */
    private fun getData(data:FAQBean?): List<MultiTypeRecyclerItemData> {
        val mList: MutableList<MultiTypeRecyclerItemData> = mutableListOf()
        data?.faqs?.forEach {
            it?.let {
                mList.add(MultiTypeRecyclerItemData(TYPE_TITLE, it))
            }
        }
        return mList
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Consumes the whole touch just to close the keyboard, so the tapped view never gets that
        // event.
        if(isSoftKeyboardShowing){
            CommonUtil.hideSoftInputFromWindow(window.decorView, 0)
            isSoftKeyboardShowing = false
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    inner class MyQuestionClickEvent : BaseAdapter.ClickListener() {
        /**
         * Passes an empty question id, which opens the whole category.
         */
        fun clickViewAll(data: Faq?){
            data?.let {
                FAQAllActivity.launchActivity(this@FAQActivity, it.code, "", it.title)
            }
        }

        fun clickQuestions(question: QuestionDataWrapper?){
            question?.let {
                // The question id is the faqId as a string, or null when data or faqId is null.
                FAQAllActivity.launchActivity(this@FAQActivity, it.code, it.data?.faqId?.toString(), question.title)
            }
        }
    }

    companion object{
        fun launchActivity(context: Context?){
            // A null context makes this a no-op.
            context?.let {
                context.startActivity(Intent(context, FAQActivity::class.java))
            }
        }
    }

    override fun onBackPressed() {
        L.d("dfasdfasdfa", "back pressed")
        super.onBackPressed()
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }
}
