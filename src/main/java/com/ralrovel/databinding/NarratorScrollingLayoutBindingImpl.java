/*
 * Binds a NarratorModel to the about text, a follower-count line and a follow/unfollow label. It
 * picks the singular follower or plural followers resource from the integer follow_countI, while
 * the number shown comes from the string follow_count. executeBindings first records the count
 * branch as bit 0x10 or 0x20, builds the text only for that branch, and then selects it with the
 * same > 1 test. The model is not observed, so updates show only after setModel or invalidateAll.
 */
package com.ralrovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.R;

import model.NarratorModel;

public class NarratorScrollingLayoutBindingImpl extends NarratorScrollingLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three id-only views take slots 4 to 6 of the bindings array; the rest are found by
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.follow_lay, 4);
        sViewsWithIds.put(R.id.books, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    public NarratorScrollingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots map as follows: 0 scroll view root, 1 followCount, 2 followStatus, 3
        // about, and 4 to 6 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NarratorScrollingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observed fields, so the model is never registered for change notifications.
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
        // Resets the all-ones initial flags to 0x2, so the first pass fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, and the 0x10 or 0x20 text bits are derived from
                // it within the same pass.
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
        // Id 22 selects model; any other id returns false.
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
        // Sets 0x1 and schedules a rebind. The model's own change notifications are ignored
        // because it is not registered.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no field is registered, so no notification can trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so changes made during the pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelFollow_countI = null;
        java.lang.Boolean modelIs_follow = null;
        java.lang.String modelEn_about = null;
        java.lang.String followCountResourcesGetStringRFollower = null;
        java.lang.String modelFollow_count = null;
        java.lang.String followCountResourcesGetStringRFollowers = null;
        java.lang.String followCountPrefix = null;
        java.lang.String singleFollowerText = null;
        java.lang.String multipleFollowersText = null;
        java.lang.String followCountText = null;
        java.lang.String followStatusFollowStatusStringUnFollowUserStringFollowUserModelIs_follow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIs_follow = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelFollow_countI = 0;
        model.NarratorModel model = mModel;

        // Runs on a new model (0x1) or invalidateAll (0x2). With a null model every read stays
        // null, and safeUnbox yields false and 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.follow_countI
                    modelFollow_countI = model.getFollow_countI();
                    // read model.is_follow
                    modelIs_follow = model.getIs_follow();
                    // read model.en_about
                    modelEn_about = model.getEn_about();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.is_follow)
                androidxDatabindingViewDataBindingSafeUnboxModelIs_follow = androidx.databinding.ViewDataBinding.safeUnbox(modelIs_follow);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.follow_countI)
                androidxDatabindingViewDataBindingSafeUnboxModelFollow_countI = androidx.databinding.ViewDataBinding.safeUnbox(modelFollow_countI);
            if ((dirtyFlags & 0x3L) != 0) {
                // A null is_follow unboxes to false and picks follow_user; true picks unfollow.
                if(androidxDatabindingViewDataBindingSafeUnboxModelIs_follow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.is_follow) ? @string/unfollow : @string/follow_user
                followStatusFollowStatusStringUnFollowUserStringFollowUserModelIs_follow = androidxDatabindingViewDataBindingSafeUnboxModelIs_follow ? followStatus.getResources().getString(R.string.unfollow) : followStatus.getResources().getString(R.string.follow_user);
            if((dirtyFlags & 0x3L) != 0) {
                // Worked case: follow_countI 1, or null (which unboxes to 0), sets 0x10 for the
                // singular resource, while 3 sets 0x20 for the plural. Zero and negative counts
                // also take the singular branch.
                if(androidxDatabindingViewDataBindingSafeUnboxModelFollow_countI > 1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // The method-local dirtyFlags is the only place 0x10 and 0x20 get set, so this block runs
        // only after the count test above. follow_count is read here because only the text needs
        // it; a null model or value gives the prefix "null ".
        if ((dirtyFlags & 0x30L) != 0) {
                // read model.follow_count
                modelFollow_count = (model != null) ? model.getFollow_count() : null;
                // read model.follow_count + " "
                followCountPrefix = modelFollow_count + " ";
            // The count test sets one of the two bits, so only one text is built. For example,
            // follow_count "1" with follow_countI 1 gives "1 " plus the follower resource.
            if((dirtyFlags & 0x10L) != 0) {
                // read @string/follower
                followCountResourcesGetStringRFollower = followCount.getResources().getString(R.string.follower);
                // read (model.follow_count + " ") + (@string/follower)
                singleFollowerText = (followCountPrefix) + (followCountResourcesGetStringRFollower);
            }
            if((dirtyFlags & 0x20L) != 0) {
                // read @string/followers
                followCountResourcesGetStringRFollowers = followCount.getResources().getString(R.string.followers);
                // read (model.follow_count + " ") + (@string/followers)
                multipleFollowersText = (followCountPrefix) + (followCountResourcesGetStringRFollowers);
            }
        }
        // Repeats the > 1 test instead of reading the bits, so it picks the text built above; the
        // other text stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(model.follow_countI) > 1 ? (model.follow_count + " ") + (@string/followers) : (model.follow_count + " ") + (@string/follower)
                followCountText = androidxDatabindingViewDataBindingSafeUnboxModelFollow_countI > 1 ? multipleFollowersText : singleFollowerText;

        }
        // All three texts are set together whenever the model changed or everything was
        // invalidated.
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
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(model.follow_countI) > 1, false
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(model.follow_countI) > 1, true
    flag mapping end*/
}
