/*
 * Shows a dialog for giving a store a star rating and an optional written review.
 * StoreRatingDialog seeds two remembered states, the rating and the review text, from the dialog
 * state. It passes them to StoreRatingDialog_1, whose invoke draws the store name, a heading, the
 * rating selector, the review field and the Cancel and Rate buttons. Edits go into those shared
 * states, not back into the dialog state, and Rate reads them when clicked to call onSave. Cancel
 * and a dismiss request both call onDismiss.
 */
package com.fenvilin.android.ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.screens.course.ratings.RatingSelector
import app.theme2.LocalThemeColors
import ui.buttons.AppButton
import com.fenvilin.android.ui.forms.TextFieldForm
import model.StoreRatingData
import app.theme2.sectionSubtitle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import app.theme2.background
import app.ui.dialogs.StoreRatingDialogState
import app.theme2.text
import app.theme2.secondaryText

/**
 * Holds the dialog body as a composable function object. StoreRatingDialog owns the two mutable
 * states and shares them here, so values written by the selector and the text field survive
 * recompositions of the body.
 */
private class StoreRatingDialog_1(
    private val store: StoreRatingData,
    private val ratingState: MutableDoubleState,
    private val detailsState: MutableState<String>,
    private val onCancel: () -> Unit,
    private val onSubmit: (rating: Double, details: String?) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
                    Text(
                        text = store.name,
                        style = MaterialTheme.typography.bodyLarge,
                        color = LocalThemeColors.current.text,
                    )
                    Spacer(Modifier.height(20.dp))
                    Text(
                        text = stringResource(R.string.stores_rating_how_would_you_rate),
                        style = MaterialTheme.typography.sectionSubtitle,
                        color = LocalThemeColors.current.text,
                    )
                    Spacer(Modifier.height(20.dp))
                    // The selector is given store.rating, the rating the dialog opened with. Each
                    // change it reports is stored only in ratingState, and the callback's second
                    // argument is ignored.
                    RatingSelector(
                        rating = store.rating,
                        onRatingChange = { newRating, _ ->
                            ratingState.doubleValue = newRating
                        },
                    )
                    Spacer(Modifier.height(20.dp))
                    // The field shows detailsState, and edits go to detailsState. Input is capped
                    // at 5000 characters, and sentence capitalization is requested from the
                    // keyboard.
                    TextFieldForm(
                        value = detailsState.value,
                        onValueChange = { newValue -> detailsState.value = newValue },
                        textStyle = MaterialTheme.typography.bodyMedium,
                        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                        label = {
                            androidx.compose.material.Text(
                                text = stringResource(R.string.stores_rating_what_should_people_know_about_s, store.name),
                                color = LocalThemeColors.current.secondaryText,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        },
                        minHeight = 90.dp,
                        characterLimit = 5000,
                        singleLine = false,
                    )
                    Spacer(Modifier.height(20.dp))
                    // Both buttons take weight 1f, so they split the row's width equally after the
                    // 8dp gap.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        AppButton(
                            state = ButtonState(
                                type = ButtonStyle.Secondary,
                                text = stringResource(R.string.all_cancel),
                            ),
                            onClick = onCancel,
                            modifier = Modifier.weight(1f),
                        )
                        Spacer(Modifier.width(8.dp))
                        // Rate stays disabled while the rating is 0 or below. For example, a
                        // dialog opened with rating 0.0 enables it once the selector reports 4.0,
                        // and a click then submits 4.0 with the current text.
                        AppButton(
                            state = ButtonState(
                                type = ButtonStyle.Primary,
                                text = stringResource(R.string.course_rate),
                                isEnabled = ratingState.doubleValue > 0,
                            ),
                            onClick = { onSubmit(ratingState.doubleValue, detailsState.value) },
                            modifier = Modifier.weight(1f),
                        )
                    }
                    // With the spacer StoreRatingDialog places before the body, this gives 20dp
                    // above and below the content.
                    Spacer(Modifier.height(20.dp))
    }
}

/**
 * The store rating dialog: the stars and review of [state], saved through [onSave] with the chosen
 * rating and text, or closed through [onDismiss].
 */
@Composable
fun StoreRatingDialog(state: StoreRatingDialogState, onSave: (Double, String) -> Unit, onDismiss: () -> Unit) {
    // Remembered without a key, so this keeps the first rating even when later recompositions
    // bring a different state.
    val ratingState = remember { mutableDoubleStateOf(state.starRowState.rating) }
    val detailsState = remember { mutableStateOf(state.textFieldState.value) }
    // Rebuilt on every recomposition from the incoming state, not from the edited values.
    val store = StoreRatingData(state.storeName, state.starRowState.rating, state.textFieldState.value)
    // Keyed on state, so the body and the onDismiss and onSave it captured are reused until state
    // changes.
    val body = remember(state) {
        // The details passed to onSubmit are nullable, and orEmpty turns a null into an empty
        // string so onSave always receives a String.
        StoreRatingDialog_1(store, ratingState, detailsState, onDismiss) { rating, details -> onSave(rating, details.orEmpty()) }
    }
    // A back press or a tap outside the dialog calls onDismiss, just as Cancel does.
    Dialog(onDismissRequest = onDismiss) {
        Surface(color = LocalThemeColors.current.background) {
            Column(Modifier.padding(horizontal = 20.dp)) {
                Spacer(Modifier.height(20.dp))
                body()
            }
        }
    }
}
