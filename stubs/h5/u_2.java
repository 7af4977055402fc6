// Plain stand-in of the Flutter host's message channel: a name on a messenger.
package h5;

import J5.f_2;

public final class u_2 {
    private final f_2 messenger;
    private final String name;

    public u_2(f_2 messenger, String name, Object codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Registers the handler under this channel's name; null clears it. */
    public void s(MessageHandler handler) {
        messenger.setMessageHandler(name, handler);
    }
}
