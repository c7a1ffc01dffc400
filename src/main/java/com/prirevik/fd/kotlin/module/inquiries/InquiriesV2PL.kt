/*
 * Drives a paged list of inquiry tickets and binds each ticket row. pull resets the page counter
 * and fetches the first page, while load fetches the page after the given key. Each row has a
 * header that expands or collapses it, can mark the ticket read, and lists its messages. A reply
 * box is synced to the Ticket, pictures can be attached, and a submit button posts the reply and
 * reloads the list. Picking a picture is split across calls: the add-picture click records the
 * target Ticket and row, and onActivityResult later reads them to attach and upload the image.
 */
package com.prirevik.fd.kotlin.module.inquiries

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.L
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.CommentFileInfo
import com.prirevik.fd.bean.CommentFileInfoWrapper
import com.prirevik.fd.bean.FileStatusFailed
import com.prirevik.fd.bean.FileStatusUploading
import com.prirevik.fd.bean.Ticket
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.databinding.ItemCommentListImagesBinding
import com.prirevik.fd.databinding.KInquiriesV2RecyclerItemLayoutBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KeyboardManager
import com.prirevik.fd.utils.SystemCameraPhotoUtil
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.prirevik.fd.widget.FDFontTextView
import com.prirevik.fd.widget.FlowLayout
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.FragmentEvent
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InquiriesV2PL<T>(context: LifecycleProvider<T>,
                       notify: QuickPLActionNotify, vararg args: String) : QuickPLAction<T>(notify, context) {


    /**
     * Page counter passed to convertFromDomain. pull sets it to 1 and each successful response
     * adds one, so it is 2 after a pull and 3 after one further load. load sends the caller's
     * after key, not this value.
     */
    var mAfter: Int = 1
    /**
     * The lifecycle provider must be a BaseFragment; any other provider fails this cast when the
     * object is built.
     */
    var mAty: BaseFragment<*> = context as BaseFragment<*>

    // 1225 is the view type of a ticket item
    override var mLayoutMap: Map<Int, Int> = mapOf(Pair(BasePullLoadPresenter.VIEW_TYPE_INQUIRIES_V2,
        com.prirevik.fd.R.layout.k_inquiries_v2_recycler_item_layout))

    var isReload: Boolean = false

    /**
     * Set only by the add-picture click, and read by onActivityResult to know which Ticket gets
     * the picked image. It is null until the first click.
     */
    var currentHandlePictureWrapper: Ticket? = null
    /**
     * Adapter position of the row whose add-picture button was tapped last; onActivityResult
     * redraws this row.
     */
    var currentHandlePicturePos: Int = 0
    init {
        (mContext as QuickPullLoadFrag).mQucikPullLoadManager?.mRecyclerView?.setItemViewCacheSize(0)
        mClickListener = InquiriesPLClickEvent()

    }

    /**
     * Fetches the next page. On success it bumps mAfter and converts the response with false and a
     * LoadTransform, where pull uses true and a PullTransform.
     */
    override fun load(event: T, after: String) {
        L.v("FlashSalePL load start: " + after)
        KApi.getInstance().netPageService.getInquiriesPageinfo(after = after).runWithContext(event, true, {
            L.v("FlashSalePL pull sucess")
            mAfter++
            it.convertFromDomain(false, mAfter, LoadTransform(this))
        })
    }

    /**
     * Refetches from the first page with no after key. The optional callback b runs only after a
     * successful response has been converted.
     */
    override fun pull(event: T, b: (() -> Unit)?) {
        L.v("FlashSalePL pull start")
        mAfter = 1
        KApi.getInstance().netPageService.getInquiriesPageinfo().runWithContext(event, false, {
            L.v("FlashSalePL pull sucess")
            mAfter++
            it.convertFromDomain(true, mAfter, PullTransform(this)).apply { b?.invoke() }
        })
    }

    /**
     * The base binding runs first; only rows of the inquiries view type whose binding is the
     * ticket layout get the custom binding below.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)

        if (viewType == BasePullLoadPresenter.VIEW_TYPE_INQUIRIES_V2 && binding is KInquiriesV2RecyclerItemLayoutBinding) {
            // Throws if the row data is not a MultiTypeRecyclerItemData wrapping a Ticket.
            val genericData = (data as MultiTypeRecyclerItemData).mData as Ticket

            if (genericData is Ticket) {

                val wrapper = genericData

                binding.run {

                    tvTicketIds.text = wrapper.display_id

                    // The unread marker follows the ticket's is_read flag on every bind.
                    if (wrapper.is_read) {
                        tvUnread.visibility = View.GONE
                    }else {
                        tvUnread.visibility = View.VISIBLE
                    }

                    // Toggles the message container and stores the choice in userOpen on the
                    // Ticket. A later rebind of this row reapplies that choice below.
                    clHeader.setOnClickListener {
                        if (llTicketContainer.visibility == View.VISIBLE) {

                            llTicketContainer.visibility = View.GONE

                            tvOpenOrClose.text = "+"

                            wrapper.userOpen = false
                        } else {

                            llTicketContainer.visibility = View.VISIBLE

                            tvOpenOrClose.text = "-"

                            wrapper.userOpen = true
                        }

                        // For an unread ticket the marker is hidden at once and the server is told
                        // the ticket was read. Both callbacks only log; the local is_read flag is
                        // left as it is.
                        if (!wrapper.is_read) {
                            tvUnread.visibility = View.GONE
                            KApi.getInstance().netPageService.getInquiriesRead(id = wrapper.id.toString()).runWithContext(mAty.mContext, {
                                i: Int, s: String ->
                                        Log.e("TAGG", s + i)
                            }, { s: String ->
                                Log.e("TAGG", s)
                            })
                        } else {
                            tvUnread.visibility = View.GONE
                        }
                    }

                    // Reapplies the stored expand state, because recycled rows may still show
                    // another ticket's state.
                    if (wrapper.userOpen) {
                        llTicketContainer.visibility = View.VISIBLE
                        tvOpenOrClose.text = "-"
                    } else {
                        llTicketContainer.visibility = View.GONE

                        tvOpenOrClose.text = "+"
                    }

                    // Recycled rows keep the message views of their previous ticket, so they are
                    // cleared before the list is rebuilt. A null message list gives an empty
                    // container.
                    llTicket.removeAllViews()

                    for (messageWrapper in wrapper.message ?: listOf()) {
                        // An "M" message gets a container with its sender and time, plus one
                        // sub-item per messageMergeArr entry. For example, three merge entries add
                        // three sub-items under ll_ticket_from. When that array is null or empty,
                        // a single sub-item is built from the message's own fields.
                        if ("M" == messageWrapper.type) {
                            val view = LayoutInflater.from(root.context)
                                    .inflate(com.prirevik.fd.R.layout.k_inquiries_v2_recycler_item_m_container_layout, null, false) as ViewGroup
                            view.findViewById<FDFontTextView>(com.prirevik.fd.R.id.tv_from_value).text = messageWrapper.name
                            view.findViewById<FDFontTextView>(com.prirevik.fd.R.id.tv_time_value).text = messageWrapper.created_time
                            if (messageWrapper.messageMergeArr != null && messageWrapper.messageMergeArr!!.isNotEmpty()) {
                                for (merger in messageWrapper.messageMergeArr!!) {
                                    val item = LayoutInflater.from(root.context)
                                            .inflate(com.prirevik.fd.R.layout.k_inquiries_v2_recycler_item_m_layout, null, false)
                                    item.findViewById<FDFontTextView>(com.prirevik.fd.R.id.tv_ticket_id).text = merger.ticketID
                                    item.findViewById<FDFontTextView>(com.prirevik.fd.R.id.tv_subject).text = merger.subject
                                    item.findViewById<FDFontTextView>(com.prirevik.fd.R.id.tv_content).text = merger.content
                                    // A missing attachments_content is treated as no attachments.
                                    if (!merger.attachments_content.isNullOrEmpty()) {
                                        item.findViewById<FlowLayout>(com.prirevik.fd.R.id.fl_layout).visibility = View.VISIBLE
                                        val adapter = AttachmentAdapter(mAty.mContext, merger.attachments_content, intArrayOf(com.prirevik.fd.R.layout.item_inquires_message_attachment_layout))
                                        item.findViewById<FlowLayout>(com.prirevik.fd.R.id.fl_layout).adapter = adapter
                                    }
                                    view.findViewById<LinearLayout>(com.prirevik.fd.R.id.ll_ticket_from).addView(item)
                                }
                            } else {
                                val item = LayoutInflater.from(root.context)
                                        .inflate(com.prirevik.fd.R.layout.k_inquiries_v2_recycler_item_m_layout, null, false)
                                item.findViewById<FDFontTextView>(com.prirevik.fd.R.id.tv_ticket_id).text = messageWrapper.ticketID
                                item.findViewById<FDFontTextView>(com.prirevik.fd.R.id.tv_subject).text = messageWrapper.subject
                                item.findViewById<FDFontTextView>(com.prirevik.fd.R.id.tv_content).text = messageWrapper.content
                                if (!messageWrapper.attachments_content.isNullOrEmpty()) {
                                    item.findViewById<FlowLayout>(com.prirevik.fd.R.id.fl_layout).visibility = View.VISIBLE
                                    val adapter = AttachmentAdapter(mAty.mContext, messageWrapper.attachments_content, intArrayOf(com.prirevik.fd.R.layout.item_inquires_message_attachment_layout))
                                    item.findViewById<FlowLayout>(com.prirevik.fd.R.id.fl_layout).adapter = adapter
                                }
                                view.findViewById<LinearLayout>(com.prirevik.fd.R.id.ll_ticket_from).addView(item)
                            }
                            llTicket.addView(view)
                        } else if ("R" == messageWrapper.type) {
                            val view = LayoutInflater.from(root.context)
                                    .inflate(com.prirevik.fd.R.layout.k_inquiries_v2_recycler_item_reply_layout, null, false) as ViewGroup
                            view.findViewById<FlowLayout>(com.prirevik.fd.R.id.fl_layout_r).visibility = View.VISIBLE
                            view.findViewById<FDFontTextView>(com.prirevik.fd.R.id.tv_reply_from_value).text = messageWrapper.name
                            view.findViewById<FDFontTextView>(com.prirevik.fd.R.id.tv_reply_time_value).text = messageWrapper.created_time
                            view.findViewById<TextView>(com.prirevik.fd.R.id.tv_replay_content).text = Html.fromHtml(messageWrapper.content)
                            if (!messageWrapper.attachments_content.isNullOrEmpty()) {
                                view.findViewById<FlowLayout>(com.prirevik.fd.R.id.fl_layout_r).visibility = View.VISIBLE
                                val adapter = AttachmentReplyAdapter(mAty.mContext, messageWrapper.attachments_content, intArrayOf(com.prirevik.fd.R.layout.item_inquires_message_attachment_layout))
                                view.findViewById<FlowLayout>(com.prirevik.fd.R.id.fl_layout_r).adapter = adapter
                            }
                            llTicket.addView(view)
                        }
                    }

                    (edit.getTag(com.prirevik.fd.R.id.edit) as? EditTextWatcher)?.let { edit.removeTextChangedListener(it) }

                    // The previous watcher was detached just above, so this text change is not
                    // reported into the Ticket the row showed before. A null or empty content both
                    // give an empty box.
                    if (wrapper.content != null) {
                        if (wrapper.content!!.isNotEmpty()) {
                            edit.text = Editable.Factory.getInstance().newEditable(wrapper.content)
                        }else {
                            edit.text = Editable.Factory.getInstance().newEditable("")
                        }
                    }else {
                        edit.text = Editable.Factory.getInstance().newEditable("")
                    }

                    // Replaces the row's watcher on each bind with one that writes typed text back to this Ticket.
                    val textWatcher = EditTextWatcher(wrapper)
                    // The watcher is kept in the view's tag so the next bind of this row can find
                    // and remove it.
                    edit.setTag(com.prirevik.fd.R.id.edit, textWatcher)
                    edit.addTextChangedListener(textWatcher)

                    // Records which Ticket and row the coming picture belongs to before opening
                    // the picker. onActivityResult depends on these two fields.
                    ivAddPictureButton.setOnClickListener {
                        KeyboardManager.hideSoftInput(mAty.mContext, it)

                        currentHandlePictureWrapper = wrapper
                        currentHandlePicturePos = pos

                        SystemCameraPhotoUtil.instance.doAddPictureClick(mAty.mContext)
                    }

                    // The picture strip is rebuilt on every bind from the Ticket's own image list.
                    convertUploadImages(rvUploadedImages, wrapper, pos)

                    // the add button is hidden once five pictures are attached
                    ivAddPictureButton.visibility = if (wrapper.commentImageInfoList == null || wrapper.commentImageInfoList!!.size != 5)  View.VISIBLE else View.GONE


                    // Submission is refused while any attached image is still uploading or has
                    // failed. For a list holding one finished and one uploading image, the second
                    // shows the alert and no request is sent. The alert's positive button goes to
                    // UploadRetryListener.
                    tvConfirmAndSubmit.setOnClickListener {
                        KeyboardManager.hideSoftInput(mAty.mContext, it)

                        for (imageWrapper in wrapper.commentImageInfoList ?: listOf()) {
                            if (imageWrapper.fileStatus is FileStatusUploading ||imageWrapper.fileStatus is FileStatusFailed) {
                                // Any progress indicator is hidden before the alert is shown.
                                mAty.mContext.hideProgress()

                                FDAlertStyleDialog.Builder()
                                        .setContentMessage(CommonUtil.getText(com.prirevik.fd.R.string.order_upload_picture_fail_alert_submit))
                                        .setPositiveButton(CommonUtil.getText(com.prirevik.fd.R.string.app_feedback_submit),
                                                UploadRetryListener(this@InquiriesV2PL, wrapper))
                                        .setNegativeButton(CommonUtil.getText(com.prirevik.fd.R.string.app_cart_edit), null)
                                        .show(mAty.childFragmentManager, "error image tips")

                                return@setOnClickListener
                            }
                        }

                        // The text sent is the ticket's content field kept current by the text
                        // watcher, not the edit box itself.
                        doSubmitClick(wrapper, wrapper.content ?: "")
                    }

                }

            }
        }
    }


    /**
     * Joins the id, type and size of every attached image into three comma-separated strings, in
     * list order. For example, ids 11 and 12 become "11,12", and the type and size strings follow
     * the same order.
     */
    internal fun doSubmitClick(basebeans: Ticket, edit: String) {
        var files: String = ""
        var type: String = ""
        var size: String = ""
        for (wrapper in basebeans.commentImageInfoList ?: listOf()) {
            files += "${wrapper.info?.fileListId},"
            type += "${wrapper.info?.fileListType},"
            size += "${wrapper.info?.fileListSize},"
        }

        // Each loop pass leaves a trailing comma, which is cut here. With no images all three
        // strings stay empty and the request is still made.
        if (files.isNotEmpty()) {
            files = files.substring(0, files.length - 1)
            type = type.substring(0, type.length - 1)
            size = size.substring(0, size.length - 1)
        }


        // A ticket without an id sends nothing and shows no progress.
        basebeans.id?.let { id ->
            mAty.mContext.showProgress()
            // The request is tied to the fragment's DESTROY event. The first callback only hides
            // progress; the second hides progress and reloads the list from page one.
            KApi.getInstance().netPageService.inquiriesCommentSaveV2(ticketId = id.toString(), comment = edit, file_list_id = files, file_list_type = type, file_list_size = size).runWithContext(mAty, FragmentEvent.DESTROY,
                    { i, s ->
                        mAty.mContext.hideProgress()
                    },{
                mAty.mContext.hideProgress()
                // The reload passes FragmentEvent.CREATE cast to T as its lifecycle event, with
                // DoSubmitPullCallback as the after-pull callback.
                pull(FragmentEvent.CREATE as T, DoSubmitPullCallback)
            }
            )
        }

    }


    inner class InquiriesPLClickEvent : BaseAdapter.ClickListener() {

    }


    class InquiriesMessageRecyclerItemModule(
       val mFrom: String,
        val mTime: String,
        val mMessage: String,
        val mIsService: Boolean)

    /**
     * Groups the values needed to show one ticket, with the Activity used to open the comment
     * screen.
     */
    class InquiriesRecyclerItemModule(
       val mTicket: String,
       val mDate: String,
       val mEmail: String,
        var mPhone: String?,
       val mT: Ticket,
       val mContext: Activity,
       val isInfoVisible: Boolean,
       val orderNumber: String? = "",
       val itemCode: String? = "",
       val subject: String? = "",
       val cancel_reason: String? = "") {
        fun ticketClick() {

        }

        /**
         * Opens the comment screen for this ticket; nothing happens when the ticket has no id.
         */
        fun commentClick() {
            L.v("InquiriesRecyclerItemModule commentClick")
            mT.id?.let {
                KActivityUtils.toInquiriesCommentAty(mContext, it)
            }
        }

    }


    /**
     * Layout shown when the list has no tickets.
     */
    override fun getEmptyLayout(): Int {
        return com.prirevik.fd.R.layout.k_inquiries_empty_view_layout
    }

    /**
     * Builds a new horizontal adapter over the Ticket's image list on each bind. Every image item
     * is bound through UploadImagesListener, which also gets the parent row position. Nested
     * scrolling is turned off for this inner list.
     */
    private fun convertUploadImages(imageRecyclerView: RecyclerView, wrapper: Ticket, parentPos: Int) {
        val convert = UploadImagesListener(wrapper, imageRecyclerView, this, parentPos)
        val adp = QuickAdp<CommentFileInfoWrapper, ItemCommentListImagesBinding>(mAty.mContext,
                com.prirevik.fd.R.layout.item_comment_list_images,
                wrapper.commentImageInfoList) { holder, item, position, payload ->
            convert(holder, item, position, payload)
        }
        imageRecyclerView.layoutManager = LinearLayoutManager(mAty.mContext, OrientationHelper.HORIZONTAL, false)
        imageRecyclerView.adapter = adp
        imageRecyclerView.isNestedScrollingEnabled = false
    }


    /**
     * The picker utility calls the block with the picked image as its receiver. A new entry marked
     * as uploading is appended to the recorded Ticket's list, creating the list if needed. The
     * recorded row is then redrawn so the entry appears, and the upload starts only after that. If
     * no Ticket was recorded the entry is not stored but is still uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        SystemCameraPhotoUtil.instance.onActivityResult(mAty.mContext, requestCode, resultCode, data) { val its = this
            val wrapper = CommentFileInfoWrapper()
            wrapper.fileStatus = FileStatusUploading()
            wrapper.picUri = its

            currentHandlePictureWrapper?.apply {
                if (commentImageInfoList == null) {
                    commentImageInfoList = ArrayList()
                }

                commentImageInfoList?.add(wrapper)
            }

            (mContext as QuickPullLoadFrag).mQucikPullLoadManager?.mAdp?.notifyItemChanged(currentHandlePicturePos)

            // A null picked image gets no upload, though its entry was already added.
            its?.run {
                uploadImageFile(wrapper)
            }
        }

    }

    /**
     * Uploads only when the image reference has a non-empty path, read as a local File. The
     * failure and success callbacks both receive this entry and this object.
     */
    fun uploadImageFile(commentFileInfoWrapper: CommentFileInfoWrapper) {
        commentFileInfoWrapper?.picUri?. path?.takeIf { it.length > 0 }?.let { path ->
            uploadPicture(File(path), UploadFailedCallback(commentFileInfoWrapper, this), UploadSuccessCallback(commentFileInfoWrapper, this))
        }
    }

    /**
     * Runs uploadPictureTask on a GlobalScope coroutine, so the caller returns at once.
     */
    fun uploadPicture(file: File,
                      onFailed: () -> Unit,
                      onSuccess: (CommentFileInfo?) -> Unit) {
        GlobalScope.launch {
            uploadPictureTask(file, onSuccess, onFailed)
        }
    }

    /**
     * Redraws the ticket row at pos on the main thread; the upload callbacks arrive on a worker
     * thread.
     */
    fun refreshPictureRow(pos: Int) {
        // Posting to the main looper makes the adapter update run on the UI thread.
        Handler(Looper.getMainLooper()).post {
            (mContext as QuickPullLoadFrag).mQucikPullLoadManager?.mAdp?.notifyItemChanged(pos)
        }
    }

    /**
     * Only logs; it does not scroll the list.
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
     * Returning false turns refreshing off for this list.
     */
    override fun isRefreshEnable(): Boolean {
        return false
    }

}
