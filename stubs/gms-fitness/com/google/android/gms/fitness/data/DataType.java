// Stands in for com.google.android.gms.fitness.data.DataType of play-services-fitness.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

public final class DataType {

    /**
     * Each type is told apart only by identity and has no name, unlike the library's types.
     */
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType();
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = new DataType();

    private final List<Field> fields = Collections.singletonList(Field.FIELD_STEPS);

    private DataType() {
    }

    public List<Field> getFields() {
        return fields;
    }
}
