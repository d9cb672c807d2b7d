/*
 * Draws one titled options section inside a lazy list item, choosing by variant among the
 * computed, accumulation and settings lists of a ScoringLayout. Each call either takes the early
 * composer branch or reads the title, obtains two click handlers and calls OptionsSection. The
 * handlers are read back from the composer and rebuilt only when a check on a callback they
 * capture returns true or the value read back is ComposerCompanion.Empty. The first callback feeds
 * both handlers, while the second and third each feed one.
 */
package app.events

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.d_2
import app.resources.ComposeUiHelpers
import app.ui.compose2.OptionsSection
import com.fenvilin.android.R
import functions.ComposableFunction3
import functions.ValueCallback
import helpers.PendingCallback
import kotlin.Unit
import runtime.Composer
import runtime.ComposerCompanion

/**
 * The three callbacks are never called here; they are only captured into handlers that
 * OptionsSection receives.
 */
class SectionListItems(
    val sections: ScoringLayout,
    val onFirstAction: ValueCallback<Any?>,
    val onSecondAction: ValueCallback<Any?>,
    val onThirdAction: ValueCallback<Any?>,
    val variant: Int
) : ComposableFunction3<LazyItemScope, Composer, Int, Unit> {

    /**
     * The low bits of intValue gate the early branch: with 18 (0x12), 18 and 0x11 gives 16, so B()
     * is consulted; with 17, the mask gives 17 and the section is always drawn.
     */
    override fun invoke(item: LazyItemScope, composer: Composer, intValue: Int) {
        when (variant) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((intValue and 0x11) == 16 && (composer as d_2).B()) {
                    // Only R is called on this path, so neither the title, the items nor the
                    // handlers are touched.
                    composer.R()
                } else {
                    // Variant 0 uses the computed title and item list, with handler variants 0 and
                    // 1.
                    val title = ComposeUiHelpers.getStringRes(composer, R.string.computed)
                    val items = sections.computedItems
                    val composerImpl = composer as d_2
                    composerImpl.Y(-589714055)
                    // onFirstAction is part of this check because the handler built below stores
                    // it as onSelected.
                    val firstChanged = composerImpl.g(onFirstAction)
                    val selectChanged = firstChanged or composerImpl.g(onSecondAction)
                    var selectHandler = composerImpl.L()
                    val empty = ComposerCompanion.Empty
                    // Reuse the remembered handler unless its callbacks changed
                    if (selectChanged || selectHandler === empty) {
                        // Handler variant 0 gives onFirstAction a wrapper around onSecondAction
                        // and the location id passed in.
                        selectHandler = LocationClickHandler(onFirstAction, onSecondAction, 0)
                        composerImpl.j0(selectHandler)
                    }
                    val onSelect = selectHandler as ValueCallback<Any?>
                    // The first callback is checked again for the second handler, since that
                    // handler also captures onFirstAction; the result is ORed with the check on
                    // onThirdAction.
                    val firstChangedAgain = PendingCallback.startNextGroupChanged(composerImpl, false, -589707490, onFirstAction)
                    val thirdChanged = firstChangedAgain or composerImpl.g(onThirdAction)
                    var thirdHandler = composerImpl.L()
                    if (thirdChanged || thirdHandler === empty) {
                        thirdHandler = LocationClickHandler(onFirstAction, onThirdAction, 1)
                        composerImpl.j0(thirdHandler)
                    }
                    val onThird = thirdHandler as ValueCallback<Any?>
                    // Y and this p(false) call surround all handler lookups, so OptionsSection
                    // runs only after both handlers are resolved.
                    composerImpl.p(false)
                    OptionsSection(title, items, onSelect, onThird, composerImpl, 0)
                }
            }
            // Variant 1 repeats the same steps for the accumulation title and items, pairing
            // handler variants 2 and 3.
            1 -> {
                if ((intValue and 0x11) == 16 && (composer as d_2).B()) {
                    composer.R()
                } else {
                    val title = ComposeUiHelpers.getStringRes(composer, R.string.accumulation)
                    val items = sections.accumulationItems
                    val composerImpl = composer as d_2
                    composerImpl.Y(-589692807)
                    val firstChanged = composerImpl.g(onFirstAction)
                    val selectChanged = firstChanged or composerImpl.g(onSecondAction)
                    var selectHandler = composerImpl.L()
                    val empty = ComposerCompanion.Empty
                    if (selectChanged || selectHandler === empty) {
                        selectHandler = LocationClickHandler(onFirstAction, onSecondAction, 2)
                        composerImpl.j0(selectHandler)
                    }
                    val onSelect = selectHandler as ValueCallback<Any?>
                    val firstChangedAgain = PendingCallback.startNextGroupChanged(composerImpl, false, -589686242, onFirstAction)
                    val thirdChanged = firstChangedAgain or composerImpl.g(onThirdAction)
                    var thirdHandler = composerImpl.L()
                    if (thirdChanged || thirdHandler === empty) {
                        thirdHandler = LocationClickHandler(onFirstAction, onThirdAction, 3)
                        composerImpl.j0(thirdHandler)
                    }
                    val onThird = thirdHandler as ValueCallback<Any?>
                    composerImpl.p(false)
                    OptionsSection(title, items, onSelect, onThird, composerImpl, 0)
                }
            }
            else -> {
                if ((intValue and 0x11) == 16 && (composer as d_2).B()) {
                    composer.R()
                } else {
                    val title = ComposeUiHelpers.getStringRes(composer, R.string.settings)
                    val items = sections.settingsItems
                    val composerImpl = composer as d_2
                    composerImpl.Y(-589671495)
                    val firstChanged = composerImpl.g(onFirstAction)
                    val selectChanged = firstChanged or composerImpl.g(onSecondAction)
                    var selectHandler = composerImpl.L()
                    val empty = ComposerCompanion.Empty
                    if (selectChanged || selectHandler === empty) {
                        selectHandler = LocationClickHandler(onFirstAction, onSecondAction, 4)
                        composerImpl.j0(selectHandler)
                    }
                    val onSelect = selectHandler as ValueCallback<Any?>
                    val firstChangedAgain = PendingCallback.startNextGroupChanged(composerImpl, false, -589664930, onFirstAction)
                    val thirdChanged = firstChangedAgain or composerImpl.g(onThirdAction)
                    var thirdHandler = composerImpl.L()
                    if (thirdChanged || thirdHandler === empty) {
                        thirdHandler = LocationClickHandler(onFirstAction, onThirdAction, 5)
                        composerImpl.j0(thirdHandler)
                    }
                    val onThird = thirdHandler as ValueCallback<Any?>
                    composerImpl.p(false)
                    OptionsSection(title, items, onSelect, onThird, composerImpl, 0)
                }
            }
        }
    }
}
