/*
 * Binds a BookListened to the book_listened views. The image URI is loaded into the drawee view,
 * the premium flag toggles a separate ImageView between VISIBLE and GONE, and root-layout clicks
 * go to the OnItemClickListener together with the bound model. Each setter ORs a bit into
 * mDirtyFlags and requests a rebind; executeBindings takes the bits and refreshes only what they
 * cover. 0x1 is the model, 0x2 the listener and 0x4 a full invalidation, all guarded by the
 * object's lock.
 */
package com.ralrovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BookListenedBindingImpl extends BookListenedBinding implements com.ralrovel.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  /**
   * Every bit is set initially, but invalidateAll in the constructor overwrites this with 0x4
   * before binding starts.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.ImageView mboundView2;
  /**
   * Created once with callback id 1 and shared for the binding's lifetime; it forwards clicks to
   * _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback68;

  public BookListenedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three bound views are gathered by mapBindings; the private constructor reads index 0 as the
    // root layout, 1 as the image and 2 as the ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BookListenedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[0]
      , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
      );
    // Tags are cleared and the binding is stored on the root with setRootTag so DataBindingUtil
    // can look it up from that view.
    this.homeBookLayout.setTag(null);
    this.imgListenedBook.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback68 = new com.ralrovel.generated.callback.OnClickListener(this, 1);
    // Schedules the initial pass so the click handler is attached and a null model is shown before
    // any setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment is enough, since 0x4 satisfies both the 0x4 and the 0x5 tests in
        // executeBindings.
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
    // Returns false for ids it does not own; passing an object of the wrong class for a known id
    // fails with ClassCastException.
    if (10 == variableId) {
      setBooklistened((model.BookListened) variable);
    }
    else if (19 == variableId) {
      setItemClickListener((interfaces.OnItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setBooklistened(@Nullable model.BookListened Booklistened) {
    this.mBooklistened = Booklistened;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Announces the change with the id setVariable maps to this variable, then queues a pass that
    // rereads image and premium.
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  public void setItemClickListener(@Nullable interfaces.OnItemClickListener ItemClickListener) {
    this.mItemClickListener = ItemClickListener;
    synchronized(this) {
      // Alone, 0x2 passes neither test in executeBindings, so no view is touched; the new listener
      // takes effect because clicks read mItemClickListener directly.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable slots were reserved, so this always returns false and never triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock keeps bits set by a concurrent setter for the
    // following pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringBooklistenedBookImage = null;
    boolean booklistenedPremium = false;
    model.BookListened booklistened = mBooklistened;
    interfaces.OnItemClickListener itemClickListener = mItemClickListener;
    int booklistenedPremiumViewVISIBLEViewGONE = 0;

    // True for a model change or a full invalidation. Example: flags 0x4 after invalidateAll give
    // 0x4 & 0x5 = 0x4, so the model values are read and the listener is also attached below.
    if ((dirtyFlags & 0x5L) != 0) {



        // A null model leaves the URI null and premium false, which hides the ImageView.
        if (booklistened != null) {
          // read booklistened.bookImage
          javaLangStringBooklistenedBookImage = booklistened.getBookImage();
          // read booklistened.premium
          booklistenedPremium = booklistened.isPremium();
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(booklistenedPremium) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }


        // read booklistened.premium ? View.VISIBLE : View.GONE
        booklistenedPremiumViewVISIBLEViewGONE = booklistenedPremium ? View.VISIBLE : View.GONE;
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

      // Runs only on full invalidation because the click handler never changes after construction.
      this.homeBookLayout.setOnClickListener(mCallback68);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The URI may be null when no model or image is bound.
      adapter.DataBindingAdapter.setImageUri(this.imgListenedBook, javaLangStringBooklistenedBookImage);
      this.mboundView2.setVisibility(booklistenedPremiumViewVISIBLEViewGONE);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // itemClickListener
    interfaces.OnItemClickListener itemClickListener = mItemClickListener;
    // booklistened
    model.BookListened booklistened = mBooklistened;
    // itemClickListener != null
    boolean itemClickListenerJavaLangObjectNull = false;



    // Reads listener and model at click time; a null listener drops the click, otherwise the
    // clicked view and the current, possibly null, model are passed on. sourceId is ignored
    // because only one callback exists.
    itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
    if (itemClickListenerJavaLangObjectNull) {





      itemClickListener.onItemClick(callbackArg_0, booklistened);
    }
  }
}
