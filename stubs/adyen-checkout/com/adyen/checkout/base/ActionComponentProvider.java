// Stands in for com.adyen.checkout.base.ActionComponentProvider of Adyen Components 3.x.
package com.adyen.checkout.base;

import androidx.fragment.app.FragmentActivity;

public interface ActionComponentProvider<C> {

    C get(FragmentActivity activity);
}
