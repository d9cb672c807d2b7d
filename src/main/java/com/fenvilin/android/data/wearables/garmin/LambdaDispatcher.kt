/*
 * Acts as one function object that can stand in for many callbacks: invoke branches on kind and
 * casts first, second and the call's input to whatever that branch needs, so mismatched values
 * fail with ClassCastException at the first cast. Kinds 0 to 21 run inline or through three
 * helpers, kinds 22 to 28 each delegate to one private method, and every other kind treats first
 * as a two-argument content function over a grid scope. kind, first and second are read-only, so
 * any state that changes lives in the objects they refer to. The longest path, kind 5, validates a
 * purchase request taken from an UpgradeViewModel and builds a Bundle of launch parameters. It
 * then waits up to 5000 ms for a response and starts ProxyBillingActivity.
 */
package com.fenvilin.android.data.wearables.garmin

import D.Z_2
import J1.c0_2
import Qb.P1_2
import Qb.Q1_2
import X9.i_2
import Xd.u_2
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.animation.q
import androidx.compose.foundation.lazy.e_2
import androidx.compose.material3.SheetValue
import b0.K_2
import b0.N_2
import b0.n0_2
import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.internal.play_billing.zzai
import com.fenvilin.android.activities.ScorecardActivity
import com.fenvilin.android.activities.login.IntroActivity
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupActivity
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupNavGraph
import com.fenvilin.android.activities.tour.RenleTraActivity
import com.fenvilin.android.activities.tour.RenleTraNavGraph
import com.fenvilin.android.activities.upgrade.UpgradeViewModel
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.event.search.EventSearchScreenState
import com.fenvilin.android.screens.onboarding.first.FirstTimeOnboardingProgressBarState
import com.fenvilin.android.screens.onboarding.first.steps.MotivationStepState
import com.fenvilin.android.screens.photo.PhotoUploadMetadata
import com.fenvilin.android.screens.tour.RenleTraFeatures
import com.fenvilin.android.screens.upgrade.UpgradeScreenState
import d2.o_2
import d2.s_2
import i.t_2
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt
import io.sentry.i1_2
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.reflect.typeOf
import r3.A_2
import r3.B_2
import r3.D_2
import r3.F_2
import r3.G_2
import r3.H_2
import r3.S_2
import r3.T
import r3.U
import r3.l_2
import r3.y_2
import app.analytics.E_2
import app.analytics.F2_2
import app.analytics.L0_2
import w0.h_2

/**
 * Several merged lambda bodies in one class; [kind] selects the body that [invoke] runs
 * with the two captured values [first] and [second].
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    /**
     * A kind outside 0..28, including a negative one, reaches the else branch. Branches return
     * Unit unless they return the result of the single call they make, as kinds 3, 6, 8 and 16 and
     * most delegating kinds do.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            // Both captured values and the input go to the DAO's static writeDevice; its result is
            // dropped, so kind 0 always yields Unit.
            PairedGarminDeviceDao_Impl.writeDevice(
                first as PairedGarminDeviceDao_Impl,
                second as PairedGarminDevice,
                input as L3.a_2,
            )
            Unit
        }

        1 -> {
            val rotation = first as n0_2
            val brush = second as u0.S_2
            val contentScope = input as w0.c_2

            // The value is read as any Number, so an Int or a Float both become Float degrees.
            val degrees = (rotation.value as Number).toFloat()
            val nodeScope = contentScope as androidx.compose.ui.node.i_2
            val drawScope = nodeScope.b
            val pivot = drawScope.q0()
            val drawContext = drawScope.c
            // The size from t() is saved before any drawing so that both the success path and the
            // failure path can put it back.
            val previousSize = drawContext.t()
            drawContext.o().c()
            // Rotation and drawing run between o().c() and o().n(). If anything throws, p2.a_2.A
            // restores the saved size and the throwable is rethrown, so drawContext is not left
            // changed.
            try {
                (drawContext.c as p7.A_2).z(degrees, pivot)
                // Reinterprets the upper 32 bits of the packed Long from g() as a Float. That
                // value is passed to j together with the centre taken from q0().
                val radius = java.lang.Float.intBitsToFloat((drawScope.g() shr 32).toInt())
                val center = drawScope.q0()
                val fill = h_2.a
                drawScope.b.c.j(radius, center, drawScope.b(brush, fill, 1.0f, null, 5, 1))
            } catch (throwable: Throwable) {
                p2.a_2.A(drawContext, previousSize)
                throw throwable
            }

            // On success the teardown mirrors the setup: o().n() pairs with o().c() and H restores
            // the saved size. Only then is nodeScope.a() called.
            drawContext.o().n()
            drawContext.H(previousSize)
            nodeScope.a()
            Unit
        }

        2 -> {
            val onSearchStateChange = first as (Any?) -> Any?
            val onQueryChange = second as (Any?, Any?) -> Any?
            val query = input as String
            // A non-empty query first switches the search state to AUTOCOMPLETE. The query is then
            // forwarded with false in every case, including when it is empty.
            if (query != "") {
                onSearchStateChange(EventSearchScreenState.SearchState.AUTOCOMPLETE)
            }
            onQueryChange(query, false)
            Unit
        }

        3 -> {
            val lifecycleOwner = first as s_2
            val state = second as N_2
            // The observer wraps state and is added to the owner's lifecycle before the returned
            // Z_2 captures both the owner and the observer.
            val observer = K3.a_2(2, state)
            lifecycleOwner.lifecycle.a(observer)
            Z_2(6, lifecycleOwner, observer)
        }

        4 -> {
            val activity = first as ScorecardActivity
            val navController = second as D_2
            val url = input as String
            // Kinds 4 and 10 share this body for two activity types. The URL is removed from the
            // activity's urls before g() is called on the controller.
            activity.urls.remove(url)
            navController.g()
            Unit
        }

        5 -> {
            // handlePurchase accepts only ob.a_2.a as the input and throws
            // NoWhenBranchMatchedException for any other value.
            this.handlePurchase(first as UpgradeViewModel, second as Activity, input as ob.a_2)
            Unit
        }

        6 -> MultipleChoiceQuestionKt.f(first as Answer, second as (Any?) -> Any?, input as String)

        7 -> {
            val permissionsState = first as k6.c_2
            val onResult = second as (Any?) -> Any?
            val results = input as Map<String, Boolean?>
            // Each key is matched against the first permission state whose a equals it. Keys with
            // no match, or with a null result, are skipped, and the whole map still reaches
            // onResult afterwards. For example, {"camera": true, "mic": null} can call d() only
            // for the camera entry.
            for (permission in results.keys) {
                val permissionState = (permissionsState.a as Iterable<k6.f_2>).firstOrNull { it.a == permission }
                if (permissionState != null && results[permission] != null) {
                    permissionState.d()
                }
            }

            onResult(results)
            Unit
        }

        8 -> {
            val permissionsState = first as k6.c_2
            val launcher = second as d.d_2
            // The launcher is stored before D9.e_2 is built from the state, so the returned object
            // already sees e set.
            permissionsState.e = launcher
            D9.e_2(13, permissionsState)
        }

        9 -> {
            val permissionState = first as k6.f_2
            val onResult = second as (Any?) -> Any?
            val granted = input as Boolean
            // d() runs before onResult, so the callback observes the state after d().
            permissionState.d()
            onResult(granted)
            Unit
        }

        10 -> {
            val activity = first as IntroActivity
            val navController = second as D_2
            val url = input as String
            activity.urls.remove(url)
            navController.g()
            Unit
        }

        11 -> {
            val state = first as kd.i_2
            val onCourseClick = second as (Any?, Any?, Any?) -> Any?
            val scope = input as e_2
            // Calls on the scope follow a fixed order: kd.c_2.b once, then each recent course
            // followed by kd.c_2.c, then kd.c_2.d once, then the saved courses.
            e_2.f(scope, null, kd.c_2.b, 3)
            val recentCourses = state.a
            val savedCourses = state.b
            for (course in recentCourses as ArrayList<Hf.h_2>) {
                // The third argument to kd.h_2 is 0 for recent courses and 1 for saved ones; both
                // kinds share the same onCourseClick.
                val courseItem = kd.h_2(course, onCourseClick, 0)
                e_2.f(scope, null, androidx.compose.runtime.internal.a_2(courseItem, -187318167, true), 3)
                e_2.f(scope, null, kd.c_2.c, 3)
            }

            e_2.f(scope, null, kd.c_2.d, 3)
            savedCourses.forEachIndexed { index, item ->
                val course = item as Hf.h_2
                val courseItem = kd.h_2(course, onCourseClick, 1)
                e_2.f(scope, null, androidx.compose.runtime.internal.a_2(courseItem, -1829366795, true), 3)
                // kd.c_2.e goes only between saved courses. Three saved courses give the sequence
                // course, e, course, e, course.
                if (index != savedCourses.lastIndex) {
                    e_2.f(scope, null, kd.c_2.e, 3)
                }
            }

            // With no saved courses, kd.c_2.f follows kd.c_2.d in place of any course entries.
            if (savedCourses.isEmpty()) {
                e_2.f(scope, null, kd.c_2.f, 3)
            }

            Unit
        }

        12 -> {
            val onMarkerClick = first as (Any?) -> Any?
            val marker = second as kf.a_2
            // Only marker.f reaches the callback, not the marker itself.
            onMarkerClick(marker.f)
            Unit
        }

        13 -> {
            // The graph is built from the captured values and invoked with the input at once; its
            // result is dropped.
            ScorecardSetupNavGraph(first as q, second as ScorecardSetupActivity)(input as B_2)
            Unit
        }

        14 -> {
            val state = first as gg.y_2
            val onRoundClick = second as (Any?) -> Any?
            val scope = input as e_2
            // Kinds 14 and 15 run the same loop over state.d. They differ in the state type and in
            // the flag passed to mg.a_2, which is 0 here and 1 in kind 15. An empty list adds
            // nothing.
            for (round in state.d as ArrayList<mg.d_2>) {
                val roundItem = mg.a_2(round, onRoundClick, 0)
                e_2.f(scope, null, androidx.compose.runtime.internal.a_2(roundItem, 1859883860, true), 3)
            }

            Unit
        }

        15 -> {
            val state = first as gg.z_2
            val onRoundClick = second as (Any?) -> Any?
            val scope = input as e_2
            for (round in state.d as ArrayList<mg.d_2>) {
                val roundItem = mg.a_2(round, onRoundClick, 1)
                e_2.f(scope, null, androidx.compose.runtime.internal.a_2(roundItem, -664351276, true), 3)
            }

            Unit
        }

        // Unlike kind 13, the captured values go in uncast and the graph's own result is returned.
        16 -> RenleTraNavGraph(first, second)(input as B_2)
        17 -> {
            val onRowClick = first as (Any?) -> Any?
            val row = second as nd.g_2
            // Passes row.a, not the row, to the callback.
            onRowClick(row.a)
            Unit
        }

        18 -> {
            val animType = first as FirstTimeOnboardingProgressBarState.AnimType
            val rotation = second as K_2
            val keyframes: c0_2 = input as w.F_2
            // Branches on the enum ordinal. Ordinal 0 sets b to 2450 and calls a five times at
            // offsets from rotationState.i(). If i() is 10, the values passed at 200, 1200, 2200,
            // 2300 and 2400 are -15, 10, 25, -15 and 25. Ordinal 1 only sets b to 1000, and
            // ordinal 2 changes nothing.
            when (animType.ordinal) {
                0 -> {
                    keyframes.b = 2450
                    // rotation is captured as K_2, but this branch also needs it to be a runtime
                    // s_2, or the cast throws; the other branches never cast it.
                    val rotationState = rotation as androidx.compose.runtime.s_2
                    keyframes.a(200, rotationState.i() - 25.0f)
                    keyframes.a(1200, rotationState.i())
                    keyframes.a(2200, rotationState.i() + 15.0f)
                    keyframes.a(2300, rotationState.i() - 25.0f)
                    keyframes.a(2400, rotationState.i() + 15.0f)
                }

                1 -> keyframes.b = 1000
                2 -> {}
                else -> throw NoWhenBranchMatchedException()
            }

            Unit
        }

        19 -> this.populateFeed(input)
        20 -> {
            val onExperienceClick = first as (Any?) -> Any?
            val experienceCard = second as Mf.a_2
            // Only experienceCard.d reaches the callback.
            onExperienceClick(experienceCard.d)
            Unit
        }

        21 -> this.populateMotivationList(input)
        22 -> this.applyNavOptions(input)
        23 -> this.resolveBackStackEntry(input)
        24 -> this.onSheetValueChanged(input)
        25 -> this.onDisposeEffect(input)
        26 -> this.attachLifecycleOwner(input)
        27 -> this.cancelPendingCallback(input)
        28 -> this.populateLazyList(input)
        else -> {
            val content = first as (Any?, Any?) -> Any?
            val gridState = second as androidx.compose.foundation.lazy.grid.f_2
            val scope = input as androidx.compose.foundation.lazy.grid.d_2
            content(scope, gridState)
            Unit
        }
    }

    /**
     * qd.b_2.a and qd.b_2.b are called once each, before one entry per experience. An empty
     * state.a therefore still produces the two fixed calls.
     */
    private fun populateFeed(input: Any?): Unit {
        val state = first as qd.f_2
        val onExperienceClick = second as (Any?) -> Any?
        val scope = input as e_2
        e_2.f(scope, null, qd.b_2.a, 3)
        e_2.f(scope, null, qd.b_2.b, 3)
        for (experience in state.a as ArrayList<Mf.a_2>) {
            // Each card comes from fd.e_2 with kind 17, the experience and the shared callback.
            val experienceCard = fd.e_2(17, experience, onExperienceClick)
            e_2.f(scope, null, androidx.compose.runtime.internal.a_2(experienceCard, -1156594646, true), 3)
        }

        return Unit
    }

    /**
     * A header built from the selection comes first, then qd.c_2.a, then one entry per row, each
     * followed by qd.c_2.b.
     */
    private fun populateMotivationList(input: Any?): Unit {
        val selection = first as qd.j
        val onMotivationClick = second as (Any?) -> Any?
        val scope = input as e_2
        val header = ld.e_2(5, selection)
        e_2.f(scope, null, androidx.compose.runtime.internal.a_2(header, 1176936111, true), 3)
        e_2.f(scope, null, qd.c_2.a, 3)
        // Two motivations per row.
        for (row in MotivationStepState.Motivation.entries.chunked(2)) {
            // chunked(2) leaves a final row of one when the count is odd. Five motivations give
            // rows of 2, 2 and 1, which means three row entries and three qd.c_2.b calls. Every
            // row gets the same selection and callback.
            val motivationRow = Xd.j(28, row, selection, onMotivationClick)
            e_2.f(scope, null, androidx.compose.runtime.internal.a_2(motivationRow, -545085804, true), 3)
            e_2.f(scope, null, qd.c_2.b, 3)
        }

        return Unit
    }

    /**
     * f and g of options.a are set to 0 on every call, before the pop-up check, so they are zero
     * even when nothing else changes.
     */
    private fun applyNavOptions(input: Any?): Unit {
        val destination = first as y_2
        val navController = (second as D_2).b
        val options = input as H_2
        val animOptions: F_2 = options.a
        animOptions.f = 0
        animOptions.g = 0
        // Pop up to the start destination unless the current destination already sits inside this graph.
        if (destination is A_2 && X4.d_2.y(destination).none { it == navController.i()?.d }) {
            // options.d takes a value derived from navController.j(). f is set to false and then
            // replaced by popUpTo.a, while g receives true through popUpTo.b.
            options.d = X9.d_2.F(navController.j()).c_3.a
            options.f = false
            val popUpTo = U()
            popUpTo.b = true
            options.f = popUpTo.a
            options.g = popUpTo.b
        }

        return Unit
    }

    /**
     * Returns null when the entry has no destination or when navigator.c yields null. It returns
     * the same entry when c gives back an equal destination. Otherwise it returns a new entry from
     * b().b, built from the resolved destination and its a applied to entryState.a().
     */
    private fun resolveBackStackEntry(input: Any?): Any? {
        val navigator = first as S_2
        val navOptions = second as G_2
        val backStackEntry = input as l_2
        val entryState = backStackEntry.i
        val destination: y_2? = backStackEntry.c
        if (destination != null) {
            val resolved = navigator.c(destination, entryState.a(), navOptions)
            if (resolved != null) {
                return if (resolved == destination) {
                    backStackEntry
                } else {
                    navigator.b().b(resolved, resolved.a(entryState.a()))
                }
            }
        }

        return null
    }

    /**
     * Returns whether the sheet may take the new value, and only Hidden while sheetState.e is true
     * is refused. Hidden with e false is tracked and returns true. Hidden with e true returns
     * false and is not tracked. Any other value returns true without tracking.
     */
    private fun onSheetValueChanged(input: Any?): Any? {
        val sheetState = first as rg.b_2
        val analytics = second as rg.c_2
        val value = input as SheetValue
        val hidden = SheetValue.Hidden
        val allowChange = !(value == hidden && sheetState.e)
        if (value == hidden && allowChange) {
            val analyticsSource: MixpanelEventSource = sheetState.d
            val mixpanel = analytics.a as MixpanelAnalytics
            mixpanel.track(E_2.b, F2_2(24, analyticsSource.analyticsName))
        }

        return allowChange
    }

    /**
     * The input is ignored; the returned Z_2 captures state and player with kind 10.
     */
    private fun onDisposeEffect(input: Any?): Any? {
        val state = first as n0_2
        val player = second as s3.i_2
        return Z_2(10, state, player)
    }

    /**
     * The input is ignored, and a new s3.r_2 is returned whether or not the owner changed.
     */
    private fun attachLifecycleOwner(input: Any?): Any? {
        val navHost = first as D_2
        val owner = second as s_2
        val controller = navHost.b
        val observer = controller.s
        // The observer is removed from the previous owner's lifecycle before being added to the
        // new one. A repeat call with an equal owner changes nothing, so the observer is not
        // registered twice this way.
        if (owner != controller.o) {
            val previousOwner = controller.o
            if (previousOwner != null) {
                val lifecycle: o_2? = previousOwner.lifecycle
                if (lifecycle != null) {
                    lifecycle.c(observer)
                }
            }
            controller.o = owner
            owner.lifecycle.a(observer)
        }
        return s3.r_2()
    }

    /**
     * The input is ignored; the callback is removed from scheduler.c and Unit is returned.
     */
    private fun cancelPendingCallback(input: Any?): Any? {
        val scheduler = first as sk.d_2
        val callback = second as io.sentry.android.ndk.b_2
        scheduler.c.removeCallbacks(callback)
        return Unit
    }

    /**
     * Same shape as the else branch of invoke, but for a list scope and list state.
     */
    private fun populateLazyList(input: Any?): Unit {
        val content = first as (Any?, Any?) -> Any?
        val listState = second as androidx.compose.foundation.lazy.f_2
        val scope = input as e_2
        content(scope, listState)
        return Unit
    }

    /**
     * Works in stages: gather the product, offer token and account, validate the product params,
     * check the client's connection and features, build the launch Bundle, then wait for the
     * response and start ProxyBillingActivity. Missing product details, account or user id end the
     * call silently, and an empty offer token or invalid params throw IllegalArgumentException.
     * Client-side failures are reported through client.f, mostly also client.d, and the method
     * returns normally.
     */
    private fun handlePurchase(viewModel: UpgradeViewModel, activity: Activity, event: ob.a_2): Unit {
        if (event != ob.a_2.a) {
            throw NoWhenBranchMatchedException()
        }

        // All three early returns happen before any analytics or client call, so nothing is
        // tracked when the product, account or user id is missing.
        val productDetails = viewModel.productDetails ?: return Unit
        val billing = viewModel.billing as tb.d_2
        val offerToken = viewModel.offerToken
        val account = ParseAccount.current() ?: return Unit
        val accountId = account.userId() ?: return Unit

        val paramsBuilder = i1_2()
        paramsBuilder.b = productDetails
        // Any token found here is replaced below by viewModel.offerToken, so only the view model's
        // token reaches the params.
        if (productDetails.a() != null) {
            val oneTimeOfferToken = productDetails.a().a
            if (oneTimeOfferToken != null) {
                paramsBuilder.c = oneTimeOfferToken
            }
        }

        // TextUtils.isEmpty is true for null as well as for an empty token, so both throw instead
        // of returning.
        if (TextUtils.isEmpty(offerToken)) {
            throw IllegalArgumentException("offerToken can not be empty")
        }

        paramsBuilder.c = offerToken
        val builtDetails = paramsBuilder.b as r5.g_2?
            ?: throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
        val subscriptionOffers = builtDetails.h
        // The rules that follow require every product to share the first product's type, with
        // "play_pass_subs" exempt, and its package name.
        val paramsList = listOf(r5.c_2(paramsBuilder))
        val productParamsList = ArrayList(paramsList)
        val empty = productParamsList.isEmpty()
        if (empty) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }

        val firstParams = productParamsList[0] as r5.c_2
        for (index in 0 until productParamsList.size) {
            val params = productParamsList[index] as r5.c_2?
                ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
            val details = params.a
            // Index 0 is the reference and is not compared with itself. A product typed
            // "play_pass_subs" passes whatever the first product's type is.
            if (index != 0 && details.d != firstParams.a.d && details.d != "play_pass_subs") {
                throw IllegalArgumentException("All products should have same ProductType.")
            }
        }

        val packageName = firstParams.a.b.optString("packageName")
        for (params in productParamsList) {
            // Package names are compared only when neither the first product nor the current one
            // is typed "play_pass_subs".
            if (firstParams.a.d != "play_pass_subs" && params.a.d != "play_pass_subs" &&
                packageName != params.a.b.optString("packageName")
            ) {
                throw IllegalArgumentException("All products must have the same package name.")
            }
        }

        val flowParams = G0.r_2()
        // a is true only when the first product's packageName is non-empty. Together with
        // accountId in b, it decides below whether the client must support extra params.
        flowParams.a = !empty && !(productParamsList[0] as r5.c_2).a.b.optString("packageName").isEmpty()
        flowParams.b = accountId
        val hasOldSkuInfo = if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) 0 else 1
        val noExternalTransactionId = TextUtils.isEmpty(null)
        if (hasOldSkuInfo != 0 && !noExternalTransactionId) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }

        flowParams.c = H7.e_2()
        flowParams.e = ArrayList<Any?>()
        flowParams.d = zzai.k(productParamsList)
        // The analytics call comes after validation but before the client checks, so it is
        // recorded even when the launch later fails.
        u_2.E(billing.c as MixpanelAnalytics, L0_2.b)
        val client = billing.f
        // With no d on the client, or no tb.c_2 under it, the result goes to f only. Unlike the
        // later failure paths, d(result) is not called.
        if (client.d == null || (client.d.d as tb.c_2?) == null) {
            client.f(r5.o_2.a(12, 2, r5.q.o))
            return Unit
        }

        // When a() is false, r5.q.h is reported to both f and d, and the call ends.
        if (!client.a()) {
            val disconnected = r5.q.h
            client.f(r5.o_2.a(2, 2, disconnected))
            client.d(disconnected)
            return Unit
        }

        val legacySkuDetails = ArrayList<Any?>()
        legacySkuDetails.addAll(flowParams.e as ArrayList<Any?>)
        val detailsParams = flowParams.d as zzai<*>
        val legacyIterator = legacySkuDetails.iterator()
        if ((if (legacyIterator.hasNext()) legacyIterator.next() else null) != null) {
            throw ClassCastException()
        }

        val detailsIterator = detailsParams.iterator()
        val firstDetailsParams = (if (detailsIterator.hasNext()) detailsIterator.next() else null) as r5.c_2
        val firstDetails = firstDetailsParams.a
        val productId = firstDetails.c
        val productType = firstDetails.d
        // Feature checks run in a fixed order, and the first unsupported one ends the call. "subs"
        // needs i, an account id or package name needs k, more than one legacy item needs o, and
        // any product-details params need p. Each check logs under "BillingClient" and reports a
        // code to f and the result to d.
        if (productType == "subs" && !client.i) {
            com.google.android.gms.internal.play_billing.d_2.f("BillingClient", "Current client doesn't support subscriptions.")
            val unsupported = r5.q.j
            client.f(r5.o_2.a(9, 2, unsupported))
            client.d(unsupported)
            return Unit
        }

        // b holds accountId, which cannot be null at this point, so this path always needs
        // client.k.
        if ((flowParams.b as String?) != null || flowParams.a) {
            if (!client.k) {
                com.google.android.gms.internal.play_billing.d_2.f("BillingClient", "Current client doesn't support extra params for buy intent.")
                val unsupported = r5.q.e
                client.f(r5.o_2.a(18, 2, unsupported))
                client.d(unsupported)
                return Unit
            }
        }

        if (legacySkuDetails.size > 1 && !client.o) {
            com.google.android.gms.internal.play_billing.d_2.f("BillingClient", "Current client doesn't support multi-item purchases.")
            val unsupported = r5.q.k
            client.f(r5.o_2.a(19, 2, unsupported))
            client.d(unsupported)
            return Unit
        }

        if (!detailsParams.isEmpty() && !client.p) {
            com.google.android.gms.internal.play_billing.d_2.f("BillingClient", "Current client doesn't support purchases with ProductDetails.")
            val unsupported = r5.q.m
            client.f(r5.o_2.a(20, 2, unsupported))
            client.d(unsupported)
            return Unit
        }

        val future: Future<*>?
        val errorStatsCode: Int
        // Only a client with k builds the parameter Bundle. Otherwise the request goes through
        // B9.y_2 with just the product id and type. errorStatsCode records which path ran, 78 or
        // 80.
        if (client.k) {
            val enablePendingPurchases = client.l
            val enableAlternativeBilling = client.u
            val libraryVersion = client.b
            val bundle = Bundle()
            // The client's b value always goes into the Bundle; accountId is added only when
            // non-empty.
            bundle.putString("playBillingLibraryVersion", libraryVersion)
            if (!TextUtils.isEmpty(flowParams.b as String?)) {
                bundle.putString("accountId", flowParams.b as String?)
            }

            if (!TextUtils.isEmpty(null)) {
                bundle.putString("obfuscatedProfileId", null)
            }

            if (!TextUtils.isEmpty(null)) {
                bundle.putStringArrayList("skusToReplace", ArrayList(Arrays.asList<String?>(null)))
            }

            if (!TextUtils.isEmpty(null)) {
                bundle.putString("oldSkuPurchaseToken", null)
            }

            if (!TextUtils.isEmpty(null)) {
                bundle.putString("oldSkuPurchaseId", null)
            }

            if (!TextUtils.isEmpty(null)) {
                bundle.putString("originalExternalTransactionId", null)
            }

            if (!TextUtils.isEmpty(null)) {
                bundle.putString("paymentsPurchaseParams", null)
            }

            // The flags from l and u are added only when true and are never written as false.
            if (enablePendingPurchases) {
                bundle.putBoolean("enablePendingPurchases", true)
            }

            if (enableAlternativeBilling) {
                bundle.putBoolean("enableAlternativeBilling", true)
            }

            if (!legacySkuDetails.isEmpty()) {
                val skuDetailsTokens = ArrayList<String>()
                ArrayList<String>()
                ArrayList<String>()
                ArrayList<String>()
                ArrayList<String>()
                val skuIterator = legacySkuDetails.iterator()
                if (skuIterator.hasNext()) {
                    throw w.B_2.e(skuIterator)
                }

                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                }

                if (legacySkuDetails.size > 1) {
                    val additionalSkus = ArrayList<String>(legacySkuDetails.size - 1)
                    val additionalSkuTypes = ArrayList<String>(legacySkuDetails.size - 1)
                    if (1 < legacySkuDetails.size) {
                        throw t_2.e(1, legacySkuDetails)
                    }

                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                }
            } else {
                // Builds parallel lists over detailsParams. Every product adds its offer token
                // params.b. Products with a non-empty f or g add to the token list or the doc-id
                // list. Products after the first add their id and type to the additional lists.
                // For example, two products give two offer tokens and one additional SKU, the
                // second product's id.
                val additionalSkus = ArrayList<String>(detailsParams.size - 1)
                val additionalSkuTypes = ArrayList<String>(detailsParams.size - 1)
                val skuDetailsTokens = ArrayList<String>()
                val offerIdTokens = ArrayList<String>()
                val serializedDocIds = ArrayList<String>()
                var index = 0
                while (index < detailsParams.size) {
                    val params = detailsParams[index] as r5.c_2
                    val details = params.a
                    if (!details.f.isEmpty()) {
                        skuDetailsTokens.add(details.f)
                    }

                    offerIdTokens.add(params.b)
                    if (!TextUtils.isEmpty(details.g)) {
                        serializedDocIds.add(details.g)
                    }

                    if (index > 0) {
                        additionalSkus.add((detailsParams[index] as r5.c_2).a.c)
                        additionalSkuTypes.add((detailsParams[index] as r5.c_2).a.d)
                    }

                    index += 1
                }

                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                }

                if (!serializedDocIds.isEmpty()) {
                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                }

                if (!additionalSkus.isEmpty()) {
                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                }
            }

            // The offer-token list is put whenever the product-details branch runs, so that branch
            // also needs client.m. Without it, r5.q.l ends the call.
            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                val unsupported = r5.q.l
                client.f(r5.o_2.a(21, 2, unsupported))
                client.d(unsupported)
                return Unit
            }

            // hasSkuPackageName is 1 only when the first product's packageName is non-empty, and
            // that name is also copied into the Bundle. The flag feeds the version choice below.
            val hasSkuPackageName: Int
            if (!TextUtils.isEmpty(firstDetailsParams.a.b.optString("packageName"))) {
                bundle.putString("skuPackageName", firstDetailsParams.a.b.optString("packageName"))
                hasSkuPackageName = 1
            } else {
                hasSkuPackageName = 0
            }

            if (!TextUtils.isEmpty(null)) {
                bundle.putString("accountName", null)
            }

            // proxyPackage comes from the launching activity's intent. A null intent is only
            // logged, and the flow continues. A package the PackageManager cannot find is recorded
            // as "package not found" instead of failing.
            val intent = activity.intent
            if (intent == null) {
                com.google.android.gms.internal.play_billing.d_2.f("BillingClient", "Activity's intent is null.")
            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                val proxyPackage = intent.getStringExtra("PROXY_PACKAGE")
                bundle.putString("proxyPackage", proxyPackage)
                try {
                    bundle.putString(
                        "proxyPackageVersion",
                        client.e.packageManager.getPackageInfo(proxyPackage, 0).versionName,
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    bundle.putString("proxyPackageVersion", "package not found")
                }
            }

            // The first matching rule picks the number passed to r5.k_2. p with any
            // product-details params gives 17; otherwise n with a package name gives 15; otherwise
            // l gives 9; else 6. For example, p false, n true and a package name set gives 15.
            val apiVersion = if (client.p && !detailsParams.isEmpty()) {
                17
            } else if (client.n && hasSkuPackageName != 0) {
                15
            } else if (client.l) {
                9
            } else {
                6
            }

            // Both paths go through client.e with 5000L and client.c. A null future is reported as
            // r5.q.h inside the try.
            future = client.e(r5.k_2(client, apiVersion, productId, productType, flowParams, bundle), 5000L, null, client.c)
            errorStatsCode = 78
        } else {
            future = client.e(B9.y_2(client, productId, productType, 3), 5000L, null, client.c)
            errorStatsCode = 80
        }

        try {
            if (future == null) {
                val failure = r5.q.h
                client.f(r5.o_2.a(25, 2, failure))
                client.d(failure)
                return Unit
            }

            // Waits at most 5000 ms for the Bundle. A non-zero code is reported with 23 when a
            // Bundle arrived, or with errorStatsCode (78 or 80) when it is null.
            val response = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
            val responseCode = com.google.android.gms.internal.play_billing.d_2.a(response, "BillingClient")
            val debugMessage = com.google.android.gms.internal.play_billing.d_2.c(response, "BillingClient")
            if (responseCode != 0) {
                com.google.android.gms.internal.play_billing.d_2.f("BillingClient", "Unable to buy item, Error response code: $responseCode")
                val failure = r5.q.a(responseCode, debugMessage)
                client.f(r5.o_2.a(if (response != null) 23 else errorStatsCode, 2, failure))
                client.d(failure)
                return Unit
            }

            // On code 0, the PendingIntent under "BUY_INTENT" is forwarded to
            // ProxyBillingActivity. A null Bundle here makes the !! throw NullPointerException,
            // which the generic handler turns into r5.q.h with code 5. The same happens to
            // exceptions from startActivity.
            val launchIntent = Intent(activity, ProxyBillingActivity::class.java)
            launchIntent.putExtra("BUY_INTENT", response!!.getParcelable<PendingIntent>("BUY_INTENT"))
            activity.startActivity(launchIntent)
        } catch (e: TimeoutException) {
            com.google.android.gms.internal.play_billing.d_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
            val timeout = r5.q.i
            client.f(r5.o_2.a(4, 2, timeout))
            client.d(timeout)
            return Unit
        } catch (e: CancellationException) {
            com.google.android.gms.internal.play_billing.d_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
            val timeout = r5.q.i
            client.f(r5.o_2.a(4, 2, timeout))
            client.d(timeout)
            return Unit
        } catch (e: Exception) {
            com.google.android.gms.internal.play_billing.d_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
            val failure = r5.q.h
            client.f(r5.o_2.a(5, 2, failure))
            client.d(failure)
            return Unit
        }

        r5.q.a
        return Unit
    }

}
