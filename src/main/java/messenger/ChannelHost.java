/*
 * Empty host type for a message channel.
 */
package messenger;

public class ChannelHost {
}
