/*
 * Connects the home screen layout's views to HomescreenBinding and applies a font to its six
 * section titles; its code matches HomescreenBindingArImpl exactly. Construction runs mapBindings
 * into a 37-slot array, casts each slot into the parent's fields, drops the binding tags, stores
 * itself on the root and calls invalidateAll. That sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the flag under the lock and runs the six setFont calls
 * when the bit was set. With no variables and no observed fields, nothing in this class marks it
 * dirty again except invalidateAll.
 */
package com.ralrovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

public class HomescreenBindingImpl extends HomescreenBinding {

    /**
     * Null since no included layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for the views located by id. The root (slot 0) and the six tagged titles
     * (slots 1 to 6) are found by tag, so they never appear here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 7 to 36 without gaps. The 37 given to mapBindings equals the highest slot
        // plus one.
        sViewsWithIds.put(R.id.rlParent, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.pager, 9);
        sViewsWithIds.put(R.id.banner_img, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.layout_rght, 12);
        sViewsWithIds.put(R.id.img_rght, 13);
        sViewsWithIds.put(R.id.layout_left, 14);
        sViewsWithIds.put(R.id.img_left, 15);
        sViewsWithIds.put(R.id.free_books_layout, 16);
        sViewsWithIds.put(R.id.free_books_arrow_layout, 17);
        sViewsWithIds.put(R.id.free_books_arrow, 18);
        sViewsWithIds.put(R.id.recycler_view_free_books, 19);
        sViewsWithIds.put(R.id.just_for_you_layout, 20);
        sViewsWithIds.put(R.id.justfor_arrow_layout, 21);
        sViewsWithIds.put(R.id.justfor_arrow, 22);
        sViewsWithIds.put(R.id.recycler_view_just_for_you, 23);
        sViewsWithIds.put(R.id.featured_layout, 24);
        sViewsWithIds.put(R.id.feature_arrow_layout, 25);
        sViewsWithIds.put(R.id.feature, 26);
        sViewsWithIds.put(R.id.recycler_view_the_featured, 27);
        sViewsWithIds.put(R.id.latest_layout, 28);
        sViewsWithIds.put(R.id.the_latest_arrow_layout, 29);
        sViewsWithIds.put(R.id.recycler_view_the_latest, 30);
        sViewsWithIds.put(R.id.mostenjoyed_layout, 31);
        sViewsWithIds.put(R.id.most_enjoyed_arrow_layout, 32);
        sViewsWithIds.put(R.id.recycler_view_mostenjoyed, 33);
        sViewsWithIds.put(R.id.bestSeller_layout, 34);
        sViewsWithIds.put(R.id.best_seller_arrow_layout, 35);
        sViewsWithIds.put(R.id.recycler_view_bestSeller, 36);
    }

    public HomescreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is evaluated as the argument to this(...), since Java allows nothing before
        // a delegating constructor call. The resulting array is used only by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers in the casts must match the map above. For example, pager→9 is why
     * bindings[9] is cast to ViewPager, and the tagged title txtFreeBooks sits in bindings[1].
     */
    private HomescreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the binding tags that mapBindings relied on, so views carry no tag once binding
        // setup is complete.
        this.swipeRefreshHome.setTag(null);
        this.txtBestSeller.setTag(null);
        this.txtFreeBooks.setTag(null);
        this.txtJustforyou.setTag(null);
        this.txtMostenjoyed.setTag(null);
        this.txtThefeature.setTag(null);
        this.txtThelatest.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        setRootTag(root);
        // Placed last so the first font pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is meaningful. Setting exactly that bit replaces the all-ones start
                // value before any binding runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flag atomically keeps a concurrent invalidateAll from being
        // wiped out by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flag is 0x1 after construction and after each invalidateAll, so this branch runs
        // once per invalidation and is skipped otherwise.
        if ((dirtyFlags & 0x1L) != 0) {
            // The same string resource is fetched separately for each title through that view's
            // own resources and passed to setFont with the view.
            adapter.DataBindingAdapter.setFont(this.txtBestSeller, this.txtBestSeller.getResources().getString(R.string.Gentona_Book));
            adapter.DataBindingAdapter.setFont(this.txtFreeBooks, this.txtFreeBooks.getResources().getString(R.string.Gentona_Book));
            adapter.DataBindingAdapter.setFont(this.txtJustforyou, this.txtJustforyou.getResources().getString(R.string.Gentona_Book));
            adapter.DataBindingAdapter.setFont(this.txtMostenjoyed, this.txtMostenjoyed.getResources().getString(R.string.Gentona_Book));
            adapter.DataBindingAdapter.setFont(this.txtThefeature, this.txtThefeature.getResources().getString(R.string.Gentona_Book));
            adapter.DataBindingAdapter.setFont(this.txtThelatest, this.txtThelatest.getResources().getString(R.string.Gentona_Book));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
