/*
 * Shows a list of Books in which each entry picks one of two layouts. getItemViewType returns a
 * layout resource id, and onCreateViewHolder inflates that id directly. Entries whose English
 * narrator name is blank get narrator_listitem, while others and null entries are handled as shown
 * in getItemViewType. Every row receives its Book and the shared OnItemClickListener as binding
 * variables.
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

public class NarratorDetailAdapter extends RecyclerView.Adapter<CustomViewHolder> {
    int width = 0;
    OnItemClickListener onItemClickListener;
    private List<Book> mMyModels;
    private Context mContext;

    public NarratorDetailAdapter(List<Book> myModels, OnItemClickListener onItemClickListener, Context context) {
        this.mMyModels = myModels;
        this.onItemClickListener = onItemClickListener;
        mContext = context;
        // Read once at construction from PreferenceUtils.
        width = PreferenceUtils.getDeviceWidth(context);

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // viewType is a layout resource id from getItemViewType, so the inflated layout follows
        // the item.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new CustomViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        ViewDataBinding viewDataBinding = holder.getViewDataBinding();
        // Ids 12 and 19 carry the Book and the listener; setVariable returns false for an id a
        // layout does not declare.
        viewDataBinding.setVariable(12, mMyModels.get(position));
        viewDataBinding.setVariable(19, onItemClickListener);
    }

    @Override
    public int getItemViewType(int position) {
        if (mMyModels.get(position) != null) {

            int selected_view;
            // trim() makes an all-whitespace name count as empty; a null name throws
            // NullPointerException here.
            if (mMyModels.get(position).getEnNarratorName().trim().length() == 0) {
                //Narrator item
                selected_view = R.layout.narrator_listitem;
            } else {
                //Book item
                selected_view = R.layout.home_narra_cust_lay;
            }

            return selected_view;
        } else {
            // Null entries also get narrator_listitem, and onBindViewHolder then passes null as
            // the Book variable.
            return R.layout.narrator_listitem;
        }

    }

    @Override
    public int getItemCount() {
        return mMyModels != null ? mMyModels.size() : 0;
    }
}
