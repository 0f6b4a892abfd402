/*
 * Binds Books into home_listitem rows for a horizontal-style list. Each row receives its Book and
 * a shared OnItemClickListener as binding variables, is sized to about a third of a measured
 * width, and has its sample-play control hidden. The Activity is kept only to obtain that width
 * through Utills.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.R;
import com.ralrovel.databinding.HomeListitemBinding;

import interfaces.OnItemClickListener;

import java.util.List;

import model.Book;
import model.CustomViewHolder;

import utills.Utills;

public class RecentAdapter extends RecyclerView.Adapter<CustomViewHolder> {
    private List<Book> mMyModels;
    OnItemClickListener onItemClickListener;
    private Activity activity;

    public RecentAdapter(List<Book> myModels, OnItemClickListener onItemClickListener, Activity activity) {
        this.mMyModels = myModels;
        this.onItemClickListener = onItemClickListener;
        this.activity = activity;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_listitem, parent, false);
        return new CustomViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        ViewDataBinding viewDataBinding = holder.getViewDataBinding();
        // Ids 12 and 19 carry the Book and listener, as in the other Book adapters.
        viewDataBinding.setVariable(12, mMyModels.get(position));
        viewDataBinding.setVariable(19, onItemClickListener);

        // Uses the first element of the array from Utills.getDimention as the width. Each item is
        // set to a third of it minus 40 pixels; for example, 1080 gives 360 - 40 = 320.
        int width = Utills.getDimention(activity)[0];
        ((HomeListitemBinding) viewDataBinding).rlItem.getLayoutParams().width = width / 3 - 40;
        ((HomeListitemBinding) viewDataBinding).playSample.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mMyModels != null ? mMyModels.size() : 0;
    }
}
