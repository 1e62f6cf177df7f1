/*
 * Dispatches a view click by kind. Kind 0 reads owner as an AdAdapter and target as its view
 * holder, then forwards the tapped row's link to onAdClick. Any other kind reads owner as a
 * CoroutineScope and target as a one-argument function, then calls that function with Unit. If
 * owner and target do not match the kind, the casts fail with ClassCastException.
 */
package app.ui.adapters;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ClickListener implements View.OnClickListener {

    // 0: ad item click; otherwise: emit while the scope's job is still active
    public final int kind;
    public final Object owner;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdAdapter adapter = (AdAdapter) this.owner;
                AdAdapter.AdViewHolder holder = (AdAdapter.AdViewHolder) this.target;
                if (adapter.selectedPosition != holder.getAdapterPosition()) {
                    Function1 function1 = adapter.onAdClick;
                    if (function1 != null) {
                        function1.invoke(adapter.getCurrentList().get(holder.getAdapterPosition()).link);
                        return;
                    }
                    return;
                }
                return;
            default:
                CoroutineScope scope = (CoroutineScope) this.owner;
                Function1 emitter = (Function1) this.target;
                // A scope with no Job in its context counts as active, so the emitter still fires.
                Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                if (job != null ? job.isActive() : true) {
                    emitter.invoke(Unit.INSTANCE);
                    return;
                }
                return;
        }
    }

    public ClickListener(Object owner, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }
}
