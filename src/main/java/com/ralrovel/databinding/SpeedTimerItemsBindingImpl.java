/*
 * Keeps a speed_timer_items row in step with one observable SpeedTimer: its timer text goes into
 * timerTxt and its selected flag shows or hides the image in slot 2. setSpeedTimer and the
 * field-change callback record changes as bits in mDirtyFlags, and executeBindings reads and
 * clears them under a lock, updating only the views whose inputs changed. Bit 0x1 marks a new
 * SpeedTimer object, 0x2 a text change, 0x4 a selection change and 0x8 a full invalidation.
 */
package com.ralrovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrovel.R;

import dialog_fragment.SpeedDialogFragment.SpeedTimer;

public class SpeedTimerItemsBindingImpl extends SpeedTimerItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider is the only view found by id, at slot 3; slots 0 to 2 hold the root, text
        // and image found by binding tags.
        sViewsWithIds.put(R.id.divider, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public SpeedTimerItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SpeedTimerItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the SpeedTimer its observer slot 0, used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 1
            , (View) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.timerTxt.setTag(null);
        setRootTag(root);
        // Before any SpeedTimer is set this first pass binds null text and a GONE image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both masks 0xb and 0xd, so a full invalidation refreshes the text
                // and the visibility.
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
        // 29 is the id of the speedTimer variable
        if (29 == variableId) {
            setSpeedTimer((SpeedTimer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpeedTimer(@Nullable SpeedTimer SpeedTimer) {
        // Swaps observer slot 0 from the old SpeedTimer to this one, or drops it for null, so
        // property changes on the new object arrive in onFieldChange.
        updateRegistration(0, SpeedTimer);
        this.mSpeedTimer = SpeedTimer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding under the same id setVariable accepts, then schedules
        // the rebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any other local field id returns false.
                return onChangeSpeedTimer((SpeedTimer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpeedTimer(SpeedTimer SpeedTimer, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the base class a rebind is needed for the bit just set.
            return true;
        }
        // timer text changed
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // selection changed
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Property ids other than 0, 30 and 26 are ignored without a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibilityInt8Int0 = 0;
        SpeedTimer speedTimer = mSpeedTimer;
        String timerTextJavaLangObjectNullString = null;
        boolean selected = false;

        // 0xb covers object, text and invalidate; 0xd covers object, selection and invalidate.
        // Example: a selection-only change sets 0x4; 0x4 & 0xb is 0 so the text is not reread,
        // while 0x4 & 0xd is 4 so visibility is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {

                // A null SpeedTimer leaves the text null, which shows as empty.
                if (speedTimer != null) {
                    // read speedTimer.timerText
                    timerTextJavaLangObjectNullString = speedTimer.getTimerText();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                // A null SpeedTimer keeps selected false, so the image becomes GONE.
                if (speedTimer != null) {
                    // read speedTimer.selected
                    selected = speedTimer.isSelected();
                }

                if((dirtyFlags & 0xdL) != 0) {
                    if(selected) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                    // read (speedTimer.selected) ? (View.VISIBLE) : (View.GONE)
                    visibilityInt8Int0 = ((selected) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // GONE removes the image from layout as well as hiding it.
            this.mboundView2.setVisibility(visibilityInt8Int0);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.timerTxt, timerTextJavaLangObjectNullString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
