@file:JvmName("a_2")
@file:OptIn(
    ExperimentalMaterial3Api::class,
    ExperimentalSharedTransitionApi::class,
    ExperimentalFoundationApi::class,
)

package io.sentry.config

import android.app.Activity
import android.graphics.Bitmap
import android.text.format.DateUtils
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.reviews.ReviewsSectionItemState
import cards.scorecardGridItems
import chartaxis.AxisTickPlacer
import chartaxis.VerticalAxisConfig
import chartaxis.autoAxisSizing
import app.location.LocationAvailabilityRequester
import chartcomponent.AxisLabelStyle
import chartcomponent.AxisLineStyle
import chartcomponent.rememberAxisLineStyle
import chartcomponent.rememberAxisTickStyle
import app.chart.cartesian.ForwardingDrawContext
import chartformat.AxisValueFormatter
import chartstyle.ChartShapes
import chartstyle.currentChartStyle
import chartstyle.solidFill
import coil.size.Dimension
import coil.size.Scale
import colors.currentAppColors
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.mixpanel.android.util.MPLog
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.layout.CourseLayout
import com.fenvilin.android.data.course.rating.ParseCourseRating
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.screens.community.profile.ProfileScreenContent
import com.fenvilin.android.screens.community.profile.ProfileViewModel
import com.fenvilin.android.screens.scorecard.players.remove.RemovePlayersContent
import com.fenvilin.android.screens.scorecard.players.remove.RemovePlayersViewModel
import com.fenvilin.android.ui.menu.AppDropdownMenu
import com.fenvilin.android.ui.sheets.community.report_post.ReportPostBottomSheet
import com.fenvilin.android.ui.sheets.community.report_profile.ReportProfileBottomSheet
import com.fenvilin.android.utils.ObserveEvents
import common.EmptyStateView
import common.ProfileMenuSheet
import common.isEscapable
import common.rawClassOf
import common.serializerOrNullForJavaType
import common.serializerOrNullForKType
import conditions.ConditionsState
import conditions.conditionItems
import createcourse.CreateCourseContent
import createcourse.CreateCourseState
import createcourse.CreateCourseViewModel
import createcourse.createCourseFormItems
import detail.DetailScreenContent
import detail.DetailScreenState
import dialogs.InfoDialog
import dialogs.InfoDialogText
import emptystate.EmptyStateContent
import events.handleCreateCourseEvent
import events.handleProfileEvent
import follow.FollowActionsSheet
import googlemap.ConfiguredGoogleMap
import grid.ScorecardGridState
import header.TitleState
import items.ItemCheckbox
import items.ItemIconView
import items.SelectableItemState
import java.lang.reflect.Type
import java.util.Date
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.HashMapSerializer
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.modules.SerializersModule
import layoututil.localBounds
import lifecycle.LifecycleEventListener
import ui.buttons.LikeButtonState
import mapcontainer.MapLoadingOverlay
import mapsettings.MapControlSettings
import mapsettings.MapDisplaySettings
import media.createPhotoUri
import media.rememberPhotoPickerLauncher
import media.rememberTakePictureLauncher
import menus.CommunityMenuSheet
import options.OptionsSheetContent
import options.OptionsSheetState
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import paging.FeedPagingItems
import players.RemovePlayersState
import players.removePlayerItems
import profilecontent.JoinCommunityProfile
import profilecontent.LoadedProfile
import profilecontent.LoadedProfileFeed
import app.communityprofile.ProfileContentState
import profilecontent.ProfileLoadError
import profilecontent.SubscriptionRequiredProfile
import profilecontent.joinCommunityProfileItems
import profilecontent.subscriptionProfileItems
import promo.PromoSheetButtons
import course.review.StaticCourseRatingStarRowState
import reportpost.ReportPostTarget
import reportprofile.ReportProfileTarget
import roundsummary.FeaturedRoundCard
import roundsummary.HighlightsCard
import roundsummary.RoundSummaryState
import roundsummary.ScorecardCard
import roundsummary.SummaryRow
import scaffold.AppScaffold
import serialsupport.builtinSerializers
import serialsupport.constructSerializer
import serialsupport.kClassOf
import serialsupport.notRegisteredMessage
import sharedscreens.SharedElementScreen
import sheets.AppBottomSheet
import sheets.SheetHeader
import sheets.sheetContentPadding
import sorting.SortMenuItems
import sorting.SortOptionsState
import stats.ScoreDistributionChart
import stats.ShowDistributionButton
import stats.StatsCardState
import stats.StatsSummaryRow
import subscription.ManageSubscriptionSheet
import textutil.isNotNullOrBlank
import theme.LocalAppColors
import theme.compactBody
import theme.emphasizedTitle
import theme.sectionTitle
import theme.smallLabel
import topbars.CreateCourseTopBar
import topbars.ProfileTopBar
import topbars.RemovePlayersTopBar

const val a_4 = 0

@JvmField
var b: ImageVector? = null

@JvmField
var c_3: ImageVector? = null

/** Map with a loading overlay that stays visible until the map reports it has loaded. */
@Composable
fun A(
    modifier: Modifier = Modifier,
    displaySettings: MapDisplaySettings,
    controlSettings: MapControlSettings,
    onMapAction: () -> Unit = {},
    cameraPositionState: CameraPositionState,
    onMapClick: ((LatLng) -> Unit)? = null,
    onMapLongClick: ((LatLng) -> Unit)? = null,
    onMapLoaded: (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(),
    loadingIndicatorSize: Dp = Dp.Unspecified,
    content: @Composable () -> Unit,
) {
    // Kept with remember so the flag survives recomposition; it resets to false only when A leaves
    // the composition and comes back, which shows the overlay again.
    val isMapLoaded = remember { mutableStateOf(false) }
    // The map is drawn first and the overlay after it, so inside the Box the overlay paints on top
    // of the map until loading finishes.
    Box(modifier) {
        ConfiguredGoogleMap(
            null,
            cameraPositionState,
            onMapAction,
            displaySettings,
            controlSettings,
            null,
            onMapClick,
            onMapLongClick,
            {
                // The local flag is set before the caller's callback runs, so the overlay is
                // hidden even when onMapLoaded is null.
                isMapLoaded.value = true
                onMapLoaded?.invoke()
            },
            contentPadding,
        ) {
            content()
        }
        // Once the flag turns true, this branch drops out of the composition on the next
        // recomposition.
        if (!isMapLoaded.value) {
            // matchParentSize makes the overlay exactly as large as the map without changing the
            // Box's measured size, and EnterTransition.None shows it at once on first frame.
            AnimatedVisibility(
                visible = !isMapLoaded.value,
                modifier = Modifier.matchParentSize(),
                enter = EnterTransition.None,
                exit = fadeOut(),
            ) {
                MapLoadingOverlay(loadingIndicatorSize)
            }
        }
    }
}

/**
 * Hands out one ARGB bitmap per key and canvas size, reusing a cached one when present. The cache
 * key is the caller's arguments followed by the canvas width and height, so resizing the canvas
 * yields a fresh bitmap rather than one of the wrong size. Example: args ("line") on a 400x300
 * canvas keys as [line, 400, 300].
 */
fun ForwardingDrawContext.C(cacheKeyNamespace: LocationAvailabilityRequester, vararg args: Any): Bitmap {
    // Return a cached bitmap of the canvas size, cleared for reuse
    val cached = chartScope.cache.getBitmap(cacheKeyNamespace, arrayOf(*args, canvas.width, canvas.height)) as Bitmap?
    if (cached != null) {
        // A reused bitmap still holds the previous frame's pixels, so it is cleared to fully
        // transparent before the caller draws on it.
        cached.eraseColor(android.graphics.Color.TRANSPARENT)
        return cached
    }

    // Create a new bitmap and store it in the cache
    val bitmap = Bitmap.createBitmap(
        canvas.width,
        canvas.height,
        Bitmap.Config.ARGB_8888
    )
    // The key array is built again with the same contents as the lookup above, so the next call
    // with equal arguments and canvas size finds this bitmap.
    chartScope.cache.putBitmap(
        cacheKeyNamespace,
        arrayOf(*args, canvas.width, canvas.height),
        bitmap
    )

    // The bitmap is returned without a transparent clear because a newly created ARGB_8888 bitmap
    // starts with all pixels zero, which is transparent.
    return bitmap
}

/**
 * Returns every descriptor the scope contributes that passes the kind filter, with no name
 * filtering. The mask follows the default-argument bit pattern: when bit 0 is set the ALL filter
 * is used and kindFilter is ignored.
 */
fun D(scope: ResolutionScope, kindFilter: DescriptorKindFilter?, mask: Int): Collection<DeclarationDescriptor> {
    // Example: mask 1 ignores kindFilter and uses ALL; mask 0 uses kindFilter, and a null
    // kindFilter then throws NullPointerException through the non-null assertion.
    val filter = if ((mask and 1) != 0) DescriptorKindFilter.ALL else kindFilter!!
    return scope.getContributedDescriptors(filter, MemberScope.ALL_NAME_FILTER)
}

/**
 * Chooses a built-in serializer for a generic class from its type-argument serializers, falling
 * back to constructSerializer when none fits. The serializers list must follow the declared
 * type-argument order and hold enough entries for the chosen class: 1 for lists, sets and arrays,
 * 2 for maps, entries and pairs, 3 for Triple; fewer throws IndexOutOfBoundsException.
 */
@Suppress("UNCHECKED_CAST")
fun E(
    kClass: KClass<*>,
    serializers: ArrayList<KSerializer<Any?>>,
    elementClassifierIfArray: () -> KClassifier?,
): KSerializer<*>? {
    // The branches run top to bottom, so HashSet and HashMap are matched before the broader Set
    // and Map lines and get the hash-based serializers, while the interface types get the linked,
    // order-keeping ones.
    val serializer: KSerializer<*>? = when (kClass) {
        // Collection and the list interfaces all decode into an ArrayList.
        Collection::class, List::class, MutableList::class, ArrayList::class -> ArrayListSerializer(serializers[0])
        HashSet::class -> HashSetSerializer(serializers[0])
        Set::class, MutableSet::class, LinkedHashSet::class -> LinkedHashSetSerializer(serializers[0])
        HashMap::class -> HashMapSerializer(serializers[0], serializers[1])
        Map::class, MutableMap::class, LinkedHashMap::class -> LinkedHashMapSerializer(serializers[0], serializers[1])
        Map.Entry::class -> MapEntrySerializer(serializers[0], serializers[1])
        Pair::class -> PairSerializer(serializers[0], serializers[1])
        Triple::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])
        else -> if (kClass.java.isArray) {
            // For arrays the element classifier is evaluated only here, lazily; it must be a
            // KClass, otherwise the cast throws ClassCastException.
            ArraySerializer(elementClassifierIfArray() as KClass<Any>, serializers[0])
        } else {
            null
        }
    }
    // A null from the when, meaning a non-array class not listed above, passes the same
    // type-argument serializers to constructSerializer, which may also return null.
    return serializer ?: constructSerializer(kClass.java, *serializers.toTypedArray())
}

/**
 * Converts an org.json value into plain Kotlin values, recursing through nested objects and
 * arrays. Example: {"a":[1,null],"b":true} becomes a HashMap with a -> [1, null] and b -> true.
 */
@Throws(JSONException::class)
fun F(value: Any?): Any? {
    // Both a Kotlin null and the JSONObject.NULL sentinel map to null, so callers never see the
    // sentinel in the result.
    if (value == null || value === JSONObject.NULL) {
        return null
    }
    // Booleans, strings and every Number subtype are returned as they are; the separate Float and
    // Number arms give the same result as the first arm.
    return when (value) {
        is Boolean,
        is String,
        is Int,
        is Long,
        is Double -> value
        is Float -> value
        is Number -> value
        is JSONObject -> {
            // HashMap keeps no key order, so the order of keys in the JSON object is lost.
            val map = HashMap<String, Any?>()
            val iterator = value.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                // Each value is converted recursively, so one unsupported value anywhere in the
                // tree aborts the whole conversion with a JSONException.
                map[key] = F(value.get(key))
            }
            map
        }
        is JSONArray -> {
            // The list is presized to the array length and filled in index order, so positions
            // match the JSON array.
            val list = ArrayList<Any?>(value.length())
            for (index in 0 until value.length()) {
                list.add(F(value.get(index)))
            }
            list
        }
        else -> {
            // Unknown types are logged with their simple class name before the exception is
            // thrown, so the failure shows up in the log even when a caller catches it.
            MPLog.e("MixpanelAPI.JsonUtils", "Could not parse JSON value of type: " + value.javaClass.simpleName)
            throw JSONException("Unsupported JSON type encountered: " + value.javaClass.simpleName)
        }
    }
}

/**
 * Builds a vertical axis config from the caller's label, formatter and guideline plus an axis
 * line, tick, tick placer and sizing created here. The tick is filled with the current chart
 * style's line color and drawn as a rectangle.
 */
@Composable
fun G(label: AxisLabelStyle, valueFormatter: AxisValueFormatter, guideline: AxisLineStyle): VerticalAxisConfig {
    val axisLine = rememberAxisLineStyle()
    val tick = rememberAxisTickStyle(solidFill(currentChartStyle().lineColor), ChartShapes.Rectangle)
    // The tick placer is created once per composition and reused, so the result's remember key
    // sees the same instance across recompositions.
    val itemPlacer = remember { AxisTickPlacer() }
    val sizing = autoAxisSizing()
    // The literal keys 0f, 4f and the two nulls never change, so only a change to the styles,
    // formatter, placer or sizing rebuilds the config.
    return remember(axisLine, label, 0f, valueFormatter, tick, 4f, guideline, itemPlacer, sizing, null, null) {
        VerticalAxisConfig(axisLine, label, valueFormatter, tick, guideline, itemPlacer, sizing)
    }
}

/** Returns the end index of a link destination starting at [start], or -1 if there is none. */
fun H(start: Int, sequence: CharSequence): Int {
    // In the angle form the result is the index just past '>'; in the bare form it is the index of
    // the first character that ends the destination, or the text length when the scan runs off the
    // end.
    var index = start
    if (index >= sequence.length) {
        return -1
    }
    // Angle-bracket form: the destination runs to the first '>', and a line break, a second '<' or
    // the end of the text before it means there is no destination.
    if (sequence[index] == '<') {
        while (true) {
            index++
            if (index >= sequence.length) {
                return -1
            }
            val c = sequence[index]
            if (c == '\n' || c == '<') {
                return -1
            }
            if (c == '>') {
                break
            }
            // Any character other than a backslash is accepted as it is.
            if (c != '\\') {
                continue
            }
            val next = index + 1
            // When isEscapable accepts the index after a backslash, the index moves onto that
            // character and the loop's increment then skips it, so an escaped '>' does not close
            // the destination.
            if (isEscapable(next, sequence)) {
                index = next
            }
        }
        // Example: for "<a>b" from 0, '>' is found at 2 and 3 is returned.
        return index + 1
    }
    // Bare form: parentheses must balance, with depth counting the currently open '(' characters.
    var depth = 0
    var current = index
    while (current < sequence.length) {
        val c = sequence[current]
        // A NUL or a space ends the destination; an empty destination, one that ends on its first
        // character, is reported as -1.
        if (c == '\u0000' || c == ' ') {
            return if (current == index) -1 else current
        }
        when (c) {
            '\\' -> {
                // As in the angle form, an escapable character after a backslash is stepped over,
                // so escaped parentheses do not change depth.
                val next = current + 1
                if (isEscapable(next, sequence)) {
                    current = next
                }
            }
            '(' -> {
                depth++
                if (depth > 32) {
                    return -1
                }
            }
            ')' -> {
                // An unmatched ')' ends the destination without being part of it. Example: for
                // "foo(bar))" from 0, '(' at 3 raises depth to 1, ')' at 7 lowers it to 0, and ')'
                // at 8 is returned.
                if (depth == 0) {
                    return current
                }
                depth--
            }
            else -> if (Character.isISOControl(c)) {
                return if (current != index) current else -1
            }
        }
        current++
    }
    // Reaching the end of the text returns its length even if parentheses are still open.
    return sequence.length
}

/** Returns the index of the closing bracket of a link label, or -1 if a nested opening bracket is found. */
fun I(start: Int, sequence: CharSequence): Int {
    // Example: "ab]c" from 0 returns 2, and "a[b]" from 0 returns -1 at the '['.
    var index = start
    while (index < sequence.length) {
        when (sequence[index]) {
            '[' -> return -1
            '\\' -> {
                val next = index + 1
                if (isEscapable(next, sequence)) {
                    // Moving onto the escaped character lets the shared increment skip it, so "\]"
                    // or "\[" neither closes nor rejects the label.
                    index = next
                }
            }
            ']' -> return index
        }
        index++
    }
    // With no closing bracket the text length is returned, not -1, so callers must compare the
    // result with the length to tell an unclosed label apart.
    return sequence.length
}

/** Returns the index of [endDelimiter] in a link title, skipping escaped characters. */
fun J(sequence: CharSequence, start: Int, endDelimiter: Char): Int {
    // Example with ')' as delimiter: in "a\)b)" from 0 the backslash at 1 skips the ')' at 2, so 4
    // is returned, provided isEscapable accepts that ')'.
    var index = start
    while (index < sequence.length) {
        val c = sequence[index]
        val next = index + 1
        // The escape test comes first, so an escaped delimiter or '(' never ends or rejects the
        // title.
        if (c == '\\' && isEscapable(next, sequence)) {
            index = next
        } else {
            if (c == endDelimiter) {
                return index
            }
            // Only for a parenthesised title, an unescaped '(' inside it makes the title invalid.
            if (endDelimiter == ')' && c == '(') {
                return -1
            }
        }
        index++
    }
    // An unterminated title returns the text length, not -1.
    return sequence.length
}

/**
 * Resolves a serializer for a Java reflection type in the module, passing true so that missing
 * type-argument serializers fail instead of yielding null. When the lookup still returns null, the
 * error names the Kotlin class of the type's raw class.
 */
fun K(module: SerializersModule, type: Type): KSerializer<Any> =
    serializerOrNullForJavaType(module, type, true)
        ?: throw SerializationException(notRegisteredMessage(rawClassOf(type).kotlin))

/**
 * Class-only lookup with no module: it relies on N and turns a null into a SerializationException
 * naming the class.
 */
fun <T : Any> L(kClass: KClass<T>): KSerializer<T> =
    N(kClass) ?: throw SerializationException(notRegisteredMessage(kClass))

/**
 * Module-aware lookup for a Kotlin type that passes false, so an unresolvable type gives null
 * instead of throwing.
 */
fun M(module: SerializersModule, type: KType): KSerializer<Any?>? =
    serializerOrNullForKType(module, type, false)

/**
 * constructSerializer is tried first, so a serializer it finds for the class wins over an entry
 * for the same class in builtinSerializers.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> N(kClass: KClass<T>): KSerializer<T>? =
    constructSerializer(kClass.java) ?: builtinSerializers[kClass] as KSerializer<T>?

fun O(
    module: SerializersModule,
    typeArguments: List<KType>,
    failOnMissingTypeArgSerializer: Boolean,
): ArrayList<KSerializer<Any?>>? {
    // Strict mode: the first type argument without a serializer throws, with an error naming its
    // class.
    if (failOnMissingTypeArgSerializer) {
        val serializers = ArrayList<KSerializer<Any?>>(typeArguments.size)
        for (type in typeArguments) {
            val serializer = serializerOrNullForKType(module, type, true)
                ?: throw SerializationException(notRegisteredMessage(kClassOf(type)))
            serializers.add(serializer)
        }
        // The list keeps the order of typeArguments, which E relies on when it reads serializers
        // by index.
        return serializers
    }
    // Lenient mode: any type argument without a serializer makes the whole result null, so callers
    // get all serializers or none. An empty typeArguments list gives an empty list in both modes.
    val serializers = ArrayList<KSerializer<Any?>>(typeArguments.size)
    for (type in typeArguments) {
        // The early return abandons the partly filled list rather than returning it.
        val serializer = M(module, type) ?: return null
        serializers.add(serializer)
    }
    return serializers
}

/**
 * Turns one side of a target size into a pixel count: a pixel dimension is returned as it is,
 * whatever the scale, so Pixels(200) gives 200.
 */
fun P(dimension: Dimension, scale: Scale): Int {
    if (dimension is Dimension.Pixels) {
        return dimension.px
    }
    // Any other dimension gets an extreme value chosen by scale: FILL gives Int.MIN_VALUE and FIT
    // gives Int.MAX_VALUE. The when lists both Scale entries with no else branch.
    return when (scale) {
        Scale.FILL -> Int.MIN_VALUE
        Scale.FIT -> Int.MAX_VALUE
    }
}

/** Bounds of [coordinates] mapped into window coordinates. */
fun Q(coordinates: LayoutCoordinates): Rect {
    // localBounds supplies the rectangle in the node's own coordinates, and its two opposite
    // corners are mapped separately.
    val bounds = localBounds(coordinates)
    val topLeft = coordinates.localToWindow(bounds.topLeft)
    val bottomRight = coordinates.localToWindow(Offset(bounds.right, bounds.bottom))
    // Because only top-left and bottom-right are mapped, the result is exact under translation and
    // scaling; the rectangle is built from the mapped corners as they come.
    return Rect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y)
}

/**
 * Chooses the profile body from the content type: the full feed, the join-community or
 * subscription-required variants, or an error empty state. Each branch receives only the callbacks
 * its composable takes, so the two limited variants get the same eight callbacks and ignore the
 * feed and follow handlers.
 */
@Composable
fun a(
    contentState: ProfileContentState,
    pagingFeed: FeedPagingItems,
    onUpdatePhotoClicked: () -> Unit,
    onEditProfileClicked: () -> Unit,
    onShareProfileClicked: () -> Unit,
    onFollowClicked: () -> Unit,
    onFollowersClicked: () -> Unit,
    onFollowingClicked: () -> Unit,
    onUnfollowClicked: () -> Unit,
    onCancelFollowRequestClicked: () -> Unit,
    onBlockClicked: () -> Unit,
    onUnblockClicked: () -> Unit,
    onIgnoreFollowRequestClicked: () -> Unit,
    onAcceptFollowRequestClicked: () -> Unit,
    onNumRoundsTogetherClicked: () -> Unit,
    onCourseClicked: (Any?, Any?) -> Unit,
    onScorecardClicked: (Any?) -> Unit,
    onNiceClicked: (Any?, Any?) -> Unit,
    onNicedByClicked: (Any?) -> Unit,
    onMapClicked: (Any?, Any?, Any?) -> Unit,
    onPhotoClicked: (Any?, Any?) -> Unit,
    onMenuSheetDismissed: () -> Unit,
    onCommunityMenuItemClicked: (Any?) -> Unit,
    onProfileMenuItemClicked: (Any?) -> Unit,
    onScorecardSettingsClicked: (Any?) -> Unit,
    onSettingsItemClicked: (Any?) -> Unit,
    onScorecardSettingsSheetDismissed: () -> Unit,
    onUnfollowSheetDismissed: () -> Unit,
    onReportPostBottomSheetDismissed: (Any?) -> Unit,
    onReportProfileBottomSheetDismissed: (Any?) -> Unit,
    onManageSubscriptionSheetDismissed: () -> Unit,
    onPullToRefresh: () -> Unit,
    onJoinCommunityClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The content is read into a local val so the smart cast in each branch applies to one stable
    // value.
    when (val content = contentState.content) {
        is LoadedProfile -> t(
            content,
            pagingFeed,
            onUpdatePhotoClicked,
            onEditProfileClicked,
            onShareProfileClicked,
            onFollowClicked,
            onFollowersClicked,
            onFollowingClicked,
            onUnfollowClicked,
            onCancelFollowRequestClicked,
            onBlockClicked,
            onUnblockClicked,
            onIgnoreFollowRequestClicked,
            onAcceptFollowRequestClicked,
            onNumRoundsTogetherClicked,
            onCourseClicked,
            onScorecardClicked,
            onNiceClicked,
            onNicedByClicked,
            onMapClicked,
            onPhotoClicked,
            onMenuSheetDismissed,
            onCommunityMenuItemClicked,
            onProfileMenuItemClicked,
            onScorecardSettingsClicked,
            onSettingsItemClicked,
            onScorecardSettingsSheetDismissed,
            onUnfollowSheetDismissed,
            onReportPostBottomSheetDismissed,
            onReportProfileBottomSheetDismissed,
            onManageSubscriptionSheetDismissed,
            onPullToRefresh,
        )
        is JoinCommunityProfile -> o(
            content,
            onUpdatePhotoClicked,
            onJoinCommunityClicked,
            onManageSubscriptionSheetDismissed,
            onMenuSheetDismissed,
            onProfileMenuItemClicked,
            onEditProfileClicked,
            onShareProfileClicked,
        )
        is SubscriptionRequiredProfile -> p(
            content,
            onUpdatePhotoClicked,
            onJoinCommunityClicked,
            onManageSubscriptionSheetDismissed,
            onMenuSheetDismissed,
            onProfileMenuItemClicked,
            onEditProfileClicked,
            onShareProfileClicked,
        )
        is ProfileLoadError -> EmptyStateView(
            EmptyStateContent(2131231345, 2131886551, 2131886577, null),
            Modifier.padding(top = 24.dp),
        )
    }
}

/**
 * Profile screen entry point: connects the lifecycle, photo picking, camera capture and one-off
 * view model events, then shows the top bar and content in a scaffold.
 */
@Composable
fun SharedTransitionScope.b(
    activity: Activity,
    navController: NavHostController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: ProfileViewModel = hiltViewModel(),
) {
    // Each lifecycle event is forwarded to the view model.
    LifecycleEventListener(null) { event -> viewModel.onLifecycleEvent(event) }
    // Both launchers and the photo URI are created before ObserveEvents because the event handler
    // needs them to start the picker or the camera when the view model asks.
    val photoPickerLauncher = rememberPhotoPickerLauncher { result -> viewModel.onPhotoPicked(result) }
    val photoUri = createPhotoUri(LocalContext.current)
    val takePictureLauncher = rememberTakePictureLauncher(photoUri) { result -> viewModel.onPictureTaken(result) }
    // The view model's event channel is read as a flow, so each event is handled once and passed
    // with the navigator, launchers, URI and activity to handleProfileEvent.
    ObserveEvents(viewModel.events.channel.receiveAsFlow(), null) { event ->
        handleProfileEvent(event, navController, viewModel, takePictureLauncher, photoUri, photoPickerLauncher, activity)
    }
    // The scroll behavior is shared: the scaffold's nestedScroll feeds content scrolling into it,
    // and the top bar reads it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    AppScaffold(
        Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        { ProfileTopBar(viewModel, activity, navController, animatedVisibilityScope, scrollBehavior) },
        content = { ProfileScreenContent(viewModel) },
    )
}

/**
 * Detail screen: lays out the state's content through SharedElementScreen with a pinned top bar
 * behavior created here.
 */
@Composable
fun SharedTransitionScope.c(
    activity: Activity,
    navController: NavHostController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    state: DetailScreenState,
    modifier: Modifier = Modifier,
) {
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    SharedElementScreen(
        activity,
        navController,
        animatedVisibilityScope,
        scrollBehavior,
        { DetailScreenContent(state) },
        Modifier,
    )
}

/**
 * Non-empty scorecards are checked first, so a reload that keeps old items still shows the grid
 * instead of the spinner; the empty message appears only when the list is empty and nothing is
 * loading.
 */
@Composable
fun d(state: ScorecardGridState, onScorecardClicked: (Any?) -> Unit) {
    val scorecards = state.scorecards
    if (!scorecards.isEmpty()) {
        w(state.showDetails, scorecards, onScorecardClicked)
    } else if (state.isLoading) {
        m()
    } else {
        n()
    }
}

/**
 * The form fills the space with 12dp padding and 12dp gaps between items; all fields and the
 * create action come from createCourseFormItems, which receives the state and callbacks.
 */
@Composable
fun e(
    state: CreateCourseState,
    onCourseNameChanged: (Any?) -> Unit,
    onHoleNumberSelected: (Any?) -> Unit,
    onCustomHoleNumChaged: (Any?) -> Unit,
    onCreateClicked: () -> Unit,
    modifier: Modifier,
) {
    LazyColumn(
        modifier = modifier.fillMaxSize().padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        createCourseFormItems(state, onCourseNameChanged, onHoleNumberSelected, onCustomHoleNumChaged, onCreateClicked)
    }
}

/**
 * Create-course screen: events from the view model's channel are handed to handleCreateCourseEvent
 * together with the navigator, and the content is drawn inside a scaffold with a pinned top bar.
 */
@Composable
fun SharedTransitionScope.f(
    activity: Activity,
    navController: NavHostController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: CreateCourseViewModel = hiltViewModel(),
) {
    ObserveEvents(viewModel.events.channel.receiveAsFlow(), null) { event ->
        handleCreateCourseEvent(event, navController)
    }
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    AppScaffold(
        Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        { CreateCourseTopBar(activity, navController, animatedVisibilityScope, scrollBehavior) },
        content = { CreateCourseContent(viewModel) },
    )
}

/**
 * One selectable list row: a leading icon, a text column that takes the remaining width, and a
 * trailing checkbox. Selection changes the background and turns every text line and the checkbox
 * tint white; each callback receives the item itself.
 */
@Composable
fun g(
    modifier: Modifier = Modifier,
    item: SelectableItemState,
    onCheckChanged: (Any?, Any?) -> Unit,
    onClick: (Any?) -> Unit,
    onLongClick: (Any?) -> Unit,
    enabled: Boolean = true,
) {
    val labelRes = item.labelRes
    val isSelected = item.isSelected
    val hapticFeedback = LocalHapticFeedback.current
    // Selected rows use the app's selected background; others use the theme's surface color.
    val backgroundColor = if (isSelected) {
        LocalAppColors.current.selectedBackground()
    } else {
        MaterialTheme.colorScheme.surface
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RectangleShape)
            .combinedClickable(
                enabled = enabled,
                onLongClick = {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    onLongClick(item)
                },
                onClick = { onClick(item) },
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ItemIconView(Modifier.padding(end = 10.dp), item.leadingIcon)
        Column(Modifier.weight(1f)) {
            Text(
                text = item.title,
                color = if (isSelected) Color.White else MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // The subtitle is a single ellipsized line and is skipped when null or blank, like the
            // detail, description and note below.
            if (isNotNullOrBlank(item.subtitle)) {
                Text(
                    text = item.subtitle.orEmpty(),
                    color = LocalAppColors.current.secondaryText(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
            Row(verticalAlignment = Alignment.Top) {
                // The 16dp spacer comes only after a label, so a row with just a detail has no
                // leading gap.
                if (labelRes != null) {
                    Text(
                        text = stringResource(labelRes),
                        color = if (isSelected) Color.White else MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.compactBody,
                    )
                    Spacer(Modifier.width(16.dp))
                }
                if (isNotNullOrBlank(item.detail)) {
                    Text(
                        text = item.detail.orEmpty(),
                        color = if (isSelected) Color.White else MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.compactBody,
                    )
                }
            }
            if (isNotNullOrBlank(item.description)) {
                Text(
                    text = item.description.orEmpty(),
                    modifier = Modifier.padding(top = 2.dp),
                    color = if (isSelected) Color.White else MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.compactBody,
                )
            }
            if (isNotNullOrBlank(item.note)) {
                Text(
                    text = item.note.orEmpty(),
                    modifier = Modifier.padding(top = 2.dp),
                    color = if (isSelected) Color.White else MaterialTheme.colorScheme.onSurface,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
        }
        // The checkbox reports a change as the item plus the new checked value.
        ItemCheckbox(
            null,
            item.checkState,
            if (isSelected) Color.White else MaterialTheme.colorScheme.onSurface,
            { checked -> onCheckChanged(item, checked) },
        )
    }
}

/**
 * BoxWithConstraints makes the available width measurable to OptionsSheetContent, which also
 * receives the nullable state and both callbacks.
 */
@Composable
fun h(state: OptionsSheetState?, onDismissed: () -> Unit, onClick: (Any?) -> Unit) {
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        OptionsSheetContent(state, onDismissed, onClick)
    }
}

/**
 * A centered illustration, a title, and a body string formatted with another string resource as
 * its argument.
 */
@Composable
fun i(modifier: Modifier) {
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(2131231336), null)
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(2131887283),
            color = LocalAppColors.current.primaryText(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.emphasizedTitle,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(2131887282, stringResource(2131888007)),
            color = LocalAppColors.current.secondaryText(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * A promotional bottom sheet whose header and buttons come from shared sheet pieces; the caller's
 * modifier is not applied.
 */
@Composable
fun j(
    onCtaClicked: () -> Unit,
    onNotNowClicked: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height; the state and coroutine
    // scope are handed to the buttons so they can act on the sheet.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    Column(Modifier.sheetContentPadding().nestedScroll(rememberNestedScrollInteropConnection())) {
        // weight(1f, fill = false) lets the sheet take at most the remaining column height without
        // being stretched to fill it.
        AppBottomSheet(
            SheetHeader(30, null, null, false),
            onDismiss,
            Modifier.weight(1f, fill = false),
            sheetState,
            showDragHandle = false,
        ) {
            PromoSheetButtons(onCtaClicked, onNotNowClicked, sheetState, scope)
        }
    }
}

/**
 * Statistics card: a header with the label and two baseline-aligned figures, a summary row, then
 * either the score distribution chart or a button to request it.
 */
@Composable
fun k(state: StatsCardState, onShowDistributionClicked: () -> Unit, modifier: Modifier) {
    val distribution = state.distribution
    Column(
        modifier
            .border(1.dp, currentAppColors().outline(), RoundedCornerShape(12.dp))
            .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 12.dp),
    ) {
        // The label takes the remaining width, so the figures sit at the right edge.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(2131886270, state.label),
                modifier = Modifier.weight(1f, true),
                color = currentAppColors().primaryText(),
                style = MaterialTheme.typography.sectionTitle,
            )
            Text(
                text = stringResource(2131888644),
                modifier = Modifier.alignByBaseline(),
                color = currentAppColors().secondaryText(),
                style = MaterialTheme.typography.smallLabel,
            )
            Spacer(Modifier.width(2.dp))
            // A missing round count or average is shown as an em dash instead of a number.
            Text(
                text = state.roundCount?.toString() ?: "\u2014",
                modifier = Modifier.alignByBaseline(),
                color = currentAppColors().primaryText(),
                style = MaterialTheme.typography.emphasizedTitle,
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = stringResource(2131888642),
                modifier = Modifier.alignByBaseline(),
                color = currentAppColors().secondaryText(),
                style = MaterialTheme.typography.smallLabel,
            )
            Spacer(Modifier.width(2.dp))
            Text(
                text = state.average ?: "\u2014",
                modifier = Modifier.alignByBaseline(),
                color = currentAppColors().primaryText(),
                style = MaterialTheme.typography.emphasizedTitle,
            )
        }
        Spacer(Modifier.height(12.dp))
        StatsSummaryRow(state.summary, null)
        Spacer(Modifier.height(24.dp))
        // A loaded distribution replaces the button; until then the button fades in and out with
        // showDistributionButton.
        if (distribution != null) {
            ScoreDistributionChart(distribution, null)
        } else {
            AnimatedVisibility(visible = state.showDistributionButton) {
                ShowDistributionButton(onShowDistributionClicked)
            }
        }
    }
}

/**
 * Two lines: the state's title above a fixed secondary caption.
 */
@Composable
fun l(state: TitleState) {
    Column {
        Text(
            text = state.title,
            color = LocalAppColors.current.primaryText(),
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(2131888700),
            color = LocalAppColors.current.secondaryText(),
            style = MaterialTheme.typography.compactBody,
        )
    }
}

/**
 * Fills the available space with 12dp padding and centers a spinner both ways; d shows it while
 * loading with no scorecards.
 */
@Composable
fun m() {
    Column(
        Modifier.fillMaxSize().padding(12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Fixed title and body on a muted background, shown by d when there are no scorecards and nothing
 * is loading.
 */
@Composable
fun n() {
    Column(Modifier.background(LocalAppColors.current.mutedBackground(), RectangleShape).padding(12.dp)) {
        Text(
            text = stringResource(2131886800),
            color = LocalAppColors.current.primaryText(),
            style = MaterialTheme.typography.sectionTitle,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(2131886802),
            color = LocalAppColors.current.primaryText(),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Join-community profile: the subscription sheet is composed only when the state holds one, the
 * profile menu sheet is always composed with its state, and the list items come from
 * joinCommunityProfileItems.
 */
@Composable
fun o(
    state: JoinCommunityProfile,
    onUpdatePhotoClicked: () -> Unit,
    onJoinCommunityClicked: () -> Unit,
    onManageSubscriptionSheetDismissed: () -> Unit,
    onMenuSheetDismissed: () -> Unit,
    onProfileMenuItemClicked: (Any?) -> Unit,
    onEditProfileClicked: () -> Unit,
    onShareProfileClicked: () -> Unit,
) {
    val subscriptionSheet = state.subscriptionSheet
    if (subscriptionSheet != null) {
        ManageSubscriptionSheet(subscriptionSheet, onManageSubscriptionSheetDismissed)
    }
    ProfileMenuSheet(state.profileMenuSheet, onMenuSheetDismissed, onProfileMenuItemClicked, null)
    LazyColumn(Modifier) {
        joinCommunityProfileItems(state, onUpdatePhotoClicked, onEditProfileClicked, onShareProfileClicked, onJoinCommunityClicked)
    }
}

/**
 * Same layout as o for the subscription-required state, with its items from
 * subscriptionProfileItems.
 */
@Composable
fun p(
    state: SubscriptionRequiredProfile,
    onUpdatePhotoClicked: () -> Unit,
    onJoinCommunityClicked: () -> Unit,
    onManageSubscriptionSheetDismissed: () -> Unit,
    onMenuSheetDismissed: () -> Unit,
    onProfileMenuItemClicked: (Any?) -> Unit,
    onEditProfileClicked: () -> Unit,
    onShareProfileClicked: () -> Unit,
) {
    val subscriptionSheet = state.subscriptionSheet
    if (subscriptionSheet != null) {
        ManageSubscriptionSheet(subscriptionSheet, onManageSubscriptionSheetDismissed)
    }
    ProfileMenuSheet(state.profileMenuSheet, onMenuSheetDismissed, onProfileMenuItemClicked, null)
    LazyColumn(Modifier) {
        subscriptionProfileItems(state, onUpdatePhotoClicked, onEditProfileClicked, onShareProfileClicked, onJoinCommunityClicked)
    }
}

/**
 * Info dialog with three fixed strings passed to InfoDialogText; onDismiss is forwarded and the
 * caller's modifier is not used.
 */
@Composable
fun q(onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    InfoDialog(
        InfoDialogText(stringResource(2131886506), stringResource(2131886505), stringResource(2131888833)),
        onDismiss,
        Modifier,
    )
}

/**
 * Centered icon, title and caption for an empty or notice state.
 */
@Composable
fun r(modifier: Modifier) {
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            painter = painterResource(2131231171),
            contentDescription = null,
            modifier = Modifier
                .background(currentAppColors().iconContainer(), CircleShape)
                .padding(24.dp)
                .size(36.dp),
            tint = currentAppColors().iconTint(),
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(2131886574),
            color = currentAppColors().primaryText(),
            style = MaterialTheme.typography.emphasizedTitle,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(2131886573),
            color = currentAppColors().primaryText(),
            style = MaterialTheme.typography.smallLabel,
        )
    }
}

/**
 * Round summary: optional scorecard, highlights and featured round cards, then a bordered list of
 * summary rows.
 */
@Composable
fun s(state: RoundSummaryState, onScorecardClicked: (Any?) -> Unit, modifier: Modifier = Modifier) {
    val rows = state.rows
    Column(Modifier) {
        val scorecardCard = state.scorecardCard
        // Each optional card is composed only when its state is present, so a missing card leaves
        // no gap.
        if (scorecardCard != null) {
            ScorecardCard(scorecardCard, { onScorecardClicked(it) }, Modifier.padding(horizontal = 12.dp))
            Spacer(Modifier.height(12.dp))
        }
        val highlights = state.highlights
        if (highlights != null) {
            HighlightsCard(highlights, Modifier.padding(horizontal = 12.dp))
            Spacer(Modifier.height(12.dp))
        }
        val featuredRound = state.featuredRound
        if (featuredRound != null) {
            // The featured round's spacer comes before the card, so after highlights the gap is
            // 24dp: 12dp after highlights plus 12dp here.
            Spacer(Modifier.height(12.dp))
            FeaturedRoundCard(featuredRound, { onScorecardClicked(it) }, Modifier.padding(horizontal = 12.dp))
        }
        if (!rows.isEmpty()) {
            Spacer(Modifier.height(8.dp))
            Column(
                Modifier
                    .padding(horizontal = 12.dp)
                    .border(1.dp, LocalAppColors.current.outline(), RoundedCornerShape(8.dp)),
            ) {
                // Dividers go only between rows: three rows get two dividers.
                rows.forEachIndexed { index, row ->
                    if (index > 0) {
                        HorizontalDivider()
                    }
                    SummaryRow(row, null)
                }
            }
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Loaded profile: every sheet and dialog the state asks for is composed first, then the feed
 * inside a pull-to-refresh box.
 */
@Composable
fun t(
    state: LoadedProfile,
    pagingFeed: FeedPagingItems,
    onUpdatePhotoClicked: () -> Unit,
    onEditProfileClicked: () -> Unit,
    onShareProfileClicked: () -> Unit,
    onFollowClicked: () -> Unit,
    onFollowersClicked: () -> Unit,
    onFollowingClicked: () -> Unit,
    onUnfollowClicked: () -> Unit,
    onCancelFollowRequestClicked: () -> Unit,
    onBlockClicked: () -> Unit,
    onUnblockClicked: () -> Unit,
    onIgnoreFollowRequestClicked: () -> Unit,
    onAcceptFollowRequestClicked: () -> Unit,
    onNumRoundsTogetherClicked: () -> Unit,
    onCourseClicked: (Any?, Any?) -> Unit,
    onScorecardClicked: (Any?) -> Unit,
    onNiceClicked: (Any?, Any?) -> Unit,
    onNicedByClicked: (Any?) -> Unit,
    onMapClicked: (Any?, Any?, Any?) -> Unit,
    onPhotoClicked: (Any?, Any?) -> Unit,
    onMenuSheetDismissed: () -> Unit,
    onCommunityMenuItemClicked: (Any?) -> Unit,
    onProfileMenuItemClicked: (Any?) -> Unit,
    onScorecardSettingsClicked: (Any?) -> Unit,
    onSettingsItemClicked: (Any?) -> Unit,
    onScorecardSettingsSheetDismissed: () -> Unit,
    onUnfollowSheetDismissed: () -> Unit,
    onReportPostBottomSheetDismissed: (Any?) -> Unit,
    onReportProfileBottomSheetDismissed: (Any?) -> Unit,
    onManageSubscriptionSheetDismissed: () -> Unit,
    onPullToRefresh: () -> Unit,
) {
    val reportedPostId = state.reportedPostId
    val followActions = state.followActions
    // The follow-actions sheet exists only while the state holds follow actions, and it routes
    // unfollow, cancel, block and unblock.
    if (followActions != null) {
        FollowActionsSheet(
            followActions,
            onUnfollowSheetDismissed,
            onUnfollowClicked,
            onCancelFollowRequestClicked,
            onBlockClicked,
            onUnblockClicked,
            null,
        )
    }
    val subscriptionSheet = state.subscriptionSheet
    if (subscriptionSheet != null) {
        ManageSubscriptionSheet(subscriptionSheet, onManageSubscriptionSheetDismissed)
    }
    CommunityMenuSheet(state.communityMenuSheet, onMenuSheetDismissed, onCommunityMenuItemClicked, null)
    ProfileMenuSheet(state.profileMenuSheet, onMenuSheetDismissed, onProfileMenuItemClicked, null)
    // The report-post sheet is driven by a post id and targets that post, while the report-profile
    // sheet is driven by a boolean and targets this profile's id.
    if (reportedPostId != null) {
        ReportPostBottomSheet(ReportPostTarget(reportedPostId), onReportPostBottomSheetDismissed, null)
    }
    if (state.showReportProfileSheet) {
        ReportProfileBottomSheet(ReportProfileTarget(state.profileId), onReportProfileBottomSheetDismissed, null)
    }
    // The refresh indicator follows state.isRefreshing, so it stays visible until the state
    // reports refreshing has ended, not just until onPullToRefresh returns.
    val pullToRefreshState = rememberPullToRefreshState()
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = onPullToRefresh,
        modifier = Modifier,
        state = pullToRefreshState,
    ) {
        LoadedProfileFeed(
            state,
            onUpdatePhotoClicked,
            onFollowClicked,
            onFollowersClicked,
            onFollowingClicked,
            onIgnoreFollowRequestClicked,
            onAcceptFollowRequestClicked,
            onNumRoundsTogetherClicked,
            onEditProfileClicked,
            onShareProfileClicked,
            onScorecardSettingsSheetDismissed,
            onScorecardClicked,
            onScorecardSettingsClicked,
            onSettingsItemClicked,
            onNicedByClicked,
            onCourseClicked,
            onNiceClicked,
            onPhotoClicked,
            onMapClicked,
            pagingFeed,
        )
    }
}

/**
 * Full-size list of players built by removePlayerItems, which receives the state and removal
 * callback.
 */
@Composable
fun u(state: RemovePlayersState, onRemoveClicked: (Any?) -> Unit, modifier: Modifier = Modifier) {
    LazyColumn(Modifier.fillMaxSize()) {
        removePlayerItems(state, onRemoveClicked)
    }
}

/**
 * Remove-players screen: a scaffold with a pinned top bar and the view model's content; unlike b
 * and f it observes no event channel here.
 */
@Composable
fun SharedTransitionScope.v(
    activity: Activity,
    navController: NavHostController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: RemovePlayersViewModel = hiltViewModel(),
) {
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    AppScaffold(
        Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        { RemovePlayersTopBar(activity, navController, animatedVisibilityScope, scrollBehavior) },
        content = { RemovePlayersContent(viewModel) },
    )
}

/**
 * Staggered grid of scorecards with 8dp padding and spacing; the grid state is remembered so the
 * scroll position survives recomposition.
 */
@Composable
fun w(showDetails: Boolean, scorecards: ImmutableList<Any?>, onScorecardClicked: (Any?) -> Unit) {
    val gridState = rememberLazyStaggeredGridState()
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Adaptive(300.dp),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        contentPadding = PaddingValues(8.dp, 8.dp, 8.dp, 8.dp),
        verticalItemSpacing = 8.dp,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        scorecardGridItems(scorecards, onScorecardClicked, showDetails)
    }
}

/**
 * A fixed caption above a horizontally scrolling row of condition items spaced 4dp apart.
 */
@Composable
fun x(state: ConditionsState, onConditionClicked: (Any?) -> Unit, modifier: Modifier) {
    Column(modifier) {
        Text(
            text = stringResource(2131888363),
            color = LocalAppColors.current.primaryText(),
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(4.dp))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            conditionItems(state, onConditionClicked)
        }
    }
}

/**
 * Dropdown with the sort options; expanded and dismissal are controlled entirely by the caller.
 */
@Composable
fun y(sortState: SortOptionsState, expanded: Boolean, onDismissed: () -> Unit, onSortClicked: (Any?) -> Unit) {
    AppDropdownMenu(expanded, onDismissed) {
        SortMenuItems(onSortClicked, sortState)
    }
}

/** Shows [content] with a loading overlay until [isMapLoaded] becomes true. */
@Composable
fun z(content: @Composable () -> Unit, modifier: Modifier = Modifier, isMapLoaded: Boolean) {
    // Unlike A, the loaded flag is owned by the caller, so the overlay returns whenever
    // isMapLoaded goes back to false.
    Box(modifier) {
        content()
        if (!isMapLoaded) {
            AnimatedVisibility(
                visible = !isMapLoaded,
                modifier = Modifier.matchParentSize(),
                enter = EnterTransition.None,
                exit = fadeOut(),
            ) {
                MapLoadingOverlay()
            }
        }
    }
}
