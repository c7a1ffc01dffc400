// Stands in for com.livechatinc.inappchat.ChatWindowActivity of LiveChat chat-window-android: a plain screen, no chat service is reached.
package com.livechatinc.inappchat;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ChatWindowActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
