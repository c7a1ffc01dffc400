/*
 * Drives a page-by-page flow for commenting on the goods of one order. loadPageData fetches the
 * uncommented goods, works out how many pages of eight there are, and showNextCommentsPage wraps
 * the next slice in CommentOrderGoodsWrapper items that the view edits in place. uploadImageFile
 * uploads chosen pictures and records each result on its wrapper. A submit goes through
 * clickComment, which guards against double taps, then doSubmitClick, which validates the current
 * page with checkCommentContentStatus. It then sends the goods that have text, together with the
 * logistics and customer ratings, and advances to the next page. After the last page
 * allOrderGoodsCommentDoneLD fires; the rating and text fields are set from outside and shared
 * across pages.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import android.app.Application
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.CommentBodySize
import com.prirevik.fd.bean.CommentFileInfo
import com.prirevik.fd.bean.CommentFileInfoWrapper
import com.prirevik.fd.bean.CommentOrderGoodsWrapper
import com.prirevik.fd.bean.FileStatusFailed
import com.prirevik.fd.bean.FileStatusSuccess
import com.prirevik.fd.bean.FileStatusUploading
import com.prirevik.fd.bean.NoItemResponseStatus
import com.prirevik.fd.bean.OrderGoodsComment
import com.prirevik.fd.bean.UnCommentOrderGoods
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.read2Submit
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.StringUtils
import java.io.File
import java.math.BigDecimal
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

class CommentOrderViewModel(application: Application) : BaseMvvmVm(application) {

    private var mOrderSn:String? = null

    private var allPageUnCommentOrderGoodsList :List<OrderGoodsComment>? = null

    /**
     * Built on first use and given viewModelScope, so the repository's requests run in this
     * ViewModel's scope.
     */
    private val mTaskRepository by lazy{ CommentOrderTaskRepository(viewModelScope) }

    /**
     * Page size used both for the page count and for the subList bounds in showNextCommentsPage.
     */
    private val perPageGoodsMaxNum = 8
    val pageDataLD = MutableLiveData<UnCommentOrderGoods>()
    val curPageTotalPointsLD = MutableLiveData<Int>(0)
    val curPageGotPointsLD = MutableLiveData<Int>(0)
    val curPageNumLD = MutableLiveData<Int>(0)
    val totalPageCountLD = MutableLiveData<Int>(0)
    val showEmptyEditContentIndexLD = MutableLiveData<Int>()
    val showEmptyEditContentIndexLD2 = MutableLiveData<Int>()
    val checkedSomeImageErrorStatusLD = SingleLiveEvent<Void>()
    val allOrderGoodsCommentDoneLD = SingleLiveEvent<Void>()
    var hasLogisticsRate = false
    var hasCustomerRate = false
    val hideSoftKeyboardLD = SingleLiveEvent<Void>()
    var bodySize: CommentBodySize? = null

    fun loadPageData(orderSn:String){
        mOrderSn = orderSn
        loading.value = true
        mTaskRepository.getUnCommentOrderGoods(orderSn,{
            loading.value = false
        },{ data ->
            bodySize = data.bodySize
            hasCustomerRate = data.hasCustomerRate
            hasLogisticsRate = data.hasLogisticsRate
            loading.value = false
            pageDataLD.postValue(data)
            allPageUnCommentOrderGoodsList = data.orderGoodsList
            if(data.orderGoodsList!=null && data.orderGoodsList.isNotEmpty()){
                // Ceiling division: 17 goods give 17 / 8.0 = 2.125, rounded up to 3 pages; 16
                // goods give exactly 2.
                totalPageCountLD.value = BigDecimal(data.orderGoodsList.size).divide(BigDecimal(perPageGoodsMaxNum.toFloat().toString())).setScale(0,BigDecimal.ROUND_UP).toInt()
                // curPageNumLD starts at 0, so this first call shows page 1.
                showNextCommentsPage()
            }else{
                // An empty or null goods list shows the no-item state, and no page is published.
                handlerResponseStatus(NoItemResponseStatus())
            }
        })
    }

    /**
     * Does nothing when the picture has no URI path or an empty one. Both callbacks set the
     * wrapper's fileStatus before posting, so the view reads the new status when it refreshes.
     */
    fun uploadImageFile(commentFileInfoWrapper: CommentFileInfoWrapper){
        commentFileInfoWrapper.picUri?.path?.let {
            if (it.length > 0) {
                // The upload callbacks post currentHandlePicturePos as it stood when the upload
                // started.
                val uploadPos = currentHandlePicturePos
                mTaskRepository.uploadPicture(File(it), {
                    commentFileInfoWrapper.fileStatus = FileStatusFailed()
                    handlePictureStatusChangeLD.postValue(uploadPos)
                }) { uploadComment->
                    commentFileInfoWrapper.fileStatus = FileStatusSuccess()
                    commentFileInfoWrapper.info = CommentFileInfo(uploadComment.fileListId, uploadComment.fileListSize, uploadComment.fileListType)
                    handlePictureStatusChangeLD.postValue(uploadPos)
                }
            }
        }
    }

    /**
     * Only a first attempt, with ignoreErrorImages false, is tracked as a click. On success the
     * page's points and coupons are added to the running totals, the next page or the done event
     * is shown, and other screens are told to refresh via EventBus.
     */
    fun doSubmitClick(ignoreErrorImages:Boolean){
        if(!ignoreErrorImages)
            StatisticServices.instance.commentListStatisticService.trackSubmitClick("submit comment")
        hideSoftKeyboardLD.call()
        if(checkCommentContentStatus(ignoreErrorImages)){
            loading.value = true
            // Only goods collected into currentCommentedOrderGoodsList by the check above are
            // sent, and the ratings go as float strings, for example 4.0f becomes "4.0".
            mTaskRepository.submitOrderGoodsListComments(mOrderSn?:"",logisticsRate.toString(),logisticsText,customerRate.toString(),customerText,currentCommentedOrderGoodsList,{ error ->
                loading.value = false
                CommonUtil.ToastS(error.message)
                StatisticServices.instance.commentListStatisticService.trackSubmitResultData("Submission Failed")
            },{ data ->
                currentCommentTotalPoints += data.pointsSum
                currentCommentTotalCouponNum += data.couponNum
                loading.value = false
                showNextCommentsPage()
                EventBus.getDefault().post(MessageEvent(EventType.orderCommentRefresh, "", ""))
                StatisticServices.instance.commentListStatisticService.trackSubmitResultData("Submitted successfully")
            })
        }
    }

    /**
     * Sends the measurements as bracketed form keys plus the share flag. When the server reports
     * the size saved, the cached bodySize is updated so the screen shows the new values without a
     * reload.
     */
    fun bodySize(height: String,
                 weight:String,
                 bust:String,
                 waist:String,
                 hips:String,
                 footLength:String,
                 footWidth:String,
                 cmOrInch:String,
                 isAgreeShare: Int){

        var map = HashMap<String,String>()
        map["bodySize[height]"] = height
        map["bodySize[weight]"] = weight
        map["bodySize[bust]"] = bust
        map["bodySize[waist]"] = waist
        map["bodySize[hips]"] = hips
        map["bodySize[footLength]"] = footLength
        map["bodySize[footWidth]"] = footWidth
        map["bodySize[cmOrInch]"] = cmOrInch
        mTaskRepository.bodySize(map,isAgreeShare, {},{ data->
            if(data.saveBodySize == true){
                // An empty unit keeps the cached unit.
                if(!StringUtils.isEmpty(cmOrInch)){
                    bodySize?.cmOrInch = cmOrInch
                }

                // The match is exact, so any other value, including an empty one, updates the inch
                // set.
                val isCm = "cm" == cmOrInch
                if(isCm){
                    bodySize?.cm?.apply {
                        this.height = height
                        this.weight = weight
                        this.bust = bust
                        this.hips = hips
                        this.waist = waist
                        this.footLength = footLength
                        this.footWidth = footWidth
                    }

                }else{
                    bodySize?.inch?.apply {
                        this.height = height
                        this.weight = weight
                        this.bust = bust
                        this.hips = hips
                        this.waist = waist
                        this.footLength = footLength
                        this.footWidth = footWidth
                    }
                }
            }
            Log.e("TAGG",data.toString())
        })
    }

    /**
     * Returns true only when every goods on the page passes the rating rules and the bottom
     * ratings are given. At least one goods must have text, no goods may have images without text,
     * and unless ignoreErrorImages is set no image may be uploading or failed. It also rebuilds
     * the submit list, sets the needCheck and showErrorTipsCheck flags and posts the indices the
     * view should scroll to.
     */
    private fun checkCommentContentStatus(ignoreErrorImages:Boolean = false):Boolean{
        // Set once any goods fails, and hasErrorIndex keeps the first failing index.
        var allCommentNotCheck = false
        // any rate item checked, or rate / text / image given on the page so far
        var hasAnyChecked = false
        var hasAnyComment = false
        var imageWithoutCommentIndex = -1

        val currentPageCommentedOrderGoodsList = curPageOrderGoodsListLD.value
        if(currentPageCommentedOrderGoodsList==null) return false

        // A logistics rating already given on the order, shown by hasLogisticsRate, skips the
        // prompt; otherwise a 0 rating fires logisticsRateLD.
        if(logisticsRate==0.0f && hasLogisticsRate==false) {
            needCheckBottomRate =  true
            logisticsRateLD.call()
        }else{
            needCheckBottomRate = false
        }

        if(customerRate==0.0f && hasCustomerRate==false){
            needCheckBottomRate =  true
            customerRateLD.call()
        }else{
            needCheckBottomRate = false
        }

        var hasErrorIndex = -1
        // Cleared each time so only this page's goods that have text are submitted.
        currentCommentedOrderGoodsList.clear()
        for(index in currentPageCommentedOrderGoodsList.indices){
            val currentCommentOrderGoods = currentPageCommentedOrderGoodsList[index]
            // A rate of 0 means the goods has not been starred.
            val hasGoodsRate:Boolean = if(currentCommentOrderGoods.rate == 0.0f) false else true
            var hasInThePostPos = false
            var hasOfferLogisticsSpeed = false
            var hasOfferLogisticsPack = false
            try{
                // Reads the goods shown at this index on the current page, and
                // assumes rate_item_list holds entries at 0, 1 and 2. A missing entry throws, the
                // catch swallows it, and the flags keep whatever they held so far.
                currentCommentOrderGoods.orderGoods?.rate_item_list?.get(0)?.second_list?.forEach { second->
                    if(second.checked){
                        hasAnyChecked = true
                        if(second.reason_list?.apply {
                                this.forEach {
                                    if(it.checked){
                                        hasInThePostPos = true
                                    }
                                }
                            }.isNullOrEmpty()){
                            hasInThePostPos = true
                        }
                    }
                }
                currentCommentOrderGoods.orderGoods?.rate_item_list?.get(1)?.reason_list?.forEach { offer ->
                    if (offer.checked) {
                        hasAnyChecked = true
                        hasOfferLogisticsSpeed = true
                    }
                }
                currentCommentOrderGoods.orderGoods?.rate_item_list?.get(2)?.second_list?.forEach { second2->
                    if(second2.checked){
                        hasAnyChecked = true
                        if(second2.reason_list?.apply {
                                this.forEach {
                                    if(it.checked){
                                        hasOfferLogisticsPack = true
                                    }
                                }
                            }.isNullOrEmpty()){
                            hasOfferLogisticsPack = true
                        }

                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

            val hasCommentTxt = !(currentCommentOrderGoods.commentObs.get().isNullOrEmpty())
            val hasAttachImages = !(currentCommentOrderGoods.commentImageInfoList.isNullOrEmpty())

            // hasAnyChecked carries across goods, so this block only runs until some goods has a
            // checked item, a rate, text or images.
            if(!hasAnyChecked){
                hasAnyChecked = hasGoodsRate || hasCommentTxt || hasAttachImages
                currentCommentOrderGoods.needCheck = true
                if(!allCommentNotCheck) {
                    hasErrorIndex = index
                    allCommentNotCheck =  true
                }
                showEmptyEditContentIndexLD2.postValue(index)
            }

            //商品整体打星评论校验规则 开始
            when (true) {
                (!hasAttachImages) -> {
                    when (true) {
                        (hasCommentTxt && hasInThePostPos && hasOfferLogisticsSpeed && hasOfferLogisticsPack && hasGoodsRate)-> {
                            currentCommentOrderGoods.needCheck = false
                        }
                        (hasCommentTxt && hasInThePostPos && currentCommentOrderGoods.rate >= 6.0f) -> {
                            currentCommentOrderGoods.needCheck = false
                        }
                        (hasCommentTxt || hasInThePostPos || hasOfferLogisticsSpeed || hasOfferLogisticsPack || hasGoodsRate) -> {
                            currentCommentOrderGoods.needCheck = true
                            if(!allCommentNotCheck) {
                                hasErrorIndex = index
                                allCommentNotCheck =  true
                            }
                            // The text tip is shown only when the missing part is the text.
                            if(!hasCommentTxt) currentCommentOrderGoods.showErrorTipsCheck = true
                            showEmptyEditContentIndexLD2.postValue(index)
                        }
                    }
                } else -> {
                // With images attached, all five parts are required.
                when (true) {
                    (hasGoodsRate && hasInThePostPos && hasOfferLogisticsSpeed && hasOfferLogisticsPack && hasCommentTxt)-> {
                        currentCommentOrderGoods.needCheck = false
                    }
                    else -> {
                        currentCommentOrderGoods.needCheck = true
                        if(!allCommentNotCheck) {
                            hasErrorIndex = index
                            allCommentNotCheck =  true
                        }
                        showEmptyEditContentIndexLD2.postValue(index)
                    }
                }
            }
            }

            // Goods with text go into the submit list; goods with images but no text are
            // remembered for the early exit below.
            if(currentCommentOrderGoods.commentObs.get().isNullOrEmpty()){
                if(!(currentCommentOrderGoods.commentImageInfoList.isNullOrEmpty())){
                    currentCommentOrderGoods.showErrorTipsCheck = true
                    if(imageWithoutCommentIndex==-1) imageWithoutCommentIndex = index
                }
            }else{
                currentCommentedOrderGoodsList.add(currentCommentOrderGoods)
                hasAnyComment = true
            }
        }

        // If nothing was checked or filled in on the whole page, the first goods is marked.
        if(!hasAnyChecked){
            currentPageCommentedOrderGoodsList[0]?.needCheck = true
            showEmptyEditContentIndexLD2.postValue(0)
        }

        //有图片但没有输入评论时直接退出方法不继续执行提交评论动作
        if(imageWithoutCommentIndex!=-1){
            showEmptyEditContentIndexLD.postValue(imageWithoutCommentIndex)
            StatisticServices.instance.commentListStatisticService.trackSubmitResultData("Submission Failed")
            return false
        }

        if(!hasAnyComment){
            currentPageCommentedOrderGoodsList[0].showErrorTipsCheck = true
            showEmptyEditContentIndexLD.postValue(0)
            StatisticServices.instance.commentListStatisticService.trackSubmitResultData("Submission Failed")
            return false
        }

        if(!ignoreErrorImages){
            //有待上传文件或者上传失败的文件退出提交
            for(index in currentPageCommentedOrderGoodsList.indices){
                // Uploading counts as blocking as well as failed, so submitting while an upload is
                // in flight shows the image-status prompt.
                for(imageInfo in currentPageCommentedOrderGoodsList[index].commentImageInfoList){
                    if(imageInfo.fileStatus is FileStatusUploading || imageInfo.fileStatus is FileStatusFailed){
                        checkedSomeImageErrorStatusLD.call()
                        StatisticServices.instance.commentListStatisticService.trackSubmitResultData("Submission Failed")
                        return false
                    }
                }
            }
        }

        if(!allCommentNotCheck){
            // Returns without another signal; the rating prompts already fired at the top.
            if((!hasCustomerRate && (customerRate == 0.0f)) || (!hasLogisticsRate && (logisticsRate == 0.0f))){
                return false
            }
            for(item in currentPageCommentedOrderGoodsList){
                // Runs only once the whole page has passed.
                item.read2Submit()
            }
            return true
        }else{
            showEmptyEditContentIndexLD.postValue(hasErrorIndex)
            return false
        }
    }

    /**
     * Page n covers indices 8*(n-1) up to min(size, 8*n): with 17 goods, page 2 is subList(8, 16)
     * and page 3 is subList(16, 17). Asking past the last page fires the done event instead.
     */
    private fun showNextCommentsPage(){
        val nextPageNum = (curPageNumLD.value?:0) +1
        val totalPageCount = totalPageCountLD.value?:1
        if(nextPageNum>totalPageCount){
            allOrderGoodsCommentDoneLD.call()
            return
        }
        // The points gained are reset for each new page.
        curPageGotPointsLD.postValue(0)
        //积分数据也跟着变
        allPageUnCommentOrderGoodsList?.apply {
            if(!this.isNullOrEmpty()){
                curPageNumLD.postValue(nextPageNum)
                val curPageOrderGoodsList = this.subList(perPageGoodsMaxNum*(nextPageNum-1),this.size.coerceAtMost(perPageGoodsMaxNum*nextPageNum)).map {
                    val item = CommentOrderGoodsWrapper()
                    item.orderGoods = it
                    item
                }
                var totalPoints = 0
                curPageOrderGoodsList.forEach{ curOrderGoods->
                    totalPoints +=curOrderGoods.orderGoods?.reviewPoints?:0
                }
                curPageTotalPointsLD.postValue(totalPoints)
                curPageOrderGoodsListLD.postValue(curPageOrderGoodsList)
            }
        }
    }

    val curPageOrderGoodsListLD = MutableLiveData<List<CommentOrderGoodsWrapper>>()

    /**
     * Written by checkCommentContentStatus and read by doSubmitClick.
     */
    private val currentCommentedOrderGoodsList = ArrayList<CommentOrderGoodsWrapper>()

    var currentHandlePictureWrapper: CommentOrderGoodsWrapper? = null
    /**
     * The view sets this before uploadImageFile, which captures it for its callbacks; -1 means
     * none.
     */
    var currentHandlePicturePos = -1

    var handlePictureStatusChangeLD = MutableLiveData<Int>()

    //for rate handler
    var customerText = ""
    var logisticsText = ""
    var customerRate: Float = 0.0f
    var logisticsRate: Float = 0.0f
    var needCheckBottomRate = false

    val logisticsRateLD = SingleLiveEvent<Void>()
    val logisticsTextLD = SingleLiveEvent<Void>()
    val customerRateLD = SingleLiveEvent<Void>()
    val customerTextLD = SingleLiveEvent<Void>()

    override fun loadData() {

    }

    override fun setup(lifecycle: Lifecycle) {

    }

    /**
     * Running totals over all pages submitted in this session.
     */
    var currentCommentTotalPoints = 0
    var currentCommentTotalCouponNum = 0

    private var oldId:Int? = -1
    private var lastClickTime:Long? = 0
    private var clickView: ArrayList<View>? = null

    /**
     * Returns true only for the first click of a window: it records the view's id and time,
     * disables the view and schedules clearClickView after 500 ms. Until then every click returns
     * false; a repeat on the same view within 500 ms sets its id to 0, and a click on a view whose
     * id is 0 puts the stored id back. For example, taps at 0 ms and 200 ms: the first submits and
     * the second is swallowed.
     */
    override fun avoidDoubleClick(view: View?) : Boolean{
        if (clickView == null) clickView = ArrayList()
        try {
            view?.apply {
                isClickable = false
                clickView?.add(this)
                if(oldId == -1){
                    lastClickTime = Calendar.getInstance().timeInMillis
                    oldId = id
                    DispatcherManager.get().postToMainThread(Runnable { clearClickView() }, 500)
                    return true
                } else if (id == oldId){
                    if(Calendar.getInstance().timeInMillis - lastClickTime!! < 500){
                        id = 0
                    }
                } else if (id == 0){
                    lastClickTime = SystemClock.elapsedRealtime()
                    oldId?.let { intValue->
                        val restoreId = { id = intValue }
                        restoreId()
                    }
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
        return false
    }

    /**
     * Does nothing unless a window is open. It re-enables every view disabled in the window,
     * restores ids that were set to 0, and resets oldId so the next click opens a new window.
     */
    private fun clearClickView(){
        clickView?.let {
            for(v in it) {
                v.isClickable = true
                oldId?.let { intValue -> if (v.id == 0) v.id = intValue }
            }
            clickView = null
            oldId = -1
        }
    }

    /**
     * Submits only when the click opens a new double-click window.
     */
    fun clickComment(view: View,ignoreErrorImages: Boolean){
        if(avoidDoubleClick(view))
            doSubmitClick(ignoreErrorImages)
    }


}
