/*
 * Empty marker-renderer type with no fields or behaviour.
 */
package cluster;

public class MarkerRenderer {
}
