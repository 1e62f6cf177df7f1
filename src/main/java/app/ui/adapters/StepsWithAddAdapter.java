package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import h7.u_2;
import h7.y;

import brarotra.gumballdrawstepbystepeasy.R;
import brarotra.gumballdrawstepbystepeasy.databinding.ItemMainBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import l1.w;

import models.DrawingItem;

import storage.LocalStorage;

/**
 * Like StepsAdapter, but shows the add marker for items that allow it, when the LocalStorage
 * policy permits.
 */
public final class StepsWithAddAdapter extends ListAdapter<DrawingItem, StepsWithAddAdapter.StepsWithAddViewHolder> {

    /**
     * Queried on every bind, so a policy change only shows once a row is rebound.
     */
    public final LocalStorage accessPolicy;
    /**
     * -1 matches no adapter position, so every tap is forwarded until this is set.
     */
    public int selectedPosition;
    public Function3<? super String, ? super Boolean, ? super Integer, Unit> onStepSelected;

    public final class StepsWithAddViewHolder extends RecyclerView.ViewHolder {
        public final ItemMainBinding binding;

        public StepsWithAddViewHolder(ItemMainBinding itemMainBinding) {
            super(itemMainBinding.getRoot());
            this.binding = itemMainBinding;
            itemMainBinding.getRoot().setOnClickListener(new StepsWithAddClickListener(StepsWithAddAdapter.this, this));
        }
    }

    public static final class StepsWithAddDiffCallback extends DiffUtil.ItemCallback<DrawingItem> {
        public static final StepsWithAddDiffCallback INSTANCE = new StepsWithAddDiffCallback();

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areContentsTheSame(DrawingItem oldItem, DrawingItem newItem) {
            // Only title and id decide whether a row is rebound. A change to addEnabled alone
            // leaves the marker as last drawn.
            return w.b(oldItem.title, newItem.title) && oldItem.id == newItem.id;
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areItemsTheSame(DrawingItem oldItem, DrawingItem newItem) {
            return oldItem.id == newItem.id;
        }
    }

    public StepsWithAddAdapter() {
        super(StepsWithAddDiffCallback.INSTANCE);
        this.accessPolicy = new LocalStorage();
        this.selectedPosition = -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(StepsWithAddViewHolder stepsWithAddViewHolder, int position) {
        StepsWithAddViewHolder holder = stepsWithAddViewHolder;
        ItemMainBinding binding = holder.binding;
        DrawingItem item = getItem(holder.getAdapterPosition());
        holder.binding.name.setText(item.title);
        // Both branches return the same loader; the empty-image check only matters for the request
        // below.
        u_2 loader = !w.b(item.image, "") ? u_2.d() : u_2.d();
        String image = item.image;
        // falls back to the app logo when the item has no image
        y request = !w.b(image, "") ? loader.e(j5.a_2.i(image)) : loader.e(R.drawable.app_logo);
        request.c = true;
        request.b.e = true;
        request.a(holder.binding.icImage, null);
        holder.binding.stepCount.setText(item.steps.size() + " steps");
        // The marker shows only when the item allows it and the policy reports both enabled and
        // available. Every other case falls through and hides it.
        if (item.addEnabled) {
            LocalStorage localStorage = this.accessPolicy;
            if (localStorage.isEnabled() && localStorage.isAvailable()) {
                View isAddEnabled = binding.isAddEnabled;
                w.f(isAddEnabled, "isAddEnabled");
                // 0 is View.VISIBLE. It is set each time because a recycled holder may still be
                // GONE from an earlier item.
                isAddEnabled.setVisibility(0);
                return;
            }
        }
        View isAddEnabled2 = binding.isAddEnabled;
        w.f(isAddEnabled2, "isAddEnabled");
        // 8 is View.GONE. It is set each time so a recycled row that showed the marker does not
        // keep it.
        isAddEnabled2.setVisibility(8);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final StepsWithAddViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        w.g(parent, "parent");
        ItemMainBinding inflate = ItemMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        w.f(inflate, "inflate(\n               \u2026      false\n            )");
        return new StepsWithAddViewHolder(inflate);
    }
}
