/*
 * Runnable that forwards a provider status change, with the provider name, status code and extras
 * Bundle, to a LocationListenerCompat. It delivers only if the transport still holds that same
 * listener at run time.
 */
package com.lorretec;

import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;
import androidx.core.location.LocationManagerCompat;

public final class StatusChangedNotifier implements Runnable {
    public final Bundle extras;
    public final LocationListenerCompat listener;
    public final String provider;
    public final int status;
    public final LocationManagerCompat.LocationListenerTransport transport;

    public StatusChangedNotifier(LocationManagerCompat.LocationListenerTransport locationListenerTransport, LocationListenerCompat locationListenerCompat, String str, int i, Bundle bundle) {
        this.transport = locationListenerTransport;
        this.listener = locationListenerCompat;
        this.provider = str;
        this.status = i;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        LocationManagerCompat.LocationListenerTransport locationListenerTransport = this.transport;
        LocationListenerCompat locationListenerCompat = this.listener;
        String str = this.provider;
        int i = this.status;
        Bundle bundle = this.extras;
        // The reference comparison means a status update queued for a listener that has since been
        // replaced or cleared is discarded, so a stale listener never receives it.
        if (locationListenerTransport.mListener == locationListenerCompat) {
            locationListenerCompat.onStatusChanged(str, i, bundle);
        }
    }
}
