/*
 * Renders BookListened entries in book_listened rows. Each bind sets the entry under binding id 10
 * and the click listener under id 19, which leaves display and tap wiring to the layout.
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

import model.BookListened;
import model.CustomViewHolder;

public class BookListenedAdapter extends RecyclerView.Adapter<CustomViewHolder>
{
    private List<BookListened> mBookListenedModel;

    OnItemClickListener onItemClickListener;

    public BookListenedAdapter(List<BookListened> myModels,OnItemClickListener onItemClickListener)
    {
        this.onItemClickListener=onItemClickListener;
        this.mBookListenedModel=myModels;

    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The binding lives only in the returned holder, and onBindViewHolder reads it back from
        // there on each bind.
        ViewDataBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.book_listened, parent, false);
        return new CustomViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position)
    {
        ViewDataBinding binding = holder.getViewDataBinding();
        // The entry uses id 10 rather than the 23 used for Book rows, matching what the
        // book_listened layout declares.
        binding.setVariable(10, mBookListenedModel.get(position));
        binding.setVariable(19, onItemClickListener);

    }

    @Override
    public int getItemCount() {
        // A null list gives an empty view rather than an exception.
        return mBookListenedModel != null ? mBookListenedModel.size() : 0;
    }


}
