/*
 * Binds the notification settings screen to an EventManger handler. It routes clicks on the six
 * setting rows, and toggles of their switches, to that handler. It also keeps the switches'
 * enabled state and an on/off label in step with the handler's system notification flag. The
 * constructor finds the views through static include and id tables, builds twelve listener objects
 * tagged with source ids, and calls invalidateAll. Changes set bits in mDirtyFlags;
 * executeBindings snapshots and clears these bits, updates only the affected views, then runs the
 * title bar's bindings. Callbacks read mEvent when they fire, so replacing the handler needs no
 * rewiring.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implementing both Listener interfaces lets each listener object call back here with its source
 * id, which the two _internalCallback methods dispatch on.
 */
public class ActivityNotificationSettingsBindingImpl extends ActivityNotificationSettingsBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener, com.prirevik.fd.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 35 binding slots. Slot 0 is the root, whose include of the title bar
        // layout goes into slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {14},
            new int[] {R.layout.include_native_title_bar});
        // Views with an id but no binding expression are placed by id into slots 15 to 34. Slots 1
        // to 13 are the views that carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.system_notify_manager_layout, 15);
        sViewsWithIds.put(R.id.top_right_arrow, 16);
        sViewsWithIds.put(R.id.order_info_txt, 17);
        sViewsWithIds.put(R.id.order_info_arrow, 18);
        sViewsWithIds.put(R.id.order_info_notice, 19);
        sViewsWithIds.put(R.id.promotions_and_sales_txt, 20);
        sViewsWithIds.put(R.id.promotions_and_sales_arrow, 21);
        sViewsWithIds.put(R.id.promotions_and_sales_notice, 22);
        sViewsWithIds.put(R.id.msg_reminder_txt, 23);
        sViewsWithIds.put(R.id.msg_reminder_arrow, 24);
        sViewsWithIds.put(R.id.msg_reminder_notice, 25);
        sViewsWithIds.put(R.id.check_in_txt, 26);
        sViewsWithIds.put(R.id.check_in_arrow, 27);
        sViewsWithIds.put(R.id.check_in_notice, 28);
        sViewsWithIds.put(R.id.ticket_txt, 29);
        sViewsWithIds.put(R.id.ticket_arrow, 30);
        sViewsWithIds.put(R.id.ticket_notice, 31);
        sViewsWithIds.put(R.id.sports_txt, 32);
        sViewsWithIds.put(R.id.sports_arrow, 33);
        sViewsWithIds.put(R.id.sports_notice, 34);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Label in slot 1 whose text switches between the on and off strings. The root LinearLayout
     * above is held only so its tag can be cleared.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback289;
    private final android.view.View.OnClickListener mCallback285;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback286;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback282;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback290;
    private final android.view.View.OnClickListener mCallback281;
    private final android.view.View.OnClickListener mCallback287;
    private final android.view.View.OnClickListener mCallback283;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback288;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback284;
    private final android.view.View.OnClickListener mCallback291;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback292;

    public ActivityNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once, using the two static tables, and fills the
        // 35-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of observable slots: 0 for the title bar, and 1 and 2 for the
        // two registrations of the system notification field. Each cast index is the slot the
        // tables or tags give that view.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[28]
            , (android.widget.Switch) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[25]
            , (android.widget.Switch) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            , (android.widget.Switch) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[22]
            , (android.widget.Switch) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[20]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[34]
            , (android.widget.Switch) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[31]
            , (android.widget.Switch) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[29]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[14]
            , (android.widget.ImageView) bindings[16]
            );
        // The tags only served to find these views during mapBindings, so they are reset to null
        // once each view is held in a field.
        this.checkInLayout.setTag(null);
        this.checkInSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prirevik.fd.widget.FDFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.msgReminderLayout.setTag(null);
        this.msgReminderSwitch.setTag(null);
        this.orderInfoLayout.setTag(null);
        this.orderInfoSwitch.setTag(null);
        this.promotionsAndSalesLayout.setTag(null);
        this.promotionsAndSalesSwitch.setTag(null);
        this.sportsLayout.setTag(null);
        this.sportsSwitch.setTag(null);
        this.ticketLayout.setTag(null);
        this.ticketSwitch.setTag(null);
        // Links the title bar binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // listeners
        mCallback289 = new com.prirevik.fd.generated.callback.OnClickListener(this, 9);
        mCallback285 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        mCallback281 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback286 = new com.prirevik.fd.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback282 = new com.prirevik.fd.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback290 = new com.prirevik.fd.generated.callback.OnCheckedChangeListener(this, 10);
        mCallback287 = new com.prirevik.fd.generated.callback.OnClickListener(this, 7);
        mCallback283 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback291 = new com.prirevik.fd.generated.callback.OnClickListener(this, 11);
        mCallback288 = new com.prirevik.fd.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback284 = new com.prirevik.fd.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback292 = new com.prirevik.fd.generated.callback.OnCheckedChangeListener(this, 12);
        // A full invalidation first, so the first pass attaches every listener and reads the
        // system notification flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: bit 0x10 alone is enough, because the 0x1a, 0x1c and
                // 0x1e masks all include it.
                mDirtyFlags = 0x10L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, since its bindings run inside this binding's
        // executeBindings.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the "event" variable is recognised. Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.prirevik.fd.kotlin.module.notificationsettings.NotificationSettingsActivity.EventManger) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.prirevik.fd.kotlin.module.notificationsettings.NotificationSettingsActivity.EventManger Event) {
        // Bit 0x8 makes the next pass re-read isSystemNotifyEnable() from the new handler and
        // re-register on its field. It does not reattach listeners, which read mEvent when they
        // fire.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same lifecycle owner.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the first argument of updateRegistration: 0 is the title bar, 1 is the
        // field driving the message reminder switch, and 2 is the field driving the other five
        // switches and the label. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeEventIsSystemNotifyEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEventIsSystemNotifyEnable1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding Titlebar, int fieldId) {
        // Only a whole-object change (BR._all) is acted on. Any other property id returns false
        // and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventIsSystemNotifyEnable(androidx.databinding.ObservableField<java.lang.Boolean> EventIsSystemNotifyEnable, int fieldId) {
        // Bit 0x2 selects the 0x1a branch, which refreshes only msgReminderSwitch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventIsSystemNotifyEnable1(androidx.databinding.ObservableField<java.lang.Boolean> EventIsSystemNotifyEnable, int fieldId) {
        // Bit 0x4 selects the 0x1c branch: the label and the check-in, order info, promotions and
        // sales, sports and ticket switches.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 title bar, 0x2 slot 1 field, 0x4 slot 2 field, 0x8 new handler, 0x10 full
        // invalidation. The field starts at all ones until the constructor's invalidateAll sets it
        // to 0x10.
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a change that arrives during this pass sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.notificationsettings.NotificationSettingsActivity.EventManger event = mEvent;
        boolean eventIsSystemNotifyEnableGet00 = false;
        java.lang.String EventIsSystemNotifyEnableGet010mboundView1AndroidStringAppNotificationButtonOn1AndroidStringAppNotificationButtonOff = null;
        androidx.databinding.ObservableField<java.lang.Boolean> eventIsSystemNotifyEnable = null;
        boolean eventIsSystemNotifyEnableGet000 = false;

        // 0x1e covers 0x2, 0x4, 0x8 and 0x10, every change that can alter the flag value. A title
        // bar change alone (0x1) skips this block.
        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (event != null) {
                        // read Event.isSystemNotifyEnable()
                        eventIsSystemNotifyEnable = event.isSystemNotifyEnable();
                    }
                    // With no handler, slot 1 is given null and observes nothing. Otherwise a
                    // later set() on the field reaches onFieldChange with slot 1.
                    updateRegistration(1, eventIsSystemNotifyEnable);

                    // safeUnbox turns a missing handler, missing field or null value into false.
                    // For example, with event null the message reminder switch ends up disabled.
                    eventIsSystemNotifyEnableGet00 = androidx.databinding.ViewDataBinding.safeUnbox(eventIsSystemNotifyEnable != null ? eventIsSystemNotifyEnable.get() : null);
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (event != null) {
                        // read Event.isSystemNotifyEnable()
                        eventIsSystemNotifyEnable = event.isSystemNotifyEnable();
                    }
                    // The same field is registered a second time, under slot 2. A change to it
                    // therefore sets both 0x2 and 0x4, and both branches run.
                    updateRegistration(2, eventIsSystemNotifyEnable);

                    eventIsSystemNotifyEnableGet000 = androidx.databinding.ViewDataBinding.safeUnbox(eventIsSystemNotifyEnable != null ? eventIsSystemNotifyEnable.get() : null);
                // Records the label branch in the local flag copy: 0x40 for true, 0x20 for false.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(eventIsSystemNotifyEnableGet000) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // on/off label for the system notification state
                    EventIsSystemNotifyEnableGet010mboundView1AndroidStringAppNotificationButtonOn1AndroidStringAppNotificationButtonOff = (eventIsSystemNotifyEnableGet000) ? (mboundView1.getResources().getString(R.string.app_notification_button_on)) : (mboundView1.getResources().getString(R.string.app_notification_button_off));
            }
        }
        // Listeners are attached only on a full invalidation. Since the listener objects are final
        // and look up mEvent when fired, they need no reattaching when the handler changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.checkInLayout.setOnClickListener(mCallback287);
            // A null InverseBindingListener makes mCallback288 the switch's checked-change
            // listener. Toggles therefore reach the handler, and nothing is written back into a
            // bound field.
            CompoundButtonBindingAdapter.setListeners(this.checkInSwitch, mCallback288, (InverseBindingListener) null);
            this.msgReminderLayout.setOnClickListener(mCallback285);
            CompoundButtonBindingAdapter.setListeners(this.msgReminderSwitch, mCallback286, (InverseBindingListener) null);
            this.orderInfoLayout.setOnClickListener(mCallback281);
            CompoundButtonBindingAdapter.setListeners(this.orderInfoSwitch, mCallback282, (InverseBindingListener) null);
            this.promotionsAndSalesLayout.setOnClickListener(mCallback283);
            CompoundButtonBindingAdapter.setListeners(this.promotionsAndSalesSwitch, mCallback284, (InverseBindingListener) null);
            this.sportsLayout.setOnClickListener(mCallback291);
            CompoundButtonBindingAdapter.setListeners(this.sportsSwitch, mCallback292, (InverseBindingListener) null);
            this.ticketLayout.setOnClickListener(mCallback289);
            CompoundButtonBindingAdapter.setListeners(this.ticketSwitch, mCallback290, (InverseBindingListener) null);
        }
        // Five switches and the label follow the slot 2 value. With the flag false they are
        // disabled and the label shows the off string.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.checkInSwitch.setEnabled(eventIsSystemNotifyEnableGet000);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, EventIsSystemNotifyEnableGet010mboundView1AndroidStringAppNotificationButtonOn1AndroidStringAppNotificationButtonOff);
            this.orderInfoSwitch.setEnabled(eventIsSystemNotifyEnableGet000);
            this.promotionsAndSalesSwitch.setEnabled(eventIsSystemNotifyEnableGet000);
            this.sportsSwitch.setEnabled(eventIsSystemNotifyEnableGet000);
            this.ticketSwitch.setEnabled(eventIsSystemNotifyEnableGet000);
        }
        // The message reminder switch alone follows the slot 1 value.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.msgReminderSwitch.setEnabled(eventIsSystemNotifyEnableGet00);
        }
        // The title bar's pending bindings run in the same pass, after this layout's own views.
        executeBindingsOn(titlebar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six row layouts share this path, so the handler tells the rows apart by the view
        // passed in callbackArg_0.
        switch (sourceId) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11: {
                // localize variables for thread safety
                com.prirevik.fd.kotlin.module.notificationsettings.NotificationSettingsActivity.EventManger event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                // A click that arrives before setEvent, or after the handler was set to null, is
                // dropped.
                if (eventJavaLangObjectNull) {

                    event.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Even ids are the six row switches. The handler receives the switch itself and its new
        // checked state.
        switch (sourceId) {
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12: {
                // localize variables for thread safety
                com.prirevik.fd.kotlin.module.notificationsettings.NotificationSettingsActivity.EventManger event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                // With no handler the switch still changes on screen; only the handler call is
                // skipped.
                if (eventJavaLangObjectNull) {

                    event.onSwitchChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
