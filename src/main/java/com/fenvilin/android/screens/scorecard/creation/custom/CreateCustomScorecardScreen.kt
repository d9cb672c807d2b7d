/*
 * Collects a custom course's name and hole count and hands them on to scorecard creation. The
 * screen observes the view model's uiState and draws it through BaseScreen. Every edit, chip tap
 * and press of Next goes back to the view model, and the screen changes only when a new state
 * arrives. When the view model emits a CourseNameAndHoleCount event, the screen passes it with the
 * NavController to handleCustomScorecardEvent.
 */
package com.fenvilin.android.screens.scorecard.creation.custom

import app.ui.screens.handleCustomScorecardEvent
import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.lazycontent.CourseNameAndHoleCount
import app.lazycontent.CreateCustomScorecardScreenState
import app.lazycontent.CreateCustomScorecardScreenState.HoleNumber
import app.lazycontent.CreateCustomScorecardViewModel
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.utils.ObserveAsEvents
import com.regasoftware.fenvilin.R
import kotlinx.coroutines.flow.receiveAsFlow
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * A round on a course the app doesn't know (ComposeScreens.ScorecardSetup.CreateCustom): the
 * course's name and its hole count (nine, eighteen or a custom count), then the players.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.CreateCustomScorecardScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: CreateCustomScorecardViewModel = hiltViewModel<CreateCustomScorecardViewModel>(),
) {
    // The flow is remembered per view model, so recomposition doesn't start another collector on
    // the channel. Events of any type other than CourseNameAndHoleCount are ignored.
    ObserveAsEvents(remember(viewModel) { viewModel.events.channel.receiveAsFlow() }) { event ->
        if (event is CourseNameAndHoleCount) handleCustomScorecardEvent(navController, event)
    }
    // observeAsState gives null until the LiveData holds a value, which is why null falls back to
    // Loading below.
    val state by viewModel.uiState.observeAsState()
    Column(modifier.fillMaxSize()) {
        AppBar(stringResource(R.string.course_create_custom_scorecard))
        // The content lambda receives a CreateCustomScorecardScreenState, and a null state is
        // shown as Loading.
        BaseScreen<CreateCustomScorecardScreenState>(state ?: ScreenState.Loading) { content ->
            Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // The field's text comes only from the state: each keystroke goes to
                // updateCourseName and appears once the view model posts it back.
                OutlinedTextField(
                    value = content.courseNameTextField.value,
                    onValueChange = viewModel::updateCourseName,
                    modifier = Modifier.fillMaxWidth(),
                    label = content.courseNameTextField.label?.let { { Text(it) } },
                    singleLine = true,
                )
                // One chip is drawn per option, in the state's order; which chip is selected comes
                // from option.selected, not from the tap itself.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // option.value must be a HoleNumber, because the cast in the click handler
                    // throws otherwise.
                    content.holeNumberSelecter.options.forEach { option ->
                        FilterChip(option.selected, { viewModel.onHoleNumberSelected(option.value as HoleNumber) }, label = { Text(option.label) })
                    }
                }
                // This field exists only while the state carries it and is hidden when it is null.
                // The number keyboard is a hint, and the text still reaches onCustomHoleNumChanged
                // as a String.
                content.customHoleNumberTextField?.let { field ->
                    OutlinedTextField(
                        value = field.value,
                        onValueChange = viewModel::onCustomHoleNumChanged,
                        modifier = Modifier.fillMaxWidth(),
                        label = field.label?.let { { Text(it) } },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                    )
                }
                // Next is enabled only while content.isCreateEnabled is true. Any navigation after
                // onCreateClicked comes through the event collected above.
                AppButton(
                    ButtonState(ButtonStyle.Primary, stringResource(R.string.next), isEnabled = content.isCreateEnabled),
                    viewModel::onCreateClicked,
                    Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
