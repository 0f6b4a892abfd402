/*
 * Binds a book detail layout to a Book model and an item click listener held by the
 * BookdetailScreenBinding base. The constructor captures 54 views from the inflated layout, hands
 * most of them to the base class, then calls invalidateAll so that the first executeBindings pass
 * applies fonts and any model text. setBookmodel and change notifications from the observed Book
 * set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those
 * bits and refreshes only the view groups whose mask they hit. Apart from its initializer, each
 * access to mDirtyFlags happens inside synchronized(this).
 */
package com.ralrovel.databinding;

import adapter.DataBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrovel.R;

import model.Book;

public class BookdetailScreenBindingArImpl extends BookdetailScreenBinding {

    /**
     * sIncludes stays null, so mapBindings looks for no included layouts inside this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array, so mapBindings can find
        // these views by id and fill slots 25 to 53.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.sliding_layout, 26);
        sViewsWithIds.put(R.id.rlParent, 27);
        sViewsWithIds.put(R.id.progressBar, 28);
        sViewsWithIds.put(R.id.pager, 29);
        sViewsWithIds.put(R.id.playBook, 30);
        sViewsWithIds.put(R.id.indicator, 31);
        sViewsWithIds.put(R.id.layout_rght, 32);
        sViewsWithIds.put(R.id.img_rght, 33);
        sViewsWithIds.put(R.id.layout_left, 34);
        sViewsWithIds.put(R.id.img_left, 35);
        sViewsWithIds.put(R.id.ratingBar_overall, 36);
        sViewsWithIds.put(R.id.contributor_recycler_view, 37);
        sViewsWithIds.put(R.id.subs_layout, 38);
        sViewsWithIds.put(R.id.img_prem_book, 39);
        sViewsWithIds.put(R.id.download_layout, 40);
        sViewsWithIds.put(R.id.txt_about_author, 41);
        sViewsWithIds.put(R.id.txt_about_book, 42);
        sViewsWithIds.put(R.id.suggestion_recycler_view, 43);
        sViewsWithIds.put(R.id.comment_view, 44);
        sViewsWithIds.put(R.id.recycler_view_about_bookcmt, 45);
        sViewsWithIds.put(R.id.viewmore_layout, 46);
        sViewsWithIds.put(R.id.dragView, 47);
        sViewsWithIds.put(R.id.collapse_layout, 48);
        sViewsWithIds.put(R.id.audio_top_arrow_layout, 49);
        sViewsWithIds.put(R.id.tv_book_name_collapse, 50);
        sViewsWithIds.put(R.id.bottom_media_layout, 51);
        sViewsWithIds.put(R.id.bottom_play_icon, 52);
        sViewsWithIds.put(R.id.bottom_pause_icon, 53);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView9;

    public BookdetailScreenBindingArImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 is the size of the bindings array, one slot per captured view, indices 0 to 53; 53 is
        // the highest index used in the id map and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private BookdetailScreenBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the Book that setBookmodel
        // registers. Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[33]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.viewpager.widget.ViewPager) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ProgressBar) bindings[28]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (views.CustomTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[46]
            );
        // mapBindings located these expression-bound views through their layout tags, and each tag
        // is cleared once its view has been captured.
        this.btnAddToFav.setTag(null);
        this.btnListenSample.setTag(null);
        this.btnListenStory.setTag(null);
        this.btnPostRateReview.setTag(null);
        this.btnReadMoreAboutAuthor.setTag(null);
        this.btnReadMoreAboutBook.setTag(null);
        this.btnReport.setTag(null);
        this.btnShare.setTag(null);
        this.btndownloadbook.setTag(null);
        this.btnsubsbook.setTag(null);
        this.commentTextView.setTag(null);
        // Slots 0, 1 and 9 are bound views that have no base class field, so this class keeps them
        // itself.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.peopleWhoListen.setTag(null);
        this.tvAboutAuthor.setTag(null);
        this.tvAboutBook.setTag(null);
        this.tvCategory.setTag(null);
        this.tvDuration.setTag(null);
        this.tvNoOfChapter.setTag(null);
        this.tvPriceCurrentCurrency.setTag(null);
        this.tvPublishingYear.setTag(null);
        this.tvReview.setTag(null);
        this.tvTitleOfTheBook.setTag(null);
        this.tvViewmore.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask that executeBindings tests, so this single bit makes
                // the next pass set the fonts and refresh both model-driven groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is waiting; executeBindings zeroes the flags as soon as
        // it starts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for variable id 12 (the Book) and id 19 (the listener); any other id
     * changes nothing and returns false. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setBookmodel((Book) variable);
        }
        else if (19 == variableId) {
            setItemClickListener((interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookmodel(@Nullable Book Bookmodel) {
        // Registers the new Book under local field 0 and drops any earlier registration, so later
        // change notifications from it reach onFieldChange.
        updateRegistration(0, Bookmodel);
        this.mBookmodel = Bookmodel;
        // Bit 0x1 makes the next pass refresh the favourite button and the text views, but not the
        // fonts.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 12 changed, then schedules the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Stores the listener only: it sets no dirty bit and requests no rebind, and executeBindings
     * does not read it.
     */
    @Override
    public void setItemClickListener(@Nullable interfaces.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }

    /**
     * Local field 0 is the only observed field, so any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBookmodel((Book) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 reports a change to the whole Book and sets 0x1, which redoes every model-driven
     * view. fieldId 16 sets 0x4, which only the favourite mask 0xd includes, so just the button's
     * text and icon are redone. Any other id returns false and marks nothing dirty.
     */
    private boolean onChangeBookmodel(Book BookmodelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bookmodelFav = false;
        String bookmodelEnAboutBook = null;
        String bookmodelBookName = null;
        String bookmodelTotalReview = null;
        String bookmodelArAboutAuthor = null;
        String bookmodelBookDuration = null;
        String bookmodelTotalchepter = null;
        String bookmodelPublishingYear = null;
        Book bookmodel = mBookmodel;
        String favText = null;
        Drawable favDrawable = null;
        String durationText = null;
        String chapterText = null;
        String publishingYearText = null;
        String reviewText = null;

        // Mask 0xd covers 0x1, 0x4 and 0x8. After setBookmodel the flags are 0x1: 0x1 & 0xd and
        // 0x1 & 0x9 are nonzero, so both data blocks run, while 0x1 & 0x8 = 0 skips the fonts.
        // After a field 16 change the flags are 0x4, so only this block runs, because 0x4 & 0x9 =
        // 0.
        if ((dirtyFlags & 0xdL) != 0) {

                // With no Book, bookmodelFav stays false, so the button gets the white heart and
                // the add-to-favourites text.
                if (bookmodel != null) {
                    // read bookmodel.fav
                    bookmodelFav = bookmodel.isFav();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(bookmodelFav) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                    // read AppCompatResources.getDrawable(btnAddToFav.getContext(), bookmodel.fav ? R.drawable.heart_red_small : R.drawable.heart_white_small)
                    favDrawable = AppCompatResources.getDrawable(btnAddToFav.getContext(), bookmodelFav ? R.drawable.heart_red_small : R.drawable.heart_white_small);
                    // read bookmodel.fav ? btnAddToFav.getResources().getString(R.string.unfavourite) : btnAddToFav.getResources().getString(R.string.add_to_favourites)
                    favText = ((bookmodelFav) ? (btnAddToFav.getResources().getString(R.string.unfavourite)) : (btnAddToFav.getResources().getString(R.string.add_to_favourites)));
        }
        // Mask 0x9 covers 0x1 and 0x8, so a change of only 0x4 leaves these texts alone. The
        // review count is wrapped in parentheses, so "12" becomes "(12)".
        if ((dirtyFlags & 0x9L) != 0) {

                // With no Book, every getter result below stays null.
                if (bookmodel != null) {
                    // read bookmodel.bookName
                    bookmodelBookName = bookmodel.getBookName();
                    // read bookmodel.en_about_book
                    bookmodelEnAboutBook = bookmodel.getEn_about_book();
                    // read bookmodel.total_review
                    bookmodelTotalReview = bookmodel.getTotal_review();
                    // read bookmodel.ar_about_author
                    bookmodelArAboutAuthor = bookmodel.getAr_about_author();
                    // read bookmodel.book_duration
                    bookmodelBookDuration = bookmodel.getBook_duration();
                    // read bookmodel.totalchepter
                    bookmodelTotalchepter = bookmodel.getTotalchepter();
                    // read bookmodel.publishing_year
                    bookmodelPublishingYear = bookmodel.getPublishing_year();
                }

                // Each label comes from a string resource and is followed directly by the model
                // value. String concatenation turns a null value into the text "null", so with no
                // Book the duration, chapter, year and review texts all end in "null".
                durationText = (tvDuration.getResources().getString(R.string.bookduration)) + (bookmodelBookDuration);

                chapterText = (tvNoOfChapter.getResources().getString(R.string.num_of_chep)) + (bookmodelTotalchepter);

                publishingYearText = (tvPublishingYear.getResources().getString(R.string.bookPublishing)) + (bookmodelPublishingYear);

                // read (("(") + (bookmodel.total_review)) + (")")
                reviewText = ("(") + (bookmodelTotalReview) + (")");
        }

        // Uses the same mask as the favourite computation above, so favText and favDrawable are
        // always freshly computed when they are applied here.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.btnAddToFav, favText);
            TextViewBindingAdapter.setDrawableEnd(this.btnAddToFav, favDrawable);
        }
        // Only invalidateAll sets 0x8, so fonts are applied on the first pass and after each full
        // invalidation, never on a model change alone.
        if ((dirtyFlags & 0x8L) != 0) {
            // Each view receives a font name read from one of three string resources and passed to
            // DataBindingAdapter.setFont.
            DataBindingAdapter.setFont(this.btnAddToFav, this.btnAddToFav.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.btnListenSample, this.btnListenSample.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.btnListenStory, this.btnListenStory.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.btnPostRateReview, this.btnPostRateReview.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.btnReadMoreAboutAuthor, this.btnReadMoreAboutAuthor.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.btnReadMoreAboutBook, this.btnReadMoreAboutBook.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.btnReport, this.btnReport.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.btnShare, this.btnShare.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.btndownloadbook, this.btndownloadbook.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.btnsubsbook, this.btnsubsbook.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.commentTextView, this.commentTextView.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.mboundView9, this.mboundView9.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.peopleWhoListen, this.peopleWhoListen.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.tvAboutAuthor, this.tvAboutAuthor.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.tvAboutBook, this.tvAboutBook.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.tvCategory, this.tvCategory.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.tvDuration, this.tvDuration.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.tvNoOfChapter, this.tvNoOfChapter.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.tvPriceCurrentCurrency, this.tvPriceCurrentCurrency.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.tvPublishingYear, this.tvPublishingYear.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.tvViewmore, this.tvViewmore.getResources().getString(R.string.Gentona_Light));
        }
        // Uses the same mask as the text computations, so every value written here was read from
        // the current Book during this pass.
        if ((dirtyFlags & 0x9L) != 0) {
            // tvAboutAuthor takes getAr_about_author and tvAboutBook takes getEn_about_book. A
            // null from either getter is passed through as is, rather than becoming the text
            // "null".
            TextViewBindingAdapter.setText(this.tvAboutAuthor, bookmodelArAboutAuthor);
            TextViewBindingAdapter.setText(this.tvAboutBook, bookmodelEnAboutBook);
            TextViewBindingAdapter.setText(this.tvDuration, durationText);
            TextViewBindingAdapter.setText(this.tvNoOfChapter, chapterText);
            TextViewBindingAdapter.setText(this.tvPublishingYear, publishingYearText);
            TextViewBindingAdapter.setText(this.tvReview, reviewText);
            TextViewBindingAdapter.setText(this.tvTitleOfTheBook, bookmodelBookName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: bookmodel
        0x4L: bookmodel.fav
        0x8L: initial binding (fonts)
    flag mapping end*/
}
