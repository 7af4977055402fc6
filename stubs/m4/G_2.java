// Replaces the sign-in service's verification token result under the name the handler uses.
package m4;

public final class G_2 {
    public final String token;

    public G_2(Object first, String token, Object third) {
        this.token = token;
    }
}
