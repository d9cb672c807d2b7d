/*
 * Holds one store's listing data: identifiers, display text, coordinates, rating figures, contact
 * details, opening hours, and three nested enums for availability, category and sales channel. The
 * constructor sets every field, and the getters read them back. No setter is shown, so the
 * non-final fields change only inside this class. Each enum pairs its constants with a parseName
 * string returned by getParseName. shareStore combines name, locationText and a link built from
 * parseId into one text and hands it to ShareHelper with a receiver PendingIntent.
 */
package com.fenvilin.android.data.store;

import android.app.Activity;
import android.app.PendingIntent;

import appinstance.AppInstance;

import com.google.android.gms.maps.model.LatLng;
import com.regasoftware.fenvilin.R;
import com.fenvilin.android.utils.sharing.SharingReceiver;
import com.fenvilin.android.utils.sharing.SharingReceiverType;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import sharing.ShareHelper;

public final class Store {
    /**
     * Final identifier that shareStore appends to the store link. A null value would appear as the
     * literal text "null" in that link, because string concatenation does that.
     */
    private final String parseId;
    private final String shortId;
    private String name;
    private String headline;
    private String locationText;
    private double latitude;
    private double longitude;
    private double rating;
    /**
     * Kept apart from rating and only returned by getSortRating. Nothing in this class derives one
     * from the other.
     */
    private double sortRating;
    private int ratingCount;
    private String headerImageUrl;
    private String logoImageUrl;
    private String phone;
    private String email;
    private String website;
    private String announcement;
    private String description;
    /**
     * The constructor stores the caller's list reference as given, and the getter returns that
     * same reference, so the caller and this object share one list.
     */
    private List<String> hoursText;
    private List<String> hoursText24;
    /**
     * Boxed, so a null passed to the constructor is kept and returned unchanged by getEstablished.
     */
    private Integer established;
    private AvailabilityStatus availabilityStatus;
    private StoreCategory category;
    private StoreSalesChannels salesChannel;
    public static final int $stable = 8;

    /**
     * Assigns each argument straight to its field with no validation. The raw List parameters land
     * in List<String> fields unchecked, so a non-String element fails only when it is later read
     * as a String.
     */
    public Store(String parseId, String shortId, String name, String headline, String locationText, double latitude, double longitude, double rating, double sortRating, int ratingCount, String headerImageUrl, String logoImageUrl, String phone, String email, String website, String announcement, String description, List hoursText, List hoursText24, Integer established, AvailabilityStatus availabilityStatus, StoreCategory category, StoreSalesChannels salesChannel) {
        this.parseId = parseId;
        this.shortId = shortId;
        this.name = name;
        this.headline = headline;
        this.locationText = locationText;
        this.latitude = latitude;
        this.longitude = longitude;
        this.rating = rating;
        this.sortRating = sortRating;
        this.ratingCount = ratingCount;
        this.headerImageUrl = headerImageUrl;
        this.logoImageUrl = logoImageUrl;
        this.phone = phone;
        this.email = email;
        this.website = website;
        this.announcement = announcement;
        this.description = description;
        this.hoursText = hoursText;
        this.hoursText24 = hoursText24;
        this.established = established;
        this.availabilityStatus = availabilityStatus;
        this.category = category;
        this.salesChannel = salesChannel;
    }

    public final String getAnnouncement() {
        return this.announcement;
    }

    public final AvailabilityStatus getAvailabilityStatus() {
        return this.availabilityStatus;
    }

    public final StoreCategory getCategory() {
        return this.category;
    }

    /**
     * Builds a new LatLng on every call. The Maps LatLng constructor clamps latitude to -90..90
     * and wraps longitude into -180..180, so a stored longitude of 190 comes back as -170.
     */
    public final LatLng getLatLng() {
        return new LatLng(this.latitude, this.longitude);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEmail() {
        return this.email;
    }

    public final Integer getEstablished() {
        return this.established;
    }

    public final String getHeaderImageUrl() {
        return this.headerImageUrl;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final List<String> getHoursText() {
        return this.hoursText;
    }

    public final List<String> getHoursText24() {
        return this.hoursText24;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final String getLocationText() {
        return this.locationText;
    }

    public final String getLogoImageUrl() {
        return this.logoImageUrl;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final String getName() {
        return this.name;
    }

    public final String getParseId() {
        return this.parseId;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final double getRating() {
        return this.rating;
    }

    public final int getRatingCount() {
        return this.ratingCount;
    }

    public final StoreSalesChannels getSalesChannel() {
        return this.salesChannel;
    }

    public final String getShortId() {
        return this.shortId;
    }

    public final double getSortRating() {
        return this.sortRating;
    }

    public final String getWebsite() {
        return this.website;
    }

    /**
     * Depends only on the number of ratings, not their value, and the comparison is strict: 10
     * ratings gives false, 11 gives true.
     */
    public final boolean isHighlyRated() {
        return this.ratingCount > 10;
    }

    public final void shareStore(Activity activity) {
        int stable = SharingReceiver.$stable;
        // The PendingIntent is created for the STORE receiver type and passed on to shareText with
        // the text and titles.
        PendingIntent pendingIntent = ShareHelper.createShareReceiverIntent(activity, SharingReceiverType.STORE);
        String link = "https://app.example/applink/store/" + this.parseId;
        // The text is the name, a spaced dash, the location, a newline, then the link. For
        // example, name "Disc Depot" and location "Riverside" give "Disc Depot - Riverside" on the
        // first line and the link on the second.
        String text = this.name + " - " + this.locationText + "\n" + link;
        // Read from a string resource on each call, so it follows the activity's current locale.
        String title = activity.getString(R.string.all_share);
        ShareHelper.shareText(activity, text, title, this.name, pendingIntent);
    }

    /**
     * Each constant carries a string resource id and a parseName. The getter shown here exposes
     * only parseName.
     */
    public enum AvailabilityStatus {
        AVAILABLE(R.string.course_access_type_availability_available, "available"),
        UNAVAILABLE(R.string.course_access_type_availability_unavailable, "unavailable"),
        PERMANENTLY_CLOSED(R.string.course_access_type_availability_permanently_closed, "permanentlyClosed"),
        DELETED(R.string.course_access_type_availability_deleted, "deleted");

        private final String parseName;
        private final int titleRes;
        public static final Companion Companion = new Companion();

        AvailabilityStatus(int titleRes, String parseName) {
            this.parseName = parseName;
            this.titleRes = titleRes;
        }

        public final String getParseName() {
            return this.parseName;
        }

        public static final class Companion {}
    }

    public enum StoreCategory {
        DISC_GOLF("discGolf"),
        SPORTING_GOODS("sportingGoods"),
        DEPARTMENT("department"),
        CONVENIENCE("convenience"),
        GENERAL("general");

        private final String parseName;
        public static final Companion Companion = new Companion();

        StoreCategory(String parseName) {
            this.parseName = parseName;
        }

        public final String getParseName() {
            return this.parseName;
        }

        /**
         * Looks up the string through the application context from AppInstance, so it needs no
         * Activity, but AppInstance.get() must return an instance. The default branch is
         * unreachable for the five current constants and throws only if a constant is added
         * without its own case.
         */
        public final String getLocalizedName() {
            String string;
            switch (this) {
                case DISC_GOLF:
                    string = AppInstance.get().getApplicationContext().getString(R.string.stores_disc_golf_store);
                    return string;
                case SPORTING_GOODS:
                    string = AppInstance.get().getApplicationContext().getString(R.string.stores_sporting_goods_store);
                    return string;
                case DEPARTMENT:
                    string = AppInstance.get().getApplicationContext().getString(R.string.stores_department_store);
                    return string;
                case CONVENIENCE:
                    string = AppInstance.get().getApplicationContext().getString(R.string.stores_convenience_store);
                    return string;
                case GENERAL:
                    string = AppInstance.get().getApplicationContext().getString(R.string.stores_general_store);
                    return string;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        public static final class Companion {}
    }

    /**
     * Three constants; each maps to the parseName string that getParseName returns.
     */
    public enum StoreSalesChannels {
        IN_STORE_ONLY("inStoreOnly"),
        ONLINE_ONLY("onlineOnly"),
        IN_STORE_AND_ONLINE("inStoreAndOnline");

        private final String parseName;
        public static final Companion Companion = new Companion();

        StoreSalesChannels(String parseName) {
            this.parseName = parseName;
        }

        public final String getParseName() {
            return this.parseName;
        }

        public static final class Companion {}
    }
}
