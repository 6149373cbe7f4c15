// Stand-in for com.google.android.gms.location.LocationServices of play-services-location (which needs Google Play
// services on the device): the entry point that hands out the fused location client.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
