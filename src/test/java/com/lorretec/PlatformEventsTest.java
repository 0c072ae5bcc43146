/*
 * Checks two things. First, platform location and GNSS callbacks must reach androidx compat
 * listeners only through an executor, and only while the listener or executor in force when an
 * event was posted is still current. Second, MenuProviderRemover must take its provider off a
 * MenuHostHelper on ON_DESTROY alone. Each transport gets queue::add as its executor, so posted
 * notifiers pile up and run only when runQueue is called. That gap lets a test swap the listener
 * or executor between posting and running, and see the event dropped.
 */
package com.lorretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.location.GnssStatusCompat;
import androidx.core.location.LocationListenerCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlatformEventsTest {
    // Holds what the transports post until the test runs it.
    private final List<Runnable> queue = new ArrayList<>();

    /**
     * Copies and clears the queue before running it, so a runnable that posts again lands in the
     * next batch instead of changing the list being iterated, which would throw
     * ConcurrentModificationException.
     */
    private void runQueue() {
        List<Runnable> queued = new ArrayList<>(this.queue);
        this.queue.clear();
        for (Runnable runnable : queued) {
            runnable.run();
        }
    }

    /**
     * Records every callback in arrival order, locations as objects and the rest as strings, so
     * one equals check covers both order and content.
     */
    static final class RecordingListener implements LocationListenerCompat {
        final List<Object> events = new ArrayList<>();

        @Override
        public void onLocationChanged(@NonNull Location location) {
            this.events.add(location);
        }

        @Override
        public void onLocationChanged(@NonNull List<Location> locations) {
            this.events.add(locations);
        }

        @Override
        public void onFlushComplete(int requestCode) {
            this.events.add("flush " + requestCode);
        }

        @Override
        public void onStatusChanged(@NonNull String provider, int status, Bundle extras) {
            this.events.add("status " + provider + " " + status);
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
            this.events.add("enabled " + provider);
        }
    }

    @Test
    public void locationEventsReachTheCurrentListenerOnly() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        RecordingListener listener = new RecordingListener();
        // The transport posts to queue::add, so nothing reaches the listener until runQueue.
        LocationManagerCompat.LocationListenerTransport transport = new LocationManagerCompat.LocationListenerTransport(listener, this.queue::add);
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, transport, Looper.getMainLooper());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        // simulateLocation reaches the transport through the main looper. Idling it runs that
        // delivery, yet the listener stays empty because the transport has only queued a notifier.
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listener.events.isEmpty());
        runQueue();
        assertEquals(1, listener.events.size());
        // Latitude 31.2 arrives unchanged, checked with a delta of 0.
        assertEquals(31.2, ((Location) listener.events.get(0)).getLatitude(), 0);

        listener.events.clear();
        List<Location> batch = Arrays.asList(fix, new Location(fix));
        // Calls the transport directly, as the platform would, to cover each callback kind. The
        // notifiers run in posting order.
        transport.onLocationChanged(batch);
        transport.onFlushComplete(7);
        transport.onStatusChanged("gps", 2, new Bundle());
        transport.onProviderEnabled("gps");
        runQueue();
        // The batch arrives as an equal list, and the other events keep their arguments: request
        // code 7, provider gps and status 2.
        assertEquals(Arrays.asList(batch, "flush 7", "status gps 2", "enabled gps"), listener.events);

        // A fix queued before a listener swap, or before unregister, is dropped.
        listener.events.clear();
        transport.onLocationChanged(fix);
        RecordingListener other = new RecordingListener();
        // The fix queued just before this still names listener. Swapping mListener before it runs
        // is expected to make neither listener hear it.
        transport.mListener = other;
        runQueue();
        transport.onLocationChanged(fix);
        // unregister nulls mListener after a second fix was queued for other, and that fix is
        // dropped too.
        transport.unregister();
        runQueue();
        assertTrue(listener.events.isEmpty());
        assertTrue(other.events.isEmpty());
    }

    @Test
    public void gnssEventsReachTheCallbackUnlessTheExecutorChanged() {
        List<String> events = new ArrayList<>();
        GnssStatusCompat.Callback callback = new GnssStatusCompat.Callback() {
            @Override
            public void onStarted() {
                events.add("started");
            }

            @Override
            public void onStopped() {
                events.add("stopped");
            }

            @Override
            public void onSatelliteStatusChanged(@NonNull GnssStatusCompat status) {
                events.add("satellites " + status.getSatelliteCount());
            }
        };
        // Until register gives it an executor, the transport has none and drops every event.
        LocationManagerCompat.PreRGnssStatusTransport transport = new LocationManagerCompat.PreRGnssStatusTransport(callback);
        transport.register(this.queue::add);
        // One GPS satellite with svid 5, so the callback sees a satellite count of 1.
        GnssStatus status = new GnssStatus.Builder()
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 5, 30f, 10f, 20f, true, true, true, false, 0f, false, 0f)
                .build();
        transport.onStarted();
        transport.onSatelliteStatusChanged(status);
        transport.onStopped();
        runQueue();
        // Started, satellite and stopped events arrive in the order they were posted.
        assertEquals(Arrays.asList("started", "satellites 1", "stopped"), events);

        events.clear();
        transport.onStarted();
        // Re-registering with a direct executor after onStarted was queued under queue::add is
        // expected to drop that queued event when it runs.
        transport.register(Runnable::run);
        runQueue();
        assertTrue(events.isEmpty());
    }

    @Test
    public void menuProviderIsRemovedOnDestroyOnly() {
        int[] created = {0};
        MenuProvider provider = new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                created[0]++;
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                return false;
            }
        };
        // The invalidate callback is a no-op. onCreateMenu is called with null menu and inflater,
        // which the provider ignores.
        MenuHostHelper helper = new MenuHostHelper(() -> {
        });
        helper.addMenuProvider(provider);
        MenuProviderRemover remover = new MenuProviderRemover(helper, provider);
        // ON_STOP leaves the provider in place, so the next onCreateMenu still reaches it once.
        remover.onStateChanged(null, Lifecycle.Event.ON_STOP);
        helper.onCreateMenu(null, null);
        assertEquals(1, created[0]);
        // ON_DESTROY removes the provider, so the count stays at 1.
        remover.onStateChanged(null, Lifecycle.Event.ON_DESTROY);
        helper.onCreateMenu(null, null);
        assertEquals(1, created[0]);
    }
}
