/*
 * Static helpers that read a ParseEvent's raw values and turn them into display text, typed
 * options, coordinates and CheckIn objects. Each takes the event as its first argument and only
 * reads from it. parseCheckIns feeds isUserCheckedIn, which matches its results against the
 * signed-in ParseAccount user. Many values of an unexpected type become null or a default instead
 * of an error, but a malformed added timestamp still throws.
 */
package com.fenvilin.android.data.event;

import com.parse.ParseObject;
import com.fenvilin.android.data.account.ParseAccount;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import timber.log.Timber;

import org.joda.time.DateTime;

import android.net.Uri;

public final class ParseEventKt {

    /**
     * Joins the start and end strings as start - end. For example, 9:00 and 17:00 give 9:00 -
     * 17:00, a missing end gives just 9:00, and a missing start gives null whatever the end is.
     */
    public static final String getSubtitle(ParseEvent parseEvent) {
        String startTimeString = parseEvent.getStartTimeString();
        String subtitle = null;
        if (startTimeString != null) {
            String endTimeString = parseEvent.getEndTimeString();
            if (endTimeString == null) {
                endTimeString = "";
            }
            else {
                endTimeString = " - " + endTimeString;
            }
            subtitle = startTimeString + endTimeString;
        }
        return subtitle;
    }

    /**
     * Only the exact string disabled yields DISABLED; null, deferred and any other value,
     * including other casings, fall back to DEFERRED.
     */
    public static final StatTrackingOption getStatTrackingOption(ParseEvent parseEvent) {
        StatTrackingOption statTrackingOption = StatTrackingOption.DEFERRED;
        String scorecardStats = parseEvent.getScorecardStats();
        if (scorecardStats != null && !Objects.equals(scorecardStats, "deferred")) {
            if (Objects.equals(scorecardStats, "disabled")) {
                statTrackingOption = StatTrackingOption.DISABLED;
            }
        }
        return statTrackingOption;
    }

    /**
     * Turns the event's checkedInUsers list of maps into CheckIn objects in the same order. Each
     * key is read with an instanceof test, so a missing key or a value of the wrong type becomes
     * null instead of failing.
     */
    public static final List<CheckIn> parseCheckIns(ParseEvent parseEvent) {
        Boolean statsTrackingDefault;
        Long addedMillis;
        List list;
        List<HashMap> checkedInUsers = (List<HashMap>) parseEvent.getCheckedInUsers();
        if (checkedInUsers != null) {
            // Presizes the result to the number of users in the source list.
            list = new ArrayList(CollectionsKt.collectionSizeOrDefault(checkedInUsers, 10));
            Iterator it = checkedInUsers.iterator();
            while (it.hasNext()) {
                // An element that is not a HashMap fails here with ClassCastException and stops
                // the whole conversion.
                HashMap user = (HashMap)it.next();
                String added;
                String userId;
                String username;
                String name;
                String division;

                Object addedValue = user.get("added");
                String image = null;
                if (addedValue instanceof String) {
                    added = (String)addedValue;
                }
                else {
                    added = null;
                }
                Object userIdValue = user.get("userId");
                if (userIdValue instanceof String) {
                    userId = (String)userIdValue;
                }
                else {
                    userId = null;
                }
                Object usernameValue = user.get("username");
                if (usernameValue instanceof String) {
                    username = (String)usernameValue;
                }
                else {
                    username = null;
                }
                Object nameValue = user.get("name");
                if (nameValue instanceof String) {
                    name = (String)nameValue;
                }
                else {
                    name = null;
                }
                Object divisionValue = user.get("division");
                if (divisionValue instanceof String) {
                    division = (String)divisionValue;
                }
                else {
                    division = null;
                }
                Object imageUrlValue = user.get("imageUrl");
                if (imageUrlValue instanceof String) {
                    image = (String)imageUrlValue;
                }
                String imageUrl = image;
                // Joda's DateTime.parse reads a non-null added string as an ISO-8601 timestamp,
                // stored as epoch milliseconds. A malformed string throws IllegalArgumentException
                // and aborts the whole list.
                if (added != null) {
                    addedMillis = Long.valueOf(DateTime.parse(added).getMillis());
                }
                else {
                    addedMillis = null;
                }
                Object statsValue = user.get("statsTrackingDefault");
                if (statsValue instanceof Boolean) {
                    statsTrackingDefault = (Boolean)statsValue;
                }
                else {
                    statsTrackingDefault = null;
                }
                list.add(new CheckIn(userId, username, name, division, imageUrl, addedMillis, statsTrackingDefault));
            }
        }
        else {
            // Kotlin's shared EmptyList is immutable, so callers must not add to the list returned
            // on this path.
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    /**
     * Returns true only when a user is signed in and some check-in's userId equals that user's
     * objectId. Each call parses all check-ins again, stopping at the first match.
     */
    public static final boolean isUserCheckedIn(ParseEvent parseEvent) {
        ParseObject currentUser = ParseAccount.Companion.getCurrent();
        CheckIn checkIn = null;
        if (currentUser != null) {
            for (CheckIn candidate : parseCheckIns(parseEvent)) {
                if (Objects.equals(candidate.getUserId(), currentUser.getObjectId())) {
                    checkIn = candidate;
                    break;
                }
            }
        }
        return checkIn != null;
    }

    /**
     * Accepts a latitude stored as Integer or Double, widening an Integer such as 42 to 42.0. A
     * missing value, or any other type such as Long or String, gives null.
     */
    public static final Double getLatitude(ParseEvent parseEvent) {
        Object obj = parseEvent.get("latitude");
        if (obj != null && (obj instanceof Integer)) {
            return Double.valueOf(((Number)obj).intValue());
        }
        if (obj instanceof Double) {
            return (Double)obj;
        }
        return null;
    }

    /**
     * Builds course - city, region, where region is the state or, if the state is empty, the
     * country. For example, course Oak Park, city Austin and state TX give Oak Park - Austin, TX.
     */
    public static final String getSummary(ParseEvent parseEvent) {
        String courseName;
        StringBuilder builder;
        String courseNameValue = parseEvent.getCourseName();
        if (courseNameValue != null) {
            courseName = parseEvent.getCourseName();
        }
        else {
            courseName = "";
        }

        parseEvent.getName();
        parseEvent.getState();
        Object[] empty = new Object[0];
        Timber.d("", empty);
        String city = parseEvent.getCity();
        if (city != null && city.length()!= 0) {
            city = parseEvent.getCity();
        }
        else {
            city = "";
        }
        String state = parseEvent.getState();
        // The region carries its own leading comma, so an empty city with state TX still yields ,
        // TX as the place part.
        String region = "";
        if (state != null && state.length()!= 0) {
            region = ", " + parseEvent.getState();
        }
        else {
            String country = parseEvent.getCountry();
            if (country != null && country.length()!= 0) {
                region = ", " + parseEvent.getCountry();
            }
        }
        String join = city + region;
        builder = new StringBuilder(courseName);
        // The separator is added only when both parts are non-empty. An empty course name leaves
        // just the place part, and with neither part the result is the empty string.
        if (courseName.length() > 0 && join.length()> 0) {
            builder.append(" - ");
        }
        builder.append(join);
        return builder.toString();
    }

    /**
     * Applies the same Integer-or-Double conversion as getLatitude to the longitude key.
     */
    public static final Double getLongitude(ParseEvent parseEvent) {
        Object obj = parseEvent.get("longitude");
        if (obj != null && (obj instanceof Integer)) {
            return Double.valueOf(((Number)obj).intValue());
        }
        if (obj instanceof Double) {
            return (Double)obj;
        }
        return null;
    }

    /**
     * Returns the empty string, not null, when the event has no players URL. Otherwise it appends
     * a theme parameter, which Uri.Builder percent-encodes, and keeps any query parameters the URL
     * already has.
     */
    public static final String getDarkModeImageUrl(ParseEvent parseEvent, String darkModeValue) {
        String playersUrl = parseEvent.getPlayersUrl();
        if (playersUrl == null) {
            return "";
        }
        // The theme travels as the "theme" query parameter, as the app's other web URLs carry it.
        return Uri.parse(playersUrl).buildUpon().appendQueryParameter("theme", darkModeValue).build().toString();
    }
}
