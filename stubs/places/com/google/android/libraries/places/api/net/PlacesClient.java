// Stands in for com.google.android.libraries.places.api.net.PlacesClient of the Places SDK.
package com.google.android.libraries.places.api.net;

public interface PlacesClient {
}
