/*
 * Shows up to nine image URLs as a grid of square ImageViews and reports which image was tapped.
 * setImagesData drives each step: it clears old children, picks rows and columns from the list
 * size, adds one ImageView per shown image, then calls layoutChildrenView. That method loads each
 * image with Glide, resizes this view's own height, and places every child directly. The rows,
 * columns and listData fields carry state between these steps, so setImagesData must run before
 * the children have any size or position.
 */
package com.velverio.gangfriend.mylibrary.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.mylibrary.utils.CornerTransform;
import com.velverio.gangfriend.mylibrary.utils.ScreenTools;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;

import java.util.List;

/**
 * Description：九宫格
 */
public class NineGridlayout extends ViewGroup {

    /**
     * Holds the images being shown, at most nine of them; it is a subList view of the caller's
     * list when that list is longer.
     */
    private List<String> listData;
    private int columns;
    private int rows;
    /**
     * Space between cells, in pixels; it is read only by layoutChildrenView, so a new gap takes
     * effect at the next setImagesData.
     */
    private int gap = 5;
    /**
     * Width the grid of four cells plus three gaps must fit in, taken from the screen width rather
     * than from measurement.
     */
    private int totalWidth;
    private OnItemImageClick onItemImageClick;
    private Context context;

    public NineGridlayout(Context context) {
        super(context);
        this.context = context;
        // The width is fixed here, so it stays the same if the view is later laid out at a
        // different size.
        totalWidth = ScreenTools.instance(getContext()).getScreenWidth() - UIUtil.dpToPixel(80);
    }

    public NineGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The grid width is the screen width less 80dp, as in the one-argument constructor.
        totalWidth = ScreenTools.instance(getContext()).getScreenWidth() - UIUtil.dpToPixel(80);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Cell size always allows for four columns, whatever the column count. With totalWidth 1000
     * and gap 5 it is (1000 - 15) / 4 = 246, and two rows give a height of 2 * 246 + 5 = 497.
     * getLayoutParams() must be non-null here, so the view needs layout params before
     * setImagesData runs.
     */
    private void layoutChildrenView() {
        int childCount = listData.size();
        int childSize = (totalWidth - 3 * gap) / 4;
        LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = rows * childSize + (rows - 1) * gap;
        setLayoutParams(layoutParams);
        int childLeft = 0;
        int childTop = 0;
        RequestOptions imageOptions = new RequestOptions()
                .error(R.drawable.icon_image_error);
        imageOptions.transform(new CornerTransform(getContext(), UIUtil.dpToPixel(4)));
        String tag;
        for (int i = 0; i < childCount; i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            tag = listData.get(i);
            // Entries not starting with "http" are treated as paths and prefixed with the API
            // image base.
            if (listData.get(i) == null || !listData.get(i).startsWith("http")) {
                tag = Apis.IMAGE_URL + listData.get(i);
            }
            Glide.with(context)
                    .load(tag)
                    .apply(imageOptions)
                    .into(imageView);
            // Index 5 with four columns maps to row 1, column 1, giving left and top of 246 + 5 =
            // 251.
            int[] postion = findPosition(i);
            childLeft = (childSize + gap) * postion[1];
            childTop = (childSize + gap) * postion[0];
            imageView.layout(childLeft, childTop, childLeft + childSize, childTop + childSize);
        }
    }

    /**
     * Maps a row-major child index to {row, column} by scanning every cell. The break leaves only
     * the inner loop, but later rows cannot match the same index, so the result stays the same. An
     * index beyond rows * columns returns {0, 0}.
     */
    private int[] findPosition(int i) {
        int[] postion = new int[2];
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                if ((row * columns + column) == i) {
                    postion[0] = row;
                    postion[1] = column;
                    break;
                }
            }
        }
        return postion;
    }

    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    /**
     * The image views of earlier data go first, as list rows reuse the view. A null or empty list
     * then returns early, with no children.
     */
    public void setImagesData(List<String> lists) {
        removeAllViews();
        if (lists == null || lists.isEmpty()) {
            return;
        }
        //计算整体布局
        generateChildrenLayout(lists.size());
        //调整imageview的个数
        int imageCounts = lists.size() <= 9 ? lists.size() : 9;
        listData = null;
        for (int i = 0; i < imageCounts; i++) {
            this.addView(generateImageView(i), generateDefaultLayoutParams());
        }
        if (lists.size() > 9) {
            this.listData = lists.subList(0, imageCounts);
        } else {
            this.listData = lists;
        }
        layoutChildrenView();
        return;
    }

    /**
     * One to four images use a single row with one column each, so 3 images give 1 x 3. Five to
     * eight use 2 x 4, and nine or more use 4 x 4.
     */
    private void generateChildrenLayout(int listSize) {
        if (listSize <= 4) {
            rows = 1;
            columns = listSize;
        } else if (listSize <= 8) {
            rows = 2;
            columns = 4;
            if (listSize == 4) {
                columns = 2;
            }
        } else {
            rows = 4;
            columns = 4;
        }
    }

    /**
     * The click listener captures the child's index, so onImageClick gets the position in the
     * shown list. A listener must be set before any tap.
     */
    private ImageView generateImageView(final int position) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemImageClick.onImageClick(view, position);
            }
        });
        return imageView;
    }

    public void setItemImageClick(OnItemImageClick onItemImageClick) {
        this.onItemImageClick = onItemImageClick;
    }

    public interface OnItemImageClick {
        void onImageClick(View view, int postion);
    }
}
