/*
 * Runnable that captures a dispatcher and one audio sink error, so the listener call can run
 * later; the test expects it to be delivered on the main looper.
 */
package renderer;

import widget.EventDispatcher;

public final class SinkErrorTask implements Runnable {
    private final EventDispatcher dispatcher;
    private final Exception error;

    public SinkErrorTask(final EventDispatcher dispatcher, final Exception error, final int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public void run() {
        // Runs on whichever thread executes the task; a null listener makes this call throw
        // NullPointerException.
        this.dispatcher.listener.onAudioSinkError(this.error);
    }
}
