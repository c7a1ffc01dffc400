// Stands in for com.google.android.libraries.places.api.Places of the Places SDK.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private Places() {
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient() {
        };
    }
}
