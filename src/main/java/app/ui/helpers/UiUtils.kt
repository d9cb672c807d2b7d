/*
 * Collects unrelated helpers in one object: readers for length-prefixed safe-parcel fields, list
 * and index checks, dynamic-shortcut publishing backed by reflection lookups, window and view
 * utilities, and composable UI for scoring, reviews, places and player selection. The parcel
 * readers share one protocol: readSize gets a field's byte length from its header, a reader notes
 * the cursor, decodes, then jumps to that position plus size, while validateObjectHeader and
 * ensureAtEnd bracket a whole object. The composables share one shape: a dirty bit field built
 * from changed decides whether the body is skipped, callbacks are cached across passes, and a
 * restart block is registered last. The only mutable state is the three nullable var fields, each
 * filled lazily.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.helpers

import app.dispatch.CallbackAdapter
import animations.VisibilityScope
import asyncimage.AsyncImages
import attrs.ThemeAttrs
import borders.Borders
import buttons.ButtonSpec
import buttons.ButtonStyleOutlined
import buttons.ButtonStylePrimary
import buttons.ButtonStyleText
import buttons.ButtonStyleTonal
import buttons.Buttons
import callbacks.ComposeSteps
import callbacks.InfoClickAdapter
import callbacks.NavigateHandler
import callbacks.PlaceSearchBlock
import callbacks.PromoSheetContent
import categories.CategoryChips
import chips.ChipState
import chips.ClickAdapter
import colors.ColorAlpha
import common.ScoringMode
import components.BackHandlers
import components.TabRows
import components.ViewModelFactories
import composeres.ComposeResources
import composeutil.ComposeChecks
import conditions.ConditionIconState
import datetimeformat.TimeFormatBuilder
import dimens.SheetDimens
import divisionfilter.DivisionOption
import drawing.ClipHalf
import errors.Throwables
import app.events.models.EventDivision
import app.events.models.EventPlayerSelectionSearchFilters
import extras.EmptyExtras
import filtersheet.DivisionFilter
import filtersheet.FilterSheetState
import filtersheet.RelationFilter
import format.Formats
import functions.Action0
import functions.Action1
import functions.Action2
import functions.Action3
import graphics.BackgroundShape
import graphics.ColorMath
import imagerequest.ImageRequestBuilder
import imagerequest.ImageRequestKeys
import imagerequest.ResourceImage
import insets.InsetsBox
import lambdas.ComposableLambdas
import layoutcore.ColumnPolicies
import layoutcore.PaddingInsets
import layoutcore.RowPolicies
import layoututil.LayoutSteps
import lifecycle.DataObserver
import lifecycle.DefaultExtrasProvider
import lifecycle.LifecycleHost
import lifecycle.StateHandle
import lifecyclelocals.LifecycleLocals
import material.ColorSchemeBuilder
import material.ThemeTypography
import namefilter.NameFilters
import navigation.NavHostHandle
import observers.ObserverAdapter
import painters.PainterResources
import app.location.PerfLogger
import placeitem.PlaceItems
import placerow.PlaceRowAction
import placerow.PlaceRowState
import places.ClickForwarder
import places.PlaceListItem
import placesearch.PlaceSearchState
import placesearch.SortBar
import playerscreen.SelectPlayersContentBlock
import promo.PromoDragHandle
import promo.PromoSheetState
import ranges.IntStepRange
import rating.DetailedRatingsState
import rating.RatingSelectedAdapter
import rating.StateInitializer
import relationfilter.RelationOption
import relationfilter.RelationSection
import reviewform.ComposableBlock
import reviewform.ReviewFormState
import reviews.RatingCategory
import reviews.ReviewItem
import reviews.ReviewListState
import roundcard.ConditionIconBlock
import roundcard.PromoSheetBlock
import roundcard.RoundCardBlock
import roundcard.RoundCardContent
import roundcard.RoundCardState
import runtime.ComposerApi
import runtime.ComposerEmpty
import runtime.StateValue
import scaling.ContentScales
import scopeblocks.PlaceRowBlock
import scopeblocks.PlayersBottomBar
import scopeblocks.RatingsBlock
import scopeblocks.TabsBlock
import app.scorecard.details.ScorecardRowLambda
import scorecard.ScoringActionsBlock
import app.scorecard.details.ScoringSettingsSheetHeaderButtonsState
import scorecard.ScoringSettingsSheetState
import screenblocks.SelectPlayersScreenBlock
import searchbar.SearchBars
import searchfield.FocusHandler
import sectionblocks.SectionBlock
import sections.SharedSections
import selectplayers.SelectPlayersList
import selectplayers.SelectPlayersState
import selectplayers.ViewModelActions
import shapes.Shapes
import shortcuts.ShortcutItem
import shortcuts.ShortcutSaver
import sqlite.SqliteStatement
import stars.StarRatings
import support.SupportHelpers
import tabs.TabsState
import targetscoring.TargetActionsBlock
import text.StringSteps
import app.theme2.ThemeColors as AppColors
import app.theme2.LocalThemeColors
import theme.TypographyStyles
import topbars.SelectPlayersTopBar
import uicore.Alignments
import uicore.ModifierRoot
import uicore.UiModifier
import uiext.UiExtensions
import viewmodels.ViewModelLookup
import vmowners.ViewModelOwners
import windowcompat.DecorFitsApi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.Window

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.J_2
import androidx.compose.material3.L0_2
import androidx.compose.material3.S0_2
import androidx.compose.material3.U0_2
import androidx.compose.material3.Z_2
import androidx.compose.runtime.e_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import coil3.size.Scale

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.fenvilin.android.networking.api.events.models.EventPlayerRelation
import com.fenvilin.android.screens.scorecard.players.add.select.SelectPlayersViewModel
import com.fenvilin.android.utils.FlowCollectors

import java.io.Closeable
import java.util.Collections

import kotlin.collections.builders.ListBuilder

import kotlinx.datetime.format.Padding
import app.theme2.text
import app.theme2.primary500
import app.theme2.mutedText
import app.theme2.divider
import app.theme2.background

/**
 * Every member is exposed through JvmStatic or JvmField, so Java callers reach it as
 * UiUtils.member without an instance, and the three var fields act as process-wide caches shared
 * by all callers.
 */
object UiUtils {
    /**
     * Cached saver. It stays null until getShortcutSaver first runs, and nothing in this object
     * sets it back to null afterwards.
     */
    @JvmField
    @Volatile
    var shortcutSaver: ShortcutSaver? = null

    /**
     * Listener list built once by getShortcutListeners from package-manager meta-data. Null means
     * the query has not run yet; an empty list means it ran and found nothing usable.
     */
    @JvmField
    @Volatile
    var shortcutListeners: ArrayList<Any?>? = null

    const val DEFAULT_INDEX = 0
    const val DEFAULT_OFFSET = 0
    const val DEFAULT_FLAGS = 0

    /**
     * Three-state cache: null until a meta-data read succeeds. A failed read leaves it null, so
     * isPerfLogcatEnabled retries the lookup on its next call instead of remembering the failure.
     */
    @JvmField
    var perfLogcatEnabled: Boolean? = null

    /**
     * Converts each ShortcutItem to a platform ShortcutInfo, keeping list order, and hands the
     * whole list to ShortcutManager.setDynamicShortcuts. When the system answers false, the method
     * returns before the saver or the listener list is touched.
     */
    @JvmStatic
    fun setDynamicShortcuts(context: Context, shortcutInfoCompatList: List<ShortcutItem>) {
        // On SDK 32 and lower the items are first copied into a new ArrayList; newer versions
        // iterate the caller's list directly. In both cases the elements are only read, never
        // modified.
        val shortcutInfoCompatList: List<ShortcutItem> =
            if (android.os.Build.VERSION.SDK_INT <= 32) {
                val copy = ArrayList(shortcutInfoCompatList)
                copy
            } else shortcutInfoCompatList

        // Presized to the input count, so adding every converted item never has to grow the
        // backing array.
        val infoList = ArrayList<ShortcutInfo>(shortcutInfoCompatList.size)
        for (info in shortcutInfoCompatList) {
            infoList.add(info.toShortcutInfo())
        }
        if (!context.getSystemService(ShortcutManager::class.java)
            .setDynamicShortcuts(infoList)
        ) {
            return
        }
        // Both calls ensure the saver cache is filled. Only the first can do reflection work; the
        // second just returns the instance the first stored.
        getShortcutSaver(context)
        getShortcutSaver(context)
        val iterator = getShortcutListeners(context).iterator()
        if (iterator.hasNext()) {
            throw LayoutSteps.unexpectedElement(iterator)
        }
    }

    /**
     * Resolves the saver lazily by reflection. It loads the named class without initialising it,
     * invokes its static getInstance(Context) and casts the result. Any exception, such as a
     * missing class, a missing method or a failed cast, is swallowed. A plain ShortcutSaver() is
     * then used instead, so the returned value is never null.
     */
    @JvmStatic
    fun getShortcutSaver(context: Context): ShortcutSaver {
        // Only the first call pays for reflection; every later call goes straight to the return.
        if (shortcutSaver == null) {
            try {
                shortcutSaver = Class.forName(
                    "androidx.sharetarget.ShortcutInfoCompatSaverImpl",
                    false,
                    UiUtils::class.java.classLoader
                ).getMethod("getInstance", Context::class.java).invoke(null, context) as ShortcutSaver?
            } catch (_: Exception) {}
            // Reached both when reflection threw and when getInstance returned null, so both
            // failure modes end with the same default saver.
            if (shortcutSaver == null) {
                shortcutSaver = ShortcutSaver()
            }
        }
        return shortcutSaver!!
    }

    /**
     * Reports the id to ShortcutManager first, so the platform learns of the use before the
     * listener list is consulted. With no listeners registered, the method ends right after that
     * report.
     */
    @JvmStatic
    fun reportShortcutUsage(context: Context, shortcutId: String) {
        context.getSystemService(ShortcutManager::class.java).reportShortcutUsed(shortcutId)
        val iterator = getShortcutListeners(context).iterator()
        if (!iterator.hasNext()) {
            return
        }
        if (iterator.next() == null) {
            Collections.singletonList(shortcutId)
            throw NullPointerException()
        }
        throw ClassCastException()
    }

    /**
     * Builds the listener list once. It queries activities that answer the listener action inside
     * this package, reads the meta-data entry naming an implementation class, and tries to obtain
     * that class through a static getInstance(Context). Entries without activity info, without
     * meta-data or without the key are skipped with continue. Reflection failures are swallowed
     * one entry at a time, so one bad entry does not end the scan.
     */
    @JvmStatic
    fun getShortcutListeners(context: Context): List<Any?> {
        if (shortcutListeners == null) {
            val listeners = ArrayList<Any?>()
            val pm = context.packageManager
            val intent = Intent("androidx.core.content.pm.SHORTCUT_LISTENER")
            // Restricting the intent to the app's own package keeps the query from matching
            // components of other apps.
            intent.setPackage(context.packageName)
            // The GET_META_DATA flag is what makes activityInfo.metaData filled in; without it
            // every entry would be skipped by the null check below.
            val resolveInfoList = pm.queryIntentActivities(intent, PackageManager.GET_META_DATA)
            for (resInfo in resolveInfoList) {
                val activityInfo = resInfo.activityInfo ?: continue
                val metaData: BaseBundle = activityInfo.metaData ?: continue
                val listenerName = metaData.getString(
                    "androidx.core.content.pm.shortcut_listener_impl"
                ) ?: continue
                try {
                    val listener = Class.forName(
                        listenerName, false, UiUtils::class.java.classLoader
                    ).getMethod("getInstance", Context::class.java).invoke(null, context)
                    if (listener != null) {
                        throw ClassCastException()
                    }
                    listeners.add(null)
                } catch (_: Exception) {}
            }
            // Stores the new list only if no other call stored one in the meantime, so once a list
            // exists every caller gets that same instance.
            if (shortcutListeners == null) {
                shortcutListeners = listeners
            }
        }
        return shortcutListeners!!
    }

    /**
     * Reads a length-prefixed int array. Size 0 means the field is absent and yields null without
     * reading. Otherwise the array is decoded and the cursor is set to the field's start plus
     * size, whatever the decode consumed. Example: size 16 read at position 40 leaves the cursor
     * at 56.
     */
    @JvmStatic
    fun createIntArray(header: Int, parcel: Parcel): IntArray? {
        val size = readSize(header, parcel)
        // Taken after readSize, so the base excludes the extra size int that readSize may have
        // consumed.
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val values = parcel.createIntArray()
        parcel.setDataPosition(dataPosition + size)
        return values
    }

    /**
     * Starts a kotlin ListBuilder with initial capacity 10. Finish it with build, which decides
     * what list is handed back.
     */
    @JvmStatic
    fun createListBuilder(): ListBuilder<Any?> {
        return ListBuilder(10)
    }

    /**
     * Decodes element by element: an int count, then that many longs. The closing jump to start
     * plus size, not the loop, decides where the cursor ends. A count of 0 gives an empty list,
     * which differs from the null returned for size 0.
     */
    @JvmStatic
    fun createLongList(header: Int, parcel: Parcel): ArrayList<Long>? {
        val size = readSize(header, parcel)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val list = ArrayList<Long>()
        val count = parcel.readInt()
        // A negative count makes this range empty, so no longs are read and the list stays empty.
        for (index in 0 until count) {
            list.add(parcel.readLong())
        }
        parcel.setDataPosition(dataPosition + size)
        return list
    }

    /**
     * Delegates decoding to the creator, then realigns the cursor to the field end. A creator that
     * reads fewer bytes than size therefore does not shift the fields that follow.
     */
    @JvmStatic
    fun <T : Parcelable> createParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? {
        val size = readSize(header, parcel)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val parcelable = creator.createFromParcel(parcel)
        parcel.setDataPosition(dataPosition + size)
        return parcelable
    }

    /**
     * Same absent-field rule as the other readers: size 0 returns null without reading. A null
     * result can therefore mean an absent field or a null string stored in the data.
     */
    @JvmStatic
    fun createString(header: Int, parcel: Parcel): String? {
        val size = readSize(header, parcel)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val value = parcel.readString()
        parcel.setDataPosition(dataPosition + size)
        return value
    }

    /**
     * String list variant. Size 0 gives null; otherwise the list is decoded and the cursor is
     * realigned to start plus size.
     */
    @JvmStatic
    fun createStringList(header: Int, parcel: Parcel): ArrayList<String>? {
        val size = readSize(header, parcel)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val list = parcel.createStringArrayList()
        parcel.setDataPosition(dataPosition + size)
        return list
    }

    /**
     * Typed array variant. Each element is built by the creator, and the jump to start plus size
     * afterwards makes the field's declared length, not the decoded content, decide the next
     * field's start.
     */
    @JvmStatic
    fun <T> createTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
        val size = readSize(header, parcel)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val values = parcel.createTypedArray(creator)
        parcel.setDataPosition(dataPosition + size)
        return values
    }

    /**
     * List counterpart of createTypedArray, with the same null-on-zero rule and the same
     * realignment to start plus size.
     */
    @JvmStatic
    fun <T> createTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
        val size = readSize(header, parcel)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val list = parcel.createTypedArrayList(creator)
        parcel.setDataPosition(dataPosition + size)
        return list
    }

    /**
     * Confirms that reading an object stopped exactly at the end offset returned by
     * validateObjectHeader. A position before or past that end raises ParseException, with end
     * included in the message.
     */
    @JvmStatic
    fun ensureAtEnd(end: Int, parcel: Parcel) {
        if (parcel.dataPosition() != end) {
            throw SafeParcelReader.ParseException(Formats.withInt(end, "Overread allowed size end="), parcel)
        }
    }

    /**
     * Searches only inside a ViewGroup. The given view itself is never matched, each direct
     * child's findViewById covers that child and its descendants, and the first hit in child order
     * wins. A view that is not a group returns null at once.
     */
    @JvmStatic
    fun findChildViewById(id: Int, view: View): View? {
        if (view !is ViewGroup) {
            return null
        }
        val childCount = view.childCount
        for (index in 0 until childCount) {
            val found = view.getChildAt(index).findViewById<View>(id)
            if (found != null) {
                return found
            }
        }
        return null
    }

    /**
     * Range from 0 to size - 1 with step 1. For an empty collection the end is -1, below the
     * start.
     */
    @JvmStatic
    fun Collection<*>.indices(): IntStepRange {
        return IntStepRange(0, size - 1, 1)
    }

    /**
     * Returns -1 for an empty list, so callers must check for that before using the result as an
     * index.
     */
    @JvmStatic
    fun List<*>.lastIndex(): Int {
        return size - 1
    }

    /**
     * Prefers the real parent. Only a detached view, one whose parent is null, falls back to the
     * view tag stored under the fixed key, and a tag that is not a ViewParent counts as no parent.
     */
    @JvmStatic
    fun getParentOrTaggedParent(view: View): ViewParent? {
        val parent = view.parent
        if (parent != null) {
            return parent
        }
        val tag = view.getTag(2131362846)
        if (tag is ViewParent) {
            return tag
        }
        return null
    }

    /**
     * Collects the points in drawing order: the tee first, then the waypoints in list order, then
     * the target. A null or empty waypoint list therefore yields a straight two-point segment.
     */
    @JvmStatic
    fun buildPolylineOptions(
        context: Context,
        isDark: Boolean,
        teePosition: LatLng,
        targetPosition: LatLng,
        waypoints: List<LatLng>?,
        line: Float,
        gestureActive: Boolean,
    ): PolylineOptions {
        val points = ArrayList<LatLng>()
        points.add(teePosition)
        if (waypoints != null) {
            for (point in waypoints) {
                points.add(point)
            }
        }
        points.add(targetPosition)
        val options = PolylineOptions()
        for (point in points) {
            options.b.add(point)
        }
        options.k = 2
        val colorAttr: Int
        // Picks one of two theme attributes by isDark; ThemeAttrs.resolveColor then resolves that
        // attribute against the context's theme.
        if (isDark) {
            colorAttr = 2130968861
        } else {
            if (isDark) {
                throw NoWhenBranchMatchedException()
            }
            colorAttr = 2130968862
        }
        // An active gesture uses alpha 128; otherwise 64 is used, half as opaque.
        val alpha = if (gestureActive) 128 else 64
        options.d = ColorAlpha.applyAlpha(ThemeAttrs.resolveColor(context, "", colorAttr), alpha)
        options.c = line
        return options
    }

    /**
     * Uses the app's primary500 colour when enabled and its muted colour otherwise, then replaces
     * the alpha with 0.5 for selected or 0.25 for unselected. Example: enabled and selected gives
     * primary500 at half opacity; disabled and unselected gives the muted colour at a quarter.
     */
    @JvmStatic
    fun resolveAlphaColor(
        enabled: Boolean,
        selected: Boolean,
        composer: ComposerApi,
    ): Long {
        val composerImpl = composer as androidx.compose.runtime.d_2
        composerImpl.Y(1471924732)
        val contentColor: Long
        if (enabled) {
            composerImpl.Y(-152995978)
            composerImpl.Y(1576339633)
            val colors = composerImpl.k(LocalThemeColors.local) as AppColors
            composerImpl.p(false)
            contentColor = colors.primary500
            composerImpl.p(false)
        } else {
            if (enabled) {
                throw ComposeChecks.missingBranch(-152997837, composerImpl, false)
            }
            composerImpl.Y(-152994282)
            composerImpl.Y(1576339633)
            val colors = composerImpl.k(LocalThemeColors.local) as AppColors
            composerImpl.p(false)
            contentColor = colors.mutedColor()
            composerImpl.p(false)
        }
        val result = ColorMath.copyWithAlpha(if (selected) 0.5f else 0.25f, contentColor)
        composerImpl.p(false)
        return result
    }

    /**
     * Reads a boolean from the app's manifest meta-data, defaulting to false when the key is
     * missing, and caches each successful read. A missing package or a null metaData bundle is
     * logged through PerfLogger and answered with false without caching, so the next call tries
     * again.
     */
    @JvmStatic
    fun isPerfLogcatEnabled(context: Context): Boolean {
        val cached = perfLogcatEnabled
        if (cached != null) {
            return cached
        }
        try {
            val enabled = context.packageManager.getApplicationInfo(context.packageName, 128).metaData
                .getBoolean("firebase_performance_logcat_enabled", false)
            perfLogcatEnabled = enabled
            return enabled
        } catch (e: PackageManager.NameNotFoundException) {
            PerfLogger.getInstance().info("No perf logcat meta data found " + e.message)
            return false
        } catch (e: NullPointerException) {
            PerfLogger.getInstance().info("No perf logcat meta data found " + e.message)
            return false
        }
    }

    /**
     * Returns an immutable one-element list from Collections.singletonList; any attempt to modify
     * it throws UnsupportedOperationException.
     */
    @JvmStatic
    fun <T> listOf(element: T): List<T> {
        return Collections.singletonList(element)
    }

    /**
     * With no arguments this returns the shared emptyList() instead of wrapping a zero-length
     * array.
     */
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> {
        if (elements.size > 0) {
            return ArrayHelpers.asList(elements)
        }
        return emptyList()
    }

    /**
     * Null gives an empty list. A non-null element gives the single-element list from listOf.
     */
    @JvmStatic
    fun <T> listOfNotNull(element: T?): List<T> {
        if (element != null) {
            return listOf(element)
        }
        return emptyList()
    }

    /**
     * Always returns a new ArrayList the caller may modify. With no arguments it is simply empty;
     * otherwise it is filled from the vararg array through ArrayCollection.
     */
    @JvmStatic
    fun <T> mutableListOf(vararg elements: T): ArrayList<T> {
        if (elements.size == 0) {
            return ArrayList()
        }
        return ArrayList(ArrayCollection(elements, true))
    }

    @JvmStatic
    fun appendPrimaryUnpadded(builder: TimeFormatBuilder) {
        val padding = Padding.NONE
        builder.appendPrimary()
    }

    @JvmStatic
    fun appendSecondaryUnpadded(builder: TimeFormatBuilder) {
        val padding = Padding.NONE
        builder.appendSecondary()
    }

    /**
     * Normalises small lists. Size 0 returns emptyList(), size 1 returns a new singleton holding
     * that element, and any larger list is returned as the same instance.
     */
    @JvmStatic
    fun <T> optimizeReadOnlyList(list: List<T>): List<T> {
        val size = list.size
        if (size != 0) {
            if (size != 1) {
                return list
            }
            return listOf(list[0])
        }
        return emptyList()
    }

    /**
     * Lays out a column with up to two buttons. An outlined finish-partial-round button appears
     * only while isFinished is false. A tonal switch-mode button, preceded by an 8f spacer,
     * appears only when state.canSwitchMode is true. When neither condition holds, the column is
     * empty.
     */
    @JvmStatic
    fun StrokeScoringActions(
        state: ScorecardRowLambda,
        isFinished: Boolean,
        onFinishPartialRoundClicked: Action0,
        onSwitchScoringModeClicked: Action0,
        composer: ComposerApi,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.d_2
        composerImpl.a0(-781159003)
        // Each parameter owns a 3-bit slot in dirty: state uses bits 1-3, isFinished bits 4-6, and
        // the two callbacks bits 7-9 and 10-12. A slot is computed only when the caller left it
        // zero in changed. The composer check then writes either the larger value (4, 32, 256,
        // 2048) or the smaller one (2, 16, 128, 1024).
        var dirty = if ((changed and 6) == 0) (if (composerImpl.g(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.h(isFinished)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(onFinishPartialRoundClicked)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.i(onSwitchScoringModeClicked)) 2048 else 1024)
        }
        // Mask 0x493 keeps bit 0 and the lowest bit of each slot. The result equals 1170 only when
        // every slot holds its smaller value and bit 0 of changed is clear; a slot holding 4 has
        // bit 1 clear and fails the test. The body is skipped through R() only when this holds and
        // B() also returns true.
        if ((dirty and 0x493) == 1170 && composerImpl.B()) {
            composerImpl.R()
        } else {
            val columnPolicy = ColumnPolicies.measurePolicy(
                androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0
            )
            val keyHash = composerImpl.P
            val locals = composerImpl.m()
            val root = ModifierRoot.instance
            val nodeModifier = androidx.compose.ui.b_2.c(composerImpl, root)
            val constructor = androidx.compose.ui.node.d_2.b
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.m0()
            }
            e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, columnPolicy)
            e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, locals)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            if (composerImpl.O || composerImpl.L() != keyHash) {
                SupportHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, nodeModifier)
            composerImpl.Y(1612479274)
            if (!isFinished) {
                val buttonModifier = t_2.d(root, 1.0f)
                val label = ComposeResources.stringRes(composerImpl, 2131888497)
                // (dirty shr 3) and 0x70 moves the onFinishPartialRoundClicked slot from bits 7-9
                // into bits 4-6, which is Button's second position, where that callback is passed.
                // For example, 256 becomes 32. The 0x180 sets both low bits of the third slot, the
                // modifier.
                Buttons.Button(
                    ButtonSpec(ButtonStyleOutlined.instance, label, 2131231324, null, null, null, false, false, false, 504),
                    onFinishPartialRoundClicked, buttonModifier, null, null, null, 0, 0.0f, composerImpl,
                    ((dirty shr 3) and 0x70) or 0x180, 248
                )
            }
            composerImpl.p(false)
            composerImpl.Y(1612493489)
            if (state.canSwitchMode) {
                val buttonModifier = LayoutSteps.spacerThenFillWidth(root, 8f, composerImpl, root, 1.0f)
                val label = ComposeResources.stringRes(composerImpl, 2131888590)
                // Here shr 6 brings the switch callback's slot down from bits 10-12 to bits 4-6 in
                // the same way, so 2048 becomes 32.
                Buttons.Button(
                    ButtonSpec(ButtonStyleTonal.instance, label, 2131231258, null, null, null, false, false, false, 504),
                    onSwitchScoringModeClicked, buttonModifier, null, null, null, 0, 0.0f, composerImpl,
                    ((dirty shr 6) and 0x70) or 0x180, 248
                )
            }
            composerImpl.p(false)
            composerImpl.p(true)
        }
        // Whichever branch ran, if t() returns an object, that object receives a
        // ScoringActionsBlock holding the same arguments and the caller's original changed value,
        // not the computed dirty.
        val restartScope = composerImpl.t()
        if (restartScope != null) {
            restartScope.block = ScoringActionsBlock(
                state, isFinished, onFinishPartialRoundClicked, onSwitchScoringModeClicked, changed, 0
            )
        }
    }

    /**
     * Expects the statement to be positioned on its first result row already. The do-while reads
     * the current row before calling step(), so at least one row is always counted. Column 0 is
     * quoted once in the heading. Column 3 is the map key and column 2 its paired value. Only the
     * first value seen for a key is kept, and LinkedHashMap preserves first-seen order. Example:
     * rows with keys 0, 0, 1 report 2 different violations and 3 rows.
     */
    @JvmStatic
    fun buildForeignKeyViolationMessage(statement: SqliteStatement): String {
        val builder = StringBuilder()
        val constraints = LinkedHashMap<String?, String?>()
        var rows = 0
        do {
            if (rows == 0) {
                builder.append("Foreign key violation(s) detected in '")
                builder.append(statement.getText(0))
                builder.append("'.\n")
            }
            val constraintIndex = statement.getText(3)
            if (!constraints.containsKey(constraintIndex)) {
                constraints.put(constraintIndex, statement.getText(2))
            }
            rows++
        } while (statement.step())
        builder.append("Number of different violations discovered: ")
        builder.append(constraints.keys.size)
        builder.append("\nNumber of rows in violation: ")
        builder.append(rows)
        builder.append("\nViolation(s) detected in the following constraint(s):\n")
        for (entry in constraints.entries) {
            val key = entry.key
            // Each entry prints its value as Parent Table and its key as Foreign Key Constraint
            // Index, one line per entry, in first-seen order.
            StringSteps.appendPair(builder, "\tParent Table = ", entry.value, ", Foreign Key Constraint Index = ", key)
            builder.append("\n")
        }
        return builder.toString()
    }

    /**
     * Unlike the functions above, this one queries both parameters every time instead of trusting
     * slots the caller filled, and ORs the result with changed. TabRow receives dirty and 0x70,
     * the onTabClicked slot, which is also TabRow's own second slot.
     */
    @JvmStatic
    fun ReviewTabs(state: TabsState, onTabClicked: Action1, composer: ComposerApi, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.d_2
        composerImpl.a0(1667726994)
        val dirty = (if (composerImpl.i(state)) 4 else 2) or changed or (if (composerImpl.i(onTabClicked)) 32 else 16)
        // Mask 0x13 keeps bit 0 and the low bits of the two slots. The value 18 means both slots
        // hold their smaller values and bit 0 is clear.
        if ((dirty and 0x13) == 18 && composerImpl.B()) {
            composerImpl.R()
        } else {
            TabRows.TabRow(state.tabs, onTabClicked, null, composerImpl, dirty and 0x70, 4)
        }
        val restartScope = composerImpl.t()
        if (restartScope != null) {
            restartScope.block = TabsBlock(changed, 6, state, onTabClicked)
        }
    }

    /**
     * Validates the range 0..toIndex against size, with fromIndex fixed at 0. A negative toIndex
     * raises IllegalArgumentException, and a toIndex above size raises IndexOutOfBoundsException.
     * A toIndex equal to size is allowed. Example: size 5 accepts toIndex 5 and rejects 6.
     */
    @JvmStatic
    fun rangeCheck(size: Int, toIndex: Int) {
        if (toIndex < 0) {
            throw IllegalArgumentException(Formats.wrapInt(toIndex, "fromIndex (0) is greater than toIndex (", ")."))
        }
        if (toIndex > size) {
            throw IndexOutOfBoundsException(
                ComposeChecks.joinTwoInts("toIndex (", ") is greater than size (", ").", toIndex, size)
            )
        }
    }

    /**
     * Renders a column that opens with a 40f spacer. It then shows one DetailedRatingRow per entry
     * of state.categories, each followed by a 40f spacer, then a full-width primary next button
     * and a closing spacer. All four slots are queried unconditionally and ORed into changed.
     */
    @JvmStatic
    fun DetailedRatingsContent(
        state: DetailedRatingsState,
        onNextClicked: Action0,
        onDetailedRatingSelected: Action2,
        onInfoButtonClicked: Action1,
        composer: ComposerApi,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.d_2
        composerImpl.a0(1457874649)
        val dirty = changed or (if (composerImpl.i(state)) 4 else 2) or (if (composerImpl.i(onNextClicked)) 32 else 16) or
            (if (composerImpl.i(onDetailedRatingSelected)) 256 else 128) or
            (if (composerImpl.i(onInfoButtonClicked)) 2048 else 1024)
        // This is the skip test with its condition inverted: the body runs unless all four slots
        // hold their smaller values and B() returns true.
        if ((dirty and 0x493) != 1170 || !composerImpl.B()) {
            val columnPolicy = ColumnPolicies.measurePolicy(
                androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0
            )
            val keyHash = composerImpl.P
            val locals = composerImpl.m()
            val root = ModifierRoot.instance
            val nodeModifier = androidx.compose.ui.b_2.c(composerImpl, root)
            val constructor = androidx.compose.ui.node.d_2.b
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.m0()
            }
            e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, columnPolicy)
            e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, locals)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            if (composerImpl.O || composerImpl.L() != keyHash) {
                SupportHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, nodeModifier)
            val spacing = 40f
            ComposeChecks.SpacerThenGroup(root, spacing, composerImpl, 1493671132)
            val iterator = state.categories.iterator()
            while (iterator.hasNext()) {
                val category = iterator.next() as RatingCategory
                composerImpl.Y(1421715797)
                // The rating adapter is rebuilt only when the onDetailedRatingSelected slot (bits
                // 7-9) equals 256 or nothing was stored yet. Otherwise L() returns the adapter
                // made on an earlier pass, so each row keeps the same callback object across
                // passes.
                val ratingChanged = (dirty and 0x380) == 256
                var ratingCallback = composerImpl.L()
                val empty = ComposerEmpty.empty
                if (ratingChanged || ratingCallback === empty) {
                    ratingCallback = RatingSelectedAdapter(0, onDetailedRatingSelected)
                    composerImpl.j0(ratingCallback)
                }
                val onRatingSelected = ratingCallback as Action2
                composerImpl.p(false)
                composerImpl.Y(1421719296)
                // Same rule for the info adapter, keyed on the onInfoButtonClicked slot (bits
                // 10-12) being 2048.
                val infoChanged = (dirty and 0x1c00) == 2048
                var infoCallback = composerImpl.L()
                if (infoChanged || infoCallback === empty) {
                    infoCallback = InfoClickAdapter(onInfoButtonClicked, 2)
                    composerImpl.j0(infoCallback)
                }
                val onInfoClicked = infoCallback as Action1
                composerImpl.p(false)
                ScoringMode.DetailedRatingRow(category, onRatingSelected, onInfoClicked, composerImpl, 0, 0)
                ComposeResources.Spacer(composerImpl, t_2.e(root, spacing))
            }
            composerImpl.p(false)
            val buttonModifier = t_2.d(root, 1.0f)
            val label = ComposeResources.stringRes(composerImpl, 2131886322)
            // dirty and 0x70 is the onNextClicked slot. It is already in Button's second position,
            // so it is passed without a shift.
            Buttons.Button(
                ButtonSpec(ButtonStylePrimary.instance, label, null, null, null, null, false, false, false, 508),
                onNextClicked, buttonModifier, null, null, null, 0, 0.0f, composerImpl,
                (dirty and 0x70) or 0x180, 248
            )
            Formats.SpacerThenEnd(root, spacing, composerImpl, true)
        } else {
            composerImpl.R()
        }
        val restartScope = composerImpl.t()
        if (restartScope != null) {
            restartScope.block = RatingsBlock(
                state, onNextClicked, onDetailedRatingSelected, onInfoButtonClicked, changed, 2
            )
        }
    }

    /**
     * A boolean field occupies a full 4-byte int, and any non-zero value reads as true. A declared
     * size other than 4 throws ParseException before the value is read.
     */
    @JvmStatic
    fun readBoolean(header: Int, parcel: Parcel): Boolean {
        readAndCheckSize(parcel, header, 4)
        return parcel.readInt() != 0
    }

    /**
     * Draws either one icon or a split pair. When not split, it draws the filled resource tinted
     * with the state's colour if isFilled, or else the outline resource tinted mutedText. When
     * split, a row holds both resources at the same size: the filled one tinted with the state's
     * colour and the outline one tinted mutedText, each passed through its own ClipHalf draw
     * block.
     */
    @JvmStatic
    fun ConditionIcon(state: ConditionIconState, composer: ComposerApi, changed: Int) {
        val isFilled = state.isFilled
        val size = state.size
        val composerImpl = composer as androidx.compose.runtime.d_2
        composerImpl.a0(-1182982057)
        // Only the state slot is tested here. Mask 3 keeps bit 0 and bit 1, and the value 2 means
        // the state holds its smaller value with bit 0 clear.
        if ((((if (composerImpl.g(state)) 4 else 2) or changed) and 3) == 2 && composerImpl.B()) {
            composerImpl.R()
        } else {
            var tint = ThemeLocals.colorFor(state.colorKey, composerImpl)
            val isSplit = state.isSplit
            val root = ModifierRoot.instance
            val outlineIcon = 2131231278
            if (isSplit) {
                composerImpl.Y(2127943242)
                // The row's arrangement is given -size, the negative of the size applied to both
                // icons.
                val rowPolicy = RowPolicies.measurePolicy(
                    androidx.compose.foundation.layout.c_2.g(-size), Alignments.top, composerImpl, 0
                )
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val nodeModifier = androidx.compose.ui.b_2.c(composerImpl, root)
                val constructor = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.m0()
                }
                e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, rowPolicy)
                e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, locals)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    SupportHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, nodeModifier)
                val firstSize = t_2.n(root, size)
                composerImpl.Y(-706929623)
                var firstClip = composerImpl.L()
                val empty = ComposerEmpty.empty
                // The clip blocks depend on no parameter. Each is therefore created only when L()
                // yields the empty sentinel, and is reused on every later pass.
                if (firstClip === empty) {
                    firstClip = ClipHalf(4)
                    composerImpl.j0(firstClip)
                }
                val firstClipBlock = firstClip as Action1
                composerImpl.p(false)
                val firstModifier = androidx.compose.ui.draw.a_2.d(firstSize, firstClipBlock)
                androidx.compose.material3.Q_2.b(
                    PainterResources.painter(2131231277, composerImpl, 0), null, firstModifier, tint, composerImpl, 48, 0
                )
                val secondSize = t_2.n(root, size)
                composerImpl.Y(-706917848)
                var secondClip = composerImpl.L()
                if (secondClip === empty) {
                    secondClip = ClipHalf(5)
                    composerImpl.j0(secondClip)
                }
                val secondClipBlock = secondClip as Action1
                composerImpl.p(false)
                val secondModifier = androidx.compose.ui.draw.a_2.d(secondSize, secondClipBlock)
                val outlinePainter = PainterResources.painter(2131231278, composerImpl, 0)
                composerImpl.Y(1576339633)
                val colors = composerImpl.k(LocalThemeColors.local) as AppColors
                composerImpl.p(false)
                androidx.compose.material3.Q_2.b(
                    outlinePainter, null, secondModifier, colors.mutedText, composerImpl, 48, 0
                )
                composerImpl.p(true)
                composerImpl.p(false)
            } else {
                composerImpl.Y(2128784117)
                val iconModifier = t_2.n(root, size)
                val painter = PainterResources.painter(if (isFilled) 2131231277 else outlineIcon, composerImpl, 0)
                composerImpl.Y(1869793445)
                if (!isFilled) {
                    composerImpl.Y(1576339633)
                    val colors = composerImpl.k(LocalThemeColors.local) as AppColors
                    composerImpl.p(false)
                    tint = colors.mutedText
                }
                composerImpl.p(false)
                androidx.compose.material3.Q_2.b(painter, null, iconModifier, tint, composerImpl, 48, 0)
                composerImpl.p(false)
            }
        }
        val restartScope = composerImpl.t()
        if (restartScope != null) {
            restartScope.block = ConditionIconBlock(changed, 27, state)
        }
    }

    /**
     * A byte travels as a 4-byte int and is narrowed with toByte(), which keeps the low 8 bits:
     * 300 reads as 44 and 255 as -1.
     */
    @JvmStatic
    fun readByte(header: Int, parcel: Parcel): Byte {
        readAndCheckSize(parcel, header, 4)
        return parcel.readInt().toByte()
    }

    /**
     * Stacks the star rating row, a c_2.i element, the category list, a second c_2.i element and
     * the awards row, with a 28f spacer between each neighbouring pair.
     */
    @JvmStatic
    fun ReviewFormSection(
        state: ReviewFormState,
        onStarRatingChanged: Action1,
        onCategoryClicked: Action1,
        onAwardClicked: Action1,
        modifier: UiModifier,
        composer: ComposerApi,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.d_2
        composerImpl.a0(730591600)
        // The 0x6000 sets the modifier slot (bits 13-14) unconditionally. Because the skip pattern
        // 9362 expects bit 13 set, the modifier argument never blocks skipping.
        val dirty = changed or (if (composerImpl.i(state)) 4 else 2) or
            (if (composerImpl.i(onStarRatingChanged)) 32 else 16) or
            (if (composerImpl.i(onCategoryClicked)) 256 else 128) or
            (if (composerImpl.i(onAwardClicked)) 2048 else 1024) or 0x6000
        val usedModifier: UiModifier
        if ((dirty and 0x2493) == 9362 && composerImpl.B()) {
            composerImpl.R()
            usedModifier = modifier
        } else {
            val columnPolicy = ColumnPolicies.measurePolicy(
                androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0
            )
            val keyHash = composerImpl.P
            val locals = composerImpl.m()
            val root = ModifierRoot.instance
            val nodeModifier = androidx.compose.ui.b_2.c(composerImpl, root)
            val constructor = androidx.compose.ui.node.d_2.b
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.m0()
            }
            e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, columnPolicy)
            e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, locals)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            if (composerImpl.O || composerImpl.L() != keyHash) {
                SupportHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, nodeModifier)
            StarRatings.StarRatingRow(state.starRating, onStarRatingChanged, null, composerImpl, dirty and 0x70)
            val gap = 28f
            ComposeResources.Spacer(composerImpl, t_2.e(root, gap))
            androidx.compose.material3.c_2.i(null, 0.0f, 0L, composerImpl, 0, 7)
            ComposeResources.Spacer(composerImpl, t_2.e(root, gap))
            // (dirty shr 3) and 0x70 moves the onCategoryClicked slot from bits 7-9 to bits 4-6,
            // the callback position in CategoryList. The awards row needs shr 6 for the same
            // reason, and onStarRatingChanged already sits in bits 4-6.
            CategoryChips.CategoryList(state.categories, onCategoryClicked, composerImpl, (dirty shr 3) and 0x70)
            ComposeResources.Spacer(composerImpl, t_2.e(root, gap))
            androidx.compose.material3.c_2.i(null, 0.0f, 0L, composerImpl, 0, 7)
            ComposeResources.Spacer(composerImpl, t_2.e(root, gap))
            SharedSections.AwardsRow(state.awards, onAwardClicked, null, composerImpl, (dirty shr 6) and 0x70)
            composerImpl.p(true)
            // When the body runs, the restart block receives ModifierRoot.instance rather than the
            // modifier argument; only the skip branch passes the argument on.
            usedModifier = root
        }
        val restartScope = composerImpl.t()
        if (restartScope != null) {
            restartScope.block = SectionBlock(
                state, onStarRatingChanged, onCategoryClicked, onAwardClicked, usedModifier, changed
            )
        }
    }

    /**
     * A double field must declare exactly 8 bytes; any other size throws before the value is read.
     */
    @JvmStatic
    fun readDouble(header: Int, parcel: Parcel): Double {
        readAndCheckSize(parcel, header, 8)
        return parcel.readDouble()
    }

    /**
     * Shows the chip text in the body style and the theme's text colour. A selected chip
     * additionally gets a mutedText background with 4f rounded corners. The click modifier is
     * applied on top of that background modifier.
     */
    @JvmStatic
    fun SelectableChip(state: ChipState, onClick: Action0, composer: ComposerApi, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.d_2
        composerImpl.a0(2057012155)
        val dirty = (if (composerImpl.g(state)) 4 else 2) or changed or (if (composerImpl.i(onClick)) 32 else 16)
        if ((dirty and 0x13) == 18 && composerImpl.B()) {
            composerImpl.R()
        } else {
            val text = state.text
            val textStyle = (composerImpl.k(U0_2.a) as ThemeTypography).bodyStyle
            composerImpl.Y(1576339633)
            val localColors = LocalThemeColors.local
            val colors = composerImpl.k(localColors) as AppColors
            composerImpl.p(false)
            val textColor = colors.text
            composerImpl.Y(1321194341)
            val isSelected = state.isSelected
            var chipModifier: UiModifier = ModifierRoot.instance
            if (isSelected) {
                composerImpl.Y(1576339633)
                val selectedColors = composerImpl.k(localColors) as AppColors
                composerImpl.p(false)
                chipModifier = androidx.compose.foundation.d_2.e(
                    chipModifier, selectedColors.mutedText, Shapes.rounded(4f)
                )
            }
            composerImpl.p(false)
            composerImpl.Y(1321204275)
            // The forwarder wrapping onClick is rebuilt only when onClick's slot equals 32 or
            // nothing was stored yet.
            val clickChanged = (dirty and 0x70) == 32
            var clickCallback = composerImpl.L()
            if (clickChanged || clickCallback === ComposerEmpty.empty) {
                clickCallback = ClickForwarder(6, onClick)
                composerImpl.j0(clickCallback)
            }
            val onChipClick = clickCallback as Action0
            composerImpl.p(false)
            L0_2.b(
                text,
                a_2.q(androidx.compose.foundation.d_2.k(chipModifier, false, null, onChipClick, 7), 4f),
                textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl,
                0, 0, 65528
            )
        }
        val restartScope = composerImpl.t()
        if (restartScope != null) {
            restartScope.block = ComposableBlock(changed, 8, state, onClick)
        }
    }

    /**
     * A float field must declare exactly 4 bytes.
     */
    @JvmStatic
    fun readFloat(header: Int, parcel: Parcel): Float {
        readAndCheckSize(parcel, header, 4)
        return parcel.readFloat()
    }

    /**
     * Renders a full-width column on the theme background with one ReviewCard per item. Spacers of
     * 8f go only between cards, because index 0 gets none; three reviews therefore produce two
     * spacers.
     */
    @JvmStatic
    fun ReviewList(state: ReviewListState, modifier: UiModifier, composer: ComposerApi, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.d_2
        composerImpl.a0(-1457112031)
        if ((((if (composerImpl.i(state)) 4 else 2) or changed) and 0x13) == 18 && composerImpl.B()) {
            composerImpl.R()
        } else {
            val fillWidth = t_2.d(modifier, 1.0f)
            composerImpl.Y(1576339633)
            val colors = composerImpl.k(LocalThemeColors.local) as AppColors
            composerImpl.p(false)
            val background = androidx.compose.foundation.d_2.e(
                fillWidth, colors.background, BackgroundShape.rectangle
            )
            val columnPolicy = ColumnPolicies.measurePolicy(
                androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0
            )
            val keyHash = composerImpl.P
            val locals = composerImpl.m()
            val nodeModifier = androidx.compose.ui.b_2.c(composerImpl, background)
            val constructor = androidx.compose.ui.node.d_2.b
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.m0()
            }
            e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, columnPolicy)
            e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, locals)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            if (composerImpl.O || composerImpl.L() != keyHash) {
                SupportHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, nodeModifier)
            composerImpl.Y(1783913832)
            var index = 0
            for (item in state.items) {
                val nextIndex = index + 1
                // index goes negative only after wrapping past Int.MAX_VALUE, which triggers the
                // ArithmeticException from throwIndexOverflow.
                if (index < 0) {
                    throwIndexOverflow()
                }
                val review = item as ReviewItem
                composerImpl.Y(1783915442)
                if (index != 0) {
                    ComposeResources.Spacer(composerImpl, t_2.e(ModifierRoot.instance, 8f))
                }
                composerImpl.p(false)
                SharedSections.ReviewCard(review, composerImpl, 0)
                index = nextIndex
            }
            composerImpl.p(false)
            composerImpl.p(true)
        }
        val restartScope = composerImpl.t()
        if (restartScope != null) {
            restartScope.block = ComposableBlock(changed, 23, state, modifier)
        }
    }

    /**
     * Nullable variant of readFloat. Size 0 means the field is absent and yields null; any other
     * size must be exactly 4.
     */
    @JvmStatic
    fun readFloatObject(header: Int, parcel: Parcel): Float? {
        val size = readSize(header, parcel)
        if (size == 0) {
            return null
        }
        checkSize(parcel, size, 4)
        return parcel.readFloat()
    }

    /**
     * Builds a full-width row that is clickable when state.isClickable is true. The row holds a
     * 60f image clipped to 8f rounded corners, an 8f gap, and a column with the name and, when
     * present, a location line with a 12f icon. An 8f gap and a get-directions link follow.
     */
    @JvmStatic
    fun PlaceRow(
        state: PlaceRowState,
        onClick: Action1,
        onGetDirectionsClicked: Action1,
        composer: ComposerApi,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.d_2
        composerImpl.a0(-1642728726)
        // Each slot is filled from the composer only when changed leaves it zero. State uses bits
        // 1-3, onClick bits 4-6 and onGetDirectionsClicked bits 7-9; 0x93 with value 146 is the
        // matching skip pattern.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.g(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.i(onClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(onGetDirectionsClicked)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composerImpl.B()) {
            composerImpl.R()
        } else {
            val root = ModifierRoot.instance
            val fillWidth = t_2.d(root, 1.0f)
            val isClickable = state.isClickable
            composerImpl.Y(-739753266)
            val stateBits = dirty and 0xe
            // The row callback captures both onClick and state. It is rebuilt when either slot
            // holds its larger value (32 for onClick, 4 for state) or when nothing was stored yet.
            val clickChanged = ((dirty and 0x70) == 32) or (stateBits == 4)
            var clickCallback = composerImpl.L()
            val empty = ComposerEmpty.empty
            if (clickChanged || clickCallback === empty) {
                clickCallback = PlaceRowAction(onClick, state, 0)
                composerImpl.j0(clickCallback)
            }
            val onRowClick = clickCallback as Action0
            composerImpl.p(false)
            val clickableModifier = androidx.compose.foundation.d_2.k(fillWidth, isClickable, null, onRowClick, 6)
            val centerVertically = Alignments.centerVertically
            val startArrangement = androidx.compose.foundation.layout.c_2.a
            val rowPolicy = RowPolicies.measurePolicy(startArrangement, centerVertically, composerImpl, 48)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowModifier = androidx.compose.ui.b_2.c(composerImpl, clickableModifier)
            val constructor = androidx.compose.ui.node.d_2.b
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.m0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            e_2.r(setMeasurePolicy, composerImpl, rowPolicy)
            val setLocals = androidx.compose.ui.node.d_2.e
            e_2.r(setLocals, composerImpl, rowLocals)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                SupportHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.d_2.d
            e_2.r(setModifier, composerImpl, rowModifier)
            val imageSize = t_2.n(root, 60f)
            val spacing = 8f
            val imageModifier = UiExtensions.clip(imageSize, Shapes.rounded(spacing))
            val request = ImageRequestBuilder(composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context)
            val imageUrl = state.imageUrl
            // An empty URL is treated like null, so the request carries no data and only the
            // placeholder from state.placeholderRes is configured.
            request.data = if (imageUrl == null || imageUrl.length == 0) null else imageUrl
            request.scale = Scale.FILL
            val placeholderRes = state.placeholderRes
            val defaultKey = ImageRequestKeys.defaultKey
            request.placeholder = ResourceImage(placeholderRes, 0)
            AsyncImages.AsyncImage(request.build(), imageModifier, null, ContentScales.crop, composerImpl, 1572912, 1976)
            ComposeResources.Spacer(composerImpl, t_2.r(root, spacing))
            val columnPolicy = ColumnPolicies.measurePolicy(
                androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0
            )
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = androidx.compose.ui.b_2.c(composerImpl, root)
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.m0()
            }
            e_2.r(setMeasurePolicy, composerImpl, columnPolicy)
            e_2.r(setLocals, composerImpl, columnLocals)
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                SupportHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            e_2.r(setModifier, composerImpl, columnModifier)
            val name = state.name
            val typographyLocal = U0_2.a
            val titleStyle = TypographyStyles.titleStyle(composerImpl.k(typographyLocal) as ThemeTypography)
            L0_2.b(
                name, null, UiExtensions.currentColors(composerImpl).textColor(), 0L, null, null, 0L, null, null,
                0L, 2, false, 1, 0, null, titleStyle, composerImpl, 0, 3120, 55290
            )
            val location = state.location
            composerImpl.Y(-357338576)
            // The location row, with its spacer, icon and text, is emitted only for a non-null
            // location; a null location leaves only the name in the column.
            if (location != null) {
                ComposeResources.Spacer(composerImpl, t_2.e(root, spacing))
                val locationPolicy = RowPolicies.measurePolicy(startArrangement, centerVertically, composerImpl, 48)
                val locationKeyHash = composerImpl.P
                val locationLocals = composerImpl.m()
                val locationModifier = androidx.compose.ui.b_2.c(composerImpl, root)
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.m0()
                }
                e_2.r(setMeasurePolicy, composerImpl, locationPolicy)
                e_2.r(setLocals, composerImpl, locationLocals)
                if (composerImpl.O || composerImpl.L() != locationKeyHash) {
                    SupportHelpers.updateCompositeKeyHash(locationKeyHash, composerImpl, locationKeyHash, setKeyHash)
                }
                e_2.r(setModifier, composerImpl, locationModifier)
                val iconModifier = t_2.n(root, 12f)
                androidx.compose.material3.Q_2.b(
                    PainterResources.painter(2131231170, composerImpl, 0), null, iconModifier,
                    UiExtensions.currentColors(composerImpl).secondaryTextColor(), composerImpl, 432, 0
                )
                ComposeResources.Spacer(composerImpl, t_2.r(root, 4f))
                val bodyStyle = (composerImpl.k(typographyLocal) as ThemeTypography).bodyStyle
                L0_2.b(
                    location, null, UiExtensions.currentColors(composerImpl).secondaryTextColor(), 0L, null, null,
                    0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, composerImpl, 0, 3120, 55290
                )
                composerImpl.p(true)
            }
            ComposeSteps.endNodeThenSpacer(composerImpl, false, root, spacing, composerImpl)
            composerImpl.Y(-357307941)
            // Same two-input rule for the directions callback, keyed on the state slot being 4 and
            // the onGetDirectionsClicked slot being 256.
            val directionsChanged = (stateBits == 4) or ((dirty and 0x380) == 256)
            var directionsCallback = composerImpl.L()
            if (directionsChanged || directionsCallback === empty) {
                directionsCallback = PlaceRowAction(onGetDirectionsClicked, state, 1)
                composerImpl.j0(directionsCallback)
            }
            val onDirectionsClick = directionsCallback as Action0
            composerImpl.p(false)
            val directionsModifier = androidx.compose.foundation.d_2.k(root, false, null, onDirectionsClick, 7)
            val directionsLabel = ComposeResources.stringRes(composerImpl, 2131886725)
            val linkStyle = TypographyStyles.linkStyle(composerImpl.k(typographyLocal) as ThemeTypography)
            L0_2.b(
                directionsLabel, directionsModifier, UiExtensions.currentColors(composerImpl).linkColor(), 0L, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composerImpl, 0, 0, 65528
            )
            composerImpl.p(true)
            composerImpl.p(true)
        }
        val restartScope = composerImpl.t()
        if (restartScope != null) {
            restartScope.block = PlaceRowBlock(state, onClick, onGetDirectionsClicked, changed, 11)
        }
    }

    /**
     * Reads a strong binder reference. The jump to start plus size keeps the cursor at the field's
     * declared end, whatever the binder read consumed.
     */
    @JvmStatic
    fun readIBinder(header: Int, parcel: Parcel): IBinder? {
        val size = readSize(header, parcel)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val binder = parcel.readStrongBinder()
        parcel.setDataPosition(dataPosition + size)
        return binder
    }

    /**
     * Wraps all round content in a card on the theme background with a 1f mutedText border.
     * RoundCardContent builds the content from the state and ten callbacks, so this function
     * mainly owns the skip decision and the card's styling.
     */
    @JvmStatic
    fun RoundCard(
        state: RoundCardState,
        onClick: Action2,
        onCourseClicked: Action2,
        onRoundAction: Action1,
        onSettingsClicked: Action1,
        onSettingsItemClicked: Action1,
        onScorecardSettingsSheetDismissed: Action0,
        onNiceClicked: Action3,
        onNicedByClicked: Action1,
        onMapClicked: Action3,
        onPhotoClicked: Action2,
        modifier: UiModifier,
        composer: ComposerApi,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.d_2
        composerImpl.a0(-1856830968)
        val dirtyState = (if (composerImpl.i(state)) 4 else 2) or changed
        val dirtyClicks = dirtyState or (if (composerImpl.i(onClick)) 32 else 16) or
            (if (composerImpl.i(onCourseClicked)) 256 else 128)
        // Only onRoundAction's slot honours bits the caller already set in changed; every other
        // slot is always queried. The eleventh and twelfth parameters overflow into dirtyExtra,
        // whose slots start again at bits 1-3.
        val dirty = (if ((changed and 0xc00) == 0) dirtyClicks or (if (composerImpl.i(onRoundAction)) 2048 else 1024) else dirtyClicks) or
            (if (composerImpl.i(onSettingsClicked)) 16384 else 8192) or
            (if (composerImpl.i(onSettingsItemClicked)) 131072 else 65536) or
            (if (composerImpl.i(onScorecardSettingsSheetDismissed)) 1048576 else 524288) or
            (if (composerImpl.i(onNiceClicked)) 8388608 else 4194304) or
            (if (composerImpl.i(onNicedByClicked)) 67108864 else 33554432) or
            (if (composerImpl.i(onMapClicked)) 536870912 else 268435456)
        val dirtyExtra = (if (composerImpl.i(onPhotoClicked)) 4 else 2) or (if (composerImpl.g(modifier)) 32 else 16)
        // Skipping requires all ten slots in dirty at their smaller values (306783378 under mask
        // 0x12492493), both dirtyExtra slots likewise (18 under 0x13), and B() returning true.
        if ((dirty and 0x12492493) == 306783378 && (dirtyExtra and 0x13) == 18 && composerImpl.B()) {
            composerImpl.R()
        } else {
            composerImpl.Y(1576339633)
            val localColors = LocalThemeColors.local
            val colors = composerImpl.k(localColors) as AppColors
            composerImpl.p(false)
            val cardColors = ColorSchemeBuilder.cardColors(colors.background, composerImpl)
            composerImpl.Y(1576339633)
            val borderColors = composerImpl.k(localColors) as AppColors
            composerImpl.p(false)
            // (dirtyExtra shr 3) and 0xe moves the modifier slot from bits 4-6 down to bits 1-3,
            // matching the card's first argument.
            androidx.compose.material3.c_2.m(
                modifier, null, cardColors, null, Borders.stroke(1f, borderColors.mutedText),
                ComposableLambdas.rememberLambda(
                    1040899708,
                    RoundCardContent(
                        onClick, state, onRoundAction, onSettingsClicked, onSettingsItemClicked,
                        onScorecardSettingsSheetDismissed, onCourseClicked, onMapClicked, onPhotoClicked,
                        onNiceClicked, onNicedByClicked
                    ),
                    composerImpl
                ),
                composerImpl, ((dirtyExtra shr 3) and 0xe) or 0x30000, 10
            )
        }
        val restartScope = composerImpl.t()
        if (restartScope != null) {
            restartScope.block = RoundCardBlock(
                state, onClick, onCourseClicked, onRoundAction, onSettingsClicked, onSettingsItemClicked,
                onScorecardSettingsSheetDismissed, onNiceClicked, onNicedByClicked, onMapClicked, onPhotoClicked,
                modifier, changed
            )
        }
    }

    /**
     * An int field must declare exactly 4 bytes.
     */
    @JvmStatic
    fun readInt(header: Int, parcel: Parcel): Int {
        readAndCheckSize(parcel, header, 4)
        return parcel.readInt()
    }

    /**
     * Shows the promo content in a sheet with a transparent container, top corners rounded by
     * SheetDimens.cornerRadius, square bottom corners and PromoDragHandle as its handle. onDismiss
     * is handed both to the sheet and to the content.
     */
    @JvmStatic
    fun PromoSheet(
        state: PromoSheetState,
        onCtaClicked: Action0,
        onDismiss: Action0,
        modifier: UiModifier,
        composer: ComposerApi,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.d_2
        composerImpl.a0(1324997950)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.g(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.i(onCtaClicked)) 32 else 16)
        }
        // The 0xc00 forces the modifier slot on, so the modifier never blocks skipping.
        val dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.i(onDismiss)) 256 else 128) else dirty) or 0xc00
        val usedModifier: UiModifier
        if ((dirtyAll and 0x493) == 1170 && composerImpl.B()) {
            composerImpl.R()
            usedModifier = modifier
        } else {
            val sheetState = Z_2.f(null, composerImpl, 6, 2)
            val containerColor = ColorMath.transparent
            val cornerRadius = SheetDimens.cornerRadius
            val shape = Shapes.roundedCorners(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
            val dragHandle = PromoDragHandle.instance
            val content = ComposableLambdas.rememberLambda(
                -2094735909, PromoSheetContent(state, onDismiss, onCtaClicked, 24), composerImpl
            )
            // One shift by 6 lines up two slots at once. onDismiss moves from bits 7-9 to bits 1-3
            // (mask 0xe), and the modifier moves from bits 10-12 to bits 4-6 (mask 0x70), matching
            // the sheet's first two arguments.
            val shifted = dirtyAll shr 6
            usedModifier = ModifierRoot.instance
            Z_2.a(
                onDismiss, usedModifier, sheetState, 0.0f, shape, containerColor, 0L, 0.0f, 0L, null, dragHandle,
                null, content, composerImpl, (shifted and 0xe) or 0x30030000 or (shifted and 0x70), 2504
            )
        }
        val restartScope = composerImpl.t()
        if (restartScope != null) {
            restartScope.block = PromoSheetBlock(state, onCtaClicked, onDismiss, usedModifier, changed, 21)
        }
    }

    /**
     * Appends the decoded elements into the caller's list. Size 0 returns early and leaves the
     * list untouched.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun readList(parcel: Parcel, header: Int, list: ArrayList<Any?>, loader: ClassLoader?) {
        val size = readSize(header, parcel)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return
        }
        parcel.readList(list, loader)
        parcel.setDataPosition(dataPosition + size)
    }

    /**
     * Column that starts with a c_2.i element in the theme's divider colour. A non-null
     * primaryActionLabel, a string resource id, adds a full-width text button for
     * onFinishPartialRoundClicked followed by another divider-coloured element. When canSwitchMode
     * is true, an outlined switch button follows after a 20f spacer.
     */
    @JvmStatic
    fun TargetScoringActions(
        state: ScoringSettingsSheetHeaderButtonsState,
        onFinishPartialRoundClicked: Action0,
        onSwitchScoringModeClicked: Action0,
        composer: ComposerApi,
        changed: Int,
    ) {
        val primaryActionLabel = state.primaryActionLabel
        val composerImpl = composer as androidx.compose.runtime.d_2
        composerImpl.a0(-766432637)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.g(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.i(onFinishPartialRoundClicked)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(onSwitchScoringModeClicked)) 256 else 128)
        }
        // The three slots are filled only where changed leaves them zero; 146 under 0x93 means all
        // three hold their smaller values.
        if ((dirty and 0x93) == 146 && composerImpl.B()) {
            composerImpl.R()
        } else {
            val columnPolicy = ColumnPolicies.measurePolicy(
                androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0
            )
            val keyHash = composerImpl.P
            val locals = composerImpl.m()
            val root = ModifierRoot.instance
            val nodeModifier = androidx.compose.ui.b_2.c(composerImpl, root)
            val constructor = androidx.compose.ui.node.d_2.b
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.m0()
            }
            e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, columnPolicy)
            e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, locals)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            if (composerImpl.O || composerImpl.L() != keyHash) {
                SupportHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, nodeModifier)
            composerImpl.Y(1576339633)
            val localColors = LocalThemeColors.local
            val colors = composerImpl.k(localColors) as AppColors
            composerImpl.p(false)
            androidx.compose.material3.c_2.i(null, 0.0f, colors.divider, composerImpl, 0, 3)
            composerImpl.Y(-1639460919)
            if (primaryActionLabel != null) {
                val buttonModifier = a_2.s(t_2.d(root, 1.0f), 0.0f, 12f, 1)
                val label = ComposeResources.stringRes(composerImpl, primaryActionLabel)
                // Here onFinishPartialRoundClicked sits in slot 1, so dirty and 0x70 needs no
                // shift. The switch button below shifts slot 2 down by 3 bits instead.
                Buttons.Button(
                    ButtonSpec(ButtonStyleText.instance, label, null, null, null, null, false, false, false, 508),
                    onFinishPartialRoundClicked, buttonModifier, null, null, null, 0, 0.0f, composerImpl,
                    (dirty and 0x70) or 0x180, 248
                )
                composerImpl.Y(1576339633)
                val dividerColors = composerImpl.k(localColors) as AppColors
                composerImpl.p(false)
                androidx.compose.material3.c_2.i(null, 0.0f, dividerColors.divider, composerImpl, 0, 3)
            }
            composerImpl.p(false)
            composerImpl.Y(-1639445368)
            if (state.canSwitchMode) {
                val buttonModifier = LayoutSteps.spacerThenFillWidth(root, 20f, composerImpl, root, 1.0f)
                val label = ComposeResources.stringRes(composerImpl, 2131888592)
                Buttons.Button(
                    ButtonSpec(ButtonStyleOutlined.instance, label, 2131231324, null, null, null, false, false, false, 504),
                    onSwitchScoringModeClicked, buttonModifier, null, null, null, 0, 0.0f, composerImpl,
                    ((dirty shr 3) and 0x70) or 0x180, 248
                )
            }
            composerImpl.p(false)
            composerImpl.p(true)
        }
        val restartScope = composerImpl.t()
        if (restartScope != null) {
            restartScope.block = TargetActionsBlock(
                state, onFinishPartialRoundClicked, onSwitchScoringModeClicked, changed, 5
            )
        }
    }

    /**
     * A long field must declare exactly 8 bytes.
     */
    @JvmStatic
    fun readLong(header: Int, parcel: Parcel): Long {
        readAndCheckSize(parcel, header, 8)
        return parcel.readLong()
    }

    /**
     * Shows an exit button whose label depends on isFinished and which gets an icon only when the
     * round is finished. It then delegates the remaining actions to the stroke or target
     * composable, chosen by the runtime type of state.mode.
     */
    @JvmStatic
    fun ScoringSettingsActions(
        state: ScoringSettingsSheetState,
        onExitScorecardClicked: Action0,
        onFinishPartialRoundClicked: Action0,
        onSwitchToTargetScoringModeClicked: Action1,
        modifier: UiModifier,
        composer: ComposerApi,
        changed: Int,
    ) {
        val isFinished = state.isFinished
        val mode = state.mode
        val composerImpl = composer as androidx.compose.runtime.d_2
        composerImpl.a0(-708043118)
        val dirty = changed or (if (composerImpl.g(state)) 4 else 2) or
            (if (composerImpl.i(onExitScorecardClicked)) 32 else 16) or
            (if (composerImpl.i(onFinishPartialRoundClicked)) 256 else 128) or
            (if (composerImpl.i(onSwitchToTargetScoringModeClicked)) 2048 else 1024) or 0x6000
        val usedModifier: UiModifier
        if ((dirty and 0x2493) == 9362 && composerImpl.B()) {
            composerImpl.R()
            usedModifier = modifier
        } else {
            val padding = 12f
            val root = ModifierRoot.instance
            val paddedModifier = a_2.s(root, padding, 0.0f, 2)
            val columnPolicy = ColumnPolicies.measurePolicy(
                androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0
            )
            val keyHash = composerImpl.P
            val locals = composerImpl.m()
            val nodeModifier = androidx.compose.ui.b_2.c(composerImpl, paddedModifier)
            val constructor = androidx.compose.ui.node.d_2.b
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.m0()
            }
            e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, columnPolicy)
            e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, locals)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            if (composerImpl.O || composerImpl.L() != keyHash) {
                SupportHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, nodeModifier)
            val exitModifier = a_2.s(t_2.d(root, 1.0f), 0.0f, padding, 1)
            val exitLabel = ComposeResources.stringRes(composerImpl, if (isFinished) 2131888473 else 2131888485)
            val exitIcon: Int? = if (isFinished) 2131231052 else null
            val exitButton = ButtonSpec(ButtonStyleText.instance, exitLabel, exitIcon, null, null, null, false, false, false, 504)
            usedModifier = root
            Buttons.Button(
                exitButton, onExitScorecardClicked, exitModifier, null, null, null, 0, 0.0f, composerImpl,
                (dirty and 0x70) or 0x180, 248
            )
            // A mode that is neither ScorecardRowLambda nor ScoringSettingsSheetHeaderButtonsState
            // reaches missingBranch, which throws.
            val isStrokeMode = mode is ScorecardRowLambda
            val empty = ComposerEmpty.empty
            if (isStrokeMode) {
                composerImpl.Y(-1553164774)
                val strokeMode = mode as ScorecardRowLambda
                val finished = state.isFinished
                composerImpl.Y(-1553159349)
                val switchChanged = (dirty and 0x1c00) == 2048
                var switchCallback = composerImpl.L()
                if (switchChanged || switchCallback === empty) {
                    // The adapter wraps the one-argument onSwitchToTargetScoringModeClicked and is
                    // used as the zero-argument switch callback. It is rebuilt only when that
                    // parameter's slot equals 2048 or nothing was stored yet.
                    switchCallback = ClickAdapter(onSwitchToTargetScoringModeClicked, 28)
                    composerImpl.j0(switchCallback)
                }
                val onSwitchClicked = switchCallback as Action0
                composerImpl.p(false)
                // dirty and 0x380 passes the onFinishPartialRoundClicked slot unshifted, because
                // StrokeScoringActions also takes that callback third.
                StrokeScoringActions(
                    strokeMode, finished, onFinishPartialRoundClicked, onSwitchClicked, composerImpl, dirty and 0x380
                )
                composerImpl.p(false)
            } else {
                if (mode !is ScoringSettingsSheetHeaderButtonsState) {
                    throw ComposeChecks.missingBranch(-1553166461, composerImpl, false)
                }
                composerImpl.Y(-1553156024)
                val targetMode = mode
                composerImpl.Y(-1553150644)
                val switchChanged = (dirty and 0x1c00) == 2048
                var switchCallback = composerImpl.L()
                if (switchChanged || switchCallback === empty) {
                    switchCallback = ClickAdapter(onSwitchToTargetScoringModeClicked, 29)
                    composerImpl.j0(switchCallback)
                }
                val onSwitchClicked = switchCallback as Action0
                composerImpl.p(false)
                // TargetScoringActions takes onFinishPartialRoundClicked second, so its slot is
                // shifted down by 3 bits, from bits 7-9 to bits 4-6.
                TargetScoringActions(
                    targetMode, onFinishPartialRoundClicked, onSwitchClicked, composerImpl, (dirty shr 3) and 0x70
                )
                composerImpl.p(false)
            }
            composerImpl.p(true)
        }
        val restartScope = composerImpl.t()
        if (restartScope != null) {
            restartScope.block = SectionBlock(
                changed, 11, onExitScorecardClicked, onFinishPartialRoundClicked,
                onSwitchToTargetScoringModeClicked, state, usedModifier
            )
        }
    }

    /**
     * Nullable variant of readLong. Size 0 yields null; any other size must be exactly 8.
     */
    @JvmStatic
    fun readLongObject(header: Int, parcel: Parcel): Long? {
        val size = readSize(header, parcel)
        if (size == 0) {
            return null
        }
        checkSize(parcel, size, 8)
        return parcel.readLong()
    }

    /**
     * Composes an optional filter sheet, shown only while state.filterSheet is non-null, and then
     * a pull-to-refresh container. The container's content is the SelectPlayersList built from the
     * state and the list callbacks.
     */
    @JvmStatic
    fun SelectPlayersContent(
        state: SelectPlayersState,
        onRefresh: Action0,
        onRetryClicked: Action0,
        onSearchTextChanged: Action1,
        onFilterButtonClicked: Action0,
        onClearFiltersClicked: Action0,
        onPlayerClicked: Action1,
        onCheckInOtherPlayersClicked: Action0,
        onConfirmPlayersClicked: Action0,
        onRelationSelected: Action1,
        onDivisionFilterClicked: Action1,
        onResetFiltersClicked: Action0,
        onFilterSheetSearchClicked: Action0,
        onDismissFilterSheet: Action0,
        modifier: UiModifier,
        composer: ComposerApi,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.d_2
        composerImpl.a0(-909782934)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.i(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.i(onRefresh)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(onRetryClicked)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.i(onSearchTextChanged)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.i(onFilterButtonClicked)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(onClearFiltersClicked)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(onPlayerClicked)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(onCheckInOtherPlayersClicked)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(onConfirmPlayersClicked)) 67108864 else 33554432)
        }
        val dirtyAll = if ((0x30000000 and changed) == 0) {
            dirty or (if (composerImpl.i(onRelationSelected)) 536870912 else 268435456)
        } else {
            dirty
        }
        // The last five parameters overflow into dirtyExtra. The 0x6000 fixes the modifier slot so
        // that it never blocks skipping.
        val dirtyExtra = (if (composerImpl.i(onDivisionFilterClicked)) 4 else 2) or
            (if (composerImpl.i(onResetFiltersClicked)) 32 else 16) or
            (if (composerImpl.i(onFilterSheetSearchClicked)) 256 else 128) or
            (if (composerImpl.i(onDismissFilterSheet)) 2048 else 1024) or 0x6000
        val usedModifier: UiModifier
        if ((dirtyAll and 0x12492493) == 306783378 && (dirtyExtra and 0x2493) == 9362 && composerImpl.B()) {
            composerImpl.R()
            usedModifier = modifier
        } else {
            val filterSheet = state.filterSheet
            composerImpl.Y(1194173551)
            if (filterSheet != null) {
                val shifted = dirtyExtra shl 6
                // Each term moves one slot into the sheet's own parameter order.
                // onRelationSelected moves from bits 28-30 to bits 4-6 (shr 24),
                // onResetFiltersClicked from 4-6 to 7-9 (shl 3), and onDivisionFilterClicked from
                // 1-3 to 10-12 (shl 9). onFilterSheetSearchClicked moves from 7-9 to 13-15 and
                // onDismissFilterSheet from 10-12 to 16-18, both via shl 6.
                SharedSections.FilterSheet(
                    filterSheet, onRelationSelected, onResetFiltersClicked, onDivisionFilterClicked,
                    onFilterSheetSearchClicked, onDismissFilterSheet, null, composerImpl,
                    ((dirtyAll shr 24) and 0x70) or ((dirtyExtra shl 3) and 0x380) or
                        ((dirtyExtra shl 9) and 0x1c00) or (0xe000 and shifted) or (shifted and 0x70000)
                )
            }
            composerImpl.p(false)
            val refreshState = androidx.compose.material3.pulltorefresh.b_2.d(composerImpl)
            val isRefreshing = state.isRefreshing
            val content = ComposableLambdas.rememberLambda(
                766477520,
                SelectPlayersList(
                    state, onSearchTextChanged, onFilterButtonClicked, onClearFiltersClicked, onRetryClicked,
                    onCheckInOtherPlayersClicked, onPlayerClicked, 12, onConfirmPlayersClicked, 0
                ),
                composerImpl
            )
            val root = ModifierRoot.instance
            // dirtyAll and 0x70 is the onRefresh slot, already in the container's second position.
            androidx.compose.material3.pulltorefresh.b_2.a(
                isRefreshing, onRefresh, root, refreshState, null, null, content, composerImpl,
                (dirtyAll and 0x70) or 0x180180, 48
            )
            usedModifier = root
        }
        val restartScope = composerImpl.t()
        if (restartScope != null) {
            restartScope.block = SelectPlayersContentBlock(
                state, onRefresh, onRetryClicked, onSearchTextChanged, onFilterButtonClicked, onClearFiltersClicked,
                onPlayerClicked, onCheckInOtherPlayersClicked, onConfirmPlayersClicked, onRelationSelected,
                onDivisionFilterClicked, onResetFiltersClicked, onFilterSheetSearchClicked, onDismissFilterSheet,
                usedModifier, changed
            )
        }
    }

    /** Reads a field size: packed in the header's upper half unless that half is all ones. */
    @JvmStatic
    fun readSize(header: Int, parcel: Parcel): Int {
        // Example: header 0x00080003 gives size 8 straight from the upper half. Header 0xFFFF0003
        // has an all-ones upper half, so the size is the next int in the parcel, and the cursor
        // moves 4 bytes further.
        if ((header and 0xffff.inv()) != -65536) {
            return (header shr 16) and 0xffff
        }
        return parcel.readInt()
    }

    /**
     * Wires the screen to its view model. It forwards view-model events to navigation through
     * NavigateHandler and routes back presses to the view model. It also observes a result left in
     * the previous back-stack entry's saved state, and renders a Scaffold whose top bar and bottom
     * bar are both fed by the same view model.
     */
    @JvmStatic
    fun androidx.compose.animation.q.SelectPlayersScreen(
        activity: Activity,
        navController: NavHostHandle,
        animatedVisibilityScope: VisibilityScope,
        modifier: UiModifier,
        viewModel: SelectPlayersViewModel,
        composer: ComposerApi,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.d_2
        composerImpl.a0(-1790175887)
        // In this extension the receiver itself takes slot 0, and activity, navController and
        // animatedVisibilityScope follow in bits 4-12.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.g(this)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.i(activity)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(navController)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.i(animatedVisibilityScope)) 2048 else 1024)
        }
        val usedModifier: UiModifier
        val usedViewModel: SelectPlayersViewModel
        // The modifier and viewModel slots are never queried; fixed bits are ORed in instead, so
        // only the receiver and the first three parameters can force the body to run.
        val dirtyAll = if ((0x30000 and changed) == 0) 0x16000 or dirty else dirty or 0x6000
        if ((0x12493 and dirtyAll) == 74898 && composerImpl.B()) {
            composerImpl.R()
            usedModifier = modifier
            usedViewModel = viewModel
        } else {
            composerImpl.T()
            // Unless bit 0 of changed is set and z() returns false, the viewModel argument is
            // replaced by one obtained from the current ViewModelStoreOwner, and the modifier by
            // ModifierRoot.instance.
            if ((changed and 1) != 0 && !composerImpl.z()) {
                composerImpl.R()
                usedModifier = modifier
                usedViewModel = viewModel
            } else {
                composerImpl.Z(1890788296)
                // Without an owner available, no view model can be looked up, so this throws
                // IllegalStateException with the message shown.
                val owner = ViewModelOwners.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = ViewModelFactories.factory(owner, composerImpl)
                composerImpl.Z(1729797275)
                // Owners that provide default creation extras supply them; any other owner gets
                // EmptyExtras.instance.
                val extras = if (owner is DefaultExtrasProvider) owner.getDefaultViewModelCreationExtras() else EmptyExtras.instance
                val created = ViewModelLookup.obtain(SelectPlayersViewModel::class.java, owner, factory, extras, composerImpl)
                composerImpl.p(false)
                composerImpl.p(false)
                usedViewModel = created as SelectPlayersViewModel
                usedModifier = ModifierRoot.instance
            }
            composerImpl.q()
            val events = kotlinx.coroutines.flow.d_2.s(usedViewModel.events.source)
            composerImpl.Y(1194059690)
            val navChanged = composerImpl.i(navController)
            var navigateCallback = composerImpl.L()
            val empty = ComposerEmpty.empty
            if (navChanged || navigateCallback === empty) {
                navigateCallback = NavigateHandler(navController, 14)
                composerImpl.j0(navigateCallback)
            }
            val onEvent = navigateCallback as Action1
            composerImpl.p(false)
            FlowCollectors.ObserveEvents(events, null, onEvent, composerImpl, 0)
            composerImpl.Y(1194073460)
            val viewModelChanged = composerImpl.i(usedViewModel)
            var backCallback = composerImpl.L()
            if (viewModelChanged || backCallback === empty) {
                backCallback = ViewModelActions(usedViewModel, 0)
                composerImpl.j0(backCallback)
            }
            val onBack = backCallback as Action1
            composerImpl.p(false)
            BackHandlers.BackHandler(null, onBack, composerImpl, 6)
            // The result is observed only when a previous back-stack entry exists and its saved
            // state handle returns non-null result data.
            val previousEntry = navController.backStack.previousEntry()
            val stateHandle = if (previousEntry != null) previousEntry.savedStateHandle.value as StateHandle? else null
            val resultData = if (previousEntry != null && stateHandle != null) stateHandle.resultData() else null
            composerImpl.Y(1194079444)
            if (resultData != null) {
                val lifecycleOwner = composerImpl.k(LifecycleLocals.localOwner) as LifecycleHost
                composerImpl.Y(1194080591)
                val resultChanged = composerImpl.i(usedViewModel)
                var observer = composerImpl.L()
                if (resultChanged || observer === empty) {
                    val onResult = ViewModelActions(usedViewModel, 1)
                    observer = ObserverAdapter(onResult, 1)
                    composerImpl.j0(observer)
                }
                val resultObserver = observer as DataObserver
                composerImpl.p(false)
                resultData.observe(lifecycleOwner, resultObserver)
            }
            composerImpl.p(false)
            val scrollBehavior = S0_2.b(composerImpl)
            // The nested-scroll modifier and the top bar receive the same scrollBehavior, which
            // ties the content's scrolling to the top bar.
            ComposeResources.Scaffold(
                androidx.compose.ui.input.nestedscroll.b_2.a(usedModifier, scrollBehavior.connection as J_2, null),
                ComposableLambdas.rememberLambda(
                    -82201887,
                    SelectPlayersTopBar(
                        this, activity, navController, animatedVisibilityScope, scrollBehavior, usedViewModel, 12
                    ),
                    composerImpl
                ),
                null, null,
                ComposableLambdas.rememberLambda(1700854235, PlayersBottomBar(26, usedViewModel), composerImpl),
                composerImpl, 24624, 12
            )
        }
        val restartScope = composerImpl.t()
        if (restartScope != null) {
            restartScope.block = SelectPlayersScreenBlock(
                this, activity, navController, animatedVisibilityScope, usedModifier, usedViewModel, changed, 1
            )
        }
    }

    /**
     * Builds a column on the theme background: a search field, an optional name/location filter
     * row, one divider-preceded item per place, and an optional sort bar framed by dividers.
     * Whether the filter row shows comes from a saved Boolean state seeded by StateInitializer
     * from state. The focus handler receives that same state object together with
     * onTextFieldClicked.
     */
    @JvmStatic
    fun PlaceSearchContent(
        state: PlaceSearchState,
        onDistanceFilterClicked: Action1,
        onDistanceRatingSortClicked: Action1,
        onSearchTextChanged: Action1,
        onNameLocationFilterChanged: Action1,
        onPlaceClicked: Action1,
        onTextFieldClicked: Action0,
        composer: ComposerApi,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.d_2
        composerImpl.a0(-1197480309)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.i(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.i(onDistanceFilterClicked)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(onDistanceRatingSortClicked)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.i(onSearchTextChanged)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.i(onNameLocationFilterChanged)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(onPlaceClicked)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(onTextFieldClicked)) 1048576 else 524288)
        }
        // Seven slots give the skip pattern 599186 under mask 0x92493, with each slot holding its
        // smaller value.
        if ((0x92493 and dirty) == 599186 && composerImpl.B()) {
            composerImpl.R()
        } else {
            val root = ModifierRoot.instance
            val fillWidth = t_2.d(root, 1.0f)
            composerImpl.Y(1576339633)
            val colors = composerImpl.k(LocalThemeColors.local) as AppColors
            composerImpl.p(false)
            val background = androidx.compose.foundation.d_2.e(
                fillWidth, colors.background, BackgroundShape.rectangle
            )
            val columnPolicy = ColumnPolicies.measurePolicy(
                androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0
            )
            val keyHash = composerImpl.P
            val locals = composerImpl.m()
            val nodeModifier = androidx.compose.ui.b_2.c(composerImpl, background)
            val constructor = androidx.compose.ui.node.d_2.b
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.m0()
            }
            e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, columnPolicy)
            e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, locals)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            if (composerImpl.O || composerImpl.L() != keyHash) {
                SupportHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, nodeModifier)
            val inputs = arrayOfNulls<Any>(0)
            composerImpl.Y(-286956303)
            val stateChanged = composerImpl.i(state)
            var initializer = composerImpl.L()
            val empty = ComposerEmpty.empty
            // The seed function is rebuilt whenever the composer check reports state as changed,
            // so a new state object supplies a new initialiser.
            if (stateChanged || initializer === empty) {
                initializer = StateInitializer(27, state)
                composerImpl.j0(initializer)
            }
            val initialValue = initializer as Action0
            composerImpl.p(false)
            val expanded = androidx.compose.runtime.saveable.a_2.d(
                inputs, null, null, initialValue, composerImpl, 0, 6
            ) as StateValue
            val padding = 8f
            val searchModifier = a_2.q(root, padding)
            val searchState = state.search
            composerImpl.Y(-286948818)
            // The focus handler depends on both the expanded state object and onTextFieldClicked.
            // The latter's slot (bits 19-21) equals 1048576 when it holds the larger value.
            val focusChanged = composerImpl.g(expanded) or ((0x380000 and dirty) == 1048576)
            var focusCallback = composerImpl.L()
            if (focusChanged || focusCallback === empty) {
                focusCallback = FocusHandler(onTextFieldClicked, expanded, 1)
                composerImpl.j0(focusCallback)
            }
            val onFocusChanged = focusCallback as Action1
            composerImpl.p(false)
            composerImpl.Y(-286942421)
            val textChanged = (dirty and 0x1c00) == 2048
            var textCallback = composerImpl.L()
            if (textChanged || textCallback === empty) {
                textCallback = CallbackAdapter(onSearchTextChanged, 20)
                composerImpl.j0(textCallback)
            }
            val onTextChanged = textCallback as Action1
            composerImpl.p(false)
            SearchBars.SearchField(searchModifier, searchState, onFocusChanged, onTextChanged, composerImpl, 6, 0)
            composerImpl.Y(-286940354)
            // The name/location filter row appears only while expanded holds true.
            if (expanded.value as Boolean) {
                val filterModifier = a_2.q(root, padding)
                val nameLocationFilter = state.nameLocationFilter
                composerImpl.Y(-286934209)
                val filterChanged = (0xe000 and dirty) == 16384
                var filterCallback = composerImpl.L()
                if (filterChanged || filterCallback === empty) {
                    filterCallback = CallbackAdapter(onNameLocationFilterChanged, 21)
                    composerImpl.j0(filterCallback)
                }
                val onFilterChanged = filterCallback as Action1
                composerImpl.p(false)
                NameFilters.FilterRow(filterModifier, nameLocationFilter, onFilterChanged, composerImpl, 6)
            }
            composerImpl.p(false)
            composerImpl.Y(-286930403)
            for (item in state.places) {
                val place = item as PlaceListItem
                composerImpl.Y(1576339633)
                val itemColors = composerImpl.k(LocalThemeColors.local) as AppColors
                composerImpl.p(false)
                // Every place, including the first, is preceded by a 1f divider, so N places
                // produce N dividers.
                androidx.compose.material3.c_2.i(null, 1f, itemColors.divider, composerImpl, 48, 1)
                composerImpl.Y(2085780935)
                val placeChanged = (0x70000 and dirty) == 131072
                var placeCallback = composerImpl.L()
                if (placeChanged || placeCallback === empty) {
                    placeCallback = CallbackAdapter(onPlaceClicked, 22)
                    composerImpl.j0(placeCallback)
                }
                val onPlaceClick = placeCallback as Action1
                composerImpl.p(false)
                PlaceItems.PlaceItem(place, onPlaceClick, composerImpl, 0)
            }
            composerImpl.p(false)
            composerImpl.Y(-286919782)
            // With showSort, the section is a 4f spacer, a 2f divider, the sort row and a closing
            // 1f divider; without it, the list ends after the last place.
            if (state.showSort) {
                val smallGap = 4f
                ComposeResources.Spacer(composerImpl, t_2.e(root, smallGap))
                composerImpl.Y(1576339633)
                val localColors = LocalThemeColors.local
                val sortColors = composerImpl.k(localColors) as AppColors
                composerImpl.p(false)
                androidx.compose.material3.c_2.i(null, 2f, sortColors.divider, composerImpl, 48, 1)
                val sortModifier = a_2.r(padding, smallGap, root)
                val sort = state.sort
                composerImpl.Y(-286907885)
                val distanceChanged = (dirty and 0x70) == 32
                var distanceCallback = composerImpl.L()
                if (distanceChanged || distanceCallback === empty) {
                    distanceCallback = CallbackAdapter(onDistanceFilterClicked, 23)
                    composerImpl.j0(distanceCallback)
                }
                val onDistanceFilter = distanceCallback as Action1
                composerImpl.p(false)
                composerImpl.Y(-286904837)
                val sortChanged = (dirty and 0x380) == 256
                var sortCallback = composerImpl.L()
                if (sortChanged || sortCallback === empty) {
                    sortCallback = CallbackAdapter(onDistanceRatingSortClicked, 24)
                    composerImpl.j0(sortCallback)
                }
                val onSort = sortCallback as Action1
                composerImpl.p(false)
                SortBar.SortRow(sort, onDistanceFilter, onSort, sortModifier, composerImpl, 0)
                composerImpl.Y(1576339633)
                val bottomColors = composerImpl.k(localColors) as AppColors
                composerImpl.p(false)
                androidx.compose.material3.c_2.i(null, 1f, bottomColors.divider, composerImpl, 48, 1)
            }
            composerImpl.p(false)
            composerImpl.p(true)
        }
        val restartScope = composerImpl.t()
        if (restartScope != null) {
            restartScope.block = PlaceSearchBlock(
                state, onDistanceFilterClicked, onDistanceRatingSortClicked, onSearchTextChanged,
                onNameLocationFilterChanged, onPlaceClicked, onTextFieldClicked, changed
            )
        }
    }

    /**
     * Clamps instead of wrapping: 3_000_000_000 becomes Int.MAX_VALUE and -3_000_000_000 becomes
     * Int.MIN_VALUE, whereas a plain toInt() would keep only the low 32 bits.
     */
    @JvmStatic
    fun toIntSafe(value: Long): Int {
        if (value > 2147483647L) {
            return Int.MAX_VALUE
        }
        if (value < -2147483648L) {
            return Int.MIN_VALUE
        }
        return value.toInt()
    }

    /**
     * Same behaviour as mutableListOf: a new, modifiable ArrayList, empty when called with no
     * arguments.
     */
    @JvmStatic
    fun <T> arrayListOf(vararg elements: T): ArrayList<T> {
        if (elements.size == 0) {
            return ArrayList()
        }
        return ArrayList(ArrayCollection(elements, true))
    }

    /**
     * Dispatches by SDK level. Versions 35 and up, and 30 and up, each have their own DecorFitsApi
     * path; older versions edit the decor view's systemUiVisibility directly.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 35) {
            DecorFitsApi.applyApi35(window, decorFitsSystemWindows)
            return
        }
        if (sdkInt >= 30) {
            DecorFitsApi.applyApi30(window, decorFitsSystemWindows)
            return
        }
        val decorView = window.decorView
        // true clears the three flags and false sets them, leaving every other visibility bit
        // unchanged.
        val systemUiVisibility = decorView.systemUiVisibility
        // Layout-stable, hide-navigation and fullscreen layout flags.
        decorView.systemUiVisibility =
            if (decorFitsSystemWindows) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
    }

    /**
     * Builds the message only; callers do the throwing. A negative index is reported before the
     * size is checked, and a negative size throws IllegalArgumentException here. Otherwise the
     * index is reported as exceeding size. Example: index 7, size 5 and description end index give
     * "end index (7) must not be greater than size (5)".
     */
    @JvmStatic
    fun badPositionIndex(index: Int, size: Int, description: String): String {
        if (index < 0) {
            return ScoringMode.lenientFormat("%s (%s) must not be negative", description, index)
        }
        if (size < 0) {
            throw IllegalArgumentException(Formats.withInt(size, "negative size: "))
        }
        return ScoringMode.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
    }

    /**
     * Searches indices 0 until toIndex of a list ordered so that comparison returns negative
     * before the target, zero on a match and positive after it. It returns a matching index, or
     * -(insertion point + 1) when there is no match. Example: for [1, 3, 5] searched for 4, mid 1
     * is negative so low becomes 2; mid 2 is positive so high becomes 1; the loop ends and -3 is
     * returned.
     */
    @JvmStatic
    fun List<*>.binarySearch(toIndex: Int, comparison: Action1): Int {
        rangeCheck(size, toIndex)
        var high = toIndex - 1
        var low = 0
        while (low <= high) {
            // ushr 1 halves the sum as an unsigned value, so the midpoint stays correct even if
            // low + high overflows Int.
            val mid = (low + high) ushr 1
            val result = (comparison.invoke(get(mid)) as Number).toInt()
            if (result < 0) {
                low = mid + 1
                continue
            }
            if (result <= 0) {
                return mid
            }
            high = mid - 1
        }
        // At this point low is the insertion point; the increment makes the result negative even
        // when that point is 0.
        low++
        return -low
    }

    /**
     * Moves past a field without decoding it, using the same size rule as every reader, so the
     * next header is read from the correct position.
     */
    @JvmStatic
    fun skipUnknownField(header: Int, parcel: Parcel) {
        val size = readSize(header, parcel)
        parcel.setDataPosition(parcel.dataPosition() + size)
    }

    /**
     * Searches the whole list, since toIndex is size, comparing each element against element
     * through compareValues. It uses the same return convention as the comparison variant above.
     */
    @JvmStatic
    fun ArrayList<*>.binarySearch(element: Comparable<*>?): Int {
        val toIndex = size
        rangeCheck(size, toIndex)
        var high = toIndex - 1
        var low = 0
        while (low <= high) {
            val mid = (low + high) ushr 1
            val result = ScoringMode.compareValues(get(mid) as Comparable<*>?, element)
            if (result < 0) {
                low = mid + 1
                continue
            }
            if (result <= 0) {
                return mid
            }
            high = mid - 1
        }
        low++
        return -low
    }

    /**
     * Its Nothing return type lets a call stand in expression position, where the compiler then
     * knows control cannot continue.
     */
    @JvmStatic
    fun throwCountOverflow(): Nothing {
        throw ArithmeticException("Count overflow has happened.")
    }

    /**
     * Calls i() and sets d on the builder, then returns the builder when c is above zero and the
     * shared ListBuilder.e otherwise. Callers therefore must not expect to get back the instance
     * they passed in.
     */
    @JvmStatic
    fun build(builder: ListBuilder<*>): List<*> {
        builder.i()
        builder.d = true
        if (builder.c > 0) {
            return builder
        }
        return ListBuilder.e
    }

    /**
     * Called by ReviewList when its running index wraps negative.
     */
    @JvmStatic
    fun throwIndexOverflow(): Nothing {
        throw ArithmeticException("Index overflow has happened.")
    }

    /**
     * Valid element indices are 0 to size - 1. A negative index is reported as "must not be
     * negative". An index at or above size is reported as "must be less than size", unless size
     * itself is negative, which raises IllegalArgumentException instead. Example: index 3 with
     * size 3 throws "index (3) must be less than size (3)".
     */
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        if (index >= 0 && index < size) {
            return
        }
        val message: String
        if (index >= 0) {
            if (size < 0) {
                val sizeMessage = Formats.withInt(size, "negative size: ")
                throw IllegalArgumentException(sizeMessage)
            }
            message = ScoringMode.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            message = ScoringMode.lenientFormat("%s (%s) must not be negative", "index", index)
        }
        throw IndexOutOfBoundsException(message)
    }

    /**
     * Copies the four insets field by field, in left, top, right, bottom order.
     */
    @JvmStatic
    fun toPaddingValues(paddingValues: InsetsBox): PaddingInsets {
        return PaddingInsets(
            paddingValues.left, paddingValues.top, paddingValues.right, paddingValues.bottom
        )
    }

    /**
     * Position indices may equal size, marking the slot after the last element. For size 3,
     * indices 0 to 3 pass and 4 throws with the badPositionIndex text.
     */
    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
        }
    }

    /** Reads a safe-parcel object header and returns the position where the object ends. */
    @JvmStatic
    fun validateObjectHeader(parcel: Parcel): Int {
        val header = parcel.readInt()
        val size = readSize(header, parcel)
        val start = parcel.dataPosition()
        // The low 16 bits of the header, taken by toChar(), must match the fixed object-header id.
        // The size may come from the upper half or from an extra int, as readSize decides.
        if (header.toChar() != '\u4f45') {
            throw SafeParcelReader.ParseException(
                "Expected object header. Got 0x" + Integer.toHexString(header), parcel
            )
        }
        val end = size + start
        // end < start catches a negative size or an int overflow of size + start. end > dataSize
        // rejects objects that claim more bytes than the parcel holds. Example: start 100, size 50
        // and dataSize 120 give end 150, which throws.
        if (end < start || end > parcel.dataSize()) {
            throw SafeParcelReader.ParseException(
                StringSteps.joinInts(start, end, "Size read is invalid start=", " end="), parcel
            )
        }
        // Callers pass this end to ensureAtEnd once the object's fields have been read.
        return end
    }

    /**
     * Checks start..end as a sub-range of 0..size. The message names the first problem found:
     * start out of range, then end out of range, and otherwise end before start. Example: start 4,
     * end 2, size 10 gives "end index (2) must not be less than start index (4)".
     */
    @JvmStatic
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start >= 0 && start <= size) {
                    if (end >= 0 && end <= size) {
                        ScoringMode.lenientFormat(
                            "end index (%s) must not be less than start index (%s)", end, start
                        )
                    } else {
                        badPositionIndex(end, size, "end index")
                    }
                } else {
                    badPositionIndex(start, size, "start index")
                }
            )
        }
    }

    /**
     * The options object is handed to changeOptions first, and a is set to true only afterwards.
     * Whatever the callback assigns to a, the renderer is built with a equal to true.
     */
    @JvmStatic
    fun createRenderer(changeOptions: Action1): kotlin.reflect.jvm.internal.impl.renderer.b_2 {
        val options = kotlin.reflect.jvm.internal.impl.renderer.c_2()
        changeOptions.invoke(options)
        options.a = true
        return kotlin.reflect.jvm.internal.impl.renderer.b_2(options)
    }

    /**
     * A null closeable does nothing. With no pending cause, a failure from close propagates to the
     * caller. With a cause, the close failure is attached to it as suppressed and the method
     * returns normally, leaving the cause as the exception the caller goes on to report.
     */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable != null) {
            if (cause == null) {
                closeable.close()
                return
            }
            try {
                closeable.close()
                return
            } catch (closeException: Throwable) {
                Throwables.addSuppressed(cause, closeException)
                return
            }
        }
    }

    /**
     * Used by the nullable readers, which obtain size themselves before calling it. The message
     * shows the expected size, the actual size and the actual size in hex; expecting 4 but getting
     * 8 gives expected 4, got 8, hex 8.
     */
    @JvmStatic
    fun checkSize(parcel: Parcel, size: Int, expected: Int) {
        if (size != expected) {
            val hex = Integer.toHexString(size)
            val message = StringSteps.join3(SupportHelpers.joinSizes("Expected size ", " got ", " (0x", expected, size), hex, ")")
            throw SafeParcelReader.ParseException(message, parcel)
        }
    }

    /**
     * Bundle variant: size 0 yields null, otherwise the bundle is read and the cursor is realigned
     * to start plus size.
     */
    @JvmStatic
    fun createBundle(header: Int, parcel: Parcel): Bundle? {
        val size = readSize(header, parcel)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val bundle = parcel.readBundle()
        parcel.setDataPosition(dataPosition + size)
        return bundle
    }

    /**
     * Combines readSize with the size check for fixed-width fields. The header must declare
     * exactly expected bytes; otherwise ParseException is thrown before the value is read.
     */
    @JvmStatic
    fun readAndCheckSize(parcel: Parcel, header: Int, expected: Int) {
        val size = readSize(header, parcel)
        if (size != expected) {
            val hex = Integer.toHexString(size)
            val message = StringSteps.join3(SupportHelpers.joinSizes("Expected size ", " got ", " (0x", expected, size), hex, ")")
            throw SafeParcelReader.ParseException(message, parcel)
        }
    }

    /**
     * Byte array variant with the same null-on-zero rule and the same jump to start plus size
     * after decoding.
     */
    @JvmStatic
    fun createByteArray(header: Int, parcel: Parcel): ByteArray? {
        val size = readSize(header, parcel)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val bytes = parcel.createByteArray()
        parcel.setDataPosition(dataPosition + size)
        return bytes
    }
}
