package source;

import java.io.IOException;

import loader.Loader;

/**
 * Pairs a Loader with a separate fatal error field, giving two places where an IOException can be
 * recorded.
 */
public final class ChunkSource {
    public final Loader loader = new Loader();
    public IOException fatalError;
}
