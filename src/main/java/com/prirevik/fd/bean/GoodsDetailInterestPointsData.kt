package com.prirevik.fd.bean

/**
 * Description：商品详情兴趣点数据
 */
data class GoodsDetailInterestPointsData(
        /**
         * appDetailWorryFree : free returns+free US shipping>$49
         * appDetailWorryFreeTips : <p><strong>Wish something different? Free return for all items!</strong></p><p>Try our dresses or bags risk free. Can&rsquo;t wait to get your items? Pay for a super saver for $3.20 to avoid delivery delays due to customs processing.</p>
         * appDetailSecurePayment : 100% secure payment with SSL/RSA encryption
         * appDetailSecurePaymentTips : <p><img alt="" style="width: 350px; height: 326px;" /></p>
         */

        val appDetailWorryFree: String?,
        val appDetailWorryFreeTips: String?,
        val appDetailSecurePayment: String?,
        val appDetailSecurePaymentTips: String?
)
