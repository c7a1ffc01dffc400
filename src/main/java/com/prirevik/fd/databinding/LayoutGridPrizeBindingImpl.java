/*
 * Binds the prize grid, in which each of eight included lucky-item bindings shows one entry of a
 * prize list and a text view shows a content string and carries a click listener. Setters store a
 * value, OR its bit into mDirtyFlags under the instance lock, notify observers and request a
 * rebind. executeBindings later snapshots and clears the flags, then updates only the views whose
 * bit, or the full-refresh bit 0x1000, is set. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also fan out to all eight child bindings, so the children
 * are refreshed in the same pass. Bits 0x1 to 0x80 record whole-object changes reported through
 * onFieldChange.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Prize;

public class LayoutGridPrizeBindingImpl extends LayoutGridPrizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: 0 is the root ConstraintLayout, 1 the tagged text view, 2 to 9
        // the eight includes, and 10 and 11 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // All eight includes sit directly under slot 0, the root, and fill slots 2 to 9 in the
        // order listed.
        sIncludes.setIncludes(0,
            new String[] {"include_lucky_item_layout", "include_lucky_item_layout", "include_lucky_item_layout", "include_lucky_item_layout", "include_lucky_item_layout", "include_lucky_item_layout", "include_lucky_item_layout", "include_lucky_item_layout"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.include_lucky_item_layout, R.layout.include_lucky_item_layout, R.layout.include_lucky_item_layout, R.layout.include_lucky_item_layout, R.layout.include_lucky_item_layout, R.layout.include_lucky_item_layout, R.layout.include_lucky_item_layout, R.layout.include_lucky_item_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play_bubble, 10);
        sViewsWithIds.put(R.id.play_bubble_triangle, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGridPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutGridPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count and matches the eight cases in onFieldChange. Include
        // slots are not passed in numeric order: luckyItemLayout4 gets slot 6, luckyItemLayout5
        // slot 9, luckyItemLayout6 slot 8, luckyItemLayout7 slot 7 and luckyItemLayout8 slot 5.
        super(bindingComponent, root, 8
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding) bindings[2]
            , (com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding) bindings[3]
            , (com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding) bindings[4]
            , (com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding) bindings[6]
            , (com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding) bindings[9]
            , (com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding) bindings[8]
            , (com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding) bindings[7]
            , (com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        this.luckyItemLayout.setTag(null);
        // setContainedBinding makes this binding the container of each child, so a rebind request
        // from a child is routed through this parent.
        setContainedBinding(this.luckyItemLayout1);
        setContainedBinding(this.luckyItemLayout2);
        setContainedBinding(this.luckyItemLayout3);
        setContainedBinding(this.luckyItemLayout4);
        setContainedBinding(this.luckyItemLayout5);
        setContainedBinding(this.luckyItemLayout6);
        setContainedBinding(this.luckyItemLayout7);
        setContainedBinding(this.luckyItemLayout8);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches all eight child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is one bit above the twelve mapped flags and means a full refresh. Every
                // mask tested in executeBindings includes it, so each view is rewritten on the
                // next pass.
                mDirtyFlags = 0x1000L;
        }
        // Child bindings keep their own dirty state, so a full refresh must be forwarded to each
        // of them as well.
        luckyItemLayout1.invalidateAll();
        luckyItemLayout2.invalidateAll();
        luckyItemLayout3.invalidateAll();
        luckyItemLayout8.invalidateAll();
        luckyItemLayout4.invalidateAll();
        luckyItemLayout7.invalidateAll();
        luckyItemLayout6.invalidateAll();
        luckyItemLayout5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then the children. A child with pending work still
            // needs this binding's pass, which is where executeBindingsOn runs it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (luckyItemLayout1.hasPendingBindings()) {
            return true;
        }
        if (luckyItemLayout2.hasPendingBindings()) {
            return true;
        }
        if (luckyItemLayout3.hasPendingBindings()) {
            return true;
        }
        if (luckyItemLayout8.hasPendingBindings()) {
            return true;
        }
        if (luckyItemLayout4.hasPendingBindings()) {
            return true;
        }
        if (luckyItemLayout7.hasPendingBindings()) {
            return true;
        }
        if (luckyItemLayout6.hasPendingBindings()) {
            return true;
        }
        if (luckyItemLayout5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids select the typed setter. A value of the wrong type fails its cast with a
        // ClassCastException, and an unknown id returns false with every field left untouched.
        if (BR.prizeList == variableId) {
            setPrizeList((java.util.List<com.prirevik.fd.bean.Prize>) variable);
        }
        else if (BR.play == variableId) {
            setPlay((android.view.View.OnClickListener) variable);
        }
        else if (BR.playContent == variableId) {
            setPlayContent((java.lang.String) variable);
        }
        else if (BR.isShowBubble == variableId) {
            setIsShowBubble((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrizeList(@Nullable java.util.List<Prize> PrizeList) {
        // Assigned before the flag is set, so the pass that requestRebind schedules reads the new
        // list.
        this.mPrizeList = PrizeList;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.prizeList);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called together lead to one pass.
        super.requestRebind();
    }
    public void setPlay(@Nullable android.view.View.OnClickListener Play) {
        this.mPlay = Play;
        synchronized(this) {
            // Bit 0x800 falls only in the 0x1800 mask, so changing the listener leaves the prize
            // slots and the text alone.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.play);
        super.requestRebind();
    }
    public void setIsShowBubble(@Nullable java.lang.Boolean IsShowBubble) {
        this.mIsShowBubble = IsShowBubble;
    }
    public void setPlayContent(@Nullable java.lang.String PlayContent) {
        this.mPlayContent = PlayContent;
        synchronized(this) {
            // Bit 0x200 reaches only the setText step, through the 0x1200 mask.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.playContent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every child so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        luckyItemLayout1.setLifecycleOwner(lifecycleOwner);
        luckyItemLayout2.setLifecycleOwner(lifecycleOwner);
        luckyItemLayout3.setLifecycleOwner(lifecycleOwner);
        luckyItemLayout8.setLifecycleOwner(lifecycleOwner);
        luckyItemLayout4.setLifecycleOwner(lifecycleOwner);
        luckyItemLayout7.setLifecycleOwner(lifecycleOwner);
        luckyItemLayout6.setLifecycleOwner(lifecycleOwner);
        luckyItemLayout5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id under which a child was observed to that child's handler. The
        // order is not by layout number: for example, id 0 is luckyItemLayout8 and id 7 is
        // luckyItemLayout1. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLuckyItemLayout8((com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLuckyItemLayout6((com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLuckyItemLayout4((com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLuckyItemLayout2((com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding) object, fieldId);
            case 4 :
                return onChangeLuckyItemLayout7((com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding) object, fieldId);
            case 5 :
                return onChangeLuckyItemLayout5((com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding) object, fieldId);
            case 6 :
                return onChangeLuckyItemLayout3((com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding) object, fieldId);
            case 7 :
                return onChangeLuckyItemLayout1((com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLuckyItemLayout8(com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding LuckyItemLayout8, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true, which the base class
        // treats as a request to rebind. A change to one named property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLuckyItemLayout6(com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding LuckyItemLayout6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLuckyItemLayout4(com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding LuckyItemLayout4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLuckyItemLayout2(com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding LuckyItemLayout2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLuckyItemLayout7(com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding LuckyItemLayout7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLuckyItemLayout5(com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding LuckyItemLayout5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLuckyItemLayout3(com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding LuckyItemLayout3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLuckyItemLayout1(com.prirevik.fd.databinding.IncludeLuckyItemLayoutBinding LuckyItemLayout1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Like the other child bits, 0x80 is in no mask tested by executeBindings. It
                    // only keeps hasPendingBindings true until the next pass clears it.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A setter running during this pass
        // therefore sets its bit for the next pass instead of having it cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass uses one consistent set of values.
        java.util.List<Prize> prizeList = mPrizeList;
        java.lang.String playContent = mPlayContent;
        android.view.View.OnClickListener play = mPlay;
        com.prirevik.fd.bean.Prize prizeMPrizeList0PrizeListInt1 = null;
        com.prirevik.fd.bean.Prize prizeMPrizeList0PrizeListInt3 = null;
        com.prirevik.fd.bean.Prize prizeMPrizeList0PrizeListInt5 = null;
        com.prirevik.fd.bean.Prize prizeMPrizeList0PrizeListInt7 = null;

        // 0x1100 is the prizeList bit 0x100 plus the full-refresh bit 0x1000. If only the
        // playContent bit 0x200 is set, 0x200 & 0x1100 is 0 and the list is not read again.
        if ((dirtyFlags & 0x1100L) != 0) {



                // read prizeList[1]
                prizeMPrizeList0PrizeListInt1 = getFromList(prizeList, 1);
                // read prizeList[3]
                prizeMPrizeList0PrizeListInt3 = getFromList(prizeList, 3);
                // read prizeList[5]
                prizeMPrizeList0PrizeListInt5 = getFromList(prizeList, 5);
                // read prizeList[7]
                prizeMPrizeList0PrizeListInt7 = getFromList(prizeList, 7);
        }
        // The three blocks share the same test and together read indexes 0 to 7. getFromList
        // returns null for a null list or an out-of-range index. With a three-entry list, indexes
        // 3 to 7 yield null, so luckyItemLayout4 through luckyItemLayout8 receive null prizes.
        com.prirevik.fd.bean.Prize prizeMPrizeList0PrizeListInt2 = null;
        com.prirevik.fd.bean.Prize prizeMPrizeList0PrizeListInt0 = null;
        if ((dirtyFlags & 0x1100L) != 0) {



                // read prizeList[2]
                prizeMPrizeList0PrizeListInt2 = getFromList(prizeList, 2);
                // read prizeList[0]
                prizeMPrizeList0PrizeListInt0 = getFromList(prizeList, 0);
        }
        com.prirevik.fd.bean.Prize prizeMPrizeList0PrizeListInt6 = null;
        com.prirevik.fd.bean.Prize prizeMPrizeList0PrizeListInt4 = null;
        if ((dirtyFlags & 0x1100L) != 0) {



                // read prizeList[6]
                prizeMPrizeList0PrizeListInt6 = getFromList(prizeList, 6);
                // read prizeList[4]
                prizeMPrizeList0PrizeListInt4 = getFromList(prizeList, 4);
        }
        // The listener is set only when the play bit 0x800 or the full-refresh bit is present. A
        // null play clears any earlier listener.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.luckyItemLayout.setOnClickListener(play);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            // The adapter writes playContent to the text view and skips the write when the text
            // already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.luckyItemLayout, playContent);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            // Layout N gets list index N-1, so a list in display order fills luckyItemLayout1
            // through luckyItemLayout8. Entries past index 7 are never shown.
            this.luckyItemLayout1.setPrize(prizeMPrizeList0PrizeListInt0);
            this.luckyItemLayout2.setPrize(prizeMPrizeList0PrizeListInt1);
            this.luckyItemLayout3.setPrize(prizeMPrizeList0PrizeListInt2);
            this.luckyItemLayout4.setPrize(prizeMPrizeList0PrizeListInt3);
            this.luckyItemLayout5.setPrize(prizeMPrizeList0PrizeListInt4);
            this.luckyItemLayout6.setPrize(prizeMPrizeList0PrizeListInt5);
            this.luckyItemLayout7.setPrize(prizeMPrizeList0PrizeListInt6);
            this.luckyItemLayout8.setPrize(prizeMPrizeList0PrizeListInt7);
        }
        // Runs each child's pending bindings now, so the prizes set above reach the child views in
        // this same pass rather than a later frame.
        executeBindingsOn(luckyItemLayout1);
        executeBindingsOn(luckyItemLayout2);
        executeBindingsOn(luckyItemLayout3);
        executeBindingsOn(luckyItemLayout8);
        executeBindingsOn(luckyItemLayout4);
        executeBindingsOn(luckyItemLayout7);
        executeBindingsOn(luckyItemLayout6);
        executeBindingsOn(luckyItemLayout5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): luckyItemLayout8
        flag 1 (0x2L): luckyItemLayout6
        flag 2 (0x4L): luckyItemLayout4
        flag 3 (0x8L): luckyItemLayout2
        flag 4 (0x10L): luckyItemLayout7
        flag 5 (0x20L): luckyItemLayout5
        flag 6 (0x40L): luckyItemLayout3
        flag 7 (0x80L): luckyItemLayout1
        flag 8 (0x100L): prizeList
        flag 9 (0x200L): playContent
        flag 10 (0x400L): isShowBubble
        flag 11 (0x800L): play
    flag mapping end*/
}
