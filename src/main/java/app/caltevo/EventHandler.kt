/*
 * Turns a screen event into one of three actions. Back calls controller.g(), Share passes shareUri
 * to onShare, and Navigate passes a request from AvatarRow.buildMediaRequest() to onNavigate. mode
 * decides how the event is read: 0 casts it to ScreenEvent and any other value casts it to
 * ComposeStub, and both map the three events in the same way. An event of the other type fails at
 * the cast with ClassCastException.
 */
package app.caltevo

import Si.k_2
import android.net.Uri
import app.ui.compose8.ComposeStub
import ui.compose.d_2
import f.h_2
import media.AvatarRow
import r3.D_2

class EventHandler(
    @JvmField val controller: D_2,
    @JvmField val onShare: d_2<Uri>,
    @JvmField val shareUri: Uri,
    @JvmField val onNavigate: d_2<h_2>,
    @JvmField val mode: Int
) : k_2<Any, Unit> {
    override fun invoke(event: Any) {
        when (mode) {
            0 -> {
                when (event as ScreenEvent) {
                    ScreenEvent.Back -> {
                        controller.g()
                    }
                    ScreenEvent.Share -> {
                        onShare.a(shareUri)
                    }
                    ScreenEvent.Navigate -> {
                        // A fresh request is built on every Navigate event, not stored in a field.
                        val request = AvatarRow.buildMediaRequest()
                        onNavigate.a(request)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                when (event as ComposeStub) {
                    ComposeStub.Back -> {
                        controller.g()
                    }
                    ComposeStub.Share -> {
                        onShare.a(shareUri)
                    }
                    ComposeStub.Navigate -> {
                        val request = AvatarRow.buildMediaRequest()
                        onNavigate.a(request)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
