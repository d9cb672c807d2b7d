/*
 * Forwards a clicked link to openUrl, passing the URL together with the binding, layout manager,
 * activity and navigation controller captured when this handler was built.
 */
package com.fenvilin.android.screens.rules

import android.app.Activity
import androidx.navigation.d_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvilin.android.ui.rules.RulebookTab
import databinding.RulesBinding

class RulesAdapterClickHandler(
    private val binding: RulesBinding,
    private val layoutManager: LinearLayoutManager,
    private val activity: Activity,
    private val navController: d_2
) : Function2<String, RulebookTab, Unit> {
    /**
     * The rulebook tab argument is not passed on, so only the URL decides what openUrl shows.
     */
    override fun invoke(url: String, rulebook: RulebookTab) {
        openUrl(url, binding, layoutManager, activity, navController)
    }
}
