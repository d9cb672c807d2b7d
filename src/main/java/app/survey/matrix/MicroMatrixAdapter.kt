/*
 * Backs a RecyclerView in one of two modes fixed at construction. Mode 0 shows a single header row
 * built from two HTML texts and an optional label. Mode 1 shows one row per option string, each
 * with an optional summary and icon. The untyped fields labels, values, images and owner hold
 * different types in each mode, and every method recasts them by viewType, so they must match the
 * constructor that set them. In mode 1, rows that fail the permission check are shrunk to zero
 * size rather than removed, so positions still line up with the options array.
 */
package app.survey.matrix

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.ComposeUtils
import app.util.SizedLayoutParams
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import database.DatabaseSession
import survey.ScoringLayout
import survey.SurveyFragment

/**
 * Adapter with two layouts: a single survey point header, or a list of
 * options with an optional subtitle and icon each.
 */
public class MicroMatrixAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Mode 0: the first label String; mode 1: the Array<String> of option titles, whose size is
     * the item count.
     */
    public val labels: Any
    /**
     * Mode 0: the second label String; mode 1: a String array the size of options, created with
     * every entry null.
     */
    public val values: Any
    /**
     * Mode 0: the nullable secondary description; mode 1: the per-option Drawable array, which
     * binding indexes by position, so it must be at least as long as options.
     */
    public val images: Any?
    public val owner: Any
    /**
     * The adapter's own mode, 0 from the header constructor and 1 from the options constructor; it
     * is separate from the viewType parameter that RecyclerView passes in.
     */
    public val viewType: Int

    public constructor(
        firstLabel: String,
        secondLabel: String,
        secondaryDescription: String?,
        colorScheme: MicroColorScheme
    ) {
        viewType = 0
        labels = firstLabel
        values = secondLabel
        images = secondaryDescription
        owner = colorScheme
    }

    public constructor(
        fragment: SurveyFragment,
        options: Array<String>,
        icons: Array<Drawable?>
    ) {
        viewType = 1
        owner = fragment
        labels = options
        values = arrayOfNulls<String>(options.size)
        images = icons
    }

    /**
     * Returns false when the fragment has no session. Position 0 needs permission 13, position 1
     * needs both 30 and 29, and every later position is allowed without a check.
     */
    public fun isPermissionGranted(position: Int): Boolean {
        val fragment = owner as SurveyFragment
        val session = fragment.session ?: return false

        return when (position) {
            0 -> (session as DatabaseSession).hasPermission(13)
            1 -> {
                (session as DatabaseSession).hasPermission(30) &&
                    (fragment.session as DatabaseSession).hasPermission(29)
            }
            else -> true
        }
    }

    public override fun getItemCount(): Int {
        return when (viewType) {
            // Header mode always has exactly one row, whatever the labels hold.
            0 -> 1
            else -> (labels as Array<String>).size
        }
    }

    public override fun getItemId(position: Int): Long {
        return when (viewType) {
            // Options mode uses the position itself as the id; header mode falls back to
            // RecyclerView's default.
            1 -> position.toLong()
            else -> super.getItemId(position)
        }
    }

    public override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (viewType) {
            0 -> {
                val itemHolder = holder as SurveyPointViewHolder
                val description = labels as String
                val imageText = values as String
                val secondaryText = images as String?
                val labelView = itemHolder.label

                ComposeUtils.setHtmlText(itemHolder.title, description)
                ComposeUtils.setHtmlText(itemHolder.subtitle, imageText)

                // Visibility is set on both paths because a recycled holder may still carry the
                // state of an earlier bind.
                if (secondaryText != null) {
                    labelView.visibility = View.VISIBLE
                    labelView.text = secondaryText
                } else {
                    labelView.visibility = View.GONE
                }
            }
            else -> {
                val itemHolder = holder as ScoringLayout
                // Rows that fail the check stay in the list but get 0 by 0 layout params; rows
                // that pass are reset to full width and wrapped height, undoing any earlier
                // collapse on a recycled view.
                if (isPermissionGranted(position)) {
                    itemHolder.itemView.layoutParams = SizedLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                } else {
                    itemHolder.itemView.layoutParams = SizedLayoutParams(0, 0)
                }
                val titleView = itemHolder.titleView
                val descriptionView = itemHolder.iconView
                val summaryView = itemHolder.summaryView
                val title = (labels as Array<String>)[position]
                val description = (values as Array<String?>)[position]
                val drawable = (images as Array<Drawable?>)[position]

                titleView.text = title

                if (description == null) summaryView.visibility =
                    View.GONE else {
                    summaryView.visibility = View.VISIBLE
                    summaryView.text = description
                }

                // Both summary and icon set visibility on each path, so a reused holder never
                // shows another option's summary or drawable.
                if (drawable == null) descriptionView.visibility =
                    View.GONE else {
                    descriptionView.visibility = View.VISIBLE
                    descriptionView.setImageDrawable(drawable)
                }
            }
        }
    }

    public override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Switches on this.viewType, the adapter mode, because getItemViewType is not overridden
        // and the parameter is therefore always 0.
        return when (this.viewType) {
            0 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(
                    2131558548,
                    parent,
                    false
                )
                val colors = owner as MicroColorScheme
                SurveyPointViewHolder(view, colors)
            }
            else -> {
                val fragment = owner as SurveyFragment
                // Options rows inflate with the fragment's context rather than the parent's.
                val view = LayoutInflater
                    .from(fragment.context)
                    .inflate(2131558490, parent, false)
                ScoringLayout(fragment, view)
            }
        }
    }
}
