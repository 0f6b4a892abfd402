/*
 * Shows Contributor objects in a RecyclerView through a data-bound contributor layout. No click
 * listener is attached in code: the ItemContributorClickInterface is passed into each row's
 * binding alongside the item, so any click handling comes from the layout's binding expressions,
 * which can pass the view and a model object.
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

import reponse.Contributor;

public class ContributorAdapter extends RecyclerView.Adapter<CustomViewHolder> {
    ViewDataBinding binding;
    private List<Contributor> contributorList;
    private ItemContributorClickInterface itemClickInterface;
    public ContributorAdapter(List<Contributor> myChapters, ItemContributorClickInterface itemClickInterface) {
        this.contributorList = myChapters;
        this.itemClickInterface = itemClickInterface;
    }

    public interface ItemContributorClickInterface {
         void onContributorItemClick(View view, Object model);
     }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, as RecyclerView adds the row itself.
        return new CustomViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.contributor_list_cust_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        ViewDataBinding viewDataBinding = holder.getViewDataBinding();
        // binding variable ids of the contributor item and its click listener
        viewDataBinding.setVariable(23, contributorList.get(position));
        // Set on every bind, so a recycled row always carries the same shared listener.
        viewDataBinding.setVariable(19, itemClickInterface);
    }

    @Override
    public int getItemCount() {
        // A null contributor list gives an empty list.
        return contributorList != null ? contributorList.size() : 0;
    }
}
