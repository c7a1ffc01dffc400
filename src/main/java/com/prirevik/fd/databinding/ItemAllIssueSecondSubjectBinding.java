/*
 * Gives typed entry points for the item_all_issue_second_subject layout. The inflate overloads
 * create a new tree, the bind overloads wrap an existing view, and both return this type. The
 * overloads without a component use DataBindingUtil's default component. The layout exposes no
 * named views or variables, so only the root is held.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ItemAllIssueSecondSubjectBinding extends ViewDataBinding {

    protected ItemAllIssueSecondSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The local field count goes to ViewDataBinding unchanged; the Impl subclass passes 0
        // since it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemAllIssueSecondSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAllIssueSecondSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller must add the
        // view later.
        return androidx.databinding.ViewDataBinding.<ItemAllIssueSecondSubjectBinding>inflateInternal(inflater, R.layout.item_all_issue_second_subject, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAllIssueSecondSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAllIssueSecondSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return androidx.databinding.ViewDataBinding.<ItemAllIssueSecondSubjectBinding>inflateInternal(inflater, R.layout.item_all_issue_second_subject, null, false, component);
    }
    public static ItemAllIssueSecondSubjectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAllIssueSecondSubjectBinding bind(@NonNull View view, @Nullable Object component) {
        // The general binding found or created for the view is cast down to this type.
        return (ItemAllIssueSecondSubjectBinding)bind(component, view, R.layout.item_all_issue_second_subject);
    }
}
