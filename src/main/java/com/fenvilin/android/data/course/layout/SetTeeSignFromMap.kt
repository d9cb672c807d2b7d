package com.fenvilin.android.data.course.layout

import com.fenvilin.android.data.TeeSign
import com.fenvilin.android.data.parse.util.getStringOrDefault
import kotlin.jvm.internal.Ref

/** Builds a [TeeSign] from the image URLs in [map], using empty strings for missing values. */
internal suspend fun Ref.ObjectRef<TeeSign?>.setTeeSignFromMap(map: HashMap<String, Any>) {
    // The holder always ends non-null, even when the map has neither URL. Any earlier sign is
    // replaced.
    element = TeeSign(
        imageUrl = map.getStringOrDefault("imageUrl", ""),
        optimizedUrl = map.getStringOrDefault("optimizedUrl", "")
    )
}
