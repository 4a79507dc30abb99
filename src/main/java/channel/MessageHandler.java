/*
 * Callback that receives a message buffer together with the Reply to answer it.
 */
package channel;

import java.nio.ByteBuffer;

import messenger.Reply;

public interface MessageHandler {
    void processBuffer(ByteBuffer buffer, Reply reply);
}
