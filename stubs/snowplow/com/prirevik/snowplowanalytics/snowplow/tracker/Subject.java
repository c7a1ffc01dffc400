// Stands in for com.prirevik.snowplowanalytics.snowplow.tracker.Subject (renamed Snowplow Android tracker 1.x).
package com.prirevik.snowplowanalytics.snowplow.tracker;

import java.util.HashMap;
import java.util.Map;

/** The user and device fields sent with every event. */
public class Subject {

    private final Map<String, String> standardPairs = new HashMap<>();

    private Subject() {
    }

    public synchronized void setUserId(String userId) {
        standardPairs.put("uid", userId);
    }

    public synchronized void setScreenResolution(int width, int height) {
        standardPairs.put("res", width + "x" + height);
    }

    public synchronized void setUseragent(String useragent) {
        standardPairs.put("ua", useragent);
    }

    public synchronized void setDomainUserId(String domainUserId) {
        standardPairs.put("duid", domainUserId);
    }

    public synchronized Map<String, String> getSubject() {
        return new HashMap<>(standardPairs);
    }

    public static class SubjectBuilder {

        /**
         * This stub's subject starts with no fields, while the library's subject fills default
         * fields such as the time zone and language when it is built.
         */
        public Subject build() {
            return new Subject();
        }
    }
}
