/*
 * Wraps a callback that takes a list of image URIs as a function object that passes the list
 * through unchanged.
 */
package com.fenvilin.android.ui.photo

import android.net.Uri

class SelectMultiplePhotosResult(
    private val onResult: (List<Uri>) -> Unit
) : (List<Uri>) -> Unit {
    override fun invoke(result: List<Uri>) {
        onResult(result)
    }
}
