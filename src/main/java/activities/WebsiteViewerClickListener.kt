package activities

import android.view.View
import com.fenvilin.android.activities.webview.RotatableWebsiteViewerActivity
import com.fenvilin.android.config.FenviLinUrl
import com.regasoftware.fenvilin.R
import databinding.RotatableWebsiteViewerBinding

/** The web viewer's buttons by [kind]: 0 is the contact button, which opens the FAQ and support page in the viewer. */
class WebsiteViewerClickListener(private val kind: Int, private val activity: RotatableWebsiteViewerActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> (activity.requireBinding() as RotatableWebsiteViewerBinding).webview.loadUrl(
                "https://" + activity.getString(R.string.fenvilinEndpoint) + FenviLinUrl.FAQ_AND_SUPPORT.pattern
            )
        }
    }
}
