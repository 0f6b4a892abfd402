/*
 * Binds a list of SubscriptionPlans into RecyclerView rows built from a caller-supplied layout,
 * passing each plan and an OnItemClickListener to the layout as binding variables. Before the
 * variables are set, each plan is stamped with the index it is being bound at. getItems and
 * getItem give callers access to the same backing list the rows are drawn from.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import interfaces.OnItemClickListener;

import java.util.List;

import model.CustomViewHolder;
import model.subscription_plan.SubscriptionPlans;

public class BaseReyclerViewAdapter extends RecyclerView.Adapter<CustomViewHolder>
{
    private List<SubscriptionPlans> mObject;
    ViewDataBinding binding;
    private OnItemClickListener itemClickInterface;
    private int layout_int;

    public BaseReyclerViewAdapter(List<SubscriptionPlans> object,OnItemClickListener itemClickInterface,int layout_int)
    {
        this.mObject =object;
        this.itemClickInterface=itemClickInterface;
        this.layout_int=layout_int;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {

        binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout_int, parent, false);
        return new CustomViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position)
    {
        // Overwritten on every bind, so a plan records the index of its latest bind. For example,
        // the plan at index 3 reports 3 once row 3 has been bound.
        mObject.get(position).setPosition(position);

        ViewDataBinding binding = holder.getViewDataBinding();
        binding.setVariable(22, mObject.get(position));
        binding.setVariable(19, itemClickInterface);
    }

    @Override
    public int getItemCount() {
        return mObject != null ? mObject.size() : 0;
    }

    /**
     * Returns the live list, not a copy. Changes made through it reach the screen only after this
     * adapter is notified.
     */
    public List<SubscriptionPlans> getItems()
    {
        return mObject;
    }

    /**
     * A position outside the list throws IndexOutOfBoundsException, and a null list throws
     * NullPointerException.
     */
    public SubscriptionPlans getItem(int position)
    {
        return mObject.get(position);
    }

    public interface ItemClickInterface
    {
        void onItemClick(View view, Object object);
    }
}
