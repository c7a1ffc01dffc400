// Stands in for com.prirevik.snowplowanalytics.snowplow.tracker.events.PageView (renamed Snowplow Android tracker 1.x).
package com.prirevik.snowplowanalytics.snowplow.tracker.events;

import java.util.Map;

/**
 * The library's page view can also carry a referrer in the "refr" field; this stub has no
 * referrer.
 */
public class PageView extends AbstractEvent {

    private final String pageUrl;
    private final String pageTitle;

    private PageView(Builder builder) {
        super(builder);
        if (builder.pageUrl == null || builder.pageUrl.isEmpty()) {
            throw new IllegalArgumentException("pageUrl cannot be empty");
        }
        pageUrl = builder.pageUrl;
        pageTitle = builder.pageTitle;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void addToPayload(Map<String, String> payload, boolean base64Encoded) {
        payload.put("e", "pv");
        payload.put("url", pageUrl);
        if (pageTitle != null) {
            payload.put("page", pageTitle);
        }
    }

    public static class Builder extends AbstractEvent.Builder<Builder> {
        private String pageUrl;
        private String pageTitle;

        @Override
        protected Builder self() {
            return this;
        }

        public Builder pageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
            return this;
        }

        public Builder pageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
            return this;
        }

        public PageView build() {
            return new PageView(this);
        }
    }
}
