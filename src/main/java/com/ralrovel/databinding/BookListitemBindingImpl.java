/*
 * Binds a Book to the book_listitem views: the TextView shows the book name, the CheckBox mirrors
 * the checked state, and CheckBox clicks are handed to the OnItemClickListener with the bound
 * Book. Because the Book is registered as an observable in slot 0, its notifications and the
 * setters both set bits in mDirtyFlags and request a rebind. executeBindings reads those bits,
 * with 0x1 for the model, 0x2 for the listener and 0x4 for a full invalidation. Only a full
 * invalidation sets the font and attaches the click handler.
 */
package com.ralrovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.R;

public class BookListitemBindingImpl extends BookListitemBinding implements com.ralrovel.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  /**
   * Holds all bits until invalidateAll in the constructor overwrites it with 0x4.
   */
  private long mDirtyFlags = -1L;
  @Nullable
  private final android.view.View.OnClickListener mCallback15;

  public BookListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers three views; index 0 is the root layout, 2 the CheckBox and 1 the
    // TextView, as the private constructor expects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BookListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot is reserved, which setMymodel uses for the Book.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.CheckBox) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.categoryLayout.setTag(null);
    this.chkBook.setTag(null);
    this.tvBookname.setTag(null);
    setRootTag(root);
    // listeners
    mCallback15 = new com.ralrovel.generated.callback.OnClickListener(this, 1);
    // Starts the first pass, attaching handler and font and showing an empty, unchecked row until
    // a Book is set.
    invalidateAll();
  }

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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids it does not own return false; an object of the wrong class for a known id fails at the
    // cast.
    if (19 == variableId) {
      setItemClickListener((interfaces.OnItemClickListener) variable);
    }
    else if (23 == variableId) {
      setMymodel((model.Book) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setItemClickListener(@Nullable interfaces.OnItemClickListener ItemClickListener) {
    this.mItemClickListener = ItemClickListener;
    synchronized(this) {
      // This bit passes neither check in executeBindings, so no view updates; the new listener is
      // picked up at the next click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  public void setMymodel(@Nullable model.Book Mymodel) {
    // Switches the change observer to the new Book, or removes it for null, so that Book's later
    // notifications arrive in onFieldChange.
    updateRegistration(0, Mymodel);
    this.mMymodel = Mymodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable.
    switch (localFieldId) {
      case 0 :
        return onChangeMymodel((model.Book) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMymodel(model.Book Mymodel, int fieldId) {
    // Field id 0 sets the model bit and returns true to request a rebind; other ids return false
    // and change nothing.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so a setter running during the pass leaves its bits for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mymodelBookName = null;
    boolean mymodelIs_checked = false;
    interfaces.OnItemClickListener itemClickListener = mItemClickListener;
    model.Book mymodel = mMymodel;

    // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x5 is nonzero, so model values
    // are read here and the 0x4 block below also runs.
    if ((dirtyFlags & 0x5L) != 0) {



        // Without a Book the name stays null and the checked state false.
        if (mymodel != null) {
          // read mymodel.bookName
          mymodelBookName = mymodel.getBookName();
          // read mymodel.is_checked
          mymodelIs_checked = mymodel.is_checked();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkBook, mymodelIs_checked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookname, mymodelBookName);
    }
    // The handler and the font string resource are fixed, so they are applied only on full
    // invalidation.
    if ((dirtyFlags & 0x4L) != 0) {

      this.chkBook.setOnClickListener(mCallback15);
      adapter.DataBindingAdapter.setFont(this.tvBookname, this.tvBookname.getResources().getString(R.string.Gentona_Medium));
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // itemClickListener
    interfaces.OnItemClickListener itemClickListener = mItemClickListener;
    // mymodel
    model.Book mymodel = mMymodel;
    // itemClickListener != null
    boolean itemClickListenerJavaLangObjectNull = false;



    // Listener and Book are taken at click time; a null listener drops the click, otherwise the
    // CheckBox and the current, possibly null, Book are passed on. sourceId is not examined
    // because only one callback exists.
    itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
    if (itemClickListenerJavaLangObjectNull) {





      itemClickListener.onItemClick(callbackArg_0, mymodel);
    }
  }
}
