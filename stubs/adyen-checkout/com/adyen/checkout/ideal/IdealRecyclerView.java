// Stands in for com.adyen.checkout.ideal.IdealRecyclerView of Adyen Components 3.x: one row per issuer, a tap selects it.
package com.adyen.checkout.ideal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.adyen.checkout.base.model.paymentmethods.Item;

public class IdealRecyclerView extends LinearLayout {

    public IdealRecyclerView(Context context) {
        this(context, null);
    }

    public IdealRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdealRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void attach(IdealComponent component, LifecycleOwner lifecycleOwner) {
        removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        // Each issuer gets a plain text row with its name. The library's list also loads a logo
        // for each issuer.
        for (Item issuer : component.getIssuers()) {
            TextView row = new TextView(getContext());
            row.setText(issuer.getName());
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setSelected(getChildAt(i) == v);
                }
                component.onIssuerSelected(issuer);
            });
            addView(row);
        }
    }
}
