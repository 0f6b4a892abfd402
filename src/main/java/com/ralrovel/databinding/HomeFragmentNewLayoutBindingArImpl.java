/*
 * Binds home_fragment_new_layout: it sets click listeners on three icons that forward to the bound
 * fragment, and runs the included book-list binding as a child. The constructor maps nine slots,
 * including the nested binding in slot 4, builds three listeners that share this object as their
 * target, and calls invalidateAll, which also invalidates the child. executeBindings attaches the
 * listeners only on a full rebind and then executes the child. Each click passes through
 * _internalCallbackOnClick, which reads mFragment at that moment.
 */
package com.ralrovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.R;

public class HomeFragmentNewLayoutBindingArImpl extends HomeFragmentNewLayoutBinding implements com.ralrovel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots for the whole layout; the include at the root's position 0 puts the
        // home_frag_book_list binding into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"home_frag_book_list"},
            new int[] {4},
            new int[] {R.layout.home_frag_book_list});
        // Slots 5 to 8 are views found by id; slots 1 to 3 are the three icons and slot 0 is the
        // root, all found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_sub_title, 8);
    }
    /**
     * All bits set so that the binding counts as pending until the constructor's invalidateAll
     * sets 0x4L.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback63;
    /**
     * Listener with source id 2, attached to imgMore.
     */
    private final View.OnClickListener mCallback64;
    /**
     * Listener with source id 1, attached to imgNoti.
     */
    private final View.OnClickListener mCallback62;

    public HomeFragmentNewLayoutBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 matches the slot count given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeFragmentNewLayoutBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the nested binding incLayout, watched as local field 0.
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
        // Clears the lookup tags on the root and the three icons now that they are found.
        this.cordinator.setTag(null);
        this.imgGift.setTag(null);
        this.imgMore.setTag(null);
        this.imgNoti.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.ralrovel.generated.callback.OnClickListener(this, 2);
        // Source ids 1 to 3 are the only values _internalCallbackOnClick accepts; mCallback64 (id
        // 3) goes on imgGift.
        mCallback64 = new com.ralrovel.generated.callback.OnClickListener(this, 3);
        mCallback62 = new com.ralrovel.generated.callback.OnClickListener(this, 1);
        // Listeners must exist before invalidateAll, because the rebind it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-rebind flag; setting only it drops flags 0x1L and 0x2L, which
                // the full pass covers anyway.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so a full rebind reaches the included list.
        incLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent still counts as pending while the child has work left, even if its own flags
        // are zero.
        if (incLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id this class maps to the fragment; any other id makes the method
        // return false.
        if (18 == variableId) {
            setFragment((fragment.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable fragment.HomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets flag 0x2L; executeBindings only acts on 0x4L, so a new fragment does not
            // re-attach listeners, which read mFragment at click time instead.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 18 changed, before scheduling the
        // rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the child so that it uses the same lifecycle.
        incLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is incLayout, per the count of 1 given to the base constructor.
            case 0 :
                return onChangeIncLayout((com.ralrovel.databinding.HomeFragBookListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncLayout(com.ralrovel.databinding.HomeFragBookListBinding IncLayout, int fieldId) {
        // Only field id 0 marks incLayout dirty (flag 0x1L); other ids return false and schedule
        // nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fragment.HomeFragment fragment = mFragment;
        // True only after invalidateAll or on the first pass, so the listeners are attached once
        // per full rebind, not on each fragment change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgGift.setOnClickListener(mCallback64);
            this.imgMore.setOnClickListener(mCallback63);
            this.imgNoti.setOnClickListener(mCallback62);
        }
        // Runs the child's pending bindings after this layout's own, within the same pass.
        executeBindingsOn(incLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ignores ids outside the 1 to 3 used by the three listeners.
        if (sourceId < 1 || sourceId > 3) {
            return;
        }
        // localize variables for thread safety
        // fragment
        fragment.HomeFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // A click that arrives before setFragment, or after it was set to null, does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            // All three icons call the same onClick with the clicked view, so the fragment tells
            // them apart by that view.
            fragment.onClick(callbackArg_0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): incLayout
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
