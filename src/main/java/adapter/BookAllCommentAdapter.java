/*
 * Lists every Book in the given list in a RecyclerView, using the same aboutbookcmt_listitem row
 * and binding ids as AboutBookCmtAdapter but with no cap on the row count.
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

import model.Book;
import model.CustomViewHolder;

public class BookAllCommentAdapter extends RecyclerView.Adapter<CustomViewHolder>
{
    private List<Book> mMyModels;
    ViewDataBinding binding;
    OnItemClickListener onItemClickListener;
    public BookAllCommentAdapter(List<Book> myModels)
    {
        this.mMyModels=myModels;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.aboutbookcmt_listitem, parent, false);
        return new CustomViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position)
    {
        ViewDataBinding binding = holder.getViewDataBinding();
        // The Book goes in under binding id 23 and the listener under id 19, the same ids the
        // other Book adapters here use.
        binding.setVariable(23, mMyModels.get(position));
        binding.setVariable(19, onItemClickListener);

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows. Otherwise every item gets a row, so 5 comments give 5 rows.
        return mMyModels != null ? mMyModels.size() : 0;
    }
}
