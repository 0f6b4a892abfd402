/*
 * Binds Books into the same my_library row layout as MyCloudAdapter, but for locally held items.
 * Each bind shows the progress text, bar and layout filled from the player progress, and hides the
 * play and download buttons. Taps on the more icon and on the row go to the shared
 * MoreIconClickInterface through its library-specific methods, so the listener can tell this list
 * from the cloud list.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.R;
import com.ralrovel.databinding.MyLibraryBinding;

import java.util.List;

import model.Book;
import model.CustomViewHolder;

public class MyLibraryAdapter extends RecyclerView.Adapter<CustomViewHolder> {
    private List<Book> mMyLibraryModel;
    private Context context;
    /**
     * May be null; both listeners check it before forwarding.
     */
    private MyCloudAdapter.MoreIconClickInterface moreIconClickInterface;

    public MyLibraryAdapter(List<Book> mMyLibraryModel, Context context,
                            MyCloudAdapter.MoreIconClickInterface moreIconClickInterface) {
        this.mMyLibraryModel = mMyLibraryModel;
        this.context = context;
        this.moreIconClickInterface = moreIconClickInterface;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_library, parent, false);
        return new CustomViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {

        // The visibilities this adapter uses are set on every bind, so a recycled row does not
        // keep another item's state for them.
        ViewDataBinding viewDataBinding = holder.getViewDataBinding();

        ((MyLibraryBinding) viewDataBinding).btnPlay.setVisibility(View.GONE);
        ((MyLibraryBinding) viewDataBinding).btnDownloadBook.setVisibility(View.GONE);
        ((MyLibraryBinding) viewDataBinding).progresstxt.setVisibility(View.VISIBLE);
        ((MyLibraryBinding) viewDataBinding).ProgressBar.setVisibility(View.VISIBLE);
        ((MyLibraryBinding) viewDataBinding).llDownloadProgress.setVisibility(View.VISIBLE);
        // Variable id 9 holds the Book. The next lines show the player progress as text and as the
        // bar value, which requires it to be a whole-number string; otherwise Integer.parseInt
        // throws NumberFormatException out of the bind.
        viewDataBinding.setVariable(9, mMyLibraryModel.get(position));
        ((MyLibraryBinding) viewDataBinding).progresstxt.setText(mMyLibraryModel.get(position).getPlayer_progress() + "%");
        ((MyLibraryBinding) viewDataBinding).ProgressBar.setProgress(Integer.parseInt(mMyLibraryModel.get(position).getPlayer_progress()));

        ((MyLibraryBinding) viewDataBinding).ivLibraryCloudMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreIconClickInterface != null) {
                    // Position is the one captured at bind time.
                    moreIconClickInterface.onMyDriveMoreIconClick(position);
                }
            }
        });

        ((MyLibraryBinding) viewDataBinding).rlMyLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreIconClickInterface != null) {
                    moreIconClickInterface.onMyLibraryItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mMyLibraryModel != null ? mMyLibraryModel.size() : 0;
    }
}
