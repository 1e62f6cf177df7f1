/*
 * Reports taps on StepsWithAddAdapter rows: at click time it reads the holder's position and
 * passes that item's documentId, isBlocked flag and position to onStepSelected.
 */
package app.ui.adapters;

import android.view.View;

import kotlin.jvm.functions.Function3;

public final class StepsWithAddClickListener implements View.OnClickListener {

    public final StepsWithAddAdapter owner;
    public final StepsWithAddAdapter.StepsWithAddViewHolder holder;

    @Override
    public final void onClick(View view) {
        StepsWithAddAdapter adapter = this.owner;
        StepsWithAddAdapter.StepsWithAddViewHolder viewHolder = this.holder;
        // A tap on the row at selectedPosition, or with no callback set, is dropped without
        // reading the list.
        if (adapter.selectedPosition != viewHolder.getAdapterPosition()) {
            Function3 function3 = adapter.onStepSelected;
            if (function3 != null) {
                // The reported isBlocked is the item's own flag, not whether the marker is
                // visible under the policy.
                function3.invoke(adapter.getCurrentList().get(viewHolder.getAdapterPosition()).documentId, Boolean.valueOf(adapter.getCurrentList().get(viewHolder.getAdapterPosition()).isBlocked), viewHolder.getAdapterPosition());
            }
        }
    }

    public StepsWithAddClickListener(StepsWithAddAdapter owner, StepsWithAddAdapter.StepsWithAddViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }
}
