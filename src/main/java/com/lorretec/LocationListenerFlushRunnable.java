/*
 * Reports completion of a location flush on behalf of a LocationManagerCompat listener transport,
 * when run on an executor. It forwards the stored request code to onFlushComplete so the listener
 * can match it to its flush request.
 */
package com.lorretec;

import android.location.LocationListener;

import androidx.core.location.LocationListenerCompat;
import androidx.core.location.LocationManagerCompat;

public final class LocationListenerFlushRunnable implements Runnable {

    public final LocationManagerCompat.LocationListenerTransport transport;

    public final LocationListenerCompat listener;

    public final int flushRequestCode;

    public LocationListenerFlushRunnable(LocationManagerCompat.LocationListenerTransport locationListenerTransport, LocationListenerCompat locationListenerCompat, int i) {
        this.transport = locationListenerTransport;
        this.listener = locationListenerCompat;
        this.flushRequestCode = i;
    }

    @Override
    public final void run() {
        LocationManagerCompat.LocationListenerTransport locationListenerTransport = this.transport;
        LocationListener locationListener = this.listener;
        int i = this.flushRequestCode;
        // Identity check: if the transport's mListener was replaced after this task was queued,
        // the flush result is dropped.
        if (locationListenerTransport.mListener == locationListener) {
            locationListener.onFlushComplete(i);
        }
    }
}
