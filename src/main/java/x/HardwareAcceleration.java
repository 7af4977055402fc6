package x;

/** Hardware acceleration values: 1 automatic, 2 disabled, 3 decoding, 4 full. */
public final class HardwareAcceleration {
    /**
     * Returns 1..n in order; for n = 4 that is {1, 2, 3, 4}.
     */
    public static int[] values(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** 1 turns hardware decoding off, 2 and 3 turn it on, 0 leaves it to the engine. */
    public static int decodingMode(int value) {
        // Shifts down by one (2→1, 3→2, 4→3); 1 and any other value give 0.
        switch (value) {
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            default:
                return 0;
        }
    }
}
