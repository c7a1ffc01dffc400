/*
 * Supplies a paged list of support inquiries to a quick pull/load recycler and binds its rows.
 * pull and load both request inquiry page info and pass the response, together with the shared
 * page counter mAfter, to convertFromDomain with a pull or load transform. convertRecyclerItemData
 * picks the binding by view type: full ticket rows get gray-labelled detail lines, footer rows get
 * a reduced ticket module, and message rows get tappable attachment links and a collapsible text
 * body for service replies. onActivityResult puts a message returned from another screen into the
 * adapter's data list after the matching ticket's messages and redraws the list.
 */
package com.prirevik.fd.kotlin.module.inquiries

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.InquiresPageInfoData
import com.prirevik.fd.bean.Message
import com.prirevik.fd.bean.Ticket
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.databinding.KInquiriesMessageRecyclerItemLayoutBinding
import com.prirevik.fd.databinding.KInquiriesRecyclerItemFooterLayoutBinding
import com.prirevik.fd.databinding.KInquiriesRecyclerItemLayoutBinding
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.widget.FDFontTextView
import com.trello.rxlifecycle2.LifecycleProvider

class InquiriesPL<T>(
    context: LifecycleProvider<T>,
    notify: QuickPLActionNotify, vararg args: String
) : QuickPLAction<T>(notify, context) {


    var mAty: BaseFragment<*>
    /**
     * Page counter shared by pull and load. pull resets it to 1, and every successful response
     * adds one before the value goes to convertFromDomain, so a first pull passes 2 and the next
     * load passes 3.
     */
    var mAfter: Int = 1

    override var mLayoutMap: Map<Int, Int> = emptyMap()

    init {
        // The provider must be a BaseFragment; any other LifecycleProvider makes this cast throw
        // while the object is being built. mAty then supplies strings, resources and the Activity
        // for row modules.
        mAty = context as BaseFragment<*>

        // The listener class overrides nothing, so rows get the base ClickListener behaviour.
        mClickListener = InquiriesPLClickEvent()

        // view types: 1060 ticket, 1015 message, 1105 ticket footer
        mLayoutMap = mapOf(
            1060 to R.layout.k_inquiries_recycler_item_layout,
            1015 to R.layout.k_inquiries_message_recycler_item_layout,
            1105 to R.layout.k_inquiries_recycler_item_footer_layout
        )
    }


    /**
     * Requests the page named by the caller's after cursor rather than by mAfter. It differs from
     * pull only in that argument, the boolean given to runWithContext, the first flag given to
     * convertFromDomain and the LoadTransform it uses.
     */
    override fun load(event: T, after: String) {
        L.v("FlashSalePL load start: $after")
        runWithContext<InquiresPageInfoData>(
            KApi.instance.netPageService.getInquiriesPageinfo(after = after),
            event, true,
            {
                L.v("FlashSalePL pull sucess")
                // The counter goes up before conversion, so the converter gets the value after
                // this page has been counted.
                mAfter += 1
                val t = it.convertFromDomain(false, mAfter, LoadTransform(this))
                t
            }
        )
    }

    override fun pull(event: T, b: (() -> Unit)?) {

        L.v("FlashSalePL pull start")
        // A refresh restarts counting, so after any pull the first load sees the counter go from 2
        // to 3.
        mAfter = 1
        runWithContext<InquiresPageInfoData>(
            KApi.instance.netPageService.getInquiriesPageinfo(),
            event, false,
            {
                L.v("FlashSalePL pull sucess")
                mAfter += 1
                val t = it.convertFromDomain(true, mAfter, PullTransform(this))
                // The optional callback runs inside the success block, after conversion and before
                // the converted data is returned.
                b?.invoke()
                t
            }
        )

    }

    inner class InquiriesPLClickEvent : BaseAdapter.ClickListener() {
    }

    /**
     * The base class binds first, then the view type picks a branch. Each branch checks both the
     * binding class and the class of mData, so a mismatch leaves the row without a module.
     */
    override fun convertRecyclerItemData(
        binding: ViewDataBinding,
        pos: Int,
        viewType: Int,
        data: Any
    ) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        when (viewType) {
            1060 -> {
                if (binding is KInquiriesRecyclerItemLayoutBinding) {
                    val d = data as MultiTypeRecyclerItemData
                    val t = d.mData
                    if (t is Ticket) {

                        // Email and phone become "label:value" strings. The phone string stays
                        // null when phone is null or empty, so the module gets null rather than a
                        // bare label.
                        var mEmail =
                            mAty.getString(R.string.app_email) + ":" + t.email
                        var mPhone =
                            t.phone?.let {
                                if (TextUtils.isEmpty(it)) {
                                    null
                                } else {
                                    mAty.getString(R.string.app_inquiries_phone) + ":" + it
                                }
                            }

                        val orderNum = mAty.getString(R.string.app_common_order_number)
                        val itemCode = mAty.getString(R.string.app_common_item_code)
                        val subject = mAty.getString(R.string.app_common_subject)
                        val cancelReason =
                            mAty.getString(R.string.page_account_inquiries_cancel_reason)

                        val r = mAty.resources

                        // The detail block is shown when at least one of the four optional fields
                        // has text. A ticket with only email and phone hides it.
                        val isInfoVisiable =
                            !t.order_sn.isNullOrEmpty() ||
                                    !t.goods_ids.isNullOrEmpty() ||
                                    !t.subject.isNullOrEmpty() ||
                                    !t.cancel_reason.isNullOrEmpty()

                        // Each detail string stays empty unless its field has text. Only then is
                        // the matching TextView set. The plain string goes to the module, and the
                        // view gets a spanned copy.
                        var orderNumberStr: String = ""
                        if (!t.order_sn.isNullOrEmpty()) {
                            orderNumberStr = "$orderNum ${t.order_sn}"
                            var ss = SpannableString(orderNumberStr)
                            // The gray colour covers indices 0 to the label length only. With
                            // label "Order No." (9 chars) and order_sn "A1", "Order No." is gray
                            // and " A1" keeps the view's own colour.
                            ss.setSpan(
                                ForegroundColorSpan(r.getColor(R.color.color_666666)),
                                0,
                                orderNum.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.orderNumberTv.text = ss
                        }

                        var itemCodeStr: String = ""
                        if (!t.goods_ids.isNullOrEmpty()) {
                            itemCodeStr = "$itemCode ${t.goods_ids}"
                            var ss = SpannableString(itemCodeStr)
                            ss.setSpan(
                                ForegroundColorSpan(r.getColor(R.color.color_666666)),
                                0,
                                itemCode.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.itemCodeTv.text = ss
                        }

                        var subjectStr: String = ""
                        if (!t.subject.isNullOrEmpty()) {
                            subjectStr = "$subject ${t.subject}"
                            var ss = SpannableString(subjectStr)
                            ss.setSpan(
                                ForegroundColorSpan(r.getColor(R.color.color_666666)),
                                0,
                                subject.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.subjectTv.text = ss
                        }

                        var cancelResonStr: String = ""
                        if (!t.cancel_reason.isNullOrEmpty()) {
                            cancelResonStr = "$cancelReason ${t.cancel_reason}"
                            var ss = SpannableString(cancelResonStr)
                            ss.setSpan(
                                ForegroundColorSpan(r.getColor(R.color.color_666666)),
                                0,
                                cancelReason.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.cancelReasonTv.text = ss
                        }

                        // Only the part before the first space of created_time is kept, so "X Y"
                        // becomes "X". A value without a space, or a null, stays as it is, and
                        // null later becomes "".
                        var date = t.created_time
                        if (date?.contains(" ") ?: false) {
                            date = date?.split(" ")?.get(0)
                        }
                        // A null ticket_id becomes an empty string so the module always gets a
                        // non-null ticket text.
                        binding.module = InquiriesRecyclerItemModule(
                            t.ticket_id ?: "",
                            date ?: "",
                            mEmail,
                            mPhone,
                            t,
                            mAty.mContext,
                            isInfoVisiable,
                            orderNumberStr,
                            itemCodeStr,
                            subjectStr,
                            cancelResonStr
                        )
                    }
                }
            }

            1105 -> {
                if (binding is KInquiriesRecyclerItemFooterLayoutBinding) {
                    val d = data as MultiTypeRecyclerItemData
                    val t = d.mData
                    if (t is Ticket) {

                        var mEmail =
                            mAty.getString(R.string.app_email) + ":" + t.email
                        var mPhone =
                            t.phone?.let {
                                if (TextUtils.isEmpty(it)) {
                                    null
                                } else {
                                    mAty.getString(R.string.app_inquiries_phone) + ":" + it
                                }
                            }

                        var date = t.created_time
                        if (date?.contains(" ") ?: false) {
                            date = date?.split(" ")?.get(0)
                        }
                        // The footer module always passes true for info visibility and leaves the
                        // four detail strings at their empty defaults.
                        binding.module = InquiriesRecyclerItemModule(
                            t.ticket_id ?: "",
                            date ?: "",
                            mEmail,
                            mPhone,
                            t,
                            mAty.mContext,
                            true
                        )
                    }
                }
            }

            1015 -> {
                if (binding is KInquiriesMessageRecyclerItemLayoutBinding) {
                    val d = data as MultiTypeRecyclerItemData
                    val m = d.mData
                    if (m is Message) {
                        val name = m.name ?: ""
                        val date = m.created_time ?: ""
                        val content = m.content ?: ""
                        // Only a type exactly equal to "R" marks a service message. Null or any
                        // other value means false, which drives the collapse behaviour below.
                        val isService = "R".equals(m.type)

                        //set attachments
                        binding.attachmentLinkLayout.removeAllViews()
                        // The attachment container was emptied just above because bound rows are
                        // reused. Without that, links from earlier messages would pile up. Each
                        // attachment inflates one row holding a clickable name.
                        m.attachments_content?.forEach {
                            val rl = LayoutInflater.from(binding.getRoot().context)
                                .inflate(
                                    R.layout.item_inquires_message_attachment_layout,
                                    null,
                                    false
                                )
                            val p = SpannableString(it.name)
                            val text = "https:" + it.path
                            val span = object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    widget.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(text)))
                                }
                            }
                            // The span covers the whole name, and a null name gives a span of
                            // length 0.
                            p.setSpan(span, 0, it.name?.length ?: 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            rl.findViewById<FDFontTextView>(R.id.attachmentText).text = p
                            // LinkMovementMethod is needed for the ClickableSpan to get taps.
                            // Without it the text shows but does nothing when pressed.
                            rl.findViewById<FDFontTextView>(R.id.attachmentText).movementMethod =
                                LinkMovementMethod.getInstance()
                            binding.attachmentLinkLayout.addView(rl)
                        }

                        binding.module = InquiriesMessageRecyclerItemModule(
                            name, date, content, isService
                        )

                        // A fixed pixel height from dimens, used for collapsed service messages
                        // that have fewer than seven lines.
                        val lineHeight = mAty.resources.getDimension(R.dimen.px_394).toInt()
                        if (isService) {
                            // Service messages start collapsed at seven lines. The tag false
                            // records "collapsed", and the click handler reads it and flips it.
                            // Other messages show every line and never get a Boolean tag.
                            binding.messageTv.maxLines = 7
                            binding.messageTv.tag = false
                        } else {
                            binding.messageTv.maxLines = Integer.MAX_VALUE
                        }

                        // Posting waits until the text has been laid out, because lineCount is
                        // only meaningful after layout. A collapsed service message under seven
                        // lines gets the fixed height, and all other cases wrap content.
                        binding.messageTv.post {
                            val lp = binding.messageTv.layoutParams
                            if (isService) {
                                if (binding.messageTv.lineCount < 7) {
                                    lp.height = lineHeight
                                } else {
                                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                }
                            } else {
                                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                            binding.messageTv.layoutParams = lp
                        }
                        // Taps act only on service messages with a Boolean tag. Tag false expands
                        // to unlimited lines with wrap-content height. Tag true collapses back to
                        // seven lines and uses the fixed height if the text has fewer than seven
                        // lines. The tag is then flipped and the layout params are applied again.
                        binding.messageTv.setOnClickListener {
                            if (isService) {
                                val tag = binding.messageTv.getTag()

                                if (tag != null && tag is Boolean) {

                                    val lp = binding.messageTv.layoutParams
                                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

                                    if (tag) {
                                        binding.messageTv.maxLines = 7
                                        // lineCount here comes from the layout at tap time, before
                                        // the new maxLines has been laid out.
                                        if (binding.messageTv.lineCount < 7) {
                                            lp.height = lineHeight
                                        }
                                    } else {
                                        binding.messageTv.maxLines = Integer.MAX_VALUE
                                    }
                                    binding.messageTv.tag = !tag
                                    binding.messageTv.layoutParams = lp
                                }
                            }
                        }
                    }
                }
            }
        }


    }

    override fun getEmptyLayout(): Int {
        return R.layout.k_inquiries_empty_view_layout
    }

    /**
     * Acts only on RESULT_OK with an Intent. It reads the ticket id as a string and a parcelable
     * Message, then searches the adapter's rows for the first Ticket whose id equals that string
     * and whose message list is not null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        L.v("Inquiries PL onActivityResult $requestCode $data")
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val ticket = data.getStringExtra("ticket")
                L.v("Inquiries ticket: $ticket")
                val message = data.getParcelableExtra<Message>("message")
                L.v("Inquiries message $message")

                val qucikPullLoadManager = (mContext as QuickPullLoadFrag).mQucikPullLoadManager
                if (qucikPullLoadManager != null) {
                    val adp = qucikPullLoadManager.mAdp
                    if (adp != null) {
                        // The insert position stays 0 when no ticket matches, so the new message
                        // row then goes to the head of the list.
                        var pos: Int = 0
                        if (adp.mDataList.size > 0) {
                            for (i in 0 until adp.mDataList.size) {
                                val t = adp.mDataList.get(i)
                                val data = t.mData
                                if (data is Ticket) {
                                    if (data.id.equals(ticket)) {
                                        if (data.message != null) {
                                            // The message is also added to the ticket's own list
                                            // when that list can be cast to MutableList, so the
                                            // size counts it. For a ticket at index 3 holding 2
                                            // messages, the size becomes 3 and pos becomes 6, just
                                            // after rows 4 and 5 when those rows follow the ticket
                                            // directly.
                                            message?.let { (data.message as? MutableList<Message>)?.add(it) }
                                            pos = i + data.message!!.size
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        // The new row uses the message view type 1015, so it binds through the
                        // message branch above.
                        adp.mDataList.add(
                            pos,
                            message?.let {
                                MultiTypeRecyclerItemData(
                                    1015,
                                    it
                                )
                            }!!)
                        // The whole list is redrawn rather than only the inserted position.
                        adp.notifyDataSetChanged()
                    }
                }


            }
        }
    }

    /**
     * Only logs. The type check has an empty body, so nothing scrolls.
     */
    override fun stick2Top() {
        L.v(" flahs sale stick2top")
        if (mContext is QuickPullLoadFrag) {
        }
    }


    /**
     * The stick-to-top image is never shown for this list.
     */
    override fun canStick2TopImgVisible(): Boolean {
        return false
    }


    /**
     * Data-binding module for full and footer ticket rows. The four detail strings default to
     * empty, so footer rows can leave them out.
     */
    class InquiriesRecyclerItemModule(
        val mTicket: String,
        val mDate: String,
        val mEmail: String,
        var mPhone: String?,
        val mT: Ticket,
        val mContext: Activity,
        val isInfoVisible: Boolean,
        val orderNumber: String = "",
        val itemCode: String = "",
        val subject: String = "",
        val cancel_reason: String = ""
    ) {
        fun ticketClick() {

        }

        /**
         * Opens the inquiry comment screen for the ticket's id and does nothing when id is null.
         */
        fun commentClick() {
            L.v("InquiriesRecyclerItemModule commentClick")
            mT.id?.let { KActivityUtils.toInquiriesCommentAty(mContext, it) }
        }

    }

    /**
     * Data-binding module for a message row, holding sender, time, text and whether it is a
     * service reply.
     */
    class InquiriesMessageRecyclerItemModule(
        val mFrom: String,
        val mTime: String,
        val mMessage: String,
        val mIsService: Boolean
    )
}
