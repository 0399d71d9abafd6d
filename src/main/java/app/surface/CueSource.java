/*
 * Carries a cue list to either a player listener or a session call. kind picks the path in invoke,
 * while run passes the cues to handleList the same way for every kind and ignores code.
 */
package app.surface;

import collect.ItemList;
import events.EventContext;
import events.EventListener;
import playback.PlayerListener;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

// Hands a cue list to a listener or to a session call; the behaviour is
// selected by a kind code.
public final class CueSource implements SessionTask, ListenerSet.Event<Object> {
    public final int kind;
    public final List cues;

    public CueSource(int kindCode, ItemList cuesIterable) {
        this.kind = kindCode;
        this.cues = cuesIterable;
    }

    /**
     * This constructor always sets kind 3, so invoke takes the default branch, which does nothing
     * beyond a null check on the listener.
     */
    public CueSource(EventContext unused, List cuesIterable) {
        this.kind = 3;
        this.cues = cuesIterable;
    }

    @Override
    public void invoke(Object player) {
        List cueList = this.cues;
        switch (kind) {
            case 2: ((PlayerListener) player).onCues(cueList); return;
            default: ((EventListener) player).getClass(); return;
        }
    }

    @Override
    public Object run(SessionImpl chain, ControllerInfo caller, int code) {
        switch (kind) {
            case 0: return chain.handleList(caller, cues);
            default: return chain.handleList(caller, cues);
        }
    }
}
