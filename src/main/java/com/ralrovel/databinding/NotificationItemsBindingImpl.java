/*
 * Concrete binding for a notification row. It finds the row's views, stores the Notification
 * passed through setNotification or setVariable, and copies its fields into the views when
 * bindings run. setNotification records the object, raises dirty bit 0x1 and requests a rebind.
 * executeBindings later snapshots and clears the flags under the lock. If bit 0x1 or 0x2 is set,
 * it reads the title, message and date and writes them to the text views. A null notification
 * leaves all three strings null, which blanks the texts.
 */
package com.ralrovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrovel.R;

import model.Notification;

/**
 * Binds a notification's title, message and date to the three texts of the row.
 */
public class NotificationItemsBindingImpl extends NotificationItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is looked up by id, into slot 4. The three texts and the root are
        // filled into their slots by mapBindings through the layout's binding tags.
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, title 1, message 2, dateTime 3, divider 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable is watched, which is why onFieldChange
        // has no cases. Arguments follow the parent's order: dateTime slot 3, divider 4, message
        // 2, title 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the views whose text this class sets, now that they are
        // resolved.
        this.dateTime.setTag(null);
        this.message.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is within the 0x3 mask in executeBindings, so an invalidation rewrites
                // all three texts even when no notification is set.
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
        // 24 is the same id setNotification passes to notifyPropertyChanged. Other ids return
        // false to signal that the variable does not belong to this layout.
        if (24 == variableId) {
            setNotification((Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable Notification Notification) {
        // The field is written before the flag is raised, so the pass that sees bit 0x1 also sees
        // the new object.
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners for the same id, then schedules executeBindings.
        notifyPropertyChanged(24);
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
        // Reads and zeroes the flags in one locked step. A setNotification that runs after this
        // step sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one object even if the field is replaced meanwhile.
        Notification notification = mNotification;
        java.lang.String notificationTitle = null;
        java.lang.String notificationMessage = null;
        java.lang.String notificationDateTime = null;

        // Example: after setNotification the flags are 0x1, and 0x1 & 0x3 is 1, so the fields are
        // read; after invalidateAll, 0x2 & 0x3 is 2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // Without a notification the three strings stay null.
                if (notification != null) {
                    // read notification.title
                    notificationTitle = notification.getTitle();
                    // read notification.message
                    notificationMessage = notification.getMessage();
                    // read notification.dateTime
                    notificationDateTime = notification.getDateTime();
                }
        }
        // The same mask guards the writes, so a pass with no relevant bit leaves the texts
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, avoiding
            // needless layout of the row.
            TextViewBindingAdapter.setText(this.dateTime, notificationDateTime);
            TextViewBindingAdapter.setText(this.message, notificationMessage);
            TextViewBindingAdapter.setText(this.title, notificationTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
