package app.network

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.parse.ParseUser
import composition.ComposedLambda
import setup.ClientSetupLambda
import java.util.Locale
import java.util.TimeZone

class SetupLambda(
    val context: Context,
    val mode: Int
) : Si.k_2 {

    /**
     * Mode picks the job: 0 configures the client, 1 the default request, and any other value
     * restores navigation state. The input must have the type that mode casts to, or a
     * ClassCastException is thrown.
     */
    override fun invoke(input: Any?): Any? = when (mode) {
        0 -> configureClient(input as Jh.b_2)
        1 -> configureDefaultRequest(input as Oh.b_2)
        else -> restoreNavController(input as Bundle?)
    }

    private fun configureClient(config: Jh.b_2) {
        config.g = true
        config.a(io.ktor.client.plugins.i_2.c, ClientSetupLambda(26))

        // Runs the previous engine block before the new one
        val engineBlock = ClientSetupLambda(27)
        val previousEngineBlock = config.d
        config.d = ComposedLambda(11, previousEngineBlock, engineBlock)

        config.a(io.ktor.client.plugins.contentnegotiation.b_2.c, ClientSetupLambda(28))
        // Mode 1 is passed so this plugin's callback fills in the default request.
        config.a(Oh.c_2.b, SetupLambda(context, 1))
    }

    private fun configureDefaultRequest(builder: Oh.b_2) {
        val baseUrl = context.getString(2131886434)
        ai.C_2.b(builder.b, baseUrl)
        ai.s_2.a
        jl.l_2.C(builder, "Content-Type", ai.d_2.a)

        // The authorization header is sent only when a user is logged in and has a session token.
        val currentUser = ParseUser.getCurrentUser()
        if (currentUser != null) {
            val sessionToken = currentUser.sessionToken
            if (sessionToken != null) {
                jl.l_2.C(builder, "authorization", "Bearer $sessionToken")
            }
        }

        jl.l_2.C(builder, "fenvilin-locale", Locale.getDefault().toLanguageTag())
        jl.l_2.C(
            builder,
            "fenvilin-language",
            context.resources.configuration.locales[0].language
        )
        jl.l_2.C(builder, "fenvilin-app-version", "23.0.14")
        jl.l_2.C(builder, "fenvilin-os", "Android")
        jl.l_2.C(builder, "fenvilin-os-version", Build.VERSION.RELEASE)
        jl.l_2.C(builder, "fenvilin-build-number", 9750)
        jl.l_2.C(builder, "fenvilin-device-model", Build.MODEL)
        jl.l_2.C(builder, "fenvilin-device-manufacturer", Build.MANUFACTURER)
        jl.l_2.C(builder, "fenvilin-timezone", TimeZone.getDefault().id)

        val country = Locale.getDefault().country
        // The default locale may have no country, and then no country header is sent.
        if (country.length > 0) {
            jl.l_2.C(builder, "fenvilin-country-code", country)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun restoreNavController(bundle: Bundle?): r3.D_2 {
        val navController = Xc.k_2.J(context)

        if (bundle != null) {
            // Parcelled values inside the bundle are read with this class loader, so it is set
            // before any read.
            bundle.classLoader = navController.a.classLoader
        }

        val state = navController.b

        val backStackStates = state.n
        if (bundle != null) {
            state.d =
                if (bundle.containsKey("android-support-nav:controller:navigatorState"))
                    S4.g_2.F(bundle, "android-support-nav:controller:navigatorState")
                else null

            state.e =
                if (bundle.containsKey("android-support-nav:controller:backStack"))
                    (S4.g_2.G(bundle, "android-support-nav:controller:backStack") as List<Bundle>)
                        .toTypedArray()
                else null

            // Saved back stacks replace the current ones rather than merging with them.
            backStackStates.clear()
            if (
                bundle.containsKey("android-support-nav:controller:backStackDestIds") &&
                bundle.containsKey("android-support-nav:controller:backStackIds")
            ) {

                val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                // A present key holding no array fails here instead of being skipped.
                if (destIds == null) {
                    S6.d_2.H("android-support-nav:controller:backStackDestIds")
                    throw null
                }

                val backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                if (backStackIds == null) {
                    S6.d_2.H("android-support-nav:controller:backStackIds")
                    throw null
                }

                // An empty id is stored as null
                for ((index, destId) in destIds.withIndex()) {
                    // Destination ids and back stack ids pair by index. An id list shorter than
                    // destIds throws IndexOutOfBoundsException.
                    state.m.put(destId, if (backStackIds[index] != "") backStackIds[index] else null)
                }
            }

            if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                val stateNames = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                if (stateNames == null) {
                    S6.d_2.H("android-support-nav:controller:backStackStates")
                    throw null
                }

                for (stateName in stateNames) {
                    val key = "android-support-nav:controller:backStackStates:$stateName"
                    // Names listed without a stored stack are skipped.
                    if (bundle.containsKey(key)) {

                        val backStack =
                            S4.g_2.G(bundle, "android-support-nav:controller:backStackStates:$stateName") as List<Bundle>
                        val entries = Fi.m_2(backStack.size)
                        // Entries keep their saved order, first to last.
                        for (entry in backStack) entries.addLast(r3.m_2(entry))
                        backStackStates[stateName] = entries
                    }
                }
            }
        }

        if (bundle != null) {
            // The flag is read twice with opposite defaults to tell a missing key apart. A missing
            // key reads false, then true, giving null, which ends as false. A stored value comes
            // back unchanged.
            val handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
            val deepLinkHandled: Boolean? =
                if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null
                else handled
            navController.e = deepLinkHandled ?: false
        }

        return navController
    }
}
