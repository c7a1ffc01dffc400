/*
 * Binds one buyer-show gallery card: it shows the post text and author name from a BuyerShowBean,
 * mirrors the like state and like count, and forwards card and like clicks to a MyClickEvent.
 * Setters and the change callbacks of the two observables set bits in mDirtyFlags. executeBindings
 * takes those bits and refreshes only the views whose mask they hit. Observables are tracked
 * through updateRegistration, so a new like state or count redraws the card without resetting the
 * module, and the click listeners read module and click afresh on every tap.
 */
package com.prirevik.fd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.generated.callback.OnClickListener;
import com.prirevik.fd.widget.CircleImageView;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Acts as the target of both click listeners, which call back with their own source id.
 */
public class ItemGalleryBuyerShowBindingImpl extends ItemGalleryBuyerShowBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The picture and avatar have ids but no binding expression, so they take slots 6 and 7 of
        // the eight-slot array; slots 0 to 5 come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buyer_show_picture_iv, 6);
        sViewsWithIds.put(R.id.buyer_show_user_avatar_iv, 7);
    }

    /**
     * Source id 1; attached to the card root.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    /**
     * Source id 2; attached to the like layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @NonNull
    private final CardView mboundView0;
    /**
     * Shows the author's blog name; the base class has no public field for it.
     */
    @NonNull
    private final FDFontTextView mboundView2;

    public ItemGalleryBuyerShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemGalleryBuyerShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 2 reserves observable slot 0 for the like status and slot 1 for the like
        // count; the bindings indexes must match the layout's tags.
        super(bindingComponent, root, 2
                , (FDFontTextView) bindings[1]
                , (ImageView) bindings[6]
                , (CircleImageView) bindings[7]
                , (LinearLayout) bindings[3]
                , (FDFontTextView) bindings[5]
                , (ImageView) bindings[4]
        );
        this.buyerShowDescribeTv.setTag(null);
        this.likeLayout.setTag(null);
        this.likeNumbersTv.setTag(null);
        this.likeStatusIv.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FDFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new OnClickListener(this, 1);
        mCallback145 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit, and that bit alone also triggers attaching the click
            // listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only module and click are accepted; other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.BuyerShowBean) variable);
        } else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.buyershow.BuyerShowGalleryActivity.MyClickEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.BuyerShowBean Module) {
        this.mModule = Module;
        synchronized (this) {
            // 0x4 redraws everything that depends on the module and re-registers its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.buyershow.BuyerShowGalleryActivity.MyClickEvent Click) {
        this.mClick = Click;
        synchronized (this) {
            // 0x8 falls within none of the masks in executeBindings, because clicks read mClick
            // when they happen, but the requested pass still runs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls, with 0 for likeStatusObs and 1 for
        // likeNumObservable; returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeModuleLikeStatusObs((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeModuleLikeNumObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModuleLikeStatusObs(androidx.databinding.ObservableBoolean ModuleLikeStatusObs, int fieldId) {
        // Only a whole-object notification (BR._all) counts; it marks 0x1 so only the like colour
        // and icon are redrawn.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleLikeNumObservable(androidx.databinding.ObservableField<java.lang.String> ModuleLikeNumObservable, int fieldId) {
        // The same rule applies to the count: 0x2 redraws only the like number text.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means bits set during this pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.BuyerShowBean module = mModule;
        boolean likeStatusBoolean = false;
        androidx.databinding.ObservableBoolean moduleLikeStatusObs = null;
        com.prirevik.fd.kotlin.module.buyershow.BuyerShowGalleryActivity.MyClickEvent click = mClick;
        int likeStatusLikeStatusColorColorFf887eColorColorCccccc = 0;
        boolean moduleDocumentNotNull = false;
        boolean moduleDocumentNotEmpty = false;
        int buyerShowDescribeTvAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        java.lang.String moduleJavaLangObjectNullObjDocument = null;
        java.lang.String moduleJavaLangObjectNullObjBlogName = null;
        android.graphics.drawable.Drawable likeStatusBooleanLikeStatusIvAndroidContentContextDrawableIconLikeRedLikeStatusIvAndroidContentContextDrawableIconLikeGray = null;
        androidx.databinding.ObservableField<java.lang.String> moduleLikeNumObservable = null;
        java.lang.String moduleLikeNumObservableGet = null;

        // 0x17 covers every bit that needs a value from the module: 0x1, 0x2, 0x4 or 0x10.
        if ((dirtyFlags & 0x17L) != 0) {



            if ((dirtyFlags & 0x15L) != 0) {

                    if (module != null) {
                        // read module.likeStatusObs
                        moduleLikeStatusObs = module.getLikeStatusObs();
                    }
                    // Registers slot 0 on the current observable and drops the listener on any
                    // earlier one, so a replaced module stops driving this card; null simply
                    // unregisters.
                    updateRegistration(0, moduleLikeStatusObs);


                    if (moduleLikeStatusObs != null) {
                        // read module.likeStatusObs.get()
                        likeStatusBoolean = moduleLikeStatusObs.get();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    // 0x400/0x1000 and 0x200/0x800 record the true and false branches in the local
                    // copy only. With a null module or observable the state is false, which gives
                    // the grey icon and colour.
                    if(likeStatusBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read likeStatus ? @color/color_ff887e : @color/color_cccccc
                likeStatusLikeStatusColorColorFf887eColorColorCccccc = ((likeStatusBoolean) ? (getColorFromResource(likeNumbersTv, R.color.color_ff887e)) : (getColorFromResource(likeNumbersTv, R.color.color_cccccc)));
                // read likeStatus ? @drawable/icon_like_red : @drawable/icon_like_gray
                likeStatusBooleanLikeStatusIvAndroidContentContextDrawableIconLikeRedLikeStatusIvAndroidContentContextDrawableIconLikeGray = ((likeStatusBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(likeStatusIv.getContext(), R.drawable.icon_like_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(likeStatusIv.getContext(), R.drawable.icon_like_gray)));
            }

            // 0x14 means the module changed or everything is invalid, so like-only bits never
            // rewrite the text fields.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (module != null) {
                        // read module.document
                        moduleJavaLangObjectNullObjDocument = module.getDocument();
                        // read module.blog_name
                        moduleJavaLangObjectNullObjBlogName = module.getBlog_name();
                    }


                    // read module.document != null
                    moduleDocumentNotNull = moduleJavaLangObjectNullObjDocument != null;
            if((dirtyFlags & 0x14L) != 0) {
                // 0x40 means the document is present, so its length is checked next; 0x20 means it
                // is null, which hides the text.
                if(moduleDocumentNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            }

            if ((dirtyFlags & 0x16L) != 0) {

                    if (module != null) {
                        // read module.likeNumObservable
                        moduleLikeNumObservable = module.getLikeNumObservable();
                    }
                    // Same pattern as slot 0: the count observable of a replaced module is
                    // unregistered.
                    updateRegistration(1, moduleLikeNumObservable);


                    if (moduleLikeNumObservable != null) {
                        // read module.likeNumObservable.get()
                        moduleLikeNumObservableGet = moduleLikeNumObservable.get();
                    }
            }
        }

        // Worked cases: "nice" has length 4, so it is not empty and is VISIBLE; "" gives length 0
        // and GONE; null never sets 0x40 and ends GONE.
        if ((dirtyFlags & 0x40L) != 0) {

                    // read module.document.length() > 0
                    moduleDocumentNotEmpty = ((moduleJavaLangObjectNullObjDocument != null) ? (moduleJavaLangObjectNullObjDocument.length()) : (0)) > 0;
        }

        if ((dirtyFlags & 0x14L) != 0) {

                // read (module.document == null) ? false : module.document.length() > 0
                moduleDocumentNotEmpty = ((moduleDocumentNotNull) ? (moduleDocumentNotEmpty) : (false));
                if((dirtyFlags & 0x14L) != 0) {
                    if(moduleDocumentNotEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read (module.document == null) ? false : module.document.length() > 0 ? View.VISIBLE : View.GONE
                buyerShowDescribeTvAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((moduleDocumentNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyerShowDescribeTv, moduleJavaLangObjectNullObjDocument);
            // Visibility is applied together with the text, so an empty description takes no space
            // in the card.
            this.buyerShowDescribeTv.setVisibility(buyerShowDescribeTvAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, moduleJavaLangObjectNullObjBlogName);
        }
        // Listeners are attached only on a full refresh, that is at construction and on any later
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.likeLayout.setOnClickListener(mCallback145);
            this.mboundView0.setOnClickListener(mCallback144);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeNumbersTv, moduleLikeNumObservableGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Colour and icon always change together, driven by the same like state.
            this.likeNumbersTv.setTextColor(likeStatusLikeStatusColorColorFf887eColorColorCccccc);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeStatusIv, likeStatusBooleanLikeStatusIvAndroidContentContextDrawableIconLikeRedLikeStatusIvAndroidContentContextDrawableIconLikeGray);
        }
    }
    /**
     * Reads the current module and click at tap time, so a handler set after drawing still works.
     * With no handler the tap is ignored, and module may be null when it is passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // module
        com.prirevik.fd.bean.BuyerShowBean module = mModule;
        // click
        com.prirevik.fd.kotlin.module.buyershow.BuyerShowGalleryActivity.MyClickEvent click = mClick;



        switch(sourceId) {
            // Source 2, the like layout, hands the module to doLikeClick.
            case 2: {
                // click
                    if((click != null)) {
                        click.doLikeClick(module);
                    }

                break;
            }
            // Source 1, the whole card, hands the module to goBuyerShowDetail.
            case 1: {
                // click
                    if((click != null)) {
                        click.goBuyerShowDetail(module);
                    }

                break;
            }
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x10 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
