/*
 * Keeps a record, per user, of which home-page notifications have been shown. The records are one
 * Gson-serialized HomeNotificationUserListModel stored under a single SPUtils key. Each method
 * re-reads and parses that string and finds the entry whose uId matches UserInfoManager's current
 * user id. It then either answers a query or changes the entry and writes the whole list back.
 */
package com.prirevik.fd.manager

import android.text.TextUtils
import com.prirevik.fd.bean.HomeNotificationModel
import com.prirevik.fd.bean.HomeNotificationUserListModel
import com.prirevik.fd.utils.DateUtil
import com.prirevik.fd.utils.SPUtils
import com.google.gson.Gson

object HomeNotificationManager {
    private val mGson by lazy {
        Gson()
    }

    fun getCurrentUserHadShowType(): String {
        // Unparseable JSON is caught and becomes null, so a corrupt store reads the same as having
        // no records.
        val userListModel = try {
            mGson.fromJson(SPUtils.getString("key_home_notification_list_model"), HomeNotificationUserListModel::class.java)
        } catch (e: Exception) {
            null
        }
        val list = userListModel?.list
        if (!list.isNullOrEmpty()) {
            val notificationModel = list.find {
                it.uId == UserInfoManager.get().getUserId()
            }
            // A type is returned only when the user's entry exists and its type for today is
            // non-null. An entry whose type is null makes this let yield null, so the elvis branch
            // returns "" as well.
            notificationModel?.let {
                it.getTodayCurrentUserHadShowType()?.let { type ->
                    return type
                }
            } ?: let {
                return ""
            }
        }
        return ""
    }

    /**
     * Defaults to showing. No stored data, no entry for the current user, or a type other than the
     * three handled all give true. Only an empty type gives false up front.
     */
    fun isShowNotification(type: String?): Boolean {
        if (TextUtils.isEmpty(type))
            return false

        val userListModel = try {
            mGson.fromJson(SPUtils.getString("key_home_notification_list_model"), HomeNotificationUserListModel::class.java)
        } catch (e: Exception) {
            null
        }
        val list = userListModel?.list
        if (!list.isNullOrEmpty()) {
            for (model in list) {
                if (model.uId == UserInfoManager.get().getUserId()) {
                    when (type) {
                        "has_soon_expire_coupon" -> return model.isShowHasSoonExpireCoupon()
                        "no_today_checkin" -> return model.isShowNoTodayCheckIn()
                        "no_first_checkin" -> {
                            return if (!model.isShowNoFirstCheckIn()) {
                                false
                            } else {
                                // After 3 or more recorded non-clicks the notice stays hidden
                                // until DateUtil.moreThan reports more than 7 since
                                // noFirstCheckInTime. For example, notClickTimes 3 inside that
                                // window gives false, and the same count past it gives true.
                                if (model.notClickTimes >= 3 && !DateUtil.moreThan(model.noFirstCheckInTime, System.currentTimeMillis(), 7)) {
                                    return false
                                }
                                if (DateUtil.moreThan(model.noFirstCheckInTime, System.currentTimeMillis(), 7)) {
                                    model.notClickTimes = 0
                                }
                                return true
                            }
                        }
                    }
                }
            }
            return true
        }
        return true
    }

    fun saveNotification(type: String?) {
        if (TextUtils.isEmpty(type))
            return

        val userListModel = try {
            mGson.fromJson(SPUtils.getString("key_home_notification_list_model"), HomeNotificationUserListModel::class.java)
        } catch (e: Exception) {
            null
        }
        val list = userListModel?.list
        var isFind = false
        // Every entry for the current user is updated. A new entry is added only when none
        // matched, and the list is then written back.
        if (!list.isNullOrEmpty()) {
            for (model in list) {
                if (model.uId == UserInfoManager.get().getUserId()) {
                    isFind = true
                    model.updateTimeFromType(type)
                }
            }
            // Gson fills a List field with an ArrayList, so the cast lets the new entry be added
            // in place and saved through userListModel.
            if (!isFind) {
                (list as MutableList<HomeNotificationModel>).add(HomeNotificationModel(UserInfoManager.get().getUserId(), type))
            }
            SPUtils.putString("key_home_notification_list_model", mGson.toJson(userListModel))
        } else {
            // An absent, unparseable or empty store is replaced by a new list holding only the
            // current user's entry.
            val newModel = HomeNotificationUserListModel(mutableListOf(HomeNotificationModel(UserInfoManager.get().getUserId(), type)))
            SPUtils.putString("key_home_notification_list_model", mGson.toJson(newModel))
        }
    }

    /**
     * Only "no_first_checkin" is handled. It zeroes notClickTimes on the first entry for the
     * current user and saves the list, which restarts the count checked in isShowNotification. Any
     * other type, or a user with no entry, leaves the store untouched.
     */
    fun adjustSaveData(type: String?) {
        if (TextUtils.isEmpty(type))
            return

        when (type) {
            "no_first_checkin" -> {
                val userListModel = try {
                    mGson.fromJson(SPUtils.getString("key_home_notification_list_model"), HomeNotificationUserListModel::class.java)
                } catch (e: Exception) {
                    null
                }
                val list = userListModel?.list
                if (!list.isNullOrEmpty()) {
                    for (model in list) {
                        if (model.uId == UserInfoManager.get().getUserId()) {
                            model.notClickTimes = 0
                            SPUtils.putString("key_home_notification_list_model", mGson.toJson(userListModel))
                            return
                        }
                    }
                }
            }
        }
    }
}
