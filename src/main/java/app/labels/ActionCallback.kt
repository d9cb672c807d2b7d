/*
 * Serves many unrelated callbacks from one function object and picks its behavior from the integer
 * type fixed at construction. Each branch casts receiver, argument and the call parameter p1 to
 * the types it expects, so a caller must pair each type code with matching objects or a
 * ClassCastException is thrown. Branches 0 to 8 handle screen work: flipping a photo flag,
 * building and sharing disc and streak bitmaps, fitting a map camera, recording a layout size,
 * emitting a stores list, applying animation values to a graphics layer and filling chart labels.
 * Branch 9 and every later code, including the fallback, run a database operation on the
 * SQLiteConnection passed as p1. Only the query branches return a value; every other branch yields
 * Unit.
 */
package app.labels

import android.app.Activity
import android.graphics.Bitmap
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.actions.createBitmapFromView
import app.callbacks.ActivityFunctionReference
import app.rating.chart.ChartDataLambda
import app.rating.chart.ChartState
import app.chartdata.ChartSeriesKey
import app.chartlayers.addGroup
import app.chartmodel.ChartScope
import app.context.NavigationScreens
import app.date.DateFormatter
import app.ralteren.BitmapImageState
import app.ralteren.BitmapMarkerState
import app.ralteren.DiscImageState
import app.ralteren.ImageState
import app.helpers2.AppUtils
import app.helpers2.AppUtils2
import app.screens.actions.AchievementShareDialogState
import app.screens.stores.StoreFilterItem
import app.screens.stores.StoresList
import app.screens.stores.StoresPreviewComposables
import app.stores.filters.StoreFilterEntry
import app.streak.ShareBitmap
import app.streak.ShareState
import app.streak.ShareStreak
import app.selnovia.ObdeNexSelectionMapState
import app.time.toLocalDateModel
import app.scorecard.view.ScorecardStreakView
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.CourseDao_Impl
import com.fenvilin.android.data.course.badge.CourseBadge
import com.fenvilin.android.data.course.badge.CourseBadgeDao_Impl
import com.fenvilin.android.data.course.conditions.CourseConditions
import com.fenvilin.android.data.course.conditions.CourseConditionsDao_Impl
import com.fenvilin.android.data.course.hole.CourseHole
import com.fenvilin.android.data.course.hole.CourseHoleDao_Impl
import com.fenvilin.android.data.course.hole.CourseHoleDataWrapper
import com.fenvilin.android.data.course.layout.CourseLayout
import com.fenvilin.android.data.course.layout.CourseLayoutConfiguration
import com.fenvilin.android.data.course.layout.CourseLayoutConfigurationDao_Impl
import com.fenvilin.android.data.course.layout.CourseLayoutDao_Impl
import com.fenvilin.android.data.course.list.CourseListDao_Impl
import com.fenvilin.android.data.course.path_config.CoursePathConfiguration
import com.fenvilin.android.data.course.path_config.CoursePathConfigurationDao_Impl
import com.fenvilin.android.data.course.rating.CourseRating
import com.fenvilin.android.data.course.rating.CourseRatingDao_Impl
import com.fenvilin.android.data.course.target.label.TargetPositionLabel
import com.fenvilin.android.data.course.target.label.TargetPositionLabelDao_Impl
import com.fenvilin.android.data.course.target.position.TargetPositionDao_Impl
import com.fenvilin.android.data.course.target.type.TargetType
import com.fenvilin.android.data.course.target.type.TargetTypeDao_Impl
import com.fenvilin.android.data.course.tee.label.TeePositionLabel
import com.fenvilin.android.data.course.tee.label.TeePositionLabelDao_Impl
import com.fenvilin.android.data.course.tee.position.TeePositionDao_Impl
import com.fenvilin.android.data.course.tee.type.TeeType
import com.fenvilin.android.data.course.tee.type.TeeTypeDao_Impl
import com.fenvilin.android.data.disc.Disc
import com.fenvilin.android.data.disc.DiscDao_Impl
import com.fenvilin.android.data.disc.manufactuer.DiscManufacturer
import com.fenvilin.android.data.disc.manufactuer.DiscManufacturerDao_Impl
import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsViewModel
import com.fenvilin.android.screens.discs.throwss.measure.RenteFenViewModel
import com.fenvilin.android.screens.streak.StreakViewModel
import com.fenvilin.android.ui.discs.DiscImageLayout
import com.fenvilin.android.utils.sharing.SharingReceiverType
import java.util.ArrayList
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.min

/**
 * The type value selects the branch in invoke. What receiver and argument must hold depends only
 * on that code, and any value outside 0 to 28 reaches the final branch.
 */
class ActionCallback(val type: Int, val receiver: Any?, val argument: Any?) : (Any?) -> Any? {
    /**
     * Builds the stores-list callback. It fixes type 5, keeps the click handler as receiver and
     * the list as argument, and so matches the casts in branch 5.
     */
    constructor(argument: StoresList, receiver: (StoreFilterEntry) -> Unit) : this(5, receiver, argument)

    /**
     * p1 is the value supplied at call time, such as an ImageState, LazyListScope or
     * SQLiteConnection. Branch 0 ignores it.
     */
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val onToggle = receiver as ((Boolean) -> Unit)
                val state = argument as PhotoUploadSectionState
                // Passes the opposite of the current flag, so a postPhotosToggle of true sends
                // false. The state object itself is not modified here.
                onToggle.invoke(!state.postPhotosToggle)
            }

            // Handles the three image events of the disc details screen. The activity is used for
            // layout inflation, string lookup and sharing.
            1 -> {
                val activity = receiver as Activity
                val viewModel = argument as RalteRenDetailsViewModel
                when (val event = p1 as ImageState) {
                    is DiscImageState -> {
                        // Inflating with a null parent gives a detached view. The view is drawn
                        // straight to a bitmap and is never attached to the screen.
                        val view = activity.layoutInflater.inflate(R.layout.layout_disc_visualizer_item, null)
                        val frameLayout = view as FrameLayout
                        val ivStamp = frameLayout.findViewById<ImageView>(R.id.iv_stamp)
                        val ivBottomImage = frameLayout.findViewById<DiscImageLayout>(R.id.ivBottomImage)

                        val tvDiscNumber = frameLayout.findViewById<TextView>(R.id.tvDiscNumber)
                        val tvDiscType = frameLayout.findViewById<TextView>(R.id.tvDiscType)
                        val tvPlasticType = frameLayout.findViewById<TextView>(R.id.tvPlasticType)
                        val tvSpeedGlideTurnFade = frameLayout.findViewById<TextView>(R.id.tvSpeedGlide)
                        val tvDiscName = frameLayout.findViewById<TextView>(R.id.tvDiscName)

                        ivStamp.setImageBitmap(event.stampBitmap)
                        tvSpeedGlideTurnFade.text = event.speedGlideTurnFade
                        tvDiscName.text = event.discName
                        tvDiscType.text = event.discType
                        tvDiscNumber.text = event.discNumber
                        tvPlasticType.text = event.plasticType

                        val image = event.discColor
                        val layout = event.disc
                        // The disc graphic is bound before capture because createBitmapFromView
                        // renders whatever the views hold at that moment.
                        ivBottomImage.bind(layout, image)
                        val clean = createBitmapFromView(frameLayout)
                        // The bitmap is stored on the view model before refreshState runs, so the
                        // refresh sees the new bitmap.
                        viewModel.shareBitmap = clean
                        viewModel.refreshState()
                    }

                    is BitmapMarkerState -> {
                        // Shares the ready bitmap as a disc-throw item. ActivityFunctionReference
                        // with code 1 wraps the view model as the action handed to the share
                        // helper.
                        AppUtils.shareBitmap(
                            bitmap = event.bitmap,
                            activity = activity,
                            sharingReceiverType = SharingReceiverType.DISC_THROW,
                            action = ActivityFunctionReference(1, viewModel)
                        )
                    }

                    is BitmapImageState -> {
                        val image = event.bitmap
                        // The localized save string goes to the gallery helper together with the
                        // bitmap.
                        val string = activity.getString(R.string.save)
                        AppUtils.saveBitmapToGallery(image, activity, string)
                    }
                }
            }

            // Moves the map camera so the selection bounds fit the measured map size while keeping
            // the tee marker's bearing.
            2 -> {
                val cameraPositionState = receiver as CameraPositionState
                val mapState = argument as ObdeNexSelectionMapState
                val size = p1 as IntSize

                val bearing = mapState.teeMarkerModel.bearing.toFloat()
                val bounds = mapState.bounds
                val target = bounds.center

                // Fit the bounds into the map size, as a fraction of the 256dp world tile
                val maxMapSize = 256
                // Measures the latitude span on the Mercator scale, so spans of equal degrees are
                // weighted the way the map draws them. The span is then divided by PI to make it a
                // fraction.
                val byLatitude =
                    ((NavigationScreens.latToMercatorY(bounds.northeast.latitude) - NavigationScreens.latToMercatorY(bounds.southwest.latitude)) / PI)
                // A negative delta means the bounds cross the antimeridian. For example, southwest
                // 170 and northeast -170 give -340 + 360 = 20 degrees, a fraction of 20 / 360.
                val longitudeDelta = bounds.northeast.longitude - bounds.southwest.longitude
                val byLongitude =
                    ((if (longitudeDelta < 0) longitudeDelta + 360 else longitudeDelta) / 360)

                val pxMapSize = AppUtils2.dpToPixels(maxMapSize)
                // For each axis, the zoom is log2 of (map pixels / tile pixels / span fraction).
                // For example, width 1024 px, tile 256 px and fraction 0.25 give log2(16) = 4. min
                // keeps the smaller zoom so that both axes fit.
                val zoom = min(
                    ln(size.height / pxMapSize / byLatitude) / ln(2.0),
                    ln(size.width / pxMapSize / byLongitude) / ln(2.0)
                )
                // toInt drops the fraction, so a zoom of 4.7 becomes 4. For a positive zoom this
                // rounds down, and the bounds stay inside the view.
                val adjustedZoom = zoom.toInt().toFloat()

                // Tilt is fixed at 0 while the bearing follows the tee marker.
                val newPosition = CameraPosition(target, adjustedZoom, 0f, bearing)
                cameraPositionState.position = newPosition
            }

            // Finishes a bitmap capture. It clears loading, stores the bitmap and clears the
            // capturing flag before refreshing, so the refresh reads the final values.
            3 -> {
                val viewModel = receiver as RenteFenViewModel
                val loadingState = argument as MutableState<Boolean>
                val bitmap = p1 as Bitmap
                loadingState.value = false
                viewModel.measuredBitmap = bitmap
                viewModel.isCapturing = false
                viewModel.refreshState()
            }

            // Copies the laid-out size from the LayoutCoordinates in p1 into the two int states,
            // width first and then height, in pixels.
            4 -> {
                val widthState = receiver as MutableIntState
                val heightState = argument as MutableIntState
                val coordinates = p1 as LayoutCoordinates
                val w = coordinates.size.width
                widthState.intValue = w
                val h = coordinates.size.height
                heightState.intValue = h
            }

            // Emits one lazy item per store filter with a divider between neighbours. The last
            // item gets no divider, so three filters give five items and an empty list emits
            // nothing.
            5 -> {
                val storesList = argument as StoresList
                val onClick = receiver as (StoreFilterEntry) -> Unit
                val scope = p1 as LazyListScope
                val storesStateList = storesList.storesStateList
                storesStateList.forEachIndexed { i, storeFilter ->
                    scope.item {
                        StoreFilterItem(storeFilter, onClick)
                    }

                    if (i != storesStateList.lastIndex) {
                        scope.item(content = StoresPreviewComposables.divider)
                    }
                }
            }

            // Copies the current animation values onto the layer. The single scale value goes to
            // both axes, which keeps scaling uniform.
            6 -> {
                val alphaAnimatable = receiver as Animatable<Float, AnimationVector1D>
                val scaleAnimatable = argument as Animatable<Float, AnimationVector1D>
                val layerScope = p1 as GraphicsLayerScope

                layerScope.alpha = alphaAnimatable.value
                layerScope.scaleX = scaleAnimatable.value
                layerScope.scaleY = scaleAnimatable.value
            }

            // ShareStreak renders a new bitmap and opens the share dialog. ShareBitmap sends an
            // existing bitmap to the share helper.
            7 -> {
                val activity = receiver as Activity
                val viewModel = argument as StreakViewModel
                val save = p1 as ShareState
                when (save) {
                    is ShareStreak -> {
                        val scorecardStreakView = ScorecardStreakView(activity)
                        val wrapper = save.scorecardDataWrapper
                        // The streak view is built from the activity context and renders the
                        // scorecard, its entries, the player and the streak straight into a
                        // bitmap.
                        val bitmap = scorecardStreakView.renderToBitmap(
                            wrapper.scorecard,
                            wrapper.entries,
                            save.player,
                            save.scoringStreak,
                        )
                        // The same bitmap is kept for sharing and placed in the dialog state
                        // before the refresh.
                        with(viewModel) {
                            this.shareBitmap = bitmap
                            this.shareDialogState = AchievementShareDialogState(bitmap)
                            this.refreshState()
                        }
                    }

                    is ShareBitmap -> {
                        // ActivityFunctionReference with code 6 wraps the view model as the action
                        // passed with the achievement share.
                        AppUtils.shareBitmap(
                            bitmap = save.bitmap,
                            activity = activity,
                            sharingReceiverType = SharingReceiverType.ACHIEVEMENT,
                            action = ActivityFunctionReference(6, viewModel)
                        )
                    }
                }
            }

            // Builds the rating chart. It formats one date label per round rating, adds two series
            // groups and stores the labels in the scope's extras under seriesKey.
            8 -> {
                val chartState = receiver as ChartState
                val seriesKey = argument as ChartSeriesKey
                val scope = p1 as ChartScope

                val ratings = chartState.roundRatings
                // Only the second element of each rating pair is used. The labels keep the same
                // order as the ratings.
                val dates = ratings.map { it.second }

                val arrayList = ArrayList<String>(dates.size)
                for (item in dates) {
                    val localDateModel = toLocalDateModel(item)
                    arrayList.add(DateFormatter.formatLocalDate(localDateModel, true))
                }

                // Groups are added with ChartDataLambda indices 0 and 1, in that order, before the
                // labels are stored.
                addGroup(scope, ChartDataLambda(chartState, 0))
                addGroup(scope, ChartDataLambda(chartState, 1))

                val chartData = scope.extras
                chartData.values.put(seriesKey, arrayList)
            }

            // Query branches return the DAO result directly. Write and delete branches fall
            // through to return Unit.
            9 -> return CourseDao_Impl.findCourseByParseId(
                receiver as String,
                argument as CourseDao_Impl,
                p1 as SQLiteConnection
            )

            10 -> CourseDao_Impl.upsertCourses(
                receiver as CourseDao_Impl,
                argument as Array<Course>,
                p1 as SQLiteConnection
            )

            11 -> CourseBadgeDao_Impl.upsertOnConnection(
                receiver as CourseBadgeDao_Impl,
                argument as CourseBadge,
                p1 as SQLiteConnection
            )

            12 -> CourseConditionsDao_Impl.upsertArray(
                receiver as CourseConditionsDao_Impl,
                argument as Array<CourseConditions>,
                p1 as SQLiteConnection
            )

            13 -> CourseHoleDao_Impl.upsertOnConnection(
                receiver as CourseHoleDao_Impl,
                argument as Array<CourseHole>,
                p1 as SQLiteConnection
            )

            // Loads one hole by id together with its tee positions, target positions and path
            // configurations. It returns null when no row matches.
            14 -> {
                val holeId = receiver as String
                val dao = argument as CourseHoleDao_Impl
                val connection = p1 as SQLiteConnection
                val prepare = connection.prepare("select * from CourseHole where id = ?")
                var result: CourseHoleDataWrapper? = null
                // The finally block closes the statement on every path, including when a column
                // lookup or a populate call throws.
                try {
                    prepare.bindText(1, holeId)
                    // Column indexes are resolved by name once. getColumnIndexOrThrow fails if the
                    // result lacks any of these columns.
                    val primaryKeyIndex = getColumnIndexOrThrow(prepare, "id")
                    val courseIdIndex = getColumnIndexOrThrow(prepare, "courseId")
                    val shortIdIndex = getColumnIndexOrThrow(prepare, "shortId")
                    val nameIndex = getColumnIndexOrThrow(prepare, "name")
                    val statusIndex = getColumnIndexOrThrow(prepare, "status")
                    val holeIndexColName =
                        getColumnIndexOrThrow(prepare, "holeIndex")
                    // Each map goes from hole id to a list that the populate calls fill with
                    // related rows.
                    val teePositionsMap = ArrayMap<String, ArrayList<Any>>(0)
                    val targetPositionsMap = ArrayMap<String, ArrayList<Any>>(0)
                    val pathConfigurationsMap = ArrayMap<String, ArrayList<Any>>(0)

                    // The first pass registers every returned hole id in all three maps with an
                    // empty list. This means the later getValue calls find a key even for a hole
                    // with no related rows.
                    while (prepare.step()) {
                        val key = prepare.getText(primaryKeyIndex)

                        if (!teePositionsMap.containsKey(key)) {
                            val teePositions: ArrayList<Any> = ArrayList()
                            teePositionsMap.put(key, teePositions)
                        }
                        val key2 = prepare.getText(primaryKeyIndex)
                        if (!targetPositionsMap.containsKey(key2)) {
                            val targetPositions: ArrayList<Any> = ArrayList()
                            targetPositionsMap.put(key2, targetPositions)
                        }
                        val key3 = prepare.getText(primaryKeyIndex)
                        if (!pathConfigurationsMap.containsKey(key3)) {
                            val pathConfigurations: ArrayList<Any> = ArrayList()
                            pathConfigurationsMap.put(key3, pathConfigurations)
                        }
                    }
                    // reset rewinds the statement so that the second step reads the rows again.
                    // The bound id keeps its value.
                    prepare.reset()
                    // The three populate calls run on the same connection and fill the lists in
                    // place before the hole is built.
                    dao.populateTeePositions(connection, teePositionsMap)
                    dao.populateTargetPositions(connection, targetPositionsMap)
                    dao.populatePathConfigurations(connection, pathConfigurationsMap)

                    // The second pass reads only the first row. courseId and holeIndex are read as
                    // Long and narrowed to Int.
                    if (prepare.step()) {
                        val primaryKey = CourseHole(
                            prepare.getText(primaryKeyIndex),
                            prepare.getLong(courseIdIndex).toInt(),
                            prepare.getText(shortIdIndex),
                            prepare.getText(nameIndex),
                            CourseHoleDao_Impl.parseHoleStatus(prepare.getText(statusIndex)),
                            prepare.getLong(holeIndexColName).toInt()
                        )
                        // getValue throws for an absent key. The first pass added every id, so
                        // each lookup finds its list.
                        val teePositions = teePositionsMap.getValue(
                            prepare.getText(primaryKeyIndex),
                        )
                        val targetPositions = targetPositionsMap.getValue(
                            prepare.getText(primaryKeyIndex),
                        )
                        val pathConfigurations = pathConfigurationsMap.getValue(
                            prepare.getText(primaryKeyIndex),
                        )

                        result = CourseHoleDataWrapper(
                            hole = primaryKey, teePositions, targetPositions, pathConfigurations
                        )
                    } else {
                        result = null
                    }
                } finally {
                    prepare.close()
                }
                return result
            }

            15 -> CourseLayoutConfigurationDao_Impl.upsertOnConnection(
                receiver as CourseLayoutConfigurationDao_Impl,
                argument as CourseLayoutConfiguration,
                p1 as SQLiteConnection,
            )

            16 -> CourseLayoutDao_Impl.runDeleteLayout(
                receiver as CourseLayoutDao_Impl,
                argument as CourseLayout,
                p1 as SQLiteConnection,
            )

            17 -> CourseLayoutDao_Impl.runUpsertLayouts(
                receiver as CourseLayoutDao_Impl,
                argument as Array<CourseLayout>,
                p1 as SQLiteConnection
            )

            // This lookup takes a nullable Int id as receiver, unlike the String ids used by the
            // other lookups.
            18 -> return CourseLayoutDao_Impl.loadLayoutDataWrapperByNullableId(
                receiver as Int?,
                argument as CourseLayoutDao_Impl,
                p1 as SQLiteConnection,
            )

            19 -> return CourseListDao_Impl.findByParseIdOnConnection(
                receiver as String,
                argument as CourseListDao_Impl,
                p1 as SQLiteConnection,
            )

            20 -> CoursePathConfigurationDao_Impl.upsertEntity(
                receiver as CoursePathConfigurationDao_Impl,
                argument as CoursePathConfiguration,
                p1 as SQLiteConnection,
            )

            21 -> CourseRatingDao_Impl.upsertRating(
                receiver as CourseRatingDao_Impl,
                argument as CourseRating,
                p1 as SQLiteConnection,
            )

            22 -> TargetPositionLabelDao_Impl.upsertWithConnection(
                receiver as TargetPositionLabelDao_Impl,
                argument as TargetPositionLabel,
                p1 as SQLiteConnection,
            )

            23 -> return TargetPositionDao_Impl.queryPositionById(
                receiver as String,
                argument as TargetPositionDao_Impl,
                p1 as SQLiteConnection,
            )

            24 -> TargetTypeDao_Impl.insertType(
                receiver as TargetTypeDao_Impl,
                argument as TargetType,
                p1 as SQLiteConnection,
            )

            25 -> TeePositionLabelDao_Impl.bindUpsert(
                receiver as TeePositionLabelDao_Impl,
                argument as TeePositionLabel,
                p1 as SQLiteConnection,
            )

            26 -> return TeePositionDao_Impl.selectById(
                receiver as String,
                argument as TeePositionDao_Impl,
                p1 as SQLiteConnection,
            )

            27 -> TeeTypeDao_Impl.upsertOnConnection(
                receiver as TeeTypeDao_Impl,
                argument as TeeType,
                p1 as SQLiteConnection,
            )

            28 -> DiscDao_Impl.deleteDiscsWithConnection(
                receiver as DiscDao_Impl,
                argument as Array<Disc>,
                p1 as SQLiteConnection,
            )

            else -> DiscManufacturerDao_Impl.deleteManufacturers(
                receiver as DiscManufacturerDao_Impl,
                argument as Array<DiscManufacturer>,
                p1 as SQLiteConnection
            )
        }
        // Reached by every branch that does not return early: all screen branches and every write
        // or delete.
        return Unit
    }
}
