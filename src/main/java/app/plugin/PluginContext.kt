/*
 * Per-plugin context that holds the client and config and collects hook registrations in call
 * order; onClose starts from a fixed SerializerFactories instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.plugin

import app.community.SerializerFactories
import app.util.PluginKey
import io.ktor.client.HttpClient
import kotlin.coroutines.jvm.internal.SuspendLambda

class PluginContext(
    key: PluginKey,
    val client: HttpClient,
    val pluginConfig: Any,
) {

    val hooks: ArrayList<HookEntry> = arrayListOf()

    val onClose: SerializerFactories = SerializerFactories(7)

    fun addHook(
        hook: ClientHook,
        handler: SuspendLambda,
    ) {
        // Appends without checking for duplicates, so registering the same pair twice keeps both.
        hooks.add(HookEntry(hook, handler))
    }
}
