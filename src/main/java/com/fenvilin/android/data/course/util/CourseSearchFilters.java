/*
 * Holds one mutable set of course search criteria: distance, sort order, played and paid filters,
 * a hole-count range, a minimum rating, four hide flags and three selection sets. The no-argument
 * constructor supplies the defaults, and the countActive methods and getActiveFilterCount measure
 * how far the current values stray from those defaults. resetFilter puts back the defaults for one
 * group of filters, chosen by the ordinal of a Source value, or for all of them at once. copy
 * gives a shallow copy. equals and hashCode both cover all fourteen fields.
 */
package com.fenvilin.android.data.course.util;

import hashing.HashCombiner;
import com.fenvilin.android.data.course.Difficulty;
import com.fenvilin.android.screens.course.search.CourseSearchFilterBottomSheetViewModel;
import com.fenvilin.android.ui.course.search.Distance;
import com.fenvilin.android.ui.course.search.PaidFilterType;
import com.fenvilin.android.ui.course.search.PlayedFilterType;
import com.fenvilin.android.ui.course.search.Sort;
import com.fenvilin.android.ui.reviews.DetailedRating;

import java.io.Serializable;
import java.util.Set;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class CourseSearchFilters implements Serializable {
    public static final Companion Companion = new Companion();
    /**
     * The literal 3 in resetFilter, countActiveHoleFilter and the default constructor repeats this
     * value instead of referring to it, so those places have to change along with it.
     */
    public static final int HOLE_COUNT_FILTER_MIN_VALUE = 3;
    public static final int $stable = 8;

    public static final class Companion {
    }

    /**
     * Each constant stores a fixed label that getAnalyticsIdentifier returns unchanged. For
     * example, CARTS yields "Cart Friendly".
     */
    public enum Service {
        DOGS("Dogs Allowed"),
        CARTS("Cart Friendly"),
        RESTROOMS("Restrooms Available"),
        WATER("Drinking Water Available");

        public static final Companion Companion = new Companion();
        private final String analyticsIdentifier;

        Service(String analyticsIdentifier) {
            this.analyticsIdentifier = analyticsIdentifier;
        }

        public final String getAnalyticsIdentifier() {
            return this.analyticsIdentifier;
        }

        public static final class Companion {
            public Companion() {
            }
        }
    }

    /**
     * Distance, sort and the four hide flags are left out of both resetFilter and
     * getActiveFilterCount. Only the constructor and their setters change them.
     */
    private Distance distanceFilter;
    private Sort sort;
    private PlayedFilterType playedFilterType;
    /**
     * The defaults are 3 and Integer.MAX_VALUE. countActiveHoleFilter treats only that exact pair
     * as an inactive range.
     */
    private int minHoles;
    private int maxHoles;
    /**
     * A value of 0.0 means no minimum rating. countActiveRatingFilter and resetFilter both depend
     * on that value.
     */
    private double courseRating;
    private PaidFilterType paidFilterType;
    private boolean hideSpecialEventCourses;
    private boolean hideUnavailableCourses;
    private boolean hideObjectCourses;
    private boolean hideLimitedAccessCourses;
    /**
     * The sets are stored as given, with no copy made. Their setters accept null without a check,
     * and a null set would make hashCode, toString's callers that count, and getActiveFilterCount
     * throw NullPointerException.
     */
    private Set<? extends Difficulty> difficulties;
    private Set<? extends Service> services;
    private Set<? extends DetailedRating> detailedRatingCategories;

    /**
     * Only the reference parameters are checked for null. The numbers are not range-checked, so a
     * minHoles above maxHoles or a negative rating is stored as given.
     */
    public CourseSearchFilters(Distance distanceFilter, Sort sort, PlayedFilterType playedFilterType, int minHoles, int maxHoles, double courseRating, PaidFilterType paidFilterType, boolean hideSpecialEventCourses, boolean hideUnavailableCourses, boolean hideObjectCourses, boolean hideLimitedAccessCourses, Set<? extends Difficulty> difficulties, Set<? extends Service> services, Set<? extends DetailedRating> detailedRatingCategories) {
        Intrinsics.checkNotNullParameter(distanceFilter, "distanceFilter");
        Intrinsics.checkNotNullParameter(sort, "sort");
        Intrinsics.checkNotNullParameter(playedFilterType, "playedFilterType");
        Intrinsics.checkNotNullParameter(paidFilterType, "paidFilterType");
        Intrinsics.checkNotNullParameter(difficulties, "difficulties");
        Intrinsics.checkNotNullParameter(services, "services");
        Intrinsics.checkNotNullParameter(detailedRatingCategories, "detailedRatingCategories");
        this.distanceFilter = distanceFilter;
        this.sort = sort;
        this.playedFilterType = playedFilterType;
        this.minHoles = minHoles;
        this.maxHoles = maxHoles;
        this.courseRating = courseRating;
        this.paidFilterType = paidFilterType;
        this.hideSpecialEventCourses = hideSpecialEventCourses;
        this.hideUnavailableCourses = hideUnavailableCourses;
        this.hideObjectCourses = hideObjectCourses;
        this.hideLimitedAccessCourses = hideLimitedAccessCourses;
        this.difficulties = difficulties;
        this.services = services;
        this.detailedRatingCategories = detailedRatingCategories;
    }

    /**
     * The choice of group depends only on the position of each Source constant. Reordering or
     * inserting constants in that enum silently changes which filter a given source resets.
     */
    public final void resetFilter(CourseSearchFilterBottomSheetViewModel.Source source) {
        // Branches on the ordinal of the source; a null source resets every filter
        int ordinal = source == null ? -1 : source.ordinal();
        // The full reset restores played, hole range, rating, paid and the three sets, but it
        // keeps distance, sort and the hide flags. After it runs, getActiveFilterCount returns 0.
        if (ordinal == -1 || ordinal == 0) {
            this.playedFilterType = PlayedFilterType.ALL;
            this.minHoles = 3;
            this.maxHoles = Integer.MAX_VALUE;
            this.courseRating = 0.0d;
            this.paidFilterType = PaidFilterType.ANY;
            this.difficulties = EmptySet.INSTANCE;
            this.services = EmptySet.INSTANCE;
            this.detailedRatingCategories = EmptySet.INSTANCE;
            return;
        }
        // Each of the branches below resets a single group and then returns. For example, ordinal
        // 3 resets both hole bounds to 3 and Integer.MAX_VALUE. An ordinal that no branch matches
        // leaves the object unchanged.
        if (ordinal == 5) {
            this.playedFilterType = PlayedFilterType.ALL;
            return;
        }
        if (ordinal == 7) {
            this.services = EmptySet.INSTANCE;
            return;
        }
        if (ordinal == 6) {
            this.paidFilterType = PaidFilterType.ANY;
            return;
        }
        if (ordinal == 3) {
            this.minHoles = 3;
            this.maxHoles = Integer.MAX_VALUE;
            return;
        }
        // Ordinal 2 clears the detailed rating categories, 4 clears the minimum rating and 1
        // clears the difficulties.
        if (ordinal == 2) {
            this.detailedRatingCategories = EmptySet.INSTANCE;
        } else if (ordinal == 4) {
            this.courseRating = 0.0d;
        } else if (ordinal == 1) {
            this.difficulties = EmptySet.INSTANCE;
        }
    }

    /**
     * The new object refers to the same set instances as this one. Calling a setter on either
     * object afterwards replaces only that object's reference, so the other object keeps its own
     * values.
     */
    public final CourseSearchFilters copy() {
        Distance distanceFilter = this.distanceFilter;
        Sort sort = this.sort;
        PlayedFilterType playedFilterType = this.playedFilterType;
        int minHoles = this.minHoles;
        int maxHoles = this.maxHoles;
        double courseRating = this.courseRating;
        PaidFilterType paidFilterType = this.paidFilterType;
        boolean hideSpecialEventCourses = this.hideSpecialEventCourses;
        boolean hideUnavailableCourses = this.hideUnavailableCourses;
        boolean hideObjectCourses = this.hideObjectCourses;
        boolean hideLimitedAccessCourses = this.hideLimitedAccessCourses;
        Set<? extends Difficulty> difficulties = this.difficulties;
        Set<? extends DetailedRating> detailedRatingCategories = this.detailedRatingCategories;
        Set<? extends Service> services = this.services;
        Intrinsics.checkNotNullParameter(distanceFilter, "distanceFilter");
        Intrinsics.checkNotNullParameter(sort, "sort");
        Intrinsics.checkNotNullParameter(playedFilterType, "playedFilterType");
        Intrinsics.checkNotNullParameter(paidFilterType, "paidFilterType");
        Intrinsics.checkNotNullParameter(difficulties, "difficulties");
        Intrinsics.checkNotNullParameter(services, "services");
        Intrinsics.checkNotNullParameter(detailedRatingCategories, "detailedRatingCategories");
        return new CourseSearchFilters(distanceFilter, sort, playedFilterType, minHoles, maxHoles, courseRating, paidFilterType, hideSpecialEventCourses, hideUnavailableCourses, hideObjectCourses, hideLimitedAccessCourses, difficulties, services, detailedRatingCategories);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CourseSearchFilters)) {
            return false;
        }
        CourseSearchFilters courseSearchFilters = (CourseSearchFilters) other;
        // The enum fields are compared by identity. courseRating uses Double.compare, so NaN
        // equals NaN while 0.0 and -0.0 count as different. The sets are compared through their
        // equals method, so two sets with the same elements match even if they are different
        // implementations.
        if (this.distanceFilter != courseSearchFilters.distanceFilter || this.sort != courseSearchFilters.sort || this.playedFilterType != courseSearchFilters.playedFilterType || this.minHoles != courseSearchFilters.minHoles || this.maxHoles != courseSearchFilters.maxHoles || Double.compare(this.courseRating, courseSearchFilters.courseRating) != 0 || this.paidFilterType != courseSearchFilters.paidFilterType || this.hideSpecialEventCourses != courseSearchFilters.hideSpecialEventCourses || this.hideUnavailableCourses != courseSearchFilters.hideUnavailableCourses || this.hideObjectCourses != courseSearchFilters.hideObjectCourses || this.hideLimitedAccessCourses != courseSearchFilters.hideLimitedAccessCourses || !Intrinsics.areEqual(this.difficulties, courseSearchFilters.difficulties) || !Intrinsics.areEqual(this.services, courseSearchFilters.services) || !Intrinsics.areEqual(this.detailedRatingCategories, courseSearchFilters.detailedRatingCategories)) {
            return false;
        }
        return true;
    }

    public final double getCourseRating() {
        return this.courseRating;
    }

    public final Set<? extends DetailedRating> getDetailedRatingCategories() {
        return this.detailedRatingCategories;
    }

    /**
     * These counts give the number of selected items, not a 0 or 1 flag. They feed straight into
     * getActiveFilterCount.
     */
    public final int getDetailedRatingCategoriesCount() {
        return this.detailedRatingCategories.size();
    }

    public final int getDifficultiesCount() {
        return this.difficulties.size();
    }

    public final Set<? extends Difficulty> getDifficulties() {
        return this.difficulties;
    }

    public final Distance getDistanceFilter() {
        return this.distanceFilter;
    }

    public final boolean getHideLimitedAccessCourses() {
        return this.hideLimitedAccessCourses;
    }

    public final boolean getHideObjectCourses() {
        return this.hideObjectCourses;
    }

    public final boolean getHideSpecialEventCourses() {
        return this.hideSpecialEventCourses;
    }

    public final boolean getHideUnavailableCourses() {
        return this.hideUnavailableCourses;
    }

    public final int getMaxHoles() {
        return this.maxHoles;
    }

    public final int getMinHoles() {
        return this.minHoles;
    }

    public final PaidFilterType getPaidFilterType() {
        return this.paidFilterType;
    }

    public final PlayedFilterType getPlayedFilterType() {
        return this.playedFilterType;
    }

    public final int getServicesCount() {
        return this.services.size();
    }

    public final Set<? extends Service> getServices() {
        return this.services;
    }

    public final Sort getSort() {
        return this.sort;
    }

    @Override
    public int hashCode() {
        // The fields are folded in with a multiplier of 31, in the same order as equals compares
        // them. Enum hashCode is identity-based, so the result can differ from one process run to
        // the next and should not be stored.
        int result = (this.playedFilterType.hashCode() + ((this.sort.hashCode() + (this.distanceFilter.hashCode() * 31)) * 31)) * 31;
        // The hole bounds and the rating are mixed in through HashCombiner, nested so that
        // minHoles is combined first, then maxHoles, then courseRating.
        result = HashCombiner.combineHash(this.courseRating, HashCombiner.combineHash(this.maxHoles, HashCombiner.combineHash(this.minHoles, result, 31), 31), 31);
        result = (this.paidFilterType.hashCode() + result) * 31;
        result = (result + (this.hideSpecialEventCourses ? 1 : 0)) * 31;
        result = (result + (this.hideUnavailableCourses ? 1 : 0)) * 31;
        result = (result + (this.hideObjectCourses ? 1 : 0)) * 31;
        result = (result + (this.hideLimitedAccessCourses ? 1 : 0)) * 31;
        // The three sets come last: difficulties, then services, then detailed rating categories.
        return this.detailedRatingCategories.hashCode() + ((this.services.hashCode() + ((this.difficulties.hashCode() + result) * 31)) * 31);
    }

    public final int countActiveHoleFilter() {
        // Returns 1 if either bound differs from its default. For example, minHoles 9 with
        // maxHoles Integer.MAX_VALUE gives 1, and changing both bounds still gives only 1.
        return (this.minHoles == 3 && this.maxHoles == Integer.MAX_VALUE) ? 0 : 1;
    }

    public final int countActivePaidFilter() {
        return this.paidFilterType == PaidFilterType.ANY ? 0 : 1;
    }

    public final int countActiveRatingFilter() {
        // Because -0.0 == 0.0 is true, -0.0 counts as inactive, while NaN counts as active.
        return !(this.courseRating == 0.0d) ? 1 : 0;
    }

    public final int countActivePlayedFilter() {
        return this.playedFilterType != PlayedFilterType.ALL ? 1 : 0;
    }

    public final int getActiveFilterCount() {
        // Each selected set element adds one, while each single-value filter adds at most one. For
        // example, two services, one difficulty and a paid type other than ANY give 2 + 1 + 1 = 4.
        // Distance, sort and the hide flags never add to the count.
        return countActivePaidFilter() + this.services.size() + countActiveHoleFilter() + this.detailedRatingCategories.size() + countActiveRatingFilter() + this.difficulties.size() + countActivePlayedFilter();
    }

    public final void setCourseRating(double courseRating) {
        this.courseRating = courseRating;
    }

    public final void setDetailedRatingCategories(Set<? extends DetailedRating> detailedRatingCategories) {
        this.detailedRatingCategories = detailedRatingCategories;
    }

    public final void setDifficulties(Set<? extends Difficulty> difficulties) {
        this.difficulties = difficulties;
    }

    /**
     * This has the same effect as setDistanceFilter. The two differ only in the parameter name
     * reported when a null is rejected.
     */
    public final void setDistance(Distance distance) {
        Intrinsics.checkNotNullParameter(distance, "distance");
        this.distanceFilter = distance;
    }

    public final void setDistanceFilter(Distance distance) {
        Intrinsics.checkNotNullParameter(distance, "<set-?>");
        this.distanceFilter = distance;
    }

    public final void setHideLimitedAccessCourses(boolean hideLimitedAccessCourses) {
        this.hideLimitedAccessCourses = hideLimitedAccessCourses;
    }

    public final void setHideObjectCourses(boolean hideObjectCourses) {
        this.hideObjectCourses = hideObjectCourses;
    }

    public final void setHideSpecialEventCourses(boolean hideSpecialEventCourses) {
        this.hideSpecialEventCourses = hideSpecialEventCourses;
    }

    public final void setHideUnavailableCourses(boolean hideUnavailableCourses) {
        this.hideUnavailableCourses = hideUnavailableCourses;
    }

    /**
     * Neither bound is checked against the other. countActiveHoleFilter compares each bound with
     * its default on its own.
     */
    public final void setMaxHoles(int maxHoles) {
        this.maxHoles = maxHoles;
    }

    public final void setMinHoles(int minHoles) {
        this.minHoles = minHoles;
    }

    public final void setPaidFilterType(PaidFilterType paidFilterType) {
        Intrinsics.checkNotNullParameter(paidFilterType, "<set-?>");
        this.paidFilterType = paidFilterType;
    }

    public final void setPlayedFilterType(PlayedFilterType playedFilterType) {
        Intrinsics.checkNotNullParameter(playedFilterType, "<set-?>");
        this.playedFilterType = playedFilterType;
    }

    public final void setServices(Set<? extends Service> services) {
        this.services = services;
    }

    public final void setSort(Sort sort) {
        Intrinsics.checkNotNullParameter(sort, "<set-?>");
        this.sort = sort;
    }

    @Override
    public String toString() {
        return "CourseSearchFilters(distanceFilter=" + this.distanceFilter + ", sort=" + this.sort + ", playedFilterType=" + this.playedFilterType + ", minHoles=" + this.minHoles + ", maxHoles=" + this.maxHoles + ", courseRating=" + this.courseRating + ", paidFilterType=" + this.paidFilterType + ", hideSpecialEventCourses=" + this.hideSpecialEventCourses + ", hideUnavailableCourses=" + this.hideUnavailableCourses + ", hideObjectCourses=" + this.hideObjectCourses + ", hideLimitedAccessCourses=" + this.hideLimitedAccessCourses + ", difficulties=" + this.difficulties + ", services=" + this.services + ", detailedRatingCategories=" + this.detailedRatingCategories + ")";
    }

    /**
     * These defaults match the values that resetFilter with a null source restores, except for
     * distance and sort, which only this constructor sets. Every countActive method therefore
     * returns 0 for a newly built instance.
     */
    public CourseSearchFilters() {
        this(Distance.TWENTY_FIVE, Sort.RECOMMENDED, PlayedFilterType.ALL, 3, Integer.MAX_VALUE, 0.0d, PaidFilterType.ANY, false, false, false, false, EmptySet.INSTANCE, EmptySet.INSTANCE, EmptySet.INSTANCE);
    }
}
