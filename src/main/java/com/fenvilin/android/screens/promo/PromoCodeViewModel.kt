/*
 * Validates and applies a promo code, publishing results to the fragment through two LiveData
 * streams. The applyPromo method asks for an account when the user is not logged in, and it
 * rejects codes shorter than three characters with an error message. Otherwise it disables the
 * apply button, clears the message and calls the promo handler on the IO dispatcher. It then shows
 * the returned text, syncs on success and re-enables the button.
 */
package com.fenvilin.android.screens.promo

import androidx.annotation.AttrRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.SyncHandler
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import promo.PromoCodeHandler
import shared.ResourceWrapper
import util.SingleLiveEvent

class PromoCodeViewModel(
    private val accountHandler: AccountHandler,
    private val applyPromoCodeHandler: PromoCodeHandler,
    private val syncHandler: SyncHandler,
    private val resourceWrapper: ResourceWrapper
) : ViewModel() {

    val events = SingleLiveEvent<Event>()
    val messageState = MutableLiveData<MessageState>()

    fun applyPromo(promoCode: String) {
        if (!accountHandler.isLoggedIn()) {
            events.value = Event.ACCOUNT_REQUIRED
            return
        }

        // For example, "ab" has length 2, so it gets the invalid-code message in the error color
        // and no request is made.
        if (promoCode.length < 3) {
            val message: String = resourceWrapper.getString(R.string.promo_invalid_code)
            messageState.value = MessageState(message, R.attr.colorError500)
            return
        }

        events.value = Event.APPLY_DISABLED
        // The old message is cleared before the request starts, so an earlier error does not stay
        // visible while the new result is pending.
        messageState.value = MessageState(text = "", colorRes = R.attr.colorText)

        // The coroutine runs off the main thread, so every update inside it uses postValue instead
        // of assigning value.
        viewModelScope.launch(Dispatchers.IO) {
            when (val response =
                applyPromoCodeHandler.applyPromoCode(promoCode)) {
                is ParseCloudResponse.Error -> {
                    // A null error message or a null success text falls back to an empty message.
                    messageState.postValue(MessageState(response.message ?: "", R.attr.colorError500))
                }

                is ParseCloudResponse.Success -> {
                    messageState.postValue(MessageState(response.value.text ?: "", R.attr.colorText))
                    syncHandler.sync()
                }
            }

            // The button is re-enabled after either response type; on success this happens only
            // after sync returns.
            events.postValue(Event.APPLY_ENABLED)
        }
    }

    enum class Event {
        ACCOUNT_REQUIRED,
        APPLY_DISABLED,
        APPLY_ENABLED,
    }

    data class MessageState(
        val text: String,
        @AttrRes
        val colorRes: Int
    )
}
