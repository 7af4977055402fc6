// Replaces the sign-in UI's flow parameters under the name the handler uses.
package l4;

public abstract class FlowBase {
}
