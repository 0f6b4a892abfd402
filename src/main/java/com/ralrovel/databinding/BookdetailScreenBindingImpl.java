/*
 * Binds a Book and an OnItemClickListener to the book detail screen: it writes the book's title,
 * descriptions, duration, chapter count, publishing year and review count into text views,
 * switches the favourite button's heart icon and label, and applies fonts through
 * DataBindingAdapter.setFont. The constructor pulls 54 views out of the inflated hierarchy with
 * mapBindings, hands them to BookdetailScreenBinding, clears their binding tags and calls
 * invalidateAll. setBookmodel and onChangeBookmodel record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits in one synchronized step and
 * updates only the view groups whose bits are set.
 */
package com.ralrovel.databinding;

import adapter.DataBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrovel.R;

import interfaces.OnItemClickListener;

import model.Book;

/**
 * Concrete binding for the detail layout; all dirty-bit bookkeeping happens under a lock on this
 * instance, because setters and change callbacks can run while a binding pass is reading the
 * flags.
 */
public class BookdetailScreenBindingImpl extends BookdetailScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 27 through 53 of the bindings array; mapBindings fills the
        // lower slots from the layout's own binding tags, so each slot number here must match the
        // index the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.sliding_layout, 28);
        sViewsWithIds.put(R.id.rlParent, 29);
        sViewsWithIds.put(R.id.progressBar, 30);
        sViewsWithIds.put(R.id.pager, 31);
        sViewsWithIds.put(R.id.playBook, 32);
        sViewsWithIds.put(R.id.indicator, 33);
        sViewsWithIds.put(R.id.layout_rght, 34);
        sViewsWithIds.put(R.id.img_rght, 35);
        sViewsWithIds.put(R.id.layout_left, 36);
        sViewsWithIds.put(R.id.img_left, 37);
        sViewsWithIds.put(R.id.ratingBar_overall, 38);
        sViewsWithIds.put(R.id.contributor_recycler_view, 39);
        sViewsWithIds.put(R.id.subs_layout, 40);
        sViewsWithIds.put(R.id.img_prem_book, 41);
        sViewsWithIds.put(R.id.download_layout, 42);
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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BookdetailScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 is the bindings array length, slots 0 to 53, which must cover the highest index used
        // in sViewsWithIds (53); a smaller number would leave those views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private BookdetailScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only bookmodel, registered as local field 0
        // by setBookmodel. Each cast must match the view type at that slot, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[35]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[33]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.viewpager.widget.ViewPager) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ProgressBar) bindings[30]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (views.CustomTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[46]
            );
        // Clearing the tags that mapBindings used to find these views keeps them from being taken
        // for binding markers later; it runs only on views that mapBindings found through a tag.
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
        // The root and the views in slots 1 and 9 have no public field in the base class, so they
        // are held privately here; mboundView9 still gets a font in executeBindings.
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
        this.txtAboutAuthor.setTag(null);
        this.txtAboutBook.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full pass; the field initializer of mDirtyFlags has already run, so
        // invalidateAll leaves just bit 0x8 set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit in place of any pending bits; 0x8 matches every mask in
                // executeBindings (0x9, 0xd and 0x8), so the next pass redraws texts, the
                // favourite button and fonts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a leftover from the all-ones initial value, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 12 = bookmodel, 19 = itemClickListener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 12 sets the book and id 19 the listener; any other id returns false so the caller
        // knows this layout has no such variable. A value of the wrong type throws a
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setBookmodel((Book) variable);
        }
        else if (19 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookmodel(@Nullable Book Bookmodel) {
        // updateRegistration(0, ...) makes this binding observe the new Book as local field 0, so
        // later property changes on it arrive in onFieldChange with localFieldId 0; passing null
        // stops observing the old one.
        updateRegistration(0, Bookmodel);
        this.mBookmodel = Bookmodel;
        synchronized(this) {
            // Bit 0x1 alone selects the text fields (mask 0x9) and the favourite button (mask 0xd)
            // but not the fonts (mask 0x8).
            mDirtyFlags |= 0x1L;
        }
        // Signals that property 12 of this binding changed, then schedules the pass that reads
        // mBookmodel.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        // Only stores the listener: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads mItemClickListener.
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so every other id falls through and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBookmodel((Book) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = whole object, 16 = fav
    private boolean onChangeBookmodel(Book Bookmodel, int fieldId) {
        // A whole-object change (field id 0) marks every book-driven view with 0x1, while a change
        // to fav alone (field id 16) sets 0x4, which only mask 0xd matches, so just the favourite
        // button is redrawn. Returning true tells the caller the change affects this binding; any
        // other field id is ignored.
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
        // Taking the flags and zeroing them in one locked step means a change that arrives during
        // this pass sets fresh bits and gets a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Book bookmodel = mBookmodel;
        boolean bookmodelFav = false;
        android.graphics.drawable.Drawable bookmodelFavBtnAddToFavAndroidDrawableHeartRedSmallBtnAddToFavAndroidDrawableHeartWhiteSmallAndroidDrawableHeartRedSmallBtnAddToFavAndroidDrawableHeartWhiteSmall = null;
        java.lang.String bookmodelEn_about_book = null;
        java.lang.String bookmodelTotal_review = null;
        java.lang.String bookmodelBookName = null;
        java.lang.String bookmodelBook_duration = null;
        java.lang.String bookmodelTotalchepter = null;
        java.lang.String tvDurationAndroidStringBookdurationBookmodelBook_duration1 = null;
        java.lang.String btnAddToFavAndroidStringUnfavouriteBtnAddToFavAndroidStringAddToFavouritesBookmodelFav = null;
        java.lang.String bookmodelEn_about_author = null;
        java.lang.String tvNoOfChapterAndroidStringNum_of_chepBookmodelTotalchepter1 = null;
        java.lang.String bookmodelPublishing_year = null;
        java.lang.String stringBuilderToString = null;
        java.lang.String tvPublishingYearAndroidStringBookPublishingBookmodelPublishing_year1 = null;
        java.lang.String stringBuilderToString1 = null;

        // Runs on a new book (0x1) or a full rebind (0x8). If bookmodel is null every string stays
        // null and Java string concatenation turns null into the text "null".
        if ((dirtyFlags & 0x9L) != 0) {

                if (bookmodel != null) {
                    // read bookmodel.bookName
                    bookmodelBookName = bookmodel.getBookName();
                    // read bookmodel.en_about_book
                    bookmodelEn_about_book = bookmodel.getEn_about_book();
                    // read bookmodel.total_review
                    bookmodelTotal_review = bookmodel.getTotal_review();
                    // read bookmodel.book_duration
                    bookmodelBook_duration = bookmodel.getBook_duration();
                    // read bookmodel.en_about_author
                    bookmodelEn_about_author = bookmodel.getEn_about_author();
                    // read bookmodel.totalchepter
                    bookmodelTotalchepter = bookmodel.getTotalchepter();
                    // read bookmodel.publishing_year
                    bookmodelPublishing_year = bookmodel.getPublishing_year();
                }

                // read ("(") + (bookmodel.total_review) + (")")
                stringBuilderToString1 = "(" + bookmodelTotal_review;
                // For total_review "12" this builds "(12)"; with no book it builds "(null)".
                stringBuilderToString = stringBuilderToString1 + ")";

                // read (tvDuration.getResources().getString(R.string.bookduration)) + (bookmodel.book_duration)
                tvDurationAndroidStringBookdurationBookmodelBook_duration1 = (tvDuration.getResources().getString(R.string.bookduration)) + (bookmodelBook_duration);
                // read (tvNoOfChapter.getResources().getString(R.string.num_of_chep)) + (bookmodel.totalchepter)
                tvNoOfChapterAndroidStringNum_of_chepBookmodelTotalchepter1 = (tvNoOfChapter.getResources().getString(R.string.num_of_chep)) + (bookmodelTotalchepter);
                // read (tvPublishingYear.getResources().getString(R.string.bookPublishing)) + (bookmodel.publishing_year)
                tvPublishingYearAndroidStringBookPublishingBookmodelPublishing_year1 = (tvPublishingYear.getResources().getString(R.string.bookPublishing)) + (bookmodelPublishing_year);
        }
        // Mask 0xd covers a new book, a change to fav only, or a full rebind; with no book, fav
        // stays false.
        if ((dirtyFlags & 0xdL) != 0) {

                if (bookmodel != null) {
                    // read bookmodel.fav
                    bookmodelFav = bookmodel.isFav();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    // These branch bits are set only on the local copy of the flags, which is read
                    // after this point only through masks 0xd, 0x8 and 0x9, which they do not
                    // overlap.
                    if(bookmodelFav) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read bookmodel.fav ? @drawable/heart_red_small : @drawable/heart_white_small
                bookmodelFavBtnAddToFavAndroidDrawableHeartRedSmallBtnAddToFavAndroidDrawableHeartWhiteSmallAndroidDrawableHeartRedSmallBtnAddToFavAndroidDrawableHeartWhiteSmall = ((bookmodelFav) ? (AppCompatResources.getDrawable(btnAddToFav.getContext(), R.drawable.heart_red_small)) : (AppCompatResources.getDrawable(btnAddToFav.getContext(), R.drawable.heart_white_small)));

                // read bookmodel.fav ? @string/unfavourite : @string/add_to_favourites
                btnAddToFavAndroidStringUnfavouriteBtnAddToFavAndroidStringAddToFavouritesBookmodelFav = ((bookmodelFav) ? (btnAddToFav.getResources().getString(R.string.unfavourite)) : (btnAddToFav.getResources().getString(R.string.add_to_favourites)));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A favourite book gets the red heart and the unfavourite label; a book that is not
            // favourite, or no book at all, gets the white heart and the add_to_favourites label.
            TextViewBindingAdapter.setDrawableEnd(this.btnAddToFav, bookmodelFavBtnAddToFavAndroidDrawableHeartRedSmallBtnAddToFavAndroidDrawableHeartWhiteSmallAndroidDrawableHeartRedSmallBtnAddToFavAndroidDrawableHeartWhiteSmall);
            TextViewBindingAdapter.setText(this.btnAddToFav, btnAddToFavAndroidStringUnfavouriteBtnAddToFavAndroidStringAddToFavouritesBookmodelFav);
        }
        // Fonts are applied only on a full rebind, at construction or after invalidateAll;
        // swapping the book does not reapply them, since 0x1 and 0x4 do not match 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            // Each font name is read from string resources through the target view's own Resources
            // and handed to DataBindingAdapter.setFont.
            DataBindingAdapter.setFont(this.btnAddToFav, btnAddToFav.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.btnListenSample, btnListenSample.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.btnListenStory, btnListenStory.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.btnPostRateReview, btnPostRateReview.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.btnReadMoreAboutAuthor, btnReadMoreAboutAuthor.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.btnReadMoreAboutBook, btnReadMoreAboutBook.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.btnReport, btnReport.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.btnShare, btnShare.getResources().getString(R.string.Gentona_Book));
            DataBindingAdapter.setFont(this.btndownloadbook, btndownloadbook.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.btnsubsbook, btnsubsbook.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.commentTextView, commentTextView.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.mboundView9, mboundView9.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.peopleWhoListen, peopleWhoListen.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.tvAboutAuthor, tvAboutAuthor.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.tvAboutBook, tvAboutBook.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.tvCategory, tvCategory.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.tvDuration, tvDuration.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.tvNoOfChapter, tvNoOfChapter.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.tvPriceCurrentCurrency, tvPriceCurrentCurrency.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.tvPublishingYear, tvPublishingYear.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.tvTitleOfTheBook, tvTitleOfTheBook.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.tvViewmore, tvViewmore.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.txtAboutAuthor, txtAboutAuthor.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.txtAboutBook, txtAboutBook.getResources().getString(R.string.Gentona_Medium));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The about texts and the title are set straight from the Book's getters, so a null
            // book or null getter result gives a null text, while the other four get the
            // concatenated strings built above.
            TextViewBindingAdapter.setText(this.tvAboutAuthor, bookmodelEn_about_author);
            TextViewBindingAdapter.setText(this.tvAboutBook, bookmodelEn_about_book);
            TextViewBindingAdapter.setText(this.tvDuration, tvDurationAndroidStringBookdurationBookmodelBook_duration1);
            TextViewBindingAdapter.setText(this.tvNoOfChapter, tvNoOfChapterAndroidStringNum_of_chepBookmodelTotalchepter1);
            TextViewBindingAdapter.setText(this.tvPublishingYear, tvPublishingYearAndroidStringBookPublishingBookmodelPublishing_year1);
            TextViewBindingAdapter.setText(this.tvReview, stringBuilderToString);
            TextViewBindingAdapter.setText(this.tvTitleOfTheBook, bookmodelBookName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: bookmodel
        0x4L: bookmodel.fav
        0x8L: full rebind (invalidateAll)
        0x10L - 0x80L: branches of bookmodel.fav
    flag mapping end*/
}
