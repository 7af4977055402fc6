// Replaces the sign-in service's OAuth provider builder under the name the handler uses.
package A;

public final class Builder {
}
