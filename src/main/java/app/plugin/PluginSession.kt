/*
 * Closeable session that keeps a plugin's key, config and setup callback, and runs a replaceable
 * close action.
 */
package app.plugin

import app.callbacks.ActionCallback
import app.callbacks.ValueCallback
import app.community.SerializerFactories
import app.util.PluginKey
import java.io.Closeable

class PluginSession(
    val key: PluginKey,
    val config: Any,
    val setup: ValueCallback,
) : Closeable {
    /** Invoked when the session is closed. */
    var onClose: ActionCallback = SerializerFactories(7)

    override fun close() {
        // Runs whatever callback is assigned at close time, on every call.
        onClose.invoke()
    }
}
