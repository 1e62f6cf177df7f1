/*
 * Shows DrawingItem rows with a title, an image, a step count and a marker view that appears for
 * blocked items when the LocalStorage policy allows it. Each holder gets a
 * PopularTodayClickListener when it is created, and that listener reports the tapped item through
 * onStepSelected. ListAdapter diffing matches rows by id and rebinds them when a shown field
 * changes.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import brarotra.gumballdrawstepbystepeasy.R;
import brarotra.gumballdrawstepbystepeasy.databinding.ItemPopularTodayBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.Objects;

import app.model.DrawingItem;

import storage.LocalStorage;
import images.ImagePaths;

public final class PopularTodayAdapter extends ListAdapter<DrawingItem, PopularTodayAdapter.PopularTodayViewHolder> {

    /**
     * Created once per adapter, and its isEnabled and isAvailable answers are read on every bind.
     * A change in them therefore shows only on rows that get rebound.
     */
    public final LocalStorage accessPolicy;
    /**
     * A tap is ignored when the holder's position equals this value; it starts at -1, which also
     * covers holders that have no position.
     */
    public int selectedPosition;
    public Function3<? super String, ? super Boolean, ? super Integer, Unit> onStepSelected;

    public PopularTodayAdapter() {
        super(PopularTodayDiffCallback.INSTANCE);
        this.accessPolicy = new LocalStorage();
        this.selectedPosition = -1;
    }

    public final class PopularTodayViewHolder extends RecyclerView.ViewHolder {
        public final ItemPopularTodayBinding binding;

        public PopularTodayViewHolder(ItemPopularTodayBinding itemPopularTodayBinding) {
            super(itemPopularTodayBinding.getRoot());
            this.binding = itemPopularTodayBinding;
            itemPopularTodayBinding.getRoot().setOnClickListener(new PopularTodayClickListener(PopularTodayAdapter.this, this));
        }
    }

    public static final class PopularTodayDiffCallback extends DiffUtil.ItemCallback<DrawingItem> {
        public static final PopularTodayDiffCallback INSTANCE = new PopularTodayDiffCallback();

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areContentsTheSame(DrawingItem oldItem, DrawingItem newItem) {
            // A row is rebound when anything it shows changes: title, image, step count or marker.
            return Objects.equals(oldItem.title, newItem.title) && oldItem.id == newItem.id
                    && Objects.equals(oldItem.mainImage, newItem.mainImage)
                    && oldItem.stepImages.size() == newItem.stepImages.size() && oldItem.isBlocked == newItem.isBlocked;
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areItemsTheSame(DrawingItem oldItem, DrawingItem newItem) {
            return oldItem.id == newItem.id;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(PopularTodayViewHolder popularTodayViewHolder, int position) {
        PopularTodayViewHolder holder = popularTodayViewHolder;
        ItemPopularTodayBinding binding = holder.binding;
        DrawingItem item = getItem(holder.getAdapterPosition());
        holder.binding.tvName.setText(item.title);
        Picasso loader = !Objects.equals(item.mainImage, "") ? Picasso.get() : Picasso.get();
        String image = item.mainImage;
        // falls back to the app logo when the item has no image
        RequestCreator request = !Objects.equals(image, "") ? loader.load(ImagePaths.toImageSource(image)) : loader.load(R.drawable.app_logo);
        request.noFade();
        request.purgeable();
        request.into(holder.binding.icImage, null);
        // The count is the size of stepImages, so for example 12 images give "12 steps".
        holder.binding.stepCount.setText(item.stepImages.size() + " steps");
        // Making the marker visible (0) needs all three: isBlocked true, policy enabled and policy
        // available. For example, a blocked item with the policy disabled falls through to GONE.
        if (item.isBlocked) {
            LocalStorage localStorage = this.accessPolicy;
            if (localStorage.isEnabled() && localStorage.isAvailable()) {
                View isAddEnabled = binding.isAddEnabled;
                isAddEnabled.setVisibility(0);
                return;
            }
        }
        // Every other path sets GONE explicitly, because a recycled holder can still show the
        // marker from the item it displayed last.
        View isAddEnabled2 = binding.isAddEnabled;
        isAddEnabled2.setVisibility(8);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final PopularTodayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPopularTodayBinding inflate = ItemPopularTodayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PopularTodayViewHolder(inflate);
    }
}
