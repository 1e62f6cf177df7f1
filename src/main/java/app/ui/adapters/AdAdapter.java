/*
 * Shows a list of AdmobApp entries, each row with its title and an icon that Picasso loads from
 * the item's mainImage string. Each view holder attaches one ClickListener of kind 0 when it is
 * created. On a tap, that listener looks up the holder's current position and passes that item's
 * link to onAdClick. Lists are swapped through ListAdapter, whose diffing matches rows by id.
 */
package app.ui.adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import brarotra.gumballdrawstepbystepeasy.databinding.ItemAdBinding;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.model.AdmobApp;

public final class AdAdapter extends ListAdapter<AdmobApp, AdAdapter.AdViewHolder> {

    /**
     * Clicks are dropped when the holder's adapter position equals this value. While it holds -1,
     * which equals RecyclerView.NO_POSITION, taps on holders with no position are filtered out
     * too.
     */
    public int selectedPosition = -1;

    /**
     * Set by the caller; while it is null, taps do nothing.
     */
    public Function1<? super String, Unit> onAdClick;

    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public final ItemAdBinding binding;

        public AdViewHolder(ItemAdBinding itemAdBinding) {
            super(itemAdBinding.getRoot());
            this.binding = itemAdBinding;
            itemAdBinding.getRoot().setOnClickListener(new ClickListener(AdAdapter.this, this, 0));
        }
    }

    public static final class AdDiffCallback extends DiffUtil.ItemCallback<AdmobApp> {
        public static final AdDiffCallback INSTANCE = new AdDiffCallback();

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areContentsTheSame(AdmobApp oldItem, AdmobApp newItem) {
            // Only title and id count, so an item whose mainImage alone changes keeps its old icon
            // unless the row is rebound for another reason.
            return Objects.equals(oldItem.title, newItem.title) && oldItem.id == newItem.id;
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areItemsTheSame(AdmobApp oldItem, AdmobApp newItem) {
            return oldItem.id == newItem.id;
        }
    }

    public AdAdapter() {
        super(AdDiffCallback.INSTANCE);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(AdViewHolder adViewHolder, int position) {
        AdViewHolder holder = adViewHolder;
        AdmobApp item = getItem(holder.getAdapterPosition());
        holder.binding.tvName.setText(item.title);
        Picasso loader = Picasso.get();
        String iconUrl = item.mainImage;
        Objects.requireNonNull(loader);
        RequestCreator request;
        // A null URL goes to load((Uri) null), while a blank one such as "  " throws
        // IllegalArgumentException and ends the bind with the title already set but the icon
        // untouched.
        if (iconUrl == null) {
            request = loader.load((Uri) null);
        } else {
            if (iconUrl.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }
            request = loader.load(Uri.parse(iconUrl));
        }
        // adjust the request before loading it into the icon view
        request.noFade();
        request.purgeable();
        // With a null callback, no notice of success or failure comes back from the load.
        request.into(holder.binding.icImage, null);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAdBinding inflate = ItemAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AdViewHolder(inflate);
    }
}
