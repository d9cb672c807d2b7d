/*
 * A two-option tab selector built from an inflated binding. Both the rules and competition buttons
 * route through selectTab, which checks the chosen button and reports it to the optional listener.
 * notifyListener reports again whichever button is currently checked.
 */
package com.fenvilin.android.ui.rules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import databinding.RulebookSelectorBinding
import rulebook.RulebookSelectorListener

class RulebookSelector(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, DEFAULT_TAB) {

    companion object {
        const val DEFAULT_TAB = 0
    }

    val binding: RulebookSelectorBinding =
        RulebookSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    var listener: RulebookSelectorListener? = null

    init {
        // listeners
        binding.selectorRulebookRules.setOnClickListener { selectTab(RulebookTab.RULES) }
        binding.selectorRulebookCompetition.setOnClickListener {
            selectTab(RulebookTab.COMPETITION)
        }
    }

    /**
     * Reports RULES when both buttons are checked, and nothing when neither is checked or no
     * listener is set.
     */
    fun notifyListener() {
        listener?.let {
            if (binding.selectorRulebookRules.isChecked) it.onTabSelected(RulebookTab.RULES)
            else if (binding.selectorRulebookCompetition.isChecked)
                it.onTabSelected(RulebookTab.COMPETITION)
        }
    }

    /**
     * The listener is called on every call, even when the tab was already checked.
     */
    fun selectTab(tab: RulebookTab) {
        when (tab) {
            RulebookTab.RULES -> {
                binding.selectorRulebookRules.isChecked = true
                listener?.onTabSelected(RulebookTab.RULES)
            }
            RulebookTab.COMPETITION -> {
                binding.selectorRulebookCompetition.isChecked = true
                listener?.onTabSelected(RulebookTab.COMPETITION)
            }
        }
    }
}
