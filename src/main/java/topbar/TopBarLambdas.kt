package topbar

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.fenvilin.android.R
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar

/**
 * A screen's top bar (kind 22: the pro features list's, titled Pro Tour; its back goes up the graph or
 * closes the activity).
 */
@OptIn(ExperimentalMaterial3Api::class)
class TopBarLambdas(
    private val transitionScope: SharedTransitionScope,
    private val activity: Activity?,
    private val navController: NavController,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        FenviLinTopAppBar(activity as Activity, navController, { Text(stringResource(R.string.PRO_TOUR)) }, scrollBehavior = scrollBehavior)
    }
}
