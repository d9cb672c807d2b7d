/*
 * Builds LoginViewModel directly and checks the state its init posts when the main-player lookup
 * returns null or throws. Its interface dependencies are java.lang.reflect.Proxy objects. Only the
 * PlayerRepository proxy can answer anything; every other proxy returns null from all calls, so
 * init may touch nothing but getMainPlayer. The state is read from uiEvents after idling the main
 * looper, since init posts it from the IO dispatcher.
 */
package com.fenvilin.android.screens.account.login

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources2.ResourceStringProvider
import app.ui.screens.LoginViewState
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import coroutines.AppDispatchers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import ui.textfield.FenviLinOutlinedTextFieldState
import ui.textfield.PasswordTextFieldState

@RunWith(AndroidJUnit4::class)
class LoginViewModelTest {

    /** A dependency the init path does not call: every member answers null. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Every method other than getMainPlayer answers null. mainPlayer runs on each call, so a
     * throwing lambda makes the lookup itself fail.
     */
    private fun playersWithMain(mainPlayer: () -> Player?): PlayerRepository =
        Proxy.newProxyInstance(PlayerRepository::class.java.classLoader, arrayOf(PlayerRepository::class.java)) { _, method, _ ->
            if (method.name == "getMainPlayer") mainPlayer() else null
        } as PlayerRepository

    /**
     * Arguments are positional in constructor order; only the player repository, the dispatchers
     * and the string provider are real.
     */
    private fun viewModel(players: PlayerRepository) = LoginViewModel(
        players, unused(), unused(), unused(), unused(), unused(), AppDispatchers(), unused(),
        ResourceStringProvider(ApplicationProvider.getApplicationContext()), unused(),
    )

    /** Waits for the state that init posts from the IO dispatcher. */
    private fun awaitState(viewModel: LoginViewModel): ScreenState? {
        // Up to 500 passes of 10 ms, about five seconds; a null result means no state arrived, and
        // the equality check then fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.uiEvents.value?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    /**
     * assertEquals compares this with the posted state, so ContentState and the view states it
     * holds must compare by value; the Email label comes from string resources.
     */
    private val emptyForm = ContentState(
        LoginViewState(
            FenviLinOutlinedTextFieldState("", "Email", null),
            PasswordTextFieldState("", null),
            false,
        )
    )

    @Test
    fun `the empty form is shown once the logged-in player lookup ends, found or failed`() {
        val found = viewModel(playersWithMain { null })
        assertEquals(emptyForm, awaitState(found))
        assertNull(found.player)

        // A lookup that throws must still end in the same form, so init handles the failure
        // instead of leaving the screen without content.
        val failed = viewModel(playersWithMain { throw IllegalStateException("no database") })
        assertEquals(emptyForm, awaitState(failed))
    }
}
