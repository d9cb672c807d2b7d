/*
 * Turns each ScoringEffect for the scoring screen into a single UI action on the ScoringFragment
 * bound as this function reference's receiver. The actions are sharing a scorecard, stats, map or
 * round image, showing a toast, or showing a warning or error snackbar through Snacky. invoke
 * casts its argument and hands it to handleEffect. handleEffect tests the effect in a fixed order
 * and returns after the first match, so an effect triggers at most one action. Paths that need an
 * Activity or Context use requireActivity or requireContext, which throw if the fragment is not
 * attached.
 */
package com.fenvilin.android.screens.scorecard.scoring

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import base.UnitValue

import bindings.ShareRoundBinding

import com.regasoftware.fenvilin.R
import com.fenvilin.android.managers.snacky.SnackyManager
import com.fenvilin.android.ui.dialogs.sharing.ShareImageDialogFragment
import com.fenvilin.android.ui.text.CustomTypefaceSpan
import com.fenvilin.android.utils.ext.StringExtKt
import com.fenvilin.android.utils.sharing.SharingReceiverType

import de.mateware.snacky.Snacky

import functions.OneArgFunction

import kotlin.jvm.internal.FunctionReferenceImpl

import scoringevents.EmailNotVerified
import scoringevents.LocationServicesUnavailable
import scoringevents.ReportSent
import scoringevents.ScoringEffect
import scoringevents.ShareMap
import scoringevents.ShareRoundImage
import scoringevents.ShareScorecard
import scoringevents.ShareStats
import scoringevents.ShowError
import scoringevents.ShowToast

import share.ImageSharing

import spans.SpanText

/**
 * The six constructor values go unchanged to FunctionReferenceImpl. The bound receiver must be a
 * ScoringFragment, because handleEffect casts it to one.
 */
class OnCreateViewEffectHandler(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), OneArgFunction {

    /**
     * Any argument that is not a ScoringEffect throws ClassCastException here. Otherwise the
     * result is always UnitValue, whichever branch ran.
     */
    override fun invoke(obj: Any?): Any? {
        handleEffect(obj as ScoringEffect)
        return UnitValue
    }

    fun handleEffect(p0: ScoringEffect) {
        // Every branch below uses this fragment, so a receiver of another type fails here before
        // any effect is handled.
        val receiver = this.receiver as ScoringFragment
        if (p0 is ShareScorecard) {
            val activity = receiver.requireActivity()
            val chooserTitleRes = p0.chooserTitleRes
            ImageSharing.shareScorecard(p0.content, activity, chooserTitleRes)
            return
        }
        // EmailNotVerified, LocationServicesUnavailable and ReportSent are compared with == as
        // single values, while the effects that carry data are matched by type with is.
        if (p0 == EmailNotVerified) {
            val text = SpanText()
            // Builds a two-line message: the first resource string in the context's bold typeface,
            // a newline, then the second string plain. The result is shown as a warning snackbar.
            val string = receiver.getString(2131822557)
            val context = receiver.requireContext()
            text.appendStyled(string, CustomTypefaceSpan(StringExtKt.boldTypeface(context)))
            text.appendPlain("\n")
            text.appendPlain(receiver.getString(2131822552))
            Snacky.builder().setActivity(receiver.requireActivity()).setText(text).setDuration(5000).warning().show()
            return
        }
        if (p0 is ShowToast) {
            // 0 is Toast.LENGTH_SHORT. The text comes straight from the effect.
            Toast.makeText(receiver.requireContext(), p0.message, 0).show()
            return
        }
        if (p0 is ShareRoundImage) {
            // The share card is inflated with the activity's root_share_image group as its parent.
            // Its fields are then filled from the effect before the bitmap is taken.
            val group = receiver.requireActivity().findViewById<ViewGroup>(R.id.root_share_image)
            val layoutInflater = receiver.layoutInflater
            val binding = ShareRoundBinding.inflate(layoutInflater, group)
            binding.imageView.setImageBitmap(p0.bitmap)
            binding.titleText.setText(p0.title)
            binding.subtitleText.setText(p0.subtitle)
            binding.dateText.setText(p0.date)
            binding.scoreText.setText(p0.score)
            binding.courseText.setText(p0.course)
            binding.layoutText.setText(p0.layout)
            // If the binding root is not a FrameLayout, the safe cast gives null and the effect
            // ends with no capture and no dialog.
            val root = binding.root as? FrameLayout
            if (root != null) {
                val bitmap = ImageSharing.captureBitmap(root)
                // The same captured bitmap is stored on the view model and also passed to the
                // dialog under "ARG_KEY".
                receiver.viewModel.shareBitmap = bitmap
                val shareImageDialogFragment = ShareImageDialogFragment()
                val bundle = Bundle()
                bundle.putParcelable("ARG_KEY", bitmap)
                shareImageDialogFragment.arguments = bundle
                // The dialog is shown through the fragment's parentFragmentManager with a null
                // tag.
                shareImageDialogFragment.show(receiver.parentFragmentManager, null)
            }
            return
        }
        if (p0 is ShareStats) {
            val context = receiver.requireContext()
            val string = receiver.getString(2131822568)
            ImageSharing.shareStats(p0.content, context, string)
            return
        }
        // The map is shared with the SCORECARD_MAP receiver type and a callback built from this
        // fragment.
        if (p0 is ShareMap) {
            val activity = receiver.requireActivity()
            val type = SharingReceiverType.SCORECARD_MAP
            val callback = ScoringFragmentOnEventCallback(receiver)
            ImageSharing.shareMap(p0.content, activity, type, callback)
            return
        }
        if (p0 is ShowError) {
            val activity = receiver.requireActivity()
            val message = p0.message
            val type = SnackyManager.SnackyType.Error
            val text = message.text
            // Unlike the two warning snackbars, the error snackbar takes both its text and its
            // duration from the effect's message. It is shown only when the builder returns a
            // non-null notice.
            val notice = Snacky.builder().setActivity(activity).setText(text).setDuration(message.duration).error()
            if (notice != null) {
                notice.show()
            }
            return
        }
        // Same two-line bold-then-plain warning as EmailNotVerified, using a different pair of
        // resource strings.
        if (p0 == LocationServicesUnavailable) {
            val text = SpanText()
            val string = receiver.getString(2131822555)
            val context = receiver.requireContext()
            text.appendStyled(string, CustomTypefaceSpan(StringExtKt.boldTypeface(context)))
            text.appendPlain("\n")
            text.appendPlain(receiver.getString(2131822554))
            Snacky.builder().setActivity(receiver.requireActivity()).setText(text).setDuration(5000).warning().show()
            return
        }
        // ReportSent is the last check, so an effect that matches none of the branches does
        // nothing.
        if (p0 == ReportSent) {
            Toast.makeText(receiver.context, "Report sent", 0).show()
        }
    }
}
