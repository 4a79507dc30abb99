/*
 * Wraps the Throwable a future failed with, so it can be stored as the future's value.
 */
package future;

public final class Failure {
    public final Throwable exception;

    public Failure(final Throwable exception) {
        this.exception = exception;
    }
}
