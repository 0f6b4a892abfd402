/*
 * Shows search-result books in booksearch_screenitem rows and wires each row's taps in code rather
 * than through the layout. Image, more-area and favourite taps are forwarded to a
 * MoreIconClickInterface by position. Taps on the narrator or author name open
 * NarratorDetialActivity with a user type and an id. The favourite toggle flips the Book's flag
 * and then reports the previous state, and when the keyword set through setkeyword is favBook, an
 * unfavourited book is also removed from the list. Binding the last row asks the
 * OnLoadMoreListener for more data.
 */
package adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.NarratorDetialActivity;
import com.ralrovel.R;
import com.ralrovel.databinding.BooksearchScreenitemBinding;

import java.util.List;

import model.Book;
import model.CustomViewHolder;

public class BookSearchScreenAdapter extends RecyclerView.Adapter<CustomViewHolder>
{
    private List<Book> mMyModels;
    private MoreIconClickInterface moreIconClickInterface;
    public final int TYPE_LOAD = 2;
    boolean isLoading = false, isMoreDataAvailable = true;
    OnLoadMoreListener loadMoreListener;
    /**
     * Compared case-insensitively with favBook in the favourite handler. The empty default never
     * matches, so rows are not removed until a keyword is set.
     */
    private String searchkeyword = "";
    /**
     * Time of the last accepted image tap, in elapsedRealtime milliseconds, shared by all rows of
     * this adapter.
     */
    private long mLastClickTime = 0;

    public BookSearchScreenAdapter(List<Book> myModels, MoreIconClickInterface moreIconClickInterface)
    {
        this.mMyModels=myModels;
        this.moreIconClickInterface=moreIconClickInterface;
    }

    public void setkeyword(String keyword){
        this.searchkeyword = keyword;
    }

    /**
     * Replaces only the list reference. The caller must notify the adapter before the screen
     * reflects the new data.
     */
    public void updateData(List<Book> myModels)
    {
        this.mMyModels=myModels;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewDataBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.booksearch_screenitem, parent, false);
        return new CustomViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, final int position)
    {
        ViewDataBinding binding = holder.getViewDataBinding();
        binding.setVariable(8, mMyModels.get(position));
        BooksearchScreenitemBinding booksearchScreenitemBinding = (BooksearchScreenitemBinding) binding;

        // Each listener captures the position it was bound with, so callbacks report the index the
        // row had at that bind.
        booksearchScreenitemBinding.imgBook.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                // Recorded only for accepted taps. With taps at 5000, 5300 and 6000 ms, the first
                // is accepted, the 5300 tap is dropped, and the 6000 tap passes because exactly
                // 1000 ms have gone by.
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

        // OR-ing in UNDERLINE_TEXT_FLAG keeps the existing paint flags and only adds underlining.
        booksearchScreenitemBinding.tvNarratorname.setPaintFlags(booksearchScreenitemBinding.tvNarratorname.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        booksearchScreenitemBinding.tvAuthorname.setPaintFlags(booksearchScreenitemBinding.tvAuthorname.getPaintFlags() |Paint.UNDERLINE_TEXT_FLAG);

        booksearchScreenitemBinding.tvNarratorname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), NarratorDetialActivity.class);
                // Type "3" is sent with the narrator id and type "4" with the author id below.
                // Both go to the same activity under the same extra keys.
                intent.putExtra("user_type_extra_string","3");
                intent.putExtra("user_Id_extra_string", mMyModels.get(position).getNarratorId());
                view.getContext().startActivity(intent);
            }
        });

        booksearchScreenitemBinding.tvAuthorname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), NarratorDetialActivity.class);
                intent.putExtra("user_type_extra_string","4");
                intent.putExtra("user_Id_extra_string", mMyModels.get(position).getAuthorId());
                view.getContext().startActivity(intent);
            }
        });

        booksearchScreenitemBinding.ivFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An already-favourite book has its flag cleared and the callback gets true, which
                // is the state before the tap.
                if(mMyModels.get(position).isFav()==true){
                    // In the favourites listing the row also leaves the list.
                    if(searchkeyword.equalsIgnoreCase("favBook")){
                        mMyModels.get(position).setFav(false);
                        if (moreIconClickInterface != null)
                            moreIconClickInterface.onFavIconClick(position,true);

                        // Removal happens after the callback, so the listener still finds the book
                        // at this position. The full refresh that follows rebinds the remaining
                        // rows with their shifted positions.
                        mMyModels.remove(position);
                        notifyDataSetChanged();
                    }else{
                        mMyModels.get(position).setFav(false);
                        if (moreIconClickInterface != null)
                            moreIconClickInterface.onFavIconClick(position,true);
                    }
                }else{
                    // A book that is not a favourite has its flag set and the callback gets false,
                    // which again is the state before the tap.
                    mMyModels.get(position).setFav(true);
                    if (moreIconClickInterface != null)
                        moreIconClickInterface.onFavIconClick(position,false);
                }
            }
        });

        // Load-more fires when the last row is bound and the list holds at least two books. With
        // 20 books, binding position 19 triggers it, while a one-book list never does.
        if (getItemCount() > 1 && position >= getItemCount() - 1)
        {
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public int getItemCount()
    {
        return mMyModels != null ? mMyModels.size() : 0;
    }

    /**
     * Every position passed is the row's list index as of its latest bind.
     */
    public interface MoreIconClickInterface
    {
        void onMyLibraryItemClick(int position);
        void onCloudMoreIconClick(int position);
        void onFavIconClick(int position,boolean isFav);
    }

    /**
     * Must be set before the last row is bound, because the bind calls the listener without a null
     * check.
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
