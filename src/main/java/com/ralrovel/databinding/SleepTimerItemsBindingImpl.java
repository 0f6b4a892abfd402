/*
 * Keeps a sleep_timer_items row in step with one observable SleepTimer: its timer text fills
 * timerTxt and its selected flag shows or hides the image in slot 2. setSleepTimer and the
 * field-change callback record what changed as bits in mDirtyFlags, and executeBindings reads and
 * clears them under a lock, then touches only views whose inputs changed. Bit 0x1 stands for a new
 * SleepTimer object, 0x2 for its text, 0x4 for its selection and 0x8 for a full invalidation.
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

import dialog_fragment.SleepTimerDialogFragment.SleepTimer;

public class SleepTimerItemsBindingImpl extends SleepTimerItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id, at slot 3; the root, text and image are found by
        // binding tags at slots 0 to 2.
        sViewsWithIds.put(R.id.divider, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public SleepTimerItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SleepTimerItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the SleepTimer registered in
        // setSleepTimer.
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
        // The first pass runs before any SleepTimer is set, so it binds null text and hides the
        // image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xb used by executeBindings, so invalidation
                // refreshes text and visibility alike.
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
        // 28 is the id of the sleepTimer variable
        if (28 == variableId) {
            setSleepTimer((SleepTimer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSleepTimer(@Nullable SleepTimer SleepTimer) {
        // Moves observer slot 0 from the previous SleepTimer to this one, or to none for null, so
        // later property changes on it reach onFieldChange.
        updateRegistration(0, SleepTimer);
        this.mSleepTimer = SleepTimer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the new SleepTimer under the same id that setVariable
        // accepts.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every other local field id falls
                // through to false.
                return onChangeSleepTimer((SleepTimer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSleepTimer(SleepTimer SleepTimer, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind for the bit just set.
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
        // Property ids other than 0, 30 and 26 mark nothing and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String timerTextJavaLangObjectNullString = null;
        int visibilityInt8Int0 = 0;
        SleepTimer sleepTimer = mSleepTimer;
        boolean selected = false;

        // 0xd covers object, selection and invalidate; 0xb covers object, text and invalidate.
        // Example: a text-only change sets 0x2, and 0x2 & 0xd is 0 so visibility is left alone,
        // while 0x2 & 0xb is 2 so only the text is reset.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                // A null SleepTimer keeps selected false, which makes the image GONE.
                if (sleepTimer != null) {
                    // read sleepTimer.selected
                    selected = sleepTimer.isSelected();
                }

                if((dirtyFlags & 0xdL) != 0) {
                    if(selected) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                    // read (sleepTimer.selected) ? (View.VISIBLE) : (View.GONE)
                    visibilityInt8Int0 = ((selected) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // A null SleepTimer leaves the text null, so the text view shows nothing.
                if (sleepTimer != null) {
                    // read sleepTimer.timerText
                    timerTextJavaLangObjectNullString = sleepTimer.getTimerText();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // GONE also frees the image's layout space, unlike INVISIBLE.
            this.mboundView2.setVisibility(visibilityInt8Int0);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.timerTxt, timerTextJavaLangObjectNullString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
