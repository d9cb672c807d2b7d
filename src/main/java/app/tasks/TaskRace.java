/*
 * Joins two tasks into one result task through a single callback attached to both. That callback
 * receives the completion source, an atomic flag starting false and the token source.
 */
package app.tasks;

import comparators.RaceCallback;
import executors.CallbackExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import tasks.CancellationToken;
import tasks.Task2;
import tasks.TaskCompletionSource;
import tasks.TaskImpl;
import tokens.CancellationTokenSource;

public abstract class TaskRace {

    public static final CallbackExecutor EXECUTOR = new CallbackExecutor(2);

    public static TaskImpl raceTasks(Task2 task1, Task2 task2) {
        CancellationTokenSource tokenSource = new CancellationTokenSource(1);
        // The returned task belongs to this completion source, which is created with the source's
        // token.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource((CancellationToken) tokenSource.token);
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        RaceCallback raceCallback = new RaceCallback(taskCompletionSource, atomicBoolean, tokenSource, 10);

        CallbackExecutor executor = EXECUTOR;
        // The same callback instance is attached to both tasks, so they share the flag and the
        // completion source.
        task1.continueWith(executor, raceCallback);
        task2.continueWith(executor, raceCallback);

        return taskCompletionSource.task;
    }

}
