/*
 * Replaces the system soft keyboard for an EditText with an in-window number keyboard panel. bind
 * suppresses the system keyboard, stores the KeyboardModel in the EditText's tag and wraps its
 * focus listener. On focus gain the panel is looked up by id in the activity's decor view and, if
 * absent, created by bindKeyboard and appended at the bottom of the content view. It is then
 * shown, filled with the model's head view and given a new NumberKeyboard for the EditText. On
 * focus loss the panel is hidden, and every bound EditText in one activity reuses the same panel.
 */
package com.prirevik.fd.widget.keyboard;

import android.app.Activity;
import android.os.Build;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.prirevik.fd.R;

/**
 * 键盘控制类，管理键盘，必须调用bind方法绑定EditText
 */

public class KeyboardManager {

    /**
     * @param model 绑定到EditText的tag上，在键盘输入出获取
     */
    public static void bind(final Activity activity, final EditText editText, final int layout,
                            final KeyboardModel model, final NumberKeyboard.OnKeyPressListener onKeyPressListener) {

        // From Lollipop the field keeps its input type and only stops the system keyboard opening
        // on focus; older versions fall back to TYPE_NULL, which also blocks the soft keyboard,
        // then turn the cursor back on and disable long-click.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editText.setShowSoftInputOnFocus(false);
        } else {
            editText.setInputType(InputType.TYPE_NULL);
            editText.setCursorVisible(true);
            editText.setLongClickable(false);
        }

        // The same id is the tag key here and the view id of the panel root in bindKeyboard; the
        // model read in the focus listener comes from this tag.
        editText.setTag(R.id.keyboard_focus_first, model);
        // The existing listener is captured and called first from the new one, so binding keeps
        // prior focus handling; a listener set after bind replaces this wrapper.
        final View.OnFocusChangeListener originListener = editText.getOnFocusChangeListener();
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (originListener != null) {
                    originListener.onFocusChange(v, hasFocus);
                }

                // Looked up on each focus change rather than cached, so the panel created for the
                // first focused field is found again by later ones.
                final View root = activity.getWindow().getDecorView().findViewById(R.id.keyboard_focus_first);
                if (hasFocus) {
                    final View rootView = root == null ? bindKeyboard(activity) : root;
                    if (rootView == null) return;

                    if (rootView.getVisibility() != View.VISIBLE) {
                        rootView.setVisibility(View.VISIBLE);
                    }

                    final Object object = v.getTag(R.id.keyboard_focus_first);
                    if (object instanceof KeyboardModel) {
                        final View topContainerView = rootView.findViewById(R.id.fl_topcontainer);

                        if (topContainerView instanceof ViewGroup) {

                            ViewGroup topContainer = ((ViewGroup) topContainerView);
                            // Clearing first leaves the container holding only the head of the
                            // field now focused, not one left from a field focused earlier.
                            topContainer.removeAllViews();

                            // KeyboardModel's constructor always inflates head, so this branch
                            // runs only if head was set back to null; it inflates headResId into
                            // the emptied container and keeps its first child.
                            if (((KeyboardModel) object).head == null) {
                                ((KeyboardModel) object).head = ((ViewGroup) LayoutInflater.from(activity).
                                        inflate(((KeyboardModel) object).headResId, topContainer)).getChildAt(0);

                                // Wiring of the new head's buttons is deferred by 500 ms; previous
                                // and next are enabled only when the model has that neighbour, and
                                // done hides the whole panel.
                                topContainerView.postDelayed(() -> {

                                    topContainerView.findViewById(R.id.iv_previous).setEnabled(
                                            ((KeyboardModel) object).previous != null);

                                    topContainerView.findViewById(R.id.iv_next).setEnabled(
                                            ((KeyboardModel) object).next != null);


                                    topContainerView.findViewById(R.id.tv_done)
                                            .setOnClickListener((view) -> {
                                                rootView.setVisibility(View.GONE);
                                            });
                                }, 500);
                            } else {
                                // A View can have only one parent, so the cached head is detached
                                // from where it was last shown; adding it while still attached
                                // would throw an IllegalStateException.
                                if (((KeyboardModel) object).head.getParent() != null) {
                                    ((ViewGroup) ((KeyboardModel) object).head.getParent()).
                                            removeView(((KeyboardModel) object).head);
                                }
                                topContainer.addView(((KeyboardModel) object).head,
                                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT));
                            }
                        }

                        // A new NumberKeyboard is made on every focus gain, so keys edit the
                        // EditText passed to this bind call; setKeyboard also makes it the view's
                        // action listener.
                        ArachnidKeyboardView kv = ((ArachnidKeyboardView) rootView.findViewById(R.id.kv_keyboard));
                        kv.setKeyboard(new NumberKeyboard(activity, ((KeyboardModel) object).keyboardResId, editText,
                                onKeyPressListener));
                    }
                } else {
                    // Losing focus only hides an existing panel; it stays in the hierarchy for
                    // reuse.
                    if (root != null) {
                        root.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * The panel is inflated without a parent and given the marker id so later lookups find it. It
     * is then added to android.R.id.content at full width and wrap height, with bottom gravity.
     */
    private static View bindKeyboard(Activity activity) {
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View root = LayoutInflater.from(activity)
                .inflate(R.layout.keyboard_root_layout, null);
        root.setId(R.id.keyboard_focus_first);

        content.addView(root,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }
}
