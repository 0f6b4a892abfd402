/*
 * Binds a NarratorModel and a Boolean lang value to the narrator image, a title TextView and an
 * included narrator_scrolling_layout binding. Each setter stores its value, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and writes
 * only the views whose inputs changed. Caller-driven bits are 0x2 (model), 0x4 (lang) and 0x8
 * (everything), and 0x1 comes from the included binding. Bits 0x10 and 0x20 exist only inside one
 * pass, to choose which name to read. The included binding shares the model, the lifecycle owner
 * and every binding pass.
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

public class ActivityNarratorDetialBindingArImpl extends ActivityNarratorDetialBinding {

    /**
     * Describes 17 slots: the view in slot 1, the CoordinatorLayout, contains the included
     * narrator_scrolling_layout, and that layout's binding is stored in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"narrator_scrolling_layout"},
            new int[] {4},
            new int[] {R.layout.narrator_scrolling_layout});
        // Views that have an id but no bound expression are found by id and placed in slots 5 to
        // 16; slot 12 here is passed as audioTopArrowLayout, and so on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 5);
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.fab, 9);
        sViewsWithIds.put(R.id.dragView, 10);
        sViewsWithIds.put(R.id.collapse_layout, 11);
        sViewsWithIds.put(R.id.audio_top_arrow_layout, 12);
        sViewsWithIds.put(R.id.tv_book_name_collapse, 13);
        sViewsWithIds.put(R.id.bottom_media_layout, 14);
        sViewsWithIds.put(R.id.bottom_play_icon, 15);
        sViewsWithIds.put(R.id.bottom_pause_icon, 16);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root RelativeLayout in slot 0 has no field in the base class, so it is kept here only so
     * its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNarratorDetialBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 17-entry array from the layout tags,
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNarratorDetialBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for scrollLayout, which onFieldChange
        // receives as localFieldId 0. The arguments must follow the base constructor's order, and
        // the third view is passed as null because this layout maps nothing to it.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , null
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.ralrovel.databinding.NarratorScrollingLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate these views, now that mapping has finished.
        this.imgNarrator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootView.setTag(null);
        this.tvTitleName.setTag(null);
        setRootTag(root);
        // Runs last because it touches scrollLayout, which the super call must already have
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single "everything" bit; each mask
                // in executeBindings contains 0x8, so the next pass writes every view.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the included binding as well makes its own views refresh in the same pass.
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
        // Bindings are still pending while the included layout has unprocessed changes, even when
        // this binding's own bits are clear.
        if (scrollLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 goes to setModel and id 20 to setLang. Any other id returns false, and a value of
        // the wrong type fails at the cast.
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
            // Written after the field, so that a pass triggered by this bit reads the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        // Only schedules executeBindings, so calling setModel and then setLang is applied in one
        // pass.
        super.requestRebind();
    }
    public void setLang(@Nullable java.lang.Boolean Lang) {
        this.mLang = Lang;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding runs under the same lifecycle owner as this one.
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
        // Only fieldId 0 marks bit 0x1 and asks for a rebind; no mask below tests 0x1.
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
        // Taking and clearing the bits under the lock means a setter called during this pass sets
        // bits for the next pass instead of losing them.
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

        // 0xa is the model bit 0x2 together with the all bit 0x8. A null model leaves the URI
        // null, and that null is still passed to the adapter.
        if ((dirtyFlags & 0xaL) != 0 && model != null) {
            modelUserthreeximage = model.getUserthreeximage();
        }
        // 0xe adds the lang bit 0x4, and safeUnbox turns a null lang into false. Example: only
        // setLang(TRUE) gives flags 0x4; 0x4 & 0xa is 0, so the image is skipped; langBoolean is
        // true, so 0x20 is added and only getEn_name is called.
        if ((dirtyFlags & 0xeL) != 0) {
            langBoolean = ViewDataBinding.safeUnbox(lang);
            // remember which of the two names has to be read
            if (langBoolean) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x20L) != 0 && model != null) {
            modelEnName = model.getEn_name();
        }
        if ((dirtyFlags & 0x10L) != 0 && model != null) {
            modelArName = model.getAr_name();
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // When the model is null both names stay null, so the title is set to null.
            titleName = langBoolean ? modelEnName : modelArName;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            DataBindingAdapter.setImageUri(this.imgNarrator, modelUserthreeximage);
            // The included layout gets the same model, including null, whenever the model or all
            // bit is set.
            this.scrollLayout.setModel(model);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitleName, titleName);
        }
        // Runs on every pass, so the included binding's own pending changes are applied along with
        // this one's.
        executeBindingsOn(scrollLayout);
    }
}
