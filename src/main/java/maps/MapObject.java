/*
 * Empty map object type with no state.
 */
package maps;

public class MapObject {
}
