// Replaces the sign-in service's OAuth provider under the name the handler uses.
package l4;

public final class Provider {
    /** The tenant, or null. */
    public String tenantId;

    public Provider(A.Builder builder) {
    }
}
