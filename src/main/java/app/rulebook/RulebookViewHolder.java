package app.rulebook;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the item it was created for together with its view. The field named adapter holds that
 * RuleResultItem.
 */
public final class RulebookViewHolder extends RecyclerView.ViewHolder {
    public final View itemView;
    public final RuleResultItem adapter;

    public RulebookViewHolder(RuleResultItem ruleResultItem, View view) {
        super(view);
        this.adapter = ruleResultItem;
        this.itemView = view;
    }
}
