/*
 * Fills one plan card from a SubscriptionPlans object and forwards taps on the card. setModel
 * registers the plan as observed field 0, marks bit 0x1 and requests a rebind; later property
 * changes on the plan come back through onFieldChange and onChangeModel as bit 0x1 or 0x2.
 * executeBindings snapshots the bits and updates only the views each mask covers: the border on
 * 0x1, 0x2 or 0x8, the texts on 0x1 or 0x8, and the click listener on 0x8. The click stub reads
 * the current plan and listener at the moment of the tap.
 */
package com.ralrovel.databinding;

import adapter.DataBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrovel.generated.callback.OnClickListener;

import interfaces.OnItemClickListener;

import model.subscription_plan.SubscriptionPlans;

/**
 * Binds a plan's duration, price and per-month text, outlines the selected plan and reports taps
 * on the card to the item click listener.
 */
public class SubPlanCustLayoutBindingImpl extends SubPlanCustLayoutBinding implements com.ralrovel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SubPlanCustLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the CardView root, 1 and 2 are the duration and price texts, and 3 is
        // the per-month text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubPlanCustLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDuration.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so this one bit refreshes the
                // border, the texts and the click listener together.
                mDirtyFlags = 0x8L;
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
        if (22 == variableId) {
            setModel((SubscriptionPlans) variable);
        }
        else if (19 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        }
        else {
            // Any id other than 22 or 19 returns false, which tells the caller the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SubscriptionPlans Model) {
        // Moves observation from the previous plan to the new one; a null plan stops observation.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        // No dirty bit is set: the listener is read only when a tap arrives, so no rebind is
        // needed.
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((SubscriptionPlans) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(SubscriptionPlans Model, int fieldId) {
        // fieldId 0 means the whole object changed, which rebinds everything; 26 raises only bit
        // 0x2, so a change to selected just redraws the border.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        SubscriptionPlans model = mModel;
        java.lang.String modelPackageDuration = null;
        java.lang.String modelDiscountedPrice = null;

        // For example, a setModel call leaves 0x1, so 0x9, 0xb and the later 0x9 all match; a
        // selected change leaves 0x2, which matches only 0xb.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null plan both strings stay null, and the duration and price views get
                // null text.
                if (model != null) {
                    // read model.packageDuration
                    modelPackageDuration = model.getPackageDuration();
                    // read model.discountedPrice
                    modelDiscountedPrice = model.getDiscountedPrice();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            DataBindingAdapter.setSubPlanBorder(this.mboundView0, model);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            DataBindingAdapter.setPerMonthPlan(this.mboundView3, model);
            TextViewBindingAdapter.setText(this.tvDuration, modelPackageDuration);
            TextViewBindingAdapter.setText(this.tvPrice, modelDiscountedPrice);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only callback 1 exists, so sourceId isn't checked; with no listener set, the tap is
        // dropped.
        SubscriptionPlans model = mModel;
        OnItemClickListener itemClickListener = mItemClickListener;

        if ((itemClickListener) != (null)) {
            itemClickListener.onItemClick(callbackArg_0, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.selected
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
