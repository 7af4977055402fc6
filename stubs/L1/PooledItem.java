// Replaces a pooled item under the name the handler uses.
package L1;

public class PooledItem {
}
