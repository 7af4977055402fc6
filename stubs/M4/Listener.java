// Replaces the messaging library's listener under the name the handler uses.
package M4;

public interface Listener {
}
