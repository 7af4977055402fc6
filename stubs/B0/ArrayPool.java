// Replaces the image library's byte-array pool under the name the handler uses; the stream here needs nothing of it.
package B0;

public final class ArrayPool {
}
