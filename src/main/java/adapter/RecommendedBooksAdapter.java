/*
 * Binds RecommendedBooks.DataRecommendedBooks entries into recommended_list_cust_layout rows. Each
 * row receives its book data and an ItemRecommendedClickInterface as binding variables, so taps
 * reach the interface through the layout's expressions.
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

import reponse.RecommendedBooks;

public class RecommendedBooksAdapter extends RecyclerView.Adapter<CustomViewHolder> {
    private List<RecommendedBooks.DataRecommendedBooks> recommendedBooksList;
    private ItemRecommendedClickInterface itemClickInterface;
    ViewDataBinding binding;

    public RecommendedBooksAdapter(List<RecommendedBooks.DataRecommendedBooks> recommendedBooksList,
                                   ItemRecommendedClickInterface itemclickInterface) {
        this.recommendedBooksList = recommendedBooksList;
        this.itemClickInterface = itemclickInterface;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without keeping the binding; each holder owns its own.
        return new CustomViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recommended_list_cust_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        ViewDataBinding viewDataBinding = holder.getViewDataBinding();
        // Id 23 carries the book data and id 19 the click interface; they are set on every bind,
        // so recycled rows switch items.
        viewDataBinding.setVariable(23, recommendedBooksList.get(position));
        viewDataBinding.setVariable(19, itemClickInterface);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return recommendedBooksList != null ? recommendedBooksList.size() : 0;
    }

    /**
     * Receives the tapped view and the item as an Object, which the implementer must cast to the
     * type it expects.
     */
    public interface ItemRecommendedClickInterface {
        public void onRecommendedBooksItemClick(View v, Object data);
    }
}
