package x7;

import java.util.List;

/** The create message: a media message with the player's VLC options. */
public final class CreateMessage extends MediaMessage {
    /**
     * Kept as the sender's list; nothing here copies or checks it.
     */
    public List<String> options;
}
