/*
 * Renderer that holds the EventDispatcher through which it reports audio events to a listener.
 */
package renderer;

import widget.EventDispatcher;

public final class AudioRenderer {
    public final EventDispatcher eventDispatcher;

    public AudioRenderer(final EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
