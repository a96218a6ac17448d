// Stand-in for CombineBitmap 1.0.5 (com.othershe.combinebitmap.layout.WechatLayoutManager): up to
// nine images in a grid of one, two or three columns, centred, the short row on top.
package com.othershe.combinebitmap.layout;

import android.graphics.Rect;

public class WechatLayoutManager implements ILayoutManager {

    @Override
    public Rect[] layout(int size, int gap, int count) {
        count = Math.min(count, 9);
        int columns = count == 1 ? 1 : count <= 4 ? 2 : 3;
        int rows = (count + columns - 1) / columns;
        int cell = (size - gap * (columns + 1)) / columns;
        int top = (size - rows * cell - (rows - 1) * gap) / 2;
        int firstRow = count - (rows - 1) * columns;
        Rect[] cells = new Rect[count];
        for (int i = 0; i < count; i++) {
            int row = i < firstRow ? 0 : 1 + (i - firstRow) / columns;
            int inRow = row == 0 ? firstRow : columns;
            int column = row == 0 ? i : (i - firstRow) % columns;
            int left = (size - inRow * cell - (inRow - 1) * gap) / 2 + column * (cell + gap);
            int y = top + row * (cell + gap);
            cells[i] = new Rect(left, y, left + cell, y + cell);
        }
        return cells;
    }
}
