// Replaces the encoding library's encoding exception under the name the handler uses.
package s4;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
