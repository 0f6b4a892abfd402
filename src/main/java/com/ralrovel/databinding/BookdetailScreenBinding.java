/*
 * Declares the typed view references and two bindable variables for the bookdetail_screen layout,
 * plus the static inflate and bind factories for it. The two variables, a Book model and an
 * OnItemClickListener, each have an abstract setter that a concrete subclass implements and a
 * getter here that returns the protected field. The factories all resolve through ViewDataBinding
 * with R.layout.bookdetail_screen and return the concrete subclass. That subclass's constructor
 * passes every located view into final fields, in the order declared by the protected constructor.
 * Callers first obtain a binding from a factory, then supply the model and listener through the
 * setters, and read views directly from the fields.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrovel.R;
import com.viewpagerindicator.CirclePageIndicator;

import interfaces.OnItemClickListener;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import model.Book;

import views.CustomTextView;

public abstract class BookdetailScreenBinding extends ViewDataBinding {
  @Bindable
  protected Book mBookmodel;

  /**
   * Follows the same pattern as mBookmodel: it is bindable and null until a subclass stores a
   * listener.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  @NonNull
  public final LinearLayout audioTopArrowLayout;

  @NonNull
  public final LinearLayout bottomMediaLayout;

  @NonNull
  public final ImageView bottomPauseIcon;

  @NonNull
  public final ImageView bottomPlayIcon;

  @NonNull
  public final Button btnAddToFav;

  @NonNull
  public final Button btnListenSample;

  @NonNull
  public final Button btnListenStory;

  @NonNull
  public final Button btnPostRateReview;

  @NonNull
  public final Button btnReadMoreAboutAuthor;

  @NonNull
  public final Button btnReadMoreAboutBook;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final Button btnShare;

  /**
   * Despite the btn prefix, this field and btnsubsbook are TextViews, so only TextView members are
   * available on them without a cast.
   */
  @NonNull
  public final TextView btndownloadbook;

  @NonNull
  public final TextView btnsubsbook;

  @NonNull
  public final LinearLayout collapseLayout;

  @NonNull
  public final TextView commentTextView;

  /**
   * Held as a plain View, so its concrete widget type is not exposed.
   */
  @NonNull
  public final View commentView;

  @NonNull
  public final RecyclerView contributorRecyclerView;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgPremBook;

  @NonNull
  public final ImageView imgRght;

  /**
   * This class only stores the indicator reference. It does not link it to pager.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRght;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView peopleWhoListen;

  @NonNull
  public final ImageView playBook;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as MaterialRatingBar, so its rating members are reachable without a cast.
   */
  @NonNull
  public final MaterialRatingBar ratingBarOverall;

  @NonNull
  public final RecyclerView recyclerViewAboutBookcmt;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout slidingLayout;

  @NonNull
  public final RelativeLayout subsLayout;

  @NonNull
  public final RecyclerView suggestionRecyclerView;

  /**
   * Held as a plain View rather than a nested binding, so the toolbar's children must be found
   * through it.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvAboutAuthor;

  @NonNull
  public final TextView tvAboutBook;

  @NonNull
  public final TextView tvBookNameCollapse;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNoOfChapter;

  /**
   * Typed as the app's own CustomTextView, so its extra members are reachable without casting.
   */
  @NonNull
  public final CustomTextView tvPriceCurrentCurrency;

  @NonNull
  public final TextView tvPublishingYear;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvTitleOfTheBook;

  @NonNull
  public final TextView tvViewmore;

  @NonNull
  public final TextView txtAboutAuthor;

  @NonNull
  public final TextView txtAboutBook;

  @NonNull
  public final LinearLayout viewmoreLayout;

  /**
   * Parameters follow the field declaration order, which is ASCII order of the names, with
   * uppercase before lowercase. That is why btnShare precedes btndownloadbook. A subclass must
   * pass its views in exactly this order. Swapping two neighbours of the same type, such as the
   * Buttons, would compile and put views in the wrong fields.
   */
  protected BookdetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout audioTopArrowLayout, LinearLayout bottomMediaLayout, ImageView bottomPauseIcon,
      ImageView bottomPlayIcon, Button btnAddToFav, Button btnListenSample, Button btnListenStory,
      Button btnPostRateReview, Button btnReadMoreAboutAuthor, Button btnReadMoreAboutBook,
      Button btnReport, Button btnShare, TextView btndownloadbook, TextView btnsubsbook,
      LinearLayout collapseLayout, TextView commentTextView, View commentView,
      RecyclerView contributorRecyclerView, LinearLayout downloadLayout, LinearLayout dragView,
      ImageView imgLeft, ImageView imgPremBook, ImageView imgRght, CirclePageIndicator indicator,
      LinearLayout layoutLeft, LinearLayout layoutRght, ViewPager pager,
      TextView peopleWhoListen, ImageView playBook, ProgressBar progressBar,
      MaterialRatingBar ratingBarOverall, RecyclerView recyclerViewAboutBookcmt,
      RelativeLayout rlParent, RelativeLayout slidingLayout, RelativeLayout subsLayout,
      RecyclerView suggestionRecyclerView, View toolbar, TextView tvAboutAuthor,
      TextView tvAboutBook, TextView tvBookNameCollapse, TextView tvCategory, TextView tvDuration,
      TextView tvNoOfChapter, CustomTextView tvPriceCurrentCurrency, TextView tvPublishingYear,
      TextView tvReview, TextView tvTitleOfTheBook, TextView tvViewmore, TextView txtAboutAuthor,
      TextView txtAboutBook, LinearLayout viewmoreLayout) {
    // The local field count comes from the subclass and tells the base class how many observable
    // fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioTopArrowLayout = audioTopArrowLayout;
    this.bottomMediaLayout = bottomMediaLayout;
    this.bottomPauseIcon = bottomPauseIcon;
    this.bottomPlayIcon = bottomPlayIcon;
    this.btnAddToFav = btnAddToFav;
    this.btnListenSample = btnListenSample;
    this.btnListenStory = btnListenStory;
    this.btnPostRateReview = btnPostRateReview;
    this.btnReadMoreAboutAuthor = btnReadMoreAboutAuthor;
    this.btnReadMoreAboutBook = btnReadMoreAboutBook;
    this.btnReport = btnReport;
    this.btnShare = btnShare;
    this.btndownloadbook = btndownloadbook;
    this.btnsubsbook = btnsubsbook;
    this.collapseLayout = collapseLayout;
    this.commentTextView = commentTextView;
    this.commentView = commentView;
    this.contributorRecyclerView = contributorRecyclerView;
    this.downloadLayout = downloadLayout;
    this.dragView = dragView;
    this.imgLeft = imgLeft;
    this.imgPremBook = imgPremBook;
    this.imgRght = imgRght;
    this.indicator = indicator;
    this.layoutLeft = layoutLeft;
    this.layoutRght = layoutRght;
    this.pager = pager;
    this.peopleWhoListen = peopleWhoListen;
    this.playBook = playBook;
    this.progressBar = progressBar;
    this.ratingBarOverall = ratingBarOverall;
    this.recyclerViewAboutBookcmt = recyclerViewAboutBookcmt;
    this.rlParent = rlParent;
    this.slidingLayout = slidingLayout;
    this.subsLayout = subsLayout;
    this.suggestionRecyclerView = suggestionRecyclerView;
    this.toolbar = toolbar;
    this.tvAboutAuthor = tvAboutAuthor;
    this.tvAboutBook = tvAboutBook;
    this.tvBookNameCollapse = tvBookNameCollapse;
    this.tvCategory = tvCategory;
    this.tvDuration = tvDuration;
    this.tvNoOfChapter = tvNoOfChapter;
    this.tvPriceCurrentCurrency = tvPriceCurrentCurrency;
    this.tvPublishingYear = tvPublishingYear;
    this.tvReview = tvReview;
    this.tvTitleOfTheBook = tvTitleOfTheBook;
    this.tvViewmore = tvViewmore;
    this.txtAboutAuthor = txtAboutAuthor;
    this.txtAboutBook = txtAboutBook;
    this.viewmoreLayout = viewmoreLayout;
  }

  /**
   * Implemented by the concrete subclass, and the annotation allows a null book.
   */
  public abstract void setBookmodel( @Nullable Book Bookmodel);

  @Nullable
  public Book getBookmodel() {
    return mBookmodel;
  }

  /**
   * Implemented by the concrete subclass, and a null listener is allowed.
   */
  public abstract void setItemClickListener( @Nullable OnItemClickListener ItemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    // Returns the last listener assigned to mItemClickListener, or null if none has been set.
    return mItemClickListener;
  }

  @NonNull
  public static BookdetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root is used only for layout parameters and
    // the view stays detached.
    return (BookdetailScreenBinding)ViewDataBinding.<BookdetailScreenBinding>inflateInternal(inflater, R.layout.bookdetail_screen, root, attachToRoot, component);
  }

  @NonNull
  public static BookdetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is unattached and its layout parameters
    // have no parent to resolve against.
    return (BookdetailScreenBinding)ViewDataBinding.<BookdetailScreenBinding>inflateInternal(inflater, R.layout.bookdetail_screen, null, false, component);
  }

  public static BookdetailScreenBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds, so the cast holds only when view
    // came from bookdetail_screen.
    return (BookdetailScreenBinding)bind(component, view, R.layout.bookdetail_screen);
  }
}
