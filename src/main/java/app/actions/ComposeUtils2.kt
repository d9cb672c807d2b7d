/*
 * Gathers stateless helpers in the companion object of an abstract class whose four abstract
 * methods each take a Class and return reflection results. The helpers fall into groups that call
 * each other only within a group: captureViewBitmap sizes a view through measureView before
 * drawing it, shareCardcastCourse builds a callback broadcast and hands it to startShareChooser,
 * parseQueryString splits a raw string and feeds each segment to addQueryPair, which trims both
 * ends with trimStartIndex and trimEndIndex, and ThrowsList renders one ThrowRow per entry. The
 * other helpers stand alone: byte XOR over a cursor, hash and radix checks, image decoding, survey
 * timing rules, Lottie keyframe wrappers, and composable rows for achievement, scoring, sharing
 * and badge screens. None of the functions reads or writes the companion's worker field.
 */
package app.actions

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewOutlineProvider
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.common.ParserException
import androidx.navigation.NavHostController
import dralador.BasicAchievementViewState
import app.common.AppScaffold
import app.common.EmptyState
import app.common.EmptyStateText
import app.discs.DiscImage
import app.miratro.SortSelector
import app.miratro.ThrowSortOption
import app.miratro.ThrowsScreenContent
import app.miratro.ThrowsScreenState
import app.miratro.ThrowsTopBar
import app.labels.LabeledCheckboxState
import app.labels.ShareSectionContent
import app.labels.ShareToggleSection
import app.labels.ShareWithCommunitySectionState
import app.labels.ToggleSelection
import app.profile.ProfileAvatar
import app.scorecard.HoleBadgesState
import app.scorecard.LeadingBadge
import app.scorecard.TrailingBadge
import app.scoring3.NotUpdatable
import app.scoring3.ScoringHoleDetailsRowState
import app.scoring3.Updatable
import app.surveys.SurveyScreen
import app.theme2.AppTheme
import app.theme2.boldBody
import app.theme2.boldTitle
import app.theme2.heroTitle
import app.theme2.themedCheckboxColors
import app.ui.buttons.AppButton
import app.ui.buttons.AppIconButton
import ui.buttons.ButtonState
import app.ui.buttons.ButtonStyle
import app.ui.buttons.IconResource
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Scale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.talsano.surveys.entities.survey.EventTriggerOccurrenceTimeOperator
import com.talsano.surveys.entities.survey.EventTriggerOccurrenceTimeSettings
import com.fenvilin.android.R
import com.fenvilin.android.screens.discs.throwss.ThrowsViewModel
import com.fenvilin.android.surveys.SurveyTrigger
import com.fenvilin.android.utils.ObserveEvents
import com.fenvilin.android.utils.sharing.SharingReceiver
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Compose and utility helpers for the app's screens.
 */
abstract class ComposeUtils2 {
    abstract fun isRecordClass(`object`: Class<*>): Boolean

    abstract fun getRecordComponentNames(`object`: Class<*>): Array<String?>?

    abstract fun findConstructor(proto: Class<*>): Constructor<*>?

    abstract fun findMethod(proto: Class<*>, field: Field): Method?

    companion object {
        var worker: Thread? = null

        fun applyRoundedOutline(view: View) {
            // BACKGROUND makes the outline follow the view's background drawable, and
            // clipToOutline then clips drawing to that shape, so a rounded background also rounds
            // the view's content.
            view.outlineProvider = ViewOutlineProvider.BACKGROUND
            view.clipToOutline = true
        }

        fun measureView(view: View): Pair<Int, Int> {
            // An UNSPECIFIED spec carries no size limit, so the 0 is ignored and the view reports
            // the size its content wants; the same spec is used for both axes, and the returned
            // pair is (width, height) from this measure pass.
            val spec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(spec, spec)
            return Pair(view.measuredWidth, view.measuredHeight)
        }

        fun charsEqualIgnoreCase(a: Char, b: Char, ignoreCase: Boolean): Boolean {
            // Identical chars match at once, whether or not case is ignored.
            if (a == b) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upperA: Char = Character.toUpperCase(a)
            val upperB: Char = Character.toUpperCase(b)
            // Upper-casing alone misses some letters whose upper-case forms differ while their
            // lower-case forms agree, so the lower case of each upper-cased char is compared as a
            // second check.
            return upperA == upperB || Character.toLowerCase(upperA) == Character.toLowerCase(upperB)
        }

        fun captureViewBitmap(view: View): Bitmap {
            // The size comes from an unconstrained measure, so the bitmap matches the view's
            // preferred size rather than any size it has on screen; a view that measures to zero
            // width or height makes Bitmap.createBitmap throw IllegalArgumentException.
            val size: Pair<Int, Int> = measureView(view)
            val width: Int = size.first
            val height: Int = size.second
            // The view is laid out at the origin with its measured size before drawing, so draw
            // uses these bounds rather than whatever bounds the view had before.
            view.layout(0, 0, width, height)
            // ARGB_8888 keeps an alpha channel, so areas the view does not paint stay transparent
            // in the result.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.layout(0, 0, width, height)
            view.draw(canvas)
            return bitmap
        }

        fun shareCsvFile(activity: Activity, filePath: String): Boolean {
            // An empty path or a file that does not exist returns false before any intent is
            // built, so callers can tell a missing export from a started share.
            if (TextUtils.isEmpty(filePath)) {
                return false
            }
            val file = File(filePath)
            if (!file.exists()) {
                return false
            }
            // getUriForFile throws IllegalArgumentException when no FileProvider is registered
            // under this authority or the file lies outside the provider's configured paths, so
            // this authority string must match the provider declaration.
            val uri: Uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", file)
            val csvIntent = Intent("android.intent.action.SEND")
            csvIntent.setType("text/csv")
            csvIntent.putExtra("android.intent.extra.STREAM", uri)
            csvIntent.addFlags(1)
            // The chooser is started for a result, so the outcome comes back to this activity's
            // onActivityResult under the request code given below; returning true means only that
            // the chooser was launched, not that anything was sent.
            activity.startActivityForResult(
                Intent.createChooser(csvIntent, activity.getString(R.string.share_course_chooser)),
                23422
            )
            return true
        }

        fun shareCardcastCourse(message: String, activity: Activity, courseId: Int?) {
            // The explicit intent targets SharingReceiver, and its extras tell the receiver the
            // share type and the course.
            val intent = Intent(activity, SharingReceiver::class.java)
            intent.putExtra("shareType", "CARDCAST")
            // A null courseId is sent as -1, because an Int extra cannot hold null.
            intent.putExtra("courseId", if (courseId != null) courseId else -1)
            // With request code 0 and FLAG_UPDATE_CURRENT, a later call matching this
            // PendingIntent replaces its extras instead of creating another, so the receiver sees
            // the latest courseId; FLAG_IMMUTABLE keeps the chooser from filling in or altering
            // the intent.
            val pendingIntent = PendingIntent.getBroadcast(
                activity, 0, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val chooserTitle = activity.getString(R.string.select_checkin_share_title)
            val presetMessage = activity.getString(R.string.checkin_sharing_preset_message)
            // The preset message is passed in the subject slot of startShareChooser, so it travels
            // as EXTRA_SUBJECT alongside the caller's message text.
            startShareChooser(activity, message, chooserTitle, presetMessage, pendingIntent)
        }

        /** Parses a raw query string without decoding; stops after 1000 parameters. */
        fun parseQueryString(query: String): ai.y_2 {
            // lastIndex is -1 only for a zero-length query, which returns ai.j.c without creating
            // a builder.
            if (query.lastIndex < 0) {
                return ai.j.c
            }
            val builder = ai.p_2(1)
            val lastIndex = query.lastIndex
            // count is the number of pairs already emitted at '&' separators; nameIndex marks
            // where the current segment starts, and equalIndex holds the first '=' in that segment
            // or -1.
            var count = 0
            var nameIndex = 0
            var equalIndex = -1
            for (index in 0..lastIndex) {
                // Once 1000 separators have been handled, scanning stops, and the check after the
                // loop also skips the final segment, so at most 1000 pairs are emitted.
                if (count == 1000) {
                    break
                }
                val current = query[index]
                if (current == '&') {
                    addQueryPair(builder, query, nameIndex, equalIndex, index)
                    nameIndex = index + 1
                    count++
                    equalIndex = -1
                } else if (current == '=' && equalIndex == -1) {
                    equalIndex = index
                }
            }
            if (count != 1000) {
                // The text after the last '&' has no terminator, so it is flushed here with the
                // string length as its end. Example: "x=1&y" emits x with value "1" when index 3
                // is reached, then y as a bare name here.
                addQueryPair(builder, query, nameIndex, equalIndex, query.length)
            }
            return ai.A_2(builder.c_3 as Map<*, *>)
        }

        fun addQueryPair(out: ai.p_2, input: String, nameStart: Int, eqIndex: Int, end: Int) {
            // A segment without '=' is a bare name: it is trimmed on both sides and, if anything
            // is left, passed to out.j0 with an empty list in place of a value.
            if (eqIndex == -1) {
                val keyStart: Int = trimStartIndex(nameStart, end, input)
                val keyEnd: Int = trimEndIndex(keyStart, end, input)
                if (keyEnd > keyStart) {
                    val key: String = input.substring(keyStart, keyEnd)
                    out.j0(key, emptyList<String>())
                }
                return
            }
            // With '=', only the text before it forms the key; a blank or missing key drops the
            // whole segment, so "=5" and " =5" emit nothing.
            val keyStart: Int = trimStartIndex(nameStart, eqIndex, input)
            val keyEnd: Int = trimEndIndex(keyStart, eqIndex, input)
            if (keyEnd > keyStart) {
                val key: String = input.substring(keyStart, keyEnd)
                // The value is trimmed separately and may end up with no characters: "k=" and "k=
                // " both pass key "k" with a zero-length value to out.u0.
                val valueStart: Int = trimStartIndex(eqIndex + 1, end, input)
                val valueEnd: Int = trimEndIndex(valueStart, end, input)
                val value: String = input.substring(valueStart, valueEnd)
                out.u0(key, value)
            }
        }

        fun isBlankChar(c: Char): Boolean {
            // isWhitespace excludes non-breaking spaces, while isSpaceChar includes them and the
            // other Unicode space separators, so trimming treats both kinds as blank.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        fun trimStartIndex(start: Int, end: Int, input: String): Int {
            var i = start
            // Walks forward over blanks but never past end; an all-blank range returns end, which
            // gives the caller an empty key range.
            while (i < end && isBlankChar(input.get(i))) {
                i++
            }
            return i
        }

        fun trimEndIndex(start: Int, end: Int, input: String): Int {
            var i = end
            // Looks at the char before i, so the returned index is exclusive, and it never drops
            // below start. Example: in " ab " with start 1 and end 4 the result is 3, so the
            // substring is "ab".
            while (i > start && isBlankChar(input.get(i - 1))) {
                i--
            }
            return i
        }

        fun fillGroupUntil(other: b0.d0_2, leader: b0.c_2<*>, bfs_dist: Int) {
            while (true) {
                val parent = other.v
                // The loop ends only when bfs_dist lies strictly between other.v and other.u_3, or
                // when both other.v and bfs_dist are 0; otherwise each pass calls other.J, calls
                // leader.m when other.w accepts the current other.v, then calls other.i and checks
                // again with the fresh values.
                if (bfs_dist > parent && bfs_dist < other.u_3 || parent == 0 && bfs_dist == 0) {
                    return
                }
                other.J()
                if (other.w(other.v)) {
                    leader.m()
                }
                other.i()
            }
        }

        fun startShareChooser(context: Activity, message: String, chooserTitle: String?, subject: String?, pendingIntent: PendingIntent) {
            val sendIntent = Intent("android.intent.action.SEND")
            sendIntent.setType("text/plain")
            sendIntent.putExtra("android.intent.extra.TEXT", message)
            // EXTRA_SUBJECT is added only for a non-null subject, so its presence mirrors the
            // argument.
            if (subject != null) {
                sendIntent.putExtra("android.intent.extra.SUBJECT", subject)
            }
            // Passing the PendingIntent's IntentSender to createChooser makes the system send it
            // after the user picks a target, which is how the receiver learns that a share
            // happened; a null chooserTitle leaves the system's default title.
            context.startActivity(
                Intent.createChooser(
                    sendIntent, chooserTitle,
                    pendingIntent.intentSender
                )
            )
        }

        /** XORs every readable byte under the cursor with the repeating key. */
        fun xorCursorWithKey(cursor: ql.g_2, key: ByteArray) {
            val keyLength: Int = key.size
            // keyIndex is not reset between segments, so the key keeps its place across segment
            // boundaries. Example: a 3-byte key over segments of 4 and 2 bytes uses key positions
            // 0,1,2,0 and then 1,2.
            var keyIndex = 0
            do {
                val segmentArray: ByteArray? = cursor.f
                var chunkSize: Int = cursor.g
                val chunkEnd: Int = cursor.h
                // A null array means there is no current segment to process, so nothing is XORed
                // in this pass.
                if (segmentArray != null) {
                    while (chunkSize < chunkEnd) {
                        // Reducing before each use keeps the index inside the key; a zero-length
                        // key makes this modulo throw ArithmeticException as soon as any byte is
                        // reached.
                        keyIndex = keyIndex % keyLength
                        // Bytes are changed in place in the cursor's array, and applying the same
                        // key again from the same start restores the original data.
                        segmentArray[chunkSize] = (segmentArray[chunkSize].toInt() xor key.get(keyIndex).toInt()).toByte()
                        chunkSize++
                        keyIndex++
                    }
                }
                val buffer = cursor.b!!
                // When cursor.e equals the c value of cursor.b the method throws
                // IllegalStateException instead of moving on.
                if (cursor.e == buffer.c) {
                    throw IllegalStateException("no more bytes")
                }
                // The next offset handed to cursor.g is e plus the span just processed, or 0 when
                // e is -1; the loop stops as soon as that call returns -1.
                val pos: Long = cursor.e
            } while (cursor.g(if (pos == -1L) 0L else pos + (cursor.h - cursor.g)) != -1)
        }

        fun trimEndIndexUnused() = Unit

        /** Spreads the hash bits with the murmur3 mixing constants. */
        fun scrambleHash(hash: Int): Int {
            // The multiplication runs in Long and is cut back to Int, keeping the low 32 bits, the
            // same as wrapping Int multiplication; rotating by 15 then moves high bits into the
            // low end before the second multiply. Example: 0 maps to 0.
            val scrambled = hash * -862048943L
            var result: Int = scrambled.toInt()
            result = java.lang.Integer.rotateLeft(result, 15)
            result = (result * 461845907L).toInt()
            return result
        }

        fun checkRadix(radix: Int) {
            // Accepts 2 through 36 inclusive, the same range Java's Character digit methods allow;
            // 1 and 37 both throw, with a message showing the allowed range.
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
            }
        }

        /** Decodes the image and applies the rotation stored in its Exif data. */
        @Throws(IOException::class)
        fun decodeBitmap(length: Int, data: ByteArray): Bitmap {
            // Only the first length bytes are decoded, with default options; a null result,
            // meaning the bytes are not a readable image, becomes a ParserException.
            val bitmap = BitmapFactory.decodeByteArray(data, 0, length, null)
                ?: throw ParserException.a(IllegalStateException(), "Could not decode image data")
            // The Exif read takes the whole data array rather than just length bytes, and use
            // closes the stream even if reading throws.
            val exif = ByteArrayInputStream(data).use { stream -> X1.g_2(stream) }
            val rotation = exif.l()
            // Zero returns the decoded bitmap as is; any other value is applied as degrees by
            // postRotate. Example: 90 on a 400x300 image produces a 300x400 bitmap.
            if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            }
            return bitmap
        }

        fun matchesOccurrenceTime(settings: EventTriggerOccurrenceTimeSettings, clock: Xa.a_2, occurredAt: Long): Boolean {
            val periodMs = settings.periodMs
            val dates: List<String> = settings.dates
            var dateRange: db.d_2? = null
            // A date range exists only when dates holds exactly two entries and both parse through
            // Xc.k_2.T; any other case leaves it null.
            if (dates.size == 2) {
                val start = Xc.k_2.T(dates[0])
                if (start != null) {
                    val end = Xc.k_2.T(dates[1])
                    if (end != null) {
                        dateRange = db.d_2(start, end)
                    }
                }
            }
            // The event time is formatted and then parsed through the same Xc.k_2 helpers, so it
            // is compared in the same string form as the range ends.
            val occurredDate: String? = Xc.k_2.T(Xc.k_2.d0(Date(occurredAt)))
            // elapsed is clock.c minus occurredAt and is compared directly with periodMs; a null
            // periodMs makes both comparison operators false. Example: periodMs 60000 and elapsed
            // 90000 satisfy IS_GREATER_THAN_OR_EQUAL but not IS_LESS_THAN_OR_EQUAL.
            val elapsed = clock.c - occurredAt
            return when (settings.operator) {
                EventTriggerOccurrenceTimeOperator.IS_GREATER_THAN_OR_EQUAL ->
                    periodMs != null && elapsed >= periodMs.toLong()
                EventTriggerOccurrenceTimeOperator.IS_LESS_THAN_OR_EQUAL ->
                    periodMs != null && elapsed <= periodMs.toLong()
                // Dates compare as strings, and both bounds are inclusive, so a date equal to
                // dateRange.b or dateRange.c counts as between.
                EventTriggerOccurrenceTimeOperator.IS_BETWEEN ->
                    occurredDate != null && dateRange != null &&
                        !(occurredDate > dateRange.c || occurredDate < dateRange.b)
                // IS_NOT_BETWEEN is the opposite of IS_BETWEEN only when both the event date and
                // the range exist; if either is missing, both operators return false.
                EventTriggerOccurrenceTimeOperator.IS_NOT_BETWEEN ->
                    occurredDate != null && dateRange != null &&
                        !(occurredDate <= dateRange.c && occurredDate >= dateRange.b)
            }
        }

        // Each keyframe wrapper passes the reader and composition to n5.p_2.a with a scale, a
        // value parser from n5.f_2 and a flag, then wraps the list with a fixed int tag; this one
        // alone passes true for the flag, scales by p5.f_2.c() and uses tag 3.
        fun parseOpacityKeyframes(reader: com.airbnb.lottie.parser.moshi.b_2, composition: d5.a_2): k5.a_2 {
            return k5.a_2(
                n5.p_2.a(reader, composition, p5.f_2.c(), n5.f_2.g, true), 3
            )
        }

        // Scale is fixed at 1f with flag false and tag 0; it differs from parsePointKeyframes only
        // in the value parser and tag.
        fun parseFloatKeyframes(reader: com.airbnb.lottie.parser.moshi.b_2, composition: d5.a_2): k5.a_2 {
            return k5.a_2(
                n5.p_2.a(
                    reader, composition, 1f,
                    n5.f_2.c, false
                ), 0
            )
        }

        // Unlike the other wrappers this takes the a_2 reader type and builds k5.b_2 with 7 ahead
        // of the list; extend selects p5.f_2.c() as the scale, otherwise 1f.
        fun parseSizeKeyframes(reader: com.airbnb.lottie.parser.moshi.a_2, composition: d5.a_2, extend: Boolean): k5.b_2 {
            return k5.b_2(
                7,
                n5.p_2.a(
                    reader, composition,
                    if (extend) p5.f_2.c() else 1f, n5.f_2.d, false
                )
            )
        }

        // Same call shape as parseFloatKeyframes, but with n5.f_2.e as the parser and 2 as the
        // tag.
        fun parsePointKeyframes(reader: com.airbnb.lottie.parser.moshi.b_2, composition: d5.a_2): k5.a_2 {
            return k5.a_2(
                n5.p_2.a(reader, composition, 1f, n5.f_2.e, false), 2
            )
        }

        /** Gives start and end values of each keyframe the same merged set of positions. */
        fun parseSplitVectorKeyframes(reader: com.airbnb.lottie.parser.moshi.b_2, composition: d5.a_2, animatableVectorValueFactory: Int): k5.a_2 {
            val factory = Hk.g_2()
            // The caller's int is stored on a fresh Hk.g_2 before parsing, so this list is
            // produced by that factory rather than by an n5.f_2 parser.
            factory.c = animatableVectorValueFactory
            val keyframes = n5.p_2.a(reader, composition, 1f, factory, false)
            var i = 0
            // Each keyframe is checked in place; frames lacking either endpoint, or whose
            // endpoints' float arrays have the same length, are written back unchanged.
            while (i < keyframes.size) {
                var frame = keyframes.get(i) as q5.a_2
                val startPoint = frame.b as l5.c_2?
                val endPoint = frame.c as l5.c_2?
                if (startPoint != null && endPoint != null) {
                    val xKeyframes: FloatArray = startPoint.a
                    val xAKeyframes: Int = xKeyframes.size
                    val xBKeyframes: Int = endPoint.a.size
                    // Only unequal lengths trigger merging; equal-length arrays are kept even if
                    // their values differ.
                    if (xAKeyframes != xBKeyframes) {
                        val combined = FloatArray(xKeyframes.size + endPoint.a.size)
                        System.arraycopy(xKeyframes, 0, combined, 0, xKeyframes.size)
                        System.arraycopy(
                            endPoint.a, 0, combined, xKeyframes.size, endPoint.a.size
                        )
                        // Merging, sorting and dropping repeats yields the union of both arrays in
                        // ascending order. Example: [0, 0.5, 1] and [0, 1] combine to [0, 0, 0.5,
                        // 1, 1], which becomes [0, 0.5, 1].
                        Arrays.sort(combined)
                        // NaN never equals any float, so the first element is always kept; each
                        // later one is kept only when it differs from the last kept value,
                        // compacting the array from the front.
                        var previousKeyframe: Float = Float.NaN
                        var outputIndex = 0
                        var j = 0
                        while (j < combined.size) {
                            val current: Float = combined.get(j)
                            if (current != previousKeyframe) {
                                combined[outputIndex] = current
                                outputIndex++
                                previousKeyframe = combined.get(j)
                            }
                            j++
                        }
                        val finalCombined: FloatArray = Arrays.copyOfRange(combined, 0, outputIndex)
                        val startPointInterp: l5.c_2 = startPoint.a(finalCombined)
                        val endPointInterp: l5.c_2 = endPoint.a(finalCombined)
                        frame = q5.a_2(startPointInterp, endPointInterp)
                    }
                }
                keyframes.set(i, frame)
                ++i
            }
            return k5.a_2(keyframes, 1)
        }

        fun copyListSafely(original: CopyOnWriteArrayList<*>?): CopyOnWriteArrayList<*> {
            // A null source yields an empty list rather than null.
            val copy: MutableList<Any?> = ArrayList<Any?>()
            if (original != null) {
                // Iterating a CopyOnWriteArrayList walks a snapshot, so writes by other threads
                // during the copy neither throw nor show up in it; the elements are the same
                // references, not copies.
                val iterator = original.iterator()
                while (iterator.hasNext()) {
                    copy.add(iterator.next())
                }
            }
            // A new list is returned, so later adds or removes on either list do not affect the
            // other.
            return CopyOnWriteArrayList<Any?>(copy)
        }

        @Composable
        fun DisplayStateContent(state: BasicAchievementViewState) {
            // The composition loads from the raw resource asynchronously, and composition.value
            // stays null until it is ready.
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(state.animationRes))
            // iterations = 1 plays the animation a single time and then holds its last frame.
            LottieAnimation(
                composition = composition.value,
                modifier = Modifier.size(200.dp),
                iterations = 1
            )
            // One 40dp gap is used above and below the title block, so the spacing stays
            // symmetric.
            val verticalGap = 40.dp
            Spacer(Modifier.height(verticalGap))
            Text(
                state.title,
                color = AppTheme.colors.primaryText,
                style = MaterialTheme.typography.heroTitle
            )
            val subtitleText: String? = state.subtitle
            // A null subtitle drops the line entirely, so the lower gap follows the title
            // directly.
            if (subtitleText != null) {
                Text(
                    subtitleText,
                    color = AppTheme.colors.primaryText,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            Spacer(Modifier.height(verticalGap))
            // Vertical centering lines the 32dp avatar up with the name block whether it has one
            // or two lines.
            Row(verticalAlignment = Alignment.CenterVertically) {
                ProfileAvatar(state.avatar, 32.dp)
                Spacer(Modifier.width(4.dp))
                Column {
                    Text(
                        state.name,
                        color = AppTheme.colors.primaryText,
                        style = MaterialTheme.typography.boldBody
                    )
                    val username: String? = state.username
                    // The username gets a leading "@" and is skipped when null, leaving only the
                    // display name.
                    if (username != null) {
                        Text(
                            "@" + username,
                            color = AppTheme.colors.primaryText,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }

        @Composable
        fun CheckboxWithLabel(
            modifier: Modifier = Modifier,
            option: LabeledCheckboxState,
            color: Color,
            onCheckChanged: (Boolean) -> Unit
        ) {
            Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                Checkbox(
                    checked = option.checked,
                    onCheckedChange = onCheckChanged,
                    colors = themedCheckboxColors()
                )
                Text(
                    option.label.uppercase(Locale.ROOT),
                    color = color,
                    fontSize = 10.sp
                )
            }
        }

        @Composable
        fun ScoringHoleDetailsRow(
            state: ScoringHoleDetailsRowState,
            onObdeNexClicked: () -> Unit,
            onParButtonClicked: () -> Unit,
            onToggleMapClicked: () -> Unit,
            modifier: Modifier
        ) {
            // par is read once into a local, so the when below can smart-cast it to NotUpdatable
            // or Updatable.
            val par = state.par
            Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Row {
                    Text(
                        stringResource(2131886269),
                        Modifier.alignByBaseline(),
                        color = AppTheme.colors.secondaryText,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(Modifier.width(4.dp))
                    // AnimatedContent crossfades the old and new hole names whenever the holeName
                    // string changes.
                    AnimatedContent(
                        targetState = state.holeName,
                        modifier = Modifier.alignByBaseline(),
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        label = "hole-name-anim"
                    ) { holeName ->
                        Text(
                            holeName,
                            color = AppTheme.colors.primaryText,
                            style = MaterialTheme.typography.boldTitle
                        )
                    }
                }
                val distance: Int? = state.distance
                // The whole distance group, including its 16dp leading gap, is left out when
                // distance is null.
                if (distance != null) {
                    Spacer(Modifier.width(16.dp))
                    Row {
                        // animateIntAsState shows the first value directly, then counts from the
                        // shown number to each new distance over 1000 ms, so the number ticks
                        // instead of jumping.
                        val animatedDistance by animateIntAsState(distance, tween(1000), label = "distance-anim")
                        Text(
                            animatedDistance.toString(),
                            Modifier.alignByBaseline(),
                            color = AppTheme.colors.primaryText,
                            style = MaterialTheme.typography.boldTitle
                        )
                        Spacer(Modifier.width(2.dp))
                        Text(
                            state.distanceUnit,
                            Modifier.alignByBaseline(),
                            color = AppTheme.colors.secondaryText,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                // The weighted spacer with fill set takes all leftover width, pushing the par and
                // buttons to the row's end.
                Spacer(Modifier.weight(1f, true))
                when (par) {
                    is NotUpdatable -> Row {
                        // A fixed par shows a label and its value as plain text on a shared
                        // baseline.
                        Text(
                            stringResource(2131886332),
                            Modifier.alignByBaseline(),
                            color = AppTheme.colors.secondaryText,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Spacer(Modifier.width(2.dp))
                        Text(
                            par.value.toString(),
                            Modifier.alignByBaseline(),
                            color = AppTheme.colors.primaryText,
                            style = MaterialTheme.typography.boldTitle
                        )
                    }
                    is Updatable -> {
                        // An editable par becomes a button showing par.text; a highlighted par
                        // adds an icon and switches the container from the accent color to the
                        // alert color.
                        val buttonState = ButtonState(
                            style = ButtonStyle.Secondary,
                            text = par.text,
                            iconRes = if (par.isHighlighted) 2131231055 else null,
                            contentColor = Color.White
                        )
                        val tint = if (par.isHighlighted) AppTheme.colors.alert else AppTheme.colors.accent
                        AppButton(
                            buttonState,
                            onParButtonClicked,
                            containerColor = tint,
                            padding = 8.dp
                        )
                    }
                }
                // The buttons row is added only when at least one of its two buttons is enabled.
                if (state.showObdeNex || state.showMapToggle) {
                    // Start padding is 4dp after a par button and 20dp after par text.
                    Row(
                        Modifier.padding(start = if (par is Updatable) 4.dp else 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        if (state.showObdeNex) {
                            AppIconButton(
                                Modifier.size(40.dp),
                                IconResource(2131231161),
                                onObdeNexClicked,
                                iconSize = 20.dp,
                                containerColor = AppTheme.colors.buttonBackground,
                                contentColor = AppTheme.colors.accent,
                                padding = 8.dp
                            )
                        }
                        if (state.showMapToggle) {
                            // The icon alternates with isMapShown so the toggle reflects the
                            // current state; unlike the other icon button, no contentColor is
                            // passed, so its default applies.
                            AppIconButton(
                                Modifier.size(40.dp),
                                IconResource(if (state.isMapShown) 2131231203 else 2131231176),
                                onToggleMapClicked,
                                iconSize = 20.dp,
                                containerColor = AppTheme.colors.secondaryButtonBackground,
                                padding = 8.dp
                            )
                        }
                    }
                }
            }
        }

        @Composable
        fun ShareWithCommunitySection(
            state: ShareWithCommunitySectionState,
            onShareToggleSelected: (ToggleSelection) -> Unit,
            onPrivacyClicked: () -> Unit,
            modifier: Modifier
        ) {
            // content is read into a local so the when can smart-cast it to Available and reach
            // its toggles.
            val content = state.content
            Column(modifier) {
                when (content) {
                    // Unavailable shows only an icon and an explanatory text, with no toggles; the
                    // weighted text takes the remaining width and wraps instead of widening the
                    // row.
                    ShareSectionContent.Unavailable -> Row(
                        Modifier.fillMaxWidth().padding(bottom = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painterResource(2131231141),
                            null,
                            Modifier.size(16.dp),
                            tint = AppTheme.colors.secondaryText
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(
                            stringResource(2131886510),
                            Modifier.weight(1f),
                            color = AppTheme.colors.secondaryText,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    is ShareSectionContent.Available ->
                        ShareToggleSection(content.toggles, onShareToggleSelected, onPrivacyClicked, null)
                }
            }
        }

        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        fun ThrowRow(
            item: ThrowRowState,
            onClick: (ThrowRowState) -> Unit,
            onLongClick: (ThrowRowState) -> Unit
        ) {
            // Haptics come from the composition local, so long-press feedback goes through the
            // current view.
            val haptic = LocalHapticFeedback.current
            // Selected rows swap the surface color for selectedBackground, which is how selection
            // shows.
            val background = if (item.isSelected) {
                AppTheme.colors.selectedBackground
            } else {
                MaterialTheme.colorScheme.surface
            }
            // combinedClickable sits before padding, so the whole row including its 12dp padding
            // reacts; a long press plays haptic feedback before calling onLongClick, and both
            // callbacks receive the row's state rather than an index.
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(background)
                    .combinedClickable(
                        onLongClick = {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            onLongClick(item)
                        },
                        onClick = { onClick(item) }
                    )
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                DiscImage(Modifier.size(50.dp), item.disc)
                Spacer(Modifier.width(8.dp))
                // The weighted text column takes the remaining width, which keeps the stats pinned
                // to the row's end.
                Column(Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                    Text(
                        item.title,
                        color = AppTheme.colors.primaryText,
                        style = MaterialTheme.typography.boldBody
                    )
                    Text(
                        item.subtitle,
                        color = AppTheme.colors.secondaryText,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Spacer(Modifier.width(12.dp))
                ThrowStats(item.stats, null)
            }
        }

        @Composable
        fun ThrowsList(
            state: ThrowsScreenState,
            onSortSelected: (ThrowSortOption) -> Unit,
            onThrowClicked: (ThrowRowState) -> Unit,
            onThrowLongClicked: (ThrowRowState) -> Unit
        ) {
            Column(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
                // The sort selector and divider stay visible in the empty case too, so the sort
                // can still be changed.
                SortSelector(state.sort, onSortSelected, null)
                HorizontalDivider(thickness = 2.dp, color = AppTheme.colors.divider)
                // An empty throwRows shows the EmptyState instead of an empty lazy list.
                if (state.throwRows.isEmpty()) {
                    EmptyState(EmptyStateText(2131886986, 2131886985))
                } else {
                    LazyColumn {
                        // items is given no key, so rows are identified by position, and a reorder
                        // after sorting recomposes rows in place.
                        items(state.throwRows) { throwRow ->
                            ThrowRow(throwRow, onThrowClicked, onThrowLongClicked)
                        }
                    }
                }
            }
        }

        @Composable
        fun HoleBadgesRow(state: HoleBadgesState, modifier: Modifier) {
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                val leading = state.leading
                if (leading != null) {
                    LeadingBadge(leading)
                    // The 12dp gap belongs to the leading badge, so a trailing badge alone starts
                    // at the row's edge, and with neither badge the row is empty.
                    Spacer(Modifier.width(12.dp))
                }
                val trailing = state.trailing
                if (trailing != null) {
                    TrailingBadge(trailing)
                }
            }
        }
    }
}
