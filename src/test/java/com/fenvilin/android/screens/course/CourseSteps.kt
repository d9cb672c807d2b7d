package com.fenvilin.android.screens.course

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.performTextReplacement
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

// Steps of the course tests: data stored at the Parse stand-in, a course opened from the Courses tab's search.

/** Stores [body] as a [className] object at the Parse stand-in (with [objectId], sets these fields of that one), with its master key; answers the object's id. */
internal fun storeAtParse(className: String, body: JSONObject, objectId: String? = null): String {
    val server = System.getenv("PARSE_SERVER_URL") ?: "http://127.0.0.1:1337/parse/"
    val post = URL(server + "classes/" + className + (objectId?.let { "/$it" } ?: "")).openConnection() as HttpURLConnection
    post.requestMethod = if (objectId == null) "POST" else "PUT"
    post.doOutput = true
    post.setRequestProperty("X-Parse-Application-Id", System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin")
    post.setRequestProperty("X-Parse-Master-Key", File(System.getenv("SERVERS_DATA_DIR") ?: "/tmp/fenvilin-servers", "master.key").readText().trim())
    post.setRequestProperty("Content-Type", "application/json")
    post.outputStream.use { it.write(body.toString().toByteArray()) }
    check(post.responseCode == if (objectId == null) 201 else 200) { "$className not stored: ${post.responseCode}" }
    return objectId ?: JSONObject(post.inputStream.bufferedReader().readText()).getString("objectId")
}

/** A course as the catalogue holds one: open to everyone all year, free, 18 holes at [latitude], -93. */
internal fun courseAt(courseId: Int, name: String, shortId: String, latitude: Double = 45.0): JSONObject = JSONObject()
    .put("courseId", courseId).put("name", name).put("shortId", shortId)
    .put("accessType", "everyone").put("availabilityStatus", "available").put("availabilityType", "year-round")
    .put("landType", JSONArray().put("other")).put("targetType", "basket").put("timezone", "UTC").put("playFeeType", "free")
    .put("latitude", latitude).put("longitude", -93.0).put("holeCount", 18)

/**
 * The Courses tab's search for [term] until the courses [names] are listed: the app's sync brings them in
 * meanwhile, so the search is typed again, as a user would.
 */
internal fun AndroidComposeTestRule<*, *>.searchCoursesUntilListed(term: String, vararg names: String) {
    fun listed() = names.all { onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
    for (i in 1..30) {
        onNode(hasSetTextAction()).performTextReplacement("")
        onNode(hasSetTextAction()).performTextReplacement(term)
        for (j in 1..20) { waitForIdle(); if (listed()) return; Thread.sleep(100) }
    }
    names.forEach { onAllNodesWithText(it)[0].assertExists() }
}

/** The Courses tab, its search for [term] until the course [name] is listed, [meanwhile], then a tap on its row: the course's details. */
internal fun AndroidComposeTestRule<*, *>.openCourseFromSearch(term: String, name: String, meanwhile: () -> Unit = {}) {
    onNodeWithText("Courses").performClick()
    searchCoursesUntilListed(term, name)
    meanwhile()
    // The search may relay its list between the check and the click: retry the click.
    for (i in 1..50) { if (runCatching { onAllNodesWithText(name)[0].performClick() }.isSuccess) break; Thread.sleep(100) }
    for (i in 1..300) { waitForIdle(); if (onAllNodesWithText("Info").fetchSemanticsNodes().isNotEmpty()) break; Thread.sleep(100) }
    onAllNodesWithText("Info")[0].assertExists()
}

/** The details' reviews section, below the photo row, and its "See all": the course's reviews page. */
internal fun AndroidComposeTestRule<*, *>.openReviewsFromDetails() {
    for (i in 1..300) { if (runCatching { onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Reviews", substring = true)) }.isSuccess) break; Thread.sleep(100) }
    // The reviews' "See all" ends the list, below their Rate button (the events section, loaded meanwhile, has its own).
    // Sections that load meanwhile relay the list: again until the click lands.
    for (i in 1..50) {
        if (runCatching {
            repeat(10) { onNode(hasScrollToNodeAction()).performTouchInput { swipeUp() } }
            val rate = onNodeWithText("Rate").fetchSemanticsNode().boundsInRoot.bottom
            val seeAll = onAllNodesWithText("See all")
            seeAll[seeAll.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.top >= rate }].performClick()
        }.isSuccess) break
        Thread.sleep(100)
    }
}
