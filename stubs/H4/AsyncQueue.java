// Replaces the database library's async queue under the name the handler uses: one thread, with delayed tasks.
package H4;

import app.vlc.channel.VlcPlayerHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AsyncQueue {
    /** The delayed tasks still pending. */
    public final List tasks = new ArrayList();
    private volatile Thread thread;
    private final ScheduledThreadPoolExecutor executor =
            new ScheduledThreadPoolExecutor(1, runnable -> thread = new Thread(runnable, "async-queue"));

    /** Runs work on the queue thread. */
    public Future<?> enqueue(Runnable work) {
        return executor.submit(work);
    }

    /**
     * Called on the queue thread: schedules task after delayMs. When due, it runs on the queue
     * thread only if it was not cancelled first.
     */
    public VlcPlayerHandler enqueueAfterDelay(TimerId timerId, long delayMs, Runnable task) {
        VlcPlayerHandler delayed = new VlcPlayerHandler(this, task);
        delayed.secondary = executor.schedule(() -> {
            if (delayed.secondary != null) {
                delayed.removeDelayedTask();
                task.run();
            }
        }, delayMs, TimeUnit.MILLISECONDS);
        tasks.add(delayed);
        return delayed;
    }

    /** Fails off the queue thread. */
    public void verifyIsCurrentThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Not on the async queue thread: " + Thread.currentThread().getName());
        }
    }
}
