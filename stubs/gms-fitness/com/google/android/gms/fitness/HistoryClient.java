// Stands in for com.google.android.gms.fitness.HistoryClient of play-services-fitness: no recorded steps unless a test sets them.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HistoryClient {

    private static Integer dailyStepsForTest;

    HistoryClient() {
    }

    /** For tests only: the day's step total that readDailyTotal reports (null: none recorded). */
    public static synchronized void setDailyStepsForTest(Integer steps) {
        dailyStepsForTest = steps;
    }

    public Task<DataSet> readDailyTotal(DataType dataType) {
        Integer steps;
        synchronized (HistoryClient.class) {
            steps = dailyStepsForTest;
        }
        return Tasks.forResult(steps == null ? DataSet.empty(dataType) : DataSet.ofSteps(dataType, steps));
    }

    /** One bucket per bucket span of the range, each with an empty set of the aggregate type. */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        List<Bucket> buckets = new ArrayList<>();
        long span = request.getBucketDurationMillis();
        if (span > 0) {
            for (long start = request.getStartTimeMillis(); start < request.getEndTimeMillis(); start += span) {
                buckets.add(new Bucket(Collections.singletonList(DataSet.empty(request.getAggregatedDataType()))));
            }
        }
        return Tasks.forResult(new DataReadResponse(buckets, Collections.<DataSet>emptyList()));
    }
}
