/*
 * Binds keyword chips in a product list and toggles a single selected keyword. On each bind, an
 * item counts as selected only when its name equals pl.selectedKeyWords, and its text colour and
 * check icon follow that flag. A click resets the view model's parameters, flips the selection,
 * and refreshes the whole adapter from the list stored on binding.root.tag so every other row
 * loses its mark. It then sends a keyword click tracking event. The click listener is attached
 * only when the fragment behind pl.mContext belongs to a CommonProductsActivity.
 */
package com.prirevik.fd.module.products

import android.content.Context
import android.view.View
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.KeyWordBean
import com.prirevik.fd.databinding.ItemCommonProductsKeyWordV4AdapterBinding
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.framework.base.adapter.AdapterHelper
import com.prirevik.fd.utils.CommonUtil
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.textColor

class CommonProductsPLKeywordAdapter internal constructor(
    private val pl: CommonProductsPL<*>,
    private val binding: ItemCommonProductsKeyWordV4AdapterBinding,
    private val adapterRef: Ref.ObjectRef<BaseAdapter>,
    private val keyWordList:List<KeyWordBean>,
    private val mContext: Context?,
    private val ints:IntArray
) : Adapter<KeyWordBean>(mContext, keyWordList, ints) {
    override fun convert(helper: AdapterHelper?, item: KeyWordBean?) {
        // pl.mContext is cast to Fragment without a check, so a host that is not a Fragment throws
        // here.
        var activity = (pl.mContext as Fragment).activity
        val mActivity = if (activity is CommonProductsActivity) activity else null
        mActivity?.let {
            val manager = pl
            val binding = binding
            val adapterRoot = adapterRef
            // The selected flag is recomputed on each bind, so at most the one name equal to
            // selectedKeyWords shows as selected.
            item?.selected = manager.selectedKeyWords == item?.name
            helper?.getView<TextView>(R.id.ftv_size)?.let { textView ->
                textView.setOnClickListener {
                    helper?.run {
                               try {
                                        // Any exception from here to the end of the refresh is
                                        // swallowed by the empty catch below, and the tracking
                                        // event still runs afterwards.
                                        manager.mViewModel?.resetAllParams()

                                        // the full keyword list is kept on the root view's tag
                                        val data = binding.root.tag as List<KeyWordBean>

                                        // Clicking the selected keyword clears the selection and
                                        // sends "" to the view model, and clicking any other
                                        // keyword selects it and sends its param.
                                        if (item?.selected == true) {
                                            manager.selectedKeyWords = ""
                                            item?.selected = false

                                            manager.mViewModel?.onKeyWordItemClick("")

                                        } else {
                                            manager.selectedKeyWords = item?.name ?: ""
                                            item?.selected = true

                                            manager.mViewModel?.onKeyWordItemClick(item?.param)
                                        }


                                        // These styles repeat the bind styles so the clicked row
                                        // changes at once, before the rebind.
                                        if (item?.selected!!) {
                                            textView.textColor = CommonUtil.getColor(R.color.color_222222)
                                        } else {
                                            textView.textColor = CommonUtil.getColor(R.color.color_666666)
                                        }

                                        val iv: ImageView? = getView<ImageView>(R.id.riv_selected)
                                        if (item?.selected!!) {
                                            iv?.visibility = View.VISIBLE
                                        } else {
                                            iv?.visibility = View.GONE
                                        }

                                        (adapterRoot.element as? Adapter<KeyWordBean>)?.replaceAll(data)

                                } catch (e: Exception) {
                                }

                                // The id sent to tracking keeps only the part before the first
                                // dash, so "12-3" becomes "12" and an id without a dash is
                                // unchanged.
                                var mKeywordId = item?.id ?: ""


                                try {
                                            if (mKeywordId.contains("-")) {
                                                mKeywordId = mKeywordId.split("-")[0]
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }

                                        // Referrer and uri default to pl's own values and are
                                        // replaced by the activity's values when the list lives in
                                        // a QuickPullLoadFrag inside CommonProductsActivity.
                                        var referrer = manager.referrer
                                        var uri = manager.uri
                                if (manager.mContext is QuickPullLoadFrag) {
                                    val mContext = manager.mContext as Fragment
                                    val activity = mContext.activity
                                    if (activity is CommonProductsActivity) {
                                                referrer = activity.screenReferrer
                                                uri = activity.uri()
                                            }
                                        }

                                        // The position is reported 1-based, so the first row is
                                        // sent as "1".
                                        ProductTrackManager.trackKeywordsClickEvent(
                                            referrer, uri, mKeywordId, manager.mRouteSn ?: "", item?.param ?: "",
                                            (position + 1).toString()
                                        )

                    }

                }
            }
        }
        helper?.setText(R.id.ftv_size, item?.name)
        val view = helper?.getView<TextView>(R.id.ftv_size)
        view?.apply {
            // item must not be null here because of the !! assertion. Selected rows get the dark
            // colour and the others the lighter grey.
            view.isSelected = item?.selected!!
            if (isSelected) {
                view.textColor = CommonUtil.getColor(R.color.color_222222)
            } else {
                view.textColor = CommonUtil.getColor(R.color.color_666666)
            }
        }
        val imageView = helper?.getView<ImageView>(R.id.riv_selected)
        imageView?.apply {
            // The check icon is shown only for the selected keyword and removed from layout for
            // the rest.
            if (item?.selected!!) {
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
            }
        }
    }
}
