/*
 * Builds the RecyclerView rows for a picker that lists either languages or currencies, chosen once
 * by the constructor flag, and highlights the entry equal to the current selection. Both the list
 * and the starting selection come from the LanguageManager or CurrencyManager singletons. Tapping
 * a row changes only the adapter's own mSelected and redraws every row. The managers are not
 * updated here; a caller reads the choice through getSelectedItem and applies it.
 */
package com.prirevik.fd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.manager.LanguageManager;

public class LanguageCurrencyAdapter extends RecyclerView.Adapter<LanguageCurrencyAdapter.LCViewHolder> {
    /**
     * isLanguage
     * 用于判断内部是由货币还是语言组成
     */
    private boolean isLanguage;

    private Context mContext;

    /**
     * Row order follows the array order returned by the manager; position n binds mData[n].
     */
    private String[] mData;

    /**
     * 用于标记选中Item
     */
    private String mSelected;

    /**
     * Reads the list and the selection once, so later changes in the managers are not shown until
     * a new adapter is built.
     */
    public LanguageCurrencyAdapter(Context context, boolean isLanguage) {
        this.isLanguage = isLanguage;
        mContext = context;
        if (this.isLanguage) {
            mData = LanguageManager.get().getAllLanguages();
            mSelected = LanguageManager.get().getSelectedLanguage();
        } else {
            mData = CurrencyManager.get().getAllCurrencies();
            mSelected = CurrencyManager.get().getSelectedCurrency();
        }
    }

    @Override
    public LCViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the item layout's own width and height attributes are
        // not applied against the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lan_cur_layout, null);
        return new LCViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LCViewHolder holder, int position) {
        final String data = mData[position];
        holder.setName(data);
        // Exact string match against mSelected; a null mSelected leaves every row unchecked.
        if (data.equals(mSelected)) {
            holder.setCheck(true);
        } else {
            holder.setCheck(false);
        }
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // data is final so each row's listener keeps its own value, e.g. tapping row 2
                // sets mSelected to mData[2].
                mSelected = data;
                // A full refresh rebinds every row, so the previously checked row is redrawn
                // unchecked.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.length;
    }

    public String getSelectedItem() {
        return mSelected;
    }

    public static class LCViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView check;

        public LCViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_lan_cur_text);
            check = (ImageView) itemView.findViewById(R.id.item_lan_cur_iv_check);
        }

        public void setOnClickListener(View.OnClickListener l) {
            itemView.setOnClickListener(l);
        }

        public void setName(String name) {
            this.name.setText(name);
        }

        /**
         * Selected rows get the accent text colour and a visible check icon; GONE for others also
         * frees the icon's space.
         */
        public void setCheck(boolean flag) {
            if (flag) {
                name.setTextColor(Color.parseColor("#ff8479"));
                check.setVisibility(View.VISIBLE);
            } else {
                name.setTextColor(Color.parseColor("#333333"));
                check.setVisibility(View.GONE);
            }
        }
    }
}
