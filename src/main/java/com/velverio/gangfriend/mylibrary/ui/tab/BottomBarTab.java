/*
 * Builds a vertical icon-and-title column filling the frame and a 16 dp badge with a red
 * background laid over it. setSelected is overridden so the title colour follows the selected
 * state. The constructor calls it once, so a new tab starts in the unselected colour. The badge
 * stays hidden until setS gets a positive count.
 */
package com.velverio.gangfriend.mylibrary.ui.tab;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;

/**
 * One tab of BottomBar: an icon (a selector drawable that follows the selected state), a title,
 * and an unread badge set by setS.
 */
public class BottomBarTab extends FrameLayout {

    private final TextView title;
    private final TextView badge;

    public BottomBarTab(Context context, int icon, String text) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(0, UIUtil.dpToPixel(5), 0, UIUtil.dpToPixel(5));
        ImageView image = new ImageView(context);
        image.setImageResource(icon);
        // The icon is fixed at 22 dp square, whatever the drawable's own size.
        content.addView(image, new LinearLayout.LayoutParams(UIUtil.dpToPixel(22), UIUtil.dpToPixel(22)));
        title = new TextView(context);
        title.setText(text);
        title.setTextSize(11);
        title.setGravity(Gravity.CENTER);
        content.addView(title);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        badge = new TextView(context);
        badge.setTextSize(10);
        badge.setTextColor(Color.WHITE);
        badge.setGravity(Gravity.CENTER);
        badge.setBackgroundResource(R.drawable.shape_solid_red);
        badge.setVisibility(GONE);
        LayoutParams badgeParams = new LayoutParams(UIUtil.dpToPixel(16), UIUtil.dpToPixel(16), Gravity.CENTER_HORIZONTAL);
        // The badge is centred, then shifted 18 dp right and 2 dp down. Its left edge ends 10 dp
        // right of centre, just beside the 22 dp icon's top right.
        badgeParams.leftMargin = UIUtil.dpToPixel(18);
        badgeParams.topMargin = UIUtil.dpToPixel(2);
        addView(badge, badgeParams);
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Calling super first also passes the state to the child ImageView, so a selector icon
        // changes together with the title colour.
        title.setTextColor(getResources().getColor(selected ? R.color.colorTheme : R.color.tab_unselect_word));
    }

    /**
     * Shows the unread count on the badge (99+ above 99); 0 or less hides it.
     */
    public void setS(int count) {
        // The text is set even when hidden. 150 shows 99+, 5 shows 5, and 0 hides the badge.
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
