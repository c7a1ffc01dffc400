/*
 * Debug screen that lists the strings held in FDApplication.sInstance.netRecordList, one per row.
 * doTransaction reverses the list and passes it to NetRecordRecycleAdapter. The adapter inflates
 * item_net_record for each row and puts that row's string in its TextView.
 */
package com.prirevik.fd.module.dev

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivityNetRecoryAtyBindingImpl

class NetRecordAty : BaseUI<ActivityNetRecoryAtyBindingImpl>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_net_recory_aty
    }

    override fun doTransaction() {
        // The RecyclerView is looked up by id instead of through the binding.
        val rvContainer = findViewById<RecyclerView>(R.id.rv_net_record)
        rvContainer.layoutManager = LinearLayoutManager(this)
        var netRecordList = FDApplication.sInstance.netRecordList
        // reversed() returns a new list, so the last entry is shown first and the application's
        // list is not reordered.
        netRecordList = netRecordList.reversed()
        val netRecordRecycleAdapter =
            NetRecordRecycleAdapter(this, netRecordList)
        rvContainer.adapter = netRecordRecycleAdapter

    }

    /**
     * Keeps the list it is given; a null list yields zero rows.
     */
    class NetRecordRecycleAdapter(
        mContext: Context,
        private var list: List<String>?
    ) : RecyclerView.Adapter<NetRecordRecycleAdapter.MyHolder>() {
        private var context: Context = mContext
        private var itemClickListener: IKotlinItemClickListener? = null

        fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
            this.itemClickListener = itemClickListener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            val inflate =
                LayoutInflater.from(context).inflate(R.layout.item_net_record, parent, false)
            return MyHolder(inflate)
        }

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }

        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            // A null list or entry shows as an empty row instead of failing.
            holder.text.text = list?.get(position) ?: ""

        }

        /**
         * Looks up the TextView once per holder, so binding a row needs no findViewById.
         */
        class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var text: TextView = itemView.findViewById(R.id.tv_net_record)
        }

        interface IKotlinItemClickListener {
            fun onItemClickListener(position: Int)
        }
    }
}
