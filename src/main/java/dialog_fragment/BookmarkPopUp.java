/*
 * Pop-up dialog offering two actions on a single bookmark: adding it or viewing the bookmark list.
 * The bookmark travels in the fragment arguments from newInstance to whichever button is tapped.
 * That button forwards it to the matching activity and then closes the dialog.
 */
package dialog_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.ralrovel.BookmarkActivity;
import com.ralrovel.R;
import com.ralrovel.ViewBookmarksActivity;

import model.Bookmark;

public class BookmarkPopUp extends DialogFragment {

    public static boolean isFromAddBookMark =false;
    public BookmarkPopUp()
    {
        //empty
    }
    /**
     * Use this factory rather than the bare constructor, since both actions read the bookmark from
     * the arguments bundle and would find none otherwise.
     */
    public static BookmarkPopUp newInstance(Bookmark bookmark) {
        BookmarkPopUp fragment = new BookmarkPopUp();
        Bundle args = new Bundle();
        args.putParcelable("bookmark", bookmark);
        fragment.setArguments(args);
        return fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here because a DialogFragment applies it only when it is set before its
        // dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SleepTimerDialog);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.bookmark_popup, container,false);
        v.findViewById(R.id.addBookmarks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBookmark();
            }
        });

        v.findViewById(R.id.viewBookmarks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBookmarks();
            }
        });
        return v;
    }
    public void addBookmark()
    {
        Bookmark bookmark = getArguments().getParcelable("bookmark");
        Intent intent = new Intent(getActivity(), BookmarkActivity.class);
        intent.putExtra("bookmark",bookmark);
        startActivity(intent);
        // Dismissing after starting the activity leaves the pop-up closed when the user comes
        // back.
        dismiss();
    }
    public void viewBookmarks()
    {
        Bookmark bookmark = getArguments().getParcelable("bookmark");

        Intent intent = new Intent(getActivity(), ViewBookmarksActivity.class);
        intent.putExtra("bookmark",bookmark);
        startActivity(intent);
        dismiss();
    }
}
