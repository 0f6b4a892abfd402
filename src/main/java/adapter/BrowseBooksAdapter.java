/*
 * Shows Book entries as browse_books_item rows. Besides binding the Book and the click listener
 * into each row, it loads the book's category thumbnail into categoryImg with Glide. The launcher
 * icon is shown when that load fails.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.R;
import com.ralrovel.databinding.BrowseBooksItemBinding;
import com.bumptech.glide.Glide;

import interfaces.OnItemClickListener;

import java.util.List;

import model.Book;
import model.CustomViewHolder;

public class BrowseBooksAdapter extends RecyclerView.Adapter<CustomViewHolder>
{
    private List<Book> mMyModels;
    ViewDataBinding binding;
    OnItemClickListener onItemClickListener;
    public BrowseBooksAdapter(List<Book> myModels,OnItemClickListener onItemClickListener)
    {
        this.mMyModels=myModels;
        this.onItemClickListener=onItemClickListener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.browse_books_item, parent, false);
        return new CustomViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position)
    {
        ViewDataBinding binding = holder.getViewDataBinding();
        binding.setVariable(23, mMyModels.get(position));
        binding.setVariable(19, onItemClickListener);

        // The cast works because browse_books_item, inflated above, generates
        // BrowseBooksItemBinding.
        ImageView categoryImg = ((BrowseBooksItemBinding)binding).categoryImg;
        // The request is started from the image view's context. Each bind issues a new load into
        // the same view, which replaces any request still running for it from an earlier bind.
        Glide.with(categoryImg.getContext()).load(mMyModels.get(position).getCategory_thumb1x())
                .error(R.drawable.ic_launcher).into(categoryImg);

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mMyModels != null ? mMyModels.size() : 0;
    }
}
