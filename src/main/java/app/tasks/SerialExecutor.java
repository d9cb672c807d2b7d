/*
 * Links each enqueued runnable onto a tail task so it continues after the previous one, running on
 * the wrapped executor service. The lock guards the tail so concurrent enqueue calls link in one
 * order. Commands passed to execute skip the chain.
 */
package app.tasks;

import app.actions.TaskUtils;
import io.sentry.h2_2;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import tasks.TaskImpl;

public final class SerialExecutor implements Executor {

    public final Object lock = new Object();
    public final ExecutorService executor;
    /**
     * Starts as a task already holding a null result, so the first runnable has nothing to wait
     * on.
     */
    public TaskImpl tail = TaskUtils.taskForResult(null);

    public SerialExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    public TaskImpl enqueue(Runnable runnable) {
        synchronized (lock) {
            tail = tail.continueWith(executor, new h2_2(13, runnable));
            return tail;
        }
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
