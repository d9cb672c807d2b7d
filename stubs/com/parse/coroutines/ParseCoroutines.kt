// Stand-in for the Parse Android SDK's coroutine helpers: the blocking calls run on the IO
// dispatcher and resume the caller with the answer or the ParseException.
package com.parse.coroutines

import com.parse.ParseCloud
import com.parse.ParseObject
import com.parse.ParseQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> callCloudFunction(functionName: String, params: Map<String, Any?>): T =
    withContext(Dispatchers.IO) { ParseCloud.callFunction<T>(functionName, params) }

suspend fun <T : ParseObject> ParseQuery<T>.suspendFind(): List<T> = withContext(Dispatchers.IO) { find() }

suspend fun <T : ParseObject> T.suspendSave() {
    withContext(Dispatchers.IO) { save() }
}

suspend fun <T : ParseObject> T.suspendFetch(): T = withContext(Dispatchers.IO) { fetch<T>() }
