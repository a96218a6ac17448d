/*
 * Dims either the window's root view or one chosen view by adding a half-transparent black
 * ColorDrawable to that view's overlay. darkFillScreen or drakFillView picks the target
 * beforehand. Both show methods apply the layer just before showing, and dismiss takes it off.
 * dimmed records the covered view, so the layer sits on at most one view at a time.
 */
package com.velverio.gangfriend.mylibrary.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow that dims the screen (darkFillScreen) or one view (drakFillView) while it shows.
 */
public class BackgroundDarkPopupWindow extends PopupWindow {

    private final ColorDrawable dark = new ColorDrawable(0x80000000);
    /**
     * With neither mode chosen, fillScreen is false and fillView null, so dim finds no view and
     * the popup shows undimmed.
     */
    private boolean fillScreen;
    private View fillView;
    private View dimmed;

    public BackgroundDarkPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        // A background lets outside touches dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void darkFillScreen() {
        fillScreen = true;
        fillView = null;
    }

    public void drakFillView(View view) {
        fillScreen = false;
        fillView = view;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        dim(anchor);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        dim(parent);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // dimmed is reset so that the next show adds the layer again.
        if (dimmed != null) {
            dimmed.getOverlay().remove(dark);
            dimmed = null;
        }
    }

    /**
     * Draws the dark layer over the whole window or over the chosen view.
     */
    private void dim(View anchor) {
        View view = fillScreen ? anchor.getRootView() : fillView;
        // Returns early when there is no target, or when the target is already dimmed, so a second
        // show never adds the layer twice.
        if (view == null || view == dimmed) {
            return;
        }
        if (dimmed != null) {
            dimmed.getOverlay().remove(dark);
        }
        // Bounds are taken at show time, so if the view resizes while the popup is open the layer
        // keeps its old size.
        dark.setBounds(0, 0, view.getWidth(), view.getHeight());
        view.getOverlay().add(dark);
        dimmed = view;
    }
}
