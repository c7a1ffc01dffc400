// Stands in for com.google.android.gms.fitness.request.DataReadRequest of play-services-fitness.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public final class DataReadRequest {

    private final DataType aggregatedDataType;
    private final long bucketDurationMillis;
    private final long startTimeMillis;
    private final long endTimeMillis;

    private DataReadRequest(Builder builder) {
        aggregatedDataType = builder.aggregatedDataType;
        bucketDurationMillis = builder.bucketDurationMillis;
        startTimeMillis = builder.startTimeMillis;
        endTimeMillis = builder.endTimeMillis;
    }

    public DataType getAggregatedDataType() {
        return aggregatedDataType;
    }

    public long getBucketDurationMillis() {
        return bucketDurationMillis;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public long getEndTimeMillis() {
        return endTimeMillis;
    }

    public static final class Builder {
        private DataSource aggregatedSource;
        private DataType aggregatedDataType;
        private long bucketDurationMillis;
        private long startTimeMillis;
        private long endTimeMillis;

        public Builder aggregate(DataSource source, DataType outputType) {
            aggregatedSource = source;
            aggregatedDataType = outputType;
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            // A zero or negative duration is accepted here; the library rejects a duration that is
            // not positive.
            bucketDurationMillis = unit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startTimeMillis = unit.toMillis(start);
            endTimeMillis = unit.toMillis(end);
            return this;
        }

        public DataReadRequest build() {
            if (startTimeMillis <= 0 || endTimeMillis <= startTimeMillis) {
                throw new IllegalStateException("Invalid start/end time");
            }
            if (aggregatedDataType == null) {
                throw new IllegalStateException("Must add at least one data source");
            }
            return new DataReadRequest(this);
        }
    }
}
