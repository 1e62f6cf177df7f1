package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import h7.u_2;
import h7.y;

import brarotra.gumballdrawstepbystepeasy.R;
import brarotra.gumballdrawstepbystepeasy.databinding.ItemMainBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import l1.w;

import androidx.recyclerview.widget.DiffUtil;

import models.DrawingItem;

/**
 * Lists drawings with title, image and step count. The add marker is hidden for every item here.
 */
public final class StepsAdapter extends ListAdapter<DrawingItem, StepsAdapter.StepsViewHolder> {

    /**
     * -1 matches no adapter position, so every tap reaches onStepSelected until a real position is
     * set.
     */
    public int selectedPosition = -1;

    /**
     * Receives the tapped item's key, its addEnabled flag and its adapter position.
     */
    public Function3<? super String, ? super Boolean, ? super Integer, Unit> onStepSelected;

    public final class StepsViewHolder extends RecyclerView.ViewHolder {
        public final ItemMainBinding binding;

        public StepsViewHolder(ItemMainBinding itemMainBinding) {
            super(itemMainBinding.getRoot());
            this.binding = itemMainBinding;
            itemMainBinding.getRoot().setOnClickListener(new StepsClickListener(StepsAdapter.this, this));
        }
    }

    public static final class StepsDiffCallback extends DiffUtil.ItemCallback<DrawingItem> {
        public static final StepsDiffCallback INSTANCE = new StepsDiffCallback();

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areContentsTheSame(DrawingItem oldItem, DrawingItem newItem) {
            // Only title and id decide whether a row is rebound. A change to image, steps or
            // addEnabled alone is not redrawn.
            return w.b(oldItem.title, newItem.title) && oldItem.id == newItem.id;
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areItemsTheSame(DrawingItem oldItem, DrawingItem newItem) {
            return oldItem.id == newItem.id;
        }
    }

    public StepsAdapter() {
        super(StepsDiffCallback.INSTANCE);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(StepsViewHolder stepsViewHolder, int position) {
        StepsViewHolder holder = stepsViewHolder;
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
        // An item with 5 steps shows "5 steps".
        holder.binding.stepCount.setText(item.steps.size() + " steps");
        View isAddEnabled = binding.isAddEnabled;
        w.f(isAddEnabled, "isAddEnabled");
        // 8 is View.GONE, so the marker takes no space. This holds whatever addEnabled holds.
        isAddEnabled.setVisibility(8);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final StepsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        w.g(parent, "parent");
        ItemMainBinding inflate = ItemMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        w.f(inflate, "inflate(\n               \u2026      false\n            )");
        return new StepsViewHolder(inflate);
    }
}
