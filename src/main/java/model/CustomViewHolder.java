/*
 * Ties a RecyclerView row to its data-binding object, using the binding's root view as the item
 * view and keeping the binding for later access.
 */
package model;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CustomViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding mViewDataBinding;

    public CustomViewHolder(final ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        mViewDataBinding = viewDataBinding;
        // Applies any pending binding changes at once rather than waiting for the next frame.
        viewDataBinding.executePendingBindings();
    }

    public ViewDataBinding getViewDataBinding() {
        return mViewDataBinding;
    }
}
