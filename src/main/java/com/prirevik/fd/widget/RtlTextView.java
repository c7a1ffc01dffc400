package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view whose text starts on the reading side: text alignment and direction follow the
 * layout direction, so right-to-left layouts put the text on the right.
 */
public class RtlTextView extends AppCompatTextView {

    public RtlTextView(Context context) {
        this(context, null);
    }

    public RtlTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RtlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        setTextDirection(View.TEXT_DIRECTION_LOCALE);
    }
}
