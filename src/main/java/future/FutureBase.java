/*
 * Base for futures whose result sits in a volatile value field. Helper updates that field with an
 * atomic compare-and-set, so of several writers that expect the same old value only one succeeds.
 * complete then wakes any threads waiting on the future's monitor.
 */
package future;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class FutureBase {
    public static final Helper helper = new Helper();
    /**
     * Must stay volatile, non-final and named value, because AtomicReferenceFieldUpdater rejects a
     * field that is not volatile and looks it up by this exact name.
     */
    public volatile Object value;

    public static void complete(final FutureBase future) {
        // notifyAll requires holding the future's monitor, otherwise it throws
        // IllegalMonitorStateException.
        synchronized (future) {
            future.notifyAll();
        }
    }

    public static final class Helper {
        private static final AtomicReferenceFieldUpdater<FutureBase, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value");

        /**
         * Returns false and writes nothing when value is not the same reference as expect.
         */
        public boolean casValue(final FutureBase future, final Object expect, final Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }
}
