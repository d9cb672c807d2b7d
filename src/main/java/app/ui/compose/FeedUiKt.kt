/*
 * Turns feed items into the immutable state objects that the feed card composables render. It also
 * holds Compose screens, confetti presets, View drawables and several low-level helpers.
 * createFeedItem handles the two round item types in parallel branches and calls createMediaState
 * for photos and video. The Parcel field writers all go through beginObjectHeader and
 * finishObjectHeader, or writeShortHeader for fixed-size values, so every written field carries an
 * id and a size. serializeToBytes and deserializeBlock share one layout: an optional string
 * section followed by a data section. The drawable builders all end in buildStateDrawable.
 */
package app.ui.compose

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import bottomsheet.AppModalBottomSheet
import app.sheet.BottomSheetHeaderState
import buttons.AppButton
import ui.buttons.ButtonState
import buttons.ButtonType
import choices.Choice
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.garmin.monkeybrains.serialization.DataBlock
import com.garmin.monkeybrains.serialization.StringBlock
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.fenvilin.android.data.account.OtherPlayerPostVisibility
import com.fenvilin.android.data.scorecard.personalization.FunFactor
import com.fenvilin.android.networking.api.feed.models.ApiRoundRatingStatus
import com.fenvilin.android.networking.api.feed.models.FeedPlayFormat
import com.fenvilin.android.networking.api.feed.models.community.CommunitySubscriptionStatus
import com.fenvilin.android.screens.scorecard.datetime.ScorecardDateTimeScreenContent
import com.fenvilin.android.screens.scorecard.datetime.ScorecardDateTimeViewModel
import com.fenvilin.android.screens.scorecard.players.add.finalize.players.FinalizePlayersScreenContent
import com.fenvilin.android.ui.course.details.CourseDetailsBannerState
import com.fenvilin.android.ui.reviews.DetailedRating
import com.fenvilin.android.ui.reviews.DetailedRatingSelectorRowState
import com.fenvilin.android.utils.ObserveAsEvents
import components.FilterChipGroup
import components.rememberSheetNestedScrollConnection
import course.review.CourseRatingStarRowState
import course.review.CourseRatingStarState
import course.review.RatingDragHandler
import course.review.RatingPointerInputHandler
import datetimelist.scorecardDateTimeItems
import datetimestate.ScorecardDateTimeState
import eventbanner.FeedEventBannerState
import eventlocations.EventLocationRowState
import eventmodels.AddressLocation
import app.events.models.CourseLocation
import eventmodels.CustomLocation
import eventmodels.EventLocation
import eventmodels.StoreLocation
import feedcard.ActivityStatsState
import feedcard.FeedCelebrationState
import feedcard.FeedCommentsState
import feedcard.FeedMediaState
import feedcard.FeedPostHeaderState
import feedcard.FeedPostState
import feedcard.ScoringStatsState
import feedcard.createRoundSummaryState
import feedcard.formatCommentsSummary
import feed.FeedItem
import feeditems.FeedRoundItem
import feeditems.FeedSharedRoundItem
import feedmodels.ActivityRoundStats
import feedmodels.EmptyRoundStats
import feedmodels.FeedPhoto
import feedmodels.FeedVideo
import feedmodels.ScoringRoundStats
import feedstats.FeedStatsState
import feedvideo.FeedVideoState
import filters.FilterOption
import filters.FilterRowState
import finalizeplayers.FinalizePlayersState
import finalizeplayers.FinalizePlayersViewModel
import images.ImageSource
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.datetime.Instant
import likes.createLikesState
import menus.createPostMenuState
import modifiers.sheetInsetsPadding
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.Rotation
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import org.koin.androidx.compose.koinViewModel
import photos.PhotoState
import playerlists.finalizePlayersItems
import players.formatPlayersSummary
import promptsheet.PromptSheetState
import ratingstars.CourseRatingStar
import roundrating.RoundRating
import roundrating.RoundRatingLocked
import roundrating.RoundRatingState
import roundrating.RoundRatingValue
import scaffold.AppScaffold
import scores.ScoreState
import sheetactions.PromptSheetActions
import statusrow.AnimatedStatusRowState
import app.theme2.LocalThemeColors
import theme.bodyBold
import theme.bodyRegular
import theme.headlineBold
import theme.labelBold
import theme.numberRegular
import theme.subtitleBold
import theme.titleBold
import app.util.time.RelativeTimeFormatter
import tooltips.DetailedRatingInfoAnchor
import tooltips.DetailedRatingInfoContent
import tooltips.InfoTooltip
import topbars.FinalizePlayersTopBar
import topbars.ScorecardDateTimeTopBar
import uitext.PlainText
import units.distanceUnitLabel
import units.formatDistance

import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.floor
import kotlin.math.roundToInt
import app.theme2.primary500

const val NO_KEY = 0

const val NO_ID = 0

/**
 * Returns null for a null item and for any item that is neither a FeedRoundItem nor a
 * FeedSharedRoundItem. Both branches build the same header, summary, event banner and stats. A
 * shared round differs in four ways: it never hides players, passes no visibility to the menu, has
 * no comments section, and is always keyed by its title.
 */
fun createFeedItem(
    context: Context,
    isPreview: Boolean,
    useMetric: Boolean,
    item: FeedItem?,
    expandedComments: ImmutableMap<String, Boolean>,
    focusedPostId: String?,
    currentUserId: String?,
    visibility: OtherPlayerPostVisibility?,
    alwaysUseId: Boolean,
): FeedPostState? {
    if (item != null) {
        if (item is FeedRoundItem) {
            val course = item.course
            val players = item.players
            val author = item.author
            val video = item.video
            val photos = item.photos
            val stats = item.stats
            // On the current user's own post the title is the key unless alwaysUseId is set. Every
            // other author's post is keyed by its id. Example: an own post with alwaysUseId false
            // gets key = item.title.
            val isOwnAuthor = author.id == currentUserId
            val key = if (isOwnAuthor && !alwaysUseId) item.title else item.id
            val courseName = course?.displayName
            val isTeams = item.playFormat == FeedPlayFormat.TEAMS
            // Players are hidden only when all three hold: the list is restricted, the viewer is
            // not allowed, and the viewer is not the author. The author always sees the full list.
            val hideOtherPlayers = players.restricted && !players.viewerAllowed && author.id != currentUserId
            val playersText = formatPlayersSummary(context, players.list, isTeams, players.count, hideOtherPlayers, currentUserId)
            val authorId = author.id
            val isSubscribed = author.subscriptionStatus == CommunitySubscriptionStatus.SUBSCRIBED
            // Instant.parse throws on createdAt text it cannot parse, so a malformed timestamp
            // fails the whole item.
            val timeText = RelativeTimeFormatter(context).format(Instant.parse(item.createdAt))
            val postId = item.id
            // The focused flag is true only for the post whose id equals focusedPostId. The
            // shared-round branch passes false in place of the true argument here, and no
            // visibility.
            val menuState = createPostMenuState(
                item.author, players.restricted, players.viewerAllowed, item.title, postId,
                focusedPostId == postId, true, currentUserId, visibility,
            )
            val header = FeedPostHeaderState(
                authorId, ImageSource(author.avatarUrl), author.username, playersText, isSubscribed, timeText, postId, menuState,
            )
            val layoutName = stats.layoutName
            // With a layout name, the label is formatted from the layout and the course name.
            // Without one, only the course name is used.
            val courseLabel = layoutName?.let { context.getString(2131886598, it, courseName) }
                ?: context.getString(2131886507, courseName)
            // A missing relative score is passed on as 0.
            val summary = createRoundSummaryState(item.isScored, players.relativeScore ?: 0, item.summaryLabel, courseLabel, course)
            val event = item.event
            val eventBanner = if (event == null) {
                null
            } else {
                val participants = context.getString(2131887125, event.participantCount)
                // The league-result flag can only be true for scoring stats. Activity and empty
                // stats always give false.
                val hasLeagueResult = stats is ScoringRoundStats && stats.leagueResult != null
                FeedEventBannerState(event.name, PlainText(participants), hasLeagueResult)
            }
            val isOwnPost = currentUserId == authorId
            val funFactorKey = item.funFactorKey
            val statsState: FeedStatsState? = when (stats) {
                is ActivityRoundStats -> {
                    val holes = stats.holesPlayed
                    val steps = stats.steps
                    val stepsText = if (steps != null) {
                        // A zero step count counts as no data. Any other count is grouped per the
                        // default locale, e.g. 12345 becomes "12,345" in an English locale.
                        if (steps.toInt() == 0) null else String.format(Locale.getDefault(), "%,d", steps)
                    } else {
                        null
                    }
                    val distance = stats.distance
                    val distanceText = if (distance != null) {
                        val value = distance.toDouble()
                        // Zero distance is dropped in the same way as zero steps. Otherwise the
                        // formatted number and the unit label are joined by a single space.
                        if (value == 0.0) null else formatDistance(value, useMetric) + " " + distanceUnitLabel(context, useMetric)
                    } else {
                        null
                    }
                    // Holes follow the same rule: null or 0 gives null, and 18 gives "18".
                    val holesText = if (holes != null) (if (holes == 0) null else holes.toString()) else null
                    // When FunFactor.fromKey finds no match, the fun factor label stays null.
                    val funFactor = FunFactor.fromKey(funFactorKey)?.label
                    val likesState = createLikesState(item.likes, isOwnPost, false)
                    ActivityStatsState(stepsText, distanceText, holesText, funFactor, likesState)
                }
                is ScoringRoundStats -> {
                    val relative = stats.relativeScore
                    val total = stats.totalScore
                    val score = if (relative != null && total != null) ScoreState(relative, total) else null
                    val rating = stats.rating
                    // An existing rating wins and is rounded to the nearest whole number, e.g. 3.5
                    // becomes 4 and 3.4 becomes 3. A locked status produces a rating state only on
                    // the viewer's own post. Every other case has no rating.
                    val ratingState = if (rating != null) {
                        RoundRatingState(RoundRatingValue(rating.roundToInt(), false))
                    } else if (stats.ratingStatus == ApiRoundRatingStatus.LOCKED && isOwnPost) {
                        RoundRatingState(RoundRatingLocked as RoundRating)
                    } else {
                        null
                    }
                    // Here the fun factor label is prefixed with a string resource and a space.
                    // The activity branch uses the bare label.
                    val funFactor = FunFactor.fromKey(funFactorKey)?.let { context.getString(2131888368) + " " + it.label }
                    val likesState = createLikesState(item.likes, isOwnPost, false)
                    ScoringStatsState(score, ratingState, funFactor, likesState)
                }
                is EmptyRoundStats -> null
            }
            val media = createMediaState(photos, video)
            val isOwnComments = currentUserId == authorId
            val comments = item.commentsSection.comments
            // An entry in expandedComments overrides the default. Without one, the comments start
            // expanded exactly when a latest comment exists.
            val expanded = expandedComments[postId] ?: (comments.latestComment != null)
            val commentsText = formatCommentsSummary(context, expanded, comments, isOwnComments)
            val commenterImages = comments.commenters.map { ImageSource(it.avatarUrl) }.toImmutableList()
            // Besides the celebrations, the celebration state gets the photo count and whether a
            // video exists.
            val celebration = FeedCelebrationState(item.celebrations, item.celebrationVisibility, photos.size, video != null)
            val commentsState = FeedCommentsState(item.id, expanded, commentsText, commenterImages, celebration)
            // The third argument is true for every post not written by the current user.
            // commentsState is always present for this item type, and the last flag is always
            // false.
            return FeedPostState(key, courseName, !isOwnAuthor, header, summary, eventBanner, statsState, media, commentsState, false)
        }
        if (item is FeedSharedRoundItem) {
            val course = item.course
            val title = item.title
            val author = item.author
            val players = item.players
            val stats = item.stats
            val courseName = course?.displayName
            val isTeams = item.playFormat == FeedPlayFormat.TEAMS
            // Players are never hidden here, because the hide flag is fixed to false.
            val playersText = formatPlayersSummary(context, players.list, isTeams, players.count, false, currentUserId)
            val authorId = author.id
            val isSubscribed = author.subscriptionStatus == CommunitySubscriptionStatus.SUBSCRIBED
            val timeText = RelativeTimeFormatter(context).format(Instant.parse(item.createdAt))
            val postId = item.id
            // The menu gets false for both restriction flags and a null visibility. The focused
            // flag is still computed from focusedPostId.
            val menuState = createPostMenuState(
                item.author, false, false, item.title, postId, focusedPostId == postId, false, currentUserId, null,
            )
            val header = FeedPostHeaderState(
                authorId, ImageSource(author.avatarUrl), author.username, playersText, isSubscribed, timeText, postId, menuState,
            )
            val layoutName = stats.layoutName
            val courseLabel = layoutName?.let { context.getString(2131886598, it, courseName) }
                ?: context.getString(2131886507, courseName)
            val summary = createRoundSummaryState(item.isScored, players.relativeScore ?: 0, item.summaryLabel, courseLabel, course)
            val event = item.event
            val eventBanner = if (event == null) {
                null
            } else {
                val participants = context.getString(2131887125, event.participantCount)
                val hasLeagueResult = stats is ScoringRoundStats && stats.leagueResult != null
                FeedEventBannerState(event.name, PlainText(participants), hasLeagueResult)
            }
            val isOwnPost = currentUserId == author.id
            val funFactorKey = item.funFactorKey
            val statsState: FeedStatsState? = when (stats) {
                is ActivityRoundStats -> {
                    val holes = stats.holesPlayed
                    val steps = stats.steps
                    // Same rules as the round branch: null or zero steps, distance and holes all
                    // give null text.
                    val stepsText = if (steps != null && steps.toInt() != 0) {
                        String.format(Locale.getDefault(), "%,d", steps)
                    } else {
                        null
                    }
                    val distance = stats.distance
                    val distanceValue = distance?.toDouble()
                    val distanceText = if (distanceValue != null && distanceValue != 0.0) {
                        formatDistance(distanceValue, useMetric) + " " + distanceUnitLabel(context, useMetric)
                    } else {
                        null
                    }
                    val holesText = if (holes != null && holes != 0) holes.toString() else null
                    val funFactor = FunFactor.fromKey(funFactorKey)?.label
                    val likesState = createLikesState(item.likes, isOwnPost, false)
                    ActivityStatsState(stepsText, distanceText, holesText, funFactor, likesState)
                }
                is ScoringRoundStats -> {
                    val relative = stats.relativeScore
                    val total = stats.totalScore
                    val score = if (relative != null && total != null) ScoreState(relative, total) else null
                    val rating = stats.rating
                    val ratingState = if (rating != null) {
                        RoundRatingState(RoundRatingValue(rating.roundToInt(), false))
                    } else if (stats.ratingStatus == ApiRoundRatingStatus.LOCKED && isOwnPost) {
                        RoundRatingState(RoundRatingLocked as RoundRating)
                    } else {
                        null
                    }
                    val funFactor = FunFactor.fromKey(funFactorKey)?.let { context.getString(2131888368) + " " + it.label }
                    val likesState = createLikesState(item.likes, isOwnPost, false)
                    ScoringStatsState(score, ratingState, funFactor, likesState)
                }
                is EmptyRoundStats -> null
            }
            val media = createMediaState(item.photos, item.video)
            // Here the title is the key, the third flag is false and comments are null. Only this
            // branch passes isPreview through; the round branch always passes false.
            return FeedPostState(title, courseName, false, header, summary, eventBanner, statsState, media, null, isPreview)
        }
    }
    return null
}

/**
 * Returns null when there are no photos and no video. Photo states keep the input order and all
 * get -1 as their first argument.
 */
private fun createMediaState(photos: List<FeedPhoto>, video: FeedVideo?): FeedMediaState? {
    val videoUrl = video?.url
    val videoUrls = if (videoUrl != null) listOf(videoUrl).toPersistentList() else null
    if (photos.isEmpty() && (videoUrls == null || videoUrls.isEmpty())) {
        return null
    }
    // A video contributes a list holding exactly one URL, paired with an empty first list.
    val videoState = if (videoUrls != null && videoUrls.isNotEmpty()) FeedVideoState(emptyList(), videoUrls) else null
    val photoStates = ArrayList<PhotoState>(photos.size)
    // Sum of the photo widths when each is scaled to a height of 250
    var totalWidth = 0
    for (photo in photos) {
        // Example: a 400×200 photo adds 500, and a 300×400 photo adds 187 (187.5 truncated), for a
        // total of 687.
        totalWidth += (photo.width.toFloat() / photo.height * 250).toInt()
        photoStates.add(PhotoState(-1, photo.id, photo.url, false, false, false))
    }
    return FeedMediaState(videoState, photoStates, totalWidth)
}

/**
 * Custom locations never carry an address. Only course locations get the first icon; the other
 * three types share the second. Only course and store locations are marked navigable.
 */
fun createEventLocationRowState(eventLocation: EventLocation): EventLocationRowState {
    val isCourse = eventLocation is CourseLocation
    val name = when (eventLocation) {
        is CourseLocation -> eventLocation.name
        is StoreLocation -> eventLocation.name
        is AddressLocation -> eventLocation.name
        is CustomLocation -> eventLocation.name
    }
    val address = when (eventLocation) {
        is CourseLocation, is StoreLocation, is AddressLocation -> eventLocation.address
        is CustomLocation -> null
    }
    val locality = eventLocation.locality
    val iconRes = when (eventLocation) {
        is CourseLocation -> 2131230881
        is CustomLocation, is AddressLocation, is StoreLocation -> 2131231555
    }
    val isNavigable = isCourse || eventLocation is StoreLocation
    val placeId = eventLocation.placeId
    return EventLocationRowState(iconRes, name, address, locality, placeId, isNavigable)
}

/**
 * Maps a position along a rating bar of length [maxStar] to a rating in half-star steps,
 * between 0.5 and 5.
 */
fun snapToHalfStar( stars: Float,  maxStar: Float): Double {
    // Positions outside 0..maxStar are clamped first, so a drag past either end still yields a
    // valid rating.
    val clamped = stars.coerceIn(0f, maxStar)
    // Every position inside a half-star bucket is rounded up to the top of that bucket. With
    // maxStar 5: 2.3 gives floor(4.6) = 4, so 2.0 + 0.5 = 2.5. Exactly 2.0 also gives 2.5. A
    // position of 0 gives 0.0 and the full length gives 5.5; the next line pulls both back into
    // range.
    val snapped = if (clamped == 0f) 0.0 else floor(clamped / maxStar * 5.0 / 0.5) * 0.5 + 0.5
    return snapped.coerceIn(0.5, 5.0)
}

/**
 * Maps a single-bit flag from 1 up to 512 to its bit position, e.g. 64 becomes 6. Zero, combined
 * flags such as 3, and any larger power of two throw IllegalArgumentException.
 */
fun getTypeToIndex(  type: Int): Int {
    return when (type) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        512 -> 9
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
    }
}

/**
 * Returns false when going from a higher to a lower version while l is true. Otherwise the result
 * is k, and it becomes false when fromVersion is listed in m. A null m excludes no version.
 */
fun androidx.room.b_2.isMigrationRequired(fromVersion: Int, toVersion: Int): Boolean {
    if (fromVersion > toVersion && l) {
        return false
    }
    val notRequiredFrom = m
    return k && (notRequiredFrom == null || !notRequiredFrom.contains(fromVersion))
}

/**
 * Replaces each %s in template with the next argument, left to right, and interprets no other
 * format specifiers. Example: ("a=%s b=%s", 1) gives "a=1 b=%s", and ("x=%s", 1, 2, 3) gives "x=1
 * [2, 3]".
 */
fun formatTemplate( template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (i in values.indices) {
        val arg = values[i]
        values[i] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                StringBuilder("<").append(objectToString).append(" threw ").append(e.javaClass.name).append(">").toString()
            }
        }
    }
    // The starting capacity assumes 16 characters per argument plus the template. The builder
    // grows if that is too small.
    val sb = StringBuilder(values.size * 16 + template.length)
    var templateStart = 0
    var i = 0
    // The loop stops at whichever comes first: the arguments run out, or no further %s remains in
    // the template.
    while (i < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        sb.append(template, templateStart, placeholderStart)
        sb.append(values[i])
        templateStart = placeholderStart + 2
        i++
    }
    // Whatever is left of the template, including any unused %s, is copied verbatim.
    sb.append(template, templateStart, template.length)
    // Arguments that found no placeholder are appended in square brackets, separated by commas, so
    // none is dropped.
    if (i < values.size) {
        sb.append(" [")
        sb.append(values[i])
        for (varArg in (i + 1) until values.size) {
            sb.append(", ")
            sb.append(values[varArg])
        }
        sb.append(']')
    }
    return sb.toString()
}

/** The packed size keeps the width in the high 32 bits and the height in the low 32 bits. */
fun G.l_2.getMainAxisSize(  orientation: Orientation): Int {
    // Example: width 100 and height 40 are packed as (100 shl 32) or 40. Vertical yields 40 and
    // Horizontal yields 100.
    return (if (orientation == Orientation.Vertical) t and 0xffffffffL else t shr 32).toInt()
}

/**
 * Only a receiver that is a Dk.b_2 is accepted; any other throws IllegalStateException. format is
 * cast to take that type and passed to b together with ifZero.
 */
fun Dk.n_2.appendOptional(ifZero: String, format: (Dk.n_2) -> Unit) {
    if (this !is Dk.b_2) {
        throw IllegalStateException("impossible")
    }
    @Suppress("UNCHECKED_CAST")
    b(format as (Dk.b_2) -> Unit, ifZero)
}

/**
 * Emits from the middle of the left edge, aimed at -45 degrees with a 30-degree spread, in the
 * four brand colors of the current theme. The emission rate is 30 particles per second for 5
 * seconds.
 */
@Composable
fun sideBurstConfetti(): List<Party> {
    val colors = LocalThemeColors.current
    val partyColors = listOf(
        colors.brandPrimary.toArgb(),
        colors.brandSecondary.toArgb(),
        colors.brandTertiary.toArgb(),
        colors.brandQuaternary.toArgb(),
    )
    val party = Party(
        angle = -45,
        spread = 30,
        speed = 10f,
        maxSpeed = 30f,
        colors = partyColors,
        position = Position.Relative(0.0, 0.5),
        emitter = Emitter(5L, TimeUnit.SECONDS).perSecond(30),
    )
    // The copy moves to the middle of the right edge and turns 90 degrees further, to -135. The
    // two bursts therefore mirror each other across the screen.
    return listOf(party, party.copy(angle = party.angle - 90, position = Position.Relative(1.0, 0.5)))
}

/**
 * Particles spawn anywhere along the top edge, between the top-left and top-right corners. They
 * are emitted in any direction at speeds from 0 to 15, at 100 per second for 5 seconds.
 */
@Composable
fun rainConfetti(): List<Party> {
    val colors = LocalThemeColors.current
    val partyColors = listOf(
        colors.brandPrimary.toArgb(),
        colors.brandSecondary.toArgb(),
        colors.brandTertiary.toArgb(),
        colors.brandQuaternary.toArgb(),
    )
    return listOf(
        Party(
            angle = 90,
            spread = 360,
            speed = 0f,
            maxSpeed = 15f,
            colors = partyColors,
            position = Position.Relative(0.0, 0.0).between(Position.Relative(1.0, 0.0)),
            emitter = Emitter(5L, TimeUnit.SECONDS).perSecond(100),
        ),
    )
}

/**
 * The name is left bare only when it is not contained in Jj.g_2.a and every character is a letter,
 * a digit or an underscore. Otherwise the text is wrapped in backticks; e.g. a name such as x-y
 * becomes `x-y`. An empty name not in that set comes back bare, because the loop ends at once.
 */
fun Hj.f_2.escapeName(): String {
    val asString = b()
    if (!Jj.g_2.a.contains(asString)) {
        var i = 0
        while (true) {
            if (i >= asString.length) {
                return b()
            }
            val char = asString[i]
            if (!Character.isLetterOrDigit(char) && char != '_') {
                break
            }
            i++
        }
    }
    return "`" + b() + "`"
}

/**
 * Joins the escaped names with a dot before every name except the first. An empty list gives an
 * empty string, and a single name comes back alone with no dot.
 */
fun joinNames(names: List<Hj.f_2>): String {
    val builder = StringBuilder()
    for (name in names) {
        if (builder.length > 0) {
            builder.append(".")
        }
        builder.append(name.escapeName())
    }
    return builder.toString()
}

/**
 * Returns null unless lowerRendered starts with lowerPrefix and upperRendered starts with
 * upperPrefix. Once the prefixes are stripped, equal remainders give foldedPrefix plus the
 * remainder. If the upper remainder is a nullable form of the lower one, the same text is returned
 * with "!" appended. Any other pair gives null. Example with prefixes "A" and "B" and folded
 * prefix "(A)": "AX" with "BX" gives "(A)X", and "AX" with "BX?" gives "(A)X!".
 */
fun mergeFlexibleRendering(
    lowerRendered: String,
    lowerPrefix: String,
    upperRendered: String,
    upperPrefix: String,
    foldedPrefix: String,
): String? {
    if (lowerRendered.startsWith(lowerPrefix) && upperRendered.startsWith(upperPrefix)) {
        val lowerWithoutPrefix = lowerRendered.substring(lowerPrefix.length)
        val upperWithoutPrefix = upperRendered.substring(upperPrefix.length)
        val flexibleCollectionName = foldedPrefix + lowerWithoutPrefix

        if (lowerWithoutPrefix == upperWithoutPrefix) {
            return flexibleCollectionName
        }

        if (isNullableVersionOf(lowerWithoutPrefix, upperWithoutPrefix)) {
            return "$flexibleCollectionName!"
        }
    }
    return null
}

/**
 * Encodes strings and data into one big-endian buffer, which deserializeBlock reads back. The
 * layout is an optional string section (marker int, length int, bytes) followed by the data
 * section (marker int, length int, bytes).
 */
@Throws(UnsupportedEncodingException::class)
fun serializeToBytes(value: Any?): ByteArray {
    // Both blocks are attached to the serializer before the value is converted. The root goes into
    // the data block before y0 runs on it.
    val serializer = l4.e_2(19, false)
    val stringBlock = StringBlock()
    serializer.c = stringBlock
    val dataBlock = DataBlock()
    serializer.d = dataBlock
    val root = V5.l_2.a(value)
    dataBlock.add(root)
    serializer.y0(root)

    // String section: each entry is a length-prefixed, zero-terminated UTF-8 string
    val stringBuffer = ByteBuffer.allocate(stringBlock.b)
    // Entries are written in the string block's index order, and that order fixes each entry's
    // byte offset within the section.
    for (i in 0 until stringBlock.size) {
        val entry = stringBlock[i]
        // Example: "ab" takes 5 bytes: the short 3 (two text bytes plus the terminator), then a, b
        // and 0. Lengths count UTF-8 bytes, not characters, so "é" is stored with length 3.
        val entryBuffer = ByteBuffer.allocate(entry.c.toByteArray(Charsets.UTF_8).size + 3)
        entryBuffer.putShort((entry.c.toByteArray(Charsets.UTF_8).size + 1).toShort())
        entryBuffer.put(entry.c.toByteArray(Charsets.UTF_8))
        entryBuffer.put(0.toByte())
        stringBuffer.put(entryBuffer.array())
    }
    val stringBytes = stringBuffer.array()

    val data = serializer.d as DataBlock
    // The queue is refilled from the data block, and items are written in polling order. Each
    // V5.d_2 appends the items from its b() to the back of the queue, after those already waiting.
    val queue = data.c
    queue.clear()
    queue.addAll(data)
    val dataBuffer = ByteBuffer.allocate(data.b)
    var item: V5.l_2?
    do {
        item = queue.poll() as V5.l_2?
        if (item != null) {
            dataBuffer.put(item.d())
            if (item is V5.d_2) {
                queue.addAll(item.b())
            }
        }
    } while (item != null)
    val dataBytes = dataBuffer.array()

    // Example: 10 string bytes and 20 data bytes give 10 + 16 + 20 = 46 bytes. With no strings the
    // result is 20 + 8 = 28 bytes, with no string header at all.
    val result = ByteBuffer.allocate(
        if (stringBytes.isNotEmpty()) stringBytes.size + 16 + dataBytes.size else dataBytes.size + 8,
    )
    if (stringBytes.isNotEmpty()) {
        // deserializeBlock compares the first int against this marker to detect a string section.
        // It reads the data marker below but never checks it.
        result.putInt(-1412584499)
        result.putInt(stringBytes.size)
        result.put(stringBytes)
    }
    result.putInt(-629482886)
    result.putInt(dataBytes.size)
    result.put(dataBytes)
    return result.array()
}

/**
 * Accepts three forms: upper equals lower once every "?" is removed from upper; upper is lower
 * with one trailing "?"; or upper is lower wrapped as "(lower)?". For example, "Int" with "Int?"
 * and "List<Int>" with "List<Int?>?" both pass through the first form.
 */
fun isNullableVersionOf(lower: String, upper: String): Boolean {
    return lower == upper.replace("?", "") ||
        upper.endsWith("?") && "$lower?" == upper ||
        "($lower)?" == upper
}

/**
 * A null bundle writes nothing, not even a header, so the field is absent rather than empty. Every
 * write...Field helper below follows the same rule for null input.
 */
fun Parcel.writeBundleField(  fieldId: Int,  bundle: Bundle?) {
      if (bundle == null) return
      val start = beginObjectHeader(fieldId)
      writeBundle(bundle)
      finishObjectHeader(start)
  }

/**
 * Writes an object header, then the array, then patches in the body length.
 */
fun Parcel.writeByteArrayField(  fieldId: Int,  byteArray: ByteArray?) {
      if (byteArray == null) return
      val start = beginObjectHeader(fieldId)
      writeByteArray(byteArray)
      finishObjectHeader(start)
  }

/**
 * Fixed-size values have no placeholder to patch. writeShortHeader packs the 4-byte size into the
 * header int itself.
 */
fun Parcel.writeFloatField(  fieldId: Int,  float: Float?) {
    if (float == null) return
    writeShortHeader(fieldId, 4)
    writeFloat(float)
  }

fun Parcel.writeBinderField(  fieldId: Int,  binder: IBinder?) {
      if (binder == null) return
      val start = beginObjectHeader(fieldId)
      writeStrongBinder(binder)
      finishObjectHeader(start)
  }

fun Parcel.writeIntArrayField(  fieldId: Int,  intArray: IntArray?) {
    if (intArray == null) return
    val start = beginObjectHeader(fieldId)
    writeIntArray(intArray)
    finishObjectHeader(start)
  }

fun Parcel.writeArrayListField(  fieldId: Int,  arrayList: ArrayList<*>?) {
    if (arrayList == null) return
    val start = beginObjectHeader(fieldId)
    writeList(arrayList)
    finishObjectHeader(start)
  }

/**
 * Writes the element count, then each long, all inside one object header. An empty list still
 * writes a header and a count of 0.
 */
fun Parcel.writeLongListField(  fieldId: Int,  list: List<Long>?) {
    if (list == null) return
    val start = beginObjectHeader(fieldId)
    val listSize = list.size
    writeInt(listSize)
    for (i in 0 until listSize) {
        writeLong(list[i])
    }
    finishObjectHeader(start)
}

/**
 * Works like writeFloatField, but with size 8 in the header.
 */
fun Parcel.writeLongField(  fieldId: Int,  long: Long?) {
    if (long == null) return
    writeShortHeader(fieldId, 8)
    writeLong(long)
  }

/**
 * flags are passed unchanged to writeToParcel.
 */
fun Parcel.writeParcelableField(  fieldId: Int,  parcelable: Parcelable?,  flags: Int) {
    if (parcelable == null) return
    val start = beginObjectHeader(fieldId)
    parcelable.writeToParcel(this, flags)
    finishObjectHeader(start)
  }

fun Parcel.writeStringField(  fieldId: Int,  string: String?) {
    if (string == null) return
    val start = beginObjectHeader(fieldId)
    writeString(string)
    finishObjectHeader(start)
  }

fun Parcel.writeStringListField(  fieldId: Int,  list: List<String>?) {
    if (list == null) return
    val start = beginObjectHeader(fieldId)
    writeStringList(list)
    finishObjectHeader(start)
  }

/**
 * The title is shown as plain text from state. The label, description and image come from the
 * resource ids on state.
 */
@Composable
fun PromptSheetContent(state: PromptSheetState) {
    val colors = LocalThemeColors.current
    // The background fades from the surface color at the top to the success background halfway
    // down, then stays at that color.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(0f to colors.surface, 0.5f to colors.successBackground))
            .padding(horizontal = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(2131231233), contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
            Text(
                text = stringResource(state.labelRes),
                color = colors.textSecondary,
                style = MaterialTheme.typography.bodyBold,
            )
        }
        Spacer(Modifier.height(8.dp))
        Text(
            text = state.title,
            modifier = Modifier.fillMaxWidth(),
            color = colors.textPrimary,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleBold,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(state.descriptionRes),
            modifier = Modifier.fillMaxWidth(),
            color = colors.textPrimary,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(24.dp))
        Image(painter = painterResource(state.imageRes), contentDescription = null)
    }
}

/**
 * Writes the array length and then each element, all inside a single object field whose length is
 * filled in at the end.
 */
fun Parcel.writeParcelableArrayField(  fieldId: Int,  array: Array<Parcelable?>?,  flags: Int) {
    if (array == null) return
    val start = beginObjectHeader(fieldId)
    val arrayLength = array.size
    writeInt(arrayLength)
    for (i in 0 until arrayLength) {
      val parcelable = array[i]
      if (parcelable == null) { writeInt(0) } else {
        // The int written as 1 is a placeholder. After the element writes itself, the placeholder
        // is overwritten with the element's byte length, so a null element reads 0 and any other
        // element reads its size. Example: an element that writes 12 bytes leaves the int 12
        // followed by those 12 bytes.
        val data = dataPosition()
        writeInt(1)
        val dataSize1 = dataPosition()
        parcelable.writeToParcel(this, flags)
        val dataSize2 = dataPosition()
        setDataPosition(data)
        writeInt(dataSize2 - dataSize1)
        setDataPosition(dataSize2)
      }
    }
    finishObjectHeader(start)
  }

/**
 * Background, icon and tint all come from the type's ordinal: 0 success, 1 info, 2 warning, with 1
 * and 2 sharing one icon. Any further ordinal throws NoWhenBranchMatchedException.
 */
@Composable
fun CourseDetailsBanner(state: CourseDetailsBannerState, onClick: (CourseDetailsBannerState) -> Unit) {
    val type = state.type
    val colors = LocalThemeColors.current
    val backgroundColor = when (type.ordinal) {
        0 -> colors.successBackground
        1 -> colors.infoBackground
        2 -> colors.warningBackground
        else -> throw NoWhenBranchMatchedException()
    }
    // The lambda is remembered per onClick and state, so the same instance is reused across
    // recompositions until either of them changes.
    val onBannerClick = remember(onClick, state) { { onClick(state) } }
    // The row responds to clicks only when state.action is non-null. Otherwise onClick is never
    // called.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor, RectangleShape)
            .clickable(enabled = state.action != null, onClick = onBannerClick)
            .padding(horizontal = 12.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val iconRes = when (type.ordinal) {
            0 -> 2131231151
            1, 2 -> 2131231105
            else -> throw NoWhenBranchMatchedException()
        }
        val tint = when (type.ordinal) {
            0 -> colors.success
            1 -> colors.info
            2 -> colors.warning
            else -> throw NoWhenBranchMatchedException()
        }
        Icon(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(20.dp), tint = tint)
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(text = state.title, color = colors.textPrimary, style = MaterialTheme.typography.labelBold)
            Spacer(Modifier.height(4.dp))
            Text(text = state.subtitle, color = colors.textSecondary, style = MaterialTheme.typography.bodyRegular)
        }
    }
}

/**
 * Uses the same element encoding as writeParcelableArrayField, except that the flags passed to
 * each element are always 0.
 */
fun Parcel.writeParcelableListField(  fieldId: Int,  list: List<Parcelable?>?) {
    if (list == null) return
    val start = beginObjectHeader(fieldId)
    val listSize = list.size
    writeInt(listSize)
    for (i in 0 until listSize) {
        val item = list[i]
        if (item == null) {
            writeInt(0)
        } else {
            val data = dataPosition()
            writeInt(1)
            val dataSize1 = dataPosition()
            item.writeToParcel(this, 0)
            val dataSize2 = dataPosition()
            setDataPosition(data)
            writeInt(dataSize2 - dataSize1)
            setDataPosition(dataSize2)
        }
    }
    finishObjectHeader(start)
  }

@Composable
fun CourseRatingStarRow(
    state: CourseRatingStarRowState,
    onRatingChanged: (Double, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // onSizeChanged writes this value and both pointer handlers read it, so they always see the
    // row's current pixel size.
    val size = remember { mutableStateOf(IntSize.Zero) }
    val spacing = 16.dp
    // The value is seeded from state.rating on first composition only. It is not reset when a
    // later state carries a different rating.
    val rating = remember { mutableDoubleStateOf(state.rating) }
    // tapHandler is rebuilt only when onRatingChanged changes. dragHandler is also rebuilt when
    // state changes.
    val tapHandler = remember(onRatingChanged) { RatingPointerInputHandler(onRatingChanged, size, rating) }
    val dragHandler = remember(state, onRatingChanged) { RatingDragHandler(onRatingChanged, rating, state, size) }
    Row(
        modifier = modifier
            .onSizeChanged { size.value = it }
            .pointerInput("Tap", tapHandler)
            .pointerInput("HorizontalDrag", dragHandler),
    ) {
        // A half gap at each end plus a full gap between each pair of the five stars adds 8 + 4 ×
        // 16 + 8 = 80 dp of spacing.
        Spacer(Modifier.width(spacing / 2))
        // Star i is filled when i is below the rating, and drawn half when the rating exceeds i by
        // exactly 0.5. Example: a rating of 3.5 fills stars 0 to 2, half-fills star 3 and leaves
        // star 4 empty.
        for (i in 0 until 5) {
            val position = i.toDouble()
            if (position < rating.doubleValue) {
                CourseRatingStar(CourseRatingStarState(rating.doubleValue, true, rating.doubleValue - position == 0.5))
            } else {
                CourseRatingStar(CourseRatingStarState(rating.doubleValue, false, false))
            }
            if (i < 4) {
                Spacer(Modifier.width(spacing))
            }
        }
        Spacer(Modifier.width(spacing / 2))
    }
}

/** Writes a field header with a placeholder length and returns the position where the field data starts. */
fun Parcel.beginObjectHeader(  fieldId: Int): Int {
      // The high 16 bits are all ones, which marks a header followed by an explicit length int.
      // fieldId must fit in the low 16 bits, because any higher bits are absorbed by the mask.
      // Example: field 3 gives 0xFFFF0003.
      writeInt(-0x10000 or fieldId)
      // The zero is a placeholder length that finishObjectHeader overwrites once the body size is
      // known. Every begin must therefore be paired with a finish.
      writeInt(0)
      return dataPosition()
  }

@Composable
fun SuccessConfirmationContent(onSuccessConfirmationClicked: () -> Unit) {
    val colors = LocalThemeColors.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(40.dp))
        Image(painter = painterResource(2131231334), contentDescription = null, modifier = Modifier.size(200.dp))
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(2131886853),
            color = colors.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineBold,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(2131886854),
            color = colors.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyBold,
        )
        // Between the second text and the button there are 68 dp in all: the 28 dp spacer plus the
        // button's own 40 dp top padding.
        Spacer(Modifier.height(28.dp))
        AppButton(
            state = ButtonState(ButtonType.Primary, stringResource(2131886852)),
            onClick = onSuccessConfirmationClicked,
            modifier = Modifier.fillMaxWidth().padding(top = 40.dp),
        )
        Spacer(Modifier.height(40.dp))
    }
}

/** Fills in the length of the field that started at [headerPosition]. */
fun Parcel.finishObjectHeader(  headerPosition: Int) {
      val endPosition = dataPosition()
      // The length int sits 4 bytes before the position returned by beginObjectHeader. Example: a
      // body running from 100 to 124 writes 24 at position 96, and writing then resumes at 124.
      setDataPosition(headerPosition - 4)
      writeInt(endPosition - headerPosition)
      setDataPosition(endPosition)
  }

@Composable
fun FilterRow(state: FilterRowState, onFilterSelected: (FilterOption) -> Unit) {
    FilterChipGroup(state.filters, onFilterSelected)
}

fun Parcel.writeShortHeader(  fieldId: Int,  size: Int) {
    // The field id goes in the low 16 bits and the byte size in the high 16 bits. Example: field 3
    // with size 4 gives 0x00040003.
    writeInt(fieldId or (size shl 16))
  }

@Composable
fun DetailedRatingSelectorRow(
    state: DetailedRatingSelectorRowState,
    onOptionSelected: (DetailedRating, DetailedRatingSelectorRowState.Option) -> Unit,
    onInfoClicked: (DetailedRating) -> Unit = {},
) {
    // Shows six equal-width cells, 0 to 5. A tap reports the row's rating together with the tapped
    // option.
    val rating = state.rating
    val colors = LocalThemeColors.current
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(rating.titleRes),
                color = colors.textPrimary,
                style = MaterialTheme.typography.subtitleBold,
            )
            val infoRes = rating.infoRes
            // No info tooltip is shown when the rating has no info resource.
            if (infoRes != null) {
                Spacer(Modifier.width(4.dp))
                val onInfoClick = remember(onInfoClicked, state) { { onInfoClicked(state.rating) } }
                InfoTooltip(
                    content = { DetailedRatingInfoContent(infoRes.toInt()) },
                    anchor = { DetailedRatingInfoAnchor(state) },
                    onClick = onInfoClick,
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        Row {
            val borderColor = colors.border
            val startShape = RoundedCornerShape(topStart = 5.dp, bottomStart = 5.dp)
            val endShape = RoundedCornerShape(topEnd = 5.dp, bottomEnd = 5.dp)
            // Only the two end cells get rounded corners and a full border. The middle cells draw
            // top, bottom and left lines through cellDividers. Each middle cell's missing right
            // line comes from the next cell's left line, or from FIVE's border after FOUR.
            DetailedRatingOptionCell(
                label = "0",
                isSelected = state.selectedOption == DetailedRatingSelectorRowState.Option.ZERO,
                modifier = Modifier
                    .weight(1f)
                    .background(optionBackground(state, DetailedRatingSelectorRowState.Option.ZERO), startShape)
                    .border(1.dp, borderColor, startShape)
                    .clickable { onOptionSelected(state.rating, DetailedRatingSelectorRowState.Option.ZERO) },
            )
            DetailedRatingOptionCell(
                label = "1",
                isSelected = state.selectedOption == DetailedRatingSelectorRowState.Option.ONE,
                modifier = Modifier
                    .weight(1f)
                    .background(optionBackground(state, DetailedRatingSelectorRowState.Option.ONE))
                    .cellDividers(borderColor)
                    .clickable { onOptionSelected(state.rating, DetailedRatingSelectorRowState.Option.ONE) },
            )
            DetailedRatingOptionCell(
                label = "2",
                isSelected = state.selectedOption == DetailedRatingSelectorRowState.Option.TWO,
                modifier = Modifier
                    .weight(1f)
                    .background(optionBackground(state, DetailedRatingSelectorRowState.Option.TWO))
                    .cellDividers(borderColor)
                    .clickable { onOptionSelected(state.rating, DetailedRatingSelectorRowState.Option.TWO) },
            )
            DetailedRatingOptionCell(
                label = "3",
                isSelected = state.selectedOption == DetailedRatingSelectorRowState.Option.THREE,
                modifier = Modifier
                    .weight(1f)
                    .background(optionBackground(state, DetailedRatingSelectorRowState.Option.THREE))
                    .cellDividers(borderColor)
                    .clickable { onOptionSelected(state.rating, DetailedRatingSelectorRowState.Option.THREE) },
            )
            DetailedRatingOptionCell(
                label = "4",
                isSelected = state.selectedOption == DetailedRatingSelectorRowState.Option.FOUR,
                modifier = Modifier
                    .weight(1f)
                    .background(optionBackground(state, DetailedRatingSelectorRowState.Option.FOUR))
                    .cellDividers(borderColor)
                    .clickable { onOptionSelected(state.rating, DetailedRatingSelectorRowState.Option.FOUR) },
            )
            DetailedRatingOptionCell(
                label = "5",
                isSelected = state.selectedOption == DetailedRatingSelectorRowState.Option.FIVE,
                modifier = Modifier
                    .weight(1f)
                    .background(optionBackground(state, DetailedRatingSelectorRowState.Option.FIVE), endShape)
                    .border(1.dp, borderColor, endShape)
                    .clickable { onOptionSelected(state.rating, DetailedRatingSelectorRowState.Option.FIVE) },
            )
        }
        Spacer(Modifier.height(8.dp))
        Row {
            Text(
                text = stringResource(rating.lowLabelRes),
                color = colors.textSecondary,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = stringResource(rating.highLabelRes),
                color = colors.textSecondary,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

@Composable
private fun optionBackground(
    state: DetailedRatingSelectorRowState,
    option: DetailedRatingSelectorRowState.Option,
): androidx.compose.ui.graphics.Color {
    val colors = LocalThemeColors.current
    // The selected option gets the selected color; every other option gets the surface color.
    return if (state.selectedOption == option) colors.selected else colors.surface
}

/**
 * Draws only the top, bottom and left edges, each 1 dp converted to pixels for the current
 * density. No right edge is drawn.
 */
private fun Modifier.cellDividers(color: androidx.compose.ui.graphics.Color): Modifier = drawBehind {
    val strokeWidth = 1.dp.toPx()
    drawLine(color, Offset(0f, 0f), Offset(size.width, 0f), strokeWidth)
    drawLine(color, Offset(0f, size.height), Offset(size.width, size.height), strokeWidth)
    drawLine(color, Offset(0f, 0f), Offset(0f, size.height), strokeWidth)
}

@Composable
private fun DetailedRatingOptionCell(label: String, isSelected: Boolean, modifier: Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The label uses a color resource when selected, and the theme's primary500 otherwise.
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
            color = if (isSelected) colorResource(2131100443) else LocalThemeColors.current.primary500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.numberRegular.copy(fontWeight = FontWeight.Bold),
        )
    }
}

/**
 * The player list takes all the height the button area leaves, so the add button stays pinned at
 * the bottom while the list scrolls.
 */
@Composable
fun FinalizeAddPlayersContent(
    state: FinalizePlayersState,
    onPlayerStartingScoreUpdated: (String, Int) -> Unit,
    onAddPlayersClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.weight(1f)) {
            finalizePlayersItems(state, onPlayerStartingScoreUpdated)
        }
        Column {
            HorizontalDivider()
            AppButton(
                state = ButtonState(ButtonType.Secondary, stringResource(2131886223)),
                onClick = onAddPlayersClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .padding(top = 12.dp, bottom = 24.dp),
            )
        }
    }
}

@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.FinalizePlayersScreen(
    activity: Activity,
    navController: NavHostController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: FinalizePlayersViewModel = koinViewModel(),
) {
    val events = viewModel.events.channel.receiveAsFlow()
    // Any event from the view model's channel pops the back stack. The event value itself is
    // ignored.
    val onEvent = remember(navController) { { _: Any? -> navController.popBackStack(); Unit } }
    ObserveAsEvents(events, null, onEvent)
    // Attaching the connection to the scaffold lets the top bar hide as the content scrolls up and
    // reappear as soon as the scroll reverses.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    AppScaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            FinalizePlayersTopBar(this@FinalizePlayersScreen, activity, navController, animatedVisibilityScope, scrollBehavior)
        },
        content = { FinalizePlayersScreenContent(viewModel, it) },
    )
}

@Composable
fun AnimatedStatusRow(state: AnimatedStatusRowState, modifier: Modifier = Modifier) {
    val colors = LocalThemeColors.current
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131820559))
        // Int.MAX_VALUE iterations keep the animation looping for as long as the row is shown.
        LottieAnimation(composition = composition, modifier = Modifier.size(20.dp), iterations = Int.MAX_VALUE)
        Spacer(Modifier.width(4.dp))
        // Uppercasing with Locale.ROOT gives the same result in every device language. For
        // example, Turkish rules would otherwise turn i into a dotted capital I.
        Text(
            text = stringResource(2131886287).uppercase(Locale.ROOT),
            color = colors.accent,
            style = MaterialTheme.typography.labelBold,
        )
        Spacer(Modifier.width(8.dp))
        Text(text = state.text, color = colors.textSecondary, style = MaterialTheme.typography.bodyMedium)
        if (state.showIcon) {
            // The weighted spacer pushes the icon to the far end of the row.
            Spacer(Modifier.weight(1f))
            Image(painter = painterResource(2131231233), contentDescription = null, modifier = Modifier.size(16.dp))
        }
    }
}

/**
 * The sheet skips its partially expanded state and opens straight to full height. The actions
 * receive the same coroutine scope and sheet state, along with both callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromptSheet(
    state: PromptSheetState,
    onCtaClicked: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.sheetInsetsPadding().nestedScroll(rememberSheetNestedScrollConnection())) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Weight without fill lets the sheet take at most the remaining height without being
        // stretched to fill it.
        AppModalBottomSheet(
            headerState = BottomSheetHeaderState(30, null, null, false),
            onDismissRequest = onDismiss,
            modifier = Modifier.weight(1f, fill = false),
            sheetState = sheetState,
            content = { PromptSheetActions(state, scope, sheetState, onCtaClicked, onDismiss) },
            topContent = { PromptSheetContent(state) },
        )
    }
}

@Composable
fun ScorecardDateTimeContent(
    state: ScorecardDateTimeState,
    onDateChanged: (Int, Long) -> Unit,
    onTimeChanged: (Int, Int, Int) -> Unit,
    modifier: Modifier,
) {
    val colors = LocalThemeColors.current
    LazyColumn(modifier = modifier.fillMaxWidth().background(colors.surface, RectangleShape)) {
        scorecardDateTimeItems(state, onDateChanged, onTimeChanged)
    }
}

/**
 * Like appendOptional, this accepts only a Dk.b_2 receiver. The vararg array is copied before
 * being cast and passed to g along with the primary format.
 */
fun Dk.n_2.appendAlternativeParsing(vararg alternativeFormats: (Dk.n_2) -> Unit, primaryFormat: (Dk.n_2) -> Unit) {
    if (this !is Dk.b_2) {
        throw IllegalStateException("impossible")
    }
    @Suppress("UNCHECKED_CAST")
    g(alternativeFormats.copyOf() as Array<(Dk.b_2) -> Unit>, primaryFormat as (Dk.b_2) -> Unit)
}

/**
 * A null handler yields null instead of a proxy. type must be an interface, since
 * Proxy.newProxyInstance throws IllegalArgumentException otherwise. The proxy is defined in the
 * class loader that loaded this code.
 */
fun <T> createProxy(type: Class<T>, handler: InvocationHandler?): T? {
    if (handler == null) {
        return null
    }
    return type.cast(Proxy.newProxyInstance(object {}.javaClass.classLoader, arrayOf(type), handler))
}

/**
 * Passes the char to d as a one-character string.
 */
fun Dk.n_2.appendChar(value: Char) {
    d(value.toString())
}

/**
 * An empty formats array fails with IllegalArgumentException from require. Otherwise Choice is
 * built from 1 and the formats.
 */
fun choice(vararg formats: (Any?) -> Any?): Choice {
    require(formats.isNotEmpty())
    return Choice(1, formats)
}

/** Compares two nullable objects, with null being the smallest value. */
fun Comparable<Any>?.compareToNullable(  other: Comparable<Any>?): Int {
    // Identity is checked first, so two nulls compare equal. After that, null sorts before any
    // value. Example: null against 5 gives -1, and 5 against null gives 1.
    return when {
        this === other -> 0
        this == null -> -1
        other == null -> 1
        else -> this.compareTo(other)
    }
}

/**
 * Both shapes are filled with the answer color at the AnswerBackground opacity and share the same
 * corner radius; they differ only in their stroke. Example: an opacity of 0.1 gives alpha 25,
 * because 25.5 is truncated.
 */
fun createAnswerDrawable( context: Context,  colorScheme: MicroColorScheme,  coloredStroke: Boolean): StateListDrawable {
    val answerColor = colorScheme.answer
    val backgroundAlpha = Color.argb(
        (255 * MicroColorControlOpacity.AnswerBackground.opacityValue).toInt(),
        Color.red(answerColor),
        Color.green(answerColor),
        Color.blue(answerColor),
    )
    val radius = context.resources.getDimension(2131165933)

    val normalShape = GradientDrawable().apply {
        setColor(backgroundAlpha)
        setStroke(context.resources.getDimensionPixelSize(2131165902), context.getColor(2131100407))
        cornerRadius = radius
    }

    val checkedShape = GradientDrawable().apply {
        setColor(backgroundAlpha)
        setStroke(context.resources.getDimensionPixelSize(2131165902), if (coloredStroke) colorScheme.answer else Color.TRANSPARENT)
        cornerRadius = radius
    }

    // checkedShape is what shows while checked or selected and normalShape in every other state, as
    // set up by buildStateDrawable.
    return normalShape.buildStateDrawable(checkedShape)
}

/**
 * The flow from db.l().a for the given table names is buffered with a conflated channel. While the
 * collector is busy, only the latest emission is kept and older ones are dropped. The buffered
 * flow, db, inTransaction and block are then passed to D3.g_2.
 */
fun createRoomFlow(
    db: androidx.room.A_2,
    inTransaction: Boolean,
    tableNames: Array<String>,
    block: (Any?) -> Any?,
): D3.g_2 {
    val invalidations = db.l().a(*tableNames).buffer(Channel.CONFLATED)
    return D3.g_2(invalidations, db, inTransaction, block)
}

/**
 * In the normal state the control shows a stroke outline with capsuleRadius corners. When checked
 * or selected it shows a transparent shape with no stroke and no corner radius.
 */
fun createOutlineDrawable( capsuleRadius: Float,  context: Context): StateListDrawable {
    val normalShape = GradientDrawable().apply {
        setColor(Color.TRANSPARENT)
        setStroke(context.resources.getDimensionPixelSize(2131165902), context.getColor(2131100407))
        cornerRadius = capsuleRadius
    }

    val controlHighlightShape = GradientDrawable().apply {
        setColor(Color.TRANSPARENT)
    }

    return normalShape.buildStateDrawable(controlHighlightShape)
}

/**
 * Both shapes use the translucent answer fill and the capsule radius. Only the normal shape has an
 * answer-colored stroke, so the stroke disappears when checked or selected.
 */
fun createAnswerSelectorDrawable( context: Context,  colorScheme: MicroColorScheme): StateListDrawable {
    val answerColor = colorScheme.answer
    val backgroundAlpha = Color.argb(
        (255 * MicroColorControlOpacity.AnswerBackground.opacityValue).toInt(),
        Color.red(answerColor),
        Color.green(answerColor),
        Color.blue(answerColor),
    )
    val capsuleRadius = context.resources.getDimension(2131165923)

    val normalShape = GradientDrawable().apply {
        setColor(backgroundAlpha)
        setStroke(context.resources.getDimensionPixelSize(2131165902), colorScheme.answer)
        cornerRadius = capsuleRadius
    }

    val selectedShape = GradientDrawable().apply {
        setColor(backgroundAlpha)
        cornerRadius = capsuleRadius
    }

    return normalShape.buildStateDrawable(selectedShape)
}

fun GradientDrawable.buildStateDrawable( selectedShape: GradientDrawable): StateListDrawable {
    return StateListDrawable().apply {
        // A StateListDrawable uses the first state set that matches. The empty set matches every
        // state, so it must be added last. selectedShape is drawn while checked or selected, and
        // the receiver is drawn in every other state.
        addState(intArrayOf(android.R.attr.state_checked), selectedShape)
        // The same selectedShape instance serves both the checked and the selected state.
        addState(intArrayOf(android.R.attr.state_selected), selectedShape)
        addState(intArrayOf(), this@buildStateDrawable)
    }
}

/**
 * Reads the layout that serializeToBytes writes. The first int is always consumed, but it is used
 * as a marker only: when it equals the string marker, the next int is taken as the string section
 * length. Otherwise the data header is read from offset 0.
 */
@Throws(UnsupportedEncodingException::class)
fun deserializeBlock(bytes: ByteArray): DataBlock {
    val buffer = ByteBuffer.wrap(bytes)
    val stringsLength = if (buffer.int == -1412584499) buffer.int else 0

    var dataStart: Int
    val stringBlock: StringBlock?
    if (stringsLength > 0) {
        // The string entries occupy bytes 8 up to stringsLength + 8, and the data header starts
        // right after them.
        dataStart = stringsLength + 8
        // Each section end is checked against the array size before copying, so truncated input
        // fails with BufferUnderflowException.
        if (dataStart > bytes.size) {
            throw BufferUnderflowException()
        }
        val stringBytes = bytes.copyOfRange(8, dataStart)
        stringBlock = StringBlock(0)
        stringBlock.c = HashMap()
        val length = stringBytes.size
        var offset = 0
        while (offset < length) {
            // Entries are keyed by their byte offset within the string section. Example: "ab" at
            // offset 0 has stored length 3, its text is bytes 2 and 3, and the next entry starts
            // at 5.
            val entryLength = ByteBuffer.wrap(stringBytes, offset, 2).short
            val textStart = offset + 2
            val next = entryLength + textStart
            // The stored length includes the terminating zero byte
            val textBytes = stringBytes.copyOfRange(textStart, next - 1)
            stringBlock.c[offset] = String(textBytes, Charsets.UTF_8)
            offset = next
        }
    } else {
        stringBlock = null
        dataStart = 0
    }

    val dataBodyStart = dataStart + 8
    if (dataBodyStart > bytes.size) {
        throw BufferUnderflowException()
    }
    val header = ByteBuffer.wrap(bytes, dataStart, 8)
    // The data marker is read and discarded without being checked.
    header.int
    // Example: with a 10-byte string section, the data header starts at 18 and the body at 26, and
    // a stored length of 20 ends the body at 46.
    val dataEnd = header.int + dataBodyStart
    if (dataEnd > bytes.size) {
        throw BufferUnderflowException()
    }
    val dataBytes = bytes.copyOfRange(dataBodyStart, dataEnd)
    val dataBlock = DataBlock(0)
    dataBlock.d = java.util.LinkedList()
    dataBlock.e = java.util.LinkedList()
    var position = 0
    while (position < dataBytes.size) {
        // On each pass the rest of the body is copied, and its first byte picks the item class.
        // Numeric values are read big-endian from the bytes after the type byte. Types 5 and 11
        // instead read one int from those bytes into c, and start b as an empty ArrayList or
        // HashMap.
        val remaining = dataBytes.copyOfRange(position, dataBytes.size)
        val type = remaining[0]
        val item: V5.l_2? = when (type.toInt()) {
            0 -> V5.j(0.toByte())
            1 -> V5.h_2(type).also { it.b = ByteBuffer.wrap(remaining, 1, remaining.size - 1).int }
            2 -> V5.f_2(type).also { it.b = ByteBuffer.wrap(remaining, 1, remaining.size - 1).float }
            3 -> V5.k_2(type).also { it.b = ByteBuffer.wrap(remaining, 1, remaining.size - 1).int }
            5 -> V5.a_2(type).also {
                it.b = ArrayList()
                it.c = ByteBuffer.wrap(remaining, 1, 4).int
            }
            9 -> V5.b_2(type).also { it.b = ByteBuffer.wrap(remaining, 1, remaining.size - 1).get() > 0 }
            11 -> V5.g_2(type).also {
                it.b = HashMap()
                it.c = ByteBuffer.wrap(remaining, 1, 4).int
            }
            19 -> V5.c_2(type).also { it.b = ByteBuffer.wrap(remaining, 1, remaining.size - 1).int }
            14 -> V5.i_2(type).also { it.b = ByteBuffer.wrap(remaining, 1, remaining.size - 1).long }
            15 -> V5.e_2(type).also { it.b = ByteBuffer.wrap(remaining, 1, remaining.size - 1).double }
            else -> null
        }
        // An unknown type byte aborts the whole read with UnsupportedEncodingException.
        if (item == null) {
            throw UnsupportedEncodingException("Failed to deserialize MonkeyC objects")
        }
        dataBlock.d.add(item)
        // Type 3 items are passed to DataBlock.c together with the string block, but only when a
        // string section was present.
        if (stringBlock != null && item is V5.k_2) {
            DataBlock.c(item, stringBlock)
        }
        // The cursor advances by item.c(), so every later item depends on each item reporting its
        // own encoded size.
        position += item.c()
    }

    var item: V5.l_2?
    do {
        item = dataBlock.d.poll() as V5.l_2?
        if (item != null) {
            if (item is V5.a_2) {
                dataBlock.d(item)
            } else if (item is V5.g_2) {
                dataBlock.f(item)
            }
            dataBlock.add(item)
        }
    } while (item != null)
    return dataBlock
}

/**
 * Fires a single burst of up to 100 particles within 100 ms, from a point centered horizontally
 * and 30 percent down. The particles fly in all directions at speeds up to 30.
 */
@Composable
fun explodeConfetti(): List<Party> {
    val colors = LocalThemeColors.current
    val partyColors = listOf(
        colors.brandPrimary.toArgb(),
        colors.brandSecondary.toArgb(),
        colors.brandTertiary.toArgb(),
        colors.brandQuaternary.toArgb(),
    )
    return listOf(
        Party(
            spread = 360,
            speed = 0f,
            maxSpeed = 30f,
            colors = partyColors,
            position = Position.Relative(0.5, 0.3),
            emitter = Emitter(100L, TimeUnit.MILLISECONDS).max(100),
        ),
    )
}

/**
 * Fires upward (angle 270) from the bottom center in four layers, each emitting for 100 ms. Mixed
 * squares and circles share one Rotation, the brand colors and the same position across all
 * layers.
 */
@Composable
fun fountainConfetti(): List<Party> {
    val colors = LocalThemeColors.current
    val shapes = listOf(Shape.Square, Shape.Circle)
    val rotation = Rotation()
    val partyColors = listOf(
        colors.brandPrimary.toArgb(),
        colors.brandSecondary.toArgb(),
        colors.brandTertiary.toArgb(),
        colors.brandQuaternary.toArgb(),
    )
    val unit = TimeUnit.MILLISECONDS
    val party = Party(
        angle = 270,
        spread = 45,
        speed = 30f,
        maxSpeed = 50f,
        shapes = shapes,
        colors = partyColors,
        position = Position.Relative(0.5, 1.0),
        rotation = rotation,
        emitter = Emitter(100L, unit).max(30),
    )
    // The layers are, in order: the base layer, 45 degrees wide with 30 particles; a 10-degree jet
    // of 10 particles at 55 to 65; a 120-degree layer of 40 particles at 50 to 60; and another
    // 10-degree jet of 10 particles at 65 to 80. That is 90 particles in all.
    return listOf(
        party,
        party.copy(spread = 10, speed = 55f, maxSpeed = 65f, emitter = Emitter(100L, unit).max(10)),
        party.copy(spread = 120, speed = 50f, maxSpeed = 60f, emitter = Emitter(100L, unit).max(40)),
        party.copy(spread = 10, speed = 65f, maxSpeed = 80f, emitter = Emitter(100L, unit).max(10)),
    )
}

/**
 * Reads a as a map from each start version to a sorted map of target version to migration. Returns
 * an empty list when start equals end. Returns null when some version along the way has no entry,
 * or has no step that stays within the range.
 */
fun androidx.room.r_2.findMigrationPath(start: Int, end: Int): List<Any>? {
    @Suppress("UNCHECKED_CAST")
    val migrations = a as LinkedHashMap<Int, TreeMap<Int, Any>>
    if (start == end) {
        return emptyList()
    }
    val upgrade = end > start
    val result = ArrayList<Any>()
    var current = start
    while (if (upgrade) current < end else current > end) {
        // When upgrading take the largest step first, when downgrading the smallest
        val pair: Pair<TreeMap<Int, Any>, Iterable<Int>>? = if (upgrade) {
            val targets = migrations[current]
            if (targets != null) Pair(targets, targets.descendingKeySet()) else null
        } else {
            val targets = migrations[current]
            if (targets != null) Pair(targets, targets.keys) else null
        }
        if (pair == null) {
            return null
        }
        val targetNodes = pair.first
        var found = false
        // Example: with steps 1→2, 1→3, 2→3 and 3→4, upgrading from 1 to 4 picks 3 first, skipping
        // 2, and then 4, giving [1→3, 3→4]. Upgrading from 1 to 2 passes over 3 because it is
        // beyond the end, and takes 1→2.
        for (targetVersion in pair.second) {
            val shouldAddToPath = if (upgrade) {
                targetVersion in (current + 1)..end
            } else {
                targetVersion in end until current
            }
            if (shouldAddToPath) {
                // The !! holds because targetVersion comes from the keys of this same map.
                result.add(targetNodes[targetVersion]!!)
                current = targetVersion
                found = true
                break
            }
        }
        if (!found) {
            return null
        }
    }
    return result
}
