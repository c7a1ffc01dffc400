// Stands in for com.adyen.checkout.base.PaymentComponentProvider of Adyen Components 3.x.
package com.adyen.checkout.base;

import androidx.fragment.app.FragmentActivity;

import com.adyen.checkout.base.model.paymentmethods.PaymentMethod;

public interface PaymentComponentProvider<C, Conf> {

    C get(FragmentActivity activity, PaymentMethod paymentMethod, Conf configuration);
}
