// Stand-in for com.google.android.gms.location.Priority of play-services-location (which needs Google Play services on
// the device): the accuracy/power levels a location request names, with the library's values.
package com.google.android.gms.location;

public final class Priority {
    /** The most accurate location available: satellite positioning first. */
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    /** Block-level accuracy, trading accuracy for power: the network provider first. */
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    /** City-level accuracy with little power: the network provider only. */
    public static final int PRIORITY_LOW_POWER = 104;
    /** No location of its own: only what other requests already computed. */
    public static final int PRIORITY_PASSIVE = 105;

    private Priority() {
    }
}
