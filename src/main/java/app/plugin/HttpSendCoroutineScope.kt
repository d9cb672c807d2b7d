package app.plugin

import app.http.HttpSendSender

/**
 * Coroutine scope that carries the [HttpSendSender] together with the given coroutine context.
 */
class HttpSendCoroutineScope(
    val httpSendSender: HttpSendSender,
    override val coroutineContext: Ii.g_2,
) : rk.A_2
