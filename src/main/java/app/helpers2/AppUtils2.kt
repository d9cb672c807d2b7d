/*
 * Stateless helpers shared across the app: random UUID text, pixel and dp conversion,
 * notification-delegation setup, cookie date parsing, reflective view property setting, hex and
 * clamping bit tricks, and Compose pieces for check-in rows, zoom controls, onboarding and event
 * schedules. Most functions stand alone; the links are parseCookieDateMillis walking its input
 * token by token with findTokenBoundary, applyAnimatedProperty packing colours through
 * clampToByte, MelleNoRow composing PlayerInfoHeader and PlayerDetailsContent, and ZoomControl
 * driving ZoomLevelButton from a remembered expanded flag. buildScheduleSection first buckets
 * schedule items by local day in the event's zone, then turns each bucket into a ScheduleDayState.
 * The object keeps no mutable state of its own; formatWithSkeleton's pattern cache is owned and
 * passed in by the caller.
 */
package app.helpers2

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import androidx.annotation.PluralsRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.fenvilin.android.ui.events.checkin.MelleNoPlayerRowState.CheckInState
import com.fenvilin.android.ui.scoring.map.ScoringMapZoomControlState.ZoomLevel
import io.sentry.util.Random
import java.lang.reflect.InvocationTargetException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.UUID
import java.util.regex.Matcher
import kotlin.math.pow
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.datetime.toLocalDateTime
import app.annotations.AnnotationSet
import app.attributes.CustomAttribute
import app.avatar.PlayerAvatar
import app.checkin2.DivisionWithPool
import app.checkin2.MelleNoPlayerRowState
import app.checkin2.SingleGroup
import app.classes.TypeParameterOwner
import app.concurrent.FutureAdapter
import app.cookies.CookieDatePatterns
import app.dates.formatDateTime
import app.dates.formatTime
import app.dates.isToday
import app.dates.yearRegex
import app.dates.yearSeparatorRegex
import app.debug.ViewNames
import app.empty.EmptyState
import app.event.details2.ScheduleDayItemState
import app.event.details2.ScheduleDayState
import app.event.details2.ScheduleSectionState
import app.eventdetails.EventDetailsState
import app.events.models.EventListing
import app.events.models.NoScheduleLocation
import app.events.models.RoundScheduleItem
import app.events.models.ScheduleItem
import app.eventsearch2.EventSearchDurationFilterState
import app.executors.SerialTaskExecutor
import app.hex.HexTables
import app.httputil.HttpUtil
import app.iconrows.IconTextState
import app.labels.LiteralText
import app.lifecycle.ObservableValue
import app.onboarding.MotivationAckStepState
import app.rounds.RoundDetailsState
import app.scorecard.RoundScoreColumn
import com.fenvilin.android.ui.scoring.map.ScoringMapZoomControlState
import app.status.StatusBadgeState
import app.tasks.TracedOperationResolver
import app.theme2.LocalThemeColors
import app.theme2.bodyRegular
import app.theme2.bodyStrong
import app.theme2.captionRegular
import app.theme2.captionStrong
import app.theme2.labelStrong
import app.theme2.titleStrong
import app.types.MappedTypeSubstitution
import app.ui.buttons.CircleIconButton
import app.ui.buttons.IconResource
import app.ui.sheets.AppBottomSheet
import app.sheet.BottomSheetHeaderState
import app.ui.sheets.SheetButton
import app.util3.DurationFilterChips
import app.util3.logError
import app.work.TracedOperation

/**
 * Singleton namespace; every member is called directly on the object and none of them reads or
 * writes fields of it.
 */
object AppUtils2 {

    const val ZERO_VALUE = 0
    const val ZERO_OFFSET = 0

    /**
     * Builds a random version 4 UUID from 16 random bytes and returns it as 32 lowercase-or-table
     * hex characters with no hyphens, unlike UUID.toString().
     */
    public fun randomUuidString(): String {
        val random: Random = io.sentry.util.g_2.a()
        val bytes = ByteArray(16)
        random.nextBytes(bytes)
        // Set the version (4) and variant bits.
        bytes[6] = ((bytes[6].toInt() and 0x0f) or 0x40).toByte()
        // Byte 8 keeps its low six bits (and 0x3f) and gets binary 10 in its top two (or 0x80),
        // e.g. 0xFF becomes 0xBF and 0x00 becomes 0x80.
        bytes[8] = ((bytes[8].toInt() and 0x3f) or 0x80).toByte()
        var leastSignificant = 0L
        var mostSignificant = 0L
        // Big-endian packing: each step shifts the accumulator left 8 bits and ORs in the next
        // byte; and 0xffL stops a negative byte such as -1 from sign-extending into all 64 bits.
        for (i in 0 until 8) {
            mostSignificant = (mostSignificant shl 8) or (bytes[i].toLong() and 0xffL)
        }
        for (i in 8 until 16) {
            leastSignificant = (leastSignificant shl 8) or (bytes[i].toLong() and 0xffL)
        }
        val uuid = UUID(mostSignificant, leastSignificant)
        val mostSignificantBits = uuid.mostSignificantBits
        val leastSignificantBits = uuid.leastSignificantBits
        // 32 slots, one per hex nibble of the 128-bit value; positions 16 to 31 are written below
        // from leastSignificantBits, most significant nibble first.
        val chars = CharArray(32)
        io.sentry.util.j.a(chars, mostSignificantBits)
        val digits = io.sentry.util.j.a
        // -0x1000000000000000L is the Long whose top nibble is 0xF; ushr 60 moves that nibble to
        // 0..15 without sign bits, so a top nibble of 0xB indexes digits[11]. Each following line
        // uses a mask and shift four bits lower.
        chars[16] = digits[((-0x1000000000000000L and leastSignificantBits) ushr 60).toInt()]
        chars[17] = digits[((0x0f00000000000000L and leastSignificantBits) ushr 56).toInt()]
        chars[18] = digits[((0x00f0000000000000L and leastSignificantBits) ushr 52).toInt()]
        chars[19] = digits[((0x000f000000000000L and leastSignificantBits) ushr 48).toInt()]
        chars[20] = digits[((0xf00000000000L and leastSignificantBits) ushr 44).toInt()]
        chars[21] = digits[((0xf0000000000L and leastSignificantBits) ushr 40).toInt()]
        chars[22] = digits[((0xf000000000L and leastSignificantBits) ushr 36).toInt()]
        chars[23] = digits[((0xf00000000L and leastSignificantBits) ushr 32).toInt()]
        chars[24] = digits[((0xf0000000L and leastSignificantBits) ushr 28).toInt()]
        chars[25] = digits[((0xf000000L and leastSignificantBits) ushr 24).toInt()]
        chars[26] = digits[((0xf00000L and leastSignificantBits) ushr 20).toInt()]
        chars[27] = digits[((0xf0000L and leastSignificantBits) ushr 16).toInt()]
        chars[28] = digits[((0xf000L and leastSignificantBits) ushr 12).toInt()]
        chars[29] = digits[((0xf00L and leastSignificantBits) ushr 8).toInt()]
        chars[30] = digits[((0xf0L and leastSignificantBits) ushr 4).toInt()]
        chars[31] = digits[(0xfL and leastSignificantBits).toInt()]
        return String(chars)
    }

    /**
     * Uses the system Resources density rather than any particular Context's, and toInt()
     * truncates: 100 px at density 2.625 is 38.09, returned as 38.
     */
    public fun pixelsToDp(px: Int): Int {
        return (px / Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Truncates toward zero after scaling: 15 dp at density 2.625 is 39.375, returned as 39, while
     * 16 dp gives exactly 42.
     */
    public fun dpToPixels(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Same scaling as dpToPixels but keeps the fraction, so 15 dp at density 2.625 stays 39.375.
     */
    public fun dpToPixelsFloat(dp: Int): Float {
        return (dp * Resources.getSystem().displayMetrics.density)
    }

    /**
     * Runs only while the "proxy_notification_initialized" preference is false; it works out
     * whether delegation is enabled from the manifest meta-data flag, defaulting to true whenever
     * the package manager, application info, meta-data bundle or key is absent, or the package
     * lookup fails.
     */
    public fun initNotificationDelegation(context: Context) {
        val initialized = CheckInGroup.preferences(context).getBoolean("proxy_notification_initialized", false)
        if (!initialized) {
            val proxyDelegateGms: Boolean = try {
                val app = context.applicationContext
                val pm = app.packageManager
                if (pm != null) {
                    val appInfo = pm.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
                    if (appInfo != null) {
                        val metaData = appInfo.metaData
                        if (metaData != null &&
                            metaData.containsKey("firebase_messaging_notification_delegation_enabled")
                        ) {
                            // Reads through appInfo.metaData again; it is the same bundle already
                            // checked non-null and holding the key.
                            appInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                } else {
                    true
                }
            } catch (e: PackageManager.NameNotFoundException) {
                true
            }

            // Q is API 29; only there is the computed flag handed, with a fresh
            // TaskCompletionSource, to the call that is then run synchronously; older devices just
            // get an already-completed Task whose result is not kept.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val taskCompletionSource = TaskCompletionSource<Void>()
                com.google.firebase.messaging.t_2(context, proxyDelegateGms, taskCompletionSource).run()
            } else {
                Tasks.forResult<Void>(null)
            }
        }
    }

    /**
     * Returns true only on API 29+ when the calling uid is this app's own and NotificationManager
     * reports the GMS package as delegate; every other path logs (when enabled) and returns false.
     */
    public fun isNotificationDelegateGms(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Check delegate using system level API on 29+ devices.
            if (Binder.getCallingUid() != context.applicationInfo.uid) {
                logError(
                    "FirebaseMessaging",
                    "error retrieving notification delegate for package " + context.packageName
                )
                return false
            }
            val systemService =
                context.getSystemService(NotificationManager::class.java)
            val notificationDelegate = systemService.notificationDelegate
            // Literal-first equals, so a null delegate simply yields false.
            if ("com.google.android.gms" == notificationDelegate) {
                // Debug messages are written only when the "FirebaseMessaging" tag is loggable at
                // DEBUG, so normal builds stay quiet.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "GMS core is set for proxying")
                }
                return true
            }
        } else {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Platform doesn't support proxying.")
            }
        }
        return false
    }

    /**
     * The single operationState instance goes both to the TracedOperationResolver and to the
     * returned TracedOperation, so the caller observes whatever the resolver publishes there; the
     * future comes from adapting that resolver through FutureAdapter.getFuture.
     */
    public fun runTraced(
        tracer: TracedOperation,
        label: String,
        executor: SerialTaskExecutor,
        block: () -> Unit,
    ): TracedOperation {
        val operationState = ObservableValue(TracedOperation.initialState)
        val future = FutureAdapter.getFuture(
            TracedOperationResolver(
                executor,
                tracer,
                label,
                block,
                operationState,
            ),
        )
        return TracedOperation(operationState, future)
    }

    /**
     * NaN or any factor of 1 or more returns the colour untouched; smaller factors scale the
     * existing alpha, e.g. alpha 0.8 with factor 0.5 becomes 0.4.
     */
    public fun applyAlphaFactor(alphaFactor: Float, color: Color): Color {
        if (alphaFactor.isNaN() || alphaFactor >= 1f) {
            return color
        }
        return color.copy(alpha = color.alpha * alphaFactor)
    }

    /** Parses a cookie date string in [0, limit) into epoch milliseconds (UTC). */
    public fun parseCookieDateMillis(limit: Int, input: String): Long {
        // Each field stays null until the first token that matches its pattern; later tokens of
        // the same kind are ignored because each branch below checks its field first.
        var timeFieldSet = false
        var dayOfMonth: Int? = null
        var monthField: Int? = null
        var yearField: Int? = null
        var hour: Int? = null
        var minute: Int? = null
        var second: Int? = null

        // One Matcher is reused for every token: region() narrows it to the token and usePattern()
        // swaps the pattern before each matches() attempt.
        val matcher: Matcher = CookieDatePatterns.TIME_PATTERN.matcher(input)

        // invert=false skips leading delimiters and lands on the first date character, or on limit
        // if there is none, which ends the loop at once.
        var position = findTokenBoundary(input, false, 0, limit)
        while (position < limit) {
            // invert=true finds the first delimiter after the token's first character, so the
            // token is [position, endOfCurrentToken).
            val endOfCurrentToken = findTokenBoundary(input, true, position + 1, limit)

            matcher.region(position, endOfCurrentToken)
            // Branch order decides which field a token fills: time is tried first, then day of
            // month, month and year, each only while still unset, so a token matching both day and
            // year patterns fills the day first and a later such token can fill the year.
            when {
                !timeFieldSet && matcher.usePattern(CookieDatePatterns.TIME_PATTERN).matches() -> {
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                    timeFieldSet = true
                }

                dayOfMonth == null && matcher.usePattern(CookieDatePatterns.DAY_OF_MONTH_PATTERN).matches() -> {
                    dayOfMonth = matcher.group(1).toInt()
                }

                monthField == null && matcher.usePattern(CookieDatePatterns.MONTH_PATTERN).matches() -> {
                    val month = matcher.group(1).lowercase(Locale.US)
                    // The month number is the match's character offset inside MONTH_PATTERN's
                    // source text divided by 4; the calendar step below subtracts 1 for Calendar's
                    // zero-based months.
                    val monthAbbreviation = CookieDatePatterns.MONTH_PATTERN.pattern().indexOf(month) / 4
                    monthField = monthAbbreviation
                }

                yearField == null && matcher.usePattern(CookieDatePatterns.YEAR_PATTERN).matches() -> {
                    yearField = matcher.group(1).toInt()
                }
            }
            // Resumes one past the delimiter that ended the token and again skips any delimiters
            // before the next token.
            position = findTokenBoundary(input, false, endOfCurrentToken + 1, limit)
        }

        // Two-digit years: 70 through 99 mean 1970 through 1999, 0 through 69 mean 2000 through 2069.
        var year = yearField
        if (year != null) {
            if (year in 70..99) {
                year += 1900
            }
            // Runs after the 1900 adjustment, whose results are at least 1970, so it never fires
            // twice: 99 becomes 1999, 69 becomes 2069, and a four-digit year like 2024 is left
            // alone.
            if (year in 0..69) {
                year += 2000
            }
        }

        // Any missing or out-of-range field throws IllegalArgumentException; the day is only
        // bounded to 1..31 here, leaving month-length checks to the non-lenient calendar.
        require(year != null && year >= 1601)
        require(monthField != null)
        require(dayOfMonth != null && dayOfMonth in 1..31)
        require(hour != null && hour in 0..23)
        require(minute != null && minute in 0..59)
        require(second != null && second in 0..59)

        val calendar = GregorianCalendar(HttpUtil.UTC)
        // With leniency off, an impossible date such as day 31 in a 30-day month throws when
        // timeInMillis is computed instead of rolling into the next month.
        calendar.isLenient = false
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = monthField - 1
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.SECOND] = second
        // GregorianCalendar starts at the current instant, so milliseconds must be cleared for the
        // result to land on a whole second.
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * Case-sensitive: only "GET" and "HEAD" report no body, so "get" or any other verb, including
     * unknown ones, returns true.
     */
    public fun isMethodWithBody(method: String): Boolean = when (method) {
        "GET", "HEAD" -> false
        else -> true
    }

    /**
     * Reads resources from the composition's LocalContext, so it may only be called from
     * composable code; Android picks the plural form from quantity and formats it with the spread
     * formatArgs.
     */
    @Composable
    public fun quantityStringComposable(
        @PluralsRes id: Int,
        quantity: Int,
        vararg formatArgs: Any,
    ): String = LocalContext.current.resources.getQuantityString(id, quantity, *formatArgs)

    /** Calls the view's "set" + attribute name setter with the interpolated values. */
    public fun applyAnimatedProperty(property: CustomAttribute, view: View, values: FloatArray) {
        // The runtime class is used, so getMethod finds public setters declared on the concrete
        // subclass as well as inherited ones.
        val viewClass: java.lang.Class<out View> = view::class.java
        val setterName = "set" + property.name

        try {
            // The branch depends on the ordinal of property.type: ordinal 0 passes values[0]
            // truncated to Int, 1 and 6 pass it as Float, 2 and 3 pack values[0..3] into an ARGB
            // Int, 4 throws, 5 passes a Boolean, and any other ordinal returns without touching
            // the view.
            when (property.type.ordinal) {
                0 -> viewClass
                    .getMethod(setterName, Int::class.javaPrimitiveType)
                    .invoke(view, values[0].toInt())

                1 -> viewClass
                    .getMethod(setterName, Float::class.javaPrimitiveType)
                    .invoke(view, values[0])

                2 -> {
                    // values[0], values[1] and values[2] are red, green and blue, each raised to
                    // the power 0.4545... before scaling to 0..255; values[3] is alpha and is
                    // scaled linearly. Red 0.25 becomes about 0.5326 times 255, so 135 after
                    // truncation; alpha 0.5 becomes 127 in the top byte.
                    val color = (clampToByte((values[0].toDouble().pow(0.45454545454545453).toFloat() * 255.0f).toInt()) shl 16) or
                            (clampToByte((values[3] * 255.0f).toInt()) shl 24) or
                            (clampToByte((values[1].toDouble().pow(0.45454545454545453).toFloat() * 255.0f).toInt()) shl 8) or
                            clampToByte((values[2].toDouble().pow(0.45454545454545453).toFloat() * 255.0f).toInt())
                    viewClass
                        .getMethod(setterName, Int::class.javaPrimitiveType)
                        .invoke(view, color)
                }

                3 -> {
                    // Same packing as ordinal 2, but the Int is wrapped in a ColorDrawable for
                    // setters that take a Drawable.
                    val color = (clampToByte((values[0].toDouble().pow(0.45454545454545453).toFloat() * 255.0f).toInt()) shl 16) or
                            (clampToByte((values[3] * 255.0f).toInt()) shl 24) or
                            (clampToByte((values[1].toDouble().pow(0.45454545454545453).toFloat() * 255.0f).toInt()) shl 8) or
                            clampToByte((values[2].toDouble().pow(0.45454545454545453).toFloat() * 255.0f).toInt())
                    viewClass
                        .getMethod(setterName, Drawable::class.java)
                        .invoke(view, ColorDrawable(color))
                }

                4 -> throw RuntimeException("unable to interpolate strings " + property.name)
                5 -> viewClass
                    .getMethod(setterName, Boolean::class.javaPrimitiveType)
                    .invoke(view, values[0] > 0.5f)

                6 -> viewClass
                    .getMethod(setterName, Float::class.javaPrimitiveType)
                    .invoke(view, values[0])

                else -> return
            }
        } catch (ex: NoSuchMethodException) {
            // Reflection failures are logged and swallowed; the RuntimeException thrown for
            // ordinal 4 is not one of the caught types and propagates to the caller.
            logError("CustomSupport", "No method $setterName on View \"" + ViewNames.getName(view) + "\"", ex)
        } catch (ex: IllegalAccessException) {
            logError("CustomSupport", "Cannot access method $setterName on View \"" + ViewNames.getName(view) + "\"", ex)
        } catch (ex: InvocationTargetException) {
            logError("CustomSupport", "Cannot invoke method $setterName on View \"" + ViewNames.getName(view) + "\"", ex)
        }
    }

    /** Player avatar with a check badge when the player is checked in. */
    @Composable
    public fun PlayerInfoHeader(state: MelleNoPlayerRowState) {
        Box {
            PlayerAvatar(state.avatar, 40.dp)
            // Box stacks its children, so the badge drawn at TopStart overlaps the avatar's
            // corner; it is added only when checkInState.isCheckedIn is true.
            if (state.checkInState.isCheckedIn) {
                Icon(
                    painter = painterResource(id = 2131231052),
                    contentDescription = null,
                    modifier = Modifier
                        .size(12.dp)
                        .background(LocalThemeColors.current.textOnColor, CircleShape)
                        .align(Alignment.TopStart),
                    tint = LocalThemeColors.current.primary,
                )
            }
        }
    }

    /**
     * Density and fontScale of 1 make 1.dp equal 1 px and 1.sp equal 1 px, independent of the
     * device.
     */
    public fun unitDensity(): Density = Density(1f, 1f)

    /**
     * The row's content comes from fixed drawable and string resources; none of the text is read
     * from state.
     */
    @Composable
    public fun EmptyStateCard(state: EmptyState) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalThemeColors.current.surfaceVariant)
                .padding(horizontal = 12.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = 2131231105),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = LocalThemeColors.current.iconSecondary,
            )
            Spacer(modifier = Modifier.width(20.dp))
            // weight(1f) gives the text column all width left over after the icon and spacer, so
            // long text wraps instead of pushing the row wider.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(id = 2131888067),
                    color = LocalThemeColors.current.textPrimary,
                    style = MaterialTheme.typography.labelStrong,
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(id = 2131886469),
                    color = LocalThemeColors.current.textPrimary,
                    style = MaterialTheme.typography.captionRegular,
                )
            }
        }
    }

    @Composable
    public fun LabelText(
        state: EventDetailsState,
        modifier: Modifier = Modifier,
        textColor: Color = LocalThemeColors.current.textPrimary,
        borderColor: Color = LocalThemeColors.current.primary,
    ) {
        // The border is applied before the padding, so the rounded outline sits outside the 6 by 2
        // dp inset, and the single text line is ellipsized rather than wrapped.
        Column(
            modifier = modifier
                .border(1.dp, borderColor, RoundedCornerShape(20.dp))
                .padding(
                    horizontal = 6.dp,
                    vertical = 2.dp,
                ),
        ) {
            Text(
                text = state.text,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelStrong,
            )
        }
    }

    @Composable
    public fun DurationSelector(state: EventSearchDurationFilterState, onDurationSelected: (EventSearchDurationFilterState) -> Unit) {
        // Hands the options list and the callback straight to DurationFilterChips; selection state
        // lives in whatever the caller passes back in.
        DurationFilterChips(
            state.options,
            onDurationSelected,
        )
    }

    @Composable
    public fun ZoomLevelButton(
        level: ZoomLevel,
        isSelected: Boolean,
        onClicked: () -> Unit,
    ) {
        // All three colours animate toward new targets whenever isSelected flips, instead of
        // jumping.
        val iconColor by animateColorAsState(
            targetValue = if (isSelected) LocalThemeColors.current.selectedContent else LocalThemeColors.current.accent,
            label = "icon-color",
        )
        val backgroundColor by animateColorAsState(
            targetValue = if (isSelected) LocalThemeColors.current.accent else LocalThemeColors.current.surface,
            label = "bg-color",
        )
        val borderColor by animateColorAsState(
            targetValue = if (isSelected) LocalThemeColors.current.accent else LocalThemeColors.current.surfaceSelected,
            label = "border-color",
        )
        // A selected button always shows the same drawable whatever its level; unselected buttons
        // pick one by level ordinal 0, 1 or 2, and any other ordinal throws
        // NoWhenBranchMatchedException.
        val icon = if (isSelected) {
            2131231058
        } else {
            when (level.ordinal) {
                0 -> 2131231002
                1 -> 2131231016
                2 -> 2131231014
                else -> throw NoWhenBranchMatchedException()
            }
        }
        CircleIconButton(
            Modifier.size(40.dp),
            IconResource(icon),
            onClicked,
            20.dp,
            iconColor,
            backgroundColor,
            borderColor,
        )
    }

    @Composable
    public fun MotivationStepContent(
        state: MotivationAckStepState,
        modifier: Modifier = Modifier,
    ) {
        val type = state.type
        Column(
            modifier = modifier,
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            // The composition is loaded asynchronously and is null until ready; LottieAnimation
            // draws nothing until then and afterwards loops forever.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(type.animationRes))
            // weight(1f) lets the animation take whatever height remains after the spacers and the
            // padded text block, and graphicsLayer applies state.animationAlpha without changing
            // layout.
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .weight(1f)
                    .graphicsLayer { alpha = state.animationAlpha }
                    .fillMaxWidth(),
                iterations = LottieConstants.IterateForever,
            )
            Spacer(modifier = Modifier.height(24.dp))
            Column(
                modifier = Modifier.padding(40.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = type.titleRes),
                    color = LocalThemeColors.current.textOnColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleStrong,
                )
                Spacer(modifier = Modifier.height(24.dp))
                StyledText(
                    text = stringResource(id = type.descriptionRes),
                    color = LocalThemeColors.current.textOnColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyRegular,
                )
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }

    @Composable
    public fun MelleNoRow(
        state: MelleNoPlayerRowState,
        onPlayerClicked: (MelleNoPlayerRowState) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val status =
            state.checkInState
        val backgroundColor =
            if (status.isCheckedIn) LocalThemeColors.current.surfaceSelected else LocalThemeColors.current.surface
        // clickable sits before padding, so the whole padded area reacts to taps and reports this
        // row's state.
        Row(
            modifier = modifier
                .background(backgroundColor)
                .clickable { onPlayerClicked(state) }
                .padding(
                    horizontal = 12.dp,
                    vertical = 16.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PlayerInfoHeader(state)
            Spacer(modifier = Modifier.width(8.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = state.name,
                    color = LocalThemeColors.current.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyStrong,
                )
                // Ordinals 0 and 1 show state.subtitle, which may be null and then shows no status
                // line; ordinals 2 to 7 each map to a fixed string, and any other ordinal throws.
                val statusText = when (status.ordinal) {
                    0, 1 -> state.subtitle
                    2 -> stringResource(id = 2131886347)
                    3 -> stringResource(id = 2131887160)
                    4 -> stringResource(id = 2131887074)
                    5 -> stringResource(id = 2131887069)
                    6 -> stringResource(id = 2131886255)
                    7 -> stringResource(id = 2131887084)
                    else -> throw NoWhenBranchMatchedException()
                }
                if (statusText != null) {
                    val ordinal = status.ordinal
                    // Ordinals 2, 4 and 5 are drawn in the accent colour; every other ordinal that
                    // produced text uses positiveText.
                    val statusColor = if (ordinal != 2 && ordinal != 4 && ordinal != 5) {
                        LocalThemeColors.current.positiveText
                    } else {
                        LocalThemeColors.current.accent
                    }
                    Text(
                        text = statusText,
                        color = statusColor,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // Shown in addition to the status line, so a NONE_OTHER_POOL row can show both
                // texts.
                if (status == CheckInState.NONE_OTHER_POOL) {
                    Text(
                        text = stringResource(id = 2131887080),
                        color = LocalThemeColors.current.warningText,
                        style = MaterialTheme.typography.captionRegular,
                    )
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            PlayerDetailsContent(state)
        }
    }

    @Composable
    public fun RoundDetailsRow(
        state: RoundDetailsState,
        onScorecardDetailsClicked: (RoundDetailsState) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // animateContentSize on the outer column smooths height changes, while AnimatedContent
        // below animates between old and new round names whenever state.roundName changes.
        Column(modifier = modifier.animateContentSize()) {
            // Only the name and subtitle block is clickable; taps on the score and stats row below
            // do not call onScorecardDetailsClicked.
            Column(modifier = Modifier.clickable { onScorecardDetailsClicked(state) }) {
                AnimatedContent(
                    targetState = state.roundName,
                    label = "round-name-anim",
                ) { roundName ->
                    Text(text = roundName)
                }
                com.google.android.gms.internal.play_billing.l_2.j(state.subtitle)
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Equal weights split the row width in half between the score column and the stats
                // column.
                RoundScoreColumn(state.scoreSummary, Modifier.weight(1f))
                RoundStatsColumn(state.statsSummary, Modifier.weight(1f))
            }
        }
    }

    @Composable
    public fun IconTextRow(
        state: IconTextState,
        modifier: Modifier = Modifier,
    ) {
        // Fixed 16 dp icon tinted primary, then the state's text; the row centres both vertically.
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = 2131231243),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LocalThemeColors.current.primary,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = state.text,
                color = LocalThemeColors.current.textPrimary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

    @Composable
    public fun CapitalizedLabel(state: StatusBadgeState, modifier: Modifier = Modifier) {
        val isActive = state.isActive
        val backgroundColor =
            if (isActive) LocalThemeColors.current.positiveBackground else LocalThemeColors.current.neutralBackground
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(backgroundColor),
        ) {
            // The resource is picked by isActive and only its first character is title-cased in
            // the default locale, so "abc" becomes "Abc" and text already starting with an
            // upper-case letter or a non-letter is unchanged.
            val displayTag = stringResource(id = if (isActive) 2131888602 else 2131888447)
                .replaceFirstChar {
                    if (it.isLowerCase()) {
                        it.titlecase(Locale.getDefault())
                    } else {
                        it.toString()
                    }
                }
            Text(
                text = displayTag,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                color = LocalThemeColors.current.textOnColor,
                style = MaterialTheme.typography.captionStrong,
            )
        }
    }

    @Composable
    public fun ZoomControl(
        state: ScoringMapZoomControlState,
        onZoomLevelSelected: (ZoomLevel) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier,
        ) {
            // remember without keys keeps the flag across recompositions but resets it to
            // collapsed when this control leaves and re-enters composition.
            val isExpanded = remember { mutableStateOf(false) }
            // The current level's button doubles as the toggle and is drawn as selected while the
            // list is open.
            ZoomLevelButton(
                level = state.zoomLevel,
                isSelected = isExpanded.value,
                onClicked = { isExpanded.value = !isExpanded.value },
            )
            AnimatedVisibility(visible = isExpanded.value) {
                Column {
                    // Every level except the current one is listed, so onZoomLevelSelected is
                    // never called with the level already shown; choosing one also collapses the
                    // list.
                    for (level in ZoomLevel.entries) {
                        if (level != state.zoomLevel) {
                            ZoomLevelButton(
                                level = level,
                                isSelected = false,
                                onClicked = {
                                    onZoomLevelSelected(level)
                                    isExpanded.value = false
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    public fun PlaceholderSection() {
        // A rounded outline chip with a fixed icon and label, both tinted primary.
        Row(
            modifier = Modifier
                .border(1.dp, LocalThemeColors.current.outline, RoundedCornerShape(48.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = 2131231155),
                contentDescription = null,
                tint = LocalThemeColors.current.primary,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(id = 2131888417),
                color = LocalThemeColors.current.primary,
                style = MaterialTheme.typography.labelStrong,
            )
        }
    }

    @Composable
    public fun PlayerDetailsContent(state: MelleNoPlayerRowState) {
        // DivisionWithPool shows its primary text and, when present, its secondary text;
        // SingleGroup shows one line; null shows nothing; any other subtype throws
        // NoWhenBranchMatchedException.
        when (val group = state.group) {
            is DivisionWithPool -> {
                Column {
                    Text(
                        text = group.primaryText,
                        color = LocalThemeColors.current.textSecondary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    val secondaryText = group.secondaryText
                    if (secondaryText != null) {
                        Text(
                            text = secondaryText,
                            color = LocalThemeColors.current.textSecondary,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }

            is SingleGroup -> Text(
                text = group.text,
                color = LocalThemeColors.current.textSecondary,
                style = MaterialTheme.typography.bodyMedium,
            )

            null -> {}
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @Composable
    public fun StatusButton(icon: Int, isSelected: Boolean, onClick: () -> Unit) {
        // The icon tint is always primary; only the background switches between surfaceSelected
        // and surface with isSelected.
        CircleIconButton(
            Modifier.size(40.dp),
            IconResource(icon),
            onClick,
            20.dp,
            LocalThemeColors.current.primary,
            if (isSelected) LocalThemeColors.current.surfaceSelected else LocalThemeColors.current.surface,
        )
    }

    /**
     * index must be within value, otherwise indexing throws before the check; a wrong character
     * throws IllegalArgumentException naming the index and the character found.
     */
    public fun requireHyphenAt(index: Int, value: String) {
        require(value[index] == '-') {
            "Expected '-' (hyphen) at index $index, but was '${value[index]}'"
        }
    }

    /** Writes [count] bytes of [longValue] as hex digit pairs, right to left, ending at offset + count * 2. */
    public fun writeHexLongToBytes(longValue: Long, bytes: ByteArray, offset: Int, count: Int) {
        var value = longValue
        // Writing starts past the end and moves left, so the lowest byte of longValue ends up
        // rightmost. With 0x1A2B and count 2 at offset 0, 0x2B fills bytes[2] and bytes[3], then
        // 0x1A fills bytes[0] and bytes[1].
        var idx = offset + count * 2
        repeat(count) {
            val digitPair = HexTables.byteToDigits[(value and 0xFFL).toInt()]
            // Each table entry holds the second hex digit in its low byte and the first in the
            // next byte, which is why the low byte is written at the higher index.
            bytes[--idx] = digitPair.toByte()
            bytes[--idx] = (digitPair shr 8).toByte()
            // Arithmetic shift; bytes above the count lowest ones are never written, so a negative
            // value's sign bits do no harm.
            value = value shr 8
        }
    }

    /** Branch-free clamp of [value] to 0..255. */
    public fun clampToByte(value: Int): Int {
        // value shr 31 is -1 for negatives, so the mask turns any negative into 0; subtracting 255
        // leaves a negative number for inputs up to 255. For 300 the result is 45, for 100 it is
        // -155, for -5 it is -255.
        val upper = (value and (value shr 31).inv()) - 255
        // Masking with upper shr 31 keeps upper only when negative and otherwise zeroes it, then
        // 255 is added back: 45 becomes 255, -155 becomes 100 and -255 becomes 0.
        return (upper and (upper shr 31)) + 255
    }

    /**
     * An empty side returns the other instance unchanged, and two empty sets return second; only
     * when both hold annotations is a combined set built from the two-element list.
     */
    public fun combineAnnotations(first: AnnotationSet, second: AnnotationSet): AnnotationSet = when {
        first.isEmpty() -> second
        second.isEmpty() -> first
        else -> {
            kotlin.reflect.jvm.internal.impl.descriptors.annotations.c_2(arrayOf(first, second).toList())
        }
    }

    public fun matchesAnyPattern(urlString: String, patterns: List<String>): Boolean {
        return patterns.any {
            urlString.contains(it) ||
                    try {
                        urlString.matches(it.toRegex())
                    } catch (e: Exception) {
                        false
                    }
        }
    }

    public fun createTypeSubstitution(
        from: TypeParameterOwner,
        to: TypeParameterOwner,
    ): MappedTypeSubstitution {
        from.declaredTypeParameters.size
        to.declaredTypeParameters.size
        // Type parameters are paired by position, and zip stops at the shorter list, so extra
        // parameters on either side get no mapping.
        val original = from.declaredTypeParameters.map { it.typeConstructor }
        val replacements = to.declaredTypeParameters.map {
            kotlin.reflect.jvm.internal.impl.types.typeUtil.a_2.a(it.defaultType)
        }
        return MappedTypeSubstitution(
            1,
            original.zip(replacements).toMap(),
        )
    }

    /**
     * Returns the first index in [startIndex, endIndex) whose character is a cookie date character
     * (or a delimiter, when [invert] is true), or [endIndex] if there is none.
     */
    fun findTokenBoundary(
        input: String,
        invert: Boolean,
        startIndex: Int,
        endIndex: Int,
    ): Int {
        for (i in startIndex until endIndex) {
            val c = input[i]
            val char = c.code.toChar()
            val charAsInt = char.code
            // Digits, ASCII letters, ':' and all control characters except tab, plus everything
            // from 0x7f up, count as date characters; spaces, commas and other punctuation are
            // delimiters.
            val isDateCharacter =
                charAsInt < 0x20 && c != '\t' ||
                        charAsInt >= 0x7f ||
                        c in '0'..'9' ||
                        c in 'a'..'z' ||
                        c in 'A'..'Z' ||
                        c == ':'

            // With invert=false the first date character is returned, with invert=true the first
            // delimiter. For "ab, 12:00" the first token is [0, 2), the next start is 4, and the
            // scan for its end reaches endIndex 9, giving "12:00".
            if (isDateCharacter == !invert) {
                return i
            }
        }
        return endIndex
    }

    @Composable
    public fun dpToSp(value: Dp): TextUnit {
        // Converts through the current Density, which divides by the font scale; with linear
        // scaling, 16.dp at font scale 2 gives 8.sp.
        return with(LocalDensity.current) { value.toSp() }
    }

    /** Formats [utcTimeMillis] with the locale's best pattern for [skeleton], caching the pattern. */
    public fun formatWithSkeleton(
        utcTimeMillis: Long,
        skeleton: String,
        locale: Locale,
        cache: LinkedHashMap<String, Any>,
    ): String {
        // The key joins a fixed prefix, the skeleton and the locale tag with no separator; the map
        // is plain LinkedHashMap, so the caller must keep it to one thread.
        val key = "S:" + skeleton + locale.toLanguageTag()
        var pattern = cache[key]
        if (pattern == null) {
            // The locale's best pattern for the skeleton is computed once per key and then reused
            // from the cache.
            pattern = DateFormat.getBestDateTimePattern(locale, skeleton)
            cache[key] = pattern
        }
        val patternString = pattern.toString()
        return formatWithPattern(utcTimeMillis, patternString, locale, cache)
    }

    /** Groups the listing's schedule items by local day and builds the day sections. */
    public fun buildScheduleSection(context: Context, eventListing: EventListing): ScheduleSectionState {
        val timezone = eventListing.timezone
        // LinkedHashMap keeps insertion order, so days appear in the order they are first seen
        // across the items, not sorted by date.
        val itemsByDay = LinkedHashMap<LocalDate, List<ScheduleItem>>()
        for (item in eventListing.scheduleItems) {
            // Start and end dates are taken in the event's own zone, not the device's, so an item
            // near midnight lands on the event's local day.
            var startDate = item.startTime.toLocalDateTime(TimeZone.of(timezone)).toJavaLocalDateTime().toLocalDate()
            val endDate = item.endTime.toLocalDateTime(TimeZone.of(timezone)).toJavaLocalDateTime().toLocalDate()
            val days: List<LocalDate>
            // datesUntil is exclusive, hence endDate plus one day; the fallback loop walks the
            // same inclusive range. An item from Monday evening to early Wednesday goes into three
            // buckets.
            if (Build.VERSION.SDK_INT >= 34) {
                days = startDate.datesUntil(endDate.plusDays(1L)).toList()
            } else {
                val dayList = ArrayList<LocalDate>()
                days = dayList
                while (startDate <= endDate) {
                    dayList.add(startDate)
                    startDate = startDate.plusDays(1L)
                }
            }
            for (day in days) {
                val existing = itemsByDay[day]
                // Buckets are only ever created non-empty; an existing one gets a new list with
                // the item appended.
                if (existing != null && existing.isNotEmpty()) {
                    itemsByDay[day] = existing + item
                    continue
                }
                itemsByDay[day] = listOf(item)
            }
        }

        var selectedIndex = 0
        // The selected tab is the last bucket whose first inserted item starts on a day isToday
        // accepts; if none does, it stays 0. first() is reached only for buckets, which are never
        // empty.
        itemsByDay.values.forEachIndexed { index, dayItems ->
            val epochSecond = dayItems.first().startTime.epochSeconds
            if (isToday(Date(epochSecond * 1000L))) {
                selectedIndex = index
            }
        }

        val days = ArrayList<ScheduleDayState>(itemsByDay.size)
        for ((key, value) in itemsByDay) {
            val localDate = key.toKotlinLocalDate().toJavaLocalDate()
            // FULL style gives the localized long date; when the date falls in the current year,
            // the two regex passes remove the year and its separator from the title.
            var dayTitle = localDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL))
            if (LocalDate.now().year == localDate.year) {
                dayTitle = yearSeparatorRegex.replace(yearRegex.replace(dayTitle, ""), "")
            }
            // Within a day, items are ordered by start time, independent of their insertion order.
            val sortedItems = value.sortedWith(compareBy { it.startTime })
            val dayItems = ArrayList<ScheduleDayItemState>(sortedItems.size)
            for (item in sortedItems) {
                val now = Clock.System.now().toLocalDateTime(TimeZone.of(timezone))
                val start = item.startTime.toLocalDateTime(TimeZone.of(timezone)).toJavaLocalDateTime()
                var startDate = start.toLocalDate()
                val endDate = item.endTime.toLocalDateTime(TimeZone.of(timezone)).toJavaLocalDateTime().toLocalDate()
                val title = item.title
                // Only day-of-year of start and end in the event zone are compared; when equal the
                // end shows just a time, otherwise date and time.
                val sameDay = item.startTime.toLocalDateTime(TimeZone.of(timezone)).toJavaLocalDateTime().dayOfYear ==
                        item.endTime.toLocalDateTime(TimeZone.of(timezone)).toJavaLocalDateTime().dayOfYear
                val timeRange = formatDateTime(3, item.startTime, timezone) + " - " +
                        (if (sameDay) formatTime(item.endTime, timezone) else formatDateTime(3, item.endTime, timezone)) +
                        " " + TimeZone.of(timezone).toJavaZoneId().getDisplayName(TextStyle.SHORT, Locale.getDefault())
                val timeText = LiteralText(timeRange)
                val locationName = item.location.name
                val hasLocation = item.location !is NoScheduleLocation
                // Only round items can be marked started, once the event-zone clock has reached
                // their start.
                val hasStarted = now.toJavaLocalDateTime() >= start && item is RoundScheduleItem
                val locationDetails = item.location.details
                val info = item.info
                val roundNumber: Int? = (item as? RoundScheduleItem)?.roundNumber
                // Multi-day items get a "day N of M" text, single-day items none. For an item from
                // Monday to Wednesday in the Wednesday bucket, dayNumber counts Monday, Tuesday
                // and Wednesday as 3 and dayCount is also 3.
                val dayOfText: String? = if (startDate == endDate) {
                    null
                } else {
                    val dayNumber: Int
                    // dayNumber must be computed before the dayCount fallback loop, which advances
                    // startDate past endDate and would otherwise change the count.
                    if (Build.VERSION.SDK_INT >= 34) {
                        dayNumber = startDate.datesUntil(key).count().toInt() + 1
                    } else {
                        var date = startDate
                        var counted = 0
                        while (date <= key) {
                            date = date.plusDays(1L)
                            counted++
                        }
                        dayNumber = counted
                    }
                    val dayCount: Int
                    if (Build.VERSION.SDK_INT >= 34) {
                        dayCount = startDate.datesUntil(endDate.plusDays(1L)).count().toInt()
                    } else {
                        var counted = 0
                        while (startDate <= endDate) {
                            startDate = startDate.plusDays(1L)
                            counted++
                        }
                        dayCount = counted
                    }
                    context.getString(2131886935, dayNumber, dayCount)
                }
                dayItems.add(
                    ScheduleDayItemState(
                        title,
                        timeText,
                        locationName,
                        hasLocation,
                        hasStarted,
                        locationDetails,
                        info,
                        roundNumber,
                        dayOfText,
                    ),
                )
            }
            // One ScheduleDayState per bucket in the same order as the map, so the selectedIndex
            // chosen earlier indexes this list correctly.
            days.add(ScheduleDayState(dayTitle, dayItems))
        }
        return ScheduleSectionState(selectedIndex, days)
    }

}
