/*
 * Binds a list of Book items into rows of the my_library layout and forwards taps on each row's
 * controls to a MoreIconClickInterface, passing the row position. Each bind reads the Book at that
 * position and sets the download views from its downloading progress and downloaded flag. It then
 * sets the listen bar from the player progress and fills a remaining-time label through
 * getRemainingTime. That method reads the book's stored chapter play records through
 * ChapterPlayQueries, and when their total time is zero it falls back to the chapter durations in
 * the book's JSON data. The constructor builds a fixed-size thread pool before any row is bound.
 */
package adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.R;
import com.ralrovel.databinding.MyLibraryBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import model.Book;
import model.CustomViewHolder;

import reponse.Chapter;
import reponse.Datum;

import sqlitedb.ChapterPlayQueries;
import sqlitedb.Chapter_Data;

import utills.ChapterComprator;

public class MyCloudAdapter extends RecyclerView.Adapter<CustomViewHolder> {
    /**
     * Read by position on every bind and counted by getItemCount, which reports zero rows when the
     * list is null.
     */
    private List<Book> mMyLibraryModel;
    private Context context;
    /**
     * May be null; every click listener below checks it before forwarding.
     */
    private MoreIconClickInterface moreIconClickInterface;
    /**
     * Built once in the constructor by setDownloadData.
     */
    private ThreadPoolExecutor executor;

    public MyCloudAdapter(List<Book> mMyLibraryModel, Context context,
                          MoreIconClickInterface moreIconClickInterface) {
        this.mMyLibraryModel = mMyLibraryModel;
        this.context = context;
        this.moreIconClickInterface = moreIconClickInterface;

        // Runs inside the constructor, so executor is set before the adapter is handed to a
        // RecyclerView.
        setDownloadData();
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_library, parent, false);
        return new CustomViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {

        ViewDataBinding viewDataBinding = holder.getViewDataBinding();

        // A positive downloading progress shows the percentage text, bar and progress layout and
        // hides the download button. Zero or a negative value does the opposite.
        if (mMyLibraryModel.get(position).getDownloading_progress() > 0) {

            ((MyLibraryBinding) viewDataBinding).progresstxt.setVisibility(View.VISIBLE);
            ((MyLibraryBinding) viewDataBinding).ProgressBar.setVisibility(View.VISIBLE);
            ((MyLibraryBinding) viewDataBinding).llDownloadProgress.setVisibility(View.VISIBLE);
            ((MyLibraryBinding) viewDataBinding).btnDownloadBook.setVisibility(View.GONE);
        } else {

            ((MyLibraryBinding) viewDataBinding).progresstxt.setVisibility(View.GONE);
            ((MyLibraryBinding) viewDataBinding).ProgressBar.setVisibility(View.GONE);
            ((MyLibraryBinding) viewDataBinding).llDownloadProgress.setVisibility(View.GONE);
            ((MyLibraryBinding) viewDataBinding).btnDownloadBook.setVisibility(View.VISIBLE);
        }

        // Runs after the block above, so a downloaded book hides the button, text and bar whatever
        // its progress, while llDownloadProgress keeps the visibility set above. For progress -1
        // or 0 this only repeats showing the button.
        if (mMyLibraryModel.get(position).isDownloaded()) {
            ((MyLibraryBinding) viewDataBinding).btnDownloadBook.setVisibility(View.GONE);
            ((MyLibraryBinding) viewDataBinding).progresstxt.setVisibility(View.GONE);
            ((MyLibraryBinding) viewDataBinding).ProgressBar.setVisibility(View.GONE);

        } else if (mMyLibraryModel.get(position).getDownloading_progress() == -1 ||
                mMyLibraryModel.get(position).getDownloading_progress() == 0) {
            ((MyLibraryBinding) viewDataBinding).btnDownloadBook.setVisibility(View.VISIBLE);
        }

        ((MyLibraryBinding) viewDataBinding).progresstxt.setText(mMyLibraryModel.get(position).getDownloading_progress() + "%");
        ((MyLibraryBinding) viewDataBinding).ProgressBar.setProgress(mMyLibraryModel.get(position).getDownloading_progress());

        ((MyLibraryBinding) viewDataBinding).ivLibraryCloudMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (moreIconClickInterface != null) {
                    // Passes the position captured when this row was bound, not the holder's
                    // current adapter position.
                    moreIconClickInterface.onCloudMoreIconClick(position);
                }
            }
        });

        ((MyLibraryBinding) viewDataBinding).btnDownloadBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreIconClickInterface != null) {
                    moreIconClickInterface.onDownloadClick(position);
                }
            }
        });

        ((MyLibraryBinding) viewDataBinding).btnPauseDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreIconClickInterface != null) {
                    moreIconClickInterface.onPauseClick(position);
                }
            }
        });

        ((MyLibraryBinding) viewDataBinding).btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreIconClickInterface != null) {
                    moreIconClickInterface.onPlayClick(position);
                }
            }
        });

        ((MyLibraryBinding) viewDataBinding).rlMyLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreIconClickInterface != null) {
                    moreIconClickInterface.onCloudItemClick(position);
                }
            }
        });

        // Binding variable id 9 receives the Book so the layout's own expressions can read it.
        viewDataBinding.setVariable(9, mMyLibraryModel.get(position));

        ((MyLibraryBinding) viewDataBinding).listenProgress.setVisibility(View.VISIBLE);
        int progress;
        // Defaults to "0", so a null or empty player progress puts the listen bar at 0.
        String player_progress = "0";

        if (mMyLibraryModel.get(position).getPlayer_progress() != null &&
                !mMyLibraryModel.get(position).getPlayer_progress().isEmpty()) {
            player_progress = mMyLibraryModel.get(position).getPlayer_progress();
        }

        // Any exception from the remaining-time calculation, such as a non-numeric
        // book_last_played, is printed here. The label then keeps whatever text the recycled row
        // already had.
        try {
            ((MyLibraryBinding) viewDataBinding).progresstxtListen.setText(getRemainingTime(mMyLibraryModel.get(position)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!player_progress.isEmpty()) {
            progress = Integer.parseInt(player_progress);
            ((MyLibraryBinding) viewDataBinding).ProgressBarListen.setProgress(progress);
        }

    }

    /**
     * Returns "0" when the book has no play records. Otherwise the total sums every record's
     * chapter total time. Walking the records in the order returned, played time adds the full
     * time of records whose book_last_played is below the maximum and the higher progress of the
     * others. Counting stops after the first record equal to the maximum.
     */
    private String getRemainingTime(Book item) {

        String mLeft = "0";
        long finalTime = 0;
        long totalPlayed = 0;
        double last_played_chapter = 0;
        boolean isLastPlayedChapterTimeSet = false;

        ChapterPlayQueries chapterPlayQueries = new ChapterPlayQueries(context);

        ArrayList<Chapter_Data> chapters = chapterPlayQueries.getbookByID(item.getBookID());

        if (chapters.size() == 0) {

            return mLeft;
        }

        // The list is non-empty here, so Collections.max returns the greatest record under
        // ChapterComprator rather than throwing NoSuchElementException.
        Chapter_Data max = Collections.max(chapters, new ChapterComprator());
        try {
            if (max != null && !TextUtils.isEmpty(max.book_last_played)) {
                // A non-numeric value is caught below and leaves the marker at 0.
                last_played_chapter = Double.valueOf(max.book_last_played);

            } else {
                last_played_chapter = 0;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        for (Chapter_Data chapter : chapters) {

            try {
                int totalTime = Integer.parseInt(chapter.getBook_chapter_total_time());
                finalTime += totalTime;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // chapters before the last played one count in full, the rest by their highest progress
            if (!isLastPlayedChapterTimeSet) {

                // These parses sit outside any try, so a bad value throws out of this method and
                // is caught by the caller in onBindViewHolder.
                double currentLastPlayedChapter = Double.parseDouble(chapter.book_last_played);

                if (currentLastPlayedChapter < last_played_chapter) {
                    totalPlayed = totalPlayed + Integer.parseInt(chapter.getBook_chapter_total_time());
                } else {
                    int higherPlayedSeconds = Integer.parseInt(chapter.getBook_higher_progress());
                    totalPlayed = totalPlayed + higherPlayedSeconds;
                }

                // After the record matching the marker is counted, later records still add to
                // finalTime but no longer to totalPlayed.
                if (currentLastPlayedChapter == last_played_chapter) {
                    isLastPlayedChapterTimeSet = true;
                }
            }

        }

        // Stored times are treated as milliseconds. Example: a total of 5,400,000 with 1,800,000
        // played gives 3,600,000 / 60,000 = 60 minutes.
        int mLeftTimeSecond = (int) ((finalTime - totalPlayed) / (60 * 1000)); //converting milliseconds to minutes

        // With no stored total, the label falls back to the whole book length from the JSON
        // chapters, whose durations are treated as seconds, and played time is not subtracted.
        // Example: durations 1800 and 2400 give 4200 / 60 = 70 minutes.
        if (finalTime == 0) {
            final String jsonResponse = item.getJson_data();
            final Gson gson = new Gson();
            final Datum itemBookData = gson.fromJson(jsonResponse, Datum.class);
            final reponse.ChaptersDetail chapterDeatil = itemBookData.getChaptersDetail();
            final ArrayList<Chapter> apichapters = chapterDeatil.getChapters();

            for (int index = 0; index < apichapters.size(); index++) {

                finalTime = finalTime + Integer.parseInt(apichapters.get(index).getDuration());
            }

            mLeftTimeSecond = (int) (finalTime / 60); //converting seconds to minutes
        }


        Resources resources = context.getResources();
        String strLeft = resources.getString(R.string.left);

        // Example: 135 minutes gives 2 hours and 15 minutes.
        int mHours = mLeftTimeSecond / 60;   //hours part
        int mMinutes = mLeftTimeSecond % 60;      //minutes part

        if (mLeftTimeSecond >= 60) {

            mLeft = mHours + " ";
            // Both 0 and 1 take the singular string; only values above 1 use the plural.
            if (mHours > 1) {
                mLeft += resources.getString(R.string.hours);
            } else {
                mLeft += resources.getString(R.string.hour);
            }
            mLeft += " ";

            mLeft += mMinutes + " ";
            if (mMinutes > 1) {
                mLeft += resources.getString(R.string.mins);
            } else {
                mLeft += resources.getString(R.string.min);
            }
            mLeft += " ";

            mLeft += strLeft;
        } else {
            // Under 60 minutes the hours part is written as "0" followed by the singular hour
            // string.
            mLeft = "0";
            mLeft += " " + resources.getString(R.string.hour) + " ";
            mLeft += mMinutes + " ";
            if (mMinutes > 1) {
                mLeft += resources.getString(R.string.mins);
            } else {
                mLeft += resources.getString(R.string.min);
            }
            mLeft += " ";

            mLeft += strLeft;
        }

        return mLeft;
    }

    @Override
    public int getItemCount() {
        return mMyLibraryModel != null ? mMyLibraryModel.size() : 0;
    }

    /**
     * Core and maximum sizes are both twice the processor count, so the pool never grows beyond
     * that. Because the LinkedBlockingQueue is unbounded, extra tasks wait in the queue. The
     * 60-second keep-alive only affects threads above the core size.
     */
    private void setDownloadData() {
        int THREADS = Runtime.getRuntime().availableProcessors() * 2;
        int KEEP_ALIVE_TIME = 60;
        TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
        BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<Runnable>();
        executor = new ThreadPoolExecutor(THREADS, THREADS,
                KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT,
                taskQueue);
    }

    /**
     * Shared with MyLibraryAdapter. This adapter calls the cloud, download, pause and play
     * methods, while MyLibraryAdapter calls onMyLibraryItemClick and onMyDriveMoreIconClick.
     */
    public interface MoreIconClickInterface {
        void onMyLibraryItemClick(int position);

        void onMyDriveMoreIconClick(int position);

        void onCloudItemClick(int position);

        void onCloudMoreIconClick(int position);

        void onDownloadClick(int position);

        void onPauseClick(int position);

        void onPlayClick(int position);
    }

}
