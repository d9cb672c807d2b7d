/*
 * Runs end-to-end Robolectric tests of the store screens against a Parse server that the tests
 * seed through the Parse SDK. Each test creates Store, StorePhoto or StoreRating objects and
 * accounts, logs a player in and records it as the device's main player, and runs the pending sync
 * job so the app stores the stores locally. It then drives MainActivity's Compose UI from the
 * store search. Results are checked on screen, in intents the shadow activity records, in the
 * navigation back stack, or by polling the server until the app's writes appear. The random run
 * suffix keeps names and usernames from different runs on one server apart.
 */
package com.fenvilin.android.screens.store

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import android.content.Intent
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.performTextInput
import com.fenvilin.android.activities.nextStartedActivity
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.activities.login.IntroActivity
import com.fenvilin.android.data.store.ParseStoreRating
import app.di2.AppComponent
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.runPendingJobs
import com.fenvilin.android.navigation.ComposeScreens
import com.parse.ParseGeoPoint
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import kotlinx.coroutines.runBlocking
import org.junit.After
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import com.fenvilin.android.screens.photo.PhotoUploadMetadata
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/**
 * The stores of the server stand-in (stubs/servers, started by .ci/run or stubs/servers/start.sh):
 * searched by name, shown with their reviews, and a review saved back to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StoreScreensTest {

    /**
     * Applied before the activity rule at order 1, so whatever it prepares exists before
     * MainActivity is launched.
     */
    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Eight characters of a random UUID, appended to store names, usernames and review texts.
     * Objects left on the server by earlier runs then don't match this run's searches and queries.
     */
    private val run = UUID.randomUUID().toString().take(8)

    /**
     * Clears the Parse SDK's current user after each test, so the next test's sign-up and log-in
     * start with no user.
     */
    @After
    fun logOut() = ParseUser.logOut()

    /**
     * Polls up to 300 times with 100 ms sleeps, about 30 seconds plus idling. If nothing has
     * matched by then, assertExists fails and names the matcher.
     */
    private fun waitFor(matcher: SemanticsMatcher) {
        for (i in 1..300) {
            compose.waitForIdle()
            if (compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(100)
        }
        compose.onNode(matcher).assertExists()
    }

    /** Waits until the list can scroll to a row with [text] (the rows below the screen are not composed). */
    private fun scrollTo(text: String) = scrollTo(hasText(text))

    /**
     * Uses the same 300 × 100 ms retry. performScrollToNode throws while no scrollable node exists
     * or the target is not in it yet, and runCatching turns that into another try. The final call
     * after the loop lets the last failure surface.
     */
    private fun scrollTo(matcher: SemanticsMatcher) {
        for (i in 1..300) {
            compose.waitForIdle()
            if (runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(matcher) }.isSuccess) return
            Thread.sleep(100)
        }
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(matcher)
    }

    /**
     * The store search (no row of this version's More list, nor any other control the tests can tap, opens it:
     * its route), the stores that [name] finds once the sync has stored them, and that store's row.
     */
    private fun openStore(name: String, check: () -> Unit = {}) {
        compose.onNodeWithText("More").performClick()
        compose.waitForIdle()
        // navigate has to run on the main thread. The search is reached by route, not by a tap.
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeScreens.Store.Search) }
        waitFor(hasSetTextAction())
        // The query is typed in lower case. The row waited for next has the name's original case,
        // which the field's lower-case text can't match.
        compose.onNode(hasSetTextAction()).performTextInput(name.lowercase())
        waitFor(hasText(name))
        check()
        // The search's debounced place look-up relays the list between the check and the click: retry the click.
        for (i in 1..50) { if (runCatching { compose.onNodeWithText(name).performClick() }.isSuccess) break; Thread.sleep(100) }
    }

    /**
     * Saves a Store synchronously. shortId keeps the first 12 characters of "s" + run + name: run
     * "ab12cd34" and name "Acme Discs ab12cd34" give "sab12cd34Acm". The location is the point the
     * directions test expects.
     */
    private fun store(name: String) = ParseObject("Store").apply {
        put("name", name)
        put("phone", "(555) 123-4567")
        put("shortId", "s$run$name".take(12))
        put("availabilityStatus", "available")
        put("locationText", "Minneapolis, MN")
        put("location", ParseGeoPoint(44.98, -93.26))
        save()
    }

    /**
     * Creates an account with username name + run. ParseUser.signUp leaves it as the current user,
     * so callers log out afterwards.
     */
    private fun signUp(name: String) = ParseUser().apply {
        username = name + run
        setPassword("secret")
        // An account's name, which the app's home screen shows, is set when it is created.
        put("name", name)
        signUp()
    }

    /**
     * The player's account as the app's signed-in user (the registered _User subclass), with the device's main
     * player the account's, as the app's log-in leaves it (the sync logs out an account without one).
     */
    private fun logIn() = ParseUser.logIn("player$run", "secret").also { user ->
        val players = ((compose.activity.application as FenviLinApplication).generatedComponent() as AppComponent).playerRepository.get() as PlayerRepository
        // The main player carries the account's username and objectId, which ties the device's
        // player to the signed-in user.
        runBlocking { players.updatePlayer(Player(name = "player", username = user.username, parseUserId = user.objectId, isMain = true)) }
    }

    @Test
    fun aStoreFoundByNameShowsItsDetailsAndReviewsAndARatingIsSavedAtTheStandIn() {
        val acme = store("Acme Discs $run")
        store("Birdie Barn $run")
        // The 5-star review below is saved while the reviewer is the current user, so it belongs
        // to an account other than the player's.
        signUp("reviewer")
        ParseStoreRating().apply { storeId = acme.objectId!!; rating = 5; review = "Great selection of putters" }.save()
        ParseUser.logOut()
        signUp("player")
        ParseUser.logOut()
        logIn()
        // The device's JobScheduler runs the sync job the app enqueued at its start: it stores the stand-in's stores.
        runPendingJobs(compose.activity)

        // The check runs once the search shows Acme. Birdie Barn doesn't contain the query and
        // must not be listed.
        openStore("Acme Discs $run") { compose.onNodeWithText("Birdie Barn $run").assertDoesNotExist() }

        scrollTo("Great selection of putters")
        scrollTo("Add review")
        compose.onNodeWithText("Add review").performClick()
        // The star control appearing shows the review form is open. Tapping 4 stars and typing
        // into the field whose hint names the store fills in the review.
        waitFor(hasContentDescription("4 stars"))
        compose.onNodeWithContentDescription("4 stars").performClick()
        compose.onNode(hasSetTextAction() and hasText("What should people know about Acme Discs $run?")).performTextInput("Friendly staff")
        compose.onNodeWithText("Rate").performClick()

        var saved: List<ParseStoreRating> = emptyList()
        for (i in 1..300) {
            // Polls the server for up to about 30 seconds for a rating with this store and this
            // review text.
            saved = ParseQuery.getQuery(ParseStoreRating::class.java).whereEqualTo("storeId", acme.objectId!!).whereEqualTo("review", "Friendly staff").find()
            if (saved.isNotEmpty()) break
            Thread.sleep(100)
        }
        // single() fails if the app saved the review more than once. The rating read back is a
        // number, and toInt compares it with the 4 stars tapped.
        assertEquals(4, saved.single().rating!!.toInt())

        // The saved rating reloads the store: its rows may be laid out again between the scroll and the click.
        for (i in 1..50) {
            scrollTo("All reviews")
            if (runCatching { compose.onNodeWithText("All reviews").performClick() }.isSuccess) break
            Thread.sleep(100)
        }
        // "Store ratings" marks the reviews page, where the reviewer's earlier review must also be
        // reachable.
        waitFor(hasText("Store ratings"))
        scrollTo("Great selection of putters")
    }

    @Test
    fun theStoresPhoneAndDirectionsOpenTheirAppsAndAReviewReportedAfterOneCancelIsReportedAtTheStandIn() {
        val acme = store("Acme Discs $run")
        signUp("reviewer")
        // A 1-star review by the reviewer, saved before the player logs in, so the player can
        // report it.
        val review = ParseStoreRating().apply { storeId = acme.objectId!!; rating = 1; review = "Rude staff $run" }.apply { save() }
        ParseUser.logOut()
        signUp("player")
        ParseUser.logOut()
        val player = logIn()
        runPendingJobs(compose.activity)

        openStore("Acme Discs $run")
        scrollTo("(555) 123-4567")
        compose.onNodeWithText("(555) 123-4567").performClick()
        compose.waitForIdle()
        // nextStartedActivity hands back the intent the phone tap started. The dial Uri keeps only
        // the number's digits.
        val dial = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:5551234567", dial.dataString)
        // Without Waze on the device, directions open in Google Maps at once.
        scrollTo("Get directions")
        compose.onNodeWithText("Get directions").performClick()
        compose.waitForIdle()
        // The destination is the store's latitude and longitude with six decimals each: 44.98
        // becomes 44.980000 and -93.26 becomes -93.260000.
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=44.980000, -93.260000", shadowOf(compose.activity).nextStartedActivity.dataString)

        scrollTo("Rude staff $run")
        // This Report is the review row's button. The first confirmation is cancelled and must
        // close. The second is confirmed with the dialog's own Report, told apart from the row's
        // button by its dialog ancestor.
        compose.onNodeWithText("Report").performClick()
        waitFor(hasText("Report this review as inappropriate?"))
        compose.onNodeWithText("Cancel").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Report this review as inappropriate?").assertDoesNotExist()
        compose.onNodeWithText("Report").performClick()
        waitFor(hasText("Report this review as inappropriate?"))
        compose.onNode(hasText("Report") and hasAnyAncestor(isDialog())).performClick()

        var reporters: List<*>? = null
        for (i in 1..300) {
            // getList gives null while the review has no reportedBy field, so the loop polls until
            // it has been written.
            reporters = ParseQuery.getQuery(ParseStoreRating::class.java).get(review.objectId!!).getList<Any>("reportedBy")
            if (reporters != null) break
            Thread.sleep(100)
        }
        // The list must hold the logged-in player's objectId.
        assertTrue(reporters.orEmpty().contains(player.objectId))
    }

    /**
     * Saves a StorePhoto with the given star count. Both image URLs point at a path on the local
     * server named after the caption.
     */
    private fun photo(storeId: String, caption: String, stars: Int) = ParseObject("StorePhoto").apply {
        put("storeId", storeId)
        put("caption", caption)
        put("starCount", stars)
        put("thumbnailUrl", "http://127.0.0.1:1337/$caption.jpg")
        put("mobileUrl", "http://127.0.0.1:1337/$caption.jpg")
        save()
    }

    @Test
    fun aStoresPhotoOpensTheGalleryAtThatPhotoAndChosenPhotosGoToTheUploadUnderTheStore() {
        val acme = store("Acme Discs $run")
        photo(acme.objectId!!, "Front counter $run", 5)
        photo(acme.objectId!!, "Putter wall $run", 1)
        signUp("player")
        ParseUser.logOut()
        logIn()
        runPendingJobs(compose.activity)

        openStore("Acme Discs $run")
        // The photos come most starred first: the second one opens the gallery on it.
        scrollTo(hasContentDescription("Photos"))
        // Index 1 is the second photo node. With the most-starred first, that is the one-star
        // "Putter wall" photo.
        compose.onAllNodesWithContentDescription("Photos")[1].performClick()
        waitFor(hasText("Putter wall $run"))
        // The gallery opens at the tapped photo: the other photo's caption is absent, while the
        // store's name is shown.
        compose.onNodeWithText("Front counter $run").assertDoesNotExist()
        compose.onNodeWithText("Acme Discs $run").assertExists()

        // Back from the gallery returns to the store details, where "Post photo" is.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        scrollTo("Post photo")
        compose.onNodeWithText("Post photo").performClick()
        waitFor(hasText("Choose from library"))
        compose.onNodeWithText("Choose from library").performClick()
        compose.waitForIdle()
        // The picked Uri names a 64-byte file written into the activity's cache directory.
        val picked = android.net.Uri.fromFile(java.io.File(compose.activity.cacheDir, "picked.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) })
        val request = shadowOf(compose.activity).nextStartedActivityForResult
        // Answers the library pick that was started for a result with RESULT_OK and the picked
        // Uri, matched to the recorded request's intent.
        shadowOf(compose.activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, Intent().setData(picked))
        // Waits up to about 10 seconds for navigation to reach the PhotoUpload route.
        for (i in 1..100) {
            compose.waitForIdle()
            if (compose.activity.navController.currentDestination?.hasRoute(ComposeScreens.PhotoUpload::class) == true) break
            Thread.sleep(100)
        }
        val upload = compose.activity.navController.currentBackStackEntry!!.toRoute<ComposeScreens.PhotoUpload>()
        assertEquals(listOf(picked.toString()), upload.photoUriStrings)
        // The upload's metadata must be the store variant and carry this store's objectId.
        assertEquals(acme.objectId, (upload.photoUploadMetadata as PhotoUploadMetadata.StorePhotoUploadMetadata).storeId)
    }

    @Test
    fun aPhotoPickCancelledFromTheLibraryLeavesThePlayerOnTheStore() {
        store("Acme Discs $run")
        signUp("player")
        ParseUser.logOut()
        logIn()
        runPendingJobs(compose.activity)

        openStore("Acme Discs $run")
        scrollTo("Post photo")
        compose.onNodeWithText("Post photo").performClick()
        waitFor(hasText("Choose from library"))
        compose.onNodeWithText("Choose from library").performClick()
        compose.waitForIdle()
        val request = shadowOf(compose.activity).nextStartedActivityForResult
        // A cancelled pick with no data must not navigate to PhotoUpload, and the store details
        // with their "Post photo" button stay shown.
        shadowOf(compose.activity).receiveResult(request.intent, android.app.Activity.RESULT_CANCELED, null)
        compose.waitForIdle()
        assertTrue(compose.activity.navController.currentDestination?.hasRoute(ComposeScreens.PhotoUpload::class) != true)
        compose.onNodeWithText("Post photo").assertExists()
    }

    @Test
    fun aSignedOutPlayersReviewAsksForAnAccountWhoseLogInClosesTheSheetAndOpensTheIntro() {
        store("Acme Discs $run")
        // No account is created or logged in here, so "Add review" must ask for one.
        runPendingJobs(compose.activity)

        openStore("Acme Discs $run")
        scrollTo("Add review")
        compose.onNodeWithText("Add review").performClick()
        waitFor(hasText("Create your account"))
        // The sheet's buttons lie below the bottom of Robolectric's small screen: the button's own click action.
        compose.onNodeWithText("Log in").performSemanticsAction(SemanticsActions.OnClick)
        var started: Intent? = null
        for (i in 1..300) {
            compose.waitForIdle()
            // Robolectric removes each recorded intent as nextStartedActivity returns it. The loop
            // takes the first one, waiting up to about 30 seconds.
            started = shadowOf(compose.activity).nextStartedActivity
            if (started != null) break
            Thread.sleep(100)
        }
        assertEquals(IntroActivity::class.java.name, started!!.component!!.className)
        // The account sheet must close once Log in has started the intro.
        compose.onNodeWithText("Create your account").assertDoesNotExist()

        // The store's reviews page asks the same for its "Add review" (without Pro).
        scrollTo("All reviews")
        compose.onNodeWithText("All reviews").performClick()
        waitFor(hasText("Store ratings"))
        // Until the details leave, both pages show an "Add review": again until the one left takes the click.
        for (i in 1..300) { if (runCatching { compose.onNodeWithText("Add review").performClick() }.isSuccess) break; Thread.sleep(100) }
        waitFor(hasText("Create your account"))
        compose.onNodeWithText("Log in").performSemanticsAction(SemanticsActions.OnClick)
        // The second Log in, from the reviews page, must start IntroActivity as the first did.
        assertEquals(IntroActivity::class.java.name, compose.nextStartedActivity(compose.activity).component?.className)
    }
}
