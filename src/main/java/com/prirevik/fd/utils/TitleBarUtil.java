/*
 * Wraps an inflated title bar: the constructor looks up its child views by id once and sets
 * defaults, and each setter then changes the text, image, visibility or click listener of one
 * part. If the bar view is null the lookups are skipped and the fields stay null, so the setters
 * that check their view for null do nothing. Title text and title image are kept mutually
 * exclusive, and showing right text hides the right wrapper.
 */
package com.prirevik.fd.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirevik.fd.R;

public class TitleBarUtil {
    private View titleBar;
    private LinearLayout llLeftWrapper;

    private ImageView ivLeftImage;
    private TextView tvLeftText;

    private ImageView ivTitleImage;
    private TextView tvTitleText;
    private ImageButton ivLike;

    private FrameLayout flCountWrapper;
    private TextView tvCountText;

    private LinearLayout llRightWrapper;
    private TextView tvRightText;
    private ImageView ivRightImage;

    public TitleBarUtil(View view) {
        this.titleBar = view;
        initView();
    }

    /**
     * Defaults: the left icon shows the back drawable while left text, title image and title text
     * start hidden. Those four views are used without null checks, so a non-null bar must contain
     * them.
     */
    private void initView() {
        if (titleBar != null) {
            llLeftWrapper = (LinearLayout) titleBar.findViewById(R.id.ll_title_bar_left_wrapper);
            ivLeftImage = (ImageView) titleBar.findViewById(R.id.iv_title_bar_left_icon);
            tvLeftText = (TextView) titleBar.findViewById(R.id.tv_title_bar_left_text);

            tvRightText = (TextView) titleBar.findViewById(R.id.tv_title_bar_right_text);

            ivTitleImage = (ImageView) titleBar.findViewById(R.id.iv_title_bar_title);
            flCountWrapper = (FrameLayout) titleBar.findViewById(R.id.fl_title_bar_count);
            llRightWrapper = (LinearLayout) titleBar.findViewById(R.id.ll_title_bar_right_wrapper);
            tvCountText = (TextView) titleBar.findViewById(R.id.tv_title_bar_count);
            ivRightImage = (ImageView) titleBar.findViewById(R.id.iv_title_bar_right_icon);
            tvTitleText = (TextView) titleBar.findViewById(R.id.tv_title_bar_title);
            ivLike = (ImageButton) titleBar.findViewById(R.id.iv_title_bar_like);

            ivLeftImage.setImageResource(R.drawable.common_title_bar_back);
            tvLeftText.setVisibility(View.GONE);
            ivTitleImage.setVisibility(View.GONE);
            tvTitleText.setVisibility(View.GONE);
        }
    }

    public void setLeftImageVisibility(boolean visibility){
        if(ivLeftImage != null){
            ivLeftImage.setVisibility(visibility?View.VISIBLE:View.GONE);
        }
    }

    /**
     * A null resId hides the icon; a null listener leaves any earlier listener in place, unlike
     * setRightImage, which always replaces it.
     */
    public void setLeftImage(Integer resId, View.OnClickListener onClickListener) {
        if (ivLeftImage != null) {
            if (null != resId) {
                ivLeftImage.setImageResource(resId);
                ivLeftImage.setVisibility(View.VISIBLE);

                if (null != onClickListener) {
                    ivLeftImage.setOnClickListener(onClickListener);
                }
            } else {
                ivLeftImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any non-null text, even empty, shows the view; only null hides it.
     */
    public void setLeftText(String text) {
        if (tvLeftText != null) {
            if (null != text) {
                tvLeftText.setText(text);
                tvLeftText.setVisibility(View.VISIBLE);
            } else {
                tvLeftText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Attached to the wrapper rather than the icon, so taps anywhere in the left area trigger it;
     * a null listener is ignored.
     */
    public void setLeftClick(View.OnClickListener onClickListener) {
        if (null != onClickListener) {
            llLeftWrapper.setOnClickListener(onClickListener);
        }
    }

    /**
     * A null listener is passed through and replaces any earlier one; setCartClick behaves the
     * same way.
     */
    public void setFavoritesClick(View.OnClickListener onClickListener) {
        if (null != ivLike) {
            ivLike.setOnClickListener(onClickListener);
        }
    }

    public void setCartClick(View.OnClickListener onClickListener) {
        if (null != flCountWrapper) {
            flCountWrapper.setOnClickListener(onClickListener);
        }
    }

    /**
     * Non-empty text hides the right wrapper and shows the text with its listener; empty or null
     * text hides only the text and leaves the wrapper as it was. When the layout has no right text
     * view, the wrapper is shown instead.
     */
    public void setRightText(String rightText, View.OnClickListener onClickListener) {
        if (null != tvRightText) {
            if (TextUtils.isEmpty(rightText)) {
                tvRightText.setVisibility(View.GONE);
            } else {
                setRightVisibility(false);
                tvRightText.setVisibility(View.VISIBLE);
                tvRightText.setOnClickListener(onClickListener);
            }
        } else {
            setRightVisibility(true);
        }
    }

    /**
     * The Boolean is unboxed, so it must not be null; icon and text are toggled together.
     */
    public void setLeftVisibility(Boolean visibility) {
        if (ivLeftImage != null) {
            if (visibility) {
                ivLeftImage.setVisibility(View.VISIBLE);
            } else {
                ivLeftImage.setVisibility(View.GONE);
            }
        }

        if (tvLeftText != null) {
            if (visibility) {
                tvLeftText.setVisibility(View.VISIBLE);
            } else {
                tvLeftText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Showing the image calls setTitleText(null), which only hides the text, so the two setters do
     * not call each other back in a loop.
     */
    public void setTitleImageVisibility(Boolean isVisibility) {
        if (ivTitleImage != null) {
            if (isVisibility) {
                ivTitleImage.setVisibility(View.VISIBLE);
                setTitleText(null);
            } else {
                ivTitleImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Non-null text shows the text and hides the image through setTitleImageVisibility(false),
     * which does not call back here.
     */
    public void setTitleText(String text) {
        if (tvTitleText != null) {
            if (null != text) {
                tvTitleText.setText(text);
                tvTitleText.setVisibility(View.VISIBLE);
                setTitleImageVisibility(false);
            } else {
                tvTitleText.setVisibility(View.GONE);
            }
        }
    }


    public void setTitleTextOnclick(View.OnClickListener onClickListener) {
        if (null != tvTitleText && null != onClickListener) {
            tvTitleText.setOnClickListener(onClickListener);
        }
    }

    public void setRightImage(Integer resId, View.OnClickListener onClickListener) {
        if (ivRightImage != null) {
            if (null != resId) {
                ivRightImage.setImageResource(resId);
                ivRightImage.setVisibility(View.VISIBLE);
                ivRightImage.setOnClickListener(onClickListener);
            } else {
                ivRightImage.setVisibility(View.GONE);
            }
        }
    }

    public void setRightVisibility(boolean visible) {
        if (null != llRightWrapper) {
            if (visible) {
                llRightWrapper.setVisibility(View.VISIBLE);
            } else {
                llRightWrapper.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Null or empty text is ignored, leaving the previous count on screen rather than clearing it.
     */
    public void setCountText(String countText) {
        if (null != tvCountText && !TextUtils.isEmpty(countText)) {
            tvCountText.setText(countText);
        }
    }

    public void setTitleBarVisibility(Boolean visibility) {
        if (titleBar != null) {
            if (visibility) {
                titleBar.setVisibility(View.VISIBLE);
            } else {
                titleBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True only when the wrapper exists and is VISIBLE; INVISIBLE and GONE both give false.
     */
    public boolean getllRightWrapperVisibiy() {
        return null != llRightWrapper && llRightWrapper.getVisibility() == View.VISIBLE;
    }
}
