package androidx.core.location;

import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorretec.GnssSatelliteRunnable;
import com.lorretec.GnssStartedNotifier;
import com.lorretec.GnssStoppedRunnable;
import com.lorretec.ListLocationChangedNotifier;
import com.lorretec.LocationChangedNotifier;
import com.lorretec.LocationListenerFlushRunnable;
import com.lorretec.ProviderEnabledNotifier;
import com.lorretec.StatusChangedNotifier;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for androidx.core's LocationManagerCompat, which keeps these transports private: only
 * the two transports, public. It replaces core's own class on the class path.
 */
public final class LocationManagerCompat {

    /** Forwards platform GNSS status events to a compat callback on its executor. */
    public static class PreRGnssStatusTransport extends GnssStatus.Callback {
        public final GnssStatusCompat.Callback mCallback;
        public volatile Executor mExecutor;

        public PreRGnssStatusTransport(GnssStatusCompat.Callback callback) {
            this.mCallback = callback;
        }

        public void register(Executor executor) {
            // Sets the executor without any check, so a second call simply replaces it. androidx's
            // register rejects a null executor and fails when one is already set.
            this.mExecutor = executor;
        }

        public void unregister() {
            this.mExecutor = null;
        }

        @Override
        public void onStarted() {
            Executor executor = this.mExecutor;
            if (executor != null) {
                executor.execute(new GnssStartedNotifier(this, executor));
            }
        }

        @Override
        public void onStopped() {
            Executor executor = this.mExecutor;
            if (executor != null) {
                executor.execute(new GnssStoppedRunnable(this, executor));
            }
        }

        @Override
        public void onSatelliteStatusChanged(@NonNull GnssStatus status) {
            Executor executor = this.mExecutor;
            if (executor != null) {
                executor.execute(new GnssSatelliteRunnable(this, executor, status));
            }
        }
    }

    /** Forwards platform location events to a compat listener on its executor. */
    public static class LocationListenerTransport implements LocationListener {
        public volatile LocationListenerCompat mListener;
        public final Executor mExecutor;

        public LocationListenerTransport(LocationListenerCompat listener, Executor executor) {
            this.mListener = listener;
            this.mExecutor = executor;
        }

        public void unregister() {
            this.mListener = null;
        }

        @Override
        public void onLocationChanged(@NonNull Location location) {
            LocationListenerCompat listener = this.mListener;
            if (listener != null) {
                this.mExecutor.execute(new LocationChangedNotifier(this, listener, location));
            }
        }

        @Override
        public void onLocationChanged(@NonNull List<Location> locations) {
            LocationListenerCompat listener = this.mListener;
            if (listener != null) {
                this.mExecutor.execute(new ListLocationChangedNotifier(this, listener, locations));
            }
        }

        @Override
        public void onFlushComplete(int requestCode) {
            LocationListenerCompat listener = this.mListener;
            if (listener != null) {
                this.mExecutor.execute(new LocationListenerFlushRunnable(this, listener, requestCode));
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            LocationListenerCompat listener = this.mListener;
            if (listener != null) {
                this.mExecutor.execute(new StatusChangedNotifier(this, listener, provider, status, extras));
            }
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
            LocationListenerCompat listener = this.mListener;
            if (listener != null) {
                this.mExecutor.execute(new ProviderEnabledNotifier(this, listener, provider));
            }
        }
    }
}
