/*
 * Immutable predicate configuration identified by an int kind.
 */
package misc;

public final class FramePredicate {
    public final int kind;

    public FramePredicate(final int kind) {
        this.kind = kind;
    }
}
