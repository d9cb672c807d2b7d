package sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.rulebook.RuleResultItem
import app.rulebook.RulebookViewHolder

/** A list of rulebook items for a RecyclerView: each item is drawn in its own layout and bound on show. */
open class ItemSection : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val entries = mutableListOf<RuleResultItem>()

    fun clear() = entries.clear()

    fun add(item: RuleResultItem) {
        entries.add(item)
    }

    override fun getItemCount(): Int = entries.size

    // Each position is its own view type, so a holder is only ever bound to the item it was made for.
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val item = entries[viewType]
        return RulebookViewHolder(item, LayoutInflater.from(parent.context).inflate(item.layoutRes!!, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = entries[position].bind(holder)
}
