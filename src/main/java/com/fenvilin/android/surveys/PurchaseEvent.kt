package com.fenvilin.android.surveys

import app.course.map2.RouteKey

/** The screen that TalsanoScreenTracking marks as shown; null once it leaves. */
object PurchaseEvent {
    var event: RouteKey? = null
}
