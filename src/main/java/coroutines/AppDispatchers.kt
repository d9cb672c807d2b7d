package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers that view models and repositories launch their work on. */
class AppDispatchers {
    val io: CoroutineDispatcher = Dispatchers.IO
    val main: CoroutineDispatcher = Dispatchers.Main
    // Its callers (the scorecard notes and event details view models) set LiveData values on it.
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
}
