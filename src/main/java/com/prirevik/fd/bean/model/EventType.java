/*
 * Lists the named event kinds as enum constants. They carry no fields or behavior, so each
 * constant is an identifier and nothing more, and it is compared by identity.
 */
package com.prirevik.fd.bean.model;

/**
 * ordinal() follows declaration order, so inserting a constant anywhere but the end shifts the
 * ordinals of all later ones.
 */
public enum EventType {
    cartQuantity, login,
    onSignOutClick,
    logout,
    backToHome, switchCurrency,
    reloadPage, facebookLoginLoadProfile,
    backToSign, fdloginFinish, backToAccount,
    cartRefresh, cartGoodsCountRefresh, add2cartFromHome, add2cartFromFlashSaleAty,
    address_refresh, paypal_finish_try_false, paypal_finish_try_true,
    FdLoginIn, FdLoingOut, getUserInfoError, orderListRefresh, orderCommentRefresh, FavRefresh,
    switchCountry, HomeMunuClick, appStyleRefresh, nativeAccRefresh, remoteLoginDlgSureClick,
    goToLogin, guideLoginOrRegisterSuccess,
    fav2Login,
    checkoutCouponRefresh,
    creditPayFinish,
    paypal_finish_checkout, questionReSolved, needHelpSubmit,
    mercadoPagoPayRetry, uploadSuccessShowFinish, uploadSuccessUploadMore, refreshBuyerShowLikeStatus,
    checkoutGetBestCouponRefresh,
    rateApp,
    switchLanguage,
    /**
     * valueOf matches names exactly, letter case included, so lookups must use the spellings as
     * declared, such as REFRESH_WALLET, switchLanguage or FdLoingOut.
     */
    REFRESH_WALLET,
    jumpToPartnerTab,
    finishWebToHome,
    addressDelete,
    hasAddressOrNot,
    bestSellingCountDownEnd,
    can2To3, immersive, unImmersive,
    enableAddToCart,
    detailToTop, createOrderSucNotify,
    createOrderFailedNotify, createOrderFailedDueToFreeGift, addressSelect, refreshMyRewards,
    paymentSuccessCoupon, newcomerBanner, glanceShowCouponActivity, glanceCloseCouponActivity,
    checkInHomeStatus, keyBoardOpen, keyBordClose, browseRewardComplete, someGoodsSoldOutEvent,
    allGoodsSoldOutEvent, webActivityToAddCart, orderAddressRefresh,
    notifyCouponStatus, addressChange, couponSelected, freeGiftChanged, shippingAddressSelected,
    insuranceHasChanged, pageAllGoodsSoldOut, payResult, refreshCheckoutRecomGoodsList
}
