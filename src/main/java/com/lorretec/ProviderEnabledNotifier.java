/*
 * Runnable that tells a LocationListenerCompat that the named provider was enabled, provided the
 * transport still holds that listener when the task runs.
 */
package com.lorretec;

import androidx.core.location.LocationListenerCompat;
import androidx.core.location.LocationManagerCompat;

public final class ProviderEnabledNotifier implements Runnable {
    public final LocationListenerCompat listener;
    public final String provider;
    public final LocationManagerCompat.LocationListenerTransport transport;

    public ProviderEnabledNotifier(LocationManagerCompat.LocationListenerTransport locationListenerTransport, LocationListenerCompat locationListenerCompat, String str) {
        this.transport = locationListenerTransport;
        this.listener = locationListenerCompat;
        this.provider = str;
    }

    @Override
    public final void run() {
        LocationManagerCompat.LocationListenerTransport locationListenerTransport = this.transport;
        LocationListenerCompat locationListenerCompat = this.listener;
        String str = this.provider;
        // Reference check against the transport's current listener. Notifications posted before
        // the listener was replaced or cleared are dropped rather than delivered late.
        if (locationListenerTransport.mListener == locationListenerCompat) {
            locationListenerCompat.onProviderEnabled(str);
        }
    }
}
