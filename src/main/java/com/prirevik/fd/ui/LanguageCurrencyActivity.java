/*
 * Lets the user pick either the app language or the currency from one list screen: page type 1005
 * selects language mode, and any other value selects currency mode. Done reads the adapter's
 * selection and saves it only if it differs from the current one. A change is broadcast over
 * EventBus, and the screen then closes.
 */
package com.prirevik.fd.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.adapter.LanguageCurrencyAdapter;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.manager.LanguageManager;
import com.prirevik.fd.manager.OutlineFavoritesGoodsManager;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 切换语言和货币
 */

public class LanguageCurrencyActivity extends BaseActivity {
    private RecyclerView mRecyclerView;
    private LanguageCurrencyAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language_currency;
    }

    @Override
    protected void onTitleInit() {

    }

    @Override
    public void initUiSearchBar() {
        // The menu button closes the screen without saving; only the Done text on the right
        // applies the choice.
        mUiSearchBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String title = getResources().getString(isLanguage() ? R.string.settings_language : R.string.settings_currency);
        String done = getResources().getString(R.string.title_done);

        mUiSearchBar.setTitle(title);
        mUiSearchBar.setRightText(done, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDoneClick();
            }
        });
        // Places the status bar over the search bar with dark status bar icons.
        ImmersionBar.with(this).titleBar(mUiSearchBar).statusBarDarkFont(true, 0.3f).init();
    }

    /**
     * mPageType comes from BaseActivity; the same test picks the title and which list the adapter
     * shows.
     */
    private boolean isLanguage() {
        return mPageType == 1005;
    }

    @Override
    protected void onInit() {

    }

    @Override
    protected void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_language_currency);
        mAdapter = new LanguageCurrencyAdapter(this, isLanguage());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Posts a MessageEvent with no payload and this screen's TAG as sender on the default
     * EventBus.
     */
    private void notifyEvent(EventType eventType) {
        MessageEvent eventMsg = new MessageEvent(eventType, null, TAG);
        EventBus.getDefault().post(eventMsg);
    }

    /**
     * A language change posts switchLanguage before updateLanguageAndRestart. A currency change
     * first clears both lists held by OutlineFavoritesGoodsManager and then posts switchCurrency.
     * The screen finishes in every case, even when nothing changed.
     */
    private void onDoneClick() {
        String item = mAdapter.getSelectedItem();
        L.v("islanguage:" + isLanguage() + "  onDoneClick item:" + item);
        // 语言或者货币有变化时才保存并通知
        if (isLanguage()) {
            if (!LanguageManager.get().getSelectedLanguage().equals(item)) {
                LanguageManager.get().setLanguage(item);
                notifyEvent(EventType.switchLanguage);
                LanguageManager.get().updateLanguageAndRestart();
            }
        } else {
            if (!CurrencyManager.get().getSelectedCurrency().equals(item)) {
                CurrencyManager.get().setCurrency(item);
                OutlineFavoritesGoodsManager.Companion.getInstance().clear();
                OutlineFavoritesGoodsManager.Companion.getInstance().clearOutlineLikeList();
                notifyEvent(EventType.switchCurrency);
            }
        }
        finish();
    }

    @Override
    protected void onViewClick(View v) {
    }
}
