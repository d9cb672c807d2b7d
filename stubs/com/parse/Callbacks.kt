// Stand-in for the Parse Android SDK's callback interfaces; callbacks run on the main thread.
package com.parse

interface ParseCallback1<E : Throwable> {
    fun done(e: E?)
}

interface ParseCallback2<T, E : Throwable> {
    fun done(t: T?, e: E?)
}

fun interface SaveCallback : ParseCallback1<ParseException> {
    override fun done(e: ParseException?)
}

fun interface ProgressCallback {
    fun done(percentDone: Int?)
}

interface FunctionCallback<T> : ParseCallback2<T, ParseException>

interface ConfigCallback : ParseCallback2<ParseConfig, ParseException>
