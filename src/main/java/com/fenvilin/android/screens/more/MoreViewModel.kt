package com.fenvilin.android.screens.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.more.OpenUrlAction
import app.resources2.ResourceStringProvider
import app.util2.AppUpdateChecker
import com.fenvilin.android.R
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.AccountSyncHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.wearables.garmin.GarminDeviceManager
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.more.MoreScreenState.MoreListRowType
import events.EventChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import morestate.MoreScreenContentItem.Header
import morestate.MoreScreenContentItem.Row
import morestate.MoreScreenEvent
import settings.FenviLinUrlBuilder
import support.IntercomManager

/** The view model of the More screen; the DI hands it the account, data and support services. */
class MoreViewModel(
    private val playerRepository: PlayerRepository,
    private val scorecardRepository: ScorecardRepository,
    private val discRepository: DiscRepository,
    private val ralteRenRepository: RalteRenRepository,
    val dataStoreRepository: DataStoreRepository,
    val accountHandler: AccountHandler,
    val accountSyncHandler: AccountSyncHandler,
    val appUpdateChecker: AppUpdateChecker,
    val intercomManager: IntercomManager,
    private val garminDeviceManager: GarminDeviceManager,
    val analyticsTracker: AnalyticsTracker,
    val urlBuilder: FenviLinUrlBuilder,
    val resourceStringProvider: ResourceStringProvider
) : ViewModel() {

    /** Facebook stays at ordinal 0 and Instagram at 1: MoreScreen opens them by this order. */
    enum class Social { Facebook, Instagram }

    /** What the rows depend on: whether an account is signed in, and whether it is Pro. */
    data class MoreData(val isLoggedIn: Boolean, val isPro: Boolean)

    /** The account state the list is built from, again on each change. */
    inner class MoreDataSource {
        fun observe(): Flow<MoreData> =
            accountHandler.accountFlow.map { MoreData(it != null, accountHandler.isProAccount()) }.distinctUntilChanged()
    }

    val moreDataSource = MoreDataSource()

    var moreData = MoreData(accountHandler.isLoggedIn(), accountHandler.isProAccount())
    var unreadMessages = 0

    /** One-shot events for MoreScreen ([OpenSocialEvent], [MoreScreenEvent], [OpenUrlAction]). */
    val events = EventChannel<Any>()

    val screenState = MutableLiveData<ScreenState>(createScreenState())

    init {
        viewModelScope.launch { runInit() }
        viewModelScope.launch { getNumIntercomMessages() }
    }

    /**
     * The list: the account's row (its profile, or logging in), the device's players, Upgrade unless Pro, and Settings;
     * then help and the app's pages; About last.
     */
    fun createScreenState(): ScreenState = ContentState(
        morestate.ContentState(
            listOf(
                Header(R.string.more_header_account),
                Row(if (moreData.isLoggedIn) MoreListRowType.PROFILE else MoreListRowType.LOG_IN),
                Row(MoreListRowType.FRIENDS),
            ) + (if (moreData.isPro) emptyList() else listOf(Row(MoreListRowType.UPGRADE))) + listOf(
                Row(MoreListRowType.SETTINGS),
                Header(R.string.more_header_help),
                Row(MoreListRowType.HELP_CENTER),
                Row(MoreListRowType.FAQ),
                Row(MoreListRowType.TOURNAMENT_HELP),
                Row(MoreListRowType.RATE_APP),
                Header(R.string.more_header_contribute),
                Row(MoreListRowType.ADD_COURSE),
                Row(MoreListRowType.ADD_STORE),
                Row(MoreListRowType.PLACES),
                Row(MoreListRowType.PDGA),
                Row(MoreListRowType.ABOUT),
            ),
        ),
    )

    fun updateState() = screenState.postValue(createScreenState())

    fun sendEvent(event: MoreScreenEvent) = events.send(event)

    fun sendAction(action: Any) = events.send(action)

    /** Rows that need an account open the log-in. */
    fun promptLogin() = sendEvent(MoreScreenEvent.Login)

    fun openUrl(url: String) = events.send(OpenUrlAction(url))

    fun openWebPage(url: String) = openUrl(url)

    fun onInstagramClicked() = events.send(OpenSocialEvent(Social.Instagram))

    fun onFacebookClicked() = events.send(OpenSocialEvent(Social.Facebook))
}
