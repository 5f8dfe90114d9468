// Stand-in for the Places SDK's place (see stubs/places/.../api/Places.java): its location (the one field the app asks for).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public enum Field { LOCATION }

    private final LatLng location;

    public Place(LatLng location) {
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }
}
