/*
 * Provides Compose building blocks for form screens and two kinds of descriptor helpers: one looks
 * up a named parameter, the other gathers override results into an ordered set. The screen pieces
 * are a bordered status row with an info dialog, a centered label/value row, a filtered text
 * input, an avatar message row, and an animated error/helper line. The text input keeps its own
 * TextFieldValue and reports only accepted edits through its callback. It then calls
 * drawTitleAndSubtitle with the same state, so any error or bottom-end label appears under the
 * field. The static and non-static override entry points differ only in the flag they pass to
 * collectResolvedOverrides, which gives an OverrideCollector the set that it returns.
 */
package app.ui.form

import Hj.Name
import Kj.OverridingUtil
import Of.Avatar
import Of.AvatarSource
import Uj.ErrorReporter
import Wi.formatText
import Wi.themeColors
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenvilin.android.utils.formFieldBehavior
import app.classes.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.e_2
import kotlinx.coroutines.launch
import app.theme2.LocalThemeColors
import app.theme2.captionTextStyle
import app.theme2.defaultTextStyle
import app.theme2.titleTextStyle
import app.account.edit.AddIconButton
import app.account.edit.TeamState
import app.ui.screens6.ProfileItem
import ui.textfield.OutlinedTextFieldState
import app.pelrefen.MessageState
import app.theme2.text
import app.theme2.secondaryText

/**
 * Holds no fields of its own, so each composable below keeps its remembered state per call site in
 * the composition, not per object.
 */
object FormComponents {
    const val INDEX_NONE = 0
    const val INDEX_UNSET = 0

    /**
     * Shows state.text in a rounded, bordered row, with an optional 16dp icon at the end. Tapping
     * the icon sets showInfoDialog, so the next composition calls the dialog composable; its
     * lambda clears the flag again. When showInfoButton is false nothing else sets the flag, so
     * the dialog cannot open.
     */
    @Composable
    fun drawStatusRow(
        state: TeamState,
        modifier: Modifier = Modifier,
        showInfoButton: Boolean = true,
    ) {
        // Remembered so the open/closed flag survives recomposition; it starts false again
        // whenever the row re-enters the composition.
        var showInfoDialog by remember { mutableStateOf(false) }

        if (showInfoDialog) {
            // The lambda given here is the only code that sets the flag back to false once the
            // dialog is open.
            io.sentry.config.a_2.q(6, { showInfoDialog = false }, currentComposer, null)
        }

        Row(
            modifier = modifier
                .background(themeColors().backgroundPrimary, RoundedCornerShape(8.dp))
                .border(1.dp, themeColors().border, RoundedCornerShape(8.dp))
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f lets the text take all width not used by the icon, which pushes the icon
            // to the row's end.
            Text(
                text = state.text,
                modifier = Modifier.weight(1f),
                color = themeColors().textSecondary,
                style = MaterialTheme.typography.captionTextStyle,
            )

            if (showInfoButton) {
                Icon(
                    painter = painterResource(2131231151),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .clickable { showInfoDialog = true },
                    tint = themeColors().accent,
                )
            }
        }
    }

    /**
     * Stacks the label above a centered row. The value text is skipped when it is null. When
     * showDivider is true, what gets added is an 8dp spacer and AddIconButton, not a line. If
     * value is null and showDivider is false, the inner row has no children. The modifier has no
     * default, so callers must pass one.
     */
    @Composable
    fun drawProfileItemRow(
        profileItem: ProfileItem,
        modifier: Modifier,
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = profileItem.label,
                color = LocalThemeColors.current.text,
                style = MaterialTheme.typography.titleTextStyle,
            )

            // Fixed 4dp gap between the label and the value row.
            Spacer(modifier = Modifier.height(4.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // let skips the Text entirely for a null value rather than drawing an empty
                // string.
                profileItem.value?.let {
                    Text(
                        text = it,
                        color = LocalThemeColors.current.secondaryText,
                        style = MaterialTheme.typography.defaultTextStyle,
                    )
                }

                if (profileItem.showDivider) {
                    Spacer(modifier = Modifier.width(8.dp))

                    AddIconButton()
                }
            }
        }
    }

    /**
     * Seeds a local TextFieldValue from state.value once. Later changes to state.value show only
     * while state.resetValue is true. Each edit must pass both filters on the full new text;
     * otherwise it is dropped, and the field keeps its old text without calling onValueChanged.
     * Example: maxLength 5 with "abcde" shown, typing "f" gives "abcdef" (length 6), which is
     * ignored. validationRegex uses matches, so the whole text must fit. With Regex("\\d+"),
     * deleting the last digit yields "" and is refused. The clear button bypasses both filters.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun drawTextInputField(
        state: OutlinedTextFieldState,
        onValueChanged: (String) -> Unit,
        modifier: Modifier = Modifier,
        textStyle: TextStyle = MaterialTheme.typography.defaultTextStyle,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardOptions: KeyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        leadingIcon: (@Composable () -> Unit)? = null,
        placeholder: (@Composable () -> Unit)? = null,
        minLines: Int = 1,
        maxHeight: Dp = Dp.Unspecified,
        maxLength: Int = Int.MAX_VALUE,
        singleLine: Boolean = true,
        validationRegex: Regex? = null,
        readOnly: Boolean = false,
        onFocusGained: () -> Unit = {},
        autofillContentType: o0.i_2? = null,
    ) {
        // Remembered without a key, so passing a different state object does not reseed the field
        // unless resetValue is set.
        var currentValue by remember { mutableStateOf(TextFieldValue(text = state.value)) }
        val coroutineScope = rememberCoroutineScope()
        // Attached to the text field below, so gaining focus can scroll it into view.
        val bringIntoViewRequester = remember { BringIntoViewRequester() }

        // The state can force the field back to its own value.
        if (state.resetValue) {
            // While resetValue stays true, this runs on every recomposition and overwrites user
            // edits. The default selection also puts the cursor back at position 0.
            currentValue = TextFieldValue(text = state.value)
        }

        Column(
            modifier = modifier
        ) {
            // Priority order: a caller's leadingIcon hides both the warning and the clear button,
            // and an error hides the clear button.
            val icon: (@Composable () -> Unit)? = when {
                leadingIcon != null -> leadingIcon
                state.error != null -> ({ Icon(imageVector = Icons.Default.Warning, contentDescription = null) })
                // Sets the local value to empty and reports "" directly, without the maxLength or
                // regex checks.
                state.showClearButton -> ({
                    IconButton(
                        onClick = {
                            currentValue = TextFieldValue()
                            onValueChanged("")
                        }
                    ) {
                        Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                    }
                })
                else -> null
            }

            OutlinedTextField(
                value = currentValue,
                onValueChange = { newValue ->
                    if (newValue.text.length <= maxLength &&
                        (validationRegex == null || validationRegex.matches(newValue.text))
                    ) {
                        // The local value changes only for accepted edits, so a refused keystroke
                        // never appears on screen.
                        currentValue = newValue
                        onValueChanged(newValue.text)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = maxHeight)
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused) {
                            // Runs only on gaining focus, not on losing it, and before the scroll
                            // is launched.
                            onFocusGained()
                            // bringIntoView suspends, so it runs in the scope tied to this
                            // composition and is cancelled if the field leaves.
                            coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                        }
                    }
                    .formFieldBehavior()
                    .semantics(mergeDescendants = false) {
                        // Sets the autofill content type only when one is supplied; null leaves
                        // the semantics without it.
                        autofillContentType?.let { contentType = it }
                    },
                enabled = true,
                readOnly = readOnly,
                textStyle = textStyle,
                label = state.label?.let { label -> { Text(text = label) } },
                placeholder = placeholder,
                leadingIcon = icon,
                isError = state.error != null,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                minLines = minLines,
                shape = RoundedCornerShape(8.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = themeColors().backgroundFocused,
                    unfocusedContainerColor = themeColors().backgroundPrimary,
                    errorContainerColor = themeColors().errorContainer,
                    disabledContainerColor = themeColors().backgroundPrimary,
                    focusedBorderColor = themeColors().accent,
                    unfocusedBorderColor = themeColors().border,
                    errorBorderColor = themeColors().error,
                    disabledBorderColor = themeColors().textSecondary,
                    focusedTextColor = themeColors().textPrimary,
                    unfocusedTextColor = themeColors().textPrimary,
                    disabledTextColor = themeColors().textSecondary,
                    errorTextColor = themeColors().errorText,
                    cursorColor = themeColors().accent,
                    errorCursorColor = themeColors().accent,
                    focusedLabelColor = themeColors().textPrimary,
                    unfocusedLabelColor = themeColors().textSecondary,
                ),
            )

            // When both the error and bottomEndLabel are null, drawTitleAndSubtitle emits nothing,
            // so only this 2dp gap remains below the field.
            Spacer(modifier = Modifier.height(2.dp))

            // Reads the same state, so the error that colors the field is also the text shown
            // under it.
            drawTitleAndSubtitle(state)
        }
    }

    /**
     * Lays out the avatar built from state.avatar with size 50, then the formatted display value,
     * padded 10dp from the avatar.
     */
    @Composable
    fun drawMessage(
        state: MessageState,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Avatar(AvatarSource(state.avatar), 50)

            Text(
                text = formatText(state.displayValue, 2131888061),
                modifier = Modifier.padding(start = 10.dp),
            )
        }
    }

    /**
     * Puts the error on the left in a weighted row that fills the remaining width, and
     * bottomEndLabel at the right end. Each one fades and expands in or out on its own when it
     * turns null or non-null.
     */
    @Composable
    fun drawTitleAndSubtitle(
        state: OutlinedTextFieldState,
    ) {
        val error = state.error
        val bottomEndLabel = state.bottomEndLabel

        // If both are null, the whole Row is removed from the composition.
        if (error != null || bottomEndLabel != null) {
            Row {
                Row(modifier = Modifier.weight(1f)) {
                    // Keeps the last shown text so it stays visible while animating out.
                    val lastError = remember { Ref<String>() }
                    lastError.value = error ?: lastError.value

                    AnimatedVisibility(
                        visible = error != null,
                        modifier = Modifier,
                        enter = fadeIn() + expandHorizontally(),
                        exit = fadeOut() + shrinkHorizontally(),
                    ) {
                        // orEmpty only satisfies the nullable type; the Ref holds a string
                        // whenever the error is visible.
                        Text(text = lastError.value.orEmpty())
                    }
                }

                // Ref is a plain holder, not state, so writing to it during composition does not
                // trigger another recomposition.
                val lastBottomEndLabel = remember { Ref<String>() }
                lastBottomEndLabel.value = bottomEndLabel ?: lastBottomEndLabel.value

                // Kept outside the weighted row, so it takes only its own width at the trailing
                // edge.
                AnimatedVisibility(
                    visible = bottomEndLabel != null,
                    modifier = Modifier,
                    enter = fadeIn() + expandHorizontally(),
                    exit = fadeOut() + shrinkHorizontally(),
                ) {
                    Text(text = lastBottomEndLabel.value.orEmpty())
                }
            }
        }
    }

    /**
     * Proceeds only when annotationClass.x() returns exactly one element; zero or several return
     * null. That element is cast to lj.s_2, and U() supplies the parameter list. The result is the
     * first parameter whose name equals the given name, or null if none does.
     */
    fun findPropertyByName(
        name: Name,
        annotationClass: ClassDescriptor,
    ): lj.K_2? {
        val constructors = annotationClass.x()

        if (constructors.size != 1) {
            return null
        }

        // If the element or the parameters are not of the cast types, the cast throws
        // ClassCastException instead of returning null.
        val parameters: List<lj.K_2> = (constructors.iterator().next() as lj.s_2).U()
        // firstOrNull keeps the first match, so with duplicate names the earlier parameter in the
        // list wins.
        return parameters.firstOrNull { (it as lj.l_2).name == name }
    }

    /**
     * Creates a fresh set for each call and wraps it, together with errorReporter and the static
     * flag, in an OverrideCollector given to overridingUtil.h. The returned set holds whatever
     * reached it through that collector during the call. It is empty if nothing did, and it
     * iterates in insertion order with duplicates kept once.
     */
    fun collectResolvedOverrides(
        name: Name,
        membersFromSupertypes: Collection<*>,
        membersFromCurrent: Collection<*>,
        classDescriptor: ClassDescriptor,
        errorReporter: ErrorReporter,
        overridingUtil: OverridingUtil,
        static: Boolean,
    ): LinkedHashSet<Any?> {
        val result = LinkedHashSet<Any?>()
        overridingUtil.h(
            name,
            membersFromSupertypes,
            membersFromCurrent,
            classDescriptor,
            OverrideCollector(errorReporter, result, static)
        )

        // Returned only after h returns, so callers see the set's final contents.
        return result
    }

    /**
     * Fixes static to false. Here membersFromSupertypes must be an AbstractCollection, while the
     * static variant requires that of membersFromCurrent.
     */
    fun resolveNonStaticOverrides(
        name: Name,
        membersFromSupertypes: java.util.AbstractCollection<*>,
        membersFromCurrent: Collection<*>,
        classDescriptor: ClassDescriptor,
        errorReporter: ErrorReporter,
        overridingUtil: OverridingUtil,
    ): LinkedHashSet<Any?> {
        return collectResolvedOverrides(
            name = name,
            membersFromSupertypes = membersFromSupertypes,
            membersFromCurrent = membersFromCurrent,
            classDescriptor = classDescriptor,
            errorReporter = errorReporter,
            overridingUtil = overridingUtil,
            static = false
        )
    }

    /**
     * Fixes static to true and takes its class descriptor as e_2, passing it on in the
     * classDescriptor slot.
     */
    fun resolveStaticOverrides(
        name: Name,
        membersFromSupertypes: Collection<*>,
        membersFromCurrent: java.util.AbstractCollection<*>,
        classDescriptor: e_2,
        errorReporter: ErrorReporter,
        overridingUtil: OverridingUtil,
    ): LinkedHashSet<Any?> {
        return collectResolvedOverrides(
            name = name,
            membersFromSupertypes = membersFromSupertypes,
            membersFromCurrent = membersFromCurrent,
            classDescriptor = classDescriptor,
            errorReporter = errorReporter,
            overridingUtil = overridingUtil,
            static = true
        )
    }
}
