/*
 * Shows a paged FAQ list for the `code` and `faq_id` passed in the intent, and loads more pages as
 * the user scrolls. `requestData` fetches a page, appends its `faqs` to `mDataList`, pushes that
 * list to the adapter and stores the next page number. `requestData` relies on `mAdapter` and
 * `mDataList`, which `initView` creates. One `FAQLinkSpanViewModel` is shared by every list item
 * and by the login-finish handler. That handler uses it to replay a link click that had to wait
 * for login.
 */
package com.prirevik.fd.kotlin.module.faqs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.QuestionData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshData
import com.prirevik.fd.databinding.ActivityFaqAllBinding
import com.prirevik.fd.databinding.ItemAllFaqQaBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.CommonUtil
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent

class FAQAllActivity : BaseUI<ActivityFaqAllBinding>() {

    private lateinit var mAdapter: QuickAdp<QuestionData, ItemAllFaqQaBinding>
    private lateinit var mDataList: ArrayList<QuestionData>
    /**
     * Sent as `faqId` only on non-load requests; load-more requests send an empty string instead.
     */
    private var faq_id: String? = ""
    private var mViewModel: FAQLinkSpanViewModel? = null
    /**
     * Kept as a string holding the next page to request; it starts at "1" and is replaced after
     * each successful response.
     */
    private var page = "1"
    private var code = ""
    override fun getLayoutId(): Int = R.layout.activity_faq_all

    override fun initView() {
        mViewModel = ViewModelProviders.of(this).get(FAQLinkSpanViewModel::class.java)
        mDataList = arrayListOf()
        mAdapter = QuickAdp<QuestionData, ItemAllFaqQaBinding>(
            this,
            R.layout.item_all_faq_qa,
            null,
            null,
            convert = { binding, _, t, isFromBinding ->
                binding.modle = t
                t?.run {
                    // Hands the activity's shared view model to the item data;
                    // `onMessageEventReceived` invokes this same instance after login.
                    t.refreshData(mViewModel)
                    // Selection comes from the model, so recycled views show the right state, and
                    // bold text always follows selection.
                    binding.titleName.isSelected = t.isSelected
                    binding.titleName.paint.isFakeBoldText = binding.titleName.isSelected
                    // A tap scrolls the tapped row to the top (offset 0) and then toggles its
                    // selection.
                    binding.touchLayout.setOnClickListener {
                        (mBinding.questionAllRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            mDataList.indexOf(binding.modle),
                            0
                        )
                        // Writes the toggled value, read from the view before the view itself
                        // flips on the next line.
                        t.isNowSelected.set(!binding.titleName.isSelected)
                        binding.titleName.isSelected = !binding.titleName.isSelected
                        binding.titleName.paint.isFakeBoldText = binding.titleName.isSelected
                    }
                    // `LinkMovementMethod` is needed for clickable spans in the answer text, such
                    // as `FAQClickableURLSpan`, to receive taps.
                    binding.answerTv.movementMethod = LinkMovementMethod.getInstance()

                }

            }
        )
        mBinding.questionAllRv.adapter = mAdapter
        // The observer is given a callback that reissues a non-load request, which sends `faq_id`
        // again.
        mAdapter.registerAdapterDataObserver(
            FDAdapterDataObserverForEmpty(
                mBinding.questionAllRv,
                func = { requestData(false) }
            )
        )
        // Pull-to-refresh is off, so paging only moves forward through load-more, which calls
        // `requestData(true)`.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
    }

    override fun doTransaction() {
        intent?.let {
            mBinding.titlebar?.let { title ->
                title.menu.setOnClickListener { finish() }
                title.title.visibility = View.VISIBLE
                title.title.text = intent.getStringExtra("question_title") ?: ""
                title.icetSearch.visibility = View.GONE
                title.righttext.visibility = View.GONE
            }
            faq_id = it.getStringExtra("faq_id")
            // A string template turns a missing extra into the text "null", not an empty string.
            code = "${it.getStringExtra("code")}"
        }
        /*状态栏深色字体*/
        ImmersionBar.with(this as Activity)
            .titleBar(mBinding.titlebar.uiSearchBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
        // With no network, the error view's retry re-checks connectivity and only then hides the
        // error and requests; a tap while still offline does nothing.
        if (!CommonUtil.isNetworkAvailable()) {
            showNetError {
                if (CommonUtil.isNetworkAvailable()) {
                    hideNetError()
                    requestData(false)
                }
            }
        } else {
            requestData(false)
        }
    }


    /**
     * Both callbacks hide the progress and end the load-more animation, so the spinner stops on
     * failure as well as on success.
     */
    private fun requestData(isLoad: Boolean) {
        showProgress()
        KApi.instance.getNetPageService().getAllFAQInfo(
            code = code,
            page = page,
            faqId = if (isLoad) "" else faq_id ?: ""
        ).runWithContext(this,
            ActivityEvent.DESTROY, { _, _ ->
                this.hideProgress()
                mBinding.refreshLayout.finishLoadMore()
            }, {
                this.hideProgress()
                mBinding.refreshLayout.finishLoadMore()
                // `page` is the next page to ask for, compared against `pageSize` from the
                // response. For example, page "4" with `pageSize` 3 on load-more disables further
                // loading and leaves the list and `page` unchanged.
                if (isLoad && page.toInt() > it.pageSize) {
                    mBinding.refreshLayout.setNoMoreData(true)
                    mBinding.refreshLayout.setEnableLoadMore(false)
                    return@runWithContext
                }
                // A null `faqs` leaves the list as it was; otherwise the items are appended, not
                // replaced.
                it.faqs?.run {
                    mDataList.addAll(this)
                    mAdapter.updateData(mDataList)
                }
                // A server page of "2" makes the next request ask for "3"; a missing page resets
                // to "1".
                page = it.page?.let { pageStr -> (pageStr.toInt() + 1).toString() } ?: "1"
            }
        )
    }

    companion object {

        /**
         * A null context does nothing; the extra keys match the ones read in `doTransaction`.
         */
        public fun launchActivity(context: Context?, code: String?, faqId: String?, title: String?) {
            context?.run {
                val intent = Intent(this, FAQAllActivity::class.java)
                intent.putExtra("question_title", title)
                intent.putExtra("faq_id", faqId)
                intent.putExtra("code", code)
                startActivity(intent)
            }
        }

    }


    override fun applyScreenAdapter(): Boolean {
        return true
    }

    override fun onMessageEventReceived(messageEvent: MessageEvent) {
        val event = messageEvent.getEventType()
        // The replay passes `clearFlag` true, so the pending URL is cleared after this second
        // routing attempt.
        if (event === EventType.fdloginFinish) {
            mViewModel?.function?.invoke(this, true)
        }
    }
}
