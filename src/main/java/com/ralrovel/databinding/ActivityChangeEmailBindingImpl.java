/*
 * Binds the change-email layout's views. Its only visible work is applying fonts to the signup
 * button and the email field on a full refresh. The activity variable is stored for outside use
 * but no expression reads it, so setting it requests no rebind.
 */
package com.ralrovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.ChangeEmailActivity;
import com.ralrovel.R;

public class ActivityChangeEmailBindingImpl extends ActivityChangeEmailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The toolbar is found by resource id and placed in slot 4 of the bindings array.
    sViewsWithIds.put(R.id.toolbar, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  /**
   * Starts fully dirty; the constructor's invalidateAll then sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityChangeEmailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 5 slots: 0 and 1 are the layouts kept here, 2 to 4 go to the superclass
    // fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityChangeEmailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.view.View) bindings[4]
        );
    this.btnSignup.setTag(null);
    this.etEmail.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x2 is the only bit any method here sets; executeBindings tests it to apply the fonts.
   */
  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x2L;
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
   * Only variable id 6 is accepted; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      if (6 == variableId) {
          setActivity((com.ralrovel.ChangeEmailActivity) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  /**
   * Only stores the activity: it sets no dirty bit and requests no rebind, since no view depends
   * on it.
   */
  @Override
  public void setActivity(@Nullable ChangeEmailActivity Activity) {
      this.mActivity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  /**
   * Takes and clears the pending bits under the lock; fonts are applied only when bit 0x2 was set,
   * so later passes with no bits do nothing.
   */
  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }

      if ((dirtyFlags & 0x2L) != 0) {

          adapter.DataBindingAdapter.setFont(this.btnSignup, this.btnSignup.getResources().getString(R.string.Gentona_Medium));
          adapter.DataBindingAdapter.setFont(this.etEmail, this.etEmail.getResources().getString(R.string.Gentona_Light));
      }
  }
}
