/*
 * Displays Bookmark entries in bookmark_items rows. Each Bookmark goes under binding id 11 and the
 * shared OnItemClickListener under id 19, so the layout handles both display and taps.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.R;

import interfaces.OnItemClickListener;

import java.util.List;

import model.Bookmark;
import model.CustomViewHolder;

public class BookmarkListAdapter extends RecyclerView.Adapter<CustomViewHolder>
{
    private List<Bookmark> mMyModels;
    ViewDataBinding binding;
    OnItemClickListener onItemClickListener;
    /**
     * The caller's list is used directly, so later edits to it appear only after the adapter is
     * notified.
     */
    public BookmarkListAdapter(List<Bookmark> myModels,OnItemClickListener onItemClickListener)
    {
        this.mMyModels=myModels;
        this.onItemClickListener=onItemClickListener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.bookmark_items, parent, false);
        return new CustomViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position)
    {
        ViewDataBinding binding = holder.getViewDataBinding();
        // Id 11 is the variable the bookmark row expects, unlike the 23 used by the Book adapters.
        binding.setVariable(11, mMyModels.get(position));
        binding.setVariable(19, onItemClickListener);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mMyModels != null ? mMyModels.size() : 0;
    }
}
