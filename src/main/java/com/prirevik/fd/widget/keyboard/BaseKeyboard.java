/*
 * Abstract Keyboard that is also its own KeyboardView.OnKeyboardActionListener, giving every
 * listener method an empty body so subclasses override only what they need. It adds two hooks for
 * a hosting view: drawSpecialKey, which ArachnidKeyboardView calls after its normal drawing, and a
 * stored OnKeyboardChangeCallback that a subclass can invoke to request a redraw of one key.
 */
package com.prirevik.fd.widget.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;

public abstract class BaseKeyboard extends Keyboard implements KeyboardView.OnKeyboardActionListener{
    /**
     * Set by ArachnidKeyboardView.setKeyboard; it stays null until the keyboard is attached to
     * such a view, so a subclass has to check it before calling.
     */
    protected OnKeyboardChangeCallback mOnKeyboardChangeCallback;

    public BaseKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    public BaseKeyboard(Context context, int xmlLayoutResId, int modeId, int width, int height) {
        super(context, xmlLayoutResId, modeId, width, height);
    }

    public BaseKeyboard(Context context, int layoutTemplateResId, CharSequence characters, int columns, int horizontalPadding) {
        super(context, layoutTemplateResId, characters, columns, horizontalPadding);
    }

    public BaseKeyboard(Context context, int xmlLayoutResId, int modeId) {
        super(context, xmlLayoutResId, modeId);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {

    }

    @Override
    public void onPress(int primaryCode) {

    }

    @Override
    public void onRelease(int primaryCode) {

    }

    @Override
    public void onText(CharSequence text) {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeUp() {

    }

    public void drawSpecialKey(Context context,Canvas canvas){

    }

    public void setOnKeyboardChangeCallback(OnKeyboardChangeCallback cb){
        mOnKeyboardChangeCallback=cb;
    }

    public interface OnKeyboardChangeCallback{
        /**
         * 触发onDraw()
         */
        void onKeyboardChange(int keyIndex);
    }
}
