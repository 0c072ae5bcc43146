/*
 * A task that delivers a GNSS started event for a pre-R GnssStatus transport by calling the
 * callback's onStarted when it runs.
 */
package com.lorretec;

import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

public final class GnssStartedNotifier implements Runnable {
    public final LocationManagerCompat.PreRGnssStatusTransport transport;
    /**
     * The executor captured at construction is compared by reference with transport.mExecutor at
     * run time, so a transport rebound to another executor gets no event from this task.
     */
    public final Executor executor;

    public GnssStartedNotifier(LocationManagerCompat.PreRGnssStatusTransport preRGnssStatusTransport, Executor executor) {
        this.transport = preRGnssStatusTransport;
        this.executor = executor;
    }

    @Override
    public final void run() {
        // Only notify if the transport is still bound to this executor
        if (this.transport.mExecutor == this.executor) {
            this.transport.mCallback.onStarted();
        }
    }
}
