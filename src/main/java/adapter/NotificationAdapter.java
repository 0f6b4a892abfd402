/*
 * Binds Notification entries into notification_items rows. The only binding variable is the
 * notification itself, so each row's content comes from the layout's expressions.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.R;

import java.util.List;

import model.CustomViewHolder;
import model.Notification;

public class NotificationAdapter extends RecyclerView.Adapter<CustomViewHolder> {
    /**
     * Overwritten by each onCreateViewHolder call; binding uses the holder's own binding instead.
     */
    ViewDataBinding binding;
    private List<Notification> mMyModels;

    public NotificationAdapter(List<Notification> myModels) {
        this.mMyModels = myModels;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.notification_items, parent, false);
        return new CustomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        ViewDataBinding viewDataBinding = holder.getViewDataBinding();
        // Variable id 24 carries the Notification for this position.
        viewDataBinding.setVariable(24, mMyModels.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mMyModels != null ? mMyModels.size() : 0;
    }
}
