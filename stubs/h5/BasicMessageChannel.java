// Plain stand-in of the Flutter host's message channel: a name on a messenger.
package h5;

import J5.BinaryMessenger;

public final class BasicMessageChannel {
    private final BinaryMessenger messenger;
    private final String name;

    /**
     * Unlike Flutter, the codec and the task queue are ignored here.
     */
    public BasicMessageChannel(BinaryMessenger messenger, String name, Object codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Registers the handler under this channel's name; null clears it. */
    public void setMessageHandler(MessageHandler handler) {
        messenger.setMessageHandler(name, handler);
    }
}
