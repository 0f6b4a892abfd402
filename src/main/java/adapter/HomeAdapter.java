/*
 * Lists Book items in a RecyclerView; the ItemsList binding in DataBindingAdapter creates one per
 * bound list. Row layout depends on each book: getItemViewType returns a layout resource id, which
 * onCreateViewHolder inflates directly, and each bind hands the book and the shared
 * OnItemClickListener to that row's binding.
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

public class HomeAdapter extends RecyclerView.Adapter<CustomViewHolder> {

    int width =0;
    private List<Book> mMyModels;
    OnItemClickListener onItemClickListener;
    public HomeAdapter(List<Book> myModels,OnItemClickListener podcastDetailListner, Context context) {
        this.mMyModels = myModels;
        onItemClickListener=podcastDetailListner;
        mContext = context;
        width = PreferenceUtils.getDeviceWidth(mContext);
    }

    private Context mContext;

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates the layout id chosen by getItemViewType.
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
    public int getItemViewType(int position) {
        // A book whose English narrator name is blank after trimming, such as "  ", gets the plain
        // item layout, and a non-blank name gets the narrator layout. A null entry also falls back
        // to the plain layout, but a non-null book must have a non-null narrator name.
        if (mMyModels.get(position)!= null) {
           if(mMyModels.get(position).getEnNarratorName().trim().length() == 0) {
               return R.layout.home_listitem;
           } else {
               return R.layout.home_narra_cust_lay;
           }
        }

        return R.layout.home_listitem;
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows.
        return mMyModels != null ? mMyModels.size() : 0;
    }

}
