// Stand-in for play-services-maps' LatLng (Google's own Maven repository only), which the Places SDK's
// Place.getLocation returns (see stubs/places/.../api/Places.java).
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
