/*
 * Base RecyclerView adapter showing one row per list element, with subclasses binding each row
 * through convert. A subclass picks the row view by returning a layout id from getLayoutId, or,
 * when that returns 0, by building the holder in getVH. VH wraps a row view and caches its child
 * views by id.
 */
package com.prirevik.fd.quickrecycler.quickadapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class QuickAdapter<T> extends RecyclerView.Adapter<QuickAdapter.VH> {

    private List<T> mDatas;

    /**
     * Stores the given list without copying and asks RecyclerView to rebind every row.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void setSelected_position(int selected_position) {
    }

    public QuickAdapter(List<T> datas) {
        mDatas = datas;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Here 0 is the no-layout marker, unlike -1 in the wrapper's Callback.
        if (getLayoutId(viewType)==0)
            return getVH(parent);
        return VH.get(parent, getLayoutId(viewType));
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        // Positions map straight to list indexes, with no header or footer offset.
        convert(holder, mDatas.get(position), position,payloads);

    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, mDatas.get(position), position);
    }


    public int getLayoutId(int ViewType){
        return 0;
    }


    public abstract void convert(VH holder, T data, int position);

    public VH getVH(ViewGroup ViewGroup){
        return null;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas==null?0:mDatas.size();
    }

    public void convert(VH holder,T data,int position,List<Object> payloads){
        // Non-empty payloads mean a partial update; by default they are ignored and only full
        // binds reach convert.
        if (payloads.isEmpty()){
            convert(holder,data,position);
        }
    }




    public static class VH extends RecyclerView.ViewHolder {
        private SparseArray<View> mViews;
        private View mConvertView;
        private ViewDataBinding mDataBinding;

        public ViewDataBinding getDataBinding() {
            return mDataBinding;
        }

        private VH(View itemView) {
            super(itemView);
            mConvertView = itemView;
            mViews = new SparseArray<>();
        }

        private VH(View itemView,ViewDataBinding binding){
            super(itemView);
            mConvertView=itemView;
            mViews=new SparseArray<>();
            mDataBinding=binding;
        }

        public static VH get(ViewGroup parent,View itemView,ViewDataBinding binding) {
            return new VH(itemView,binding);
        }

        public static VH get(ViewGroup parent, int layoutId) {
            // Inflates with attachToRoot false so the parent's layout params apply while
            // RecyclerView does the attaching.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(layoutId, parent, false);
            return new VH(itemView);
        }

        public static VH get(ViewGroup parent, View itemView) {

            return new VH(itemView);
        }

        public static VH get(View convertView) {

            return new VH(convertView);
        }

        public <T extends View> T getView(int viewId) {
            View view = mViews.get(viewId);
            // Each id is looked up once with findViewById and then cached; a null result reads
            // back as null, so an id that is absent is searched again on every call.
            if (view == null) {
                view = mConvertView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            // Unchecked cast: the caller's target type must match the view's class, or a
            // ClassCastException is thrown at the assignment.
            return (T) view;
        }


        public void setText(int viewId, String text) {
            // Throws ClassCastException if the id is not a TextView.
            TextView view = getView(viewId);
            view.setText(text);
        }
    }
}
