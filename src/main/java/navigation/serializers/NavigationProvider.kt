/*
 * Returns, for an integer index fixed at construction, one value per call to invoke. Most of these
 * values are kotlinx.serialization serializers for navigation destinations, graph singletons,
 * enums and sealed classes, and a few are other values. The class keeps no state besides index,
 * and each call runs the when again to produce its value. Indices 0 to 28 each have their own
 * branch. Every other index, including negative ones, falls through to the CourseTraffic sealed
 * serializer.
 */
package navigation.serializers

import api.course.serializers.CourseTraffic
import api.course.serializers.DetailedCourseTraffic
import api.course.serializers.DetailedCourseTrafficSerializer
import api.course.serializers.MinimalCourseTraffic
import api.course.serializers.MinimalCourseTrafficSerializer
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.networking.api.course.models.CourseEvents
import com.fenvilin.android.screens.course.search.CourseSearchViewModel
import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import network.HttpClientSetup

// Supplies one of several lazily built values, chosen by index.
class NavigationProvider(val index: Int) : Si.a_2 {
    /**
     * The return type is Any, so the caller must know which type each index yields and cast the
     * result itself. An unexpected index still returns a value rather than failing.
     */
    override fun invoke(): Any {
        return when (index) {
        // Indices 0 through 12 call the generated createSerializer of each ComposeScreens
        // destination object.
        0 -> ComposeScreens.Player.Create.createSerializer()
        1 -> ComposeScreens.Profile.Edit.createSerializer()
        2 -> ComposeScreens.Rules.createSerializer()
        3 -> ComposeScreens.ScorecardSetup.CreateCustom.createSerializer()
        4 -> ComposeScreens.ScorecardSetup.FinalizeArgs.createSerializer()
        5 -> ComposeScreens.ScorecardSetup.LayoutInformation.createSerializer()
        6 -> ComposeScreens.ScorecardSetup.Loading.createSerializer()
        7 -> ComposeScreens.ScorecardSetup.SelectCourse.createSerializer()
        8 -> ComposeScreens.Scorecards.createSerializer()
        9 -> ComposeScreens.Settings.createSerializer()
        10 -> ComposeScreens.StatsDefinitions.createSerializer()
        11 -> ComposeScreens.Store.Search.createSerializer()
        12 -> ComposeScreens.Streak.createSerializer()
        // Indices 13 to 15 wrap each graph singleton in an ObjectSerializer under its full serial
        // name, with no annotations. Decoding such a serializer hands back that same singleton
        // instance.
        13 -> ObjectSerializer("com.fenvilin.android.navigation.MainActivityGraphs.CourseGraph", CourseGraph,
            emptyArray<Annotation>())
        14 -> ObjectSerializer("com.fenvilin.android.navigation.MainActivityGraphs.EventGraph", EventGraph,
            emptyArray<Annotation>())
        15 -> ObjectSerializer("com.fenvilin.android.navigation.MainActivityGraphs.HomeGraph", HomeGraph,
            emptyArray<Annotation>())
        // Indices 16 to 22 return an existing field value without building anything here.
        16 -> Rk.B_2.b
        17 -> Rk.u_2.b
        18 -> Rk.r_2.b
        19 -> Rk.y_2.b
        20 -> Rk.f_2.b
        21 -> S4.c_2.a
        22 -> kotlin.q.a
        23 -> {
            // Index 23 creates a fresh HttpClientSetup on each call, passes it with Jh.d_2.a to
            // q4.a_2.h, and wraps the result.
            val config = HttpClientSetup(7)
            val client = q4.a_2.h(Jh.d_2.a, config)
            coil3.network.ktor3.internal.a_2(client)
        }
        // A simple enum serializer identifies constants by their declared names. Renaming a
        // constant therefore changes its serialized form.
        24 -> createSimpleEnumSerializer("com.fenvilin.android.screens.course.search.CourseSearchViewModel.FilterSheetSource",
            CourseSearchViewModel.FilterSheetSource.values())
        // The subclass array and the serializer array are paired by position and must stay the
        // same length. Here both are empty, so no subtype is registered with this serializer.
        25 -> SealedClassSerializer("com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam",
            ScorecardTeam::class, arrayOf<KClass<out ScorecardTeam>>(),
            arrayOf<KSerializer<out ScorecardTeam>>(), emptyArray<Annotation>())
        // Each call returns a new, empty, insertion-ordered map, so no two callers share one.
        26 -> LinkedHashMap<Any?, Any?>()
        // Serial names are matched to values() by position, so the first constant is written as
        // "info" and the second as "warning". Both the names array and the null annotation array
        // must match the constants in count and order.
        27 -> createAnnotatedEnumSerializer("com.fenvilin.android.networking.api.course.models.CourseEvents.CourseEventBanner.Style",
            CourseEvents.CourseEventBanner.Style.values(), arrayOf<String?>("info", "warning"),
            arrayOf<Array<Annotation>?>(null, null))
        // The same positional rule applies here: the first constant is written as "today" and the
        // second as "now".
        28 -> createAnnotatedEnumSerializer("com.fenvilin.android.networking.api.course.models.CourseEvents.CourseEventBanner.Type",
            CourseEvents.CourseEventBanner.Type.values(), arrayOf<String?>("today", "now"),
            arrayOf<Array<Annotation>?>(null, null))
        else -> {
            // This branch is the fallback for every index not listed above. The classes are paired
            // with the serializers below by position: Detailed with Detailed, then Minimal with
            // Minimal.
            val subclasses = arrayOf<KClass<out CourseTraffic>>(DetailedCourseTraffic::class,
                MinimalCourseTraffic::class)
            val subclassSerializers = arrayOf<KSerializer<out CourseTraffic>>(DetailedCourseTrafficSerializer,
                MinimalCourseTrafficSerializer)
            // Reordering only one of the two arrays would bind a subclass to the wrong serializer.
            SealedClassSerializer("com.fenvilin.android.networking.api.course.models.CourseTraffic",
                CourseTraffic::class, subclasses, subclassSerializers, emptyArray<Annotation>())
        }
            }
        }
    }
