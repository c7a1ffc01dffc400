/*
 * addFrag begins a transaction, applies the caller's lambda to it, then commits it; putString
 * builds a fragment's arguments from a map.
 */
package com.prirevik.fd.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.prirevik.common.util.L

//fm操作扩展函数
fun FragmentManager.addFrag(b: FragmentTransaction.() -> Unit) {
    val t = beginTransaction()
    t.b()
    t.commit()
}

fun <T> Fragment.putString(map: Map<String, T>){
    val b = Bundle()
    for ((k,v) in map){
        L.v("Fragment.putString key $k value: $v")
        if (v is String){
            b.putString(k,v)
            L.v("Fragment.putString key $k value: $v sucess")
        }else if (v is Boolean){
            b.putBoolean(k,v)
        }
    }
    // Replaces any existing arguments; values that are not String or Boolean, including nulls, are
    // left out.
    arguments = b
}
