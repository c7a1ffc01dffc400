/*
 * Wraps a list as a RecyclerView adapter that can put one header row before the data and one
 * footer row after it, and also serves sticky headers. Each row kind is bound by a Callback stored
 * under its ITEM_TYPE ordinal. getItemViewType picks the kind, onCreateViewHolder asks that kind's
 * callback for a layout id, a view or a holder, and onBindViewHolder hands the callback the row's
 * item. addCallback and removeCallback keep hasHeader, hasFooter and extendCount in step, and
 * getItemCount reports zero until start() has been called.
 */
package com.prirevik.fd.quickrecycler.quickadapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.common.util.L;
import com.prirevik.fd.quickrecycler.quickadapter.sticky.StickyRecyclerHeadersAdapter;

import java.util.List;

public class QucikAdapterWrapper<T> extends RecyclerView.Adapter<QuickAdapter.VH> implements StickyRecyclerHeadersAdapter  {
    private static final String TAG="QucikAdapterWrapper::";
    /**
     * Keyed by ITEM_TYPE ordinal, so it holds one callback per kind and a later registration
     * replaces an earlier one.
     */
    private SparseArray<Callback> mCallbacks;
    private boolean hasFooter;
    private boolean hasHeader;
    private QuickAdapter mAdapter;
    private int mHeadResId;
    private int mFooterResId;
    private View mFooterView;
    private View mHeaderView;

    List<T> datas;
    /**
     * Number of extra non-data rows (header and footer) added to the data size in getItemCount.
     */
    private int extendCount=0;
    /**
     * Set by start(); until then the adapter reports no items.
     */
    private boolean isInited=false;
    public List<T> getDatas() {
        return datas;
    }

    public enum ITEM_TYPE{
        HEADER,
        FOOTER,
        NORMAL,
        STICKYHEADER
    }

    public QucikAdapterWrapper() {
        init();
    }

    public QucikAdapterWrapper(List<T> datas) {
        this.datas = datas;
        init();
    }

    private void init(){
        extendCount=0;
        mHeadResId=-1;
        mFooterResId=-1;
        mCallbacks=new SparseArray<Callback>();
        hasFooter=false;
        hasHeader=false;
    }

    /**
     * The footer sits right after the data: at datas.size(), plus one when a header occupies position 0.
     */
    @Override
    public int getItemViewType(int position) {
        // Example with a header, a footer and 5 items: header at 0, items at 1 to 5, footer at
        // 5+1=6.
        if (position==0&&hasHeader){
            return  ITEM_TYPE.HEADER.ordinal();
        }else if (position==datas.size()+(hasHeader?1:0)&&hasFooter){
            return ITEM_TYPE.FOOTER.ordinal();
        }
        return ITEM_TYPE.NORMAL.ordinal();
    }

    @Override
    public long getHeaderId(int position) {
        // The sticky header callback shares the map under the STICKYHEADER key; without it every
        // position reports -1 as its header id.
        Callback callback=mCallbacks.get(ITEM_TYPE.STICKYHEADER.ordinal());
        if (callback!=null)
            return callback.getHeaderId(position);
        else
            return -1;
    }

    @Override
    public QuickAdapter.VH onCreateHeaderViewHolder(ViewGroup parent) {
        Callback callback=mCallbacks.get(ITEM_TYPE.STICKYHEADER.ordinal());
        L.v(TAG+"onCreateHeaderViewHolder -1-:"+callback);
        // The header view comes only from the callback's layout id, queried with 0 as the view
        // type; there is no View or getVH fallback here.
        if (callback!=null)
            return QuickAdapter.VH.get(parent,callback.getLayoutId(0));
        else
            return null;
    }

    @Override
    public void onBindHeaderViewHolder(QuickAdapter.VH holder, int position) {
        Callback callback=mCallbacks.get(ITEM_TYPE.STICKYHEADER.ordinal());
        L.v(TAG+"onBindHeaderViewHolder -1-:"+callback);
        // Passes the whole list as data and position-1 as the index, so the callback picks the
        // item itself.
        if (callback!=null)
            callback.convert(holder,datas,position-1);
    }

    @Override
    public int getItemCount() {
        int size=0;
        // Returns 0 before start() or with no list; otherwise 5 items with a header and a footer
        // give 5+2=7.
        if (isInited&&datas!=null){
            size=datas.size()+extendCount;
        }
        L.v(TAG+"getItemCount -1-- size:"+size);
        return size;
    }

    public interface  OnItemClickLitener{
        void onItemClick(View view,Object data,int position);
        void onItemLongClick(View view,Object data,int position);
    }

    private OnItemClickLitener mOnItemClickLitener;
    @Override
    public void onBindViewHolder(final QuickAdapter.VH holder, final int position, List<Object> payloads) {
        // RecyclerView calls this payload overload; the view type decides whether a list item or
        // null is passed on.
        final int itemType=getItemViewType(position);
        L.v(TAG+"onBindViewHolder -"+holder+"-- size:"+datas.size()+"  itemType: "+itemType);
        L.v(TAG+"onBindViewHolder -1-- position:"+position+"  extend: "+extendCount);

        // With a header present, data index is position-1; a footer alone does not shift the data.
        if (itemType==ITEM_TYPE.NORMAL.ordinal())
            mCallbacks.get(itemType).convert(holder, datas.get(hasHeader?position-1:position),hasHeader?position-1:position,payloads);
        else{
            // Header and footer rows get null data and position-1, so a header at 0 sees -1.
            mCallbacks.get(itemType).convert(holder, null,position-1,payloads);
        }

        // Listeners are replaced on every bind and capture this bind's position and item type; the
        // click listener field is read only when a click happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener!=null){
                    if (itemType==ITEM_TYPE.NORMAL.ordinal())
                        mOnItemClickLitener.onItemClick(holder.itemView,datas.get(hasHeader?position-1:position),hasHeader?position-1:position);
                    else
                        mOnItemClickLitener.onItemClick(holder.itemView,null,position-1);

                }

            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                L.v(TAG+" onItemLongClick ---"+position);
                if (mOnItemClickLitener!=null){
                    if (itemType==ITEM_TYPE.NORMAL.ordinal())
                        mOnItemClickLitener.onItemLongClick(holder.itemView,datas.get(hasHeader?position-1:position),hasHeader?position-1:position);
                    else
                        mOnItemClickLitener.onItemLongClick(holder.itemView,null,position-1);
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });


    }

    @Override
    public void onBindViewHolder(QuickAdapter.VH holder, int position) {
        // Binds like the payload overload but attaches no click listeners.
        int itemType=getItemViewType(position);
        L.v(TAG+"onBindViewHolder -"+holder+"-- size:"+datas.size()+"  itemType: "+itemType);
        L.v(TAG+"onBindViewHolder -1-- position:"+position+"  extend: "+extendCount);

        if (itemType==ITEM_TYPE.NORMAL.ordinal())
            mCallbacks.get(itemType).convert(holder, datas.get(hasHeader?position-1:position),hasHeader?position-1:position);
        else{
            mCallbacks.get(itemType).convert(holder, null,position-1);
        }
    }


    @Override
    public QuickAdapter.VH onCreateViewHolder(ViewGroup parent, int viewtype) {
        L.v(TAG+"onCreateViewHolder -1-- size:"+datas.size()+"  itemType: "+viewtype);
        // A callback must be registered for every view type getItemViewType can return, NORMAL
        // included.
        Callback callback=mCallbacks.get(viewtype);
        // Tries the layout id first, then a ready View, then the callback's own getVH; -1 from
        // getLayoutId means no layout.
        if (callback.getLayoutId(viewtype)!=-1){
            return QuickAdapter.VH.get(parent,callback.getLayoutId(viewtype));
        }else if (callback.getView()!=null){
            return QuickAdapter.VH.get(parent,callback.getView());
        }else{
            return callback.getVH(parent);
        }
    }

    /**
     * Per-row-kind binder: subclasses implement convert and override whichever of getLayoutId,
     * getView or getVH supplies the row's view.
     */
    public abstract static class Callback{
        public QuickAdapter.VH getVH(ViewGroup parent){
            return null;
        }
        public abstract void convert(QuickAdapter.VH holder, Object data, int position);



        /**
         * With non-empty payloads nothing is rebound unless a subclass overrides this to apply the
         * partial update.
         */
        public void convert(QuickAdapter.VH holder, Object data, int position, List<Object> payloads) {
            if (payloads.isEmpty())
                convert(holder,data,position);
        }

        public int getLayoutId(int viewtype){
            return -1;
        }

        public int getHeaderId(int position){
            return -1;
        }

        public View getView(){
            return null;
        }
    }

    /**
     * Adding the same HEADER or FOOTER twice replaces the single callback without adding another
     * row.
     */
    public void addCallback(ITEM_TYPE type,Callback callback){
        L.v(TAG+"addCallback---"+type);
        // extendCount grows only on the first HEADER or FOOTER registration; NORMAL and
        // STICKYHEADER callbacks never change the row count.
        if (type==ITEM_TYPE.HEADER){
            if (!hasHeader) extendCount++;
            hasHeader=true;
        } else if (type==ITEM_TYPE.FOOTER){
            if (!hasFooter) extendCount++;
            hasFooter=true;
        }
        mCallbacks.put(type.ordinal(),callback);
    }

    public void removeCallback(ITEM_TYPE type){
        L.v(TAG+"removeCallback---"+type);
        // For HEADER or FOOTER this clears the flag and takes one row off extendCount; other types
        // only lose their callback.
        if (type==ITEM_TYPE.HEADER){
            hasHeader=false;
            extendCount--;
        }
        else if (type==ITEM_TYPE.FOOTER){
            hasFooter=false;
            extendCount--;
        }
        mCallbacks.remove(type.ordinal());
    }

    /**
     * Drops every callback, NORMAL included, so rows cannot be created until one is added again;
     * the start() state is kept.
     */
    public void clear(){
        mCallbacks.clear();
        hasFooter=false;
        hasHeader=false;
        extendCount=0;
    }

    /**
     * Turns on the item count; repeated calls do nothing, and observers are not notified here.
     */
    public void start(){
        if (!isInited){
            isInited=true;
        }
    }

    /**
     * The listener is read at click time, so setting it later also affects rows already bound.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
