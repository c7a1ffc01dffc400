/*
 * Holds per-field keyboard settings for KeyboardManager: the keyboard and head layout resources,
 * the neighbouring views, and a head view built at construction. The constructor inflates the head
 * without a parent and, when a binding is returned, sets the click listener and both neighbours on
 * it. It then enables the previous and next buttons only for neighbours that are not null.
 */
package com.prirevik.fd.widget.keyboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class KeyboardModel {
    /**
     * Inflated once here, then moved between containers by KeyboardManager, which detaches it from
     * its old parent before each reuse.
     */
    public View head;
    public Context context;
    public int keyboardResId;
    public int headResId;
    public View previous;
    public View next;

    /**
     * @param keyboardResId 键盘XML资源文件
     * @param headResId     头部View的XML资源文件
     * @param previous      没有上一个就传null
     * @param next          没有下一个就传null
     * @param listener      EditText头部按钮事件监听
     */
    public KeyboardModel(Context context, int keyboardResId, int headResId, View previous, View next,
                         final OnHeadViewClickListener listener) {
        this.context = context;
        this.keyboardResId = keyboardResId;
        this.headResId = headResId;

        this.previous = previous;
        this.next = next;

        head = LayoutInflater.from(context).inflate(headResId, null);
        ViewDataBinding binding = DataBindingUtil.bind(head);
        if (binding != null) {
            binding.setVariable(BR.click, listener);
            binding.setVariable(BR.previous, previous);
            binding.setVariable(BR.next, next);
            // Applies the variables at once rather than on the next frame, so the head is complete
            // before it is first shown.
            binding.executePendingBindings();
        }
        // Set directly as well, so the buttons reflect the neighbours even when no binding was
        // returned.
        head.findViewById(R.id.iv_previous).setEnabled(this.previous != null);
        head.findViewById(R.id.iv_next).setEnabled(this.next != null);
    }

    public interface OnHeadViewClickListener {
        /**
         * @param headView     当前的头部View
         * @param nextView     当前页的下一个View,不存在为null
         * @param previousView 当前页的上一个View,不存在为null
         */
        public void onClick(View headView, View nextView, View previousView);
    }

}
