/*
 * Forwards a tap on a StepsAdapter row to onStepSelected with the item's documentId, isBlocked
 * flag and position, all read from the adapter's current list at click time.
 */
package app.ui.adapters;

import android.view.View;

import kotlin.jvm.functions.Function3;

public final class StepsClickListener implements View.OnClickListener {

    public final StepsAdapter owner;
    public final StepsAdapter.StepsViewHolder holder;

    @Override
    public final void onClick(View view) {
        StepsAdapter adapter = this.owner;
        StepsAdapter.StepsViewHolder viewHolder = this.holder;
        // Nothing happens when the position matches selectedPosition or the callback is null.
        if (adapter.selectedPosition != viewHolder.getAdapterPosition()) {
            Function3 function3 = adapter.onStepSelected;
            if (function3 != null) {
                function3.invoke(adapter.getCurrentList().get(viewHolder.getAdapterPosition()).documentId, Boolean.valueOf(adapter.getCurrentList().get(viewHolder.getAdapterPosition()).isBlocked), viewHolder.getAdapterPosition());
            }
        }
    }

    public StepsClickListener(StepsAdapter owner, StepsAdapter.StepsViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }
}
