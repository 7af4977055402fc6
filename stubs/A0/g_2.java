// Replaces the database library's scheduled backfill run under the name the handler uses.
package A0;

import app.vlc.channel.VlcPlayerHandler;

public final class g_2 implements Runnable {
    private final VlcPlayerHandler scheduler;

    /** kind 6, the one the handler makes: the index backfill. */
    public g_2(Object scheduler, int kind) {
        this.scheduler = (VlcPlayerHandler) scheduler;
    }

    /** Runs the backfill, then schedules itself again at the regular delay. */
    @Override
    public void run() {
        ((C4.d_2) scheduler.extra).step.run();
        scheduler.primary = ((H4.f_2) scheduler.secondary).b(H4.e.INDEX_BACKFILL, C4.d_2.regularDelay, this);
    }
}
