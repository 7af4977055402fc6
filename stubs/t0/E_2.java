// Replaces the media library's search helper under the name the handler uses.
package t0;

public final class E_2 {
    /** The index of the first element above value (or equal, when inclusive); the length when none. */
    public static int b(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (!inclusive && array[mid] == value)) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }
}
