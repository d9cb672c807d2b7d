/*
 * Wraps a text callback so each received string is forwarded to it unchanged.
 */
package com.fenvilin.android.utils.autofill

internal class AutoFillNodeCallback(val callback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        callback.invoke(text)
    }
}
