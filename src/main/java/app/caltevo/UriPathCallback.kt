/*
 * Passes the path of a given Uri to editor.setImagePath. Both mode values run identical code, and
 * a Uri whose path is null is ignored without any call.
 */
package app.caltevo

import kotlin.Function1
import android.net.Uri
import com.fenvilin.android.screens.discs.edit.CalteVoViewModel

class UriPathCallback(@JvmField val editor: CalteVoViewModel, @JvmField val mode: Int) : Function1<Uri, Unit> {
    override fun invoke(uri: Uri) {
        when (mode) {
            0 -> {
                uri.path?.let { path ->
                    editor.setImagePath(path)
                }
            }
            else -> {
                uri.path?.let { path ->
                    editor.setImagePath(path)
                }
            }
        }
    }
}
