/*
 * Wraps the cart's network actions: changing quantity or spec, deleting items, and moving items to
 * favorites. Each action shows progress before its request and hides it in both callbacks. Actions
 * chain on success: move2save then calls delCart, and delCart and updateCartGoodsInfo then hand
 * off to getCartPageBeanInfo. Requests are tied to the activity's DESTROY event through
 * runWithContextCode.
 */
package com.prirevik.fd.kotlin.module.cart.full

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.KCartPageBean
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContextCode
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.UrlUtil
import com.trello.rxlifecycle2.android.ActivityEvent
import java.net.URLDecoder
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.RequestBody

//修改数量、删除商品、移入收藏
class KCartFullP(val mContext: BaseUI<*>) {
    /**
     * rec_id and count are sent as decimal strings. For example, 12 and 3 become "12" and "3". f
     * runs only from the success lambda.
     */
    fun updateCartRequest(rec_id: Int, count: Int, colorid: String, sizeid: String, f: () -> Unit) {
        showProgress(mContext)

        val body = FormBody.Builder()
                .add("rec_id", "" + rec_id)
                .add("goods_number", "" + count)
                .add("color_id", colorid)
                .add("size_id", sizeid)
                .build()

        // The two-argument lambda only hides progress. The trailing lambda calls f first and then
        // hides progress.
        KApi.instance.netPageService.updateCart(params = body)
                .runWithContextCode(mContext, ActivityEvent.DESTROY, { _, _ ->
                    hideProgress(mContext)
                }) {
                    f()
                    hideProgress(mContext)
                }
    }

    private fun getCartPageBeanInfo(f: (beanKCart: KCartPageBean) -> Unit) {
        showProgress(mContext)
    }

    /**
     * Runs the update, and on success passes f on to getCartPageBeanInfo.
     */
    fun updateCartGoodsInfo(rec_id: Int, count: Int, colorid: String, sizeid: String, f: (beanKCart: KCartPageBean) -> Unit) {
        updateCartRequest(rec_id, count, colorid, sizeid) {
            getCartPageBeanInfo(f)
        }
    }

    fun delCart(recIds: List<Int>, f: (beanKCart: KCartPageBean) -> Unit) {
        showProgress(mContext)

        // Builds the ids parameter text with UrlUtil, URL-decodes it, and sends the result as a
        // form-urlencoded body.
        val body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), URLDecoder.decode(UrlUtil.transform2IntArrayParams("rec_ids", recIds), "UTF-8"))
        KApi.instance.netPageService.delCart(params = body)
                .runWithContextCode(mContext, ActivityEvent.DESTROY, { _, _ ->
                    hideProgress(mContext)
                }) {
                    getCartPageBeanInfo(f)
                    hideProgress(mContext)
                }
    }

    fun move2save(virtual_goods_id_list: List<Int>, recIds: List<Int>, f: (beanKCart: KCartPageBean) -> Unit) {
        showProgress(mContext)

        // Favorites are keyed by virtual goods ids, while the later delete uses recIds. The two
        // lists are passed separately, and their lengths are not compared.
        val body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), URLDecoder.decode(UrlUtil.transform2IntArrayParams("virtual_goods_id", virtual_goods_id_list), "UTF-8"))
        KApi.instance.netPageService.add2Fav(params = body)
                .runWithContextCode(mContext, ActivityEvent.DESTROY, { _, _ ->
                    hideProgress(mContext)
                }) {
                    // Deleting the same rows after a successful favorite add is what removes the
                    // moved items from the cart.
                    delCart(recIds, f)
                    hideProgress(mContext)
                }
    }
}
