/*
 * Feeds a RecyclerView from a list of Book items, inflating one aboutbookcmt_listitem data-binding
 * row per item and handing the Book and a click listener to the layout as binding variables. Only
 * the first two items are ever shown.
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

public class AboutBookCmtAdapter extends RecyclerView.Adapter<CustomViewHolder>
{
    /**
     * Backing list, held by reference. A null value is allowed and counts as empty.
     */
    private List<Book> mMyModels;
    ViewDataBinding binding;
    OnItemClickListener onItemClickListener;
    public AboutBookCmtAdapter(List<Book> myModels)
    {
        this.mMyModels=myModels;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The layout does not depend on viewType, so every row has the same shape.
        binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.aboutbookcmt_listitem, parent, false);
        return new CustomViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position)
    {
        ViewDataBinding binding = holder.getViewDataBinding();
        binding.setVariable(23, mMyModels.get(position));
        binding.setVariable(19, onItemClickListener);

    }

    /**
     * Worked example: a list of 5 gives 2 rows, a list of 1 gives 1 row, and null gives 0 rows.
     */
    @Override
    public int getItemCount() {
        // shows at most two comments
        return mMyModels != null ? (mMyModels.size()<2?mMyModels.size():2) : 0;
    }
}
