// Stands in for com.prirevik.snowplowanalytics.snowplow.tracker.emitter.RequestCallback (renamed Snowplow Android tracker 1.x).
package com.prirevik.snowplowanalytics.snowplow.tracker.emitter;

public interface RequestCallback {

    void onSuccess(int successCount);

    void onFailure(int successCount, int failureCount);
}
