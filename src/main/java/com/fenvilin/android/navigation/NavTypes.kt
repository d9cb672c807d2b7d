package com.fenvilin.android.navigation

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The NavTypes of the single "args" argument each Flows destination registers. An argument
 * travels as the JSON text of its serializer, the form the callers put in their routes
 * (Uri.encode(Json.encodeToString(...))).
 */
object NavTypes {
    val courseLayoutMapArgsType = JsonArgsNavType(ComposeScreens.Course.LayoutMap.serializer())
    val imageViewerArgsType = JsonArgsNavType(Flows.ImageViewer.Args.serializer())
    val loginArgsType = JsonArgsNavType(Flows.Login.Args.serializer())
    val renteFenArgsType = JsonArgsNavType(ComposeScreens.Disc.Throws.Measure.serializer())
    val photoGalleryArgsType = JsonArgsNavType(Flows.PhotoGallery.Args.serializer())
    val scorecardArgsType = JsonArgsNavType(Flows.Scorecard.Args.serializer())
    val scorecardSetupArgsType = JsonArgsNavType(Flows.ScorecardSetup.Args.serializer())
    val websiteViewerArgsType = JsonArgsNavType(Flows.WebsiteViewer.Args.serializer())
}

/** An argument kept in its bundle, and read from its route, as JSON text. */
class JsonArgsNavType<T : Any>(private val serializer: KSerializer<T>) : NavType<T>(isNullableAllowed = false) {
    override fun get(bundle: Bundle, key: String): T? = bundle.getString(key)?.let { parseValue(it) }

    override fun parseValue(value: String): T = Json.decodeFromString(serializer, value)

    override fun put(bundle: Bundle, key: String, value: T) = bundle.putString(key, Json.encodeToString(serializer, value))
}
