/*
 * Binds HomeScreenList entries to rows of one category layout in a RecyclerView, passing each
 * entry and a shared OnItemClickListener into the row's binding so the layout handles clicks.
 * Every row uses the same layout, so no view type is overridden.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.R;

import interfaces.OnItemClickListener;

import java.util.List;

import model.CustomViewHolder;

import reponse.HomeScreenList;

public class HomeCateAdapter extends RecyclerView.Adapter<CustomViewHolder> {

    private List<HomeScreenList> mMyModels;
    OnItemClickListener onItemClickListener;
    private Activity activity;
    public HomeCateAdapter(List<HomeScreenList> myModels,OnItemClickListener podcastDetailListner, Activity activity) {
        this.mMyModels = myModels;
        this.onItemClickListener = podcastDetailListner;
        this.activity = activity;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated detached from the parent; RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.cate_list_cust_layout, parent, false);
        return new CustomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        ViewDataBinding viewDataBinding = holder.getViewDataBinding();
        // binding variable ids of the category item and its click listener
        viewDataBinding.setVariable(22, mMyModels.get(position));
        viewDataBinding.setVariable(19, onItemClickListener);
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mMyModels != null ? mMyModels.size() : 0;
    }


}
