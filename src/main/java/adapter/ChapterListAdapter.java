/*
 * Adapts a list of Chapter objects into RecyclerView rows by inflating a data-bound chapter
 * layout, handing each row's binding the chapter at its position, and forwarding row taps to a
 * caller-supplied ItemClickInterface as a plain position index.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.R;

import java.util.List;

import model.CustomViewHolder;

import reponse.Chapter;

public class ChapterListAdapter extends RecyclerView.Adapter<CustomViewHolder> {
    /**
     * Holds only the binding created by the latest onCreateViewHolder call; each new holder
     * overwrites it, so binding work reads the holder's own binding instead.
     */
    ViewDataBinding binding;
    private List<Chapter> mMyChapters;
    private ItemClickInterface  itemClickInterface;
    public ChapterListAdapter(List<Chapter> myChapters,ItemClickInterface itemClickInterface) {
        this.mMyChapters = myChapters;
        this.itemClickInterface = itemClickInterface;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.chapter_list_item, parent, false);
        return new CustomViewHolder(binding);
    }

    public interface ItemClickInterface {
         void onItemClick(int position);
     }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        ViewDataBinding viewDataBinding = holder.getViewDataBinding();
        // binding variable id of the chapter item
        viewDataBinding.setVariable(13, mMyChapters.get(position));

        // The listener is replaced on every bind and reports the position captured at bind time,
        // so it stays correct only while rows are rebound after the list changes.
        viewDataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no interface supplied, taps are ignored.
                if (itemClickInterface != null)
                    itemClickInterface.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than failing.
        return mMyChapters != null ? mMyChapters.size() : 0;
    }
}
