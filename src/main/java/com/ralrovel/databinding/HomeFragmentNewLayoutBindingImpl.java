/*
 * Binds the home fragment screen: it takes the located views into the base binding's fields, puts
 * click listeners on three icon images and sends those clicks to the fragment that was set, and
 * keeps the included book-list binding in step with its own invalidation, lifecycle owner and
 * rebind passes. One dirty-flag word, guarded by locking on this binding, records what changed.
 * Setters and the field-change callback set bits and request a rebind, and executeBindings later
 * reads and clears the word in one step before it does any work. Clicks do nothing until a
 * fragment is supplied through setFragment or setVariable.
 */
package com.ralrovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.R;

public class HomeFragmentNewLayoutBindingImpl extends HomeFragmentNewLayoutBinding implements com.ralrovel.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the root at slot 0 includes home_frag_book_list, and its
     * binding lands in slot 4 of the nine-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"home_frag_book_list"},
            new int[] {4},
            new int[] {R.layout.home_frag_book_list});
        // Views that have ids but no expressions of their own, mapped to slots 5 to 8 so
        // mapBindings can place them where the constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_sub_title, 8);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them. Bit 0 is the included
     * binding, bit 1 the fragment, and bit 2 the one-time listener setup.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback63;
    /**
     * Each wraps this binding with a source id: mCallback62 is 1, mCallback63 is 2 and mCallback64
     * is 3, so one callback method serves all three icons.
     */
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback62;

    public HomeFragmentNewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a nine-slot array using the tables above; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeFragmentNewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the included binding, which
        // onFieldChange relies on.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.ralrovel.databinding.HomeFragBookListBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then ties the root
        // to this binding.
        this.cordinator.setTag(null);
        this.imgGift.setTag(null);
        this.imgMore.setTag(null);
        this.imgNoti.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.ralrovel.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.ralrovel.generated.callback.OnClickListener(this, 3);
        mCallback62 = new com.ralrovel.generated.callback.OnClickListener(this, 1);
        // Marks the full-setup bit so the first rebind attaches the icon listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 2, the single bit executeBindings tests here; the included binding is
        // invalidated on its own on the next line.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        incLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit here, or pending work in the included binding, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the "fragment" variable
        if (18 == variableId) {
            setFragment((fragment.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The flag and rebind only schedule a pass, because clicks read mFragment directly at the
     * moment of the tap.
     */
    public void setFragment(@Nullable fragment.HomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes the same lifecycle.
        incLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncLayout((com.ralrovel.databinding.HomeFragBookListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncLayout(com.ralrovel.databinding.HomeFragBookListBinding IncLayout, int fieldId) {
        // Only field id 0 of the included binding marks bit 0 and returns true, which asks the
        // base to rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fragment.HomeFragment fragment = mFragment;
        // Listeners are attached only on full invalidation, which the constructor triggers once;
        // they stay valid when the fragment changes because they look it up at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgGift.setOnClickListener(mCallback64);
            this.imgMore.setOnClickListener(mCallback63);
            this.imgNoti.setOnClickListener(mCallback62);
        }
        // Runs the included binding's pending work in the same pass.
        executeBindingsOn(incLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ids 1 to 3 are the three icons, all handled by the fragment
        if (sourceId < 1 || sourceId > 3) {
            return;
        }
        // localize variables for thread safety
        // fragment
        fragment.HomeFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // A null fragment makes the tap a no-op; for example, tapping the gift icon, source id 3,
        // before setFragment is called does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.onClick(callbackArg_0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): incLayout
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
