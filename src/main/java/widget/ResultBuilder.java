/*
 * Holds a mutable string that build returns as it is, or null if it was never set.
 */
package widget;

public final class ResultBuilder {
    public String value;

    public ResultBuilder(final int unused) {
    }

    public String build() {
        return this.value;
    }
}
