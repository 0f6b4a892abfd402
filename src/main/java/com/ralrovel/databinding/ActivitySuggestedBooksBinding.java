/*
 * Exposes six typed views of the suggested-books layout as final fields, along with static
 * overloads that inflate or bind R.layout.activity_suggested_books. Each overload either fills in
 * DataBindingUtil's default component or forwards the one it is given to
 * ViewDataBinding.inflateInternal or bind. The library returns a concrete subclass such as
 * ActivitySuggestedBooksBindingImpl, which sets these fields once through the protected
 * constructor from the slots it has mapped.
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

/**
 * Suggest a book: title, author and publisher fields and the send button.
 */
public abstract class ActivitySuggestedBooksBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etAuthor;

    @NonNull
    public final android.widget.EditText etBookTitle;

    @NonNull
    public final android.widget.EditText etPublisher;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvSubmit;

    @NonNull
    public final android.widget.TextView tvToolbartitle;

    /**
     * ViewDataBinding uses the local field count to size its observed-field tracking; both
     * subclasses in this package pass 0.
     */
    protected ActivitySuggestedBooksBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText etAuthor
            , android.widget.EditText etBookTitle
            , android.widget.EditText etPublisher
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView tvSubmit
            , android.widget.TextView tvToolbartitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAuthor = etAuthor;
        this.etBookTitle = etBookTitle;
        this.etPublisher = etPublisher;
        this.toolbar = toolbar;
        this.tvSubmit = tvSubmit;
        this.tvToolbartitle = tvToolbartitle;
    }

    @NonNull
    public static ActivitySuggestedBooksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and takes the four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuggestedBooksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new tree is added to root; when it is false, root only
        // supplies layout params.
        return ViewDataBinding.<ActivitySuggestedBooksBinding>inflateInternal(inflater, R.layout.activity_suggested_books, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySuggestedBooksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuggestedBooksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the returned root has no parent layout
        // params.
        return ViewDataBinding.<ActivitySuggestedBooksBinding>inflateInternal(inflater, R.layout.activity_suggested_books, null, false, component);
    }

    public static ActivitySuggestedBooksBinding bind(@NonNull View view) {
        // Binds a view tree that was already inflated from this layout, without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySuggestedBooksBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's result is cast to this binding type.
        return (ActivitySuggestedBooksBinding)bind(component, view, R.layout.activity_suggested_books);
    }
}
