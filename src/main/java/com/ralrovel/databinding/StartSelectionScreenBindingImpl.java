/*
 * Binds the start selection screen: it finds the root LinearLayout, two buttons, a guest-entry
 * text, the toolbar and an image view. It then sets the Gentona_Medium font on the login button,
 * the signup button and the guest-entry text. The constructor calls invalidateAll, which sets bit
 * 0x1 and asks for a rebind; executeBindings then copies and clears the flags and applies the
 * fonts when that bit is present. No fields are observed, as onFieldChange returns false for every
 * change.
 */
package com.ralrovel.databinding;

import adapter.DataBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

public class StartSelectionScreenBindingImpl extends StartSelectionScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // toolbar and imageView have ids but no expressions, so they are found by id and placed
        // into slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imageView, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public StartSelectionScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 3 are the two buttons and the guest-entry text, and 4 and
        // 5 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StartSelectionScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[3]
            );
        this.login.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signup.setTag(null);
        this.tvGuestEntry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit executeBindings checks, so the next pass reapplies all three
                // fonts.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock makes hasPendingBindings false as soon
            // as a pass starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            DataBindingAdapter.setFont(this.login, this.login.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.signup, this.signup.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.tvGuestEntry, this.tvGuestEntry.getResources().getString(R.string.Gentona_Medium));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
