package app.compose.helpers

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenvilin.android.ui.rules.RulebookSelector

/** The rules screen's views (layout fragment_rules): the list, the book selector and the search field. */
class MessengerBinderProxy(
    private val root: RelativeLayout,
    val recyclerView: RecyclerView,
    val rulebookSelector: RulebookSelector,
    val searchView: SearchView,
) : ViewBinding {
    override fun getRoot(): View = root
}
