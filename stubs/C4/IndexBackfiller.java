// Plain stand-in of the database's index backfiller: the step its creator hands in, and its delays.
package C4;

public final class IndexBackfiller {
    /** The delay before the first backfill, in milliseconds. */
    public static long initialDelay = 15_000;
    /** The delay between backfills, in milliseconds. */
    public static long regularDelay = 60_000;
    public final Runnable step;

    public IndexBackfiller(Runnable step) {
        this.step = step;
    }
}
