/*
 * Contract for a decorator on a quick pull-load screen: item binding, empty state, scroll and
 * stick-to-top handling, filter clicks, activity results and message events. Only a few members
 * have defaults, which implementers may override.
 */
package com.prirevik.fd.base.quickpullload

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.bean.model.MessageEvent

interface DecoratorAndClickInterface{
    fun convertRecyclerItemData(itemBinding: ViewDataBinding, pos: Int, viewType: Int, data: Any)

    fun getEmptyClickEvent():(()-> Unit)?

    fun getEmptyLayout():Int

    fun getEmptyTarget():View?

    fun setIsSquare(ifsquare: Boolean)

    /**
     * The default returns 10.
     */
    fun getIv2TopVisiblePos(): Int {
        return 10
    }

    /**
     * some filterable fragment maybe need to show default image if the data is empty
     */
    fun showEmptyWhenItemCount():Int


    fun globalScroll(dy: Int)

    fun scroll(dy: Int)
    fun canStick2TopImgVisible():Boolean{
        return true
    }

    fun stick2Top()

    fun handleNetError()

    fun initView()

    fun onFilterClick()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun convertCommonData(data: Any)

    /**
     * BaseQucikPullLoadAty copies this result into its mClickListener, so the default passes null
     * there.
     */
    fun getUiClickListener(): BaseAdapter.ClickListener?{
        return null
    }

    fun onMessageEventReceived(event: MessageEvent)

    fun isRefreshEnable():Boolean

    fun isLoadMoreEnable():Boolean

    /**
     * Unlike getUiClickListener, every implementer must provide a non-null listener.
     */
    var mClickListener: BaseAdapter.ClickListener

}
