// Stand-in for com.google.android.gms.location.FusedLocationProviderClient of play-services-location (which needs Google
// Play services on the device): the two calls the app makes, handed on to Android's LocationManager, so the location
// the device's providers report (on Robolectric, what ShadowLocationManager is given) is the one the app gets.
// Tasks come from the real play-services-tasks.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationManagerCompat;
import androidx.core.os.CancellationSignal;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The newest location any enabled provider last reported, or null when there is none (location off, no fix yet).
     * Fails with SecurityException when the app lacks the location permission.
     */
    @NonNull
    public Task<Location> getLastLocation() {
        try {
            Location newest = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            return Tasks.forResult(newest);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * A fresh location from the first enabled provider the priority allows: a recent enough fix at once, otherwise the
     * provider's next fix, or null when none comes in time or no allowed provider is enabled. Cancelling the token
     * cancels the request and the task. Fails with SecurityException when the app lacks the location permission.
     */
    @NonNull
    public Task<Location> getCurrentLocation(int priority, @Nullable CancellationToken cancellationToken) {
        String provider = providerFor(priority);
        if (cancellationToken != null && cancellationToken.isCancellationRequested()) {
            return Tasks.forCanceled();
        }
        if (provider == null) {
            return Tasks.forResult(null);
        }
        TaskCompletionSource<Location> result = cancellationToken == null
                ? new TaskCompletionSource<>()
                : new TaskCompletionSource<>(cancellationToken);
        CancellationSignal signal = new CancellationSignal();
        if (cancellationToken != null) {
            cancellationToken.onCanceledRequested(signal::cancel);
        }
        try {
            LocationManagerCompat.getCurrentLocation(locationManager, provider, signal, TaskExecutors.MAIN_THREAD,
                    result::trySetResult);
        } catch (SecurityException e) {
            result.trySetException(e);
        }
        return result.getTask();
    }

    @Nullable
    private String providerFor(int priority) {
        String[] providers;
        switch (priority) {
            case Priority.PRIORITY_HIGH_ACCURACY:
                providers = new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
                break;
            case Priority.PRIORITY_BALANCED_POWER_ACCURACY:
                providers = new String[] {LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER};
                break;
            case Priority.PRIORITY_LOW_POWER:
                providers = new String[] {LocationManager.NETWORK_PROVIDER};
                break;
            case Priority.PRIORITY_PASSIVE:
                providers = new String[] {LocationManager.PASSIVE_PROVIDER};
                break;
            default:
                throw new IllegalArgumentException("priority " + priority + " is not a Priority constant");
        }
        for (String provider : providers) {
            if (locationManager.isProviderEnabled(provider)) {
                return provider;
            }
        }
        return null;
    }
}
