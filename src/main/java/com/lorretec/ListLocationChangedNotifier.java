/*
 * Runnable that delivers a batch of locations to a LocationListenerCompat when run.
 */
package com.lorretec;

import android.location.LocationListener;

import androidx.core.location.LocationListenerCompat;
import androidx.core.location.LocationManagerCompat;

import java.util.List;

public final class ListLocationChangedNotifier implements Runnable {
    public final LocationListenerCompat listener;
    public final List locations;
    public final LocationManagerCompat.LocationListenerTransport transport;

    public ListLocationChangedNotifier(LocationManagerCompat.LocationListenerTransport locationListenerTransport, LocationListenerCompat locationListenerCompat, List list) {
        this.transport = locationListenerTransport;
        this.listener = locationListenerCompat;
        this.locations = list;
    }

    @Override
    public final void run() {
        LocationManagerCompat.LocationListenerTransport locationListenerTransport = this.transport;
        LocationListener locationListener = this.listener;
        List list = this.locations;
        // Identity check against the transport's current listener. If the listener was replaced or
        // cleared after this task was posted, the batch is dropped instead of reaching the old
        // listener.
        if (locationListenerTransport.mListener == locationListener) {
            locationListener.onLocationChanged(list);
        }
    }
}
