/*
 * Hosts the cart fragment inside a standalone activity. The first launch creates a
 * NativeCartFragment tagged with the cart title string. It passes the fragment the incoming
 * launch_flag and marks it as not started from the home cart. When the fragment is retained across
 * recreation, the existing instance is reused. Later, cartRefresh events swap the fragment's
 * arguments, and activity results are forwarded to the fragment found under the same tag.
 */
package com.prirevik.fd.module.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.bean.model.MessageEvent;
import com.gyf.immersionbar.ImmersionBar;

public class CartAty extends BaseActivity {
    private NativeCartFragment fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cart_layout;
    }


    @Override
    protected void onInit() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).init();
        Intent intent = getIntent();
        // A retained fragment survives recreation, so it is looked up first to avoid adding a
        // second copy on top of it.
        Fragment existing = getSupportFragmentManager().findFragmentByTag(getString(R.string.app_cart));
        if (existing instanceof NativeCartFragment) {
            fragment = (NativeCartFragment) existing;
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // The fragment is tagged with the cart title so it can be found again for activity results.
        fragment = new NativeCartFragment();
        fragment.setStartFromAty(true);
        fragment.setRetainInstance(true);
        transaction.add(R.id.home_content, fragment, getString(R.string.app_cart));
        // The default is -1 when the caller supplied no launch_flag, and that value is still
        // forwarded to the fragment.
        int launchFlag = intent.getIntExtra("launch_flag", -1);
        Bundle bundle = new Bundle();
        bundle.putInt("launch_flag", launchFlag);
        bundle.putBoolean("launch_not_from_home_cart", true);
        bundle.putString("web_title", getString(R.string.app_cart));
        fragment.setArguments(bundle);

        transaction.show(fragment);
        transaction.commit();

    }


    @Override
    protected void onViewClick(View view) {

    }

    @Override
    protected void onMessageEventReceived(MessageEvent event) {
        switch (event.getEventType()) {
            case cartRefresh:
                // setArguments replaces the whole bundle, so the launch_flag,
                // launch_not_from_home_cart and web_title entries set in onInit are dropped and
                // only isCartRefreshed is left.
                if (null != fragment){
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isCartRefreshed",true);
                    fragment.setArguments(bundle);
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        onFragmentResult(requestCode,resultCode, intent);

    }

    private void onFragmentResult(int requestCode, int resultCode, Intent intent) {

        // The fragment is looked up by the same tag used when it was added, rather than through
        // the field.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(getString(R.string.app_cart));
        fragment.onActivityResult(requestCode, resultCode, intent);

    }

    @Override
    protected String uri() {
        return "cart";
    }
}
