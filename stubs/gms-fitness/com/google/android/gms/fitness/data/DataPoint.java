// Stands in for com.google.android.gms.fitness.data.DataPoint of play-services-fitness.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;

public final class DataPoint {

    private final DataType dataType;
    private final Map<Field, Value> values = new HashMap<>();

    DataPoint(DataType dataType) {
        this.dataType = dataType;
    }

    public DataType getDataType() {
        return dataType;
    }

    public Value getValue(Field field) {
        Value value = values.get(field);
        if (value == null) {
            throw new IllegalStateException("Value not set for field " + field.getName());
        }
        return value;
    }

    void setInt(Field field, int value) {
        values.put(field, new Value(value));
    }
}
