/*
 * Lists Book items in a RecyclerView with a single follow-through row layout. The layout resource
 * id doubles as the view type: getItemViewType returns it and onCreateViewHolder inflates whatever
 * id it receives, so supporting another row style means returning a different layout id. Each bind
 * passes the book and the shared OnItemClickListener into the row's binding.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.R;

import interfaces.OnItemClickListener;

import java.util.List;

import model.Book;
import model.CustomViewHolder;

import utills.PreferenceUtils;

public class FollowThroughBooksAdapter extends RecyclerView.Adapter<CustomViewHolder> {

    int width =0;
    private List<Book> mMyModels;
    OnItemClickListener onItemClickListener;
    public FollowThroughBooksAdapter(List<Book> myModels,OnItemClickListener podcastDetailListner, Context context) {
        this.mMyModels = myModels;
        onItemClickListener=podcastDetailListner;
        mContext = context;
        // Device width is read once from PreferenceUtils when the adapter is constructed.
        width = PreferenceUtils.getDeviceWidth(mContext);
    }

    private Context mContext;

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType must be a layout resource id, as supplied by getItemViewType.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new CustomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        ViewDataBinding viewDataBinding = holder.getViewDataBinding();
        // binding variable ids of the book item and its click listener
        viewDataBinding.setVariable(12, mMyModels.get(position));
        viewDataBinding.setVariable(19, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows.
        return mMyModels != null ? mMyModels.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.follow_through_listitem;
    }



}
