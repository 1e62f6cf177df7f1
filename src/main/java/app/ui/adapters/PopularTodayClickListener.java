/*
 * Handles taps on a PopularTodayAdapter row by reading the holder's position at click time, then
 * passing that item's documentId, isBlocked flag and position to onStepSelected.
 */
package app.ui.adapters;

import android.view.View;

import kotlin.jvm.functions.Function3;

public final class PopularTodayClickListener implements View.OnClickListener {

    public final PopularTodayAdapter owner;
    public final PopularTodayAdapter.PopularTodayViewHolder holder;

    @Override
    public final void onClick(View view) {
        PopularTodayAdapter adapter = this.owner;
        PopularTodayAdapter.PopularTodayViewHolder viewHolder = this.holder;
        // The tap is skipped when the position equals selectedPosition or no callback is set. One
        // listener per holder serves every item the holder is recycled for.
        if (adapter.selectedPosition != viewHolder.getAdapterPosition()) {
            Function3 function3 = adapter.onStepSelected;
            if (function3 != null) {
                // The reported isBlocked is the item's own flag, not whether the marker is
                // visible under the policy.
                function3.invoke(adapter.getCurrentList().get(viewHolder.getAdapterPosition()).documentId, Boolean.valueOf(adapter.getCurrentList().get(viewHolder.getAdapterPosition()).isBlocked), viewHolder.getAdapterPosition());
            }
        }
    }

    public PopularTodayClickListener(PopularTodayAdapter owner, PopularTodayAdapter.PopularTodayViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }
}
