/*
 * Hand-written view binding: inflate creates the layout, looks up each view by id once and keeps
 * them in fields, so callers use the fields instead of searching the tree.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.regasoftware.fenvilin.R

/** The web viewer's views (layout rotatable_website_viewer). */
class RotatableWebsiteViewerBinding(
    private val root: LinearLayout,
    val toolbarLayout: ToolbarLayoutBinding,
    val webview: WebView,
    val progress: ProgressBar,
    val noConnectionView: ComposeView,
    val pdgaJoinButton: Button,
) : ViewBinding {
    override fun getRoot(): View = root

    /** The included app bar (its toolbar). */
    class ToolbarLayoutBinding(private val root: FrameLayout, val toolbar: Toolbar) : ViewBinding {
        override fun getRoot(): View = root
    }

    companion object {
        fun inflate(inflater: LayoutInflater): RotatableWebsiteViewerBinding {
            // Inflated with no parent, so the XML's layout_ attributes on the root are dropped;
            // the cast throws if the root is not a LinearLayout.
            val root = inflater.inflate(R.layout.rotatable_website_viewer, null, false) as LinearLayout
            // requireViewById throws if an id is missing, so a layout without any of these views
            // fails here rather than later; the toolbar is looked up inside toolbar_layout.
            val toolbarLayout = root.requireViewById<FrameLayout>(R.id.toolbar_layout)
            return RotatableWebsiteViewerBinding(
                root,
                ToolbarLayoutBinding(toolbarLayout, toolbarLayout.requireViewById(R.id.toolbar)),
                root.requireViewById(R.id.webview),
                root.requireViewById(R.id.progress),
                root.requireViewById(R.id.no_connection_view),
                root.requireViewById(R.id.pdga_join_button),
            )
        }
    }
}
