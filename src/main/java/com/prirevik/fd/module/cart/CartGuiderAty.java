/*
 * Shows a cart guide overlay and closes it when the got-it button is pressed. The nostick intent
 * extra chooses between two layouts. Every finish uses a fade-in and fade-out transition.
 */
package com.prirevik.fd.module.cart;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;

public class CartGuiderAty extends BaseActivity {
    private boolean mNoStick;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag is read before super.onCreate, so getLayoutId already sees it if the base class
        // requests the layout while it is creating the activity.
        mNoStick = getIntent().getBooleanExtra("nostick",false);
        super.onCreate(savedInstanceState);
        mGot_it_btn = (Button) findViewById(R.id.got_it_btn);
        mGot_it_btn.setOnClickListener(v -> finish());
    }

    @Override
    protected int getLayoutId() {
        if (mNoStick){
            return R.layout.activity_cart_guider_nostick_layout;
        }
        return R.layout.activity_cart_guider_layout;
    }

    Button mGot_it_btn;

    @Override
    public void finish() {
        super.finish();
        // The transition is applied on every finish, including the button's finish call, so the
        // overlay fades out instead of sliding.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    @Override
    protected void onInit() {
    }

    @Override
    protected void onViewClick(View view) {

    }

}
