package com.adyen.threeds2.internal.ui.challenge;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.decoder.StringDecoder;

import com.adyen.threeds2.R;
import com.adyen.threeds2.internal.Constants;
import com.adyen.threeds2.internal.keyvalue.model.HtmlUiElement;
import com.adyen.threeds2.internal.ui.listener.HtmlChallengeListener;
import com.adyen.threeds2.internal.util.EncodingUtil;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;

/**
 * View that can visualize html challenges.
 */
public final class HtmlChallengeView extends ChallengeContainerView<HtmlUiElement, HtmlChallengeListener> {

    static final String DECODED_TEXT_33 = StringDecoder.decode(33);

    static final String DECODED_TEXT_34 = StringDecoder.decode(34);

    static final String DECODED_TEXT_35 = StringDecoder.decode(35);

    static final String DECODED_TEXT_36 = StringDecoder.decode(36);

    static final String DECODED_TEXT_37 = StringDecoder.decode(37);

    static final Charset charset = Constants.CHARSET;

    private final WebView webView;

    /**
     * Constructor for the Challenge View.
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     */
    public HtmlChallengeView(final Context context) {
        this(context, null);
    }

    /**
     * Constructor for the Challenge View.
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public HtmlChallengeView(final Context context, final AttributeSet attrs) {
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
    public HtmlChallengeView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        webView = (WebView) findViewById(R.id.webView_htmlChallengeContainer);

        final WebSettings settings = webView.getSettings();
        // JavaScript stays off, so challenge pages can only talk back through the requests
        // intercepted below.
        settings.setJavaScriptEnabled(false);

        webView.setWebViewClient(new ChallengeWebViewClient());
    }

    @Override
    protected int getChallengeContainerLayoutId() {
        return R.layout.a3ds2_view_challenge_html_container;
    }

    public void showChallengeHtml(final HtmlUiElement htmlContent) {
        loadHtml(htmlContent.getHtmlContent());
    }

    public void showChallengeResultHtml(final HtmlUiElement htmlPlaceholder) {
        loadHtml(htmlPlaceholder.getHtmlPlaceholder());
    }

    /**
     * Empty or null html is ignored and the previous page stays shown.
     */
    private void loadHtml(final String html) {
        if (!TextUtils.isEmpty(html)) {
            // The html is encoded before loading, and the data is then given to the WebView with
            // the shared charset.
            final String encodedHtml = EncodingUtil.getInstance().encode(html);
            webView.loadDataWithBaseURL(StringDecoder.decode(31), encodedHtml,
                    StringDecoder.decode(32), charset.toString(), null);
        }
    }

    /**
     * Intercepts every request from the page: one scheme is let through, one exact scheme, host
     * and path is routed to the listener, and every other request gets a local replacement page
     * instead of a network load.
     */
    private final class ChallengeWebViewClient extends WebViewClient {

        ChallengeWebViewClient() {
        }

        /**
         * Older WebView callback that passes a raw string; a URL that fails to parse gets a
         * replacement page instead of an exception.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
            try {
                return interceptUri(Uri.parse(url));
            } catch (final Exception e) {
                return createResponse(StringDecoder.decode(20) + url);
            }
        }

        /**
         * Newer callback that already passes a parsed Uri, so it needs no try block.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
            return interceptUri(request.getUrl());
        }

        /**
         * Returns a replacement response for the request, or null to let the WebView load it.
         */
        private WebResourceResponse interceptUri(final Uri uri) {
            // Only this scheme is left to the WebView; the match is case-sensitive, unlike the
            // checks below.
            if (StringDecoder.decode(21).equals(uri.getScheme())) {
                return null;
            }
            // kick-off to challenge listener
            if (StringDecoder.decode(22).equalsIgnoreCase(uri.getScheme())
                    && StringDecoder.decode(23).equalsIgnoreCase(uri.getHost())
                    && StringDecoder.decode(24).equalsIgnoreCase(uri.getPath())) {

                // The query is passed on only when a listener is set, but the replacement page is
                // returned either way.
                if (getChallengeListener() != null) {
                    getChallengeListener().onQueryReceived(uri.getQuery());
                }
                return createResponse(StringDecoder.decode(25));
            } else {
                return createResponse(StringDecoder.decode(26) + uri.toString());
            }
        }

        /**
         * Wraps the given text as an in-memory response, encoded with the same charset as the
         * loaded page.
         */
        private WebResourceResponse createResponse(final String html) {
            return new WebResourceResponse(StringDecoder.decode(27), charset.toString(),
                    new ByteArrayInputStream(html.getBytes(charset)));
        }
    }
}
