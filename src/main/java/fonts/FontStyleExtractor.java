/*
 * Reads a count and an enabled flag from an untyped font object.
 */
package fonts;

public interface FontStyleExtractor {
    int getCount(Object font);

    boolean isEnabledFlag(Object font);
}
