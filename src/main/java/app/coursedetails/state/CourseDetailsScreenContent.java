/*
 * Captures every argument of one CourseDetailsView call so the call can be made later. The
 * constructor stores the modifier, the view state, the scroll state, thirty-six callbacks and four
 * changed-flag words, and invoke passes them all back with the composer it is given. Each further
 * invoke repeats the same call with the same state and callbacks, only with whatever composer is
 * supplied. The only values computed are the four flag words: each is re-encoded through
 * ComposeFlags.updateChangedFlags, and the first also has bit 1 set.
 */
package app.coursedetails.state;

/**
 * Implements TwoArgAction so it can be stored and called like any two-argument function.
 */
public final class CourseDetailsScreenContent implements functions.TwoArgAction {
    /**
     * The modifier and scroll state are forwarded as given; this class does not read them itself.
     */
    public final androidx.compose.animation.q modifier;
    /**
     * Stored as the reference passed in, with no copy, and handed on the same way.
     */
    public final CourseDetailsViewState courseState;
    public final foundation.BadgeActions scrollState;
    /**
     * From here to onConfirm, each callback is only stored and forwarded; this class invokes none
     * of them.
     */
    public final functions.ActionCallback onBackClick;
    public final functions.ActionCallback onShareClick;
    public final functions.ActionCallback onEditClick;
    /**
     * onTabSelected, onTabIndexSelected, onRatingClick, onDescriptionExpand, onGalleryIndex and
     * onSelectDay are ValueCallbacks, and where they sit among the ActionCallbacks decides which
     * CourseDetailsView parameter each one fills.
     */
    public final functions.ValueCallback onTabSelected;
    public final functions.ActionCallback onMapClick;
    public final functions.ActionCallback onReviewsClick;
    public final functions.ActionCallback onPhotosClick;
    public final functions.ActionCallback onRoundsClick;
    public final functions.ActionCallback onLayoutsClick;
    public final functions.ActionCallback onScorecardClick;
    public final functions.ActionCallback onWebsiteClick;
    public final functions.ValueCallback onTabIndexSelected;
    /**
     * onPlayClick and onPlayerAdd are two-argument actions and onCourseChanged is a
     * ComposeLambda3, unlike the no-argument and value callbacks around them. Their types must
     * match the CourseDetailsView parameters at the same positions.
     */
    public final functions.TwoArgAction onPlayClick;
    public final functions.ActionCallback onFollowClick;
    public final functions.ActionCallback onDirectionsClick;
    public final functions.ActionCallback onCallClick;
    public final functions.ValueCallback onRatingClick;
    public final functions.ValueCallback onDescriptionExpand;
    public final functions.ValueCallback onGalleryIndex;
    public final functions.ActionCallback onReportClick;
    public final functions.ActionCallback onDeleteClick;
    public final functions.ValueCallback onSelectDay;
    public final functions.ActionCallback onAddLayout;
    public final functions.ActionCallback onSaveClick;
    public final functions.ActionCallback onLoadMore;
    public final functions.TwoArgAction onPlayerAdd;
    public final functions.ComposeLambda3 onCourseChanged;
    public final functions.ActionCallback onRefresh;
    public final functions.ActionCallback onSortClick;
    public final functions.ActionCallback onFilterClick;
    public final functions.ActionCallback onHoleClick;
    public final functions.ActionCallback onPhotoClick;
    public final functions.ActionCallback onCommentClick;
    public final functions.ActionCallback onLikeClick;
    public final functions.ActionCallback onCancel;
    public final functions.ActionCallback onConfirm;
    /**
     * Four changed-flag words given at construction, which invoke re-encodes before the call and
     * passes on in order, 0 to 3.
     */
    public final int changedFlags0;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * Each parameter is stored unchanged in the field of the same name, with no null checks or
     * copying.
     */
    public CourseDetailsScreenContent(
            androidx.compose.animation.q modifier,
            CourseDetailsViewState courseState,
            foundation.BadgeActions scrollState,
            functions.ActionCallback onBackClick,
            functions.ActionCallback onShareClick,
            functions.ActionCallback onEditClick,
            functions.ValueCallback onTabSelected,
            functions.ActionCallback onMapClick,
            functions.ActionCallback onReviewsClick,
            functions.ActionCallback onPhotosClick,
            functions.ActionCallback onRoundsClick,
            functions.ActionCallback onLayoutsClick,
            functions.ActionCallback onScorecardClick,
            functions.ActionCallback onWebsiteClick,
            functions.ValueCallback onTabIndexSelected,
            functions.TwoArgAction onPlayClick,
            functions.ActionCallback onFollowClick,
            functions.ActionCallback onDirectionsClick,
            functions.ActionCallback onCallClick,
            functions.ValueCallback onRatingClick,
            functions.ValueCallback onDescriptionExpand,
            functions.ValueCallback onGalleryIndex,
            functions.ActionCallback onReportClick,
            functions.ActionCallback onDeleteClick,
            functions.ValueCallback onSelectDay,
            functions.ActionCallback onAddLayout,
            functions.ActionCallback onSaveClick,
            functions.ActionCallback onLoadMore,
            functions.TwoArgAction onPlayerAdd,
            functions.ComposeLambda3 onCourseChanged,
            functions.ActionCallback onRefresh,
            functions.ActionCallback onSortClick,
            functions.ActionCallback onFilterClick,
            functions.ActionCallback onHoleClick,
            functions.ActionCallback onPhotoClick,
            functions.ActionCallback onCommentClick,
            functions.ActionCallback onLikeClick,
            functions.ActionCallback onCancel,
            functions.ActionCallback onConfirm,
            int changedFlags0,
            int changedFlags1,
            int changedFlags2,
            int changedFlags3
    ) {
        this.modifier = modifier;
        this.courseState = courseState;
        this.scrollState = scrollState;
        this.onBackClick = onBackClick;
        this.onShareClick = onShareClick;
        this.onEditClick = onEditClick;
        this.onTabSelected = onTabSelected;
        this.onMapClick = onMapClick;
        this.onReviewsClick = onReviewsClick;
        this.onPhotosClick = onPhotosClick;
        this.onRoundsClick = onRoundsClick;
        this.onLayoutsClick = onLayoutsClick;
        this.onScorecardClick = onScorecardClick;
        this.onWebsiteClick = onWebsiteClick;
        this.onTabIndexSelected = onTabIndexSelected;
        this.onPlayClick = onPlayClick;
        this.onFollowClick = onFollowClick;
        this.onDirectionsClick = onDirectionsClick;
        this.onCallClick = onCallClick;
        this.onRatingClick = onRatingClick;
        this.onDescriptionExpand = onDescriptionExpand;
        this.onGalleryIndex = onGalleryIndex;
        this.onReportClick = onReportClick;
        this.onDeleteClick = onDeleteClick;
        this.onSelectDay = onSelectDay;
        this.onAddLayout = onAddLayout;
        this.onSaveClick = onSaveClick;
        this.onLoadMore = onLoadMore;
        this.onPlayerAdd = onPlayerAdd;
        this.onCourseChanged = onCourseChanged;
        this.onRefresh = onRefresh;
        this.onSortClick = onSortClick;
        this.onFilterClick = onFilterClick;
        this.onHoleClick = onHoleClick;
        this.onPhotoClick = onPhotoClick;
        this.onCommentClick = onCommentClick;
        this.onLikeClick = onLikeClick;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.changedFlags0 = changedFlags0;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    /**
     * p1 is cast to runtime.Composer, so passing anything else throws ClassCastException before
     * the view is called.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        runtime.Composer $composer = (runtime.Composer) p1;

        // Only the first word gets bit 1 ORed in, whatever it held: changedFlags0 = 4 becomes 5,
        // and changedFlags0 = 5 stays 5 before re-encoding. Words 1 to 3 are re-encoded as stored.
        int changed0 = runtime.ComposeFlags.updateChangedFlags(changedFlags0 | 1);
        int changed1 = runtime.ComposeFlags.updateChangedFlags(changedFlags1);
        int changed2 = runtime.ComposeFlags.updateChangedFlags(changedFlags2);
        int changed3 = runtime.ComposeFlags.updateChangedFlags(changedFlags3);

        // Arguments are positional and follow the field order, then the composer, then the four
        // flag words. Reordering fields without matching this call would silently swap callbacks,
        // since many share the ActionCallback type.
        com.fenvilin.android.ui.course.details.CourseDetailsViewKt.CourseDetailsView(
                modifier,
                courseState,
                scrollState,
                onBackClick,
                onShareClick,
                onEditClick,
                onTabSelected,
                onMapClick,
                onReviewsClick,
                onPhotosClick,
                onRoundsClick,
                onLayoutsClick,
                onScorecardClick,
                onWebsiteClick,
                onTabIndexSelected,
                onPlayClick,
                onFollowClick,
                onDirectionsClick,
                onCallClick,
                onRatingClick,
                onDescriptionExpand,
                onGalleryIndex,
                onReportClick,
                onDeleteClick,
                onSelectDay,
                onAddLayout,
                onSaveClick,
                onLoadMore,
                onPlayerAdd,
                onCourseChanged,
                onRefresh,
                onSortClick,
                onFilterClick,
                onHoleClick,
                onPhotoClick,
                onCommentClick,
                onLikeClick,
                onCancel,
                onConfirm,
                $composer,
                changed0,
                changed1,
                changed2,
                changed3
        );
        // Returns Unit to satisfy TwoArgAction's Object result.
        return kotlin.Unit.INSTANCE;
    }
}
