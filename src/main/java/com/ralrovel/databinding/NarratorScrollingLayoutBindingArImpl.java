/*
 * Binds a NarratorModel to three text views of the narrator scrolling layout: the about text, a
 * follower-count line and a follow/unfollow label. setModel stores the model and sets dirty bit
 * 0x1, and invalidateAll sets 0x2. executeBindings consumes either bit, reads the model, builds
 * the strings from string resources and sets them. The model is not observed, so changes inside it
 * show only after setModel or invalidateAll runs again. The follower line always uses the plural
 * followers resource, whatever the count.
 */
package com.ralrovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.R;

import model.NarratorModel;

public class NarratorScrollingLayoutBindingArImpl extends NarratorScrollingLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views that have ids but no expressions take slots 4 to 6 of the bindings
        // array. Slots 0 to 3 are found by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.follow_lay, 4);
        sViewsWithIds.put(R.id.books, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    public NarratorScrollingLayoutBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots, as the private constructor casts them: 0 is the scroll view root,
        // 1 followCount, 2 followStatus, 3 about, and 4 to 6 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NarratorScrollingLayoutBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.about.setTag(null);
        this.followCount.setTag(null);
        this.followStatus.setTag(null);
        this.mScrollView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass sets all three texts.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 is model, the same id setModel passes to notifyPropertyChanged. Other ids return
        // false.
        if (22 == variableId) {
            setModel((NarratorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable NarratorModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so this always returns false and never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under one lock, so a setModel call during the pass sets
        // bit 0x1 again and is handled in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelIs_follow = null;
        java.lang.String modelEn_about = null;
        java.lang.String modelFollow_count = null;
        java.lang.String followCountText = null;
        java.lang.String followStatusFollowStatusStringUnFollowUserStringFollowUserModelIs_follow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIs_follow = false;
        model.NarratorModel model = mModel;

        // Mask 0x3 means a new model or invalidateAll. With a null model all three reads stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.is_follow
                    modelIs_follow = model.getIs_follow();
                    // read model.follow_count
                    modelFollow_count = model.getFollow_count();
                    // read model.en_about
                    modelEn_about = model.getEn_about();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.is_follow)
                androidxDatabindingViewDataBindingSafeUnboxModelIs_follow = androidx.databinding.ViewDataBinding.safeUnbox(modelIs_follow);
            if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null is_follow into false, so a missing value shows the
                // follow_user label, and true shows unfollow.
                if(androidxDatabindingViewDataBindingSafeUnboxModelIs_follow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read model.follow_count + " " + @string/followers
                followCountText = modelFollow_count + " " + followCount.getResources().getString(R.string.followers);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.is_follow) ? @string/unfollow : @string/follow_user
                followStatusFollowStatusStringUnFollowUserStringFollowUserModelIs_follow = androidxDatabindingViewDataBindingSafeUnboxModelIs_follow ? followStatus.getResources().getString(R.string.unfollow) : followStatus.getResources().getString(R.string.follow_user);

        }
        // Worked case: follow_count "12" gives "12 " followed by the followers resource. A null
        // model or null follow_count gives "null " followed by it, because Java string
        // concatenation writes null as "null".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.about, modelEn_about);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followCount, followCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followStatus, followStatusFollowStatusStringUnFollowUserStringFollowUserModelIs_follow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(model.is_follow), false
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(model.is_follow), true
    flag mapping end*/
}
