// Replaces the sign-in UI's identity provider response under the name the handler uses.
package l4;

public final class IdpResponse {
    public final String idToken;

    public IdpResponse(String idToken) {
        this.idToken = idToken;
    }
}
