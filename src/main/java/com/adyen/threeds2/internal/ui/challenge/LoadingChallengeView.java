package com.adyen.threeds2.internal.ui.challenge;

import android.content.Context;
import android.util.AttributeSet;

import com.adyen.threeds2.R;
import com.adyen.threeds2.internal.keyvalue.model.UiElement;
import com.adyen.threeds2.internal.ui.listener.ChallengeListener;

/**
 * Challenge screen with no input of its own; it only supplies the loading layout inside the shared
 * container.
 */
public class LoadingChallengeView extends ChallengeContainerView<UiElement, ChallengeListener> {

    /**
     * Constructor for the Challenge View.
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     */
    public LoadingChallengeView(final Context context) {
        this(context, null);
    }

    /**
     * Constructor for the Challenge View.
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public LoadingChallengeView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor for the Challenge View.
     *
     * @param context  The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     * @param defStyle The default style to apply to this view. If 0, no style will be applied (beyond what is included
     *                 in the theme). This may either be an attribute resource, whose value will be retrieved from the
     *                 current theme, or an explicit style resource.
     */
    public LoadingChallengeView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Layout inflated into the container's scroll view by the base constructor.
     */
    @Override
    protected int getChallengeContainerLayoutId() {
        return R.layout.a3ds2_view_challenge_loading;
    }
}
