/*
 * Wraps a Context so callers can look up string resources by id.
 */
package app.resources2

import android.content.Context

class ResourceStringProvider(val context: Context) {
    fun getStringResource(resourceId: Int): String {
        return context.getString(resourceId)
    }
}
