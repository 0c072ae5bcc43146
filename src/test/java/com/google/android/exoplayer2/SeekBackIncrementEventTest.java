/*
 * Checks that SeekBackIncrementEvent, sent through a ListenerSet, calls onSeekBackIncrementChanged
 * on every listener with the increment stored in a player State.
 */
package com.google.android.exoplayer2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SeekBackIncrementEventTest {

    @Test
    public void listenersAreToldTheStatesSeekBackIncrement() {
        // The iteration-finished callback is a no-op; only the per-listener call matters here.
        ListenerSet<Player.Listener> listeners = new ListenerSet<>(Looper.getMainLooper(), Clock.DEFAULT, (listener, flags) -> {
        });
        List<Long> told = new ArrayList<>();
        // There are two listeners, so the result must list the value twice, once per listener.
        for (int i = 0; i < 2; i++) {
            listeners.add(new Player.Listener() {
                @Override
                public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
                    told.add(seekBackIncrementMs);
                }
            });
        }
        SimpleBasePlayer.State state = new SimpleBasePlayer.State.Builder().setSeekBackIncrementMs(15_000).build();
        listeners.sendEvent(Player.EVENT_SEEK_BACK_INCREMENT_CHANGED, new SeekBackIncrementEvent(state));
        // Idling the main looper delivers anything the set queued there before the check runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(15_000L, 15_000L), told);
    }
}
