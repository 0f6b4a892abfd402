/*
 * Binds NarratorListModel entries into narrator_list_cust_layout rows. Each row receives its model
 * and a shared OnItemClickListener as binding variables, so click handling is left to the layout's
 * binding expressions.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.R;

import interfaces.OnItemClickListener;

import java.util.List;

import model.CustomViewHolder;
import model.NarratorListModel;

public class NarratorListAdapter extends RecyclerView.Adapter<CustomViewHolder> {
    OnItemClickListener onItemClickListener;
    /**
     * Holds only the most recently inflated binding; each holder keeps its own, and that is the
     * one bound.
     */
    ViewDataBinding binding;
    private List<NarratorListModel> mMyModels;

    public NarratorListAdapter(List<NarratorListModel> myModels, OnItemClickListener onItemClickListener) {
        this.mMyModels = myModels;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.narrator_list_cust_layout, parent, false);

        return new CustomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        ViewDataBinding viewDataBinding = holder.getViewDataBinding();
        // Id 23 carries the model and id 19 the listener; both are set on every bind so a recycled
        // row shows its new item.
        viewDataBinding.setVariable(23, mMyModels.get(position));
        viewDataBinding.setVariable(19, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mMyModels != null ? mMyModels.size() : 0;
    }
}
