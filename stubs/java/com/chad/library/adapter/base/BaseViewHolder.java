// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.BaseViewHolder).
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /** The row's root view (the same as itemView). */
    public View convertView;

    public BaseViewHolder(View view) {
        super(view);
        convertView = view;
    }
}
