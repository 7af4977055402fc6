// Plain stand-in of the Flutter engine's binary messenger: messages travel already decoded.
package J5;

import h5.MessageHandler;
import h5.Reply;
import java.util.HashMap;
import java.util.Map;

public final class BinaryMessenger {
    private final Map<String, MessageHandler> handlers = new HashMap<>();

    public void setMessageHandler(String channel, MessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Hands the message to the channel's handler; a channel with no handler replies null. */
    public void send(String channel, Object message, Reply reply) {
        MessageHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message, reply);
        }
    }
}
