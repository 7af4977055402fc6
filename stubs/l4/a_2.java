// Replaces the sign-in service's OAuth provider under the name the handler uses.
package l4;

public final class a_2 {
    /** The tenant, or null. */
    public String t;

    public a_2(A.e builder) {
    }
}
