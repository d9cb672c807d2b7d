/*
 * Wraps one of four qualified Executor instances from the aggregator in a coroutine launcher, with
 * the integer kind choosing which one. Kind 0 picks Background, 1 Lightweight, 2 Blocking, and any
 * other value UiThread. The four shared companion instances fix kinds 0 to 3, so callers choose an
 * executor by choosing a field.
 */
package app.di.executors

import components.ComponentFactory
import components.Qualified
import concurrent.Background
import concurrent.Blocking
import concurrent.Lightweight
import concurrent.UiThread
import container.AggregatorHolder
import coroutines.CoroutineLauncher
import java.util.concurrent.Executor

public class ExecutorProvider(public val kind: Int) : ComponentFactory {
    public override fun create(aggregator: AggregatorHolder): Any? {
        if (kind == 0) {
            return CoroutineLauncher.fromExecutor(aggregator.get(Qualified(Background::class.java, Executor::class.java)) as Executor)
        } else if (kind == 1) {
            return CoroutineLauncher.fromExecutor(aggregator.get(Qualified(Lightweight::class.java, Executor::class.java)) as Executor)
        } else if (kind == 2) {
            return CoroutineLauncher.fromExecutor(aggregator.get(Qualified(Blocking::class.java, Executor::class.java)) as Executor)
        }
        // Any kind other than 0, 1 or 2, including negative values, lands here; for example
        // ExecutorProvider(7) also yields the UiThread launcher.
        return CoroutineLauncher.fromExecutor(aggregator.get(Qualified(UiThread::class.java, Executor::class.java)) as Executor)
    }

    public companion object {
        @JvmField
        public val firstExecutor: ExecutorProvider = ExecutorProvider(0)

        @JvmField
        public val secondExecutor: ExecutorProvider = ExecutorProvider(1)

        @JvmField
        public val thirdExecutor: ExecutorProvider = ExecutorProvider(2)

        @JvmField
        public val fourthExecutor: ExecutorProvider = ExecutorProvider(3)
    }
}
