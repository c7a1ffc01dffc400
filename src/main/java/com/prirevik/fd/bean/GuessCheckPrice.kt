package com.prirevik.fd.bean

/**
 * 对价钱之后的返回数据
 *  1、你真有眼光，这款卖xxx元，你比到底了#jump_text务必再来，即可获得2次2元再猜一款的优惠
 *  2、还好吧！这款卖xxx元，你只差xx元！#jump_text务必再来，即可获得2次2元再猜一款的优惠
 *  3、再接再厉，这款卖xxx元，你只相差xx元，#jump_text有机会再来，即可获得2张2元再猜一款的优惠券
 *  价格错误但是还有次数
 *  4、再接再厉，这款卖xxx元，你只相差xx元，但是#jump_text本款次数已尽，明天再来吧！
 *  价格错误且无次数
 *  5、你竟然一次都没猜中，这款卖xxx元，你只差xx元，#jump_text再接再厉，明天还有机会获得优惠券
 *  当前用户已经没有次数并且失败了
 */
data class GuessCheckPrice(
    val result: Int = 0,//10001: 猜对了并且有次数 10002 猜对了但没次数 10003 偏差了并且有次数 10004 偏差了但是没次数 10005 猜错了并且有次数 10006 猜错了但是没次数 10007 当前用户已经没有次数并且失败了
    val price: Int = 0,
    val points: Int = 0,//"到账积分"
    val title: String?,//"您差一点猜对了，差n元，再猜一次吧！" 如果结果是偏差了，则显示这行。
    val description: String?,//"猜对了，则再猜一次，其他情况次数-1，明天再来" 根据result显示不同的值.其中猜对的实现剩余次数可能是0
    val leftTimes: Int = 0//"剩余次数（-1不显示左上角，0-n显示0-n）"
) {
    /**
     * Codes for the result field of a price guess check. Guesses are right, off by a margin or
     * wrong, each with or without times left.
     */
    companion object {
        const val PRICE_RIGHT_AND_HAS_TIMES = 10001//猜对了并且有次数
        const val PRICE_RIGHT_AND_NO_TIMES = 10002//猜对了但没次数
        const val PRICE_OFFSET_AND_HAS_TIMES = 10003//偏差了并且有次数
        const val PRICE_OFFSET_AND_NO_TIMES = 10004//偏差了但是没次数
        const val PRICE_ERROR_AND_HAS_TIMES = 10005//猜错了并且有次数
        const val PRICE_ERROR_AND_NO_TIMES = 10006//猜错了但是没次数
        /**
         * Unlike 10006, this means the user had no times left at all and failed.
         */
        const val PRICE_CURRENT_HAS_NO_TIMES = 10007//当前用户已经没有次数并且失败了
    }
}
