/*
 * Holds an inviter's name and avatar, friend counts as strings, paging, and three friend lists.
 */
package com.prirevik.fd.bean.distb

import com.prirevik.fd.bean.Paging

import java.util.ArrayList

class DistbFriendListBase {
    var inviterName: String? = null
    var inviterAvatar: String? = null
    var partnerFriendsNum: String? = null
    var ordinaryFriendsNum: String? = null
    var paging: Paging? = null
    /**
     * The three lists start empty, not null, but remain nullable.
     */
    var inviteList: List<DistbFriendBean>? = ArrayList()
    var partnerFriendsList: List<DistbFriendBean>? = ArrayList()
    var ordinaryFriendsList: List<DistbFriendBean>? = ArrayList()
}
