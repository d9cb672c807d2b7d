/*
 * Renders one row of the account-creation form inside a lazy list, choosing the field by the index
 * given at construction: 0 is the player name, 1 the username, 2 the password, and any other value
 * the email. Each invocation takes the item scope, the composer and a change mask, may skip
 * entirely when nothing changed, and otherwise reads the current values and error texts from the
 * held CreateAccountViewState. Each field's edits reach onAction through an ActionForwarder kept
 * in the composer's remembered slots, so the same callback object survives recompositions until
 * onAction itself changes.
 */
package app.account.create

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposerImpl
import app.actions.ActionForwarder
import app.autofill.AutofillTypes
import app.blocks.SemanticsBlock
import app.functions.ComposableFunction3
import app.functions.ValueCallback
import app.input.InputOptions
import app.modifiers.ModifierCompanion
import app.resources.ComposeUiHelpers
import app.semantics.SemanticsModifiers
import app.ui.form.FormComponents
import app.ui.password.PasswordFields
import app.ui.textfield.OutlinedTextFieldState
import ui.textfield.PasswordTextFieldState
import app.ui3.ComposerApi
import app.ui3.ComposerCompanion
import kotlin.text.Regex

/**
 * Holds the inputs of one item; showing a different state or index takes a new instance, since
 * invoke reads these properties directly.
 */
class CreateAccountItemContent(
    val state: CreateAccountViewState,
    val onAction: ValueCallback,
    val index: Int,
) : ComposableFunction3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        p1 as LazyItemScope
        val composer = p2 as ComposerApi
        val changed = (p3 as Number).toInt()
        // Nothing changed and the composer may skip this item
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (index) {
            0 -> {
                composer as ComposerImpl
                composer.startReplaceGroup(-1938846457)
                // On first composition the slot holds the empty sentinel, so the semantics block
                // is built once and stored; it takes no inputs, so later passes reuse it without
                // any change check.
                var rememberedSemantics = composer.rememberedValue()
                val empty = ComposerCompanion.empty
                if (rememberedSemantics === empty) {
                    rememberedSemantics = SemanticsBlock(28)
                    composer.updateRememberedValue(rememberedSemantics)
                }
                val semanticsBlock = rememberedSemantics as ValueCallback
                composer.endReplaceGroup()
                val modifier = SemanticsModifiers.withSemantics(ModifierCompanion.instance, false, semanticsBlock)
                val label = ComposeUiHelpers.getStringRes(composer, 2131888617)
                val inputField = OutlinedTextFieldState(120, state.playerName, label, state.playerNameError, null, false)
                val inputOptions = InputOptions(2, 0, 6, 118)
                composer.startReplaceGroup(-1938834140)
                // The forwarder closes over onAction, so it is rebuilt when composer.changed
                // reports a different onAction as well as on first composition; otherwise edits
                // would keep going to the old handler.
                val callbackChanged = composer.changed(onAction)
                var rememberedCallback = composer.rememberedValue()
                if (callbackChanged || rememberedCallback === empty) {
                    // Each field gives ActionForwarder its own integer (16 here, then 17, 18 and
                    // 19 below), which is what differs between the four fields' forwarders.
                    rememberedCallback = ActionForwarder(onAction, 16)
                    composer.updateRememberedValue(rememberedCallback)
                }
                val callback = rememberedCallback as ValueCallback
                composer.endReplaceGroup()

                FormComponents.drawTextInputField(
                    inputField, callback, modifier, null, null, inputOptions, null, null, null, 0, 0.0f, 0, false,
                    null, false, null, null, composer, 0, 0, 262104,
                )
            }

            1 -> {
                composer as ComposerImpl
                composer.startReplaceGroup(-1938819994)
                var rememberedSemantics = composer.rememberedValue()
                val empty = ComposerCompanion.empty
                if (rememberedSemantics === empty) {
                    rememberedSemantics = SemanticsBlock(29)
                    composer.updateRememberedValue(rememberedSemantics)
                }
                val semanticsBlock = rememberedSemantics as ValueCallback
                composer.endReplaceGroup()
                val modifier = SemanticsModifiers.withSemantics(ModifierCompanion.instance, false, semanticsBlock)
                val label = ComposeUiHelpers.getStringRes(composer, 2131887889)
                val inputField = OutlinedTextFieldState(120, state.username, label, state.usernameError, null, false)
                val inputOptions = InputOptions(0, 0, 6, 118)

                // Letters and digits only, not starting with a digit; empty is allowed
                val UsernameRegex = Regex("^(?:(?![0-9])[a-zA-Z0-9]+)?$")
                // Unlike the player name field, this one passes both the pattern and a username
                // autofill content type to the input field.
                val contentType = AutofillTypes.username
                composer.startReplaceGroup(-1938808952)
                val callbackChanged = composer.changed(onAction)
                var rememberedCallback = composer.rememberedValue()
                if (callbackChanged || rememberedCallback === empty) {
                    rememberedCallback = ActionForwarder(onAction, 17)
                    composer.updateRememberedValue(rememberedCallback)
                }
                val callback = rememberedCallback as ValueCallback
                composer.endReplaceGroup()
                FormComponents.drawTextInputField(
                    inputField, callback, modifier, null, null, inputOptions, null, null, null, 0, 0.0f, 0, false,
                    UsernameRegex, false, null, contentType, composer, 0, 0, 114648,
                )
            }

            2 -> {
                // The password goes through PasswordFields instead of the generic input, with
                // value and error wrapped together in PasswordTextFieldState, and gets no
                // semantics modifier.
                val inputState = PasswordTextFieldState(state.password, state.passwordError)
                val contentType = AutofillTypes.password
                composer as ComposerImpl
                composer.startReplaceGroup(-1938786072)
                val callbackChanged = composer.changed(onAction)
                var rememberedCallback = composer.rememberedValue()
                if (callbackChanged || rememberedCallback === ComposerCompanion.empty) {
                    rememberedCallback = ActionForwarder(onAction, 18)
                    composer.updateRememberedValue(rememberedCallback)
                }
                val callback = rememberedCallback as ValueCallback
                composer.endReplaceGroup()
                PasswordFields.PasswordTextField(inputState, callback, contentType, null, 6, null, composer, 24576, 40)
            }

            else -> {
                // The email field builds no semantics block and passes a null modifier, unlike the
                // player name and username fields.
                val label = ComposeUiHelpers.getStringRes(composer, 2131887863)
                val inputField = OutlinedTextFieldState(120, state.email, label, state.emailError, null, false)
                composer as ComposerImpl
                composer.startReplaceGroup(-1938767777)
                val callbackChanged = composer.changed(onAction)
                var rememberedCallback = composer.rememberedValue()
                if (callbackChanged || rememberedCallback === ComposerCompanion.empty) {
                    rememberedCallback = ActionForwarder(onAction, 19)
                    composer.updateRememberedValue(rememberedCallback)
                }
                val callback = rememberedCallback as ValueCallback
                composer.endReplaceGroup()
                val inputOptions = InputOptions(0, 0, 0, 127)

                FormComponents.drawTextInputField(
                    inputField, callback, null, null, null, inputOptions, null, null, null, 0, 0.0f, 0, false,
                    null, false, null, AutofillTypes.email, composer, 196608, 0, 131036,
                )
            }
        }
    }
}
