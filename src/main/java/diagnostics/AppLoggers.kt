package diagnostics

import timber.log.Timber

/**
 * The app's two loggers. A call carries no message: it logs the place it was made from (class,
 * method and line) through Timber, at the level the call names; the error logger logs every call
 * as an error.
 */
object AppLoggers {
    val logger = AppLogger(errorsOnly = false)
    val errorLogger = AppLogger(errorsOnly = true)
}

class AppLogger(private val errorsOnly: Boolean) {
    fun log() = write(android.util.Log.DEBUG)

    fun info() = write(android.util.Log.INFO)

    fun warn() = write(android.util.Log.WARN)

    fun logError() = write(android.util.Log.ERROR)

    fun reportError() = write(android.util.Log.ERROR)

    private fun write(priority: Int) {
        val caller = Throwable().stackTrace.firstOrNull { it.className != AppLogger::class.java.name }
        Timber.log(if (errorsOnly) android.util.Log.ERROR else priority, "at %s", caller)
    }
}
