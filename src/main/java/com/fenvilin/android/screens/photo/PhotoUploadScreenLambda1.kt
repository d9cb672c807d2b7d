/*
 * Title slot for the photo upload screen. It reads the course_photos string through c_2.I and
 * passes it to AppBarKt.AppBarTitle with 0 as the first argument.
 */
package com.fenvilin.android.screens.photo

import Yf.c_2
import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBarKt
import ie.q
import kotlin.jvm.internal.Lambda

internal object `ComposableSingletons$PhotoUploadScreenKt$lambda_1$1` : Lambda<Any?>(2), we.e_2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as d_2
        if (((p2 as Number).toInt() and 0xb) != 2 || !composer.D()) {
            val title = c_2.I(R.string.course_photos, composer)
            AppBarKt.AppBarTitle(0, composer, title)
        } else {
            composer.Q()
        }

        return q.a
    }
}
