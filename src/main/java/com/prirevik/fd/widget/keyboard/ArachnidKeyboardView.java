/*
 * Keyboard view that lets a BaseKeyboard handle its own key actions and paint over the default key
 * rendering. setKeyboard makes the keyboard the action listener when it implements that interface,
 * and registers this view as its change callback. onDraw then calls the keyboard's drawSpecialKey
 * after the standard drawing, and onKeyboardChange redraws one key by index.
 */
package com.prirevik.fd.widget.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.KeyEvent;

public class ArachnidKeyboardView extends KeyboardView implements BaseKeyboard.OnKeyboardChangeCallback {
    public ArachnidKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArachnidKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ArachnidKeyboardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        // Key press previews are turned off by every constructor.
        setPreviewEnabled(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Keyboard keyboard=getKeyboard();
        // Runs after super.onDraw so the keyboard's own painting lands on top of the standard
        // keys.
        if(keyboard instanceof BaseKeyboard){
            ((BaseKeyboard) keyboard).drawSpecialKey(getContext(),canvas);
        }
    }

    @Override
    public void setKeyboard(Keyboard keyboard) {
        super.setKeyboard(keyboard);
        if(keyboard instanceof OnKeyboardActionListener){
            setOnKeyboardActionListener((OnKeyboardActionListener) keyboard);
        }
        if(keyboard instanceof BaseKeyboard){
            ((BaseKeyboard) keyboard).setOnKeyboardChangeCallback(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onKeyboardChange(int index) {
        invalidateKey(index);
    }
}
