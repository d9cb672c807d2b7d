/*
 * Adapts a pair of callbacks into a two-argument function whose behaviour depends on an integer
 * variant. Most variants treat the first argument as a Composer and hand both callbacks to a
 * composable that draws two actions. Variant 2 fires a callback directly from a selection, and
 * unlisted variants add one lazy-list item built from SheetItemContent with the same callbacks.
 */
package app.ui.sheets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags
import app.eventsearch.EventSearchItems
import app.prompts.PromptButtons
import app.ui.sheets.SheetItemContent
import com.fenvilin.android.screens.intro.AccountButtons
import com.fenvilin.android.screens.more.FooterActions
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState.Selection
import com.fenvilin.android.utils.ext.BluetoothPermissions
import com.fenvilin.android.utils.ext.NotificationPermission

// Runs one of several two-action contents, chosen by [variant].
class SheetActionLambda(
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    val variant: Int
) :
    Function2<Any?, Any?, Unit> {

    /**
     * Takes an extra leading Int that is ignored and places variant before the callbacks, then
     * delegates to the primary constructor.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        unused: Int,
        variant: Int,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit
    ) : this(primaryAction, secondaryAction, variant)

    /**
     * Arguments are cast without checking the variant, so a first or second argument of the wrong
     * type for the chosen variant throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (variant) {
            // Each composable branch receives changed flags derived from 1 instead of flags
            // forwarded from a caller.
            0 ->
                EventSearchItems(
                    primaryAction,
                    secondaryAction,
                    first as Composer,
                    updateChangedFlags(1)
                )

            1 ->
                PromptButtons(
                    primaryAction,
                    secondaryAction,
                    first as Composer,
                    updateChangedFlags(1)
                )

            2 -> {
                // The second argument is cast to a non-null Selection, so null fails here instead
                // of being ignored. PRIMARY runs primaryAction and SECONDARY runs secondaryAction.
                when (second as Selection) {
                    Selection.PRIMARY -> primaryAction.invoke()
                    Selection.SECONDARY -> secondaryAction.invoke()
                }
            }

            3 -> {
                AccountButtons(
                    primaryAction,
                    secondaryAction,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            4 -> {
                NotificationPermission(
                    primaryAction,
                    secondaryAction,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            5 ->
                BluetoothPermissions(
                    primaryAction,
                    secondaryAction,
                    first as Composer,
                    updateChangedFlags(1)
                )

            6 -> {
                FooterActions(
                    primaryAction,
                    secondaryAction,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            else ->
                (first as LazyListScope).item(
                    content = composableLambdaInstance(
                        -937403223,
                        true,
                        SheetItemContent(primaryAction, secondaryAction, 4)
                    ) as @Composable LazyItemScope.() -> Unit
                )
        }
    }
}
