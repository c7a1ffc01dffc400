/*
 * Fills the buyer-show detail title from a BuyerShowBean: the author name, publish time and text,
 * plus a like count and icon coloured by the like state. executeBindings registers the bean's
 * likeStatusObs and likeNumObservable in watch slots 0 and 1. Their changes then flow through
 * onFieldChange into dirty bits and a new pass, without another setModule. mDirtyFlags, guarded by
 * synchronized(this), holds one bit per source: 0x1 like status, 0x2 like count, 0x4 module, 0x8
 * click handler and 0x10 full invalidation. Clicks on the like area go to
 * _internalCallbackOnClick, which reads mMClick and mModule only at click time.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.BuyerShowBean;
import com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailModel;

public class ItemBuyerShowDetailTitleBindingImpl extends ItemBuyerShowDetailTitleBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 7 and 8 are the top image and the avatar. They are located by id because no
        // expression writes to them.
        sViewsWithIds.put(R.id.buyer_show_top_iv, 7);
        sViewsWithIds.put(R.id.user_avater_iv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback322;

    public ItemBuyerShowDetailTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots cover indexes 0 to 8, including the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBuyerShowDetailTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used by the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.prirevik.fd.widget.CircleImageView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        this.buyerShowDetailDescribeTv.setTag(null);
        this.dateTimeTv.setTag(null);
        this.likeLayout.setTag(null);
        this.likeNumbersTv.setTag(null);
        this.likeStatusIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback322 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // mCallback322 must already exist here, because the first pass attaches it to likeLayout
        // under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone reaches every update block, since each mask tested in executeBindings
                // (0x14, 0x15, 0x16, 0x17 and 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only this layout's two variables; any other id returns false.
        if (BR.module == variableId) {
            setModule((BuyerShowBean) variable);
        }
        else if (BR.mClick == variableId) {
            setMClick((BuyerShowDetailModel.MyClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable BuyerShowBean Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x4 refreshes the text fields and, through masks 0x15 and 0x16, re-reads both
            // observables from the new bean.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    public void setMClick(@Nullable BuyerShowDetailModel.MyClickEvent MClick) {
        this.mMClick = MClick;
        synchronized(this) {
            // Bit 0x8 is in no update mask, because the handler is read only when a click happens,
            // so changing it needs no view work.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is likeStatusObs and 1 is
        // likeNumObservable.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleLikeStatusObs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModuleLikeNumObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleLikeStatusObs(androidx.databinding.ObservableBoolean ModuleLikeStatusObs, int fieldId) {
        // Only a whole-object change (BR._all) counts. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleLikeNumObservable(androidx.databinding.ObservableField<java.lang.String> ModuleLikeNumObservable, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes made during this pass set
            // new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vMoreDocumentJavaLangObjectNullVMoreDocumentLength = false;
        androidx.databinding.ObservableBoolean moduleLikeStatusObs = null;
        boolean moduleLikeStatusObsGet = false;
        android.graphics.drawable.Drawable vMoreIsLikedGreyDrawableIconLikeGrayGreyDrawableIconLikeRed = null;
        java.lang.String moduleLikeNumObservableGet = null;
        int rootViewGetColorGrayJavaLangStringModuleLikeStatusObsGetRootViewGetColorRedCgGreyRedEDontLove = 0;
        androidx.databinding.ObservableField<java.lang.String> moduleLikeNumObservable = null;
        com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailModel.MyClickEvent mClick = mMClick;
        com.prirevik.fd.bean.BuyerShowBean module = mModule;
        java.lang.String moduleDocument = null;
        java.lang.String modulePublishTime = null;
        java.lang.String moduleBlogName = null;
        boolean vMoreDocumentJavaLangObjectNullVMoreDocument = false;
        int moduleDocumentLength = 0;
        boolean vMoreDocumentJavaLengthInt0 = false;
        int vMoreDocumentJavaLangObjectNullVMoreDocumentLengthViewVISIBLEViewGONE = 0;

        // Work is skipped unless something the views read has changed, so a change to mClick alone
        // (0x8) never enters this block.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x14L) != 0) {

                    if (module != null) {
                        // read module.document
                        moduleDocument = module.getDocument();
                        // read module.blog_name
                        moduleBlogName = module.getBlog_name();
                        // read module.publish_time
                        modulePublishTime = module.getPublish_time();
                    }


                    // read module.document != null
                    vMoreDocumentJavaLangObjectNullVMoreDocument = (moduleDocument) != (null);
                // 0x40 marks a non-null document and gates the length read below; length() is also
                // guarded by its own null check.
                if(vMoreDocumentJavaLangObjectNullVMoreDocument) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (module != null) {
                        // read module.likeStatusObs
                        moduleLikeStatusObs = module.getLikeStatusObs();
                    }


                    // Re-registering slot 0 moves the watch to the current bean's observable, or
                    // to none when it is null, so only the current like state triggers updates.
                    updateRegistration(0, moduleLikeStatusObs);


                    if (moduleLikeStatusObs != null) {
                        // read module.likeStatusObs.get()
                        moduleLikeStatusObsGet = moduleLikeStatusObs.get();
                    }
                if(moduleLikeStatusObsGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }


                    // Liked gives color_ff887e. Not liked, including a null bean or observable,
                    // gives color_cccccc. The colour is resolved through likeNumbersTv's
                    // resources.
                    if (moduleLikeStatusObsGet) {
                            // read rootView.getColor(@color/color_ff887e)
                            rootViewGetColorGrayJavaLangStringModuleLikeStatusObsGetRootViewGetColorRedCgGreyRedEDontLove = (getColorFromResource(likeNumbersTv, R.color.color_ff887e));
                    } else {
                            // read rootView.getColor(@color/color_cccccc)
                            rootViewGetColorGrayJavaLangStringModuleLikeStatusObsGetRootViewGetColorRedCgGreyRedEDontLove = (getColorFromResource(likeNumbersTv, R.color.color_cccccc));
                    }


                    // read module.likeStatusObs.get() ? @drawable/icon_like_red : @drawable/icon_like_gray
                    vMoreIsLikedGreyDrawableIconLikeGrayGreyDrawableIconLikeRed = (moduleLikeStatusObsGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(likeStatusIv.getContext(), R.drawable.icon_like_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(likeStatusIv.getContext(), R.drawable.icon_like_gray));
            }
            if ((dirtyFlags & 0x16L) != 0) {



                    if (module != null) {
                        // read module.likeNumObservable
                        moduleLikeNumObservable = module.getLikeNumObservable();
                    }


                    // Slot 1 is re-pointed the same way, so count changes on a previously bound
                    // bean stop reaching this binding.
                    updateRegistration(1, moduleLikeNumObservable);


                    // With no observable or a null value, string concatenation puts "null" after
                    // the label. A value of "12" gives the likes label, a space, then 12.
                    if (moduleLikeNumObservable != null) {
                        // read module.likeNumObservable.get()
                        moduleLikeNumObservableGet = moduleLikeNumObservable.get();
                    }


                    // read @string/app_gallery_likes
                    moduleLikeNumObservableGet = likeNumbersTv.getResources().getString(R.string.app_gallery_likes) + " " + moduleLikeNumObservableGet;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (moduleDocument != null) {
                    // read module.document.length()
                    moduleDocumentLength = moduleDocument.length();
                }
            // read (module.document.length()) > (0)
            vMoreDocumentJavaLengthInt0 = (moduleDocumentLength) > (0);
        }
        // The description is visible only for non-null, non-empty text. "" has length 0 and gives
        // GONE, so the view takes no space.
        if ((dirtyFlags & 0x14L) != 0) {

                // read module.document != null ? ((module.document.length()) > (0)) : false
                vMoreDocumentJavaLangObjectNullVMoreDocumentLength = ((vMoreDocumentJavaLangObjectNullVMoreDocument) ? (vMoreDocumentJavaLengthInt0) : (false));
            if(vMoreDocumentJavaLangObjectNullVMoreDocumentLength) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }


                // read (module.document != null && module.document.length() > 0) ? View.VISIBLE : View.GONE
                vMoreDocumentJavaLangObjectNullVMoreDocumentLengthViewVISIBLEViewGONE = ((vMoreDocumentJavaLangObjectNullVMoreDocumentLength) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null module leaves all three texts null and hides the description.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyerShowDetailDescribeTv, moduleDocument);
            this.buyerShowDetailDescribeTv.setVisibility(vMoreDocumentJavaLangObjectNullVMoreDocumentLengthViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeTv, modulePublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, moduleBlogName);
        }
        // The listener object never changes, so it is attached only on full invalidation and not
        // when mClick changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.likeLayout.setOnClickListener(mCallback322);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeNumbersTv, moduleLikeNumObservableGet);
        }
        // Colour and icon both come from the like state, so they are updated together when it, the
        // module or everything changes.
        if ((dirtyFlags & 0x15L) != 0) {

            this.likeNumbersTv.setTextColor(rootViewGetColorGrayJavaLangStringModuleLikeStatusObsGetRootViewGetColorRedCgGreyRedEDontLove);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeStatusIv, vMoreIsLikedGreyDrawableIconLikeGrayGreyDrawableIconLikeRed);
        }
    }
    /**
     * sourceId is not checked because the like area is the only click source (id 1). A null
     * mMClick makes the click do nothing, and a null module is passed to doLikeClick as is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mMClick != null
        boolean mMClickJavaLangObjectNull = false;
        // mClick
        com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailModel.MyClickEvent mClick = mMClick;
        // module
        com.prirevik.fd.bean.BuyerShowBean module = mModule;



        mMClickJavaLangObjectNull = (mClick) != (null);
        if (mMClickJavaLangObjectNull) {



            mClick.doLikeClick(module);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
