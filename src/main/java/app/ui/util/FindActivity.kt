/*
 * Walks a Context's wrapper chain to find the Activity it wraps.
 */
package app.ui.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.findActivity(): Activity {
	var context = this
	while (context is ContextWrapper) {
		if (context is Activity) return context
		context = context.baseContext
	}
	// Reached once the chain ends at a non-ContextWrapper.
	throw IllegalStateException("Permissions should be called in the context of an Activity")
}
