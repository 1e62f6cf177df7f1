/*
 * Shows DrawingItem rows with a title, an image and a step count, using the same item layout as
 * StepsWithAddAdapter but always hiding its marker view. Each holder attaches a StepsClickListener
 * once, when it is created, and that listener hands the tapped item to onStepSelected. ListAdapter
 * diffing matches rows by id. isBlocked is not compared, and bind never reads it.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import brarotra.gumballdrawstepbystepeasy.R;
import brarotra.gumballdrawstepbystepeasy.databinding.ItemMainBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.Objects;

import androidx.recyclerview.widget.DiffUtil;

import app.model.DrawingItem;
import images.ImagePaths;

public final class StepsAdapter extends ListAdapter<DrawingItem, StepsAdapter.StepsViewHolder> {

    /**
     * Taps on a holder whose position equals this value are ignored. The default -1 equals
     * RecyclerView.NO_POSITION, so taps on holders with no position are dropped too.
     */
    public int selectedPosition = -1;

    /**
     * Receives the tapped item's key, its isBlocked flag and its adapter position.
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
            // A row is rebound when anything it shows changes: title, image or step count.
            return Objects.equals(oldItem.title, newItem.title) && oldItem.id == newItem.id
                    && Objects.equals(oldItem.mainImage, newItem.mainImage)
                    && oldItem.stepImages.size() == newItem.stepImages.size();
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areItemsTheSame(DrawingItem oldItem, DrawingItem newItem) {
            // Identity is the id alone, so two items with an equal id but a new title are treated
            // as one row whose contents changed.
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
        holder.binding.tvName.setText(item.title);
        Picasso loader = !Objects.equals(item.mainImage, "") ? Picasso.get() : Picasso.get();
        String image = item.mainImage;
        // falls back to the app logo when the item has no image
        RequestCreator request = !Objects.equals(image, "") ? loader.load(ImagePaths.toImageSource(image)) : loader.load(R.drawable.app_logo);
        request.noFade();
        request.purgeable();
        request.into(holder.binding.icImage, null);
        // The text is the stepImages size followed by " steps", so an empty list reads "0 steps".
        holder.binding.stepCount.setText(item.stepImages.size() + " steps");
        View isAddEnabled = binding.isAddEnabled;
        // 8 is View.GONE, so the marker takes no space. This holds whatever isBlocked holds.
        isAddEnabled.setVisibility(8);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final StepsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, which leaves RecyclerView to add it to the
        // parent.
        ItemMainBinding inflate = ItemMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StepsViewHolder(inflate);
    }
}
