package com.velverio.gangfriend.mylibrary.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velverio.gangfriend.R;

/**
 * View holder of BindingQuickAdapter; the item binding is read back from the tag the adapter put
 * on the item view.
 */
public class BindingViewHolder<B extends ViewDataBinding> extends BaseViewHolder {

    public BindingViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public B getBinding() {
        return (B) itemView.getTag(R.id.BaseQuickAdapter_viewholder_support);
    }
}
