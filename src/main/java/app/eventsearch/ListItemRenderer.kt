/*
 * Draws one item of a list or pager at a given index, with the integer kind choosing among five
 * layouts: an event search row (0), a zoomable photo from a URL list (1) or from a photo list (2),
 * and a community connection row fed by three caller functions (3) or by a set of loading ids (4
 * and any other value). The four untyped fields are cast to whatever the chosen branch needs, so
 * the caller must pass matching objects for that kind, or composition fails with
 * ClassCastException. Each branch draws nothing when its item is null or out of range.
 */
package app.eventsearch

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import callbacks.ItemClickAdapter
import app.community.CommunityConnection
import connectionlist.CommunityConnectionRow
import connectionrows.ConnectionRowState
import dates.formatDateRange
import eventlist.EventRow
import eventrow.EventRowState
import events.AddressLocation
import app.events.models.CourseLocation
import events.EventSearchItem
import events.OnlineLocation
import events.PlaceLocation
import follow.followButtonState
import formatting.formatDistance
import gallery.GenericPhotoGalleryState
import gallery.PageGraphicsLayer
import gallery.PhotoGalleryState
import geo.toCoordinates
import headers.EventTitle
import images.GalleryImage
import lambdas.ConnectionRowCallback
import profiles.displayName
import theme.LocalAppColors

import com.fenvilin.android.networking.api.events.models.EventType
import com.fenvilin.android.networking.api.feed.models.community.CommunityRelation
import com.fenvilin.android.ui.community.connections.CommunityConnectionRowState.LoaderType

import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

import kotlin.NoWhenBranchMatchedException

/**
 * Item content shared by several lists and pagers; [kind] selects which one is drawn.
 */
class ListItemRenderer(
    private val items: Any?,
    private val state: Any?,
    private val environment: Any?,
    private val callback: Any?,
    private val kind: Int
) {

    /**
     * Makes a kind-3 renderer. Its parameters come in a different order from the primary
     * constructor, so the delegation moves callback, state and environment into place, and the
     * branch later uses them as first, second and third actions.
     */
    constructor(
        items: LazyPagingItems<*>,
        callback: Function1<*, *>,
        state: Function1<*, *>,
        environment: Function1<*, *>
    ) : this(items, state, environment, callback, 3)

    /**
     * Makes a kind-4 renderer whose state is a set of connection ids. The else branch reads it
     * with contains(connection.id) to choose each follow button's loading flag.
     */
    constructor(
        items: LazyPagingItems<*>,
        state: Set<*>,
        callback: Function1<*, *>,
        environment: Function1<*, *>
    ) : this(items, state, environment, callback, 4)

    /**
     * Being an operator lets callers use the instance like a function of scope and index; no
     * branch reads scope, and kinds 0 to 2 can only be reached through the primary constructor.
     */
    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (kind) {
            0 -> {
                // Indexing LazyPagingItems returns null while the entry is still a placeholder, so
                // the branch emits nothing until that page has loaded.
                @Suppress("UNCHECKED_CAST")
                val item = (items as LazyPagingItems<EventSearchItem>)[index]
                if (item != null) {
                    val searchState = state as EventSearchState
                    val windowWidthSizeClass = environment as WindowWidthSizeClass
                    val onEventClick = callback as Function1<*, *>
                    Column {
                        val context = LocalContext.current
                        val result = item.eventSearchResult
                        val showDetails = searchState.showDetails
                        val userLocation = searchState.userLocation
                        val useMetricUnits = searchState.useMetricUnits
                        val tier = result.tier
                        val eventType = result.eventType
                        val locations = result.locations
                        val name = result.name
                        val parentName = result.parentEvent?.name
                        // The parent event's name is only shown when it differs from the event's own name.
                        val title = EventTitle(
                            name,
                            if (parentName != null && name != parentName) parentName else null
                        )
                        val typeText = eventType.displayName(context, tier)
                        // A tier takes precedence over the event type: a tiered league gets the
                        // first attribute, only untiered leagues get the second, and every other
                        // event gets the third.
                        val iconAttr = if (tier != null) {
                            2130968924
                        } else if (eventType == EventType.LEAGUE) {
                            2130968892
                        } else {
                            2130968916
                        }
                        // first() throws NoSuchElementException on an empty list, so every result
                        // must carry at least one location. An online first location yields no
                        // name at all.
                        val firstLocation = locations.first()
                        val locationName: String? = if (firstLocation is OnlineLocation) {
                            null
                        } else {
                            val count = locations.size
                            // Only the three physical location types are handled; any other
                            // non-online type throws NoWhenBranchMatchedException during
                            // composition.
                            var locationLabel = when (firstLocation) {
                                is CourseLocation -> firstLocation.name
                                is AddressLocation -> firstLocation.name
                                is PlaceLocation -> firstLocation.name
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // The count excludes the named location: with 3 locations the label
                            // becomes the first name, a space, then the plural resource formatted
                            // for 2.
                            if (count > 1) {
                                locationLabel = locationLabel + " " +
                                    context.resources.getQuantityString(2131755014, count - 1, count - 1)
                            }
                            locationLabel
                        }
                        // Unlike the name, this text is taken from the first location even when it
                        // is online.
                        val locationText = locations.first().displayText()
                        // Distance is only computed when the search state knows the user's
                        // position; otherwise the row gets null.
                        val distance = if (userLocation != null) {
                            formatDistance(
                                context,
                                userLocation.toCoordinates(),
                                locations.first().coordinates(),
                                useMetricUnits
                            )
                        } else {
                            null
                        }
                        val dates = formatDateRange(context, result.startDate, result.endDate)
                        val rowState = EventRowState(
                            result.id,
                            result.shortId,
                            result.status,
                            showDetails,
                            title,
                            typeText,
                            iconAttr,
                            locationName,
                            locationText,
                            distance,
                            dates
                        )
                        // Keyed on the callback instance, so the adapter is rebuilt only when the
                        // caller passes a different function and is otherwise kept across
                        // recompositions.
                        val onClick = remember(onEventClick) { ItemClickAdapter(onEventClick, 15) }
                        EventRow(rowState, windowWidthSizeClass, onClick)
                        // Compact widths separate rows with a themed divider, while wider layouts
                        // use an 8dp gap instead.
                        if (windowWidthSizeClass == WindowWidthSizeClass.Compact) {
                            HorizontalDivider(color = LocalAppColors.current.divider)
                        } else {
                            Spacer(Modifier.height(8.dp))
                        }
                    }
                }
            }
            1 -> {
                // getOrNull makes an out-of-range page index draw nothing instead of throwing.
                val url = (items as GenericPhotoGalleryState).photoUrls.getOrNull(index)
                if (url != null) {
                    val pagerState = state as PagerState
                    val sharedTransitionScope = environment as SharedTransitionScope
                    val animatedVisibilityScope = callback as AnimatedVisibilityScope
                    // The layer block is recreated only when the pager state or page index
                    // changes; this branch passes 0 as its last argument, where the photo-list
                    // branch passes 1.
                    val layerBlock = remember(pagerState, index) { PageGraphicsLayer(pagerState, index, 0) }
                    Column(modifier = Modifier.graphicsLayer(layerBlock)) {
                        with(sharedTransitionScope) {
                            // sharedElement is an extension available only inside
                            // SharedTransitionScope, which is why the image is built within
                            // with().
                            GalleryImage(
                                url,
                                ContentScale.Fit,
                                Modifier
                                    .fillMaxSize()
                                    .zoomable(rememberZoomState())
                                    .sharedElement(
                                        rememberSharedContentState("generic-photo-gallery-photo-index-$index"),
                                        animatedVisibilityScope
                                    )
                            )
                        }
                    }
                }
            }
            2 -> {
                // Same layout as kind 1, but the URL comes from each photo object's imageUrl.
                val photo = (items as PhotoGalleryState).photos.getOrNull(index)
                if (photo != null) {
                    val pagerState = state as PagerState
                    val sharedTransitionScope = environment as SharedTransitionScope
                    val animatedVisibilityScope = callback as AnimatedVisibilityScope
                    val layerBlock = remember(pagerState, index) { PageGraphicsLayer(pagerState, index, 1) }
                    Column(modifier = Modifier.graphicsLayer(layerBlock)) {
                        with(sharedTransitionScope) {
                            GalleryImage(
                                photo.imageUrl,
                                ContentScale.Fit,
                                Modifier
                                    .fillMaxSize()
                                    .zoomable(rememberZoomState())
                                    .sharedElement(
                                        rememberSharedContentState("photo-gallery-photo-index-$index"),
                                        animatedVisibilityScope
                                    )
                            )
                        }
                    }
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val connection = (items as LazyPagingItems<CommunityConnection>)[index]
                // A null connection, such as a paging placeholder, gives a null row state, and
                // nothing is drawn for it.
                val rowState = if (connection != null) {
                    ConnectionRowState(
                        connection.id,
                        displayName(connection),
                        connection.username,
                        connection.photoUrl,
                        false,
                        if (connection.relationship.relation == CommunityRelation.SELF) {
                            null
                        } else {
                            // Kind 3 has no loading set, so the follow button's loading flag is
                            // always false here.
                            followButtonState(connection, true, false)
                        },
                        false,
                        connection,
                        LoaderType.NONE
                    )
                } else {
                    null
                }
                if (rowState != null) {
                    val primaryAction = callback as Function1<*, *>
                    val secondaryAction = state as Function1<*, *>
                    val tertiaryAction = environment as Function1<*, *>
                    Column {
                        // Both fixed callbacks are remembered without keys, so each keeps one
                        // instance for as long as this item stays in composition.
                        val firstCallback = remember { ConnectionRowCallback(20) }
                        val secondCallback = remember { ConnectionRowCallback(21) }
                        CommunityConnectionRow(
                            rowState,
                            primaryAction,
                            secondaryAction,
                            tertiaryAction,
                            firstCallback,
                            secondCallback,
                            null
                        )
                        // Every drawn connection row ends with a divider.
                        HorizontalDivider()
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val connection = (items as LazyPagingItems<CommunityConnection>)[index]
                val rowState = if (connection != null) {
                    // Ids in this set mark connections whose follow action is in progress.
                    val connectionLoaderSet = state as Set<*>
                    ConnectionRowState(
                        connection.id,
                        displayName(connection),
                        connection.username,
                        connection.photoUrl,
                        false,
                        if (connection.relationship.relation == CommunityRelation.SELF) {
                            null
                        } else {
                            // The button shows loading only while the connection's id is in the
                            // caller's set; a duplicate id makes no difference to a set lookup.
                            followButtonState(connection, true, connectionLoaderSet.contains(connection.id))
                        },
                        false,
                        connection,
                        LoaderType.NONE
                    )
                } else {
                    null
                }
                if (rowState != null) {
                    val primaryAction = callback as Function1<*, *>
                    // Unlike kind 3, this branch passes only two caller functions and fills the
                    // remaining three action slots with fixed ConnectionRowCallback instances.
                    val secondaryAction = environment as Function1<*, *>
                    Column {
                        val firstCallback = remember { ConnectionRowCallback(24) }
                        val secondCallback = remember { ConnectionRowCallback(25) }
                        val thirdCallback = remember { ConnectionRowCallback(26) }
                        CommunityConnectionRow(
                            rowState,
                            primaryAction,
                            secondaryAction,
                            firstCallback,
                            secondCallback,
                            thirdCallback,
                            null
                        )
                        // The divider matches kind 3, so both connection lists look alike.
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}
