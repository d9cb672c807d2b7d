/*
 * Passes the URI given at construction to the callback only when the boolean outcome is true; a
 * false outcome is ignored.
 */
package com.fenvilin.android.ui.photo

import android.net.Uri

class TakePhotoLauncherResult(
    private val onResult: (Uri) -> Unit,
    private val uri: Uri
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            onResult(uri)
        }
    }
}
