package rulebook

import androidx.recyclerview.widget.RecyclerView
import app.compose.helpers.MessengerBinderProxy
import app.rulebook.RulebookListAdapter
import app.rulebook.ui.RulebookListModel
import com.fenvilin.android.ui.rules.RulebookTab

/** Shows the list of the book the selector picks: the competition manual or the official rules. */
class RulebookSelectorListener(
    private val binding: MessengerBinderProxy,
    private val competitionAdapter: RulebookListAdapter,
    private val rulesAdapter: RulebookListModel,
) {
    fun onTabSelected(tab: RulebookTab) {
        val recyclerView = binding.recyclerView
        recyclerView.adapter = if (tab == RulebookTab.COMPETITION) competitionAdapter else rulesAdapter
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
