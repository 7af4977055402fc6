// Replaces the database library's scheduled backfill run under the name the handler uses.
package A0;

import app.vlc.channel.VlcPlayerHandler;

public final class BackfillTask implements Runnable {
    private final VlcPlayerHandler scheduler;

    public BackfillTask(Object scheduler) {
        this.scheduler = (VlcPlayerHandler) scheduler;
    }

    /** Runs the backfill, then schedules itself again at the regular delay. */
    @Override
    public void run() {
        ((C4.IndexBackfiller) scheduler.extra).step.run();
        scheduler.primary = ((H4.AsyncQueue) scheduler.secondary).enqueueAfterDelay(H4.TimerId.INDEX_BACKFILL, C4.IndexBackfiller.regularDelay, this);
    }
}
