/*
 * Logger tag plus a one-hour timeout expressed in milliseconds, 3,600,000.
 */
package app.work

import java.util.concurrent.TimeUnit
import androidx.work.Logger

object UnfinishedWorkConstants {
    val tag: String = Logger.tagWithPrefix("UnfinishedWorkListener")
    val timeoutMillis: Long = TimeUnit.HOURS.toMillis(1L)
}
