/*
 * Binds the weekly-hot product list screen. It loads a banner image from a MiddleData URL, swaps a
 * column icon between two drawables according to an ObservableBoolean, and sends clicks on the
 * banner, the sort bar and the icon to a WeeklyHotPlistClickEvent handler. Setters record bits in
 * mDirtyFlags and request a rebind; executeBindings later takes a snapshot of those bits and
 * updates only the views whose bits are set. The three click listeners all route into
 * _internalCallbackOnClick, which reads the current handler when the click happens. An included
 * title bar binding is invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityPlistWeeklyHotLayoutBindingImpl extends ActivityPlistWeeklyHotLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Eleven binding slots. The layout in slot 1 (the RelativeLayout) holds one include, the title
     * bar layout, and that include's binding lands in slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_back_with_cart"},
            new int[] {5},
            new int[] {R.layout.include_title_back_with_cart});
        // Views that have ids but no expressions are mapped to slots 6 to 10, so mapBindings can
        // find them and the constructor can pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.rootContainer, 7);
        sViewsWithIds.put(R.id.sortText, 8);
        sViewsWithIds.put(R.id.triangle_img, 9);
        sViewsWithIds.put(R.id.line, 10);
    }
    /**
     * Bits are 0x1 isLineList, 0x2 titlebar, 0x4 bannerInfo, 0x8 click and 0x10 full rebind. The
     * field starts with every bit set, but the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.ImageView mboundView4;
    /**
     * Click listeners carrying source ids 3, 1 and 2. Each forwards to _internalCallbackOnClick
     * with its id, and that id picks the handler method.
     */
    private final android.view.View.OnClickListener mCallback186;
    private final android.view.View.OnClickListener mCallback184;
    private final android.view.View.OnClickListener mCallback185;

    public ActivityPlistWeeklyHotLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPlistWeeklyHotLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is isLineList and slot 1 is the included title
        // bar, which matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.databinding.IncludeTitleBackWithCartBinding) bindings[5]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.goodsAdImg.setTag(null);
        this.idStickynavlayoutTopview.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        this.sortContainer.setTag(null);
        // Makes this binding the container of the title bar binding, so the title bar's rebind
        // requests go through this one.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // listeners
        mCallback186 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback184 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback185 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Forces the first pass to attach the listeners, load the banner and set the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the full-rebind bit is set. 0x10 is part of every mask tested in executeBindings,
        // so all of its blocks run.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated as well, because executeBindings only runs the include's
        // pending bindings.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if any of its own bits is set or the title bar still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Known variable ids go to their setters, and a value of the wrong type throws
        // ClassCastException from the cast. Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.bannerInfo == variableId) {
            setBannerInfo((com.prirevik.fd.bean.MiddleData) variable);
        }
        else if (BR.isLineList == variableId) {
            setIsLineList((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistModel.WeeklyHotPlistClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerInfo(@Nullable com.prirevik.fd.bean.MiddleData BannerInfo) {
        this.mBannerInfo = BannerInfo;
        synchronized(this) {
            // A banner-only change sets dirty to 0x4. The mask 0x14 then matches and the URL is
            // reloaded, but 0x4 & 0x11 is 0, so the icon is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bannerInfo);
        super.requestRebind();
    }
    @Override
    public void setIsLineList(@Nullable androidx.databinding.ObservableBoolean IsLineList) {
        // Moves the observer in local slot 0 onto the new ObservableBoolean, or drops it on null,
        // so later set() calls arrive through onFieldChange.
        updateRegistration(0, IsLineList);
        this.mIsLineList = IsLineList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLineList);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistModel.WeeklyHotPlistClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests 0x8 alone. The listeners read mClick at click
            // time, so a new handler takes effect without reattaching them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so that the title bar binding observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or fixed by the constructor: 0 is
        // isLineList and 1 is the title bar. Returning true reports that a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLineList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeTitleBackWithCartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLineList(androidx.databinding.ObservableBoolean IsLineList, int fieldId) {
        // Only a whole-object change (BR._all) marks the icon dirty. Any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeTitleBackWithCartBinding Titlebar, int fieldId) {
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
        // The flags are read and cleared under the lock. A setter that runs during this pass
        // therefore leaves fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerInfoUrl = null;
        boolean isLineListGet = false;
        com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistModel.WeeklyHotPlistClickEvent click = mClick;
        androidx.databinding.ObservableBoolean isLineList = mIsLineList;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxIsLineListMIsLineListAndroidGridlistAndroidLinelist = null;
        com.prirevik.fd.bean.MiddleData bannerInfo = mBannerInfo;

        // 0x14 is bannerInfo (0x4) or full rebind (0x10). A null bannerInfo leaves the URL null,
        // and that null is still handed to the image loader below.
        if ((dirtyFlags & 0x14L) != 0) {



                    if (bannerInfo != null) {
                        // read bannerInfo.url
                        bannerInfoUrl = bannerInfo.getUrl();
                    }
        }
        // 0x11 is isLineList (0x1) or full rebind. A null isLineList reads as false, which picks
        // the gridlist drawable; true picks linelist.
        if ((dirtyFlags & 0x11L) != 0) {



                    if (isLineList != null) {
                        // read isLineList.get()
                        isLineListGet = isLineList.get();
                    }
                if((dirtyFlags & 0x11L) != 0) {
                    if(isLineListGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read isLineList.get() ? @drawable/linelist : @drawable/gridlist
                    androidxDatabindingViewDataBindingSafeUnboxIsLineListMIsLineListAndroidGridlistAndroidLinelist = isLineListGet ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.linelist) : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.gridlist);
        }
        // Listeners are attached only on a full rebind. They never need replacing afterwards
        // because they look up mClick on each click.
        if ((dirtyFlags & 0x10L) != 0) {

            this.goodsAdImg.setOnClickListener(mCallback184);
            this.mboundView4.setOnClickListener(mCallback186);
            this.sortContainer.setOnClickListener(mCallback185);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsAdImg, bannerInfoUrl);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxIsLineListMIsLineListAndroidGridlistAndroidLinelist);
        }
        // The included title bar runs its own pending bindings last, after this layout's views are
        // set.
        executeBindingsOn(titlebar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackArg_0JavaLangObjectNull = false;
        // localize variables for thread safety
        com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistModel.WeeklyHotPlistClickEvent click = mClick;
        com.prirevik.fd.bean.MiddleData bannerInfo = mBannerInfo;



        // sourceId is the number given to each listener: 1 is the banner image, 2 the sort
        // container and 3 the column icon. Each case does nothing while no handler is set, and any
        // other id is ignored.
        switch(sourceId) {
            case 1: {
                // event binding
                callbackArg_0JavaLangObjectNull = (click) != (null);
                if (callbackArg_0JavaLangObjectNull) {

                // bannerInfo can be null here if no banner has been set.
                click.onBannerClick(bannerInfo);
                }
                break;
            }
            case 2: {
                // event binding
                callbackArg_0JavaLangObjectNull = (click) != (null);
                if (callbackArg_0JavaLangObjectNull) {

                // The view that was clicked is passed on to the handler.
                click.onSortClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // event binding
                callbackArg_0JavaLangObjectNull = (click) != (null);
                if (callbackArg_0JavaLangObjectNull) {

                click.columnSwitch();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): isLineList
        flag 1 (0x2L): titlebar
        flag 2 (0x4L): bannerInfo
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
