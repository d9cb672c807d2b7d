/*
 * Inflates rulebook_selector and keeps its two radio buttons as fields.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.viewbinding.ViewBinding
import com.regasoftware.fenvilin.R

/** The rulebook selector's views (layout rulebook_selector): one radio button a book. */
class RulebookSelectorBinding(
    private val root: View,
    val selectorRulebookRules: RadioButton,
    val selectorRulebookCompetition: RadioButton,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): RulebookSelectorBinding {
            // Inflated against parent without attaching, so layout params come from parent; the
            // view is then added only when attachToParent is true.
            val root = inflater.inflate(R.layout.rulebook_selector, parent, false)
            if (attachToParent) parent.addView(root)
            // The !! calls throw when either radio button id is missing.
            return RulebookSelectorBinding(root, root.findViewById<RadioButton>(R.id.selector_rulebook_rules)!!, root.findViewById<RadioButton>(R.id.selector_rulebook_competition)!!)
        }
    }
}
