/*
 * Connects StoresViewModel to a searchable store list. The event channel turns store-id events
 * into navigation through handleStoreIdEvent, and the content LiveData feeds BaseScreen.
 * StoreSearchContent draws the field and the list, passing typed text and tapped store ids back to
 * the view model, and StoreRow draws a single store. The field's text is held locally so typing
 * shows at once, while the rows come only from the state the view model emits.
 */
package app.stores.filters

import app.ui.screens.handleStoreIdEvent
import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.screens.stores.StoreIdHolder
import app.screens.stores.StoresList
import app.screens.stores.StoresScreenState
import app.theme2.LocalThemeColors
import app.theme2.sectionTitle
import app.theme2.text
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.store.search.StoresScreenLambda1
import com.fenvilin.android.screens.store.search.StoresScreenLambda2
import com.fenvilin.android.screens.store.search.StoresViewModel
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.utils.ObserveAsEvents
import com.regasoftware.fenvilin.R
import kotlinx.coroutines.flow.receiveAsFlow
import scaffold.AppScaffold
import storeui.StoreRowState

/**
 * The store search (ComposeScreens.Store.Search): a search field over the stores that
 * [StoresViewModel] lists for the typed name or location. A tapped store opens its details.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.StoreSearchRoute(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: StoresViewModel = hiltViewModel(),
) {
    // Only StoreIdHolder events lead anywhere; events of any other type are received and ignored.
    ObserveAsEvents(viewModel.eventChannel.channel.receiveAsFlow()) { event ->
        if (event is StoreIdHolder) handleStoreIdEvent(navController, event)
    }
    // Null until the LiveData first emits; that case is mapped to ScreenState.Loading below.
    val state by viewModel.contentFlow.observeAsState()
    // The scaffold's padding goes to BaseScreen, so the content starts below the top bar.
    AppScaffold(modifier, topBar = { StoresScreenLambda1() }) { padding ->
        BaseScreen<StoresScreenState>(state ?: ScreenState.Loading, Modifier.padding(padding)) { content ->
            StoreSearchContent(content, viewModel::onSearchTextChanged, viewModel::onStoreInfoClicked)
        }
    }
}

/** The search field, a divider, and one row per store found. */
@Composable
fun StoreSearchContent(state: StoresScreenState, onSearchTextChanged: (String) -> Unit, onStoreClicked: (String) -> Unit) {
    val query = state.searchFieldAndFiltersState.searchQueryState
    // Seeded once from the state's searchText and kept locally from then on. remember has no key,
    // so later changes to searchText in the state do not reset the field.
    var text by remember { mutableStateOf(query.searchText) }
    Column(Modifier.fillMaxSize()) {
        // The local text is updated before the view model is told, so the field echoes each
        // keystroke without waiting for new state.
        OutlinedTextField(
            value = text,
            onValueChange = {
                text = it
                onSearchTextChanged(it)
            },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            placeholder = { Text(stringResource(query.placeholderTextRes)) },
            singleLine = true,
        )
        StoresScreenLambda2()
        // Rows appear only when storesState is a StoresList; for any other state the list is
        // empty. Entries that are not StoreRowState are dropped, so a StoresList with two
        // StoreRowState items and one other entry shows two rows.
        val stores = (state.storesState as? StoresList)?.storesStateList?.filterIsInstance<StoreRowState>().orEmpty()
        LazyColumn {
            // Keyed by storeObjectId, which is also the id passed to onStoreClicked.
            items(stores, key = { it.storeObjectId }) { StoreRow(it, onStoreClicked) }
        }
    }
}

/** One store: its name, category and headline, and where it is; its rating at the end. */
@Composable
fun StoreRow(store: StoreRowState, onClick: (String) -> Unit) {
    val colors = LocalThemeColors.current
    // The whole row is the tap target, and a tap reports the store's object id.
    Row(Modifier.fillMaxWidth().clickable { onClick(store.storeObjectId) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(store.storeName, color = colors.text, style = MaterialTheme.typography.sectionTitle)
            // Null values are skipped, so a store with no category shows only its headline and
            // location, each on its own line.
            listOfNotNull(store.primaryCategory, store.headline, store.storeLocationName)
                .forEach { Text(it, color = colors.textSecondary, style = MaterialTheme.typography.bodyMedium) }
            // The closed notice is added below the detail lines only when the flag is set.
            if (store.permanentlyClosed) Text(stringResource(R.string.course_access_type_availability_permanently_closed), color = colors.textSecondary)
        }
        // The rating is shown only when it is above zero; 0.0 hides it. A roundedRating of 4.0
        // shows as "★ 4.0", since the Double is appended as is.
        if (store.ratingLabelState.roundedRating > 0.0) {
            Text("★ " + store.ratingLabelState.roundedRating, color = colors.text)
        }
    }
}
