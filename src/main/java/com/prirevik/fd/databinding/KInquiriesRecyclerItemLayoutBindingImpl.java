/*
 * Concrete binding for the inquiry list item: it maps the layout's 13 views, keeps a bit set of
 * pending changes, and on each rebind copies the module's ticket and date text into two views. It
 * also shows or hides the order number, item code, subject, cancel reason and info rows according
 * to whether their values are empty. setModule and invalidateAll set flags and request a rebind.
 * executeBindings then takes and clears the flags under the object lock and applies only the
 * updates those flags call for. Clicks on the ticket row go through one click callback to the
 * module's ticketClick.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class KInquiriesRecyclerItemLayoutBindingImpl extends KInquiriesRecyclerItemLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views listed by id, so mapBindings
     * finds the views through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These private views are kept because executeBindings sets their visibility or text, or
     * because they receive the click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout ticketLayout;
    @NonNull
    private final android.view.View cancelReasonDivider;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView ticketTv;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView dateTv;
    @NonNull
    private final android.widget.LinearLayout infoLayout;
    @NonNull
    private final android.view.View itemCodeDivider;
    @NonNull
    private final android.view.View subjectDivider;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public KInquiriesRecyclerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of slots, indices 0 to 12, one per mapped view; the private constructor
        // picks each view by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private KInquiriesRecyclerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order decides which view becomes which public field: 12 is cancelReasonTv, 8
        // itemCodeTv, 6 orderNumberTv, 10 subjectTv and 2 ticketText. If the views move in the
        // layout, these indices must move with them.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        // Each mapped view's tag is cleared once mapBindings has used it to find the view.
        this.cancelReasonTv.setTag(null);
        this.itemCodeTv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ticketLayout = (android.widget.RelativeLayout) bindings[1];
        this.ticketLayout.setTag(null);
        this.cancelReasonDivider = (android.view.View) bindings[11];
        this.cancelReasonDivider.setTag(null);
        this.ticketTv = (com.prirevik.fd.widget.FDFontTextView) bindings[3];
        this.ticketTv.setTag(null);
        this.dateTv = (com.prirevik.fd.widget.FDFontTextView) bindings[4];
        this.dateTv.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[5];
        this.infoLayout.setTag(null);
        this.itemCodeDivider = (android.view.View) bindings[7];
        this.itemCodeDivider.setTag(null);
        this.subjectDivider = (android.view.View) bindings[9];
        this.subjectDivider.setTag(null);
        this.orderNumberTv.setTag(null);
        this.subjectTv.setTag(null);
        this.ticketText.setTag(null);
        // setRootTag records this binding on the root view, so the binding can later be found from
        // that view.
        setRootTag(root);
        // listeners
        clickCallback = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2, so the first executeBindings fills every view, including the click
        // listener and the ticketText label that no module value affects.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed: a pending module flag is dropped, and
                // that is enough because 0x2 alone makes executeBindings redo everything under
                // mask 0x3.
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
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.kotlin.module.inquiries.InquiriesPL.InquiriesRecyclerItemModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.kotlin.module.inquiries.InquiriesPL.InquiriesRecyclerItemModule Module) {
        // The field is written before the flag is set under the lock that executeBindings uses, so
        // a rebind that takes the flags after this call also sees the new module.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the module property to its listeners; requestRebind then
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setModule that arrives while the
        // views are being updated sets fresh flags and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The module is read once into a local, so every value in this pass comes from the same
        // object even if setModule runs meanwhile.
        com.prirevik.fd.kotlin.module.inquiries.InquiriesPL.InquiriesRecyclerItemModule module = mModule;
        String moduleOrderNumber = null;
        String moduleMTicket = null;
        String moduleDate = null;
        boolean orderNumberNotEmpty = false;
        boolean itemCodeNotEmpty = false;
        // These defaults of 0 equal View.VISIBLE, but they are applied only inside the 0x3 blocks,
        // and each one is reassigned before that happens.
        int cancelReasonVisibility = 0;
        int subjectVisibility = 0;
        int infoLayoutVisibility = 0;
        int orderNumberVisibility = 0;
        int itemCodeVisibility = 0;
        int itemCodeDividerVisibility = 0;

        // Mask 0x3 means the module changed (0x1) or everything was invalidated (0x2); a pass with
        // neither flag skips all module-driven work.
        if ((dirtyFlags & 0x3L) != 0) {
            String moduleCancelReason = null;
            String moduleSubject = null;
            String moduleItemCode = null;
            boolean moduleIsInfoVisible = false;

            // With a null module every string stays null and isInfoVisible stays false, so each
            // row below comes out GONE and the ticket and date views get null text.
            if (module != null) {
                // read module.mTicket
                moduleMTicket = module.getMTicket();
                // read module.orderNumber
                moduleOrderNumber = module.getOrderNumber();
                // read module.cancel_reason
                moduleCancelReason = module.getCancel_reason();
                // read module.mDate
                moduleDate = module.getMDate();
                // read module.subject
                moduleSubject = module.getSubject();
                // read module.isInfoVisible
                moduleIsInfoVisible = module.isInfoVisible();
                // read module.itemCode
                moduleItemCode = module.getItemCode();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (moduleIsInfoVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Null and empty strings both give length 0 and hide the matching row. A string of
            // spaces has a length above 0, so its row stays visible.
            int orderNumberLength = moduleOrderNumber != null ? moduleOrderNumber.length() : 0;
            int cancelReasonLength = moduleCancelReason != null ? moduleCancelReason.length() : 0;
            int subjectLength = moduleSubject != null ? moduleSubject.length() : 0;
            infoLayoutVisibility = moduleIsInfoVisible ? View.VISIBLE : View.GONE;
            int itemCodeLength = moduleItemCode != null ? moduleItemCode.length() : 0;

            orderNumberNotEmpty = orderNumberLength > 0;
            boolean cancelReasonNotEmpty = cancelReasonLength > 0;
            boolean subjectNotEmpty = subjectLength > 0;
            itemCodeNotEmpty = itemCodeLength > 0;

            if ((dirtyFlags & 0x3L) != 0) {
                if (orderNumberNotEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (cancelReasonNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (subjectNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemCodeNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: orderNumber "A12" and itemCode null give orderNumberVisibility VISIBLE and
            // itemCodeVisibility GONE.
            orderNumberVisibility = orderNumberNotEmpty ? View.VISIBLE : View.GONE;
            cancelReasonVisibility = cancelReasonNotEmpty ? View.VISIBLE : View.GONE;
            subjectVisibility = subjectNotEmpty ? View.VISIBLE : View.GONE;
            itemCodeVisibility = itemCodeNotEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the divider between order number and item code needs both of them
            boolean orderNumberAndItemCodeNotEmpty = orderNumberNotEmpty && itemCodeNotEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderNumberAndItemCodeNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Continuing the example, true && false gives GONE, so itemCodeDivider stays hidden
            // even though orderNumberTv is VISIBLE.
            itemCodeDividerVisibility = orderNumberAndItemCodeNotEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cancel reason divider takes the cancel reason's visibility, and the subject
            // divider takes the subject's, so each divider appears and disappears with its row.
            this.cancelReasonTv.setVisibility(cancelReasonVisibility);
            this.itemCodeTv.setVisibility(itemCodeVisibility);
            this.cancelReasonDivider.setVisibility(cancelReasonVisibility);
            // A null ticket or date string leaves that text view showing no text.
            TextViewBindingAdapter.setText(this.ticketTv, moduleMTicket);
            TextViewBindingAdapter.setText(this.dateTv, moduleDate);
            this.infoLayout.setVisibility(infoLayoutVisibility);
            this.itemCodeDivider.setVisibility(itemCodeDividerVisibility);
            this.subjectDivider.setVisibility(subjectVisibility);
            this.orderNumberTv.setVisibility(orderNumberVisibility);
            this.subjectTv.setVisibility(subjectVisibility);
        }
        // Only a full invalidate reaches this block, never setModule alone: the listener and the
        // label depend on no module value, so they are set on the first bind and left alone
        // afterwards.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ticketLayout.setOnClickListener(clickCallback);
            // app_suffix_new is used as a format string, with the text of app_inquiries_ticket as
            // its one argument.
            TextViewBindingAdapter.setText(this.ticketText,
                    this.ticketText.getResources().getString(R.string.app_suffix_new,
                    this.ticketText.getResources().getString(R.string.app_inquiries_ticket)));
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // module != null
        boolean moduleJavaLangObjectNull = false;
        // module
        com.prirevik.fd.kotlin.module.inquiries.InquiriesPL.InquiriesRecyclerItemModule module = mModule;



        // The module is read once into a local, so the null check and the call use the same
        // reference even if setModule runs on another thread. sourceId is not read, since this
        // binding creates only one callback.
        moduleJavaLangObjectNull = (module) != (null);
        // A click while no module is bound does nothing.
        if (moduleJavaLangObjectNull) {

            module.ticketClick();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle and this always returns false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 3 (0x8L): module.itemCode length > 0 false / true
        flag 4 (0x10L), flag 5 (0x20L): module.orderNumber length > 0 false / true
        flag 6 (0x40L), flag 7 (0x80L): module.orderNumber and module.itemCode both non-empty false / true
        flag 8 (0x100L), flag 9 (0x200L): module.cancel_reason length > 0 false / true
        flag 10 (0x400L), flag 11 (0x800L): module.subject length > 0 false / true
        flag 12 (0x1000L), flag 13 (0x2000L): module.orderNumber length > 0 false / true
        flag 14 (0x4000L), flag 15 (0x8000L): module.infoVisible false / true
    flag mapping end*/
}
