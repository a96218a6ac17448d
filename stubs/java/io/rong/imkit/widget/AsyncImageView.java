// Stands in for RongCloud IMKit's AsyncImageView: the image view of portraits (images are loaded by the caller),
// showing a plain grey 44dp square as its default portrait until one is set.
package io.rong.imkit.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AsyncImageView extends ImageView {
    public AsyncImageView(Context context) {
        super(context);
        setDefault();
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDefault();
    }

    private void setDefault() {
        if (getDrawable() != null) return;
        GradientDrawable portrait = new GradientDrawable();
        portrait.setColor(0xFFDDDDDD);
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        portrait.setSize(size, size);
        setImageDrawable(portrait);
    }
}
