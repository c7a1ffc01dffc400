/*
 * Holds the state for a flash-sale screen: countdown hour, minute and second texts, styling
 * drawables, page strings, and LiveData for the category and hot-selling results. Each fetch
 * method calls the network service through runWithLifecycle bound to ON_DESTROY. The result is
 * posted to its LiveData, or null is posted on error, so observers must treat null as a failed
 * load.
 */
package com.prirevik.fd.module.flashsale

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.FlashSaleV3CategoryBean
import com.prirevik.fd.bean.HotSellingBean
import com.prirevik.fd.extensions.runWithLifecycle

class FlashSaleV3ViewModel : BaseVM() {


    var isUserEmptyAddress = true

    // HotSale日期H-M-S
    val timeH = ObservableField<String>("00")
    val timeM = ObservableField<String>("00")
    val timeS = ObservableField<String>("00")

    /**
     * Created lazily on first access; it receives either a loaded category bean or null after a
     * failed request.
     */
    val flashSaleCategoryLD by lazy { MutableLiveData<FlashSaleV3CategoryBean>() }
    val flashSaleHotSellingLD by lazy { MutableLiveData<HotSellingBean>() }



    var goodsSaleDescribeBackground: GradientDrawable? = null
    var hotFlagBackground: GradientDrawable? = null
    var getPoint: String? = null
    var backgroundImage: ObservableField<String> = ObservableField<String>()
    var titleBarBackgroundDrawableLD: MutableLiveData<Drawable> = MutableLiveData()
    val goodsClickLD by lazy { MutableLiveData<FlashSaleV3CategoryBean>() }
    var mUriStr: String = "sale"
    var mScreenReferrer: String = ""

    fun getTopPickCategoryData(mVGoodsId: String?) {
        // Kotlin's toString on a nullable value turns a null goods id into the text "null" before
        // it is sent.
        KApi.instance.netPageService.getFlashSaleV3CategoryData(goodsId = mVGoodsId.toString()).runWithLifecycle(
            bindUntilEvent(Lifecycle.Event.ON_DESTROY),
            { i, m ->
                flashSaleCategoryLD.postValue(null)

            }, {
                // postValue lets the callback run off the main thread; if several posts arrive
                // before dispatch, observers see only the latest.
                flashSaleCategoryLD.postValue(it)
            })
    }

    /**
     * The rmids text is forwarded unchanged as the request parameter.
     */
    fun getHotSelling(rmids: String) {
        KApi.instance.netPageService.getFlashSaleHotSelling(rmids = rmids).runWithLifecycle(
            bindUntilEvent(Lifecycle.Event.ON_DESTROY),
            { i, m ->
                flashSaleHotSellingLD.postValue(null)
                // Logs the two error-callback arguments joined into one string.
                Log.e("TAGG",i.toString() + m)
            }, {
                flashSaleHotSellingLD.postValue(it)
                Log.e("TAGG",it.toString())
            })
    }

}
