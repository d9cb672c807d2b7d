package app.rulebook;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the item it was created for together with its view. The field named item holds that
 * RuleResultItem.
 */
public final class RulebookViewHolder extends RecyclerView.ViewHolder {
    public final View itemView;
    public final RuleResultItem item;

    public RulebookViewHolder(RuleResultItem ruleResultItem, View view) {
        super(view);
        this.item = ruleResultItem;
        this.itemView = view;
    }
}
