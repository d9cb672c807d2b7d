/*
 * Forwards each tapped rulebook link to scrollToInternalLink with the binding, layout manager,
 * activity and NavController held since construction, so it can serve as a (String, RulebookTab)
 * -> Unit handler.
 */
package app.rulebook.ui

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import app.compose.helpers.MessengerBinderProxy
import com.fenvilin.android.ui.rules.RulebookTab
import androidx.navigation.NavController

class InternalLinkCallback(
    private val binding: MessengerBinderProxy,
    private val layoutManager: LinearLayoutManager,
    private val activity: Activity,
    private val navController: NavController,
) : (String, RulebookTab) -> Unit {
    override fun invoke(url: String, tab: RulebookTab) {
                    scrollToInternalLink(url, binding, layoutManager, activity, navController)
    }

}
