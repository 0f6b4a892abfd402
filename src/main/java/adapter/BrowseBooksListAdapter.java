/*
 * Shows a page of browsed books in the same booksearch_screenitem rows as BookSearchScreenAdapter
 * and wires taps the same way. Image and more-area taps go to MoreIconClickInterface by position,
 * and image taps are held to one per second. The favourite icon flips the Book's flag and reports
 * the previous state but never removes the row. Binding the last row asks the OnLoadMoreListener
 * for the next batch.
 */
package adapter;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.R;
import com.ralrovel.databinding.BooksearchScreenitemBinding;

import java.util.List;

import model.Book;
import model.CustomViewHolder;

public class BrowseBooksListAdapter extends RecyclerView.Adapter<CustomViewHolder>
{
    private List<Book> mMyModels;
    ViewDataBinding binding;
    private MoreIconClickInterface moreIconClickInterface;
    public final int TYPE_LOAD = 2;
    boolean isLoading = false, isMoreDataAvailable = true;
    OnLoadMoreListener loadMoreListener;
    /**
     * Time of the last accepted image tap, in elapsedRealtime milliseconds, shared across all
     * rows.
     */
    private long mLastClickTime = 0;


    public BrowseBooksListAdapter(List<Book> myModels, MoreIconClickInterface moreIconClickInterface)
    {
        this.mMyModels=myModels;
        this.moreIconClickInterface=moreIconClickInterface;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.booksearch_screenitem, parent, false);
        return new CustomViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, final int position)
    {
        ViewDataBinding binding = holder.getViewDataBinding();
        binding.setVariable(8, mMyModels.get(position));
        BooksearchScreenitemBinding booksearchScreenitemBinding = (BooksearchScreenitemBinding) binding;

        // The listener captures the position of this bind, which is the value passed to
        // onMyLibraryItemClick.
        booksearchScreenitemBinding.imgBook.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                // Updated only on accepted taps. With taps at 5000 and 5400 ms, only the first
                // counts, and the next tap passes from 6000 ms on.
                mLastClickTime = SystemClock.elapsedRealtime();

                if (moreIconClickInterface != null)
                    moreIconClickInterface.onMyLibraryItemClick(position);
            }
        });

        booksearchScreenitemBinding.moreLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (moreIconClickInterface != null)
                    moreIconClickInterface.onCloudMoreIconClick(position);
            }
        });

        booksearchScreenitemBinding.ivFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The boolean sent is the favourite state before the tap: true when this tap
                // cleared it, false when it set it.
                if(mMyModels.get(position).isFav()==true){
                    mMyModels.get(position).setFav(false);
                    if (moreIconClickInterface != null)
                        moreIconClickInterface.onFavIconClick(position,true);
                }else{
                    mMyModels.get(position).setFav(true);
                    if (moreIconClickInterface != null)
                        moreIconClickInterface.onFavIconClick(position,false);
                }
            }
        });

        // Unlike the search adapter there is no minimum count. With one book, binding position 0
        // already requests more, and with 20 books, position 19 does.
        if (position >= getItemCount() - 1)
        {
           loadMoreListener.onLoadMore();
        }
    }

    @Override
    public int getItemCount()
    {
        // A null list gives zero rows.
        return mMyModels != null ? mMyModels.size() : 0;
    }

    public interface MoreIconClickInterface
    {
        void onMyLibraryItemClick(int position);
        void onCloudMoreIconClick(int position);
        void onFavIconClick(int position,boolean isFav);
    }

    /**
     * Needs to be set before any last row is bound, because the bind calls it unconditionally.
     */
    public void setLoadMoreListener(OnLoadMoreListener onLoadMoreListener)
    {
        this.loadMoreListener = onLoadMoreListener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }
}
