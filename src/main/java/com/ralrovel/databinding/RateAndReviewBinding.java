/*
 * Declares the typed handle to the rate_and_review layout: eleven final view fields, each set once
 * by a subclass constructor, plus static factories. The inflate overloads pass
 * R.layout.rate_and_review to ViewDataBinding.inflateInternal, and the bind overloads pass it to
 * ViewDataBinding.bind, so the data binding library picks and builds the concrete subclass.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads that take one.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

/**
 * Holds the four rating bars, the review text, the switch and the mini player of the review screen.
 */
public abstract class RateAndReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomPauseIcon;

  @NonNull
  public final ImageView bottomPlayIcon;

  @NonNull
  public final LinearLayout collapseLayout;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final EditText etReviewMessage;

  @NonNull
  public final RatingBar inputRatingBarBook;

  @NonNull
  public final RatingBar inputRatingBarOverall;

  @NonNull
  public final RatingBar inputRatingBarQuality;

  @NonNull
  public final RatingBar inputRatingBarRalrovel;

  @NonNull
  public final ToggleButton tbSettingsNotif;

  @NonNull
  public final TextView tvBookNameCollapse;

  /**
   * Subclasses pass in views already looked up from the inflated tree. _localFieldCount is the
   * number of observable fields the subclass tracks and goes straight to ViewDataBinding; the view
   * arguments must arrive in exactly this parameter order.
   */
  protected RateAndReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomPauseIcon,
      ImageView bottomPlayIcon,
      LinearLayout collapseLayout,
      LinearLayout dragView,
      EditText etReviewMessage,
      RatingBar inputRatingBarBook,
      RatingBar inputRatingBarOverall,
      RatingBar inputRatingBarQuality,
      RatingBar inputRatingBarRalrovel,
      ToggleButton tbSettingsNotif,
      TextView tvBookNameCollapse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPauseIcon = bottomPauseIcon;
    this.bottomPlayIcon = bottomPlayIcon;
    this.collapseLayout = collapseLayout;
    this.dragView = dragView;
    this.etReviewMessage = etReviewMessage;
    this.inputRatingBarBook = inputRatingBarBook;
    this.inputRatingBarOverall = inputRatingBarOverall;
    this.inputRatingBarQuality = inputRatingBarQuality;
    this.inputRatingBarRalrovel = inputRatingBarRalrovel;
    this.tbSettingsNotif = tbSettingsNotif;
    this.tvBookNameCollapse = tvBookNameCollapse;
  }

  @NonNull
  public static RateAndReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters to the
    // inflated view, as with LayoutInflater.inflate; the returned binding, not the parent, is what
    // the caller keeps.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateAndReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RateAndReviewBinding>inflateInternal(inflater, R.layout.rate_and_review, root, attachToRoot, component);
  }

  @NonNull
  public static RateAndReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateAndReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself, and the root element's layout parameters are not applied until then.
    return ViewDataBinding.<RateAndReviewBinding>inflateInternal(inflater, R.layout.rate_and_review, null, false, component);
  }

  public static RateAndReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateAndReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library's mapper choose and construct the implementation class; the
    // cast narrows its generic ViewDataBinding result.
    return (RateAndReviewBinding)bind(component, view, R.layout.rate_and_review);
  }
}
