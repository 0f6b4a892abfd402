/*
 * Concrete binding for main_screen. It maps the layout's views into a sixteen-slot array and hands
 * them to the abstract parent. It also keeps the included content frame in step with itself. With
 * no variables of its own, invalidation, pending checks, lifecycle owner and execution mostly
 * forward to contentFrame. Dirty flags live in mDirtyFlags and are read and written while
 * synchronized on this. Bit 0x1 records a change reported by contentFrame, and bit 0x2 is the bit
 * invalidateAll sets.
 */
package com.ralrovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

public class MainScreenBindingImpl extends MainScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 16 matches the slot count later passed to mapBindings: index 0 is the root, 1 the
        // inner LinearLayout, 2 the include, and 3 to 15 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The view in slot 1 contains an include tagged content_frame. Its binding is stored in
        // slot 2 and inflated from R.layout.content_frame.
        sIncludes.setIncludes(1, 
            new String[] {"content_frame"},
            new int[] {2},
            new int[] {R.layout.content_frame});
        // Maps each view id to its slot in the bindings array; for example, R.id.dragView goes to
        // slot 3 and R.id.category_layout to slot 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dragView, 3);
        sViewsWithIds.put(R.id.collapse_layout, 4);
        sViewsWithIds.put(R.id.audio_top_arrow_layout, 5);
        sViewsWithIds.put(R.id.tv_book_name_collapse, 6);
        sViewsWithIds.put(R.id.bottom_media_layout, 7);
        sViewsWithIds.put(R.id.bottom_play_icon, 8);
        sViewsWithIds.put(R.id.bottom_pause_icon, 9);
        sViewsWithIds.put(R.id.home_layout, 10);
        sViewsWithIds.put(R.id.book_layout, 11);
        sViewsWithIds.put(R.id.profile_layout, 12);
        sViewsWithIds.put(R.id.more_layout, 13);
        sViewsWithIds.put(R.id.notificationIcon1, 14);
        sViewsWithIds.put(R.id.category_layout, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MainScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills an array of 16 entries. The count
        // must be one more than the highest slot used, or a mapped view has no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MainScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, contentFrame at local field id 0,
        // which onFieldChange handles. The casts pick slots in the parent's parameter order, not
        // slot order; for example, the first argument comes from slot 5, mapped to
        // R.id.audio_top_arrow_layout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ralrovel.databinding.ContentFrameBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout left on these views now that their slots are resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        // Marks everything dirty at the end of construction so the first pass runs, for this
        // binding and the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are replaced by 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so both refresh in the same pass.
        contentFrame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (contentFrame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; the method stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding so it observes with the same lifecycle as
        // this one.
        contentFrame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the contentFrame registered through the field count of 1. Any
                // other id reports no change.
                return onChangeContentFrame((com.ralrovel.databinding.ContentFrameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentFrame(com.ralrovel.databinding.ContentFrameBinding ContentFrame, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's whole-object change. It sets bit 0x1 and returns true so
            // a rebind is scheduled; other field ids are ignored.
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
        synchronized(this) {
            // Clears all bits first. No expressions are computed here, so nothing needs the old
            // value.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings so the content frame updates in the same pass as this
        // layout.
        executeBindingsOn(contentFrame);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentFrame
        flag 1 (0x2L): null
    flag mapping end*/
}
