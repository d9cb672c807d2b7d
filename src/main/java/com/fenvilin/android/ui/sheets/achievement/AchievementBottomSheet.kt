/*
 * Shows a round's achievement in a modal sheet and shares it as an image. The composable builds an
 * AchievementViewModel from the app's dependency component and observes its LiveData state. It
 * renders either a basic achievement (image, title, optional message, name) or an activity summary
 * (steps and distance). While the page column draws, it records itself into a graphics layer, and
 * the Share button turns that layer into a bitmap for onShareClicked.
 */
package com.fenvilin.android.ui.sheets.achievement

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.analytics.AnalyticsTracker
import app.di2.AppComponent
import app.resources2.ResourceStringProvider
import app.sheet.BottomSheetHeaderState
import app.sheet.ModalBottomSheetWithBanner
import app.theme2.LocalThemeColors
import app.theme2.text
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.streaks.ScoringStreakRepository
import com.regasoftware.fenvilin.R
import dagger.hilt.internal.GeneratedComponentManager
import dralador.ActivityAchievementViewState
import dralador.BasicAchievementViewState
import kotlinx.coroutines.launch
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * The round's achievement (an ace, the scoring streak, the round's activity) as AchievementViewModel
 * builds it for the scorecard; Share hands the page, as an image, to onShareClicked.
 */
@Composable
fun AchievementBottomSheet(
    scorecardId: Int,
    showStreak: Boolean,
    onDismiss: () -> Unit,
    onShareClicked: (Bitmap) -> Unit,
) {
    // The application context must implement GeneratedComponentManager and yield an AppComponent,
    // or these casts throw.
    val component = (LocalContext.current.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent
    // The key includes scorecardId, so each scorecard gets its own view model in the store.
    // showStreak is read only when the model for that key is first created.
    val vm = viewModel(key = "AchievementViewModel-$scorecardId") {
        AchievementViewModel(
            component.scoringStreakRepository.get() as ScoringStreakRepository,
            AppComponent.scorecardRepository(component).get() as ScorecardRepository,
            AppComponent.playerRepository(component).get() as PlayerRepository,
            AppComponent.analyticsTracker(component).get() as AnalyticsTracker,
            AppComponent.resourceStringProvider(component).get() as ResourceStringProvider,
            AppComponent.dataStoreRepository(component).get() as DataStoreRepository,
            scorecardId,
            showStreak,
        )
    }
    // Nothing is drawn until the LiveData holds a value; while it is null the function returns
    // early.
    val state = vm.uiState.observeAsState().value ?: return
    // The layer holds whatever the page column last drew, and Share reads it from there.
    val page = rememberGraphicsLayer()
    val scope = rememberCoroutineScope()
    val colors = LocalThemeColors.current
    ModalBottomSheetWithBanner(
        BottomSheetHeaderState(null),
        onDismiss,
        footer = {
            AppButton(
                ButtonState(ButtonStyle.Primary, stringResource(R.string.all_share)),
                { scope.launch { onShareClicked(page.toImageBitmap().asAndroidBitmap()) } },
                Modifier.fillMaxWidth().padding(16.dp),
            )
        },
    ) {
        item {
            // drawWithContent records the content into the layer, then draws that layer, so the
            // screen shows exactly what gets captured. The padding comes after it in the chain, so
            // the 16dp inset lies inside the recorded area.
            Column(
                Modifier.fillMaxWidth().drawWithContent { page.record { this@drawWithContent.drawContent() }; drawLayer(page) }.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                when (val view = state.mainViewState) {
                    is BasicAchievementViewState -> {
                        Image(painterResource(view.lottieRes), contentDescription = null)
                        Text(view.title, style = MaterialTheme.typography.titleLarge, color = colors.text)
                        // The message line appears only when the view state has a message.
                        view.message?.let { Text(it, color = colors.text) }
                        Text(view.name, color = colors.text)
                    }
                    is ActivityAchievementViewState -> {
                        Text(stringResource(R.string.achievement_activity_steps, view.stepCount), style = MaterialTheme.typography.titleLarge, color = colors.text)
                        // Distance is printed to one decimal place before its unit text; for
                        // example, 2.345 with "mi" becomes "2.3 mi". format uses the default
                        // locale, so the decimal separator follows it.
                        Text("%.1f %s".format(view.distance, view.distanceText), color = colors.text)
                    }
                }
            }
        }
    }
}
