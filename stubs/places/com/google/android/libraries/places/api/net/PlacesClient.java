// Stand-in for the Places SDK's client (see stubs/places/.../api/Places.java): predictions for the
// typed text and the place for an id, both answered from its own city table; the tasks complete at once.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PlacesClient {
    /** The cities it knows: name, country, latitude, longitude. A city's place id is its row. */
    public static final Object[][] CITIES = {
        {"Amsterdam", "Netherlands", 52.3676, 4.9041},
        {"Athens", "Greece", 37.9838, 23.7275},
        {"Auckland", "New Zealand", -36.8485, 174.7633},
        {"Berlin", "Germany", 52.5200, 13.4050},
        {"Buenos Aires", "Argentina", -34.6037, -58.3816},
        {"Cairo", "Egypt", 30.0444, 31.2357},
        {"Cape Town", "South Africa", -33.9249, 18.4241},
        {"Lisbon", "Portugal", 38.7223, -9.1393},
        {"London", "United Kingdom", 51.5072, -0.1276},
        {"Los Angeles", "United States", 34.0522, -118.2437},
        {"Madrid", "Spain", 40.4168, -3.7038},
        {"Mexico City", "Mexico", 19.4326, -99.1332},
        {"Montréal", "Canada", 45.5019, -73.5674},
        {"Mumbai", "India", 19.0760, 72.8777},
        {"München", "Germany", 48.1351, 11.5820},
        {"New York", "United States", 40.7128, -74.0060},
        {"Paris", "France", 48.8566, 2.3522},
        {"Reykjavík", "Iceland", 64.1466, -21.9426},
        {"Rome", "Italy", 41.9028, 12.4964},
        {"São Paulo", "Brazil", -23.5505, -46.6333},
        {"Seoul", "South Korea", 37.5665, 126.9780},
        {"Singapore", "Singapore", 1.3521, 103.8198},
        {"Sydney", "Australia", -33.8688, 151.2093},
        {"Tehran", "Iran", 35.6892, 51.3890},
        {"Tokyo", "Japan", 35.6762, 139.6503},
        {"Vienna", "Austria", 48.2082, 16.3738},
        {"Zürich", "Switzerland", 47.3769, 8.5417},
    };

    /** Cities whose name starts with the text first, then those with a word starting with it (accents and case ignored). */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = plain(request.getQuery()).trim();
        List<AutocompletePrediction> first = new ArrayList<>();
        List<AutocompletePrediction> later = new ArrayList<>();
        if (!query.isEmpty()) {
            for (int row = 0; row < CITIES.length; row++) {
                String name = plain((String) CITIES[row][0]);
                int at = name.startsWith(query) ? 0 : name.indexOf(" " + query) + 1;
                if (at == 0 && !name.startsWith(query)) {
                    continue;
                }
                AutocompletePrediction prediction = new AutocompletePrediction(String.valueOf(row),
                        (String) CITIES[row][0], (String) CITIES[row][1], at, query.length());
                (at == 0 ? first : later).add(prediction);
            }
        }
        first.addAll(later);
        return Tasks.forResult(new FindAutocompletePredictionsResponse(first));
    }

    /** The place of a prediction's id, with its location; an unknown id fails the task. */
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        int row;
        try {
            row = Integer.parseInt(request.getPlaceId());
        } catch (NumberFormatException e) {
            row = -1;
        }
        if (row < 0 || row >= CITIES.length) {
            return Tasks.forException(new IllegalArgumentException("NOT_FOUND: no place " + request.getPlaceId()));
        }
        LatLng location = new LatLng((Double) CITIES[row][2], (Double) CITIES[row][3]);
        return Tasks.forResult(new FetchPlaceResponse(new Place(location)));
    }

    /** Lower case without accents, so "zur" finds Zürich; the length stays that of the name. */
    private static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
