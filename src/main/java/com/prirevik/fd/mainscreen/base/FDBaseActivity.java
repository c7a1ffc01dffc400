/*
 * Base activity that has ARouter fill the subclass's @Autowired fields from the launch intent
 * right after the parent's onCreate, so subclasses can read those fields once super.onCreate
 * returns.
 */
package com.prirevik.fd.mainscreen.base;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prirevik.fd.framework.base.activity.SimpleTitleActivity;
import com.prirevik.fd.framework.base.presenter.BasePresenter;

public class FDBaseActivity<T, P extends BasePresenter<T>> extends SimpleTitleActivity<T, P> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initWidget(View... views) {
        super.initWidget(views);
    }
}
