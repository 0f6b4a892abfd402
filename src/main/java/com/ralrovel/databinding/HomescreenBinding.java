/*
 * Holds typed references to the home screen layout's views and provides static factories that
 * inflate or bind R.layout.homescreen. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding's inflateInternal or bind, which return a concrete subclass. That subclass's
 * constructor locates each view and hands it to the protected constructor here, so each public
 * field is assigned exactly once and, being final, never changes afterwards. Callers read views
 * through these fields instead of searching the tree themselves.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.ralrovel.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class HomescreenBinding extends ViewDataBinding {
  /**
   * Image view from the Fresco drawee library. The subclasses take it from binding slot 10, the
   * view with id banner_img.
   */
  @NonNull
  public final SimpleDraweeView bannerImg;

  @NonNull
  public final LinearLayout bestSellerArrowLayout;

  @NonNull
  public final LinearLayout bestSellerLayout;

  @NonNull
  public final ImageView feature;

  @NonNull
  public final LinearLayout featureArrowLayout;

  @NonNull
  public final LinearLayout featuredLayout;

  @NonNull
  public final ImageView freeBooksArrow;

  @NonNull
  public final LinearLayout freeBooksArrowLayout;

  @NonNull
  public final LinearLayout freeBooksLayout;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRght;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final LinearLayout justForYouLayout;

  @NonNull
  public final ImageView justforArrow;

  @NonNull
  public final LinearLayout justforArrowLayout;

  @NonNull
  public final LinearLayout latestLayout;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRght;

  @NonNull
  public final LinearLayout mostEnjoyedArrowLayout;

  @NonNull
  public final LinearLayout mostenjoyedLayout;

  /**
   * Taken from slot 9 (id pager) by both subclasses. It stays a plain field: the layout binds
   * nothing to it.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewBestSeller;

  @NonNull
  public final RecyclerView recyclerViewFreeBooks;

  @NonNull
  public final RecyclerView recyclerViewJustForYou;

  @NonNull
  public final RecyclerView recyclerViewMostenjoyed;

  @NonNull
  public final RecyclerView recyclerViewTheFeatured;

  @NonNull
  public final RecyclerView recyclerViewTheLatest;

  @NonNull
  public final RelativeLayout rlParent;

  /**
   * The layout's root view. Both subclasses fill it from slot 0 of the bindings array, where
   * mapBindings always places the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshHome;

  @NonNull
  public final LinearLayout theLatestArrowLayout;

  /**
   * Like the other five txt fields below, this title has its font applied in the subclasses'
   * executeBindings. They are found by binding tag (slots 1 to 6) rather than by id.
   */
  @NonNull
  public final TextView txtBestSeller;

  @NonNull
  public final TextView txtFreeBooks;

  @NonNull
  public final TextView txtJustforyou;

  @NonNull
  public final TextView txtMostenjoyed;

  @NonNull
  public final TextView txtThefeature;

  @NonNull
  public final TextView txtThelatest;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects it must track. Both
   * subclasses pass 0. Views arrive already cast, in exactly this parameter order, so adding or
   * reordering a view means changing this list and both subclass super calls together.
   */
  protected HomescreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView bannerImg, LinearLayout bestSellerArrowLayout,
      LinearLayout bestSellerLayout, ImageView feature, LinearLayout featureArrowLayout,
      LinearLayout featuredLayout, ImageView freeBooksArrow, LinearLayout freeBooksArrowLayout,
      LinearLayout freeBooksLayout, ImageView imgLeft, ImageView imgRght,
      CirclePageIndicator indicator, LinearLayout justForYouLayout, ImageView justforArrow,
      LinearLayout justforArrowLayout, LinearLayout latestLayout, LinearLayout layoutLeft,
      LinearLayout layoutRght, LinearLayout mostEnjoyedArrowLayout,
      LinearLayout mostenjoyedLayout, ViewPager pager, ProgressBar progressBar,
      RecyclerView recyclerViewBestSeller, RecyclerView recyclerViewFreeBooks,
      RecyclerView recyclerViewJustForYou, RecyclerView recyclerViewMostenjoyed,
      RecyclerView recyclerViewTheFeatured, RecyclerView recyclerViewTheLatest,
      RelativeLayout rlParent, SwipeRefreshLayout swipeRefreshHome,
      LinearLayout theLatestArrowLayout, TextView txtBestSeller, TextView txtFreeBooks,
      TextView txtJustforyou, TextView txtMostenjoyed, TextView txtThefeature,
      TextView txtThelatest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
    this.bestSellerArrowLayout = bestSellerArrowLayout;
    this.bestSellerLayout = bestSellerLayout;
    this.feature = feature;
    this.featureArrowLayout = featureArrowLayout;
    this.featuredLayout = featuredLayout;
    this.freeBooksArrow = freeBooksArrow;
    this.freeBooksArrowLayout = freeBooksArrowLayout;
    this.freeBooksLayout = freeBooksLayout;
    this.imgLeft = imgLeft;
    this.imgRght = imgRght;
    this.indicator = indicator;
    this.justForYouLayout = justForYouLayout;
    this.justforArrow = justforArrow;
    this.justforArrowLayout = justforArrowLayout;
    this.latestLayout = latestLayout;
    this.layoutLeft = layoutLeft;
    this.layoutRght = layoutRght;
    this.mostEnjoyedArrowLayout = mostEnjoyedArrowLayout;
    this.mostenjoyedLayout = mostenjoyedLayout;
    this.pager = pager;
    this.progressBar = progressBar;
    this.recyclerViewBestSeller = recyclerViewBestSeller;
    this.recyclerViewFreeBooks = recyclerViewFreeBooks;
    this.recyclerViewJustForYou = recyclerViewJustForYou;
    this.recyclerViewMostenjoyed = recyclerViewMostenjoyed;
    this.recyclerViewTheFeatured = recyclerViewTheFeatured;
    this.recyclerViewTheLatest = recyclerViewTheLatest;
    this.rlParent = rlParent;
    this.swipeRefreshHome = swipeRefreshHome;
    this.theLatestArrowLayout = theLatestArrowLayout;
    this.txtBestSeller = txtBestSeller;
    this.txtFreeBooks = txtFreeBooks;
    this.txtJustforyou = txtJustforyou;
    this.txtMostenjoyed = txtMostenjoyed;
    this.txtThefeature = txtThefeature;
    this.txtThelatest = txtThelatest;
  }

  /**
   * Inflates the layout using the default binding component. A non-null root supplies layout
   * params, and when attachToRoot is true the inflated tree is also added to root.
   */
  @NonNull
  public static HomescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.homescreen through DataBindingUtil. The concrete binding
    // class comes from that layout id, and the cast to HomescreenBinding is why the type parameter
    // is given explicitly.
    return ViewDataBinding.<HomescreenBinding>inflateInternal(inflater, R.layout.homescreen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static HomescreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root view gets no parent layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<HomescreenBinding>inflateInternal(inflater, R.layout.homescreen, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.homescreen. The layout id, not the view's
   * class, decides which binding is built.
   */
  public static HomescreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomescreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is a plain ViewDataBinding, so the cast assumes the view really came from
    // the homescreen layout.
    return (HomescreenBinding)bind(component, view, R.layout.homescreen);
  }
}
