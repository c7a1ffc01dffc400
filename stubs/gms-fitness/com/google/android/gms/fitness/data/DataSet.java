// Stands in for com.google.android.gms.fitness.data.DataSet of play-services-fitness.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {

    private final DataType dataType;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    private DataSet(DataType dataType) {
        this.dataType = dataType;
    }

    /** An empty set of the given type. */
    public static DataSet empty(DataType dataType) {
        return new DataSet(dataType);
    }

    /** A set of one point holding the step count. */
    public static DataSet ofSteps(DataType dataType, int steps) {
        DataSet set = new DataSet(dataType);
        DataPoint point = new DataPoint(dataType);
        point.setInt(Field.FIELD_STEPS, steps);
        set.dataPoints.add(point);
        return set;
    }

    public DataType getDataType() {
        return dataType;
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(dataPoints);
    }

    public boolean isEmpty() {
        return dataPoints.isEmpty();
    }
}
