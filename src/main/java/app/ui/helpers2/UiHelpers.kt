package app.ui.helpers2

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.PointF
import android.graphics.RectF
import android.hardware.display.DisplayManager
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.q
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.S0_2
import androidx.compose.material3.Text
import androidx.compose.material3.Z_2
import androidx.compose.material3.h0_2
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.w0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import buttons.AppButton
import buttons.ButtonConfig
import buttons.ButtonStyle
import buttons.FriendLobbyButton
import chart.DynamicSize
import chart.FixedSize
import chart.HorizontalDimensions
import chart.MeasureContext
import chart.SizeSpec
import checkin.CheckInConfirmContent
import checkin.CheckInConfirmState
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenvilin.android.screens.scorecard.ralreno.RalreNoBody
import com.fenvilin.android.screens.scorecard.ralreno.RalreNoTopBar
import com.fenvilin.android.screens.scorecard.ralreno.RalreNoViewModel
import com.fenvilin.android.utils.ObserveAsEvents
import common.FindProfileDialog
import common.columnIndexOf
import connections.ConnectionsContent
import connections.ConnectionsState
import connections.ConnectionsTab
import connectionsheets.RemoveConnectionSheet
import coursefilters.CourseFilterState
import dbread.readForeignKeyMappings
import dbread.readIndex
import dbschema.ForeignKey
import dbschema.TableColumn
import dbschema.TableInfo
import designsystem.appColors
import dialogs.AppDialog
import ixvelio.IxveLioCardState
import ixvelio.IxveLioDetails
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.time.Year
import jvmnames.JvmClassName
import jvmtypes.JvmType
import jvmtypes.JvmTypeFactory
import jvmtypes.PrimitiveJvmType
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.receiveAsFlow
import levels.LevelBadge
import levels.LevelBadgeIcon
import logging.logError
import logging.logWarning
import navigation.handleActivityEvent
import navigation.handleNavigationEvent
import notices.NoticeState
import playerlevels.PlayerLevelText
import reports.ReportUpdateState
import roundactions.RoundActionsDialogContent
import roundactions.RoundActionsState
import scaffold.AppScaffold
import scoresheet.ScoreSheetContent
import scoresheet.ScoreSheetState
import scoringmode.ScoringMode
import scoringmode.ScoringModeState
import scoringmode.scoringModeItems
import search.SearchResultState
import selection.SelectionMenuConfirmButton
import selection.SelectionMenuDismissButton
import selection.SelectionMenuIcon
import selection.SelectionMenuState
import selection.SelectionMenuText
import selection.SelectionMenuTitle
import sheets.AppBottomSheet
import sheets.SheetHeader
import sqlite.SQLiteConnection
import composables.OnLifecycleEvent
import support.trackedOutputStream
import textlayout.MinLinesConstrainer
import app.theme2.LocalThemeColors
import theme.itemSubtitle
import theme.itemTitle
import theme.linkStyle
import theme.sectionTitle
import toggles.LabeledSwitch
import uikit.UnfollowSheet
import uikit.isDarkTheme
import uploads.UploadProgressState
import icons.IconBoxType
import yearrange.YearRangeState
import app.theme2.text
import app.theme2.secondaryText
import app.theme2.divider

const val DEFAULT_STATE = 0
const val DEFAULT_FLAGS = 0
const val DEFAULT_MODE = 0
const val DEFAULT_INDEX = 0
const val DEFAULT_OFFSET = 0

/**
 * Shared cache for getDynamiteClassLoader. It stays null until a non-null loader has been read.
 * Once it is set, every later call returns it without touching threads again.
 */
var cachedClassLoader: ClassLoader? = null
/**
 * Thread found or started by getDynamiteClassLoader. It is stored even when the search failed and
 * left it null, and in that case the next call searches again.
 */
var loaderThread: Thread? = null

/**
 * Turns a size spec into a value. The when has no else branch, so a new SizeSpec subtype fails to
 * compile here until it gets a branch. A DynamicSize is measured against the context, dimensions,
 * bounds and available size, and then the offset is taken off: a measure of 120 with offset 20
 * gives 100. A FixedSize returns its stored value and ignores every argument, offset included.
 */
fun SizeSpec.resolveSize(
    context: MeasureContext,
    horizontalDimensions: HorizontalDimensions,
    bounds: RectF,
    availableSize: Float,
    offset: Float,
): Float = when (this) {
    is DynamicSize -> measure(context, horizontalDimensions, bounds, availableSize) - offset
    is FixedSize -> value
}

/**
 * Finds the line a handwriting gesture point hits, or returns -1. getLineForVerticalPosition
 * returns some line even for a point far above or below the text. The result is therefore checked
 * against that line's top and bottom, widened by the gesture line margin (0 when no
 * ViewConfiguration is given). With margin 10 and a line spanning 100 to 140, y = 145 is accepted
 * and y = 155 is rejected.
 */
fun getLineAtPosition(
    multiParagraph: MultiParagraph,
    position: Offset,
    viewConfiguration: ViewConfiguration?,
): Int {
    val lineMargin = viewConfiguration?.handwritingGestureLineMargin ?: 0f
    val line = multiParagraph.getLineForVerticalPosition(position.y)
    if (position.y < multiParagraph.getLineTop(line) - lineMargin ||
        position.y > multiParagraph.getLineBottom(line) + lineMargin
    ) {
        return -1
    }
    // The horizontal test uses the same margin on both sides of the paragraph width. With width
    // 300 and margin 10, any x from -10 to 310 passes.
    if (position.x < -lineMargin || position.x > multiParagraph.width + lineMargin) {
        return -1
    }
    return line
}

/**
 * Maps a screen rectangle to the text range it covers at the given granularity, counting a unit as
 * inside when its center lies within the rectangle. screenToLocal(Offset.Zero) is where the screen
 * origin lands in local space, so translating by it moves the rectangle from screen to field
 * coordinates. With no layout result or no layout coordinates, the collapsed TextRange.Zero comes
 * back, and getRangeForScreenRects treats that as a miss.
 */
fun getRangeForScreenRect(
    state: LegacyTextFieldState,
    rect: Rect,
    granularity: TextGranularity,
): TextRange {
    val multiParagraph = state.layoutResult?.value?.multiParagraph
    val coordinates = state.layoutCoordinates
    if (multiParagraph != null && coordinates != null) {
        return multiParagraph.getRangeForRect(
            rect.translate(coordinates.screenToLocal(Offset.Zero)),
            granularity,
            TextInclusionStrategy.ContainsCenter,
        )
    }
    return TextRange.Zero
}

/**
 * Creates a new, empty cache file and returns it. It returns null when there is no cache directory
 * or when all 100 candidate names fail. The name holds the process and thread ids plus a counter
 * from 0 to 99. createNewFile returns false without touching an existing file, so a name already
 * taken just moves the loop on, and an IOException on one name is handled the same way.
 */
fun getTempFile(context: Context): File? {
    val cacheDir = context.cacheDir ?: return null
    val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
    for (i in 0 until 100) {
        val file = File(cacheDir, prefix + i)
        try {
            if (file.createNewFile()) {
                return file
            }
        } catch (e: IOException) {
            // try the next name
        }
    }
    return null
}

// Connector, dash, end, final quote, initial quote, other and start punctuation.
fun isPunctuation(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

// Also treats the no-break space as whitespace.
fun isWhitespace(codePoint: Int): Boolean {
    return Character.isWhitespace(codePoint) || codePoint == 160
}

// Whitespace that is neither a paragraph or line separator nor a line feed.
fun isWhitespaceExceptNewline(codePoint: Int): Boolean {
    if (isWhitespace(codePoint)) {
        val type = Character.getType(codePoint)
        if (type != 14 && type != 13 && codePoint != 10) {
            return true
        }
    }
    return false
}

/**
 * Declared to return Nothing, so callers can use it after an elvis operator or in an expression
 * branch, and the compiler knows control never continues past it.
 */
fun throwMissingSavedStateError(key: String): Nothing {
    throw IllegalArgumentException(
        "No valid saved state was found for the key '" + key +
            "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
    )
}

fun readTableInfo(connection: SQLiteConnection, tableName: String): TableInfo {
    val columns: Map<String, TableColumn> =
        connection.prepare("PRAGMA table_info(`$tableName`)").use { statement ->
            if (!statement.step()) {
                emptyMap()
            } else {
                val nameIndex = columnIndexOf(statement, "name")
                val typeIndex = columnIndexOf(statement, "type")
                val notNullIndex = columnIndexOf(statement, "notnull")
                val primaryKeyIndex = columnIndexOf(statement, "pk")
                val defaultValueIndex = columnIndexOf(statement, "dflt_value")
                buildMap {
                    do {
                        val name = statement.getText(nameIndex)
                        val type = statement.getText(typeIndex)
                        val notNull = statement.getLong(notNullIndex) != 0L
                        // The pk column is 0 for columns outside the primary key and the 1-based
                        // position within it otherwise, so a composite key over (a, b) gives 1 and
                        // 2.
                        val primaryKeyPosition = statement.getLong(primaryKeyIndex).toInt()
                        val defaultValue =
                            if (statement.isNull(defaultValueIndex)) null else statement.getText(defaultValueIndex)
                        // The map is keyed by column name, so a later row with the same name would
                        // replace the earlier one.
                        put(name, TableColumn(primaryKeyPosition, 2, name, type, defaultValue, notNull))
                    } while (statement.step())
                }
            }
        }
    val foreignKeys: Set<ForeignKey> =
        connection.prepare("PRAGMA foreign_key_list(`$tableName`)").use { statement ->
            val idIndex = columnIndexOf(statement, "id")
            val sequenceIndex = columnIndexOf(statement, "seq")
            val tableIndex = columnIndexOf(statement, "table")
            val onDeleteIndex = columnIndexOf(statement, "on_delete")
            val onUpdateIndex = columnIndexOf(statement, "on_update")
            // readForeignKeyMappings is handed the same statement. The reset that follows rewinds
            // it, so the loop below starts again from the first row, whatever rows that call
            // stepped through.
            val mappings = readForeignKeyMappings(statement)
            statement.reset()
            buildSet {
                // foreign_key_list gives one row per column pair. Rows sharing an id form one key,
                // and seq numbers the pairs from 0. Taking only seq 0 rows makes one ForeignKey
                // per id, and its column lists come from the pre-read mappings with that id, in
                // list order. A key with id 0 over two columns yields rows (0, 0) and (0, 1), and
                // one ForeignKey with two column names.
                while (statement.step()) {
                    // only the first row of each foreign key carries its table and actions
                    if (statement.getLong(sequenceIndex) != 0L) {
                        continue
                    }
                    val id = statement.getLong(idIndex).toInt()
                    val columnNames = ArrayList<String>()
                    val referenceColumnNames = ArrayList<String>()
                    val keyMappings = ArrayList<dbschema.ForeignKeyMapping>()
                    for (mapping in mappings) {
                        if (mapping.id == id) {
                            keyMappings.add(mapping)
                        }
                    }
                    // Both lists are filled in the same pass, so position i in columnNames pairs
                    // with position i in referenceColumnNames.
                    for (mapping in keyMappings) {
                        columnNames.add(mapping.from)
                        referenceColumnNames.add(mapping.to)
                    }
                    add(
                        ForeignKey(
                            statement.getText(tableIndex),
                            statement.getText(onDeleteIndex),
                            statement.getText(onUpdateIndex),
                            columnNames,
                            referenceColumnNames,
                        )
                    )
                }
            }
        }
    val indices = connection.prepare("PRAGMA index_list(`$tableName`)").use { statement ->
        val nameIndex = columnIndexOf(statement, "name")
        val originIndex = columnIndexOf(statement, "origin")
        val uniqueIndex = columnIndexOf(statement, "unique")
        // When any of the three needed columns is missing, the whole index set comes back null
        // rather than empty.
        if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
            return@use null
        }
        buildSet {
            while (statement.step()) {
                // only indices created with CREATE INDEX
                if ("c" != statement.getText(originIndex)) {
                    continue
                }
                // Uniqueness is read as the unique column equal to 1. If readIndex returns null
                // for any index, return@use leaves the block with null, and indices already added
                // are discarded.
                val index = readIndex(
                    connection,
                    statement.getText(nameIndex),
                    statement.getLong(uniqueIndex) == 1L,
                ) ?: return@use null
                add(index)
            }
        }
    }
    // TableInfo always gets the column map and the foreign key set, possibly empty, while indices
    // may be null.
    return TableInfo(tableName, columns, foreignKeys, indices)
}

@Synchronized
fun getDynamiteClassLoader(): ClassLoader? {
    if (cachedClassLoader == null) {
        var thread = loaderThread
        var loader: ClassLoader? = null
        if (thread == null) {
            // The search starts from the group of the main looper's thread. If that group is null,
            // nothing is searched and thread stays null.
            val mainThreadGroup = Looper.getMainLooper().thread.threadGroup
            if (mainThreadGroup != null) {
                // The lock on Void's class object is held while enumerating and possibly creating
                // the group and thread, so other code locking that same object cannot overlap this
                // search.
                synchronized(Void::class.java) {
                    try {
                        // enumerate without a flag walks subgroups recursively, so a matching
                        // group nested deeper is found too. The first group named "dynamiteLoader"
                        // in enumeration order wins.
                        val groupCount = mainThreadGroup.activeGroupCount()
                        val groups = arrayOfNulls<ThreadGroup>(groupCount)
                        mainThreadGroup.enumerate(groups)
                        var loaderGroup: ThreadGroup? = null
                        for (i in 0 until groupCount) {
                            val group = groups[i]!!
                            if ("dynamiteLoader" == group.name) {
                                loaderGroup = group
                                break
                            }
                        }
                        // A missing group is created as a child of the main thread's group, so a
                        // later search finds it by name.
                        if (loaderGroup == null) {
                            loaderGroup = ThreadGroup(mainThreadGroup, "dynamiteLoader")
                        }
                        val threadCount = loaderGroup.activeCount()
                        val threads = arrayOfNulls<Thread>(threadCount)
                        loaderGroup.enumerate(threads)
                        for (i in 0 until threadCount) {
                            val candidate = threads[i]!!
                            if ("GmsDynamite" == candidate.name) {
                                thread = candidate
                                break
                            }
                        }
                        // A new thread gets its context class loader set to null before start. The
                        // loader read further down is whatever that thread holds at the moment of
                        // reading.
                        if (thread == null) {
                            val newThread = LoaderThread(loaderGroup, "GmsDynamite")
                            thread = newThread
                            newThread.contextClassLoader = null
                            newThread.start()
                        }
                    } catch (e: SecurityException) {
                        logWarning("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                    }
                }
            }
            loaderThread = thread
        }
        val current = thread
        if (current != null) {
            // The thread's context loader is read while holding that thread's monitor. A
            // SecurityException leaves loader null, which is stored and retried on the next call.
            synchronized(current) {
                try {
                    loader = current.contextClassLoader
                } catch (e: SecurityException) {
                    logWarning("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
                }
            }
        }
        cachedClassLoader = loader
    }
    return cachedClassLoader
}

/**
 * Shows the check-in confirmation in a bottom sheet with a titled header. The same coroutine scope
 * and the value held in sheetState go both to AppBottomSheet and to the content, together with
 * both callbacks.
 */
@Composable
fun CheckInConfirmDialog(
    state: CheckInConfirmState,
    onConfirmCheckIn: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val sheetState = Z_2.f(null)
    val coroutineScope = rememberCoroutineScope()
    AppBottomSheet(
        SheetHeader(30, null, stringResource(2131887053), false),
        onDismiss,
        modifier,
        sheetState,
    ) {
        CheckInConfirmContent(state, coroutineScope, sheetState, onConfirmCheckIn, onDismiss)
    }
}

/**
 * Draws up to three overlays before the main content, each only when its field in state is
 * non-null. It then places the tabbed connections list inside a pull-to-refresh box driven by
 * state.isRefreshing. All list data and callbacks pass straight through to ConnectionsContent. The
 * only state held here is whether the follow-request list is expanded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConnectionsScreen(
    state: ConnectionsState,
    pagedFollowers: LazyPagingItems<*>,
    pagedFollowing: LazyPagingItems<*>,
    suggested: ImmutableList<*>,
    cardmates: ImmutableList<*>,
    pagedRequests: LazyPagingItems<*>,
    onTabClicked: (ConnectionsTab) -> Unit,
    onConnectionClicked: (String) -> Unit,
    onFollowButtonClicked: (String) -> Unit,
    onUnfollowSheetDismissed: () -> Unit,
    onUnfollowClicked: () -> Unit,
    onCancelFollowRequestClicked: () -> Unit,
    onIgnoreFollowRequestClicked: (String) -> Unit,
    onAcceptFollowRequestClicked: (String) -> Unit,
    onBlockClicked: () -> Unit,
    onConnectionMenuClicked: (String) -> Unit,
    onRemoveConnectionClicked: () -> Unit,
    onRemoveConnectionSheetDismissed: () -> Unit,
    onFindProfileUsernameChanged: (String) -> Unit,
    onFindProfileClicked: () -> Unit,
    onFindProfileDialogDismissed: () -> Unit,
    onFindMyPeopleClicked: () -> Unit,
    onInviteClicked: () -> Unit,
    onPullToRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val requestsExpanded = remember { mutableStateOf(false) }
    // The toggle shows only when there are more than three requests and the list is not yet
    // expanded. Five requests while collapsed gives true; three requests, or any expanded list,
    // gives false.
    val showRequestsToggle = pagedRequests.itemCount > 3 && !requestsExpanded.value
    val unfollowSheet = state.unfollowSheet
    if (unfollowSheet != null) {
        UnfollowSheet(
            unfollowSheet,
            onUnfollowSheetDismissed,
            onUnfollowClicked,
            onCancelFollowRequestClicked,
            onBlockClicked,
            {},
            null,
        )
    }
    val removeConnectionSheet = state.removeConnectionSheet
    if (removeConnectionSheet != null) {
        RemoveConnectionSheet(
            removeConnectionSheet,
            onRemoveConnectionSheetDismissed,
            onRemoveConnectionClicked,
            onBlockClicked,
            null,
        )
    }
    val findProfileDialog = state.findProfileDialog
    if (findProfileDialog != null) {
        FindProfileDialog(
            findProfileDialog,
            onFindProfileDialogDismissed,
            onFindProfileUsernameChanged,
            onFindProfileClicked,
            null,
        )
    }
    val pullToRefreshState = rememberPullToRefreshState()
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = onPullToRefresh,
        modifier = modifier,
        state = pullToRefreshState,
    ) {
        // requestsExpanded is passed as the state object itself, not its value. ConnectionsContent
        // can therefore change it, and showRequestsToggle is recomputed on the next recomposition.
        ConnectionsContent(
            state,
            onTabClicked,
            pagedRequests,
            showRequestsToggle,
            onConnectionClicked,
            onIgnoreFollowRequestClicked,
            onAcceptFollowRequestClicked,
            suggested,
            cardmates,
            onFollowButtonClicked,
            onConnectionMenuClicked,
            onInviteClicked,
            pagedFollowers,
            pagedFollowing,
            onFindMyPeopleClicked,
            requestsExpanded,
        )
    }
}

/**
 * Card with a title, a description and six labelled switches, each bound to one flag of state.
 * Each switch lambda calls a callback that takes no argument, so no new value is reported. The
 * handler must work out the new flag and update state before the switch changes.
 */
@Composable
fun CourseFilterSection(
    state: CourseFilterState,
    onObjectCoursesToggled: () -> Unit,
    onUnavailableCoursesClicked: () -> Unit,
    onSpecialEventCoursesClicked: () -> Unit,
    onLimitedAccessCoursesClicked: () -> Unit,
    onStoresOnMapClicked: () -> Unit,
    onCourseListImagesClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalThemeColors.current.cardBackground, RoundedCornerShape(8.dp))
            .padding(12.dp),
    ) {
        Text(
            stringResource(2131888864),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.sectionTitle,
        )
        Text(
            stringResource(2131888863),
            color = LocalThemeColors.current.secondaryText,
            style = MaterialTheme.typography.bodyMedium,
        )
        LabeledSwitch(
            state.objectCourses,
            { onObjectCoursesToggled() },
            Modifier.padding(vertical = 4.dp),
            MaterialTheme.typography.bodyMedium,
        )
        LabeledSwitch(
            state.unavailableCourses,
            { onUnavailableCoursesClicked() },
            Modifier.padding(vertical = 4.dp),
            MaterialTheme.typography.bodyMedium,
        )
        LabeledSwitch(
            state.specialEventCourses,
            { onSpecialEventCoursesClicked() },
            Modifier.padding(vertical = 4.dp),
            MaterialTheme.typography.bodyMedium,
        )
        LabeledSwitch(
            state.limitedAccessCourses,
            { onLimitedAccessCoursesClicked() },
            Modifier.padding(vertical = 4.dp),
            MaterialTheme.typography.bodyMedium,
        )
        LabeledSwitch(
            state.storesOnMap,
            { onStoresOnMapClicked() },
            Modifier.padding(vertical = 4.dp),
            MaterialTheme.typography.bodyMedium,
        )
        LabeledSwitch(
            state.courseListImages,
            { onCourseListImagesClicked() },
            Modifier.padding(vertical = 4.dp),
            MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Wraps RoundActionsDialogContent in an AppDialog. onDismiss goes both to AppDialog and to the
 * content.
 */
@Composable
fun RoundActionsDialog(
    state: RoundActionsState,
    onDismiss: () -> Unit,
    onFinishActivityRoundClicked: () -> Unit,
    onSwitchToScoringRoundClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AppDialog(onDismiss, modifier) {
        RoundActionsDialogContent(state, onFinishActivityRoundClicked, onSwitchToScoringRoundClicked, onDismiss)
    }
}

/**
 * Full-width notice row holding a fixed icon, then a fixed heading above state.message.
 */
@Composable
fun ErrorMessageContent(
    state: NoticeState,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(appColors().noticeBackground, RectangleShape)
            .padding(horizontal = 12.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painterResource(2131231171),
            null,
            Modifier.size(20.dp),
            tint = appColors().textSecondary,
        )
        Spacer(Modifier.width(20.dp))
        Column {
            Text(
                stringResource(2131888511),
                color = appColors().textPrimary,
                style = MaterialTheme.typography.sectionTitle,
            )
            Text(
                state.message,
                color = appColors().textSecondary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Centered fixed icon on a rounded, themed background. Its size comes from the modifier passed in
 * and the 32 dp wide icon.
 */
@Composable
fun IconBox(
    modifier: Modifier,
    type: IconBoxType,
) {
    Box(
        modifier = modifier.background(LocalThemeColors.current.iconBackground, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painterResource(2131231000),
            null,
            Modifier.width(32.dp),
            tint = LocalThemeColors.current.text,
        )
    }
}

@Composable
fun UploadProgressIndicator(
    state: UploadProgressState,
) {
    // Animates the shown percentage toward state.progressPercent. A target of 0 uses a zero-length
    // tween, so a reset jumps straight to empty instead of springing back from, say, 100. Any
    // other target uses a spring that settles once within 1 of the target.
    val animatedProgress by animateIntAsState(
        targetValue = state.progressPercent,
        animationSpec = if (state.progressPercent == 0) {
            tween<Int>(durationMillis = 0)
        } else {
            spring<Int>(visibilityThreshold = 1)
        },
        label = "upload_progress",
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(appColors().surface, RectangleShape)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A finished upload shows a single fixed message. Otherwise the text carries the uploaded
        // count, the total and the percent, and h0_2.c receives animatedProgress divided by 100,
        // so 45 becomes 0.45.
        if (state.isFinished) {
            Text(
                stringResource(2131886817),
                color = appColors().textPrimary,
                style = MaterialTheme.typography.bodyMedium,
            )
        } else {
            Text(
                stringResource(2131886819, state.uploadedCount, state.totalCount, state.progressPercent),
                Modifier.weight(1f),
                color = appColors().textPrimary,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.width(4.dp))
            h0_2.c(null, appColors().accent, animatedProgress / 100.0f, appColors().textSecondary)
        }
    }
}

/**
 * Fills the available space with a lazy list whose items are spaced 8 dp apart; scoringModeItems
 * adds the items from state. The callback takes a mode and a flag and is passed through unchanged.
 */
@Composable
fun ScoringModeSelector(
    state: ScoringModeState,
    onScoringModeChanged: (ScoringMode, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        scoringModeItems(state, onScoringModeChanged)
    }
}

/**
 * Wires a screen to its view model. Navigation events from the view model's channel are collected
 * and sent to handleNavigationEvent with navController, and the scaffold shows the top bar and the
 * body. receiveAsFlow takes each event from the channel once, so an event handled here is not seen
 * by another collector.
 */
@Composable
fun q.RalreNoRoute(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: RalreNoViewModel = hiltViewModel(),
) {
    ObserveAsEvents(viewModel.navigationEvents.channel.receiveAsFlow(), null) { event ->
        handleNavigationEvent(navController, event)
    }
    // scrollBehavior's nested scroll connection is attached to the scaffold's modifier, and the
    // same scrollBehavior is handed to the top bar, so both share one connection. The receiver
    // goes to the top bar as its first argument.
    val scrollBehavior = S0_2.b()
    AppScaffold(
        modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        {
            RalreNoTopBar(
                this@RalreNoRoute,
                activity,
                navController,
                animatedVisibilityScope,
                scrollBehavior,
                viewModel,
            )
        },
        null,
        null,
        { RalreNoBody(viewModel) },
    )
}

/**
 * Bordered, rounded row whose whole surface calls onProfileClicked, with a separate button at the
 * end that calls onIxveLioClicked. The details are shown only when state.lobbyInfo is non-null,
 * and they wrap onto more lines when they do not fit.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun IxveLioCard(
    state: IxveLioCardState,
    onProfileClicked: () -> Unit,
    onIxveLioClicked: () -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, LocalThemeColors.current.divider, RoundedCornerShape(12.dp))
            .clickable { onProfileClicked() }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                state.title,
                color = LocalThemeColors.current.text,
                style = MaterialTheme.typography.itemTitle,
            )
            val lobbyInfo = state.lobbyInfo
            if (lobbyInfo != null) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    IxveLioDetails(state, lobbyInfo)
                }
            }
        }
        Spacer(Modifier.width(4.dp))
        FriendLobbyButton(onIxveLioClicked)
    }
}

/**
 * Row with a level badge and its label on the left, and the name, date, description and one action
 * link on the right.
 */
@Composable
fun ReportUpdateSection(
    state: ReportUpdateState,
    onReportClicked: (ReportUpdateState) -> Unit,
    onUpdateClicked: (ReportUpdateState) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(appColors().surface, RectangleShape)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LevelBadge(LevelBadgeIcon(state.level), 50)
            Spacer(Modifier.height(4.dp))
            PlayerLevelText(state.levelLabel)
        }
        Spacer(Modifier.width(8.dp))
        Column {
            Row {
                Text(
                    state.name,
                    color = appColors().textPrimary,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(Modifier.weight(1f))
                Text(
                    state.date,
                    color = appColors().textSecondary,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Spacer(Modifier.height(4.dp))
            // The description is cut at three lines with an ellipsis unless state.isExpanded,
            // which lifts the limit.
            Text(
                state.description,
                color = appColors().textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (state.isExpanded) Int.MAX_VALUE else 3,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(12.dp))
            // Only one link is ever shown: update when state.canUpdate is true, otherwise report.
            // Each callback receives the whole state.
            if (state.canUpdate) {
                Text(
                    stringResource(2131886407),
                    Modifier.clickable { onUpdateClicked(state) },
                    color = appColors().link,
                    style = MaterialTheme.typography.linkStyle,
                )
            } else {
                Text(
                    stringResource(2131886349),
                    Modifier.clickable { onReportClicked(state) },
                    color = appColors().accent,
                    style = MaterialTheme.typography.linkStyle,
                )
            }
        }
    }
}

/**
 * Bordered card with a title, a subtitle, an optional image and a full-width button that calls
 * onClick.
 */
@Composable
fun SearchResultItem(
    state: SearchResultState,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(appColors().surface, RoundedCornerShape(12.dp))
            .border(1.dp, appColors().border, RoundedCornerShape(12.dp))
            .padding(12.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    state.title,
                    color = appColors().textPrimary,
                    style = MaterialTheme.typography.itemTitle,
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    state.subtitle,
                    color = appColors().textSecondary,
                    style = MaterialTheme.typography.itemSubtitle,
                )
            }
            // The image URL is picked by the current theme. When the chosen URL is null, both the
            // spacer and the image are left out, even if the other theme's URL is set.
            val imageUrl = if (isDarkTheme()) state.darkImageUrl else state.lightImageUrl
            if (imageUrl != null) {
                Spacer(Modifier.width(12.dp))
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(imageUrl).build(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(64.dp)
                        .aspectRatio(1f),
                    contentScale = ContentScale.Fit,
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        AppButton(
            ButtonConfig(ButtonStyle.Secondary, state.buttonText),
            onClick,
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(40.dp)),
        )
    }
}

/**
 * Score sheet content in a bottom sheet whose header has no title. The coroutine scope and
 * sheetState are shared between the sheet and its content.
 */
@Composable
fun DismissibleSheet(
    sheet: ScoreSheetState,
    onDismiss: () -> Unit,
) {
    val sheetState = Z_2.f(null)
    val coroutineScope = rememberCoroutineScope()
    AppBottomSheet(
        SheetHeader(30, null, null, false),
        onDismiss,
        sheetState = sheetState,
    ) {
        ScoreSheetContent(sheet, coroutineScope, sheetState, onDismiss)
    }
}

/**
 * Shows a title, two year values taken from state, and a range slider over the years 1975 to the
 * current year. Moves are reported only when a rounded end changes, each time with haptic
 * feedback.
 */
@Composable
fun YearRangeSlider(
    state: YearRangeState,
    onRangeChanged: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The local names are crossed with state's fields: startYear holds state.endYear and endYear
    // holds state.startYear. The texts and the slider range below use them in that order.
    val startYear = state.endYear
    val endYear = state.startYear
    val hapticFeedback = LocalHapticFeedback.current
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(
            stringResource(2131886882),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.itemTitle,
        )
        Spacer(Modifier.height(6.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                endYear.toString(),
                Modifier.weight(1f),
                color = LocalThemeColors.current.text,
                style = MaterialTheme.typography.itemSubtitle,
            )
            Text(
                startYear.toString(),
                color = LocalThemeColors.current.text,
                style = MaterialTheme.typography.itemSubtitle,
            )
        }
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            var selectedRange: ClosedFloatingPointRange<Float> = endYear.toFloat()..startYear.toFloat()
            // The last reported pair is remembered across recompositions, starting at 1975 and the
            // current year, so a first move landing on that same pair reports nothing.
            val lastStartYear = remember { mutableIntStateOf(1975) }
            val lastEndYear = remember { mutableIntStateOf(Year.now().value) }
            // The bounds passed run from 1975 to the current year, and the count passed after them
            // is the number of years between them. Year.now is read on each composition, so both
            // follow the device clock.
            w0_2.a(
                selectedRange,
                { newRange: ClosedFloatingPointRange<Float> ->
                    selectedRange = newRange
                    // Slider values are floats, so they are rounded before comparing. Dragging
                    // from 1990.2 to 1990.4 stays at 1990 and does nothing. Reaching 1990.6 rounds
                    // to 1991 and triggers one haptic tick and one onRangeChanged call.
                    val start = newRange.start.roundToInt()
                    val end = newRange.endInclusive.roundToInt()
                    if (start != lastStartYear.intValue || end != lastEndYear.intValue) {
                        lastStartYear.intValue = start
                        lastEndYear.intValue = end
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        onRangeChanged(start, end)
                    }
                },
                null,
                false,
                1975.0f..Year.now().value.toFloat(),
                Year.now().value - 1975,
                AppTheme.rangeSliderColors(),
            )
        }
    }
}

/**
 * Alert dialog built from state. A dismiss request calls onDismiss with the state, and both
 * buttons receive onSelection and the state.
 */
@Composable
fun SelectionMenu(
    state: SelectionMenuState,
    onSelection: (SelectionMenuState, Int) -> Unit,
    onDismiss: (SelectionMenuState) -> Unit,
) {
    // The icon slot is null when state.icon is null, so AlertDialog gets no icon composable at all
    // rather than an empty one.
    val icon: (@Composable () -> Unit)? = if (state.icon != null) {
        { SelectionMenuIcon(state) }
    } else {
        null
    }
    AlertDialog(
        onDismissRequest = { onDismiss(state) },
        confirmButton = { SelectionMenuConfirmButton(onSelection, state) },
        dismissButton = { SelectionMenuDismissButton(onSelection, state) },
        icon = icon,
        title = { SelectionMenuTitle(state) },
        text = { SelectionMenuText(state) },
    )
}

/**
 * Turns a screen point into a text offset. It returns -1 when there is no layout, no coordinates,
 * or the point misses every line by more than the gesture margin. The point is mapped into local
 * space and passed to getLineAtPosition, and then its y is moved onto that line. A point just
 * above or below a line still lands on it: with a line from 100 to 140 and y = 95, the lookup uses
 * y = 120.
 */
fun getOffsetForScreenPosition(
    state: LegacyTextFieldState,
    position: Offset,
    viewConfiguration: ViewConfiguration?,
): Int {
    val layoutResult = state.layoutResult
    if (layoutResult != null) {
        val multiParagraph = layoutResult.value.multiParagraph
        val coordinates = state.layoutCoordinates
        if (coordinates != null) {
            val localPosition = coordinates.screenToLocal(position)
            val line = getLineAtPosition(multiParagraph, localPosition, viewConfiguration)
            if (line != -1) {
                val lineTop = multiParagraph.getLineTop(line)
                // vertical center of the matched line
                return multiParagraph.getOffsetForPosition(
                    localPosition.copy(y = (multiParagraph.getLineBottom(line) + lineTop) / 2.0f)
                )
            }
        }
    }
    return -1
}

/**
 * Returns the smallest range covering both rectangles' ranges, or TextRange.Zero when either
 * rectangle covers no text. A start range of 5..9 and an end range of 20..24 give 5..24. Because
 * min and max are used, the order of the rectangles does not matter. endRect is not looked at when
 * startRect misses.
 */
fun getRangeForScreenRects(
    state: LegacyTextFieldState,
    startRect: Rect,
    endRect: Rect,
    granularity: TextGranularity,
): TextRange {
    val startRange = getRangeForScreenRect(state, startRect, granularity)
    if (startRange.collapsed) {
        return TextRange.Zero
    }
    val endRange = getRangeForScreenRect(state, endRect, granularity)
    if (endRange.collapsed) {
        return TextRange.Zero
    }
    return TextRange(min(startRange.start, endRange.start), max(startRange.end, endRange.end))
}

/**
 * Tells whether offset sits where the text direction changes. At a line's start or end there is no
 * neighbour on the same line, so the run direction is checked against the paragraph direction.
 * Anywhere else it is compared with the run of the character before. In a left-to-right paragraph,
 * the offset where a right-to-left word begins mid-line returns true, and offsets inside that word
 * return false.
 */
fun isBiDiBoundary(layoutResult: TextLayoutResult, offset: Int): Boolean {
    val multiParagraph = layoutResult.multiParagraph
    val line = multiParagraph.getLineForOffset(offset)
    // getLineEnd is asked with visibleEnd false, so trailing whitespace counts as part of the line
    // when matching its end.
    return if (offset == layoutResult.getLineStart(line) || offset == multiParagraph.getLineEnd(line, false)) {
        layoutResult.getParagraphDirection(offset) != layoutResult.getBidiRunDirection(offset)
    } else {
        layoutResult.getBidiRunDirection(offset) != layoutResult.getBidiRunDirection(offset - 1)
    }
}

fun PointF.toOffset(): Offset = Offset(x, y)

/**
 * When isWrapperNeeded is true, the argument must be a JvmType or the cast throws. A primitive
 * type whose jvmPrimitiveType is non-null is replaced by an object type built from the internal
 * name of the name that e() returns. Any other type, and any argument when the flag is false,
 * comes back unchanged.
 */
fun mapPrimitiveToWrapperType(possiblyPrimitiveType: Any, isWrapperNeeded: Boolean): Any {
    var type = possiblyPrimitiveType
    if (isWrapperNeeded) {
        type = type as JvmType
        if (type is PrimitiveJvmType) {
            val primitiveType = type.jvmPrimitiveType
            if (primitiveType != null) {
                val internalName = JvmClassName.byFqNameWithoutInnerClasses(primitiveType.e()).internalName
                type = JvmTypeFactory.createObjectType(internalName)
            }
        }
    }
    return type
}

/**
 * Null is ignored, and an IOException from close is swallowed. Other exceptions still propagate.
 */
fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: IOException) {
            // nothing to do when closing fails
        }
    }
}

/**
 * Copies a raw resource into file. The input stream is closed in finally whether the copy
 * succeeds, fails or throws. A missing resource makes openRawResource throw
 * Resources.NotFoundException, which is not caught here.
 */
fun copyToFile(file: File, resources: Resources, resourceId: Int): Boolean {
    var stream: InputStream? = null
    try {
        stream = resources.openRawResource(resourceId)
        return copyToFile(file, stream)
    } finally {
        closeQuietly(stream)
    }
}

/**
 * Copies stream into file, replacing its contents, and returns false after logging any
 * IOException. Disk writes are allowed on the calling thread for the copy, and the previous
 * StrictMode policy is restored in finally after the output is closed. The input stream is left
 * open for the caller to close.
 */
fun copyToFile(file: File, stream: InputStream): Boolean {
    val policy = StrictMode.allowThreadDiskWrites()
    var output: FileOutputStream? = null
    try {
        output = trackedOutputStream(file, FileOutputStream(file, false), false)
        // Data moves in 1 KB chunks, and only the byte count each read returns is written: a short
        // last read of 300 bytes writes 300. A read returning -1 ends the copy with true.
        val buffer = ByteArray(1024)
        while (true) {
            val read = stream.read(buffer)
            if (read == -1) {
                return true
            }
            output.write(buffer, 0, read)
        }
    } catch (e: IOException) {
        logError("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
        return false
    } finally {
        closeQuietly(output)
        StrictMode.setThreadPolicy(policy)
    }
}

/**
 * True only when the default display reports HDR and lists the type checked below. A missing
 * display service or display gives false. "display" is the system service name for DisplayManager,
 * and 0 is the default display id.
 */
fun isDolbyVisionSupported(context: Context): Boolean {
    val displayManager = context.getSystemService("display") as DisplayManager?
    val display = displayManager?.getDisplay(0)
    if (display != null && display.isHdr) {
        val supportedHdrTypes = display.hdrCapabilities.supportedHdrTypes
        for (hdrType in supportedHdrTypes) {
            // 1 is the Dolby Vision HDR type
            if (hdrType == 1) {
                return true
            }
        }
    }
    return false
}

/**
 * Reuses a MinLinesConstrainer that matches the request, checking previous first and then the
 * shared MinLinesConstrainer.last. Otherwise it builds a new one. A match needs equal layout
 * direction, an equal style after resolveDefaults, an equal density value and the very same font
 * family resolver object.
 */
fun resolveMinLinesConstrainer(
    previous: MinLinesConstrainer?,
    layoutDirection: LayoutDirection,
    paramStyle: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
): MinLinesConstrainer {
    if (previous != null &&
        layoutDirection == previous.layoutDirection &&
        resolveDefaults(paramStyle, layoutDirection) == previous.inputTextStyle &&
        density.density == previous.density.density &&
        fontFamilyResolver === previous.fontFamilyResolver
    ) {
        return previous
    }
    val last = MinLinesConstrainer.last
    if (last != null &&
        layoutDirection == last.layoutDirection &&
        resolveDefaults(paramStyle, layoutDirection) == last.inputTextStyle &&
        density.density == last.density.density &&
        fontFamilyResolver === last.fontFamilyResolver
    ) {
        return last
    }
    // The density is copied into a new object from its density and font scale, so the cached
    // constrainer keeps its own values rather than the caller's instance.
    val constrainer = MinLinesConstrainer(
        layoutDirection,
        resolveDefaults(paramStyle, layoutDirection),
        Density(density.density, density.fontScale),
        fontFamilyResolver,
    )
    // Storing the new constrainer as last lets a later call, with another previous or with none,
    // reuse it when the inputs match.
    MinLinesConstrainer.last = constrainer
    return constrainer
}
