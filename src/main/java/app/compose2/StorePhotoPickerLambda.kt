/*
 * Forwards photo-picker results to the view model as a list of URI strings. Case 0 takes a single
 * Uri, and any other case takes a list of Uris.
 */
package app.compose2

import android.net.Uri
import com.fenvilin.android.screens.store.details.StoreDetailsViewModel

class StorePhotoPickerLambda(
    val victimClass: StoreDetailsViewModel,
    val argCount: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        p1: Any?,
    ): Any? {
        when (argCount) {
            0 -> {
                // A null or non-Uri result returns without updating the view model.
                val uri = p1 as? Uri ?: return Unit
                val list = listOf(uri.toString())
                victimClass.onImageListUpdated(list)
            }

            else -> {
                val list = p1 as List<Uri>
                // An empty selection leaves the view model's image list untouched.
                if (list.isEmpty()) return Unit
                victimClass.onImageListUpdated(list.map { it.toString() })
            }
        }
        return Unit
    }
}
