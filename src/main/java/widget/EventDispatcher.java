/*
 * Pairs a Handler with the SinkListener it should notify, so callers can post listener calls onto
 * that Handler's thread.
 */
package widget;

import android.os.Handler;

import sink.SinkListener;

public final class EventDispatcher {
    public final Handler handler;
    public final SinkListener listener;

    public EventDispatcher(final Handler handler, final SinkListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
