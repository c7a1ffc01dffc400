/*
 * Rotates a list of strings through two animated child views, showing a new string every three
 * seconds while the view is attached to a window. A java.util.Timer fires every 3000 ms on its own
 * thread and posts a message to a Handler, which calls updateTextSwitcher on the Handler's thread.
 * That method takes the string at index, writes it into the hidden child's TextView and calls
 * showNext. The timer starts in onAttachedToWindow and stops in onDetachedFromWindow. A type equal
 * to SOLID cancels the timer and stops startCountDownTimer from scheduling one, and the login flag
 * decides whether the start drawable is shown.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.PictureUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 首页滚动字幕
 */

public class KTextSwitcherView extends ViewSwitcher implements ViewSwitcher.ViewFactory {

    private static final String TAG = "TextSwitcherView::";
    private Context mContext;
    Drawable mStartDrawable;
    /**
     * Position of the next string to show; it wraps to 0 after the last string.
     */
    private int index = 0;
    private int SOLID = 1;// 单纯文字展示类型

    Timer mTimer;
    private TimerTask mTimerTask;
    private ArrayList<String> mReArrayList = new ArrayList<>();
    private boolean isUserLogin;
    /**
     * Display mode: 0 by default, which lets the timer run; SOLID stops the timer and left-aligns
     * the text.
     */
    private int mType = 0;// 自动展示类型

    private static final int UPDATA_TEXTSWITCHER = 1;
    /**
     * 异步处理消息
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {

                case UPDATA_TEXTSWITCHER:
                    // 更新TextSwitcher
                    updateTextSwitcher();
                    break;
                default:
                    break;
            }
        }

        ;
    };


    /**
     * This constructor sets mContext and runs init(), like the two-argument one.
     */
    public KTextSwitcherView(Context context) {
        super(context, null);
        this.mContext = context;
        init();
    }

    public KTextSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }


    /**
     * is==用户是否已登录
     * list==滚动字幕
     */
    public void setReArrayList(List<String> list, boolean is) {
        isUserLogin = is;
        mReArrayList.clear();
        mReArrayList.addAll(list);
        L.v(TAG + "   setReArrayList:" + mReArrayList.size());
    }

    /**
     * list==滚动字幕
     */
    public void setReArrayList(List<String> list, int type, int resid) {
        // The login flag is read from UserInfoManager here; passing SOLID as type also cancels any
        // running timer before the start drawable is replaced.
        setReArrayList(list);
        this.mType = type;
        if (this.mType == SOLID) {
            //纯文字显示
            releaseCountDownTimer();
        }
        setDrawable(resid);
    }

    /**
     * list==滚动字幕
     */
    public void setReArrayList(List<String> list) {
        // The login state is read once, at call time, not on every tick.
        isUserLogin = UserInfoManager.get().isLoginIn();
        mReArrayList.clear();
        mReArrayList.addAll(list);
        // Restarts from the first string when the old position no longer exists, e.g. index 4 with
        // a new list of 3 becomes 0.
        if (index >= mReArrayList.size()) {
            index = 0;
        }
    }

    /**
     * 滚动字幕
     */
    public void getResource(ArrayList<String> arrayList) {
        // Stores the caller's list object itself rather than a copy, so later changes to that list
        // show up in the rotation.
        this.mReArrayList = arrayList;
    }

    /**
     * 更新TextSwitcher的内容
     */
    private void updateTextSwitcher() {

        // If index is already past the end, nothing is shown and index is not reset here.
        if (mReArrayList != null && mReArrayList.size() > 0 && index < mReArrayList.size()) {
            String str = mReArrayList.get(index++);
            L.v(TAG + "   UPDATA_TEXTSWITCHER---text:" + str + "    this:" + this);
            setText(str);
            // Wraps after the last item: with 3 strings, showing index 2 leaves index at 3, which
            // is reset to 0.
            if (index > mReArrayList.size() - 1) {
                index = 0;
            }
        }

    }

    private void setText(String str) {
        // Writes into the child that is currently hidden, so the in-animation brings the new text
        // into view; the inflated layout must contain R.id.advert_text.
        TextView textView = ((TextView) getNextView().findViewById(R.id.advert_text));
        textView.setText(str);
        // SOLID always shows the drawable and left-aligns the text; otherwise the drawable appears
        // only for users who are not logged in.
        if (mType == SOLID) {
            //纯文本居左
            textView.setGravity(Gravity.START);
            textView.setCompoundDrawablesRelative(mStartDrawable, null, null, null);
        } else {
            //有图
            if (!isUserLogin) {
                //未登录
                textView.setCompoundDrawablesRelative(mStartDrawable, null, null, null);
            } else {
                //已登录
                textView.setCompoundDrawablesRelative(null, null, null, null);
            }
        }
        showNext();
    }


    /**
     * 第一次进去初始化
     */
    private void init() {
        // ViewSwitcher.setFactory calls makeView twice to create both children, so the factory
        // must be set before any text is shown.
        setFactory(this);
        setInAnimation(getContext(), R.anim.switch_in_animation);
        setOutAnimation(getContext(), R.anim.out_animation);
        setDrawable(R.drawable.advert_no_login);
    }

    public void setDrawable(int resid) {
        // For RTL layouts the icon comes from a Bitmap returned by PictureUtil.convertBmp;
        // otherwise the resource is loaded as is.
        if (CommonUtil.isRtl(mContext)) {
            mStartDrawable = new BitmapDrawable(PictureUtil.convertBmp(getContext(), resid));
        } else {
            mStartDrawable = mContext.getResources().getDrawable(resid);
        }
        int d = mContext.getResources().getDimensionPixelSize(R.dimen.px_66);
        int d2 = mContext.getResources().getDimensionPixelSize(R.dimen.px_33);
        // Bounds must be set because setCompoundDrawablesRelative draws the drawable at its
        // current bounds, here px_66 wide by px_33 tall.
        mStartDrawable.setBounds(0, 0, d, d2);
    }


    /**
     * 开始计时
     */
    public synchronized void startCountDownTimer() {
        // Pending messages and any earlier timer are cleared first, so only one timer posts
        // updates; delay 0 shows the first string at once.
        if (mType != SOLID) {
            handler.removeMessages(UPDATA_TEXTSWITCHER);
            releaseCountDownTimer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = UPDATA_TEXTSWITCHER;
                    handler.sendMessage(message);
                }
            };
            mTimer = new Timer();
            mTimer.schedule(mTimerTask, 0, 3000);
        }
    }

    /**
     * 结束计时
     */
    public synchronized void releaseCountDownTimer() {
        // Removing queued messages stops a tick that was already posted from updating the text
        // after cancellation.
        handler.removeMessages(UPDATA_TEXTSWITCHER);
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    ;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        L.v(TAG + "---onAttachedToWindow:" + this);
        startCountDownTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer thread from posting to a view that has left the window.
        releaseCountDownTimer();
        L.v(TAG + "---onDetachedFromWindow:" + this);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        L.v(TAG + "---onWindowVisibilityChanged:" + visibility + "   " + this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        L.v(TAG + "---onWindowFocusChanged:" + this);
    }

    /**
     * 初始化子view
     */
    @Override
    public View makeView() {

        // Inflates without a parent; ViewSwitcher adds the returned view itself.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.advert_item_layout, null);
        TextView item_message = (TextView) view.findViewById(R.id.advert_text);
        CommonUtil.isRtl(mContext);
        return view;

    }
}
