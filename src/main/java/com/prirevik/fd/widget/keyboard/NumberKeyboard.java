/*
 * Number keyboard tied to one EditText that edits the field directly and paints its own keys.
 * drawSpecialKey runs after the standard key drawing and gives each key a selector background, a
 * transparent fill or nothing, chosen by its first code, then draws a bold centred label. onKey
 * inserts the pressed character at the cursor or, for the backspace code, deletes the character
 * before it. With no EditText attached it does nothing.
 */
package com.prirevik.fd.widget.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.widget.EditText;

import com.prirevik.fd.R;

import java.util.List;

public class NumberKeyboard extends BaseKeyboard {
    /**
     * Null unless the four-argument constructor was used, in which case onKey leaves every key
     * unhandled.
     */
    private EditText mEditText;
    private OnKeyPressListener mOnKeyPressListener;

    public NumberKeyboard(Context context, int xmlLayoutResId,EditText editText,OnKeyPressListener listener) {
        this(context, xmlLayoutResId);
        mEditText=editText;
        mOnKeyPressListener=listener;
    }

    public NumberKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    public NumberKeyboard(Context context, int xmlLayoutResId, int modeId, int width, int height) {
        super(context, xmlLayoutResId, modeId, width, height);
    }

    public NumberKeyboard(Context context, int layoutTemplateResId, CharSequence characters, int columns, int horizontalPadding) {
        super(context, layoutTemplateResId, characters, columns, horizontalPadding);
    }

    public NumberKeyboard(Context context, int xmlLayoutResId, int modeId) {
        super(context, xmlLayoutResId, modeId);
    }

    @Override
    public void drawSpecialKey(Context context, Canvas canvas) {
        List<Key> keys=this.getKeys();
        for(final Key key:keys){
            // Keys whose first code is 60 get no background from this method, code 58 gets a
            // transparent fill, and every other key gets the selector background.
            if(key.codes[0]!=60){
                if(key.codes[0]==58){
                    ColorDrawable colorDrawable=new ColorDrawable();
                    colorDrawable.setColor(Color.TRANSPARENT);
                    colorDrawable.setBounds(key.x,key.y,key.x+key.width,key.y+key.height);
                    colorDrawable.draw(canvas);
                }else {
                    int[] drawableState = key.getCurrentDrawableState();
                    // setState picks the selector's look from the key's current drawable state,
                    // such as pressed, before it is drawn inside the key's bounds.
                    Drawable keyDrawable = context.getResources().getDrawable(R.drawable.selector_keyboard_key_bg);
                    keyDrawable.setState(drawableState);
                    keyDrawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                    keyDrawable.draw(canvas);
                }
            }
            if((key.label!=null)&&key.label.length()>0){
                Rect bounds=new Rect();
                Paint paint=new Paint();
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.px_58));
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                String label=key.label.toString();
                // For code 60 the drawn text is always "2" whatever the key's label, and the paint
                // keeps its default colour; other labels are drawn in black.
                if(key.codes[0]==60){
                    label="2";
                }else {
                    paint.setColor(Color.BLACK);
                }
                paint.setAntiAlias(true);
                paint.getTextBounds(label, 0, label.length(), bounds);
                // Centred horizontally on the key and lowered by half the text height to centre it
                // vertically; for a 100 by 80 key at (0, 0) with text 40 high, the baseline is at
                // (50, 60).
                canvas.drawText(label, key.x + key.width / 2, key.y + key.height / 2 + bounds.height() / 2, paint);
            }
        }
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        super.onKey(primaryCode, keyCodes);
        if(mEditText==null){
            return;
        }
        Editable editable=mEditText.getText();
        int start=mEditText.getSelectionStart();
        // Code 60 leaves the field unchanged.
        if (keyCodes[0] == 60) {
        } else if (keyCodes[0] == 58) {// 回退
            if (editable != null && editable.length() > 0) {
                // Deletes only when the cursor is past the start, removing the character just
                // before it; with the cursor at 3 in "1234" the result is "124".
                if (start > 0) {
                    editable.delete(start - 1, start);
                }
            }
        } else { // 输入文本
            // Any other code is treated as a character value, so a key with code 49 inserts "1" at
            // the cursor.
            editable.insert(start, Character.toString((char) primaryCode));
        }
    }

    @Override
    public void onPress(int primaryCode) {

    }


    public interface OnKeyPressListener{
        void getGoBtnPress();
    }
}
