/*
 * Shows a User on the edit-profile screen. Email, first name and user name go into the three edit
 * texts, and fonts from string resources are set on the save button and the edit texts on each
 * full invalidation. setUserprofile registers the User in observable slot 0, so a property change
 * arrives in onFieldChange and sets a per-property dirty bit. executeBindings takes and clears the
 * bits under the lock. It then calls only the getters, and rewrites only the views, whose masks
 * intersect those bits.
 */
package com.ralrovel.databinding;

import adapter.DataBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrovel.R;

import model.User;

@SuppressWarnings("unchecked")
public class EditProfileScreenBindingArImpl extends EditProfileScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar, user image and image button have ids and take slots 5 to 7. Slots 1 to 4
        // are filled from binding tags and slot 0 is the root, giving the 8 slots below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_edit_profile_user_image, 6);
        sViewsWithIds.put(R.id.iv_edit_profile_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public EditProfileScreenBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EditProfileScreenBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observable slot used for the User.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[6]
            , (View) bindings[5]
            );
        // Clears the binding tags on the tag-mapped views; mapBindings needed them only to locate
        // these views.
        this.btnEditProfileSave.setTag(null);
        this.etEditProfileEmail.setTag(null);
        this.etEditProfileName.setTag(null);
        this.etEditProfileUsername.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs into, the all-ones starting value. 0x8 alone still
                // falls inside all three text masks (0xd, 0xb, 0x9), so a full invalidation
                // rewrites every view.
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
        // 31 is the same id setUserprofile reports through notifyPropertyChanged. Any other id is
        // rejected with false.
        if (31 == variableId) {
            setUserprofile((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserprofile(@Nullable User Userprofile) {
        // Moves the change registration in slot 0 from any previous User to this one, before the
        // field is updated and the rebind is requested.
        updateRegistration(0, Userprofile);
        this.mUserprofile = Userprofile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserprofile((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserprofile(User Userprofile, int fieldId) {
        // fieldId 0 signals that all properties changed, so it marks the whole User dirty, just
        // like a new assignment.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            // Id 17 sets 0x2, which only the 0xb mask includes, so only the name field is read
            // again and rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            // Id 15 sets 0x4, which only the 0xd mask includes, so only the email field changes.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other ids leave the flags untouched. The username field has no bit of its own, so it
        // refreshes only through 0x1 or 0x8.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userprofileFirstName = null;
        java.lang.String userprofileEmail = null;
        java.lang.String userprofileUser_name = null;
        User userprofile = mUserprofile;

        // Example: after a field change with id 15 the flags are 0x4. 0x4 & 0xd is nonzero, while
        // 0x4 & 0xb and 0x4 & 0x9 are zero, so only getEmail is called and only the email field is
        // set. A null User leaves the strings null, and the fields get null text.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (userprofile != null) {
                        // read userprofile.email
                        userprofileEmail = userprofile.getEmail();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                    if (userprofile != null) {
                        // read userprofile.firstName
                        userprofileFirstName = userprofile.getFirstName();
                    }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                    if (userprofile != null) {
                        // read userprofile.user_name
                        userprofileUser_name = userprofile.getUser_name();
                    }
            }
        }
        // Fonts depend on no variable, so they are applied only on a full invalidation, such as
        // the first pass after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingAdapter.setFont(this.btnEditProfileSave, btnEditProfileSave.getResources().getString(R.string.Gentona_Medium));
            DataBindingAdapter.setFont(this.etEditProfileEmail, etEditProfileEmail.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.etEditProfileName, etEditProfileName.getResources().getString(R.string.Gentona_Light));
            DataBindingAdapter.setFont(this.etEditProfileUsername, etEditProfileUsername.getResources().getString(R.string.Gentona_Light));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditProfileEmail, userprofileEmail);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditProfileName, userprofileFirstName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditProfileUsername, userprofileUser_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Userprofile
        flag 1 (0x2L): Userprofile.firstName
        flag 2 (0x4L): Userprofile.email
        flag 3 (0x8L): null
    flag mapping end*/
}
