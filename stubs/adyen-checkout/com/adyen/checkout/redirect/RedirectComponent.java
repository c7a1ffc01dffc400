// Stands in for com.adyen.checkout.redirect.RedirectComponent of Adyen Components 3.x: opens the redirect URL; the shopper comes back through the app's return URI.
package com.adyen.checkout.redirect;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.adyen.checkout.base.ActionComponentProvider;
import com.adyen.checkout.base.component.BaseActionComponent;
import com.adyen.checkout.base.model.payments.response.Action;
import com.adyen.checkout.base.model.payments.response.RedirectAction;

public class RedirectComponent extends BaseActionComponent {

    /**
     * A new component is made per call, not one ViewModel per activity as the library's provider
     * gives. Observers on one instance do not see another's results.
     */
    public static final ActionComponentProvider<RedirectComponent> PROVIDER = activity -> new RedirectComponent();

    @Override
    protected void handleActionInternal(Activity activity, Action action) {
        String url = action instanceof RedirectAction ? ((RedirectAction) action).getUrl() : null;
        if (url == null) {
            Log.e("RedirectComponent", "No redirect URL in action " + action.getType());
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.e("RedirectComponent", "No app can open the redirect URL", e);
        }
    }
}
