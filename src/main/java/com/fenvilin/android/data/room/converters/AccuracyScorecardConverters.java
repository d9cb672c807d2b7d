/*
 * Turns stored JSON array text into a list of AccuracyScorecard.Station objects, and gives the
 * shared empty list for null or empty input.
 */
package com.fenvilin.android.data.room.converters;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.fenvilin.android.data.accuracy.AccuracyScorecard;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class AccuracyScorecardConverters {
    public static final int $stable = 0;

    public static List parseStations(String str) {
        if (str == null || str.length() == 0) {
            return EmptyList.INSTANCE;
        }
        JsonArray jsonArray = new Gson().fromJson(str, JsonArray.class);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(jsonArray, 10));
        // Each element is written back out to JSON text and parsed again with a new Gson into a
        // Station, so the result keeps the array's order and length.
        for (JsonElement element : jsonArray) {
            String string = element.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            arrayList.add(new Gson().fromJson(string, AccuracyScorecard.Station.class));
        }
        return arrayList;
    }
}
