/*
 * Runnable that hands a single Location to a LocationListenerCompat, on condition that the
 * transport still holds that same listener at run time.
 */
package com.lorretec;

import android.location.Location;
import android.location.LocationListener;

import androidx.core.location.LocationListenerCompat;
import androidx.core.location.LocationManagerCompat;

public final class LocationChangedNotifier implements Runnable {
    public final LocationListenerCompat listener;
    public final Location location;
    public final LocationManagerCompat.LocationListenerTransport transport;

    public LocationChangedNotifier(LocationManagerCompat.LocationListenerTransport locationListenerTransport, LocationListenerCompat locationListenerCompat, Location location) {
        this.transport = locationListenerTransport;
        this.listener = locationListenerCompat;
        this.location = location;
    }

    @Override
    public final void run() {
        LocationManagerCompat.LocationListenerTransport locationListenerTransport = this.transport;
        LocationListener locationListener = this.listener;
        Location location = this.location;
        // Compares references, not equality. A listener swapped or removed between posting and
        // running therefore never receives the update, and the location is silently discarded.
        if (locationListenerTransport.mListener == locationListener) {
            locationListener.onLocationChanged(location);
        }
    }
}
