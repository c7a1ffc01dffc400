// Stands in for com.adyen.checkout.base.component.BaseActionComponent of Adyen Components 3.x.
package com.adyen.checkout.base.component;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.adyen.checkout.base.ActionComponentData;
import com.adyen.checkout.base.model.payments.response.Action;

public abstract class BaseActionComponent extends ViewModel {

    private final MutableLiveData<ActionComponentData> resultLiveData = new MutableLiveData<>();

    /** Observers get the details to send to the payments/details call once the action is done. */
    public void observe(LifecycleOwner lifecycleOwner, Observer<ActionComponentData> observer) {
        resultLiveData.observe(lifecycleOwner, observer);
    }

    public void handleAction(Activity activity, Action action) {
        handleActionInternal(activity, action);
    }

    protected abstract void handleActionInternal(Activity activity, Action action);

    protected void notifyDetails(ActionComponentData data) {
        resultLiveData.postValue(data);
    }
}
