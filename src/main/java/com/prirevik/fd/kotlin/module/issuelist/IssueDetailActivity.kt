/*
 * Shows the FAQ answers for one issue category and lets the user switch the first-level category
 * or its second-level subcategory. launchActivity packs the ids, the full issue tree and the
 * selected positions into the intent, and doTransaction reads them back, builds the first-level
 * lists, wires the buttons and calls requestData. The server reply reaches updateView, which fills
 * the second-level lists and creates the adapter once, and then updateFaqView shows the questions
 * at secondSelectPos. Picking a new first-level category fetches again from the server, while
 * picking a new subcategory only re-filters data already held.
 */
package com.prirevik.fd.kotlin.module.issuelist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.IssueBean
import com.prirevik.fd.bean.IssueChildData
import com.prirevik.fd.bean.IssueData
import com.prirevik.fd.bean.IssueDetailBean
import com.prirevik.fd.bean.QuestionData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.parceldata.OrderHelpParcelData
import com.prirevik.fd.bean.refreshData
import com.prirevik.fd.databinding.ActivityIssueDetailBinding
import com.prirevik.fd.databinding.ItemAllFaqQaBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.faqs.FAQLinkSpanViewModel
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PopupUtil
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IssueDetailActivity : BaseUI<ActivityIssueDetailBinding>() {

    companion object {
        //问题一级标题Id
        val TITLE_ID = "title_id"

        //所有问题数据列表
        val ISSUE_BEAN = "issue_bean"

        //当前选中的一级标题位置
        val FIRST_SELECT_POS = "first_select_pos"

        //当前选中的二级标题位置
        val SECOND_SELECT_POS = "second_select_pos"

        /**
         * A null context starts nothing. The two literal keys for the parcel and the flag must
         * match the ones read in doTransaction.
         */
        fun launchActivity(
                context: Context?, title_id: String?, issueBean: IssueBean?, firstSelectPos: Int, secondSelectPos: Int,
                orderHelpParcelData: OrderHelpParcelData?, flag: Boolean = false
        ) {
            context?.let {
                val intent = Intent(it, IssueDetailActivity::class.java)
                intent.putExtra(TITLE_ID, title_id)
                intent.putExtra(ISSUE_BEAN, issueBean)
                intent.putExtra(FIRST_SELECT_POS, firstSelectPos)
                intent.putExtra(SECOND_SELECT_POS, secondSelectPos)
                val bundle = Bundle()
                bundle.putParcelable("order_help_parcel_data", orderHelpParcelData)
                intent.putExtras(bundle)
                intent.putExtra("order_paid_noshipped_cancel_flag", flag)
                context.startActivity(intent)
            }
        }
    }

    private var title_id: String = ""
    private var issueBean: IssueBean? = null
    private var firstSelectPos: Int = 0
    private var secondSelectPos: Int = 0
    /**
     * firstSubjectList and firstSubjectTitleList are kept index-aligned, so a wheel position can
     * index either one; the second-level pair follows the same rule.
     */
    private val firstSubjectList = arrayListOf<IssueData>()
    private val secondSubjectList = arrayListOf<IssueChildData>()
    private val firstSubjectTitleList = arrayListOf<String>()
    private val secondSubjectTitleList = arrayListOf<String>()
    private var mAdapter: QuickAdp<QuestionData, ItemAllFaqQaBinding>? = null
    /**
     * The same list instance is cleared and refilled on each subcategory change before it is
     * handed to the adapter.
     */
    private var mDataList: ArrayList<QuestionData> = ArrayList()
    private var mViewModel: FAQLinkSpanViewModel? = null
    private var orderHelpParcelData: OrderHelpParcelData? = null
    private var noshippedCancelFlag: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_issue_detail
    }

    override fun doTransaction() {
        mViewModel = ViewModelProviders.of(this).get(FAQLinkSpanViewModel::class.java)
        intent?.let {
            title_id = it.getStringExtra(TITLE_ID).toString()
            issueBean = it.getSerializableExtra(ISSUE_BEAN) as IssueBean?
            firstSelectPos = it.getIntExtra(FIRST_SELECT_POS, 0)
            secondSelectPos = it.getIntExtra(SECOND_SELECT_POS, 0)
            // The first-level lists are replaced only when both the bean and its data are
            // non-null; otherwise they stay empty and the first-level picker click does nothing.
            issueBean?.let {
                it.data?.let {
                    firstSubjectList.clear()
                    firstSubjectList.addAll(it)
                    firstSubjectTitleList.clear()
                    for (data in it) {
                        firstSubjectTitleList.add(data.title ?: "")
                    }
                }
            }
            orderHelpParcelData = it.getParcelableExtra("order_help_parcel_data")
            noshippedCancelFlag = it.getBooleanExtra("order_paid_noshipped_cancel_flag", false)
        }

        mBinding.firstIssueEt.setOnClickListener {
            if (firstSubjectTitleList.isEmpty()) {
                return@setOnClickListener
            }

            // The wheel opens on the current firstSelectPos; the callback receives the chosen
            // index.
            PopupUtil.alertBottomWheelOption(this, firstSubjectTitleList,
                    { _, position ->
                        if (position != firstSelectPos && position < firstSubjectList.size) {
                            firstSelectPos = position
                            title_id = firstSubjectList[position].id.toString()
                            secondSelectPos = 0
                            requestData()
                        }
                    }, firstSelectPos, false)
        }

        mBinding.secondIssueEt.setOnClickListener {
            if (secondSubjectTitleList.isEmpty()) {
                return@setOnClickListener
            }

            PopupUtil.alertBottomWheelOption(this, secondSubjectTitleList,
                    { _, position ->
                        if (position != secondSelectPos && position < secondSubjectTitleList.size) {
                            secondSelectPos = position
                            updateFaqView()
                        }
                    }, secondSelectPos, false)
        }

        mBinding.resolvedBtn.setOnClickListener {
            // The resolved event is posted with empty extra fields before this screen closes.
            notifyEvent(EventType.questionReSolved, "", "")
            this.finish()
        }

        mBinding.submitBtn.setOnClickListener {
            // Passes the current selection and the cancel flag on, so the help screen can open on
            // the same issue.
            ActivityUtil.toOrderHelpAty(this, orderHelpParcelData, issueBean, firstSelectPos, secondSelectPos, noshippedCancelFlag)
        }

        mBinding.selIssueTitle.text = String.format("%s:", resources.getString(R.string.app_acc_issue_select))

        mBinding.secondSubjectTitle.text = String.format("%s:", resources.getString(R.string.app_acc_needhelp_sel_issue))

        mBinding.titlebar?.apply {
            menu.setOnClickListener {
                finish()
            }
            title.visibility = View.VISIBLE
            title.text = getString(R.string.app_acc_issue_detail)
            icetSearch.visibility = View.GONE
            righttext.visibility = View.GONE
        }

        ImmersionBar
                .with(this)
                .titleBar(mBinding.titlebar.uiSearchBar)
                .statusBarDarkFont(true, 0.3f)
                .init()

        // When offline, the retry action only hides the error and fetches if the network has come
        // back; otherwise the error view stays.
        if (!CommonUtil.isNetworkAvailable()) {
            showNetError {
                if (CommonUtil.isNetworkAvailable()) {
                    hideNetError()
                    requestData()
                }
            }
        } else {
            requestData()
        }
    }

    /**
     * Both callbacks hide the progress indicator. On success only the first element of the
     * returned data is used; an empty list gives null, and updateView then changes nothing.
     */
    private fun requestData() {
        showProgress()
        KApi.instance.getNetPageService().getIssueDetailInfo(id = title_id)
                .runWithContext(this, ActivityEvent.DESTROY, { _, _ ->
                    hideProgress()
                }, {
                    hideProgress()
                    it.data?.let {
                        updateView(it.getOrNull(0))
                    }
                })
    }

    /**
     * A null childList leaves the previous second-level lists in place, so secondSelectPos still
     * indexes the old children.
     */
    private fun updateView(dataInfo: IssueDetailBean?) {
        dataInfo?.let {
            mBinding.firstIssueEt.setText(it.title ?: "")
            val childList = it.childList
            if (childList != null) {
                secondSubjectList.clear()
                secondSubjectList.addAll(childList)
                secondSubjectTitleList.clear()
                for (data in childList) {
                    secondSubjectTitleList.add(data.title ?: "")
                }
            }
            // The adapter is built and attached only on the first reply; later replies only
            // refresh its data through updateFaqView.
            if (mAdapter == null) {
                mDataList = ArrayList()
                mAdapter = QuickAdp(this, R.layout.item_all_faq_qa
                        , null, null) { binding, index, parcelData, _ ->
                    binding.modle = parcelData
                    parcelData?.let {
                        // The item is refreshed through the shared view model before its selected
                        // state is read.
                        parcelData.refreshData(mViewModel)
                        // the first question is always shown expanded
                        if (index == 0) {
                            parcelData.isNowSelected.set(true)
                        }
                        // The title's selected state follows the model flag on each bind, so a
                        // recycled row shows the right expanded state.
                        binding.titleName.isSelected = parcelData.isNowSelected.get()
                        // Tapping flips the model flag and the view state together, which keeps
                        // them in step for the next bind.
                        binding.touchLayout.setOnClickListener {
                            parcelData.isNowSelected.set(!binding.titleName.isSelected)
                            binding.titleName.isSelected = !binding.titleName.isSelected
                        }
                        // Link movement is set so that spans in the answer text respond to taps.
                        binding.answerTv.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
                mBinding.questionRv.adapter = mAdapter
            }
            updateFaqView()
        }
    }

    /**
     * An out-of-range position changes nothing; for example, with 3 children a secondSelectPos of
     * 3 skips the whole update. A null faqList also leaves the list untouched.
     */
    private fun updateFaqView() {
        if (secondSelectPos < secondSubjectList.size) {
            val data = secondSubjectList[secondSelectPos]
            mBinding.secondIssueEt.setText(data.title ?: "")
            val faqList = data.faqList
            faqList?.let {
                // An empty list hides the list and its header, but still falls through, so the
                // adapter is given an empty list.
                if (it.isEmpty()) {
                    mBinding.questionRv.visibility = View.GONE
                    mBinding.questionNoticeTitle.visibility = View.GONE
                } else {
                    mBinding.questionRv.visibility = View.VISIBLE
                    mBinding.questionNoticeTitle.visibility = View.VISIBLE
                    // Marks the first question as expanded before the data is passed to the
                    // adapter.
                    it[0].isNowSelected.set(true)
                }
                if (!mDataList.isEmpty()) {
                    mDataList.clear()
                }
                mDataList.addAll(it)
                mAdapter?.updateData(mDataList)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEventReceived(event: MessageEvent) {
        // Only needHelpSubmit is handled, and it closes this screen; other event types are
        // ignored.
        when (event.eventType) {
            EventType.needHelpSubmit -> {
                this.finish()
            }
        }
    }

}
