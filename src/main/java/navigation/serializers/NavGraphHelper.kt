package navigation.serializers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

object NavGraphHelper {

    val finalizeArgsType = SerializableNavType(1, isNullableAllowed = false)
    val photoMetadataType = SerializableNavType(2, isNullableAllowed = false)
    /**
     * 3 has no branch of its own in SerializableNavType; it reaches the else case, which handles
     * RenleTraFeatures.
     */
    val renleTraFeaturesType = SerializableNavType(3, isNullableAllowed = false)
    val featureHighlightType = SerializableNavType(0, isNullableAllowed = false)


    @Composable
    fun navHost(
        navHostController: NavHostController,
        startDestination: Any,
        modifier: Modifier,
        builder: NavGraphBuilder.() -> Unit
    )
    {
        NavHost(
            navHostController,
            startDestination,
            modifier,
            builder = builder
        )
    }

    fun NavHostController.navigateToGraph(
        mainActivityGraph: Any,
        restoreState: Boolean,
        saveState: Boolean,
    ) {
        this.navigate(mainActivityGraph) {
            // Pop up to the start destination of the graph to
            // avoid building up a large stack of destinations
            // on the back stack as users select items
            popUpTo(this@navigateToGraph.graph.findStartDestination().id) {
                // The right side is the function parameter, because a parameter takes precedence
                // over the receiver's property of the same name.
                this.saveState = saveState
            }
            // Avoid multiple copies of the same destination when
            // re-selecting the same item
            launchSingleTop = true
            // Restore state when re-selecting a previously selected item
            this@navigate.restoreState = restoreState
        }
    }
}
