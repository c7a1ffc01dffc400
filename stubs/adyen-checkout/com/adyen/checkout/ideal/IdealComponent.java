// Stands in for com.adyen.checkout.ideal.IdealComponent of Adyen Components 3.x: offers the method's issuers; a chosen issuer makes a valid state.
package com.adyen.checkout.ideal;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.adyen.checkout.base.PaymentComponentProvider;
import com.adyen.checkout.base.PaymentComponentState;
import com.adyen.checkout.base.model.paymentmethods.InputDetail;
import com.adyen.checkout.base.model.paymentmethods.Item;
import com.adyen.checkout.base.model.paymentmethods.PaymentMethod;
import com.adyen.checkout.base.model.payments.request.IdealPaymentMethod;
import com.adyen.checkout.base.model.payments.request.PaymentComponentData;

import java.util.ArrayList;
import java.util.List;

public class IdealComponent {

    /**
     * Each call builds a new component, and the activity is ignored. The library's provider keeps
     * one component per activity as a ViewModel.
     */
    public static final PaymentComponentProvider<IdealComponent, IdealConfiguration> PROVIDER =
            (activity, paymentMethod, configuration) -> new IdealComponent(paymentMethod, configuration);

    private static final String ISSUER_KEY = "issuer";

    private final PaymentMethod paymentMethod;
    private final MutableLiveData<PaymentComponentState<IdealPaymentMethod>> stateLiveData = new MutableLiveData<>();

    /**
     * The configuration is dropped, so locale and environment have no effect on this component.
     */
    IdealComponent(PaymentMethod paymentMethod, IdealConfiguration configuration) {
        this.paymentMethod = paymentMethod;
    }

    public void observe(LifecycleOwner lifecycleOwner, Observer<PaymentComponentState<IdealPaymentMethod>> observer) {
        stateLiveData.observe(lifecycleOwner, observer);
    }

    /** The issuers listed in the payment method's "issuer" input detail. */
    List<Item> getIssuers() {
        List<Item> issuers = new ArrayList<>();
        if (paymentMethod.getDetails() != null) {
            for (InputDetail detail : paymentMethod.getDetails()) {
                if (ISSUER_KEY.equals(detail.getKey()) && detail.getItems() != null) {
                    issuers.addAll(detail.getItems());
                }
            }
        }
        return issuers;
    }

    /** The shopper picked an issuer: the state becomes valid and carries it. */
    void onIssuerSelected(Item issuer) {
        IdealPaymentMethod details = new IdealPaymentMethod();
        details.setType(IdealPaymentMethod.PAYMENT_METHOD_TYPE);
        details.setIssuer(issuer.getId());
        // Validity depends only on the issuer having an id. The state is set with setValue, so
        // this must run on the main thread.
        stateLiveData.setValue(new PaymentComponentState<>(new PaymentComponentData<>(details), issuer.getId() != null));
    }
}
