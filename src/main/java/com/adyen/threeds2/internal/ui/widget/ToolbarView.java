/*
 * A horizontal bar that holds one button labelled with the platform cancel text. The view listens
 * to its own button and forwards its clicks to whichever ToolbarListener was set last.
 */
package com.adyen.threeds2.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The challenge screen's top bar: a cancel button reported to the {@link ToolbarListener}.
 */
public final class ToolbarView extends LinearLayout implements View.OnClickListener {

    public interface ToolbarListener {
        void onToolbarBack();
    }

    private final Button backButton;
    /**
     * This may stay null, and clicks are then ignored.
     */
    private ToolbarListener toolbarListener;

    public ToolbarView(Context context) {
        // Both shorter constructors chain to the three-argument one, so the button is built
        // whichever constructor is used.
        this(context, null);
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        backButton = new Button(context);
        backButton.setText(android.R.string.cancel);
        backButton.setOnClickListener(this);
        addView(backButton);
    }

    public void setToolbarListener(ToolbarListener toolbarListener) {
        this.toolbarListener = toolbarListener;
    }

    @Override
    public void onClick(View view) {
        // Checking the source view means clicks from any other view using this listener do not
        // count as back.
        if (view == backButton && toolbarListener != null) {
            toolbarListener.onToolbarBack();
        }
    }
}
