/*
 * Exposes the views of the settings screen layout as nineteen public final fields and provides
 * static helpers to inflate R.layout.settings_screen or to bind a view already inflated from it.
 * No bindable variables are declared, so the class holds only view references. A subclass supplies
 * each view through the protected constructor, and callers reach the views through the fields once
 * inflate or bind returns.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

public abstract class SettingsScreenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSettingsEditArrow;
    /**
     * This field is a ToggleButton rather than a TextView, so its checked state is read from here;
     * tvSettingsNotif is a separate view.
     */
    @NonNull
    public final android.widget.ToggleButton tbSettingsNotif;
    /**
     * This is declared as a plain View, so callers must cast it to use anything beyond View
     * methods.
     */
    @NonNull
    public final android.view.View toolbar;
    @NonNull
    public final android.widget.TextView tvSettingsAboutRalrovel;
    @NonNull
    public final android.widget.TextView tvSettingsAnnualGoals;
    @NonNull
    public final android.widget.TextView tvSettingsChangePass;
    @NonNull
    public final android.widget.TextView tvSettingsEditProfile;
    @NonNull
    public final android.widget.TextView tvSettingsFavCategories;
    @NonNull
    public final android.widget.TextView tvSettingsFeedback;
    @NonNull
    public final android.widget.TextView tvSettingsLanuage;
    @NonNull
    public final android.widget.TextView tvSettingsLogout;
    @NonNull
    public final android.widget.TextView tvSettingsNotif;
    @NonNull
    public final android.widget.TextView tvSettingsRateUs;
    /**
     * tvSettingsSelectedLanuage and tvSettingsLanuage are separate TextView fields whose names
     * differ only by Selected, so take care not to swap them.
     */
    @NonNull
    public final android.widget.TextView tvSettingsSelectedLanuage;
    @NonNull
    public final android.widget.TextView tvSettingsShareApp;
    @NonNull
    public final android.widget.TextView tvSettingsSyncData;
    @NonNull
    public final android.widget.TextView tvSettingsWantNarrator;
    @NonNull
    public final android.widget.TextView tvSettingsWantUpload;
    @NonNull
    public final android.widget.TextView tvSuggestBooks;

    /**
     * The parameters, like the fields, are in alphabetical order of name. Sixteen of them are
     * TextView, so a subclass that passes two of them in the wrong order still compiles and binds
     * the wrong view.
     */
    protected SettingsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSettingsEditArrow
        , android.widget.ToggleButton tbSettingsNotif
        , android.view.View toolbar
        , android.widget.TextView tvSettingsAboutRalrovel
        , android.widget.TextView tvSettingsAnnualGoals
        , android.widget.TextView tvSettingsChangePass
        , android.widget.TextView tvSettingsEditProfile
        , android.widget.TextView tvSettingsFavCategories
        , android.widget.TextView tvSettingsFeedback
        , android.widget.TextView tvSettingsLanuage
        , android.widget.TextView tvSettingsLogout
        , android.widget.TextView tvSettingsNotif
        , android.widget.TextView tvSettingsRateUs
        , android.widget.TextView tvSettingsSelectedLanuage
        , android.widget.TextView tvSettingsShareApp
        , android.widget.TextView tvSettingsSyncData
        , android.widget.TextView tvSettingsWantNarrator
        , android.widget.TextView tvSettingsWantUpload
        , android.widget.TextView tvSuggestBooks
    ) {
        // _localFieldCount goes to the base class, which tracks that many observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSettingsEditArrow = ivSettingsEditArrow;
        this.tbSettingsNotif = tbSettingsNotif;
        this.toolbar = toolbar;
        this.tvSettingsAboutRalrovel = tvSettingsAboutRalrovel;
        this.tvSettingsAnnualGoals = tvSettingsAnnualGoals;
        this.tvSettingsChangePass = tvSettingsChangePass;
        this.tvSettingsEditProfile = tvSettingsEditProfile;
        this.tvSettingsFavCategories = tvSettingsFavCategories;
        this.tvSettingsFeedback = tvSettingsFeedback;
        this.tvSettingsLanuage = tvSettingsLanuage;
        this.tvSettingsLogout = tvSettingsLogout;
        this.tvSettingsNotif = tvSettingsNotif;
        this.tvSettingsRateUs = tvSettingsRateUs;
        this.tvSettingsSelectedLanuage = tvSettingsSelectedLanuage;
        this.tvSettingsShareApp = tvSettingsShareApp;
        this.tvSettingsSyncData = tvSettingsSyncData;
        this.tvSettingsWantNarrator = tvSettingsWantNarrator;
        this.tvSettingsWantUpload = tvSettingsWantUpload;
        this.tvSuggestBooks = tvSuggestBooks;
    }
    @NonNull
    public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The convenience overloads fill in DataBindingUtil's default component and forward to the
        // deprecated variants.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated screen is added to root. root may be null, and
        // then nothing is attached.
        return ViewDataBinding.<SettingsScreenBinding>inflateInternal(inflater, R.layout.settings_screen, root, attachToRoot, component);
    }
    @NonNull
    public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent and attachToRoot false, so the screen is left detached.
        return ViewDataBinding.<SettingsScreenBinding>inflateInternal(inflater, R.layout.settings_screen, null, false, component);
    }
    public static SettingsScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // This wraps an existing view; the cast assumes the view was inflated from the settings
        // screen layout.
        return (SettingsScreenBinding)bind(component, view, R.layout.settings_screen);
    }
}
