package app.uri

import C4.m_2
import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import app.uri.b_2

/**
 * Keys a URI for caching. Only android.resource URIs also carry the night-mode bits; other schemes
 * key on the URI text alone.
 */
class ResourceUriKeyer : b_2<Uri> {
    override fun a(data: Uri, options: m_2): String {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Resource URIs can resolve differently in night mode, so the key includes the night-mode bits.
            data.toString() + '-' + (options.a.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } else {
            data.toString()
        }
    }
}
