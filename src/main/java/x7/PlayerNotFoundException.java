package x7;

/** Thrown for a call on a player id that has no player. */
public class PlayerNotFoundException extends RuntimeException {
    /**
     * If thrown inside a channel call, onMessage replies with this message and the class name.
     */
    public PlayerNotFoundException(String message) {
        super(message);
    }
}
