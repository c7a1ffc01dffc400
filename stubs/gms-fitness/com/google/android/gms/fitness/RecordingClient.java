// Stands in for com.google.android.gms.fitness.RecordingClient of play-services-fitness.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RecordingClient {

    RecordingClient() {
    }

    /** Recording is accepted; no sensor data is collected here. */
    public Task<Void> subscribe(DataType dataType) {
        return Tasks.forResult(null);
    }
}
