/*
 * Shows a list of Book items as book_listitem rows. Each row gets its Book and one shared
 * OnItemClickListener through data binding, so the layout decides how taps are reported.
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

public class BookListAdapter extends RecyclerView.Adapter<CustomViewHolder>
{
    private List<Book> mMyModels;
    ViewDataBinding binding;
    OnItemClickListener onItemClickListener;
    /**
     * The list and the listener are both kept by reference, and the same listener instance is
     * bound into every row.
     */
    public BookListAdapter(List<Book> myModels,OnItemClickListener onItemClickListener)
    {
        this.mMyModels=myModels;
        this.onItemClickListener=onItemClickListener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.book_listitem, parent, false);
        return new CustomViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position)
    {
        ViewDataBinding binding = holder.getViewDataBinding();
        // The item is looked up by the position passed in, so the list must not shrink between a
        // size query and this bind.
        binding.setVariable(23, mMyModels.get(position));
        binding.setVariable(19, onItemClickListener);

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mMyModels != null ? mMyModels.size() : 0;
    }
}
