/*
 * Has the signature of an upload progress callback and writes a log entry on each call.
 */
package com.fenvilin.android.networking

import diagnostics.AppLoggers

suspend fun logUploadProgress(bytesSentTotal: Long, contentLength: Long) {
    AppLoggers.logger.log()
}
