// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.loadmore.SimpleLoadMoreView):
// a centred line of text telling the load-more state.
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Plain text only; the library's SimpleLoadMoreView inflates a layout with a progress bar while
 * loading.
 */
public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public View createView(ViewGroup parent) {
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        return text;
    }

    @Override
    public void convert(View view, int status) {
        String[] texts = {"", "Loading…", "Load failed, tap to retry", "No more"};
        ((TextView) view).setText(texts[status - 1]);
        view.setVisibility(status == STATUS_END && isLoadEndGone() ? View.GONE : View.VISIBLE);
    }
}
