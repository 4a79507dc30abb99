package media;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parsed tag frames keyed by frame id and kept in insertion order.
 */
public final class TagMetadata {
    public final Map<String, String> frames = new LinkedHashMap<>();
}
