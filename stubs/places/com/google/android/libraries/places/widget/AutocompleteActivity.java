// Stands in for com.google.android.libraries.places.widget.AutocompleteActivity of the Places SDK: no place search here, so it closes cancelled unless a test set a place.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.places.api.model.Place;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    private static Place nextResultForTest;

    /** For tests only: the next autocomplete screen returns this place instead of being cancelled. */
    public static synchronized void setNextResultForTest(Place place) {
        nextResultForTest = place;
    }

    private static synchronized Place takeNextResult() {
        Place place = nextResultForTest;
        nextResultForTest = null;
        return place;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Place place = takeNextResult();
        if (place != null) {
            setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
