/*
 * Marker interface for the object a message handler answers through.
 */
package messenger;

public interface Reply {
}
