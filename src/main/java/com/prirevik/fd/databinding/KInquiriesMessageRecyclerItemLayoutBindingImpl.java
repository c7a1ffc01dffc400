/*
 * Shows one inquiry message: sender, time, message text parsed as HTML, and a background and top
 * padding chosen by whether the message came from the service side. setModule stores the module,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock, reads the module getters once, derives the drawable,
 * padding and Spanned text, and writes all five view properties together when either bit is set.
 * No fields are observed, so changes inside a module appear only after setModule or invalidateAll.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class KInquiriesMessageRecyclerItemLayoutBindingImpl extends KInquiriesMessageRecyclerItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions take the high slots, 5 and 6; slots 0 to 4 are tagged
        // views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirevik.fd.R.id.fromText, 5);
        sViewsWithIds.put(com.prirevik.fd.R.id.attachmentLinkLayout, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView1;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public KInquiriesMessageRecyclerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private KInquiriesMessageRecyclerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is messageTv, found through its binding tag because it carries expressions, while
        // slots 5 and 6 come from the id table.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prirevik.fd.widget.FDFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.messageTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind and 0x1 a module change; executeBindings tests 0x3, so
                // either bit triggers the same work.
                mDirtyFlags = 0x2L;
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
        // Any other variable id leaves the binding unchanged and returns false so the caller knows
        // it was not used.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.kotlin.module.inquiries.InquiriesPL.InquiriesMessageRecyclerItemModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.kotlin.module.inquiries.InquiriesPL.InquiriesMessageRecyclerItemModule Module) {
        this.mModule = Module;
        synchronized(this) {
            // The bit is ORed in so that a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's properties are told about the new module before the view
        // update is scheduled.
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The module is read once into a local, so every value in this pass comes from the same
        // module object.
        com.prirevik.fd.kotlin.module.inquiries.InquiriesPL.InquiriesMessageRecyclerItemModule module = mModule;
        java.lang.String moduleMFrom = null;
        boolean moduleMIsService = false;
        java.lang.String moduleMTime = null;
        java.lang.String moduleMMessage = null;
        float messageTvAndroidDimenPx34MessageTvAndroidDimenPx0 = 0f;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableShapeServiceResponseBgMboundView3AndroidDrawableShapeServiceResponseBgAndroidDrawableShapeBasicBackgroundMboundView3AndroidDrawableShapeServiceResponseBgAndroidDrawableShapeServiceResponseBgContextGetDrawableR_drawable_shape_service_response_bg = null;
        android.text.Spanned moduleMMessageAndroidTextHtmlFromHtmlModuleMMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null module the defaults above stand: texts bind as null and the
                // non-service branches are taken.
                if (module != null) {
                    // read module.mFrom
                    moduleMFrom = module.getMFrom();
                    // read module.mMessage
                    moduleMMessage = module.getMMessage();
                    // read module.mIsService
                    moduleMIsService = module.getMIsService();
                    // read module.mTime
                    moduleMTime = module.getMTime();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(moduleMIsService) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read android.text.Html.fromHtml(module.mMessage)
                moduleMMessageAndroidTextHtmlFromHtmlModuleMMessage = android.text.Html.fromHtml(moduleMMessage);
            // Service replies get the response background; other messages get the basic background.
            if((dirtyFlags & 0x3L) != 0) {
                if(moduleMIsService) {

                        // The drawable is resolved from the context of mboundView3, the
                        // RelativeLayout that receives it.
                        mboundView3AndroidDrawableShapeServiceResponseBgMboundView3AndroidDrawableShapeServiceResponseBgAndroidDrawableShapeBasicBackgroundMboundView3AndroidDrawableShapeServiceResponseBgAndroidDrawableShapeServiceResponseBgContextGetDrawableR_drawable_shape_service_response_bg = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_service_response_bg);
                }
                else {

                        mboundView3AndroidDrawableShapeServiceResponseBgMboundView3AndroidDrawableShapeServiceResponseBgAndroidDrawableShapeBasicBackgroundMboundView3AndroidDrawableShapeServiceResponseBgAndroidDrawableShapeServiceResponseBgContextGetDrawableR_drawable_shape_service_response_bg = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_basic_background);
                }
            // Both branches compute the same expression: a service message gets the px_34
            // dimension as top padding and any other message px_0, each read in pixels by
            // getDimension.
            if(moduleMIsService) {
                    // read (moduleMIsService) ? (messageTv.getResources().getDimension(R.dimen.px_34)) : (messageTv.getResources().getDimension(R.dimen.px_0))
                    messageTvAndroidDimenPx34MessageTvAndroidDimenPx0 = moduleMIsService ? messageTv.getResources().getDimension(R.dimen.px_34) : messageTv.getResources().getDimension(R.dimen.px_0);
            }
            else {
                    // read (moduleMIsService) ? (messageTv.getResources().getDimension(R.dimen.px_34)) : (messageTv.getResources().getDimension(R.dimen.px_0))
                    messageTvAndroidDimenPx34MessageTvAndroidDimenPx0 = moduleMIsService ? messageTv.getResources().getDimension(R.dimen.px_34) : messageTv.getResources().getDimension(R.dimen.px_0);
            }
            }
        }
        // All five properties are written under the same 0x3 test, so a module change refreshes
        // sender, time, background, padding and message together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, moduleMFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, moduleMTime);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3AndroidDrawableShapeServiceResponseBgMboundView3AndroidDrawableShapeServiceResponseBgAndroidDrawableShapeBasicBackgroundMboundView3AndroidDrawableShapeServiceResponseBgAndroidDrawableShapeServiceResponseBgContextGetDrawableR_drawable_shape_service_response_bg);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.messageTv, messageTvAndroidDimenPx34MessageTvAndroidDimenPx0);
            // The message is set as the Spanned result of Html.fromHtml, so HTML tags in it render
            // as formatting rather than as literal text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTv, moduleMMessageAndroidTextHtmlFromHtmlModuleMMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
