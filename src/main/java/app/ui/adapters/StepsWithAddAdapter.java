/*
 * Shows DrawingItem rows in the main item layout with a title, an image and a step count. It turns
 * on the marker view only for blocked items, and only while the LocalStorage policy is enabled and
 * available. Its binding logic matches PopularTodayAdapter, and only the row layout differs. Each
 * holder's StepsWithAddClickListener reports taps through onStepSelected, and ListAdapter diffing
 * keys rows by id.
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
import brarotra.gumballdrawstepbystepeasy.databinding.ItemMainBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.Objects;

import app.model.DrawingItem;

import storage.LocalStorage;
import images.ImagePaths;

public final class StepsWithAddAdapter extends ListAdapter<DrawingItem, StepsWithAddAdapter.StepsWithAddViewHolder> {

    /**
     * One policy instance per adapter, consulted on each bind. The diff does not see its state, so
     * a policy change alone does not rebind rows.
     */
    public final LocalStorage accessPolicy;
    /**
     * Compared with the tapped holder's position; the initial -1 means only holders with no
     * position are ignored.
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
            // A row is rebound when anything it shows changes: title, image, step count or marker.
            return Objects.equals(oldItem.title, newItem.title) && oldItem.id == newItem.id
                    && Objects.equals(oldItem.mainImage, newItem.mainImage)
                    && oldItem.stepImages.size() == newItem.stepImages.size() && oldItem.isBlocked == newItem.isBlocked;
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areItemsTheSame(DrawingItem oldItem, DrawingItem newItem) {
            // Rows count as the same item when their ids match, even if title or image differ;
            // areContentsTheSame then decides whether to rebind.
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
        holder.binding.tvName.setText(item.title);
        Picasso loader = !Objects.equals(item.mainImage, "") ? Picasso.get() : Picasso.get();
        String image = item.mainImage;
        // falls back to the app logo when the item has no image
        RequestCreator request = !Objects.equals(image, "") ? loader.load(ImagePaths.toImageSource(image)) : loader.load(R.drawable.app_logo);
        request.noFade();
        request.purgeable();
        // The Picasso request targets icImage with no callback, so load failures are not reported
        // here.
        request.into(holder.binding.icImage, null);
        holder.binding.stepCount.setText(item.stepImages.size() + " steps");
        if (item.isBlocked) {
            LocalStorage localStorage = this.accessPolicy;
            // For example, a blocked item with isEnabled true but isAvailable false keeps the
            // marker GONE.
            if (localStorage.isEnabled() && localStorage.isAvailable()) {
                View isAddEnabled = binding.isAddEnabled;
                isAddEnabled.setVisibility(0);
                return;
            }
        }
        // Resetting to GONE here clears a marker left visible on a recycled holder.
        View isAddEnabled2 = binding.isAddEnabled;
        isAddEnabled2.setVisibility(8);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final StepsWithAddViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMainBinding inflate = ItemMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StepsWithAddViewHolder(inflate);
    }
}
