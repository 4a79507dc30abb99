/*
 * Registry identified by an int kind, with no other state.
 */
package registry;

public final class CallbackRegistry {
    public final int kind;

    public CallbackRegistry(final int kind) {
        this.kind = kind;
    }
}
