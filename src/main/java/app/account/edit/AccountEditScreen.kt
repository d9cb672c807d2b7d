/*
 * Builds the profile-edit screen around ProfileEditViewModel. AccountEditScreen observes the view
 * model's screen state and events, and the top bar reads the state again when save is tapped. The
 * stateless composables below render one of two ProfileEditState forms: ProfileEditContent for a
 * player without an account, ProfileEditUpgradeState for one with. Name edits go through
 * ProfileEditNicknameHandler, the photo icon calls showPhotoPicker, and any event pops the screen.
 */
package app.account.edit

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import avatar.UserAvatar
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.screens.account.edit.ProfileEditNicknameHandler
import com.fenvilin.android.screens.account.edit.ProfileEditViewModel
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.ui.app_bar.TopAppBarTextButton
import com.regasoftware.fenvilin.R
import profileedit.ProfileEditContent
import profileedit.ProfileEditState
import profileedit.ProfileEditUpgradeState
import app.theme2.LocalThemeColors
import scaffold.AppScaffold

/**
 * viewModel defaults to the Hilt-provided instance. The content draws through BaseScreen, starting
 * from ScreenState.Loading until the LiveData emits.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.AccountEditScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: ProfileEditViewModel = hiltViewModel(),
) {
    // The view model's events (saved, logged out) close the screen, once each.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on viewModel and lifecycleOwner, so a change of either disposes the old observer
    // before a new one is added.
    DisposableEffect(viewModel, lifecycleOwner) {
        // The emitted value is ignored: any event pops exactly one back-stack entry.
        viewModel.events.observe(lifecycleOwner) { navController.popBackStack() }
        // removeObservers drops every observer this owner holds on events, not only the one added
        // above.
        onDispose { viewModel.events.removeObservers(lifecycleOwner) }
    }
    // The top bar only reacts to list scrolling because this connection is attached to the
    // scaffold through nestedScroll.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The top bar and the content get the same viewModel, so save and the displayed fields work on
    // one state.
    AppScaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ProfileEditTopBar(
                activity = activity,
                navController = navController,
                animatedVisibilityScope = animatedVisibilityScope,
                scrollBehavior = scrollBehavior,
                viewModel = viewModel,
            )
        },
        content = { padding ->
            val screenState by viewModel.screenState.observeAsState(ScreenState.Loading)
            BaseScreen<ProfileEditState>(screenState, Modifier.padding(padding)) { state ->
                AccountEditContent(
                    state = state,
                    onEditPhotoClicked = viewModel::showPhotoPicker,
                    onNameChanged = ProfileEditNicknameHandler(viewModel),
                    toCreateAccount = { navController.navigate(ComposeActivities.Intro(true, false, false, MixpanelEventSource.EDIT_PROFILE_PAGE)) },
                )
            }
        },
    )
}

/**
 * Stateless: all navigation and edits leave through the callbacks, so it can be shown with any
 * ProfileEditState.
 */
@Composable
fun AccountEditContent(
    state: ProfileEditState,
    onEditPhotoClicked: () -> Unit,
    onNameChanged: (String) -> Unit,
    toCreateAccount: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding, so the screen colour fills the full width while the items
    // are inset by 24dp.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalThemeColors.current.screenBackground)
            .padding(horizontal = 24.dp),
    ) {
        // Items appear in this order: photo, name field, then, without an account, the
        // create-account prompt.
        item { ProfilePhotoSection(state, onEditPhotoClicked) }
        item { AccountNameField(state, onNameChanged) }
        if (state is ProfileEditContent) item { CreateAccountPrompt(toCreateAccount) }
    }
}


/**
 * Picks the image from whichever ProfileEditState form is shown. This when has no else branch, so
 * a new form has to be added here and in AccountNameField.
 */
@Composable
fun ProfilePhotoSection(
    uiState: ProfileEditState,
    onClick: () -> Unit,
) {
    // Negative spacing lets the edit icon overlap the avatar.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy((-8).dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box {
            // Both forms' images expose url, which is handed to the 124dp avatar.
            UserAvatar(
                when (uiState) {
                    is ProfileEditContent -> uiState.image
                    is ProfileEditUpgradeState -> uiState.image
                }.url,
                124.dp,
            )
        }
        // Only this 35dp icon opens the photo picker; clip comes before clickable, so the click
        // feedback is drawn inside the circle.
        Image(
            painter = painterResource(2131231055),
            contentDescription = null,
            modifier = Modifier
                .size(35.dp)
                .clip(CircleShape)
                .clickable { onClick() },
        )
    }
}

/** The profile edit's top bar: the title, back and the save button. */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.ProfileEditTopBar(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    scrollBehavior: TopAppBarScrollBehavior,
    viewModel: ProfileEditViewModel,
) {
    // activity and navController go to FenviLinTopAppBar. This call supplies only the title, the
    // save action and the scroll behavior shared with the scaffold.
    FenviLinTopAppBar(
        activity,
        navController,
        { Text(text = stringResource(R.string.pageTitle_profile)) },
        actions = {
            TopAppBarTextButton(stringResource(R.string.save), {
                // The account's username and email go back unchanged; without an account both are empty.
                val account = (viewModel.screenState.value as? ContentState<*>)?.content as? ProfileEditUpgradeState
                // screenState.value is read at tap time, so save uses the latest state. Any state
                // that is not a ContentState holding ProfileEditUpgradeState casts to null and
                // sends two empty strings.
                viewModel.onSaveProfileClicked(account?.proUserName ?: "", account?.proEmail ?: "")
            }, LocalThemeColors.current.textPrimary)
        },
        scrollBehavior = scrollBehavior,
    )
}

/** The name field: the nickname without an account, the account's name with one. */
@Composable
fun AccountNameField(state: ProfileEditState, onNameChanged: (String) -> Unit) {
    // Exhaustive over the two forms, like the when in ProfilePhotoSection.
    val name = when (state) {
        is ProfileEditContent -> state.nickname
        is ProfileEditUpgradeState -> state.proName
    }
    // The field shows only what the state holds. Each keystroke goes to onNameChanged, and typed
    // text appears only once the view model publishes a new state containing it.
    OutlinedTextField(
        value = name,
        onValueChange = onNameChanged,
        modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
        label = { Text(stringResource(R.string.profile_name_label)) },
        singleLine = true,
    )
}

/** Invites a player without an account to create one. */
@Composable
fun CreateAccountPrompt(toCreateAccount: () -> Unit) {
    // From AccountEditScreen, toCreateAccount navigates to ComposeActivities.Intro with
    // EDIT_PROFILE_PAGE as the source.
    Column(Modifier.fillMaxWidth().padding(top = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.profile_create_account_body), color = LocalThemeColors.current.textPrimary)
        TextButton(onClick = toCreateAccount) { Text(stringResource(R.string.profile_create_account)) }
    }
}
