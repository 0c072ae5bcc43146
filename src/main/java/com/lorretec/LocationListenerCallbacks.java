/*
 * Static no-op handlers for the provider-disabled, provider-enabled and status-changed location
 * callbacks. Each one accepts the listener and the callback's arguments and ignores them.
 */
package com.lorretec;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

public final class LocationListenerCallbacks {
    public static void onProviderDisabled(@NonNull LocationListenerCompat locationListenerCompat, String str) {
    }

    public static void onProviderEnabled(@NonNull LocationListenerCompat locationListenerCompat, String str) {
    }

    public static void onStatusChanged(@NonNull LocationListenerCompat locationListenerCompat, @Nullable String str, int i, Bundle bundle) {
    }
}
