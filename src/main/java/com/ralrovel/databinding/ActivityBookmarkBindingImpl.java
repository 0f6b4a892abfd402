/*
 * Keeps a bookmark screen's views in step with a model.Bookmark and a BookmarkActivity. The
 * setters store a variable, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock. It writes the bookmark's texts and cover URL into
 * the views, and on a full refresh it also applies fonts, click listeners and the description
 * watcher. Text typed into the description field flows back into the bookmark through an inverse
 * listener. Button clicks reach the activity through _internalCallbackOnClick, keyed by source id.
 * The bits are 0x1 for the bookmark, 0x2 for the activity and 0x4 for a full refresh.
 */
package com.ralrovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrovel.R;

@SuppressWarnings("unchecked")
public class ActivityBookmarkBindingImpl extends ActivityBookmarkBinding implements com.ralrovel.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id instead of binding tag, each mapped to its slot in the bindings
     * array: toolbar to slot 9 and download_layout to slot 10; these slots must match the casts in
     * the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.download_layout, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Both listeners forward to _internalCallbackOnClick with a fixed source id, 2 for mCallback23
     * (save button) and 1 for mCallback22 (cancel button), as assigned in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the description EditText changes and copies its current text into the
        // bookmark; with no bookmark set, the edit is dropped from the model.
        @Override
        public void onChange() {
            // Inverse of bookmark.getDescription()
            //         is bookmark.setDescription((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // bookmark
            model.Bookmark bookmark = mBookmark;
            // bookmark != null
            boolean bookmarkJavaLangObjectNull = false;



            bookmarkJavaLangObjectNull = (bookmark) != (null);
            if (bookmarkJavaLangObjectNull) {




                // The text is already a String, so the cast changes nothing.
                bookmark.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and fills an array of 11 slots, indices 0 to 10, which
     * the private constructor unpacks.
     */
    public ActivityBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 2, 3, 4, 7, 8, 9 and 10 go to the superclass fields; slots 0, 1, 5 and 6 are kept
     * here; the 0 passed to super means no observable fields are watched.
     */
    private ActivityBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapBindings used to find each view, so the views carry no leftover
        // tag values.
        this.bookmarkDate.setTag(null);
        this.bookmarkName.setTag(null);
        this.btnCancel.setTag(null);
        this.btnSaveBookmark.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.ralrovel.generated.callback.OnClickListener(this, 2);
        // The ids passed here choose the branch in _internalCallbackOnClick, so swapping them
        // would swap the save and cancel actions.
        mCallback22 = new com.ralrovel.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; no view shows data until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4 rather than OR-ing. Because 0x4 falls inside both masks
     * used in executeBindings, the bookmark values and the one-time setup both run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 11 goes to setBookmark and 6 to setActivity; any other id returns false and
     * nothing is stored. A wrong object type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setBookmark((model.Bookmark) variable);
        }
        else if (6 == variableId) {
            setActivity((com.ralrovel.BookmarkActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies property 11; the views change only in the later executeBindings
     * pass, not here.
     */
    @Override
    public void setBookmark(@Nullable model.Bookmark Bookmark) {
        this.mBookmark = Bookmark;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which neither mask in executeBindings tests. The activity is read only when a
     * click arrives, so a new activity takes effect without any view update.
     */
    @Override
    public void setActivity(@Nullable com.ralrovel.BookmarkActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Always returns false, since no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a setter running during the pass sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bookmark
        model.Bookmark bookmark = mBookmark;
        // bookmark.chapterNameDisplay
        java.lang.String bookmarkChapterNameDisplay = null;
        // bookmark.coverImageUrl
        java.lang.String bookmarkCoverImageUrl = null;
        // bookmark.dateTimeDisplay
        java.lang.String bookmarkDateTimeDisplay = null;
        // bookmark.description
        java.lang.String bookmarkDescription = null;

        // Mask 0x5 is the bookmark bit plus the full-refresh bit. With a null bookmark all four
        // values stay null and the views receive null. Example: after only setBookmark, dirtyFlags
        // is 0x1; 0x1 & 0x5 is 1, so the texts update, and 0x1 & 0x4 is 0, so fonts and listeners
        // are not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {



                if (bookmark != null) {
                    bookmarkDescription = bookmark.getDescription();
                    bookmarkChapterNameDisplay = bookmark.getChapterNameDisplay();
                    bookmarkDateTimeDisplay = bookmark.getDateTimeDisplay();
                    bookmarkCoverImageUrl = bookmark.getCoverImageUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookmarkDate, bookmarkDateTimeDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookmarkName, bookmarkChapterNameDisplay);
            adapter.DataBindingAdapter.setProfileImageUri(this.coverImage, bookmarkCoverImageUrl);
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so writing
            // back the description that the watcher just stored does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bookmarkDescription);
        }
        // Runs only on a full refresh. It installs the fonts, both click listeners and the text
        // watcher, whose only non-null argument is the inverse listener.
        if ((dirtyFlags & 0x4L) != 0) {

            adapter.DataBindingAdapter.setFont(this.bookmarkDate, this.bookmarkDate.getResources().getString(R.string.Gentona_Light));
            adapter.DataBindingAdapter.setFont(this.bookmarkName, this.bookmarkName.getResources().getString(R.string.Gentona_Medium));
            this.btnCancel.setOnClickListener(mCallback22);
            adapter.DataBindingAdapter.setFont(this.btnCancel, this.btnCancel.getResources().getString(R.string.Gentona_Medium));
            this.btnSaveBookmark.setOnClickListener(mCallback23);
            adapter.DataBindingAdapter.setFont(this.btnSaveBookmark, this.btnSaveBookmark.getResources().getString(R.string.Gentona_Medium));
            adapter.DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.Gentona_Book));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            // Save button: passes the current bookmark, which may be null, to onAddBookmarkClick;
            // nothing happens if no activity is set.
            case 2: {
                // localize variables for thread safety
                // bookmark
                model.Bookmark bookmark = mBookmark;
                // activity
                com.ralrovel.BookmarkActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onAddBookmarkClick(bookmark);
                }
                break;
            }
            // Cancel button: calls onCancelClick on the activity, or does nothing if none is set.
            case 1: {
                // localize variables for thread safety
                // activity
                com.ralrovel.BookmarkActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onCancelClick();
                }
                break;
            }
        }
    }
}
