/*
 * An abstract ReplacementSpan base with no members of its own; subclasses supply sizing and
 * drawing.
 */
package app.text.image;

import android.text.style.ReplacementSpan;

public abstract class AbstractImageSpan extends ReplacementSpan {
}
