/*
 * Click listener whose clickType picks the callback. A value of 0 invokes submitView.c, any other
 * invokes submitView.b, and nothing happens when that callback is null.
 */
package app.survey2

import android.view.View
import com.talsano.surveys.presentation.base.views.MicroSubmitView

internal class SubmitClickListener(
  private val submitView: MicroSubmitView,
  private val clickType: Int
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (clickType) {
      0 -> submitView.c?.invoke()
      else -> submitView.b?.invoke()
    }
  }
}
