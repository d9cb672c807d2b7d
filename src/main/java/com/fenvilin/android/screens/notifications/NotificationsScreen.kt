package com.fenvilin.android.screens.notifications

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.theme2.LocalThemeColors
import app.util.time.RelativeTimeFormatter
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.regasoftware.fenvilin.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import notifications.NotificationItem
import notifications.NotificationListEntry
import notifications.ReviewListHeaderItem

/**
 * The community notifications (Home's bell, ComposeScreens.Community.Notifications): the view
 * model's paged notifications, grouped by age under headers by [NotificationsListLoader].
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.NotificationsScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: NotificationsViewModel = hiltViewModel<NotificationsViewModel>(),
) {
    val pagedFeed by viewModel.pagedFeed.observeAsState()
    @Suppress("UNCHECKED_CAST")
    val notifications = ((pagedFeed as Flow<PagingData<Any>>?) ?: remember { flowOf(PagingData.empty()) }).collectAsLazyPagingItems()
    val context = LocalContext.current
    val rows = remember { mutableStateListOf<NotificationListEntry>() }
    val dateHandler = remember(context) { RelativeTimeFormatter(context) }
    LaunchedEffect(notifications.itemSnapshotList.items) {
        NotificationsListLoader(rows, notifications, viewModel.selectedNotificationIds, dateHandler, context).load()
    }
    Column(modifier.fillMaxSize()) {
        FenviLinCenterAlignedTopAppBar(
            title = { Text(stringResource(R.string.notifications_bar_header)) },
            navigationIcon = {
                IconButton(onClick = { if (!navController.navigateUp()) activity.finish() }) {
                    Icon(painterResource(R.drawable.ic_arrow_back), stringResource(R.string.general_back))
                }
            },
        )
        if (rows.isEmpty() && notifications.loadState.refresh is LoadState.NotLoading) {
            Text(
                stringResource(R.string.notifications_empty_message),
                Modifier.padding(24.dp),
                color = LocalThemeColors.current.textColor,
            )
        }
        LazyColumn(Modifier.fillMaxWidth()) {
            items(rows, key = { it.id }) { entry ->
                when (entry) {
                    is ReviewListHeaderItem -> Text(
                        stringResource(entry.range.titleRes),
                        Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        style = MaterialTheme.typography.titleSmall,
                    )
                    is NotificationItem -> Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Text(entry.state.message.orEmpty(), Modifier.weight(1f), color = LocalThemeColors.current.textColor)
                        entry.state.formattedTime?.let { Text(it, color = LocalThemeColors.current.secondaryText) }
                    }
                }
            }
        }
    }
}
