/*
 * Provides two composable bodies for the throws screen, and the case number picks which one runs.
 * Any case other than 0 takes padding values, observes the view model's state LiveData starting
 * from LoadingState, and passes that state to ScreenStateContent along with a remembered instance
 * of this class set to case 0. Case 0 receives a ThrowsScreenState and shows the throw list. It
 * wires sort, click and filter-visibility callbacks to the same view model.
 */
package app.miratro

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import app.compose.screenstate.ScreenStateContent
import app.discs.throwlist.ThrowListContent
import screen.state.LoadingState
import app.screen.state.ScreenState
import com.fenvilin.android.screens.discs.throwss.ThrowSortListener
import com.fenvilin.android.screens.discs.throwss.ThrowsViewModel

class ThrowsScreenLambda(
    val victimClass: ThrowsViewModel,
    val argCount: Int,
) : (Any?, Any?, Any?) -> Any? {

    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (argCount) {
            0 -> {
                // The three arguments arrive untyped, so they are cast here to the content state,
                // the composer and the change flags.
                val contentState = p1 as ThrowsScreenState
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val viewModel = victimClass

                // Each callback is remembered and only recreated when the view model changes.
                composer.startReplaceGroup(-542989616)
                val sortChanged = composer.changedInstance(viewModel)
                // Composer.Empty marks an empty slot, so the first composition always creates the
                // listener.
                var onSortSelected = composer.rememberedValue()
                if (sortChanged || onSortSelected === Composer.Empty) {
                    onSortSelected = ThrowSortListener(viewModel)
                    composer.updateRememberedValue(onSortSelected)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-542987146)
                val clickChanged = composer.changedInstance(viewModel)
                var onClick = composer.rememberedValue()
                if (clickChanged || onClick === Composer.Empty) {
                    // This group and the next each create a ThrowCallback for the same view model
                    // with case 0 or 1, and each keeps it in its own remembered slot.
                    onClick = ThrowCallback(viewModel, 0)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-542984358)
                val toggleChanged = composer.changedInstance(viewModel)
                var onToggleFilterVisibility = composer.rememberedValue()
                if (toggleChanged || onToggleFilterVisibility === Composer.Empty) {
                    onToggleFilterVisibility = ThrowCallback(viewModel, 1)
                    composer.updateRememberedValue(onToggleFilterVisibility)
                }
                composer.endReplaceGroup()

                // changed and 0xe keeps only the flag bits for the first parameter, the content
                // state, before they are passed on.
                ThrowListContent(
                    contentState,
                    onSortSelected as Function1<*, *>,
                    onClick as Function1<*, *>,
                    onToggleFilterVisibility as Function1<*, *>,
                    composer,
                    changed and 0xe,
                )
            }

            else -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                var dirty = changed
                // When the caller sent no change information for the padding, it is compared with
                // the last value: 4 means changed and 2 means unchanged.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // For example, changed 16 with unchanged padding gives dirty 18, and that skips
                // the group if the composer is skipping, while changed padding gives 20 and
                // recomposes.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = victimClass
                    // LoadingState is the value used before the LiveData emits anything.
                    val screenState = viewModel.stateLiveData.observeAsState(LoadingState, composer, 48)
                    val modifier = Modifier.padding(paddingValues)
                    val value: ScreenState = screenState.value
                    // The content lambda is remembered under a fixed key, so the same case-0
                    // instance is reused across recompositions.
                    ScreenStateContent(
                        value,
                        modifier,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        rememberComposableLambda(1242600778, true, ThrowsScreenLambda(viewModel, 0), composer),
                        composer,
                        0,
                        4092,
                    )
                }
            }
        }
        return Unit
    }
}
