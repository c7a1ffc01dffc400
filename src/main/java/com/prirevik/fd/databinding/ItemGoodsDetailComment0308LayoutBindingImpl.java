/*
 * Binds one comment row to a GoodsDetailCommentItemVM: the name (nick, or user_email when the nick
 * is empty), post time, size text, overall-fit text, a bottom divider, the adapter of
 * recyclerView, and the goodsCount view, whose star icon and count follow the helpful and
 * countHelp LiveData of the view model. Setting vm, a LiveData change or invalidateAll each set a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views that depend on them. A click on goodsCount goes through mCallback1 to
 * _internalCallbackOnClick, which calls onHelpClick on the current view model.
 */
package com.prirevik.fd.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.BodySize;

/**
 * Implements OnClickListener.Listener so that mCallback1 can route clicks back into this binding,
 * together with its source id.
 */
public class ItemGoodsDetailComment0308LayoutBindingImpl extends ItemGoodsDetailComment0308LayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_avater, 8);
        sViewsWithIds.put(R.id.rating_bar, 9);
        sViewsWithIds.put(R.id.comment_content, 10);
        sViewsWithIds.put(R.id.comment_size_model_layout, 11);
        sViewsWithIds.put(R.id.comment_size_model, 12);
        sViewsWithIds.put(R.id.color, 13);
        sViewsWithIds.put(R.id.color_rbg, 14);
        sViewsWithIds.put(R.id.help, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView datetimeText;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView overallFitText;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView sizeText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGoodsDetailComment0308LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover every view index used below, 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemGoodsDetailComment0308LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: vm.helpful under id 0 and vm.countHelp
        // under id 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.RoundAngleImageView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.SimpleRatingBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.prirevik.fd.widget.RoundAngleImageView) bindings[8]
            );
        // The tagged views have their lookup tags cleared once they are mapped. setRootTag then
        // tags the root so the binding can be found from that view.
        this.bottomLine.setTag(null);
        this.goodsCount.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.datetimeText = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.datetimeText.setTag(null);
        this.overallFitText = (com.prirevik.fd.widget.FDFontTextView) bindings[4];
        this.overallFitText.setTag(null);
        this.sizeText = (com.prirevik.fd.widget.FDFontTextView) bindings[5];
        this.sizeText.setTag(null);
        this.name.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 lies inside every mask that
                // executeBindings tests (0xf, 0xd, 0xc, 0xe, 0x8). The next pass therefore rebinds
                // every view and reattaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false and changes nothing. Passing an
        // object that is not a GoodsDetailCommentItemVM with BR.vm fails the cast.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailCommentItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailCommentItemVM Vm) {
        // The view model is stored before bit 0x4 is set, so the scheduled pass reads the new
        // value. 0x4 falls under masks 0xd, 0xc and 0xe, so a new vm re-reads helpful, countHelp,
        // adapter and data. A null vm is accepted; the next pass then unregisters both LiveData
        // observers and sets the adapter to null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a LiveData registered through updateLiveDataRegistration changes; localFieldId
        // is the id given at registration. Returning true marks the binding dirty, so a rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHelpful((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmCountHelp((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHelpful(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmHelpful, int fieldId) {
        // LiveData changes are reported with BR._all, so any new value sets bit 0x1. Other field
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountHelp(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCountHelp, int fieldId) {
        // Same rule as onChangeVmHelpful, but with bit 0x2 for countHelp.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under one lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCountHelpmToString = null;
        java.lang.Integer vmCountHelpGetValue = null;
        java.lang.String vmDataGetUser_email = null;
        com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailCommentItemVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmHelpful = null;
        java.lang.String vmDataGetNick = null;
        java.lang.String stringSumOverallFit = null;
        java.lang.String displayName = null;
        java.lang.String vmDataGetSize = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCountHelp = null;
        java.lang.String stringResourcesGetStringRe = null;
        java.lang.String stringSizeFormat = null;
        java.lang.Integer vmHelpfulGetValue = null;
        java.lang.String vmDataGetPost_datetime = null;
        boolean vmDataGetShowLine = false;
        boolean vmDataNickIsEmpty = false;
        android.graphics.drawable.Drawable vmHelpfulViewDrawableStart = null;
        boolean sizeTextShow = false;
        boolean nameShow = false;
        java.lang.String vmDataGetBodySizeGetReviewReason = null;
        com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter<java.lang.String> vmAdapter = null;
        com.prirevik.fd.bean.ReviewBean vmData = null;
        BodySize vmDataGetBodySize = null;
        boolean vmHelpfulEqValue1 = false;
        java.lang.String vmCountHelpmToStringPlate = null;

        // 0xf covers every input bit. Each nested mask selects the inputs that a value depends on.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is helpful (0x1), vm (0x4) and full (0x8): the star icon depends on the helpful
            // LiveData and on the vm that holds it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.helpful
                        vmHelpful = vm.getHelpful();
                    }
                    // Registers an observer under id 0 on the current helpful LiveData and
                    // replaces any earlier registration, so later changes reach onChangeVmHelpful.
                    // LiveData values only reach a binding that has a lifecycle owner set.
                    updateLiveDataRegistration(0, vmHelpful);


                    if (vmHelpful != null) {
                        // read vm.helpful.value
                        vmHelpfulGetValue = vmHelpful.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.helpful.value) == 1
                    vmHelpfulEqValue1 = (ViewDataBinding.safeUnbox(vmHelpfulGetValue) == 1);
                // safeUnbox turns null into 0. Example: a value of 1 sets 0x20 and selects
                // item_comment_star; null or 0 sets 0x10 and selects item_comment_star_normal.
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmHelpfulEqValue1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read vm.helpful.value == 1 ? @drawable/item_comment_star : @drawable/item_comment_star_normal
                    vmHelpfulViewDrawableStart = AppCompatResources.getDrawable(this.goodsCount.getContext(), vmHelpfulEqValue1 ? R.drawable.item_comment_star : R.drawable.item_comment_star_normal);
            }

            // 0xc is vm plus full. vm.data and vm.adapter are plain properties, not LiveData, so
            // they are re-read only when a new vm is set or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {


                    // read vm.adapter
                    vmAdapter = vm != null ? vm.getAdapter() : null;
                    // read vm.data
                    vmData = vm != null ? vm.getData() : null;


                // With null data, every field keeps its default (null strings, showLine false), so
                // nameShow and sizeTextShow both end up false.
                if (vmData != null) {
                    // read vm.data.nick
                    vmDataGetNick = vmData.getNick();
                    // read vm.data.size
                    vmDataGetSize = vmData.getSize();
                    // read vm.data.post_datetime
                    vmDataGetPost_datetime = vmData.getPost_datetime();
                    // read vm.data.bodySize
                    vmDataGetBodySize = vmData.getBodySize();
                    // read vm.data.showLine
                    vmDataGetShowLine = vmData.getShowLine();
                }


                    // read TextUtils.isEmpty(vm.data.nick)
                    vmDataNickIsEmpty = TextUtils.isEmpty(vmDataGetNick);
                    // read !TextUtils.isEmpty(vm.data.nick)
                    nameShow = !vmDataNickIsEmpty;
                    // read !TextUtils.isEmpty(vm.data.size)
                    sizeTextShow = !TextUtils.isEmpty(vmDataGetSize);

                // After this step, the overall-fit text is built from the resource label, ": " and
                // the reason. Example: label "Fit" with reason "Small" gives "Fit: Small".
                if (vmDataGetBodySize != null) {
                    // read vm.data.bodySize.getReviewReason()
                    vmDataGetBodySizeGetReviewReason = vmDataGetBodySize.getReviewReason();
                }


                    // read overallFit.resources.getString(R.string.page_review_overall_fit)
                    stringResourcesGetStringRe = overallFitText.getResources().getString(R.string.page_review_overall_fit);


                    // read @string/page_review_overall_fit + ": " + vm.data.bodySize.reviewReason
                    stringSumOverallFit = stringResourcesGetStringRe + ": " + vmDataGetBodySizeGetReviewReason;
                // Bit 0x40 means the nick is empty and gates the user_email read below; 0x80 marks
                // the nick case. Example: nick "" sets 0x40, so user_email is read and shown as
                // the name; nick "abc" sets 0x80 and user_email is never read.
                if((dirtyFlags & 0xcL) != 0) {
                    if(nameShow) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }

            // 0xe is countHelp (0x2), vm and full. Registering under id 1 ties countHelp changes
            // to onChangeVmCountHelp and bit 0x2. Example: a value of 12 becomes the text "12".
            if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.countHelp
                            vmCountHelp = vm.getCountHelp();
                        }
                        updateLiveDataRegistration(1, vmCountHelp);


                        if (vmCountHelp != null) {
                            // read vm.countHelp.value
                            vmCountHelpGetValue = vmCountHelp.getValue();
                        }
                        // read java.lang.String.valueOf(vm.countHelp.value)
                        vmCountHelpmToString = java.lang.String.valueOf(vmCountHelpGetValue);
                        // read "" + (java.lang.String.valueOf(vm.countHelp.value))
                        vmCountHelpmToStringPlate = "" + vmCountHelpmToString;
            }
        }
        // getString substitutes vm.data.size into the app_acc_comment_item_size resource.
        if ((dirtyFlags & 0xcL) != 0) {
            // read java.lang.String.format(getRoot().context.resources.getString(R.string.app_acc_comment_item_size, vm.data.size))
            stringSizeFormat = java.lang.String.format(getRoot().getContext().getResources().getString(R.string.app_acc_comment_item_size, vmDataGetSize));
        }
        // the e-mail is only needed when the nick is empty
        if ((dirtyFlags & 0x40L) != 0) {
            // vmData is still loaded at this point, because bit 0x40 is only raised inside the 0xc
            // branch that read it.
            if (vmData != null) {
                // read vm.data.user_email
                vmDataGetUser_email = vmData.getUser_email();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read !TextUtils.isEmpty(vm.data.nick) ? vm.data.nick : vm.data.user_email
            displayName = nameShow ? vmDataGetNick : vmDataGetUser_email;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The icon is set as the start compound drawable of goodsCount, the same view that
            // shows the count and takes clicks.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.goodsCount, vmHelpfulViewDrawableStart);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full invalidation attaches the listener. It does not need resetting when vm
            // changes, because the callback reads mVm at click time.
            this.goodsCount.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All views driven by vm.data update together, so replacing vm also swaps the adapter
            // on recyclerView.
            com.prirevik.fd.utils.BindingAdpUtils.show(this.bottomLine, vmDataGetShowLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datetimeText, vmDataGetPost_datetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overallFitText, stringSumOverallFit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, stringSizeFormat);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.sizeText, sizeTextShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, displayName);
            this.recyclerView.setAdapter(vmAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only the count text is set here. The star comes from the 0xd block, so a countHelp
            // change leaves the icon alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsCount, vmCountHelpmToStringPlate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailCommentItemVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // A click while no vm is bound does nothing.
        if (vmJavaLangObjectNull) {


            vm.onHelpClick();
        }
    }
}
