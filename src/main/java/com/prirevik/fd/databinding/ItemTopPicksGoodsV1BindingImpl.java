/*
 * Binds one top-picks goods item: a Goods module fills a category name, a thumbnail, a tag icon
 * and a tag text, and three click targets pass clicks on to a NewZoneAndHomeClickEvent handler.
 * Setters store a value, OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, clears them and updates only the views whose inputs changed.
 * Listeners are attached on a pass after invalidateAll, and they read the current module, event
 * and click when a click happens, not at bind time. mDirtyFlags is guarded by synchronized(this)
 * because setters and the rebind pass can run on different threads.
 */
package com.prirevik.fd.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implements the callback Listener so that each of the three click wrappers can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ItemTopPicksGoodsV1BindingImpl extends ItemTopPicksGoodsV1Binding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // image_container has no binding expression but still needs a field, so it is mapped by
        // its id to slot 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback382;
    @Nullable
    private final android.view.View.OnClickListener mCallback383;
    @Nullable
    private final android.view.View.OnClickListener mCallback381;

    public ItemTopPicksGoodsV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array: slots 0 to 6 hold the bound views and slot 7
        // comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTopPicksGoodsV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this layout observes no fields, which is why onFieldChange returns false.
        // The slot order must match the super constructor's parameters: 3 is the category name, 1
        // the container, 2 the goods image, 7 the image container and 4 the tag container.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Tags used to find each view are cleared once the view is held in a field.
        this.categoryName.setTag(null);
        this.containerView.setTag(null);
        this.goodsImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.prirevik.fd.widget.FDFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tagContainer.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same root can find
        // it.
        setRootTag(root);
        // listeners
        mCallback382 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback383 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback381 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x20 so the first executeBindings both attaches the listeners and fills every
        // data view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits, and 0x20 alone is enough. executeBindings
                // tests 0x20 for the listeners and 0x21 for the data views, and 0x21 includes
                // 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the value to its typed setter by BR id. A value of the wrong type throws
     * ClassCastException at the cast, and an unknown id returns false so the caller knows it was
     * not consumed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.event == variableId) {
            setEvent((java.lang.String) variable);
        }
        else if (BR.clickArea == variableId) {
            setClickArea((java.lang.Integer) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass read all four module fields again; notifyPropertyChanged tells
     * observers of this binding's module property about the change.
     */
    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    /**
     * The event string is read only when a click happens, so a new value takes effect on the next
     * click.
     */
    public void setEvent(@Nullable java.lang.String Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public void setClickArea(@Nullable java.lang.Integer ClickArea) {
        this.mClickArea = ClickArea;
    }
    /**
     * The handler is read when a click happens, so replacing it needs no new listeners.
     */
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleTagText = null;
        java.lang.String homeTagIcon = null;
        java.lang.String moduleCat_name = null;
        java.lang.String moduleGoods_thumb = null;
        com.prirevik.fd.bean.Goods module = mModule;
        java.lang.String event = mEvent;
        com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent click = mClick;
        int moduleTagTextVisibleVISIBLEGONE = 0;
        boolean textUtilsIsEmptyHomeTagIcon = false;

        // 0x21 covers a module change (0x1) or a full invalidate (0x20). For example, after only
        // setEvent the flags are 0x4, the test fails and no view is touched.
        if ((dirtyFlags & 0x21L) != 0) {


                // With a null module all four strings stay null, so both texts are cleared and the
                // tag icon turns GONE, because TextUtils.isEmpty(null) is true.
                if (module != null) {
                    // read module.tagText
                    moduleTagText = module.getTagText();
                    // read module.cat_name
                    moduleCat_name = module.getCat_name();
                    // read module.goods_thumb
                    moduleGoods_thumb = module.getGoods_thumb();
                    // read module.tagIcon
                    homeTagIcon = module.getTagIcon();
                }


                // read android.text.TextUtils.isEmpty(homeTagIcon)
                textUtilsIsEmptyHomeTagIcon = TextUtils.isEmpty(homeTagIcon);
            if((dirtyFlags & 0x21L) != 0) {
                if(textUtilsIsEmptyHomeTagIcon) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // the tag icon is shown only when it has a value
            if(textUtilsIsEmptyHomeTagIcon) {
                moduleTagTextVisibleVISIBLEGONE = View.GONE;
            }
            else {
                moduleTagTextVisibleVISIBLEGONE = View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            this.categoryName.setOnClickListener(mCallback382);
            this.containerView.setOnClickListener(mCallback381);
            this.tagContainer.setOnClickListener(mCallback383);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The tag text is set whatever the icon's state, while the icon's visibility depends
            // only on tagIcon. For example, an empty tagIcon hides mboundView5, but mboundView6
            // still shows tagText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, moduleCat_name);
            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, moduleGoods_thumb);
            this.mboundView5.setVisibility(moduleTagTextVisibleVISIBLEGONE);
            com.prirevik.fd.utils.BindingAdpUtils.loadImageNoDefault(this.mboundView5, homeTagIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, moduleTagText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // module
                com.prirevik.fd.bean.Goods module = mModule;
                // click
                com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent click = mClick;
                // event
                java.lang.String event = mEvent;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // module != null
                boolean moduleJavaLangObjectNull = false;
                // module.topPickRouteSn
                java.lang.String moduleTopPickRouteSn = null;



                clickJavaLangObjectNull = (click) != (null);
                moduleJavaLangObjectNull = (module) != (null);
                // Both click and module must be non-null; a null event does not block the call and
                // is passed on as null.
                if (clickJavaLangObjectNull) {

                    if (moduleJavaLangObjectNull) {


                        // read module.topPickRouteSn
                        moduleTopPickRouteSn = module.getTopPickRouteSn();


                        click.topPicksCategoryClick(getRoot().getContext(), moduleTopPickRouteSn, event);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // module
                com.prirevik.fd.bean.Goods module = mModule;
                // click
                com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent click = mClick;
                // event
                java.lang.String event = mEvent;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // module != null
                boolean moduleJavaLangObjectNull = false;
                // module.topPickRouteSn
                java.lang.String moduleTopPickRouteSn = null;



                clickJavaLangObjectNull = (click) != (null);
                moduleJavaLangObjectNull = (module) != (null);
                if (clickJavaLangObjectNull) {

                    if (moduleJavaLangObjectNull) {


                        // read module.topPickRouteSn
                        moduleTopPickRouteSn = module.getTopPickRouteSn();


                        click.topPicksCategoryClick(getRoot().getContext(), moduleTopPickRouteSn, event);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // module
                com.prirevik.fd.bean.Goods module = mModule;
                // click
                com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent click = mClick;
                // event
                java.lang.String event = mEvent;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // module != null
                boolean moduleJavaLangObjectNull = false;
                // module.topPickRouteSn
                java.lang.String moduleTopPickRouteSn = null;



                clickJavaLangObjectNull = (click) != (null);
                moduleJavaLangObjectNull = (module) != (null);
                if (clickJavaLangObjectNull) {

                    if (moduleJavaLangObjectNull) {


                        // read module.topPickRouteSn
                        moduleTopPickRouteSn = module.getTopPickRouteSn();


                        click.topPicksCategoryClick(getRoot().getContext(), moduleTopPickRouteSn, event);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): position
        flag 2 (0x4L): event
        flag 3 (0x8L): clickArea
        flag 4 (0x10L): click
        flag 5 (0x20L): null
        flag 6 (0x40L): View.GONE
        flag 7 (0x80L): View.VISIBLE
    flag mapping end*/
}
