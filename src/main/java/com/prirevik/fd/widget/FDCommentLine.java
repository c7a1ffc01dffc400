/*
 * Shows a rating row made of a title, five flag images of which setPercent leaves at most one
 * visible, and three captions beneath. The constructor reads sizes and texts from the
 * FDCommentLine styled attributes, inflates the row layout and applies them to it. It then adds
 * the result so that it fills this LinearLayout.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirevik.common.util.Utils;
import com.prirevik.fd.R;

/**
 * FDCommentLine 带文字注释的商品评分等级
 */
public class FDCommentLine extends LinearLayout {

    private Context mContext;
    private TextView titleName;
    private float lineHeight;
    private float imageSize;
    private float titleSize;
    private float bottomTitleSize;
    private ImageView ivFlag1;
    private ImageView ivFlag2;
    private ImageView ivFlag3;
    private ImageView ivFlag4;
    private ImageView ivFlag5;
    private TextView bottomTvLeft;
    private TextView bottomTvCenter;
    private TextView bottomTvRight;

    private String title;
    private String leftStr;
    private String centerStr;
    private String rightStr;
    private View llCommentLine;


    /**
     * Only returned by getPercent; the flags keep their layout-defined visibility until setPercent
     * is first called.
     */
    private float percent = 5f;

    public float getPercent() {
        return percent;
    }

    /**
     * Expects a fraction in 0..1 and shows one flag per fifth: 0.65 falls in [0.6, 0.8) and shows
     * only the fourth. Values below 0.2, negatives included, show the first, while values above 1
     * or NaN hide all five.
     */
    public void setPercent(float percent) {
        this.percent = percent;

        ivFlag1.setVisibility(percent < 0.2 ? VISIBLE : GONE);
        ivFlag2.setVisibility(percent >= 0.2 && percent < 0.4 ? VISIBLE : GONE);
        ivFlag3.setVisibility(percent >= 0.4 && percent < 0.6 ? VISIBLE : GONE);
        ivFlag4.setVisibility(percent >= 0.6 && percent < 0.8 ? VISIBLE : GONE);
        ivFlag5.setVisibility(percent >= 0.8 && percent <= 1 ? VISIBLE : GONE);
    }

    public FDCommentLine(Context context) {
        this(context, null);
    }

    public FDCommentLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FDCommentLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        // The TypedArray is recycled once its values are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.FDCommentLine, defStyleAttr, 0);
        initValues(typedArray);
        typedArray.recycle();
        init();
    }


    /**
     * getDimension yields pixels, so the fallbacks 36, 39, 36 and 21 are raw pixel values; a
     * missing string attribute gives null.
     */
    private void initValues(TypedArray typedArray) {
        lineHeight = typedArray.getDimension(R.styleable.FDCommentLine_line_height,36f);
        titleSize = typedArray.getDimension(R.styleable.FDCommentLine_title_size,39f);
        bottomTitleSize = typedArray.getDimension(R.styleable.FDCommentLine_bottom_title_size,36f);
        imageSize = typedArray.getDimension(R.styleable.FDCommentLine_img_size,21f);

        title = typedArray.getString(R.styleable.FDCommentLine_title_name);

        leftStr = typedArray.getString(R.styleable.FDCommentLine_bottom_left);
        centerStr = typedArray.getString(R.styleable.FDCommentLine_bottom_center);
        rightStr = typedArray.getString(R.styleable.FDCommentLine_bottom_right);
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with no parent, so the layout's root parameters are discarded and replaced in
        // the final addView with MATCH_PARENT in both directions.
        View layout = inflater.inflate(R.layout.item_goods_star_line, null);

        ivFlag1 = (ImageView)layout.findViewById(R.id.iv_flag_1);
        ivFlag2 = (ImageView)layout.findViewById(R.id.iv_flag_2);
        ivFlag3 = (ImageView)layout.findViewById(R.id.iv_flag_3);
        ivFlag4 = (ImageView)layout.findViewById(R.id.iv_flag_4);
        ivFlag5 = (ImageView)layout.findViewById(R.id.iv_flag_5);
        bottomTvLeft = (TextView)layout.findViewById(R.id.ftv_left);
        bottomTvCenter = (TextView)layout.findViewById(R.id.ftv_center);
        bottomTvRight = (TextView)layout.findViewById(R.id.ftv_right);
        titleName = (TextView)layout.findViewById(R.id.ftv_title);
        llCommentLine = layout.findViewById(R.id.ll_comment_line);

        // A missing attribute leaves the text empty.
        titleName.setText(title);
        bottomTvLeft.setText(leftStr);
        bottomTvCenter.setText(centerStr);
        bottomTvRight.setText(rightStr);

        // Sizes are kept in pixels and converted with Utils.px2sp because setTextSize(float) reads
        // its argument as sp.
        titleName.setTextSize(Utils.px2sp(mContext,titleSize));
        bottomTvLeft.setTextSize(Utils.px2sp(mContext,bottomTitleSize));
        bottomTvCenter.setTextSize(Utils.px2sp(mContext,bottomTitleSize));
        bottomTvRight.setTextSize(Utils.px2sp(mContext,bottomTitleSize));

        // The cast requires ll_comment_line's parent in the row layout to be a LinearLayout, and
        // the height is truncated to whole pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llCommentLine.getLayoutParams();
        layoutParams.height = (int)lineHeight;
        llCommentLine.setLayoutParams(layoutParams);
        addView(layout,new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
    }

}
