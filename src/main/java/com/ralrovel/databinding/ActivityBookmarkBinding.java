/*
 * Holds typed references to the views of the activity_bookmark layout (two text views, two
 * buttons, a cover image, a LinearLayout and a toolbar view) plus two bindable variables, a
 * BookmarkActivity and a Bookmark. The inflate methods create the hierarchy from
 * R.layout.activity_bookmark through inflateInternal, and the bind methods attach to an existing
 * root of that layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Subclasses implement both setters, while the getters
 * simply return the stored fields.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.BookmarkActivity;
import com.ralrovel.R;
import com.facebook.drawee.view.SimpleDraweeView;

import model.Bookmark;

public abstract class ActivityBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookmarkDate;

  @NonNull
  public final TextView bookmarkName;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSaveBookmark;

  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final View toolbar;

  /**
   * The activity set through setActivity, null until assigned; the layout can reference it as a
   * variable.
   */
  @Bindable
  protected BookmarkActivity mActivity;

  /**
   * The bookmark set through setBookmark, null until assigned.
   */
  @Bindable
  protected Bookmark mBookmark;

  /**
   * The subclass locates and casts every view before calling this constructor, which only stores
   * them. _localFieldCount sets how many observable objects the base class may track.
   */
  protected ActivityBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookmarkDate, TextView bookmarkName, Button btnCancel, Button btnSaveBookmark,
      SimpleDraweeView coverImage, LinearLayout downloadLayout, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkDate = bookmarkDate;
    this.bookmarkName = bookmarkName;
    this.btnCancel = btnCancel;
    this.btnSaveBookmark = btnSaveBookmark;
    this.coverImage = coverImage;
    this.downloadLayout = downloadLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the activity in mActivity; getActivity only reads that field back.
   */
  public abstract void setActivity(@Nullable BookmarkActivity Activity);

  @Nullable
  public BookmarkActivity getActivity() {
    return mActivity;
  }

  public abstract void setBookmark(@Nullable Bookmark Bookmark);

  @Nullable
  public Bookmark getBookmark() {
    return mBookmark;
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root serves only as the parent used during inflation and the view
   * is not added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookmarkBinding>inflateInternal(inflater, R.layout.activity_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a root that no container holds.
    return ViewDataBinding.<ActivityBookmarkBinding>inflateInternal(inflater, R.layout.activity_bookmark, null, false, component);
  }

  public static ActivityBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view being the root of an activity_bookmark layout, since the base bind
   * is given that layout id.
   */
  @Deprecated
  public static ActivityBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookmarkBinding)bind(component, view, R.layout.activity_bookmark);
  }
}
