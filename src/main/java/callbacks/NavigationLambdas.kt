package callbacks

import androidx.navigation.NavController
import app.renletra.ui.ProFeatureListEvent

/** A screen's navigation events carried out on [navController]; kind 27 is the pro features list's. */
class NavigationLambdas(private val navController: NavController, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            27 -> navController.navigate((event as ProFeatureListEvent).args)
        }
    }
}
