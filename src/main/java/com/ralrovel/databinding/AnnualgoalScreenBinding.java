/*
 * Declares the button and edit-text fields of the annualgoal_screen layout plus one bindable
 * AnnualGoalRequest variable. Static factories inflate or bind that layout through
 * ViewDataBinding. A concrete subclass stores the variable through setAnnualgoal, and
 * getAnnualgoal reads the same protected field back. The view references are fixed once by the
 * protected constructor.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

public abstract class AnnualgoalScreenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button annualgoalSubmit;

    @NonNull
    public final android.widget.EditText etAnnualgoal;

    /**
     * Holds the value last passed to a subclass's setAnnualgoal. It stays null until then, and
     * getAnnualgoal returns it unchanged.
     */
    @Bindable
    protected request.AnnualGoalRequest mAnnualgoal;

    /**
     * Takes the button first and the edit text second, and subclasses pick each one from its slot
     * array by index.
     */
    protected AnnualgoalScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button annualgoalSubmit
            , android.widget.EditText etAnnualgoal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.annualgoalSubmit = annualgoalSubmit;
        this.etAnnualgoal = etAnnualgoal;
    }

    public abstract void setAnnualgoal(@Nullable request.AnnualGoalRequest Annualgoal);

    @Nullable
    public request.AnnualGoalRequest getAnnualgoal() {
        return mAnnualgoal;
    }

    @NonNull
    public static AnnualgoalScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AnnualgoalScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates annualgoal_screen under root and returns the binding made for its root view.
        return ViewDataBinding.<AnnualgoalScreenBinding>inflateInternal(inflater, R.layout.annualgoal_screen, root, attachToRoot, component);
    }

    @NonNull
    public static AnnualgoalScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AnnualgoalScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<AnnualgoalScreenBinding>inflateInternal(inflater, R.layout.annualgoal_screen, null, false, component);
    }

    public static AnnualgoalScreenBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnnualgoalScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning a binding made for the annualgoal_screen
        // layout id.
        return (AnnualgoalScreenBinding)bind(component, view, R.layout.annualgoal_screen);
    }
}
