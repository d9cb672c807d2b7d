/*
 * Immutable pairing of a ClientHook with its handler, the element type of PluginContext.hooks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.plugin

import kotlin.coroutines.jvm.internal.SuspendLambda

class HookEntry(
    val hook: ClientHook,
    val handler: SuspendLambda
)
