/*
 * Supplies three lazy-list item bodies from one CreateCustomScorecardScreenState, chosen by the
 * index fixed at construction. They are the course name field, the hole-number selector card, and
 * the custom hole-count field shown through f_2.e. Each call casts o to LazyItemScope, o1 to
 * Composer and o2 to an Int, and may call R() instead of drawing. The last branch keeps a Ref, so
 * the custom field can be drawn by an AnimatedVisibilityLambda with index 0 even after the screen
 * state drops it.
 */
package app.lazycontent

import androidx.compose.animation.f_2
import androidx.compose.animation.k_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import app.compose.RefHelpers
import ui.textfield.FenviLinOutlinedTextFieldState as InputFieldState
import app.ui.form.FormComponents
import app.ui.screens.ComposeUtils
import app.util3.UiHelpers

class CustomScorecardLambda(
    val screenState: CreateCustomScorecardScreenState,
    val content: (Any?) -> Any?,
    val index: Int
) : (Any?, Any?, Any?) -> Any {

    /**
     * Returns Unit on every path; index 0 and 1 have their own cases, and 2 or any other value
     * takes the else branch.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        when (index) {
            0 -> {
                val lazyItemScope = o as LazyItemScope
                val composer = o1 as Composer
                val intValue = (o2 as Number).toInt()
                // R() runs only when bit 0x10 of o2 is set, bit 0x01 is clear and B() returns
                // true. For example, o2 = 16 gives 16, while 17 gives 17 and 0 gives 0. The
                // ComposerImpl cast is reached only when the bit test passes.
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.R()
                } else {
                    FormComponents.drawTextInputField(
                        screenState.courseNameTextField, content, null, null, null, null, null, null, null,
                        0, 0.0f, 0, false, null, false, null, null,
                        composer, 0, 0, 262140
                    )
                }
                return Unit
            }

            1 -> {
                val lazyItemScope = o as LazyItemScope
                val composer = o1 as Composer
                val intValue = (o2 as Number).toInt()
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.R()
                } else {
                    // The card gets a modifier from t_2.d with 1.0f, and content is passed to
                    // ClickableCard as the handler for the selector.
                    val modifier = t_2.d(Modifier, 1.0f)
                    UiHelpers.ClickableCard(
                        screenState.holeNumberSelecter, content, modifier, composer, 384, 0
                    )
                }
                return Unit
            }

            else -> {
                val lazyItemScope = o as LazyItemScope
                val composer = o1 as Composer
                val intValue = (o2 as Number).toInt()
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.R()
                } else {
                    val customHoleNumberTextField = screenState.customHoleNumberTextField
                    val composerImpl = composer as ComposerImpl
                    composerImpl.Y(2122693740)
                    val enter = k_2.f(null, 0.0f, 3).a(k_2.e(null, 15))
                    val exit = ComposeUtils.withExitTransition(
                        null, 15, k_2.g(null, 3), composerImpl, -1591434684
                    )
                    val remembered = composerImpl.L()
                    // If L() returns Composer.Empty, a fresh Ref comes from RefHelpers.createRef;
                    // otherwise the earlier one is reused, so the value kept below survives across
                    // calls.
                    val state =
                        (if (remembered == Composer.Empty) RefHelpers.createRef(composerImpl) else remembered) as Ref<InputFieldState>
                    composerImpl.p(false)
                    // Keeps the last shown field so it can still be drawn while animating out
                    state.value = customHoleNumberTextField ?: state.value
                    // Visibility follows the view model, which builds this field only while CUSTOM
                    // is chosen.
                    val isVisible = customHoleNumberTextField != null
                    // Index 0 selects the text field branch of AnimatedVisibilityLambda, which
                    // reads state.value at draw time. Before a field has ever been shown, the
                    // value is null and that branch draws nothing.
                    val lambda = j0.a_2.e(998507332, AnimatedVisibilityLambda(state, content, 0), composerImpl)
                    f_2.e(isVisible, Modifier, enter, exit, null, lambda, composerImpl, 196608, 16)
                    composerImpl.p(false)
                }
                return Unit
            }
        }
    }
}
