package com.fenvilin.android.utils.ext

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows a toast which requires the main thread
 */
internal suspend fun toastOnMainThread(context: Context, message: String) {
    // Toast.show must run on the main thread, while callers may suspend on any dispatcher.
    withContext(Dispatchers.Main) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
