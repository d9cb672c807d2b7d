/*
 * Renders one of eight screen fragments chosen by kind: an error view, a row of chips, an about
 * item, a loading-aware button, a profile field, a demographics text field, a demographics
 * scaffold and a contact-us message field. The same two fields, first and second, carry that
 * fragment's state and callback, and invoke casts them to the types its branch expects, so a
 * mismatched pair fails with ClassCastException. Each branch reads the item, the composer and an
 * Int flag set from p1 to p3. It then either calls R() or emits content, and always returns Unit.
 */
package app.ui.screens6

import D.A_2
import D.K_2
import Si.k_2
import Si.o_2
import W.C0_2
import about.AboutSection
import aboutmodels.AboutUiState
import actions.ActionUiState
import app.eventscore.RecapCallbackAdapter
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.U0_2
import b0.N_2
import b0.n0_2
import buttons.ButtonConfig
import buttons.ButtonStyle
import buttons.Buttons
import chips.ChipsUiState
import chipviews.ChipViews
import com.fenvilin.android.screens.account.demographics.DemographicsContent
import contactus.ContactUsLambdas
import contactus.ContactUsState
import demographicsactions.DemographicsCallbacks
import demographicsmodels.DemographicsState
import errors.ErrorActions
import errors.GenericError
import errors.NoConnectionError
import errorviews.ErrorViews
import failures.FailedState
import inputs.InputFieldState
import inputviews.InputFields
import java.net.UnknownHostException
import n0.l_2
import profilefields.ProfileFieldViews
import profilemodels.ProfileFieldState
import screens.ScreenScaffolds
import stateadapters.StateCallbackAdapter
import states.ContentState
import app.ui.screens.ComposeUtils

/**
 * kind selects the branch of invoke; first usually holds state and second a callback, except kind
 * 6, where first is the text-change callback and second the ProfileFieldState.
 */
class ScreenContentLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : o_2 {
    /**
     * Kinds 0 to 6 have their own branches; any other value falls through to the contact-us
     * message branch at the end.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val item = p1 as I.d_2
            val composer = p2 as b0.h_2
            // Masking with 0x11 keeps bits 1 and 16, so the test holds only when bit 16 is set and
            // bit 1 is clear: 16 and 18 pass, 17 and 19 do not, and only then is B() asked.
            val _changed = (p3 as Number).toInt()
            // Skip when the inputs are unchanged and the composer allows skipping
            if ((_changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                (composer as androidx.compose.runtime.d_2).R()
            } else {
                val height = 40f
                // An offlineState that is an UnknownHostException selects NoConnectionError; every
                // other failure, including a null offlineState, gets GenericError.
                ErrorViews.errorView(
                    if ((first as ContentState as FailedState).offlineState is UnknownHostException)
                        NoConnectionError.instance
                    else GenericError.instance,
                    second as ErrorActions,
                    androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.a_2.q(l_2.b, height), 0f, 0f, 0f, 8f, 7),
                    composer,
                    384
                )
            }
            Unit
        }
        1 -> {
            val item = p1 as A_2
            val composer = p2 as b0.h_2
            val _changed = (p3 as Number).toInt()
            if ((_changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                (composer as androidx.compose.runtime.d_2).R()
            } else {
                // One chip is emitted per entry in chipsUiState.chips, in list order; an empty
                // list emits nothing.
                val chipsUiState = first as ChipsUiState
                val onChipClick = second as k_2
                chipsUiState.chips.forEach { chipUiState ->
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    // The Y(...)/p(false) pair wraps the callback lookup for each chip separately,
                    // so a list of three chips runs this group three times.
                    composerImpl.Y(1738180853)
                    val invalid = composerImpl.g(onChipClick)
                    var callback = composerImpl.L()
                    // The value from L() is reused unless g(onChipClick) reports true or the slot
                    // still holds the b0.g_2.a marker; only then is a new RecapCallbackAdapter
                    // built and stored with j0.
                    if (invalid || callback == b0.g_2.a) {
                        callback = RecapCallbackAdapter(onChipClick, 13)
                        composerImpl.j0(callback)
                    }
                    val onClick = callback as k_2
                    composerImpl.p(false)
                    ChipViews.chip(chipUiState, onClick, null, composerImpl, 0)
                }
            }
            Unit
        }
        2 -> {
            val item = p1 as I.d_2
            val composer = p2 as b0.h_2
            val _changed = (p3 as Number).toInt()
            if ((_changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                (composer as androidx.compose.runtime.d_2).R()
            } else {
                // first and second go straight through to the about item; no local state is kept
                // here.
                AboutSection.aboutItem(first as AboutUiState, second as k_2, null, composer, 0)
            }
            Unit
        }
        3 -> {
            val item = p1 as androidx.compose.foundation.lazy.b_2
            val composer = p2 as b0.h_2
            val _changed = (p3 as Number).toInt()
            if ((_changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                (composer as androidx.compose.runtime.d_2).R()
            } else {
                val modifier = t_2.d(l_2.b, 1f)
                // The label comes from a fixed resource id, and isLoading is taken from the action
                // state on every pass that is not skipped.
                val label = ComposeUtils.string(composer, 2131888616)
                val isLoading = (first as ActionUiState).isLoading
                val style = ButtonStyle.standard
                // second is handed to the button as its action, and modifier, built with 1f, is
                // passed alongside the config.
                Buttons.button(
                    ButtonConfig(style, label, null, null, null, null, false, isLoading, false, 380),
                    second as Si.a_2,
                    modifier,
                    null,
                    null,
                    null,
                    0,
                    0f,
                    composer,
                    384,
                    248
                )
            }
            Unit
        }
        5 -> {
            val item = p1 as androidx.compose.foundation.lazy.b_2
            val composer = p2 as b0.h_2
            val _changed = (p3 as Number).toInt()
            if ((_changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                (composer as androidx.compose.runtime.d_2).R()
            } else {
                // Like kind 2, this branch only forwards first and second to a single view call.
                ProfileFieldViews.profileField(first as ProfileFieldState, second as Si.a_2, composer, 0)
            }
            Unit
        }
        6 -> {
            val item = p1 as androidx.compose.foundation.lazy.b_2
            val composer = p2 as b0.h_2
            val _changed = (p3 as Number).toInt()
            // Read before the skip test, so a wrong type in first fails even on passes that would
            // skip.
            val onTextChange = first as k_2
            if ((_changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                (composer as androidx.compose.runtime.d_2).R()
            } else {
                val composerImpl = composer as androidx.compose.runtime.d_2
                composerImpl.Y(853701634)
                val demographics = second as ProfileFieldState
                var textState = composerImpl.L()
                val empty = b0.g_2.a
                // Remembered text state, seeded with the current value
                if (textState == empty) {
                    // The seed is taken only while the slot holds the marker; later changes to
                    // demographics.text do not replace the stored state here.
                    textState = androidx.compose.runtime.e_2.n(demographics.text)
                    composerImpl.j0(textState)
                }
                val text = textState as N_2
                composerImpl.p(false)
                val label = ComposeUtils.string(composerImpl, 2131888617)
                val value = text.value as String
                // The field shows text.value from the remembered state, not demographics.text, so
                // typed input survives until the slot is reset.
                val inputState = InputFieldState(120, value, label, null, null, false)
                composerImpl.Y(853712126)
                val invalid = composerImpl.g(onTextChange)
                var callback = composerImpl.L()
                if (invalid || callback == empty) {
                    // The adapter captures both onTextChange and the remembered text state, and it
                    // is rebuilt only when g(onTextChange) reports a change.
                    callback = StateCallbackAdapter(onTextChange, text, 16)
                    composerImpl.j0(callback)
                }
                val onValueChange = callback as k_2
                composerImpl.p(false)
                InputFields.inputField(
                    inputState, onValueChange, null, null, null, N.k_2(2, 0, 0, 126), null, null, null, 0, 0f, 0, false,
                    null, false, null, null, composerImpl, 196608, 0, 262108
                )
            }
            Unit
        }
        4 -> {
            val paddingValues = p1 as K_2
            val composer = p2 as b0.h_2
            var _changed = (p3 as Number).toInt()
            // When bits 2 and 4 are both clear, bit 4 is added if g(paddingValues) returns true
            // and bit 2 otherwise; for example 0 becomes 4 or 2, and 16 becomes 20 or 18.
            if ((_changed and 6) == 0) {
                _changed = _changed or (if ((composer as androidx.compose.runtime.d_2).g(paddingValues)) 4 else 2)
            }
            // 0x13 keeps bits 1, 2 and 16, so the test holds only for the pattern 18: a flag of 18
            // may skip, while 20 (bit 4 from the check above) always emits.
            if ((_changed and 0x13) == 18 && (composer as androidx.compose.runtime.d_2).B()) {
                (composer as androidx.compose.runtime.d_2).R()
            } else {
                // first must be an n0_2 whose value is a DemographicsState; it is read on each
                // non-skipped pass.
                val value = (first as n0_2).value as DemographicsState
                val savedFocusManager = second as DemographicsCallbacks
                ScreenScaffolds.screenScaffold(
                    value, null, null, null, null, null, null, null, null, null, null, null,
                    j0.a_2.e(-1862519601, DemographicsContent(paddingValues, savedFocusManager), composer),
                    composer, 0, 4094
                )
            }
            Unit
        }
        else -> {
            // Covers kind 7 and every other kind outside 0 to 6.
            val item = p1 as androidx.compose.foundation.lazy.b_2
            val composer = p2 as b0.h_2
            val _changed = (p3 as Number).toInt()
            val onMessageChange = second as k_2
            if ((_changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                (composer as androidx.compose.runtime.d_2).R()
            } else {
                // The modifier is built from 1f and then given 0f and 100f, the only size values
                // this field receives.
                val modifier = t_2.b(t_2.d(l_2.b, 1f), 0f, 100f, 1)
                val message = (first as ContactUsState).message
                val typographyLocal = U0_2.a
                val composerImpl = composer as androidx.compose.runtime.d_2
                // The text style is the k field of the C0_2 read through U0_2.a, so it follows
                // whatever value that local supplies at this point.
                val textStyle = (composerImpl.k(typographyLocal) as C0_2).k
                val keyboardOptions = N.k_2(3, 0, 0, 126)
                composerImpl.Y(-817595720)
                val invalid = composerImpl.g(onMessageChange)
                var callback = composerImpl.L()
                // Same reuse rule as the chip callback, keyed only on onMessageChange; the adapter
                // is created with 24.
                if (invalid || callback == b0.g_2.a) {
                    callback = RecapCallbackAdapter(onMessageChange, 24)
                    composerImpl.j0(callback)
                }
                val onValueChange = callback as k_2
                composerImpl.p(false)
                InputFields.inputField(
                    message, onValueChange, modifier, textStyle, null, keyboardOptions, null, null,
                    ContactUsLambdas.messagePlaceholder, 0, 0f, 200, false, null, false, null, null, composerImpl,
                    805503360, 3456, 249296
                )
            }
            Unit
        }
    }
}
