/*
 * Binds the mobile verification layout to a MobileVerificationRequest, and the country code moves
 * both ways between them. The constructor collects the views into a 12-slot array, passes most of
 * them to the base class, keeps three here and schedules a full rebind. mDirtyFlags records
 * pending work: setMobile sets 0x1 and invalidateAll sets 0x4. executeBindings consumes those
 * bits, writing the country code into etCountrycode for either bit and applying fonts and the text
 * watcher only for 0x4. The watcher's inverse listener copies what the user types back into the
 * request, while setActivity only stores its argument.
 */
package com.ralrovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

public class MobileverificationScreenBindingImpl extends MobileverificationScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. Views that have ids but no binding expressions are found
        // by id and placed in slots 8 to 11 of the 12-slot array that mapBindings fills, and slots
        // 0 to 7 hold the views the layout binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.ll_not_recieve_otp, 9);
        sViewsWithIds.put(R.id.ll_countrycode, 10);
        sViewsWithIds.put(R.id.ll_mobnumber, 11);
    }
    /**
     * These three views are not passed to the base constructor, so they are kept here, and
     * mboundView5 also receives a font during a full rebind.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCountrycodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMobile.countryCode
            //         is mMobile.setCountryCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCountrycode);
            // localize variables for thread safety
            request.MobileVerificationRequest mMobile = MobileverificationScreenBindingImpl.this.mMobile;
            // mMobile != null
            boolean mMobileJavaLangObjectNull = false;

            // With no request bound, the typed text is dropped instead of throwing, and the
            // field's old value is not restored.
            mMobileJavaLangObjectNull = (mMobile) != (null);
            if (mMobileJavaLangObjectNull) {
                mMobile.setCountryCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public MobileverificationScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the highest slot index used, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MobileverificationScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot index matching a layout position or an id mapped above, so
        // renumbering either side breaks these casts.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other use.
        this.etCountrycode.setTag(null);
        this.etMobileno.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.sendOtp.setTag(null);
        this.tvCountryTxt.setTag(null);
        this.tvForgetPass.setTag(null);
        setRootTag(root);
        // Schedules the first full rebind, which sets the fonts, the watcher and the initial
        // country code.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of ORing them in, because a 0x4 pass already
                // redoes everything a pending 0x1 would.
                mDirtyFlags = 0x4L;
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
        if (4 == variableId) {
            // Id 4 is the one setMobile reports through notifyPropertyChanged, and id 6 routes to
            // setActivity, while any other id returns false so the caller knows this layout lacks
            // it.
            setMobile((request.MobileVerificationRequest) variable);
        }
        else if (6 == variableId) {
            setActivity((com.ralrovel.MobileVerificationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobile(@Nullable request.MobileVerificationRequest Mobile) {
        this.mMobile = Mobile;
        synchronized(this) {
            // Marks only the country code text as stale, so the next pass skips fonts and the
            // watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.ralrovel.MobileVerificationActivity Activity) {
        // Only stores the reference, since executeBindings never reads mActivity, so setting it
        // marks nothing dirty and schedules no rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change callback
        // applies.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setMobile arriving during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        request.MobileVerificationRequest mMobile = this.mMobile;
        // 0x5 covers both bits. After setMobile alone the flags are 0x1, and 0x1 & 0x5 = 1 updates
        // the text. After invalidateAll they are 0x4, and 0x4 & 0x5 = 4 also updates it.
        if ((dirtyFlags & 0x5L) != 0) {

            java.lang.String mMobileCountryCode = null;

            // read mobile.countryCode
            if(mMobile != null) {
                mMobileCountryCode = mMobile.getCountryCode();
            }

            // A null request leaves mMobileCountryCode null, and that null is handed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCountrycode, mMobileCountryCode);
        }
        // fonts and the text watcher are only applied on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            adapter.DataBindingAdapter.setFont(this.etCountrycode, this.etCountrycode.getResources().getString(com.ralrovel.R.string.Gentona_Light));
            // The inverse listener is attached here, so two-way updates start only after the first
            // full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCountrycode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCountrycodeandroidTextAttrChanged);
            adapter.DataBindingAdapter.setFont(this.etMobileno, this.etMobileno.getResources().getString(com.ralrovel.R.string.Gentona_Light));
            adapter.DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(com.ralrovel.R.string.Gentona_Light));
            adapter.DataBindingAdapter.setFont(this.sendOtp, this.sendOtp.getResources().getString(com.ralrovel.R.string.Gentona_Book));
            adapter.DataBindingAdapter.setFont(this.tvCountryTxt, this.tvCountryTxt.getResources().getString(com.ralrovel.R.string.Gentona_Light));
            adapter.DataBindingAdapter.setFont(this.tvForgetPass, this.tvForgetPass.getResources().getString(com.ralrovel.R.string.Gentona_Medium));
        }
    }
    /**
     * The initializer runs before the constructor body, where invalidateAll then narrows the value
     * to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobile
        flag 2 (0x4L): null
    flag mapping end*/
}
