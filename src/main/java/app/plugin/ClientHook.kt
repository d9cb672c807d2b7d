/*
 * Functional interface that runs one hook against an HttpClient with a suspend-lambda handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.plugin

import io.ktor.client.HttpClient
import kotlin.coroutines.jvm.internal.SuspendLambda

fun interface ClientHook {
    fun run(client: HttpClient, handler: SuspendLambda)
}
