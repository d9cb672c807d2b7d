/*
 * Captures every argument of one WeltaZoScreenKt.WeltaZoContentBody call so the composition can
 * run it again. The constructor stores them in final fields. invoke receives a Composer and passes
 * the fields back in declaration order, then the composer, then flags derived from the stored
 * changedFlags, and returns Unit. Nothing changes after construction, so each invoke forwards the
 * same field values.
 */
package scorecard.recap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenvilin.android.screens.scorecard.recap.WeltaZoScreenKt;

import compose.ComposeModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import navigation.NavigationState;

/**
 * Restart lambda that re-invokes the scorecard recap content with the
 * captured arguments.
 */
public final class WeltaZoContent implements Function2 {
    /**
     * navigator holds a WeltaZoScreenState and modifier holds a NavigationState. Whatever
     * their names, they are forwarded as the first two body arguments in that order.
     */
    public final WeltaZoScreenState navigator;    public final NavigationState modifier;
    /**
     * This class never calls any of these callbacks; it only holds them and hands them on. Holding
     * them keeps every captured callback reachable as long as this lambda is retained.
     */
    public final Function0 onShare;    public final Function0 onMenu;
    public final Function0 onBack;    public final Function0 onEdit;
    public final Function0 onDelete;    public final Function0 onPlayerTap;
    public final Function0 onHoleTap;    public final Function0 onScoreChange;
    public final Function0 onDismiss;    public final Function0 onCommentClick;
    public final Function0 onLikeClick;    public final Function0 onPhotoClick;
    public final Function0 onMapClick;    public final Function0 onWeatherClick;
    /**
     * Function0, Function1 and Function2 fields are interleaved, so a field's position does not
     * reveal how many arguments it takes. Check the declared type before moving one.
     */
    public final Function2 onScoreEdit;    public final Function1 onStatSelected;
    public final Function1 onTabSelected;    public final Function0 onRetry;
    public final Function0 onConfirm;    public final Function0 onCancel;
    public final Function0 onRefresh;    public final Function0 onOpenCourse;
    public final Function0 onOpenEvent;    public final Function0 onOpenRound;
    public final Function0 onOpenPlayer;    public final Function0 onShowStats;
    public final Function0 onShowNotes;    public final Function0 onShowPhotos;
    public final Function0 onShowMap;    public final Function1 onSortChange;
    public final Function0 onFilterClick;    public final Function0 onToggleExpanded;
    public final Function0 onToggleVisibility;    public final Function1 onHoleSelected;
    public final Function0 onPlayerRemoved;    public final Function0 onPlayerAdded;
    /**
     * onStrokeChange is one of the two-argument callbacks, alongside onScoreEdit.
     */
    public final Function1 onTeamChanged;    public final Function2 onStrokeChange;
    public final Function0 onClearScores;    public final Function1 onSetHandicap;
    public final Function0 onMarkDone;    public final Function1 onRatingChange;
    public final Function1 onDateChange;    public final Function1 onTimeChange;
    public final Function0 onResume;    public final Function0 onPause;
    public final Function1 onRoundChange;    public final Function1 onCourseChange;
    public final Function0 onSubmit;    public final Function1 onTextChange;
    public final Function1 onNumberChange;    public final Function1 onSelectionChange;
    public final Function0 onShowSettings;    public final Function0 onHideSettings;
    public final Function0 onOpenSettings;    public final Function1 onLayoutChange;
    public final Function0 onSwipe;    public final Function0 onLongPress;
    public final Function0 onDoubleTap;    public final Function0 onDragStart;
    public final Function0 onDragEnd;    public final Function0 onScrollEnd;
    public final Function0 onRefreshStart;    public final Function0 onRefreshEnd;
    public final Function0 onSelectAll;    public final Function0 onClearAll;
    public final Function0 onBackPressed;    public final Function1 onNoteChange;
    public final Function1 onTagChange;    public final Function0 onExport;
    public final Function0 onImport;    public final Function0 onPrint;
    /**
     * statsContent is a ComposeModifier, not a callback. It is the last captured value and goes
     * just before the composer in the call.
     */
    public final Function0 onSaveAs;    public final ComposeModifier statsContent;
    /**
     * Compose change bits recorded when this lambda was built. The field is never modified; invoke
     * derives a new value from it on each call.
     */
    public final int changedFlags;

    /**
     * Every argument is stored as given, with no null or other checks. The parameter order must
     * match WeltaZoContentBody exactly, because invoke forwards the fields in this same
     * sequence.
     */
    public WeltaZoContent(WeltaZoScreenState navigator, NavigationState modifier,
            Function0 onShare, Function0 onMenu,
            Function0 onBack, Function0 onEdit,
            Function0 onDelete, Function0 onPlayerTap,
            Function0 onHoleTap, Function0 onScoreChange,
            Function0 onDismiss, Function0 onCommentClick,
            Function0 onLikeClick, Function0 onPhotoClick,
            Function0 onMapClick, Function0 onWeatherClick,
            Function2 onScoreEdit, Function1 onStatSelected,
            Function1 onTabSelected, Function0 onRetry,
            Function0 onConfirm, Function0 onCancel,
            Function0 onRefresh, Function0 onOpenCourse,
            Function0 onOpenEvent, Function0 onOpenRound,
            Function0 onOpenPlayer, Function0 onShowStats,
            Function0 onShowNotes, Function0 onShowPhotos,
            Function0 onShowMap, Function1 onSortChange,
            Function0 onFilterClick, Function0 onToggleExpanded,
            Function0 onToggleVisibility, Function1 onHoleSelected,
            Function0 onPlayerRemoved, Function0 onPlayerAdded,
            Function1 onTeamChanged, Function2 onStrokeChange,
            Function0 onClearScores, Function1 onSetHandicap,
            Function0 onMarkDone, Function1 onRatingChange,
            Function1 onDateChange, Function1 onTimeChange,
            Function0 onResume, Function0 onPause,
            Function1 onRoundChange, Function1 onCourseChange,
            Function0 onSubmit, Function1 onTextChange,
            Function1 onNumberChange, Function1 onSelectionChange,
            Function0 onShowSettings, Function0 onHideSettings,
            Function0 onOpenSettings, Function1 onLayoutChange,
            Function0 onSwipe, Function0 onLongPress,
            Function0 onDoubleTap, Function0 onDragStart,
            Function0 onDragEnd, Function0 onScrollEnd,
            Function0 onRefreshStart, Function0 onRefreshEnd,
            Function0 onSelectAll, Function0 onClearAll,
            Function0 onBackPressed, Function1 onNoteChange,
            Function1 onTagChange, Function0 onExport,
            Function0 onImport, Function0 onPrint,
            Function0 onSaveAs, ComposeModifier statsContent, int changedFlags) {
        // Assignments mirror the parameter list one to one. Adding a value means adding a field, a
        // parameter, an assignment and an argument in invoke, all at the same position.
        this.navigator = navigator;
        this.modifier = modifier;
        this.onShare = onShare;
        this.onMenu = onMenu;
        this.onBack = onBack;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onPlayerTap = onPlayerTap;
        this.onHoleTap = onHoleTap;
        this.onScoreChange = onScoreChange;
        this.onDismiss = onDismiss;
        this.onCommentClick = onCommentClick;
        this.onLikeClick = onLikeClick;
        this.onPhotoClick = onPhotoClick;
        this.onMapClick = onMapClick;
        this.onWeatherClick = onWeatherClick;
        // onScoreEdit is stored like the others even though its type takes two arguments; the
        // constructor does not check arity.
        this.onScoreEdit = onScoreEdit;
        this.onStatSelected = onStatSelected;
        this.onTabSelected = onTabSelected;
        this.onRetry = onRetry;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRefresh = onRefresh;
        this.onOpenCourse = onOpenCourse;
        this.onOpenEvent = onOpenEvent;
        this.onOpenRound = onOpenRound;
        this.onOpenPlayer = onOpenPlayer;
        this.onShowStats = onShowStats;
        this.onShowNotes = onShowNotes;
        this.onShowPhotos = onShowPhotos;
        this.onShowMap = onShowMap;
        this.onSortChange = onSortChange;
        this.onFilterClick = onFilterClick;
        this.onToggleExpanded = onToggleExpanded;
        this.onToggleVisibility = onToggleVisibility;
        this.onHoleSelected = onHoleSelected;
        this.onPlayerRemoved = onPlayerRemoved;
        this.onPlayerAdded = onPlayerAdded;
        this.onTeamChanged = onTeamChanged;
        this.onStrokeChange = onStrokeChange;
        this.onClearScores = onClearScores;
        this.onSetHandicap = onSetHandicap;
        this.onMarkDone = onMarkDone;
        this.onRatingChange = onRatingChange;
        this.onDateChange = onDateChange;
        this.onTimeChange = onTimeChange;
        this.onResume = onResume;
        this.onPause = onPause;
        this.onRoundChange = onRoundChange;
        this.onCourseChange = onCourseChange;
        this.onSubmit = onSubmit;
        this.onTextChange = onTextChange;
        this.onNumberChange = onNumberChange;
        this.onSelectionChange = onSelectionChange;
        this.onShowSettings = onShowSettings;
        this.onHideSettings = onHideSettings;
        this.onOpenSettings = onOpenSettings;
        this.onLayoutChange = onLayoutChange;
        this.onSwipe = onSwipe;
        this.onLongPress = onLongPress;
        this.onDoubleTap = onDoubleTap;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.onScrollEnd = onScrollEnd;
        this.onRefreshStart = onRefreshStart;
        this.onRefreshEnd = onRefreshEnd;
        this.onSelectAll = onSelectAll;
        this.onClearAll = onClearAll;
        this.onBackPressed = onBackPressed;
        this.onNoteChange = onNoteChange;
        this.onTagChange = onTagChange;
        this.onExport = onExport;
        this.onImport = onImport;
        this.onPrint = onPrint;
        this.onSaveAs = onSaveAs;
        // statsContent is assigned last among the forwarded values, matching its place just before
        // the composer in invoke.
        this.statsContent = statsContent;
        // The raw flags are kept unchanged here; the lowest bit is added only in invoke.
        this.changedFlags = changedFlags;
    }

    /**
     * Runs when the composition restarts this scope, replaying the captured call with the composer
     * supplied at that time.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        // Sets bit 1 before conversion. For example, stored flags 0 become 1 and stored flags 6
        // become 7, and the result of updateChangedFlags is what gets passed on.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Argument order follows the field declarations exactly, with composer and the updated
        // flags appended last. A field moved in only one of the two lists would send callbacks to
        // the wrong parameters.
        WeltaZoScreenKt.WeltaZoContentBody(
                this.navigator,
                this.modifier,
                this.onShare,
                this.onMenu,
                this.onBack,
                this.onEdit,
                this.onDelete,
                this.onPlayerTap,
                this.onHoleTap,
                this.onScoreChange,
                this.onDismiss,
                this.onCommentClick,
                this.onLikeClick,
                this.onPhotoClick,
                this.onMapClick,
                this.onWeatherClick,
                this.onScoreEdit,
                this.onStatSelected,
                this.onTabSelected,
                this.onRetry,
                this.onConfirm,
                this.onCancel,
                this.onRefresh,
                this.onOpenCourse,
                this.onOpenEvent,
                this.onOpenRound,
                this.onOpenPlayer,
                this.onShowStats,
                this.onShowNotes,
                this.onShowPhotos,
                this.onShowMap,
                this.onSortChange,
                this.onFilterClick,
                this.onToggleExpanded,
                this.onToggleVisibility,
                this.onHoleSelected,
                this.onPlayerRemoved,
                this.onPlayerAdded,
                this.onTeamChanged,
                this.onStrokeChange,
                this.onClearScores,
                this.onSetHandicap,
                this.onMarkDone,
                this.onRatingChange,
                this.onDateChange,
                this.onTimeChange,
                this.onResume,
                this.onPause,
                this.onRoundChange,
                this.onCourseChange,
                this.onSubmit,
                this.onTextChange,
                this.onNumberChange,
                this.onSelectionChange,
                this.onShowSettings,
                this.onHideSettings,
                this.onOpenSettings,
                this.onLayoutChange,
                this.onSwipe,
                this.onLongPress,
                this.onDoubleTap,
                this.onDragStart,
                this.onDragEnd,
                this.onScrollEnd,
                this.onRefreshStart,
                this.onRefreshEnd,
                this.onSelectAll,
                this.onClearAll,
                this.onBackPressed,
                this.onNoteChange,
                this.onTagChange,
                this.onExport,
                this.onImport,
                this.onPrint,
                this.onSaveAs,
                this.statsContent,
                composer,
                updatedFlags);
        // The body's own result is discarded; this lambda always reports Unit.
        return Unit.INSTANCE;
    }
}
