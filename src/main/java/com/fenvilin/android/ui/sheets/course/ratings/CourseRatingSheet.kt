package com.fenvilin.android.ui.sheets.course.ratings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di2.AppComponent
import app.dispatch.CourseRatingBottomSheetArgs
import com.fenvilin.android.R
import com.fenvilin.android.data.course.rating.CourseRating
import com.fenvilin.android.data.course.rating.CourseRatingRepository
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The rating sheet of one course: five star choices, the player's current rating marked. A choice
 * is saved as the course's overall rating (its review and detailed ratings kept), then the sheet
 * closes through onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CourseRatingBottomSheet(args: CourseRatingBottomSheetArgs, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val repository = remember {
        ((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent)
            .courseRatingRepository.get() as CourseRatingRepository
    }
    var current by remember { mutableStateOf<CourseRating?>(null) }
    LaunchedEffect(args.courseId) {
        current = withContext(Dispatchers.IO) { repository.getRatingForCourse(args.courseId) }
    }
    val scope = rememberCoroutineScope()
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            Modifier.fillMaxWidth().padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.course_rate), style = MaterialTheme.typography.titleMedium)
            Row {
                for (stars in 1..5) {
                    IconButton({
                        scope.launch {
                            withContext(Dispatchers.IO) { save(repository, args, current, stars.toDouble()) }
                            onDismiss()
                        }
                    }) {
                        Icon(
                            Icons.Filled.Star,
                            "$stars",
                            Modifier.size(36.dp),
                            tint = if (stars <= (current?.overallRating ?: 0.0) + 0.25) {
                                MaterialTheme.colorScheme.primary
                            } else {
                                MaterialTheme.colorScheme.outlineVariant
                            },
                        )
                    }
                }
            }
            TextButton(onDismiss) { Text(stringResource(R.string.cancel)) }
        }
    }
}

private suspend fun save(repository: CourseRatingRepository, args: CourseRatingBottomSheetArgs, current: CourseRating?, overall: Double) {
    repository.updateCourseRating(
        courseId = args.courseId,
        overallRating = overall,
        review = current?.review.orEmpty(),
        upkeepRating = current?.upkeepRating,
        designRating = current?.designRating,
        teeRating = current?.teeRating,
        signageRating = current?.signageRating,
        amenitiesRating = current?.amenitiesRating,
        sceneryRating = current?.sceneryRating,
        infoAccuracy = current?.infoAccuracy,
        courseName = "",
        legacyLayoutId = args.layoutId ?: current?.layoutId,
        helpfulCount = current?.helpfulCount ?: 0,
        coursesPlayed = current?.coursesPlayed ?: 0,
        mixpanelEventSource = args.analyticsSource,
    )
}
