/*
 * Shows FAQ search results as a paged list. The search key from the launching intent is sent to
 * netPageService, and each reply becomes a title row plus one detail row per FAQ, drawn by a
 * multi-type adapter. The keyboard's search action starts a fresh query at page 1, while load-more
 * asks for the page held in `page`. `searchKey`, `page` and `mDataList` are shared by the editor
 * listener, the load-more listener and requestData, and requestData advances `page` after each
 * reply. While the keyboard is up, the window is dimmed and the next touch only closes it.
 */
package com.prirevik.fd.kotlin.module.faqs

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.FAQSearchResultBean
import com.prirevik.fd.bean.SearchResultFaq
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshData
import com.prirevik.fd.databinding.ActivityFaqSearchResultBinding
import com.prirevik.fd.databinding.ItemFaqSearchResultDetailBinding
import com.prirevik.fd.databinding.ItemFaqSearchResultTitleBinding
import com.prirevik.fd.extensions.convertHtml
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.SoftKeyBoardListener
import com.trello.rxlifecycle2.android.ActivityEvent

class FAQSearchResultActivity : BaseUI<ActivityFaqSearchResultBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_faq_search_result

    private var mViewModel: FAQLinkSpanViewModel? = null

    /**
     * View-type keys for the two row kinds; mLayoutMap reads them when the activity is built, so 0
     * maps to the title layout and 1 to the detail layout.
     */
    private var TYPE_RESULT_TITLE = 0
    private val TYPE_RESULT_DETAIL = 1

    /**
     * Holds every FAQ fetched for the current search across pages; a fresh request empties it
     * before adding.
     */
    lateinit var mDataList : ArrayList<SearchResultFaq>
    lateinit var mAdatper : BaseMultiTypeAdp

    private val mLayoutMap = mapOf(
        TYPE_RESULT_TITLE to R.layout.item_faq_search_result_title,
        TYPE_RESULT_DETAIL to R.layout.item_faq_search_result_detail
    )

    /**
     * The next page to request, kept as a string because the service takes one; requestData adds
     * one to it after each reply that carries a pageSize.
     */
    var page = "1"
    /**
     * Set only by tapping searchLayout, and cleared by a search action or by the next touch in
     * dispatchTouchEvent.
     */
    private var isSoftKeyboardShowing = false

    private var searchKey = ""

    override fun initView() {

        mViewModel = ViewModelProviders.of(this).get(FAQLinkSpanViewModel::class.java)

        mDataList = ArrayList()
        mAdatper = BaseMultiTypeAdp(this, mLayoutMap, null)
        // Every row bind goes through convertData, but only for holders that carry a data binding.
        mAdatper.mDecorator = { holder, pos, viewType, data ->
            if (holder is BindingViewHolder<*>){
                convertData(holder.binding, pos, viewType, data)
            }
        }

        mBinding.faqSearchResultRv.run {
            layoutManager = LinearLayoutManager(this@FAQSearchResultActivity)
            adapter = mAdatper
            // The empty-list observer is given requestData(true), so anything it triggers restarts
            // the search from page one.
            adapter?.registerAdapterDataObserver(
                    FDAdapterDataObserverForEmpty(
                            recyclerView = this,
                            func = {requestData(true)}
                    )
            )
        }

        mBinding.refreshLayout.run {
            // Pull-to-refresh is off; new pages arrive only through load-more, and a new search
            // comes only from the keyboard's search action.
            setEnableRefresh(false)
            setOnLoadMoreListener {
                requestData(false)
            }
        }

        // Tapping the search bar focuses the field with the cursor at the end of the text, then
        // opens the keyboard and sets the flag dispatchTouchEvent checks.
        mBinding.searchLayout.setOnClickListener {
            mBinding.searchEdit.run {
                requestFocus()
                findFocus()
                setSelection(text.toString().length)
            }
            isSoftKeyboardShowing = true
            CommonUtil.showSoftInput(mBinding.searchEdit, 0)
        }

        mBinding.searchEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                when(actionId){
                    EditorInfo.IME_ACTION_SEARCH ->{
                        // An empty key does nothing, but the action is still consumed below so the
                        // keyboard does not act on it.
                        searchKey = v?.text.toString()
                        if (!TextUtils.isEmpty(searchKey)){
                            isSoftKeyboardShowing = false
                            CommonUtil.hideSoftInputFromWindow(v!!, 0)
                            mBinding.refreshLayout.setNoMoreData(false)
                            requestData(true)
                            mBinding.searchEdit.clearFocus()
                        }
                        return true
                    }
                }
                return false
            }

        })

    }

    /**
     * The binding type is checked as well as viewType, so a holder inflated from another layout is
     * skipped instead of cast.
     */
    private fun convertData(binding: ViewDataBinding, pos: Int, viewType: Int, data : Any){
        when(viewType){
            TYPE_RESULT_TITLE -> {
                when(binding){
                    is ItemFaqSearchResultTitleBinding -> {
                        ((data as MultiTypeRecyclerItemData).mData as? FAQSearchResultBean)?.run {
                            binding.searchResultTv.text = CommonUtil.fromHtml(searchResult?.convertHtml())
                            binding.yourSearchTv.text = CommonUtil.fromHtml(yourSearch?.convertHtml())
                        }

                    }
                }
            }
            TYPE_RESULT_DETAIL -> {
                when(binding){
                    is ItemFaqSearchResultDetailBinding -> {
                        ((data as MultiTypeRecyclerItemData).mData as? SearchResultFaq)?.run {
                            // refreshData runs before htmlAnswer is read below, and it is passed
                            // the view model that onMessageEventReceived also calls.
                            refreshData(mViewModel)
                            binding.frequentlyTv.text = CommonUtil.fromHtml(frequently?.convertHtml())
                            binding.resultQuestion.text = CommonUtil.fromHtml(title?.convertHtml())
                            binding.resultAnswer.text = htmlAnswer.get()
                            // LinkMovementMethod lets links in the answer text respond to taps.
                            binding.resultAnswer.movementMethod = LinkMovementMethod.getInstance()
                        }
                    }
                }
            }
        }
    }

    /**
     * A null bean gives an empty list; otherwise the title row always comes first, then one detail
     * row per FAQ, or only the title row when faqs is null.
     */
    fun getData(data: FAQSearchResultBean?) : List<MultiTypeRecyclerItemData>{
        var list = ArrayList<MultiTypeRecyclerItemData>()
        data?.run {
            list.add(MultiTypeRecyclerItemData(TYPE_RESULT_TITLE, data))
            faqs?.let { faqs ->
                list.addAll(faqs.map { MultiTypeRecyclerItemData(TYPE_RESULT_DETAIL, it)})
            }
        }
        return list
    }

    override fun doTransaction() {
        mBinding.titlebar?.run {

            menu.setOnClickListener {
                finish()
            }
            title.visibility = View.VISIBLE
            title.text = getString(R.string.page_search_search_results)
            icetSearch.visibility = View.GONE
            righttext.visibility = View.GONE
        }
        intent?.run {
            // A missing or null extra becomes an empty key.
            searchKey = getStringExtra("searchKey")?: ""
        }

        mBinding.searchEdit.setText(searchKey)

        // The window is dimmed to 0.7 alpha while the keyboard is shown and set back to full alpha
        // when it hides.
        SoftKeyBoardListener.setListener(this,object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
            override fun keyBoardHide(height: Int) {
                CommonUtil.setBackgroundAlpha(this@FAQSearchResultActivity, 1f)
            }

            override fun keyBoardShow(height: Int) {
                CommonUtil.setBackgroundAlpha(this@FAQSearchResultActivity, 0.7f)
            }

        })

        // When offline, the error view's retry checks the network again and loads only once it is
        // back, and it hides the error first.
        if (!CommonUtil.isNetworkAvailable()){
            showNetError {
                if (CommonUtil.isNetworkAvailable()){
                    hideNetError()
                    requestData(false)
                }
            }
        }else{
            requestData(false)
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when(event.eventType){
            EventType.fdloginFinish -> {
                // On the login-finished event, the view model's function is invoked with this
                // activity and true.
                mViewModel?.function?.invoke(this, true)
            }
        }
    }
    private fun requestData(fresh: Boolean) {
        // A fresh request reopens load-more, which an earlier end of results may have closed.
        if (fresh) mBinding.refreshLayout.setNoMoreData(false)
        KApi.instance.netPageService.getFAQSearchInfo(
            page = if (fresh) "1" else page,
            searchKey = searchKey
        ).runWithContext(
            this,
            ActivityEvent.DESTROY,
            { _, _ ->
                mBinding.refreshLayout.finishLoadMore()
            },
            {
                // The loading indicator that matches the kind of request is stopped as soon as a
                // reply arrives.
                if (fresh) mBinding.refreshLayout.finishRefresh(0)
                else mBinding.refreshLayout.finishLoadMore(0)
                // a fresh search always loads the first page
                if (fresh) page = "1"
                val pageSize = it.pageSize
                // pageSize is compared with the page about to be filled: with page "3" and
                // pageSize "2", a load-more request marks no more data and drops the reply. A
                // fresh request skips this check.
                if (!TextUtils.isEmpty(pageSize) && !fresh && page.toInt() > pageSize!!.toInt()){
                    mBinding.refreshLayout.setNoMoreData(true)
                    return@runWithContext
                }
                // A fresh reply always clears the earlier rows from mDataList, even with no faqs.
                if (fresh) mDataList.clear()
                it.faqs?.let {
                    mDataList.addAll(it)
                }

                // The bean carries the whole accumulated mDataList, not only this reply's faqs,
                // together with this reply's header fields.
                var dataBean = FAQSearchResultBean(
                    searchResult = it.searchResult,
                    yourSearch = it.yourSearch,
                    query = it.query,
                    pageSize = it.pageSize,
                    faqs = mDataList
                )
                mAdatper.addAll(getData(dataBean))
                // With no pageSize, the results are treated as one page and load-more stops;
                // otherwise page moves on, for example from "1" to "2".
                if (TextUtils.isEmpty(it.pageSize)){
                    mBinding.refreshLayout.setNoMoreData(true)
                }else{
                    page = (page.toInt() + 1).toString()
                }
            }
        )
    }

    // while the keyboard is up, a touch only dismisses it
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (isSoftKeyboardShowing){
            // The keyboard is closed against the window's decor view, so this works whichever view
            // holds focus.
            CommonUtil.hideSoftInputFromWindow(window.decorView, 0)
            isSoftKeyboardShowing = false
            // Returning true consumes the touch, so no view beneath it receives this touch.
            return true
        }
        return super.dispatchTouchEvent(ev)
    }
    companion object {
        /**
         * A null context starts nothing, and a null searchKey is read back as an empty string in
         * doTransaction.
         */
        fun launchActivity(context: Context?, searchKey: String?) {
            context?.run {
                startActivity(
                    Intent(context, FAQSearchResultActivity::class.java)
                            .let {
                                it.putExtra("searchKey", searchKey)
                                it
                            }
                )
            }
        }
    }
}
