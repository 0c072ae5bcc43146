/*
 * Tells a pre-R GNSS status transport's callback that status updates have stopped, when run on an
 * executor.
 */
package com.lorretec;

import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

public final class GnssStoppedRunnable implements Runnable {

    public final LocationManagerCompat.PreRGnssStatusTransport transport;

    public final Executor executor;

    public GnssStoppedRunnable(LocationManagerCompat.PreRGnssStatusTransport preRGnssStatusTransport, Executor executor) {
        this.transport = preRGnssStatusTransport;
        this.executor = executor;
    }

    @Override
    public final void run() {
        LocationManagerCompat.PreRGnssStatusTransport preRGnssStatusTransport = this.transport;
        Executor executor = this.executor;
        // The callback fires only if the transport's mExecutor is still the same instance captured
        // at creation; otherwise the event is dropped.
        if (preRGnssStatusTransport.mExecutor == executor) {
            preRGnssStatusTransport.mCallback.onStopped();
        }
    }
}
