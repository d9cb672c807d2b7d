package com.fenvilin.android

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The program's start on this machine: Robolectric creates the Application the manifest names (its onCreate
 * builds the DI component), this does the host's part that Robolectric leaves out (it starts the manifest's content
 * providers, as Android does before the first activity), launches the launcher Activity, and this prints the text on screen and saves a
 * screenshot to target/start-screen.png. Run it with the README's start command; it is not one of the tests.
 * The device has the Garmin Connect app (the Connect IQ stand-in, no watch paired), installed before the Application
 * starts, as on a phone; the sync job the Application enqueues runs as the device's JobScheduler runs it.
 * `-Dstart.taps=More,Settings,Garmin watch` taps those texts in turn before the screen is printed; `Label=text` types
 * text into the field labelled Label. An activity the front one starts comes to the front, and one that finishes
 * gives way to the one below it, as Android does.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProgramStart {

    init {
        garminConnectWithNoWatch()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        startContentProviders()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        activities += Robolectric.buildActivity(activityClass, launch).setup()
        // What the device's JobScheduler does: the sync job that the Application enqueued runs.
        runPendingJobs(app)
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        hostActivities()
        System.getProperty("start.taps")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach { tap(it) }
        repeat(100) { ShadowLooper.idleMainLooper(); Thread.sleep(50); hostActivities() }
        val activity = activities.last().get()
        runCatching { compose.waitUntil(30_000) { texts(activity.window.decorView).isNotEmpty() } }
        val root = activity.window.decorView
        println("Activity: ${activity.javaClass.name}")
        println("Text on screen:")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
    }

    /**
     * Android starts each content provider of the manifest, highest initOrder first, before the activity
     * (FirebaseInitProvider initialises Firebase, which the requests' error paths report to). Firebase Sessions
     * stays off, as in the tests: its client binds a service that Robolectric doesn't run.
     */
    private fun startContentProviders() {
        val app = RuntimeEnvironment.getApplication()
        val pm = app.packageManager
        shadowOf(pm).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.apply { metaData = (metaData ?: Bundle()).apply { putBoolean("firebase_sessions_enabled", false) } }
        pm.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            println("Content provider: ${it.name}")
            // The manifest's own entry, as Android hands it (FileProvider checks its grantUriPermissions).
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
    }

    private val activities = mutableListOf<ActivityController<out Activity>>()

    /**
     * Taps the first node showing [step] (in the front activity where it shows one), scrolling a list to it if none
     * shows it yet; `Label=text` types text into the field labelled Label instead.
     */
    private fun tap(step: String) {
        println("Tap: $step")
        val label = step.substringBefore('=')
        val matcher = if ('=' in step) hasSetTextAction() and hasText(label) else hasText(step)
        compose.waitUntil(30_000) {
            compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() ||
                compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().indices.any { runCatching { compose.onAllNodes(hasScrollToNodeAction())[it].performScrollToNode(matcher) }.isSuccess }
        }
        val node = compose.onAllNodes(matcher)[frontIndex(matcher)]
        if ('=' in step) node.performTextReplacement(step.substringAfter('=')) else node.performClick()
        compose.waitForIdle()
        hostActivities()
    }

    /** The first node [matcher] finds in the front activity's window, a control before a label, else the first of all. */
    private fun frontIndex(matcher: SemanticsMatcher): Int {
        fun ids(node: SemanticsNode): List<Int> = listOf(node.id) + node.children.flatMap { ids(it) }
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        val front = roots(activities.last().get().window.decorView).flatMap { ids(it.semanticsOwner.rootSemanticsNode) }.toSet()
        val nodes = compose.onAllNodes(matcher).fetchSemanticsNodes()
        val inFront = nodes.indices.filter { nodes[it].id in front }
        return (inFront.firstOrNull { SemanticsActions.OnClick in nodes[it].config } ?: inFront.firstOrNull() ?: 0)
    }

    /** What Android does: an activity the front one started comes to the front; a finished one gives way to the one below. */
    private fun hostActivities() {
        while (true) {
            val top = activities.last()
            val next = shadowOf(top.get()).nextStartedActivity
            if (next?.component?.packageName == top.get().packageName) {
                println("Activity started: ${next!!.component!!.className}")
                top.pause()
                activities += Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup()
                top.stop()
            } else if (top.get().isFinishing && activities.size > 1) {
                top.pause().stop().destroy()
                activities.removeAt(activities.lastIndex)
                activities.last().restart().resume()
            } else {
                break
            }
            repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        }
    }

    private fun texts(view: View): List<String> = when {
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        (listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() }) +
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" }) +
            node.children.flatMap { texts(it) }
}
