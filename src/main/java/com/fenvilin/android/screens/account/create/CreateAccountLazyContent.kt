/*
 * Builds the scrollable create-account form by adding items to a LazyListScope in display order.
 * Static items from CreateAccountViewItems are placed between the parts built here: name,
 * username, password and email fields, a terms sentence with two tappable links, and create and
 * log-in buttons. Field values, errors and the create button's enabled flag are read from the
 * CreateAccountState given at construction. Edits and taps are only passed on through the
 * constructor's callbacks. Because the state is fixed per instance, the list shows changes only
 * when a new instance is built with fresh state.
 */
package com.fenvilin.android.screens.account.create

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextDecoration
import apptheme.footnote
import buttondata.ButtonData
import buttondata.PrimaryButtonType
import buttondata.SecondaryButtonType
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import com.fenvilin.android.ui.buttons.AppButton
import com.fenvilin.android.ui.forms.FormTextField
import com.fenvilin.android.ui.forms.PasswordFormField
import createaccount.CreateAccountState
import formfields.PasswordFieldData
import formfields.TextFieldData

/**
 * Implements Function1 so that an instance can be passed wherever a LazyListScope content lambda
 * is expected; it keeps no mutable state of its own.
 */
internal class CreateAccountLazyContent(
    private val state: CreateAccountState,
    private val onNameChange: (String) -> Unit,
    private val changedFlags: Int,
    private val onUsernameChange: (String) -> Unit,
    private val onPasswordChange: (String) -> Unit,
    private val onEmailChange: (String) -> Unit,
    private val onTermsClick: () -> Unit,
    private val onPrivacyClick: () -> Unit,
    private val onCreateClick: () -> Unit,
    private val onLogInClick: () -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // The five leading items come from CreateAccountViewItems and need no data from this
        // instance, so they are passed in directly as content.
        lazyListScope.item(content = CreateAccountViewItems.firstLeadingItem)
        lazyListScope.item(content = CreateAccountViewItems.secondLeadingItem)
        lazyListScope.item(content = CreateAccountViewItems.thirdLeadingItem)
        lazyListScope.item(content = CreateAccountViewItems.fourthLeadingItem)
        lazyListScope.item(content = CreateAccountViewItems.fifthLeadingItem)

        lazyListScope.item {
            val label = stringResource(R.string.set_up_player_name)
            // Rebuilt on every composition from the current state, so the field always shows
            // state.name and state.nameError as they stand.
            val textFieldState = TextFieldData(120, state.name, label, state.nameError, null, false)
            // Keyed on the callback so that the wrapper lambda keeps the same identity across
            // recompositions until a different onNameChange arrives.
            val onValueChange = remember(onNameChange) { { value: String -> onNameChange(value) } }

            FormTextField(
                state = textFieldState,
                onValueChange = onValueChange,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next
                ),
                autoFillTypes = listOf(
                    AutofillType.PersonFullName,
                    AutofillType.PersonFirstName
                )
            )
        }

        // Each field item is followed by its own static item from CreateAccountViewItems.
        lazyListScope.item(content = CreateAccountViewItems.afterNameItem)

        lazyListScope.item {
            val label = stringResource(R.string.login_username)
            val textFieldState = TextFieldData(120, state.username, label, state.usernameError, null, false)
            // Keyed in the same way as the name field's handler.
            val onValueChange = remember(onUsernameChange) { { username: String -> onUsernameChange(username) } }

            // The restricting pattern below matches an empty string, or ASCII letters and digits
            // that do not start with a digit: "ab12" matches, while "1ab" and "a_b" do not.
            FormTextField(
                state = textFieldState,
                onValueChange = onValueChange,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    imeAction = ImeAction.Next
                ),
                autoFillTypes = listOf(AutofillType.NewUsername),
                restrictedCharacterRegex = Regex("^(?:(?![0-9])[a-zA-Z0-9]+)?$")
            )
        }

        lazyListScope.item(content = CreateAccountViewItems.afterUsernameItem)

        lazyListScope.item {
            // Unlike the text fields, this field gets only the value and the error, with no label
            // or length.
            val textFieldState = PasswordFieldData(state.password, state.passwordError)
            val onValueChange = remember(onPasswordChange) { { password: String -> onPasswordChange(password) } }

            PasswordFormField(
                state = textFieldState,
                onValueChange = onValueChange,
                imeAction = ImeAction.Next,
                isNewPassword = true
            )
        }

        lazyListScope.item(content = CreateAccountViewItems.afterPasswordItem)

        lazyListScope.item {
            val label = stringResource(R.string.login_email)
            val textFieldState = TextFieldData(120, state.email, label, state.emailError, null, false)
            // Keyed in the same way as the name field's handler.
            val onValueChange = remember(onEmailChange) { { email: String -> onEmailChange(email) } }

            // Uses default KeyboardOptions, so unlike the other fields no capitalization or Next
            // action is set.
            FormTextField(
                state = textFieldState,
                onValueChange = onValueChange,
                keyboardOptions = KeyboardOptions(),
                autoFillTypes = listOf(AutofillType.EmailAddress)
            )
        }

        lazyListScope.item(content = CreateAccountViewItems.afterEmailItem)

        lazyListScope.item {
            // The click handler compares annotations against this value, and any other URL
            // annotation is treated as the privacy link.
            val termsTag = "terms"
            // The text marks the terms link and then the privacy link with [ and ];
            // the brackets are removed and the ranges between them become links.
            val annotatedString = buildAnnotatedString {
                // Requires two bracket pairs, terms first. Each index is taken after the earlier
                // brackets are removed, so it already fits the final text: "Accept [Terms] and
                // [Privacy]." gives terms 7 to 12 and privacy 17 to 24 in "Accept Terms and
                // Privacy.".
                val text = stringResource(R.string.terms_acceptance_body)
                val termsStart = text.indexOf('[')
                val withoutTermsOpen = text.replaceFirst("[", "")
                val termsEnd = withoutTermsOpen.indexOf(']')
                val withoutTermsClose = withoutTermsOpen.replaceFirst("]", "")
                val privacyStart = withoutTermsClose.indexOf('[')
                val withoutPrivacyOpen = withoutTermsClose.replaceFirst("[", "")
                val privacyEnd = withoutPrivacyOpen.indexOf(']')
                val newText = withoutPrivacyOpen.replaceFirst("]", "")
                // Only the text without brackets is appended, so every index computed above refers
                // to it.
                append(newText)
                // The base colour spans the whole text, and the link styles added after it take
                // precedence on their ranges.
                addStyle(
                    style = SpanStyle(color = MaterialTheme.colorScheme.onBackground),
                    start = 0,
                    end = newText.length
                )
                addStyle(
                    style = SpanStyle(
                        color = MaterialTheme.colorScheme.secondary,
                        textDecoration = TextDecoration.Underline
                    ),
                    start = termsStart,
                    end = termsEnd
                )
                addStyle(
                    style = SpanStyle(
                        color = MaterialTheme.colorScheme.secondary,
                        textDecoration = TextDecoration.Underline
                    ),
                    start = privacyStart,
                    end = privacyEnd
                )
                // ClickableText only reports an offset, so these URL annotations are what make a
                // range resolve to a link; the styles alone do not.
                addStringAnnotation(
                    tag = "URL",
                    annotation = termsTag,
                    start = termsStart,
                    end = termsEnd
                )
                addStringAnnotation(
                    tag = "URL",
                    annotation = "privacy",
                    start = privacyStart,
                    end = privacyEnd
                )
            }
            val textModifier = Modifier.fillMaxWidth()
            // The full-length onBackground span above covers this colour, so in effect only the
            // footnote typography applies.
            val textStyle = MaterialTheme.typography.footnote.copy(color = LocalAppColors.current.textSecondary)
            // Remembered on the text and on both callbacks, so the handler is rebuilt only when
            // one of them changes.
            val onTextClick: (Int) -> Unit = remember(annotatedString, termsTag, onTermsClick, onPrivacyClick) {
                { offset ->
                    val annotation = annotatedString.getStringAnnotations(tag = "URL", start = offset, end = offset)
                        .firstOrNull()
                    // A zero-width query at the offset returns the annotations covering that
                    // character, so a tap outside both links finds none and does nothing.
                    if (annotation != null) {
                        // Only the terms tag is checked, so every other URL annotation, here just
                        // privacy, goes to onPrivacyClick.
                        if (annotation.item == termsTag) {
                            onTermsClick()
                        } else {
                            onPrivacyClick()
                        }
                    }
                }
            }
            ClickableText(
                text = annotatedString,
                modifier = textModifier,
                style = textStyle,
                onClick = onTextClick
            )
        }

        lazyListScope.item(content = CreateAccountViewItems.afterTermsItem)

        lazyListScope.item {
            // The enabled flag comes straight from state.isCreateEnabled; no validation is done in
            // this class.
            AppButton(
                buttonData = ButtonData(
                    buttonType = PrimaryButtonType,
                    text = stringResource(R.string.set_up_account_create),
                    isEnabled = state.isCreateEnabled
                ),
                onClick = onCreateClick,
                modifier = Modifier.fillMaxWidth()
            )
        }

        lazyListScope.item(content = CreateAccountViewItems.afterCreateButtonItem)

        lazyListScope.item {
            // No isEnabled is given, so this button relies on the default in ButtonData.
            AppButton(
                buttonData = ButtonData(
                    buttonType = SecondaryButtonType,
                    text = stringResource(R.string.iap_log_in_to_fenvilin_account)
                ),
                onClick = onLogInClick,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
