/*
 * Hosts the settings UI in two composable functions. SettingsDestination resolves a
 * SettingsViewModel from the current ViewModelStoreOwner unless the passed one is kept. It turns
 * the view model's events channel into a stream handled by a remembered NavigationEventHandler,
 * and builds AppScaffold with an app-bar lambda and a SettingsDestinationBody lambda.
 * SettingsScreen takes the state plus eighteen callbacks, checks them against the bit sets changed
 * and changed1, and hands a SettingsScreenContent lambda to B0_2.a over the theme background. Both
 * functions finish by giving the scope from t() a recomposer object built from their arguments.
 */
package app.compose.screens

import android.app.Activity
import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.B0_2
import androidx.compose.material3.J_2
import androidx.compose.material3.S0_2
import app.animation.AnimatedVisibilityScope
import app.destinations.DestinationRecomposer
import app.di.compose.rememberDiScope
import app.di.viewmodel.resolveViewModel
import app.graphics.BackgroundShape
import app.lifecycle.HasDefaultViewModelProviderFactory
import app.lifecycle.compose.currentViewModelStoreOwner
import app.lifecycle.viewmodel.EmptyCreationExtras
import app.modifier.Modifier
import app.modifier.ModifierCompanion
import app.navigation.NavController
import androidx.compose.runtime.Composer
import app.runtime.EmptyRememberedValue
import app.runtime.RecomposeScope
import app.runtime.internal.composableLambda
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors
import app.ui.appbar.AppBarContent
import app.ui.scaffold.AppScaffold
import app.ui.screens.NavigationEventHandler
import com.fenvilin.android.screens.settings.SettingsDestinationBody
import com.fenvilin.android.screens.settings.SettingsViewModel
import com.fenvilin.android.utils.ObserveEvents

fun SettingsScreen(
    state: SettingsScreenState,
    onThemeClicked: () -> Unit,
    onUseMetricChanged: (Boolean) -> Unit,
    onUseImperialForHoleDistancesChanged: (Boolean) -> Unit,
    onAskToRateCourseChanged: (Boolean) -> Unit,
    onAskToUpdateConditionsChanged: (Boolean) -> Unit,
    onSayTeeOrderChanged: (Boolean) -> Unit,
    onSolraVelChanged: (Boolean) -> Unit,
    onSolraVelInfoButtonClicked: () -> Unit,
    onSolraVelBottomSheetDismissed: () -> Unit,
    onLoginClickedFromSolraVelBottomSheet: () -> Unit,
    onCreateAccountClickedFromSolraVelBottomSheet: () -> Unit,
    onFaqClicked: () -> Unit,
    onBushnellTellaRixClicked: () -> Unit,
    onStatsToggleChanged: (Boolean) -> Unit,
    onGarminWatchClicked: () -> Unit,
    onThemeSelected: (Long) -> Unit,
    onThemeSelectorDialogDismissed: () -> Unit,
    onDefaultToActivityModeChanged: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.d_2
    composerImpl.a0(-530714959)
    var dirty: Int
    // Each parameter owns a three-bit slot starting at bit 1, so state uses mask 6, onThemeClicked
    // 0x30, and so on. A slot the caller left at zero gets its upper bit (4, 32, …) when the check
    // returns true and its lower bit (2, 16, …) otherwise. state is checked with g, the callbacks
    // with i.
    if ((changed and 6) == 0) {
        dirty = changed or (if (composerImpl.g(state)) 4 else 2)
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onThemeClicked)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(onUseMetricChanged)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(onUseImperialForHoleDistancesChanged)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.i(onAskToRateCourseChanged)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.i(onAskToUpdateConditionsChanged)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.i(onSayTeeOrderChanged)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.i(onSolraVelChanged)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.i(onSolraVelInfoButtonClicked)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.i(onSolraVelBottomSheetDismissed)) 536870912 else 268435456)
    }
    // dirty1 does the same for the nine parameters carried by changed1, starting again at bits 1-2
    // with onLoginClickedFromSolraVelBottomSheet.
    var dirty1: Int
    if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composerImpl.i(onLoginClickedFromSolraVelBottomSheet)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.i(onCreateAccountClickedFromSolraVelBottomSheet)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composerImpl.i(onFaqClicked)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composerImpl.i(onBushnellTellaRixClicked)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.i(onStatsToggleChanged)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.i(onGarminWatchClicked)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.i(onThemeSelected)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.i(onThemeSelectorDialogDismissed)) 8388608 else 4194304)
    }
    // The last slot goes into a new val, dirty2, which is what the skip test reads.
    val dirty2 = if ((changed1 and 0x6000000) == 0) {
        dirty1 or (if (composerImpl.i(onDefaultToActivityModeChanged)) 67108864 else 33554432)
    } else {
        dirty1
    }
    // Skip when no argument changed and the composer allows skipping.
    if ((dirty and 0x12492493) == 306783378 && (dirty2 and 0x2492493) == 38347922 && composerImpl.B()) {
        // Worked case: with every slot marked unchanged, dirty is 2 | 16 | … | 268435456 =
        // 0x12492492 = 306783378, and dirty2 is 0x2492492 = 38347922. The masks add bit 0 and keep
        // only each slot's lower bit, so a single changed argument (upper bit only) or a set bit 0
        // sends control to the else branch.
        composerImpl.R()
    } else {
        val fillModifier: FillElement = androidx.compose.foundation.layout.t_2.b
        composerImpl.Y(1576339633)
        val colors = composerImpl.k(LocalThemeColors) as ThemeColors
        composerImpl.p(false)
        // The background from colors.background and BackgroundShape is applied to the fill
        // modifier. The content is a composableLambda keyed 1613146700 around
        // SettingsScreenContent, which takes the callbacks in its own order rather than
        // SettingsScreen's parameter order, so adding or moving one means matching that
        // constructor's positions.
        B0_2.a(
            androidx.compose.foundation.d_2.e(fillModifier, colors.background, BackgroundShape),
            null,
            0L,
            0L,
            0f,
            0f,
            null,
            composableLambda(
                1613146700,
                SettingsScreenContent(
                    state,
                    onThemeClicked,
                    onUseMetricChanged,
                    onUseImperialForHoleDistancesChanged,
                    onAskToRateCourseChanged,
                    onAskToUpdateConditionsChanged,
                    onStatsToggleChanged,
                    onSayTeeOrderChanged,
                    onDefaultToActivityModeChanged,
                    onSolraVelChanged,
                    onSolraVelInfoButtonClicked,
                    onBushnellTellaRixClicked,
                    onGarminWatchClicked,
                    onThemeSelected,
                    onThemeSelectorDialogDismissed,
                    onCreateAccountClickedFromSolraVelBottomSheet,
                    onLoginClickedFromSolraVelBottomSheet,
                    onSolraVelBottomSheetDismissed,
                    onFaqClicked,
                ),
                composerImpl,
            ),
            composerImpl,
            12582912,
            126,
        )
    }
    // Runs after both the skip and non-skip paths. The block gets every argument in parameter
    // order, with changed and changed1 as passed in rather than the dirty values.
    val scope: RecomposeScope? = composerImpl.t()
    if (scope != null) {
        scope.block = SettingsScreenRecomposer(
            state,
            onThemeClicked,
            onUseMetricChanged,
            onUseImperialForHoleDistancesChanged,
            onAskToRateCourseChanged,
            onAskToUpdateConditionsChanged,
            onSayTeeOrderChanged,
            onSolraVelChanged,
            onSolraVelInfoButtonClicked,
            onSolraVelBottomSheetDismissed,
            onLoginClickedFromSolraVelBottomSheet,
            onCreateAccountClickedFromSolraVelBottomSheet,
            onFaqClicked,
            onBushnellTellaRixClicked,
            onStatsToggleChanged,
            onGarminWatchClicked,
            onThemeSelected,
            onThemeSelectorDialogDismissed,
            onDefaultToActivityModeChanged,
            changed,
            changed1,
        )
    }
}

/**
 * Extension on androidx.compose.animation.q. The receiver fills the first slot (mask 6) and is
 * checked with g, while activity, navController and animatedVisibilityScope are checked with i.
 * modifier and viewModel have no composer check of their own.
 */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.animation.q.SettingsDestination(
    activity: Activity?,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier?,
    viewModel: SettingsViewModel?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.d_2
    composerImpl.a0(-1906585027)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.g(this)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(activity)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(navController)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(animatedVisibilityScope)) 2048 else 1024)
    }
    // Skip test: if the caller left the viewModel slot (0x30000) at zero, 0x16000 is ORed in,
    // otherwise 0x6000. So the modifier slot always counts as unchanged, and the viewModel slot
    // does whenever the caller gave it nothing. With changed = 0 and all four checks false, dirty
    // = 2|16|128|1024 = 0x492, ORing 0x16000 gives 0x16492, and ANDing 0x12493 yields 0x12492 =
    // 74898, which matches.
    val currentModifier: Modifier?
    val currentViewModel: SettingsViewModel?
    if ((0x12493 and (if ((0x30000 and changed) == 0) 0x16000 or dirty else dirty or 0x6000)) == 74898 &&
        composerImpl.B()
    ) {
        composerImpl.R()
        // On the skip path the passed modifier and viewModel are used as is, so both may be null
        // here.
        currentModifier = modifier
        currentViewModel = viewModel
    } else {
        composerImpl.T()
        // When bit 0 of changed is set and z() returns false, the passed values are kept as on the
        // skip path. Otherwise the view model is resolved, and the modifier becomes
        // ModifierCompanion whatever was passed.
        if ((changed and 1) != 0 && !composerImpl.z()) {
            composerImpl.R()
            currentModifier = modifier
            currentViewModel = viewModel
        } else {
            // Resolve the view model from the current ViewModelStoreOwner.
            composerImpl.Z(1890788296)
            // Without an owner, composition stops here with IllegalStateException before any
            // resolution.
            val owner = currentViewModelStoreOwner(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val diScope = rememberDiScope(owner, composerImpl)
            composerImpl.Z(1729797275)
            // Creation extras come from the owner when it implements
            // HasDefaultViewModelProviderFactory, and are EmptyCreationExtras otherwise.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyCreationExtras
            }
            // Resolution gets the class, the owner, the remembered DI scope and the extras. The
            // result is cast, so anything other than a SettingsViewModel throws
            // ClassCastException.
            val resolved = resolveViewModel(SettingsViewModel::class.java, owner, diScope, extras, composerImpl)
            composerImpl.p(false)
            composerImpl.p(false)
            currentViewModel = resolved as SettingsViewModel
            currentModifier = ModifierCompanion
        }
        composerImpl.q()
        // The !! throws NullPointerException when a null viewModel was kept on a non-resolving
        // path.
        val events = kotlinx.coroutines.flow.d_2.s(currentViewModel!!.events.channel)
        composerImpl.Y(1446382728)
        val navControllerChanged = composerImpl.i(navController)
        var remembered = composerImpl.L()
        // NavigationEventHandler is rebuilt only when i(navController) returns true or nothing is
        // stored yet, so events keep reaching the same handler while navController is unchanged.
        if (navControllerChanged || remembered === EmptyRememberedValue) {
            remembered = NavigationEventHandler(navController, 20)
            composerImpl.j0(remembered)
        }
        val onEvent = remembered as (Any?) -> Unit
        composerImpl.p(false)
        ObserveEvents(events, null, onEvent, composerImpl, 0)
        // The same scrollBehavior goes both to the app bar lambda and, through its
        // nestedScrollConnection, into the scaffold's modifier. currentModifier!! throws if a null
        // modifier was kept.
        val scrollBehavior = S0_2.b(composerImpl)
        AppScaffold(
            androidx.compose.ui.input.nestedscroll.b_2.a(
                currentModifier!!,
                scrollBehavior.nestedScrollConnection as J_2,
                null,
            ),
            composableLambda(
                1328782029,
                AppBarContent(this, activity, navController, animatedVisibilityScope, scrollBehavior, 16),
                composerImpl,
            ),
            null,
            null,
            composableLambda(
                -655306733,
                SettingsDestinationBody(currentViewModel, activity, navController, 1),
                composerImpl,
            ),
            composerImpl,
            24624,
            12,
        )
    }
    // The recomposer holds currentModifier and currentViewModel, which are the resolved values
    // whenever resolution ran, together with changed as passed in.
    val scope: RecomposeScope? = composerImpl.t()
    if (scope != null) {
        scope.block = DestinationRecomposer(
            this,
            activity,
            navController,
            animatedVisibilityScope,
            currentModifier,
            currentViewModel,
            changed,
            13,
        )
    }
}
