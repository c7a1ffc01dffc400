/*
 * Builds and configures the app's small dialogs: a login-failure alert, a transparent loading
 * spinner, a CVV hint card, cod hint cards, a titled notice with a capped height and a two-button
 * confirmation. Each factory inflates its own layout into a dialog, removes the title bar and
 * wires a close image or buttons that dismiss it. Most factories return the dialog unshown so the
 * caller decides when to show it. The login alert and the confirmation dialog show themselves, but
 * only while the host Activity is not finishing.
 */
package com.prirevik.fd.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.prirevik.common.util.SizeUtils;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.SingleDialog;

import java.util.Locale;

public class DialogUtil {
    /**
     * The context is cast to Activity, so a non-Activity context fails with ClassCastException.
     * The alert is shown only while that Activity is not finishing, so no window is added to an
     * Activity that is going away. Its single OK button just dismisses it.
     */
    public static void showFBLoginFailedDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(R.string.facebook_login_error)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss());
        if (!((Activity) context).isFinishing()) {
            builder.show();
        }
    }

    /**
     * Returns an unshown loading dialog that the back key can cancel but a touch outside cannot.
     * It has no title, no dimming behind it and a transparent window background, so only the
     * animated image is visible.
     */
    public static Dialog createFdloadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View vl = inflater.inflate(R.layout.dailog_loading_layout, null);
        final ImageView loadingImage = vl.findViewById(R.id.iv_loading);

        // The GIF is loaded each time the image view is attached to a window, which happens when
        // the dialog is shown, so a dialog that is never shown loads no image. Nothing is undone
        // on detach.
        loadingImage.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                PictureUtil.loadHighLocalGifImage(loadingImage.getContext(), R.drawable.gif_td_loading, loadingImage);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {

            }
        });

        dialog.setContentView(vl);
        // getWindow can return null, so all window styling is guarded.
        if (null != dialog.getWindow()) {
            dialog.getWindow().setDimAmount(0);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Below Lollipop the window width is fixed at 80dp and the height wraps the content.
            // On newer versions the layout's own size is kept.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                dialog.getWindow().setLayout(SizeUtils.dp2px(80), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        return dialog;
    }

    /**
     * Returns an unshown card that explains the card verification number. Its close image
     * dismisses it.
     */
    public static Dialog createCvvHintDlg(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final Dialog dialog = new Dialog(context);
        //去除Activity标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        View dialogView = inflater.inflate(R.layout.dialog_cvv_hint, null);
        //设置布局视图
        dialog.setContentView(dialogView);

        ImageView closeImg = (ImageView) dialogView.findViewById(R.id.cvv_close_img);
        TextView leftImgHint = (TextView) dialogView.findViewById(R.id.left_text);
        TextView rightImgHint = (TextView) dialogView.findViewById(R.id.right_text);
        // Both labels use the same format string, filled with 3 for the left example and 4 for the
        // right. Locale.US keeps the number in Western digits whatever the device locale is.
        String leftShowText = String.format(Locale.US, context.getString(R.string.app_payment_CVV_number), 3);
        String rightShowText = String.format(Locale.US, context.getString(R.string.app_payment_CVV_number), 4);
        leftImgHint.setText(leftShowText);
        rightImgHint.setText(rightShowText);
        closeImg.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    /**
     * Resolves the string resource and delegates to the String overload, so both overloads build
     * the same layout.
     */
    public static Dialog createCodHintDlg(Context context, int infoId) {
        return createCodHintDlg(context, context.getString(infoId));
    }

    /**
     * Puts the given text into the dialog_cod_hint layout, with a transparent window and a close
     * image that dismisses the dialog. The dialog is returned unshown.
     */
    public static Dialog createCodHintDlg(Context context, String hint) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final Dialog dialog = new Dialog(context);
        //去除Activity标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View dialogView = inflater.inflate(R.layout.dialog_cod_hint, null);
        //设置布局视图
        dialog.setContentView(dialogView);

        ImageView closeImg = (ImageView) dialogView.findViewById(R.id.cvv_close_img);
        TextView hintInfo = (TextView) dialogView.findViewById(R.id.titlecontent);
        hintInfo.setText(hint);
        closeImg.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    /**
     * Builds an unshown notice with an optional upper-cased title above scrollable content. title
     * must be non-null, because it is upper-cased even when showBigTitle hides it.
     */
    public static Dialog createCodHintDlgWithTitle(Context context, String title, String hint, boolean showBigTitle) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final Dialog dialog = new Dialog(context);
        //去除Activity标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View dialogView = inflater.inflate(R.layout.dialog_notice_with_title, null);
        //设置布局视图
        dialog.setContentView(dialogView);

        final ScrollView scrollView = (ScrollView) dialogView.findViewById(R.id.content_container);
        ImageView closeImg = (ImageView) dialogView.findViewById(R.id.cvv_close_img);
        TextView hintContent = (TextView) dialogView.findViewById(R.id.titlecontent);
        TextView hintTitle = (TextView) dialogView.findViewById(R.id.title);
        // The content area may take at most two thirds of the screen height. For a 1920 px screen
        // that is 2 * 1920 / 3 = 1280 px.
        final int maxHeight = 2 * CommonUtil.getScreenHeight(context) / 3;
        // Before each draw, content taller than the cap is clamped to it, and that draw is skipped
        // by returning false so the new height is laid out first. On the next pass the height no
        // longer exceeds the cap and drawing goes ahead. The listener stays registered for the
        // life of the view tree.
        scrollView.getViewTreeObserver().addOnPreDrawListener(() -> {
            if (scrollView.getMeasuredHeight() > maxHeight) {
                scrollView.getLayoutParams().height = maxHeight;
                scrollView.requestLayout();
                return false;
            }
            return true;
        });

        // toUpperCase without an argument uses the device's default locale.
        hintTitle.setText(title.toUpperCase());
        hintTitle.setVisibility(showBigTitle ? View.VISIBLE : View.GONE);
        hintContent.setText(hint);
        closeImg.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }


    /**
     * Shows a message with up to two buttons. An empty contentTxt hides the message, and an empty
     * cancelContent or sureContent hides that button together with the divider between the
     * buttons. cancelable controls both back-key and outside-touch cancelling.
     */
    public static Dialog showNormalNotitleDialog(Context context, String contentTxt, String cancelContent,
                                                 String sureContent, final boolean cancelable, final boolean callbackOnCancel,
                                                 final View.OnClickListener listener) {
        SingleDialog cartActionDialog = SingleDialog.getInstance(context);
        // The no-title feature is requested only when the window does not already have it.
        if (cartActionDialog.getWindow() != null && !cartActionDialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE)) {
            cartActionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cart_action, null, false);
        cartActionDialog.setContentView(view);
        cartActionDialog.setCanceledOnTouchOutside(cancelable);
        cartActionDialog.setCancelable(cancelable);
        final TextView msgTextView = view.findViewById(R.id.titlecontent);
        final TextView btnRightTxt = view.findViewById(R.id.sure);
        final TextView btnLeftTxt = view.findViewById(R.id.cancel);
        final View midLine = view.findViewById(R.id.mid_line);
        if (!TextUtils.isEmpty(contentTxt)) {
            msgTextView.setText(contentTxt);
        } else {
            msgTextView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cancelContent)) {
            btnLeftTxt.setText(cancelContent);
        } else {
            // Null left button. So hide this button
            btnLeftTxt.setVisibility(View.GONE);
            midLine.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(sureContent)) {
            btnRightTxt.setText(sureContent);
        } else {
            // Null right button. So hide this button
            btnRightTxt.setVisibility(View.GONE);
            midLine.setVisibility(View.GONE);
        }
        // callbackOnCancel decides which button reports to listener. When it is true, only the
        // left cancel button calls it; when it is false, only the right sure button does. Either
        // button then dismisses the dialog. For example, with false, tapping sure calls onClick
        // and then dismisses, while tapping cancel only dismisses. listener must be non-null for
        // whichever button is chosen.
        btnLeftTxt.setOnClickListener((v) -> {
            if (callbackOnCancel) {
                listener.onClick(v);
            }
            cartActionDialog.dismiss();
        });
        btnRightTxt.setOnClickListener((v) -> {
            if (!callbackOnCancel) {
                listener.onClick(v);
            }
            cartActionDialog.dismiss();
        });
        // The dialog is shown only for an Activity context that is not finishing; any other
        // context gets the dialog back unshown.
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                cartActionDialog.show();
            }
        }
        return cartActionDialog;
    }
}
