/*
 * Returns a new two-element IntArray, all zeros, on every call.
 */
package com.fenvilin.android.ui.utils

internal object ViewInteropNestedScrollConnectionTmpArray : () -> IntArray {
    override fun invoke(): IntArray {
        return IntArray(2)
    }
}
