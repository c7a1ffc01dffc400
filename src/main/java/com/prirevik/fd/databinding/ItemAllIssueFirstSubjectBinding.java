/*
 * Gives typed entry points for the item_all_issue_first_subject layout. The inflate overloads
 * create a new view tree, the bind overloads attach to a view that already exists, and each
 * returns this binding type. The overloads without a component pass DataBindingUtil's default
 * component to the one that takes it. The layout exposes no named views or variables, so the
 * binding carries only its root.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ItemAllIssueFirstSubjectBinding extends ViewDataBinding {

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sizes its table of observed
     * fields; the Impl subclass passes 0.
     */
    protected ItemAllIssueFirstSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemAllIssueFirstSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAllIssueFirstSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters, following LayoutInflater's rules.
        return androidx.databinding.ViewDataBinding.<ItemAllIssueFirstSubjectBinding>inflateInternal(inflater, R.layout.item_all_issue_first_subject, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAllIssueFirstSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAllIssueFirstSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned view has no container layout parameters until it is
        // added somewhere.
        return androidx.databinding.ViewDataBinding.<ItemAllIssueFirstSubjectBinding>inflateInternal(inflater, R.layout.item_all_issue_first_subject, null, false, component);
    }
    public static ItemAllIssueFirstSubjectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAllIssueFirstSubjectBinding bind(@NonNull View view, @Nullable Object component) {
        // bind returns the general ViewDataBinding for a view of this layout, and the cast narrows
        // it to this type.
        return (ItemAllIssueFirstSubjectBinding)bind(component, view, R.layout.item_all_issue_first_subject);
    }
}
