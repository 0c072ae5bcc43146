/*
 * Delivers one GNSS satellite-status update to a pre-R status transport's callback, wrapped as
 * GnssStatusCompat, when run on an executor. The executor captured at creation is compared with
 * the transport's current one first, so an update queued before that executor changed is dropped.
 */
package com.lorretec;

import android.location.GnssStatus;

import androidx.core.location.GnssStatusCompat;
import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

public final class GnssSatelliteRunnable implements Runnable {

    public final LocationManagerCompat.PreRGnssStatusTransport transport;

    public final Executor executor;

    public final GnssStatus gnssStatus;

    public GnssSatelliteRunnable(LocationManagerCompat.PreRGnssStatusTransport preRGnssStatusTransport, Executor executor, GnssStatus gnssStatus) {
        this.transport = preRGnssStatusTransport;
        this.executor = executor;
        this.gnssStatus = gnssStatus;
    }

    @Override
    public final void run() {
        LocationManagerCompat.PreRGnssStatusTransport preRGnssStatusTransport = this.transport;
        Executor executor = this.executor;
        GnssStatus gnssStatus = this.gnssStatus;
        // This is a reference comparison: only the exact executor instance captured when the task
        // was made lets the event through.
        if (preRGnssStatusTransport.mExecutor == executor) {
            preRGnssStatusTransport.mCallback.onSatelliteStatusChanged(GnssStatusCompat.wrap(gnssStatus));
        }
    }
}
