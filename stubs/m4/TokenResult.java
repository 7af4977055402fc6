// Replaces the sign-in service's verification token result under the name the handler uses.
package m4;

public final class TokenResult {
    public final String token;

    public TokenResult(Object first, String token, Object third) {
        this.token = token;
    }
}
