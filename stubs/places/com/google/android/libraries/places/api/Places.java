// Stand-in for the Places SDK (com.google.android.libraries.places:places), which is on Google's own
// Maven repository only, not on Maven Central: just the members the app calls (the location dialog's
// city search, MainViewModel.fetchSuggestions and PlaceSelectAction). Its client answers from a small
// city table of its own (PlacesClient.CITIES), without network. Compiled on the main path with the
// app's sources, since the app's classes call it (pom.xml: stubs/places as a source root).
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    /** Keeps the key; the table needs none, so any key is taken. */
    public static void initializeWithNewPlacesApiEnabled(Context context, String key) {
        apiKey = key;
    }

    public static PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient();
    }
}
