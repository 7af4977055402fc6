package x7;

/** Thrown for a call on a player id that has no player. */
public class h_2 extends RuntimeException {
    public h_2(String message) {
        super(message);
    }
}
