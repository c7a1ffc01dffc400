/*
 * Backs a feedback form: it tracks the chosen topic, the description text and three image slots,
 * and exposes them as LiveData for the view to bind. The submit button state is recomputed in two
 * places, the topic LiveData's setValue override and the text watcher, and both require non-empty
 * text and a topic above -1. handlerCropImage adds images and clearImageClick removes them, and
 * both keep the file list, the URI list and the three slot LiveData aligned by index. submitClick
 * builds a parameter map, uploads any images through netPresenter first, then sends the form
 * through the repository. The requesting flag blocks a second submit while one is in flight.
 */
package com.prirevik.fd.module.feedback.vm

import android.app.Application
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.URLSpan
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KNetPresenter
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.FQAsPage
import com.prirevik.fd.bean.FeedbackModel
import com.prirevik.fd.bean.HelpCenterPage
import com.prirevik.fd.bean.PagePaths
import com.prirevik.fd.bean.SuccessResponseStatus
import com.prirevik.fd.module.feedback.repository.FeedbackRepository
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils

import java.io.File

class FeedbackVM(application: Application) : BaseMvvmVm(application) {

    private val mFeedbackRepository: FeedbackRepository by lazy { FeedbackRepository(viewModelScope) }
    /**
     * Parallel to mAddImageUriList: index i holds the file and URI of the same attached image, so
     * every add and remove must touch both lists.
     */
    private val mSelectedPictureFileList = ArrayList<File>()
    private val mAddImageUriList = ArrayList<Uri>()

    /**
     * Guards submitClick against repeat taps; it is set before any request starts and reset only
     * by the first callback passed to the upload or submit call.
     */
    @Volatile
    var requesting = false
    /**
     * Latest text seen by the TextWatcher; it is read by the topic setter and by submitClick.
     */
    private var mDescriptionContent: CharSequence? = null

    var netPresenter: KNetPresenter? = null

    val descriptionContentSizeFlag = MutableLiveData<String>().apply { value = "0/1000" }
    val submitEnable = MutableLiveData<Boolean>()
    /**
     * Index of the next empty slot, which equals the number of attached images; after two adds it
     * is 2 (the right slot).
     */
    val addImagePosition = MutableLiveData<Int>().apply { value = LEFT_IMAGE_POSITION }
    val leftImageUri = MutableLiveData<Uri>()
    val centerImageUri = MutableLiveData<Uri>()
    val rightImageUri = MutableLiveData<Uri>()

    // Re-evaluates the submit button whenever the selected topic changes
    val topicSelectedPosition: MutableLiveData<Int> = object : MutableLiveData<Int>() {
        // This also runs for the initial DEFAULT_TYPE set by apply, so submitEnable starts false;
        // for example, text "abc" with topic 0 gives true, and the same text with topic -1 gives
        // false.
        override fun setValue(value: Int?) {
            super.setValue(value)
            submitEnable.value = mDescriptionContent?.isNotEmpty() == true && (value ?: -1) > -1
        }
    }.apply { value = DEFAULT_TYPE }

    val addImageClickObserve = MutableLiveData<Int>()
    val showSubmitSuccessDialog = MutableLiveData<FeedbackModel>()
    val hideSoftInput = MutableLiveData<Boolean>()
    val powerContent = MutableLiveData<CharSequence>()
    val goToPage = MutableLiveData<PagePaths>()


    override fun loadData() {
    }

    override fun setup(lifecycle: Lifecycle) {
        //配置powerText的跳转路径
        val faqsStr = CommonUtil.getText(R.string.page_footer_faqs)
        val helpCenterStr = CommonUtil.getText(R.string.app_acc_help_center)
        val content = Utils.getApp().resources.getString(
            R.string.app_feedback_for_customer_tips_all,
            faqsStr, helpCenterStr
        )
        // indexOf finds the first occurrence; if either word is missing from the formatted string,
        // the text is shown without links.
        val faqsStartIndex = content.indexOf(faqsStr)
        val helpCenterStartIndex = content.indexOf(helpCenterStr)
        val spannableString = SpannableString(content)
        if (faqsStartIndex >= 0 && helpCenterStartIndex >= 0) {
            // The URL string is never opened because onClick is overridden; the tap only posts the
            // target page to goToPage. updateDrawState paints the link green with no underline.
            spannableString.setSpan(object : URLSpan("FQAs") {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = CommonUtil.getColor(R.color.color_00aa5b)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    goToPage.value = FQAsPage()
                }

            }, faqsStartIndex, faqsStartIndex + faqsStr.length, Spannable.SPAN_MARK_MARK)

            // A white background over the same range as the link span.
            spannableString.setSpan(
                BackgroundColorSpan(Color.WHITE),
                faqsStartIndex,
                faqsStartIndex + faqsStr.length, Spannable.SPAN_MARK_MARK
            )

            spannableString.setSpan(object : URLSpan("helpCenter") {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = CommonUtil.getColor(R.color.color_00aa5b)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    goToPage.value = HelpCenterPage()
                }

            }, helpCenterStartIndex, helpCenterStartIndex + helpCenterStr.length, Spannable.SPAN_MARK_MARK)

            spannableString.setSpan(
                BackgroundColorSpan(Color.WHITE),
                helpCenterStartIndex,
                helpCenterStartIndex + helpCenterStr.length, Spannable.SPAN_MARK_MARK
            )
        }
        // Set in every case, so the footer text appears even when no links could be placed.
        powerContent.value = spannableString

        //设置impression埋点
        trackerImpression("feedback_topic")
        // Impressions are logged once per setup call, one for each tracked element of the form.
        trackerImpression("feedback_description", type = "inputbox")
        trackerImpression("feedback_upload_image")
        trackerImpression("feedback_submit")
    }

    fun getMovementMethod(): MovementMethod {
        // Clickable spans only receive taps when the TextView uses this movement method.
        return LinkMovementMethod.getInstance()
    }

    fun appErrorClick() {
        topicSelectedPosition.value = APP_ERRORS_TYPE
        hideSoftInput.value = true
        // Tracker positions are one-based: topic 0 logs "1", topic 1 logs "2", topic 2 logs "3".
        trackerClick("feedback_topic", position = "1")
    }

    fun suggestionsClick() {
        topicSelectedPosition.value = SUGGESTIONS_TYPE
        hideSoftInput.value = true
        trackerClick("feedback_topic", position = "2")
    }

    fun othersClick() {
        topicSelectedPosition.value = OTHERS_TYPE
        hideSoftInput.value = true
        trackerClick("feedback_topic", position = "3")
    }


    fun addImageClick(): View.OnClickListener {
        return View.OnClickListener {
            // Passes the next free slot index, so the view knows which slot the picked image will
            // fill.
            addImageClickObserve.value = addImagePosition.value
            hideSoftInput.value = true

            trackerClick("feedback_upload_image")
        }
    }

    /**
     * Requires position < mAddImageUriList.size, otherwise removeAt throws. After the removal, all
     * slots are cleared and refilled from the list, which shifts later images left. For example,
     * clearing 0 from three images moves the old center to left and the old right to center,
     * leaves right null and sets addImagePosition to 2.
     */
    fun clearImageClick(position: Int): View.OnClickListener {
        return View.OnClickListener {
            hideSoftInput.value = true

            mSelectedPictureFileList.removeAt(position)
            mAddImageUriList.removeAt(position)
            addImagePosition.value = mAddImageUriList.size
            leftImageUri.value = null
            centerImageUri.value = null
            rightImageUri.value = null
            mAddImageUriList.forEachIndexed { index, uri ->
                when (index) {
                    LEFT_IMAGE_POSITION -> leftImageUri.value = uri
                    CENTER_IMAGE_POSITION -> centerImageUri.value = uri
                    RIGHT_IMAGE_POSITION -> rightImageUri.value = uri
                }
            }
        }
    }

    fun onFocusChange(): View.OnFocusChangeListener {
        return View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                trackerClick("feedback_description", type = "inputbox")
            }
        }
    }

    /**
     * The counter shows the raw character count against 1000; for example, 5 characters with topic
     * 1 give "5/1000" and an enabled submit button.
     */
    fun addTextChangedListener(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mDescriptionContent = s
                descriptionContentSizeFlag.value = "${(s?.length ?: 0)}/1000"
                submitEnable.value = (s?.length ?: 0) > 0 && (topicSelectedPosition.value
                    ?: DEFAULT_TYPE) > DEFAULT_TYPE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
    }

    /**
     * Appends to both lists, fills the slot that addImagePosition points to, then advances it; a
     * position of 3 or more matches no branch, so no slot LiveData changes.
     */
    fun handlerCropImage(file: File, uri: Uri) {
        mSelectedPictureFileList.add(file)
        mAddImageUriList.add(uri)
        when (addImagePosition.value) {
            LEFT_IMAGE_POSITION -> leftImageUri.value = uri
            CENTER_IMAGE_POSITION -> centerImageUri.value = uri
            RIGHT_IMAGE_POSITION -> rightImageUri.value = uri
        }
        addImagePosition.value = (addImagePosition.value ?: LEFT_IMAGE_POSITION) + 1
    }

    fun submitClick() {
        // Logged before the guard, so taps made while a request is in flight are still tracked.
        trackerClick("feedback_submit")

        if (!requesting) {
            //隐藏软键盘
            hideSoftInput.value = true
            requesting = true


            val param: MutableMap<String, String> = mutableMapOf()
            when (topicSelectedPosition.value) {
                APP_ERRORS_TYPE -> param["classification"] = "app_errors"
                SUGGESTIONS_TYPE -> param["classification"] = "suggestions"
                OTHERS_TYPE -> param["classification"] = "others"
                else -> param["classification"] = ""
            }
            param["messageData"] = mDescriptionContent.toString()
            // With images, the form is sent only after the upload returns attachment fields;
            // without images, it is sent directly.
            if (mSelectedPictureFileList.isNotEmpty()) {
                uploadImage(param)
            } else {
                submitFeedback(param)
            }
        }
    }

    private fun uploadImage(params: MutableMap<String, String>) {
        // The first callback resets requesting so the user can retry; the second adds the upload's
        // list id, size and type to the map, then submits.
        netPresenter?.uploadsFileList(mSelectedPictureFileList, { _, _ ->
            requesting = false
        }, {
            params["attachment_id"] = it.fileListId
            params["attachment_size"] = it.fileListSize
            params["attachment_type"] = it.fileListType
            submitFeedback(params)
        })
    }

    /**
     * The first callback hides the loading state and clears requesting. The success callback
     * reports a success status and posts the returned model, which shows the confirmation dialog.
     */
    fun submitFeedback(params: MutableMap<String, String>) {
        loading.value = true
        mFeedbackRepository.submitFeedback(
            params, {
                loading.value = false
                requesting = false
            }
        ) {
            handlerResponseStatus(SuccessResponseStatus())
            showSubmitSuccessDialog.value = it
        }
    }

    /**
     * elementId defaults to elementName and type defaults to "button"; all clicks are filed under
     * the "reward_feedback" module with empty target fields.
     */
    private fun trackerClick(
        elementName: String,
        elementId: String = elementName,
        type: String = "button",
        position: String = ""
    ) {
        TrackerUtils.commonClick(
            AppCommon(
                PAGE_CODE,
                screenReference,
                uri
            ),
            CommonClick(
                moduleId = "reward_feedback",
                moduleName = "reward_feedback",
                elementName = elementName,
                targetPage = "",
                targetPageId = "",
                elementId = elementId,
                type = type,
                componentName = null,
                position = position
            )
        )
    }

    /**
     * Logs a single impression item whose name defaults to its id, under the "reward_feedback"
     * module.
     */
    private fun trackerImpression(id: String, type: String = "button", name: String = id) {
        TrackerUtils.commonImpression(
            AppCommon(
                PAGE_CODE,
                screenReference,
                uri
            ),
            "reward_feedback",
            "reward_feedback",
            listOf(CommonImpressionItem(id = id, name = name, type = type))
        )
    }

    /**
     * Logged under a separate "task_completed" module, for the confirmation dialog shown after a
     * successful submit.
     */
    fun trackerSubmitSuccessDialogImpression() {
        TrackerUtils.commonImpression(
            AppCommon(
                PAGE_CODE,
                screenReference,
                uri
            ),
            "task_completed",
            "task_completed",
            listOf(CommonImpressionItem(id = "task_completed", name = "task_completed", type = "button"))
        )
    }

    companion object {
        const val PAGE_CODE = "feedback"
        /**
         * -1 means no topic is chosen, and the submit checks require a value above it; 0, 1 and 2
         * map to the classifications sent by submitClick.
         */
        const val DEFAULT_TYPE = -1
        const val APP_ERRORS_TYPE = 0
        const val SUGGESTIONS_TYPE = 1
        const val OTHERS_TYPE = 2

        /**
         * Slot indices match the positions in mAddImageUriList, which lets clearImageClick refill
         * slots by list index.
         */
        const val LEFT_IMAGE_POSITION = 0
        const val CENTER_IMAGE_POSITION = 1
        const val RIGHT_IMAGE_POSITION = 2
    }
}
