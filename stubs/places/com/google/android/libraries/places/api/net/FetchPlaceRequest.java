// Stand-in for the Places SDK's place request (see stubs/places/.../api/Places.java): the place id. The
// app asks for the location only, which is what the stand-in's place holds, so the fields are not kept.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;
import java.util.List;

public final class FetchPlaceRequest {
    private final String placeId;

    private FetchPlaceRequest(String placeId) {
        this.placeId = placeId;
    }

    public static Builder builder(String placeId, List<Place.Field> placeFields) {
        return new Builder(placeId);
    }

    public String getPlaceId() {
        return placeId;
    }

    public static final class Builder {
        private final String placeId;

        Builder(String placeId) {
            this.placeId = placeId;
        }

        public FetchPlaceRequest build() {
            return new FetchPlaceRequest(placeId);
        }
    }
}
