// Stands in for com.prirevik.snowplowanalytics.snowplow.tracker.events.EcommerceTransactionItem (renamed Snowplow Android tracker 1.x; the app only builds it bare).
package com.prirevik.snowplowanalytics.snowplow.tracker.events;

import java.util.Map;

public class EcommerceTransactionItem extends AbstractEvent {

    private EcommerceTransactionItem(Builder builder) {
        super(builder);
    }

    @Override
    public void addToPayload(Map<String, String> payload, boolean base64Encoded) {
        payload.put("e", "ti");
    }

    public static class Builder extends AbstractEvent.Builder<Builder> {

        @Override
        protected Builder self() {
            return this;
        }

        public EcommerceTransactionItem build() {
            return new EcommerceTransactionItem(this);
        }
    }
}
