/*
 * Runs the promo code screen: a Compose app bar titled with the promo code string, a text field,
 * an apply button and a message line. Tapping apply passes the trimmed field text to
 * PromoCodeViewModel, which checks login and length and then calls the promo handler in the
 * background. The fragment reacts to the view model's events by showing an account-required bottom
 * sheet or by disabling and re-enabling the apply button. It reacts to message state by setting
 * the message text and its theme-resolved color.
 */
package com.fenvilin.android.screens.promo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.screens.base.setComposeContent
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetFragment
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import databinding.FragmentPromoCodeBinding
import shared.BaseScreenFragment
import theme.resolveThemeColor

class PromoCodeFragment : BaseScreenFragment<FragmentPromoCodeBinding>() {

    /**
     * The viewModels() delegate scopes the view model to this fragment, so it and its pending
     * request survive configuration changes.
     */
    private val viewModel: PromoCodeViewModel by viewModels()

    companion object {
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentPromoCodeBinding {
        return FragmentPromoCodeBinding.inflate(inflater, viewGroup, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setComposeContent(this, true) {
            AppBar(
                requireActivity(),
                findNavController(),
                { AppBarTitle(stringResource(R.string.all_promo_code)) }
            )
        }
        binding.promoCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
        // Both observers are tied to viewLifecycleOwner, so updates stop when the view is
        // destroyed and resume against the new binding when it is recreated.
        viewModel.events.observe(viewLifecycleOwner) { onButtonClick(it) }
        viewModel.messageState.observe(viewLifecycleOwner, Observer {messageStateListener(it) })
        binding.applyPromoBtn.setOnClickListener { onApplyClick() }
    }

    private fun onApplyClick() {
        // The text is trimmed before validation, so input like "  ab " reaches the view model as
        // "ab", which fails its three-character minimum.
        viewModel.applyPromo(binding.promoCodeEditText.text.toString().trim())
    }

    private fun onButtonClick(event: PromoCodeViewModel.Event) =
        when (event) {
            // The sheet receives its state under the "ARG_KEY" argument: a generic prompt whose
            // analytics source is the promo code screen.
            PromoCodeViewModel.Event.ACCOUNT_REQUIRED -> {
                val fragment = AccountRequiredBottomSheetFragment()
                val bundle = Bundle()
                bundle.putParcelable(
                    "ARG_KEY",
                    AccountRequiredBottomSheetState(
                        AccountRequiredBottomSheetState.Type.GENERIC,
                        MixpanelEventSource.APPLY_PROMO_CODE
                    )
                )
                fragment.arguments = bundle
                // The sheet is shown through parentFragmentManager, using this fragment's own tag.
                fragment.show(parentFragmentManager, tag)
            }

            // The button is disabled only while a request is running and is turned back on by
            // APPLY_ENABLED once the response has been handled.
            PromoCodeViewModel.Event.APPLY_DISABLED -> {
                binding.applyPromoBtn.isEnabled = false
            }

            PromoCodeViewModel.Event.APPLY_ENABLED -> {
                binding.applyPromoBtn.isEnabled = true
            }
        }

    private fun messageStateListener(state: PromoCodeViewModel.MessageState) {
        // colorRes holds a theme attribute, not a color, so it is resolved against the message
        // view's theme before it is applied.
        val colorInt = resolveThemeColor(state.colorRes, binding.messageText)
        binding.messageText.text = state.text
        binding.messageText.setTextColor(colorInt)
    }
}
