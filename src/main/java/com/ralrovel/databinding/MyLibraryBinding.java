/*
 * Gives typed access to the fifteen views of the my_library layout and holds the bound Book. The
 * base class stores the views and exposes the book through getBooklist, while the concrete
 * subclass implements setBooklist and decides how the book reaches the views. The static inflate
 * and bind overloads without a component argument pass DataBindingUtil's default component to
 * their deprecated twins, which hand the my_library layout id to ViewDataBinding to build the
 * subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;
import com.facebook.drawee.view.SimpleDraweeView;

import model.Book;

public abstract class MyLibraryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final ProgressBar ProgressBarListen;

  @NonNull
  public final TextView btnDownloadBook;

  @NonNull
  public final ImageView btnPauseDownload;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final LinearLayout donwloadPlayLayout;

  @NonNull
  public final SimpleDraweeView imgLibraryBookImage;

  @NonNull
  public final RelativeLayout imgLibraryBookImage1;

  @NonNull
  public final ImageView ivLibraryCloudMore;

  @NonNull
  public final RelativeLayout listenProgress;

  @NonNull
  public final LinearLayout llDownloadProgress;

  @NonNull
  public final TextView progresstxt;

  @NonNull
  public final TextView progresstxtListen;

  @NonNull
  public final RelativeLayout rlMyLibrary;

  @NonNull
  public final TextView textView;

  @Bindable
  protected Book mBooklist;

  /**
   * The views arrive already cast from the subclass's binding array, in this parameter order, and
   * are kept as final fields for direct access.
   */
  protected MyLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar ProgressBar, ProgressBar ProgressBarListen, TextView btnDownloadBook,
      ImageView btnPauseDownload, ImageView btnPlay, LinearLayout donwloadPlayLayout,
      SimpleDraweeView imgLibraryBookImage, RelativeLayout imgLibraryBookImage1,
      ImageView ivLibraryCloudMore, RelativeLayout listenProgress, LinearLayout llDownloadProgress,
      TextView progresstxt, TextView progresstxtListen, RelativeLayout rlMyLibrary,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ProgressBar = ProgressBar;
    this.ProgressBarListen = ProgressBarListen;
    this.btnDownloadBook = btnDownloadBook;
    this.btnPauseDownload = btnPauseDownload;
    this.btnPlay = btnPlay;
    this.donwloadPlayLayout = donwloadPlayLayout;
    this.imgLibraryBookImage = imgLibraryBookImage;
    this.imgLibraryBookImage1 = imgLibraryBookImage1;
    this.ivLibraryCloudMore = ivLibraryCloudMore;
    this.listenProgress = listenProgress;
    this.llDownloadProgress = llDownloadProgress;
    this.progresstxt = progresstxt;
    this.progresstxtListen = progresstxtListen;
    this.rlMyLibrary = rlMyLibrary;
    this.textView = textView;
  }

  /**
   * The concrete subclass implements this to store the book and schedule a rebind.
   */
  public abstract void setBooklist(@Nullable Book booklist);

  @Nullable
  public Book getBooklist() {
    return mBooklist;
  }

  @NonNull
  public static MyLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a custom component set through DataBindingUtil is picked up
    // without passing it in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<MyLibraryBinding>inflateInternal(inflater, R.layout.my_library, root, attachToRoot, component);
  }

  @NonNull
  public static MyLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached, so the caller must add
    // binding.getRoot() to a container.
    return ViewDataBinding.<MyLibraryBinding>inflateInternal(inflater, R.layout.my_library, null, false, component);
  }

  public static MyLibraryBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from my_library, since the layout id passed here selects
    // which binding class is created.
    return (MyLibraryBinding)bind(component, view, R.layout.my_library);
  }
}
