/*
 * Listener event that passes the seek-back increment, in milliseconds, from the captured
 * SimpleBasePlayer.State to one Player.Listener.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class SeekBackIncrementEvent implements ListenerSet.Event {
    public final SimpleBasePlayer.State state;

    public SeekBackIncrementEvent(SimpleBasePlayer.State state) {
        this.state = state;
    }

    @Override
    public final void invoke(Object obj) {
        SimpleBasePlayer.State state = this.state;
        ((Player.Listener) obj).onSeekBackIncrementChanged(state.seekBackIncrementMs);
    }
}
