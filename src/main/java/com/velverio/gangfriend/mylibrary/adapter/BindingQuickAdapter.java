/*
 * Extends BaseQuickAdapter so item layouts are inflated through data binding. Each binding is
 * stored on its root view's tag under R.id.BaseQuickAdapter_viewholder_support, and holders are
 * created as BindingViewHolder.
 */
package com.velverio.gangfriend.mylibrary.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velverio.gangfriend.R;

import java.util.List;

/**
 * 给adapter用的databinding补丁
 */

public abstract class BindingQuickAdapter<T, K extends BindingViewHolder> extends BaseQuickAdapter<T, K> {

    public BindingQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected K createBaseViewHolder(View view) {
        return (K) new BindingViewHolder(view);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {//覆盖base方法,用databinding创建item布局
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil.inflate returns null for a layout without a data-binding root. The base
        // inflation is then used, and that view carries no binding tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }

        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_viewholder_support, binding);
        return view;
    }
}
