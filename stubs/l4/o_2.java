// Replaces the sign-in UI's identity provider response under the name the handler uses.
package l4;

public final class o_2 {
    /** The id token. */
    public final String a;

    public o_2(String idToken) {
        a = idToken;
    }
}
