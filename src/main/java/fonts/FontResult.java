/*
 * Immutable font match result holding a numeric weight and an italic flag.
 */
package fonts;

public final class FontResult {
    public final int weight;
    public final boolean italic;

    public FontResult(final int weight, final boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
