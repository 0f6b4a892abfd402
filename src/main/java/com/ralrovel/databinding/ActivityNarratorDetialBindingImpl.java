/*
 * Keeps a NarratorModel and a Boolean lang value in step with an image view, a title TextView and
 * an included narrator_scrolling_layout binding. Setters record the change as a bit and request a
 * deferred pass. executeBindings snapshots the bits, reads the model's image URI and one of its
 * two names, and writes the views. The included binding is invalidated, given the model, given the
 * lifecycle owner and executed together with this one. The title TextView is held in a private
 * field of this class rather than in the base class.
 */
package com.ralrovel.databinding;

import adapter.DataBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralrovel.R;

import model.NarratorModel;

public class ActivityNarratorDetialBindingImpl extends ActivityNarratorDetialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot array size 18; slot 1 contains the included narrator_scrolling_layout, whose
        // binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"narrator_scrolling_layout"},
            new int[] {4},
            new int[] {R.layout.narrator_scrolling_layout});
        // Id-only views fill slots 5 to 17; blank_view takes slot 9, which moves every later view
        // up by one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 5);
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.blank_view, 9);
        sViewsWithIds.put(R.id.fab, 10);
        sViewsWithIds.put(R.id.dragView, 11);
        sViewsWithIds.put(R.id.collapse_layout, 12);
        sViewsWithIds.put(R.id.audio_top_arrow_layout, 13);
        sViewsWithIds.put(R.id.tv_book_name_collapse, 14);
        sViewsWithIds.put(R.id.bottom_media_layout, 15);
        sViewsWithIds.put(R.id.bottom_play_icon, 16);
        sViewsWithIds.put(R.id.bottom_pause_icon, 17);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 2, the title TextView, is owned by this class, so the binding pass writes the title
     * through this field.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityNarratorDetialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 must cover the highest slot index used, which is 17 for bottom_pause_icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityNarratorDetialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The final base argument, tvTitleName, is null here, so the base field stays null and the
        // title goes to mboundView2. Slot 9, blank_view, becomes the base's third view.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.ralrovel.databinding.NarratorScrollingLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , null
            );
        this.imgNarrator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the slot-2 tag along with the other bound views, so it is no longer treated as a
        // binding marker.
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Must come after scrollLayout and every view field have been assigned, because it
        // invalidates the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means rewrite everything. It replaces the all-ones initializer, which has
                // already run before this constructor body.
                mDirtyFlags = 0x8L;
        }
        scrollLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work from the included layout as well, so callers waiting on this
        // binding also wait for it.
        if (scrollLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps id 22 to the model and id 20 to the lang flag; returning false for other ids tells
        // the caller the variable does not belong to this layout.
        if (22 == variableId) {
            setModel((model.NarratorModel) variable);
        }
        else if (20 == variableId) {
            setLang((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable model.NarratorModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is picked up by both the 0xa and 0xe masks, so a new model refreshes the image,
            // the included layout and the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setLang(@Nullable java.lang.Boolean Lang) {
        this.mLang = Lang;
        synchronized(this) {
            // 0x4 only matches the 0xe mask, so changing the language rewrites the title but not
            // the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        scrollLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeScrollLayout((com.ralrovel.databinding.NarratorScrollingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScrollLayout(com.ralrovel.databinding.NarratorScrollingLayoutBinding binding, int fieldId) {
        // A change to the included binding with fieldId 0 sets 0x1, which makes the binding
        // pending until the next pass.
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
        // Copy and reset happen together, so bits set concurrently by setters are not cleared
        // without being seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NarratorModel model = mModel;
        Boolean lang = mLang;
        boolean langBoolean = false;
        String titleName = null;
        String modelUserthreeximage = null;
        String modelEnName = null;
        String modelArName = null;

        // A null model skips the getter, and null is then passed to setImageUri.
        if ((dirtyFlags & 0xaL) != 0 && model != null) {
            modelUserthreeximage = model.getUserthreeximage();
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Null lang is treated as false. Example: after setModel(m) alone the flags are 0x2,
            // and 0x2 & 0xe is nonzero; if lang was never set, langBoolean is false, so 0x10 is
            // added and only getAr_name is read.
            langBoolean = ViewDataBinding.safeUnbox(lang);
            // remember which of the two names has to be read
            if (langBoolean) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        // 0x20 and 0x10 are never set by setters, only in the step above, so exactly one name
        // getter runs when the title is due.
        if ((dirtyFlags & 0x20L) != 0 && model != null) {
            modelEnName = model.getEn_name();
        }
        if ((dirtyFlags & 0x10L) != 0 && model != null) {
            modelArName = model.getAr_name();
        }
        if ((dirtyFlags & 0xeL) != 0) {
            titleName = langBoolean ? modelEnName : modelArName;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            DataBindingAdapter.setImageUri(this.imgNarrator, modelUserthreeximage);
            this.scrollLayout.setModel(model);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The title goes to the subclass-held slot-2 view, not to a base class field.
            TextViewBindingAdapter.setText(this.mboundView2, titleName);
        }
        // Always executed, whatever the flags, so the included layout's own changes are flushed in
        // every pass.
        executeBindingsOn(scrollLayout);
    }
}
