/*
 * Feeds each SearchView edit into updateSearchResults after trimming it and stripping diacritics.
 * The search adapter is read from adapterRef on every change.
 */
package app.rulebook.ui

import androidx.appcompat.widget.SearchView
import app.compose.helpers.MessengerBinderProxy
import app.rulebook.RulebookItemModel
import app.rulebook.RulebookListAdapter
import textutil.stripDiacritics
import kotlin.jvm.internal.Ref

class RulebookSearchListener(
    private val binding: MessengerBinderProxy,
    private val adapterRef: Ref.ObjectRef<RulebookItemModel>,
    private val listAdapter: RulebookListAdapter,
    private val callbacks: RulebookListModel,
) : SearchView.OnQueryTextListener {

    /**
     * Returning false leaves submit to SearchView's default handling. Results already update on
     * each change.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        // A null text becomes an empty query, which restores the browsing list.
        val query = (newText?.trim() ?: "").stripDiacritics()
        updateSearchResults(query, binding, adapterRef.element, listAdapter, callbacks)
        return true
    }
}
