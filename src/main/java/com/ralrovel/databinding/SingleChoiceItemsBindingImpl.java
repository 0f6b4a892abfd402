/*
 * Binds the single_choice_items layout, which has no data variables, so the only binding work is
 * setting the report text's font from the Gentona_Book string resource through
 * DataBindingAdapter.setFont. The constructor locates the views once, then invalidateAll sets the
 * single dirty bit and requests a rebind. executeBindings consumes that bit. Because nothing is
 * observed, the font is reapplied only after another explicit invalidateAll.
 */
package com.ralrovel.databinding;

import adapter.DataBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

public class SingleChoiceItemsBindingImpl extends SingleChoiceItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The checkbox is located by its view id into slot 2; slots 0 and 1, the root LinearLayout
        // and the report text, are located by binding tags.
        sViewsWithIds.put(R.id.singleitemCheckBox, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public SingleChoiceItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 passed to mapBindings is the slot count of the array the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SingleChoiceItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags after lookup keeps binding markers off these views.
        this.tvReportText.setTag(null);
        setRootTag(root);
        // Requests the first pass so the font is applied without any caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones start value is overwritten here, so after construction only bit 0x1
                // is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings has cleared the
            // flags.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock means a concurrent invalidateAll is
            // either handled in this pass or left pending for the next.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The resource string is read at bind time, so it follows the current configuration's
            // resources.
            DataBindingAdapter.setFont(this.tvReportText, this.tvReportText.getResources().getString(R.string.Gentona_Book));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
