/*
 * Connects the payment options layout's image and four text views to PaymentOptionsActivity
 * through one click listener per view. Construction maps the six views, creates listeners numbered
 * 1 to 5, and marks the binding dirty with invalidateAll. On the first rebind executeBindings sets
 * those listeners on their views. Each click is routed through _internalCallbackOnClick to the
 * activity held at that moment, so setActivity only has to store and announce the new value.
 */
package com.ralrovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.R;

public class ActivityPaymentOptionsBindingImpl extends ActivityPaymentOptionsBinding implements com.ralrovel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-to-slot table, so all six slots are filled from views that
        // mapBindings locates by itself.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Each listener is built once in the constructor and keeps its source id (1 to 5) for
     * _internalCallbackOnClick, which does not use it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ActivityPaymentOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: the root at 0, then the clickable views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields: the activity variable is stored plainly and never observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.ralrovel.generated.callback.OnClickListener(this, 1);
        mCallback25 = new com.ralrovel.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.ralrovel.generated.callback.OnClickListener(this, 3);
        mCallback27 = new com.ralrovel.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.ralrovel.generated.callback.OnClickListener(this, 5);
        // Must follow listener creation, since the executeBindings it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with 0x2, so the first executeBindings
                // takes the branch that sets listeners while the activity flag 0x1 remains clear.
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
        // Id 6 is the one paired with setActivity and notifyPropertyChanged(6) below; other ids
        // are reported back as not set.
        if (6 == variableId) {
            setActivity((com.ralrovel.PaymentOptionsActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable com.ralrovel.PaymentOptionsActivity Activity) {
        // Assigned before the flag and notification so that observers and the next rebind read the
        // new activity.
        this.mActivity = Activity;
        synchronized(this) {
            // Sets only 0x1, which executeBindings ignores, because clicks look up mActivity when
            // they happen. If 0x2 is still pending, the flags become 0x3; otherwise they become
            // 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // This branch runs only when invalidateAll has set 0x2, that is on the first pass and
        // after later invalidations, not when just the activity changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback24);
            this.mboundView2.setOnClickListener(mCallback25);
            this.mboundView3.setOnClickListener(mCallback26);
            this.mboundView4.setOnClickListener(mCallback27);
            this.mboundView5.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every tapped view goes to the activity, which tells them apart by id
        com.ralrovel.PaymentOptionsActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        // The local copy keeps the null test and the call on the same reference; with no activity
        // set, a tap does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
