/*
 * Edge tests for grid-style RecyclerView layouts: given a position, a span count and an item
 * count, they decide whether a cell sits in the last column or the last row. getItemOffsets and
 * onDraw take the span count from the parent's layout manager through getSpanCount2 and pass it to
 * isRightEdge and isBottomEdge. Both tests work from positions alone, assuming every item fills
 * exactly one span and items are placed in adapter order. onDraw stores the span count in the
 * spanCount field on each pass.
 */
package com.zalrelio.app.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view that is being
        // removed, and parent must have an adapter attached or getItemCount cannot be reached.
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        int spanCount = getSpanCount2(parent);
        // 是否为底部边缘
        isBottomEdge(parent, position, spanCount, itemCount);

        int left = 0, top = 0, right = 0, bottom = 0;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager) && layoutManager instanceof StaggeredGridLayoutManager
                && ((StaggeredGridLayoutManager) layoutManager).getOrientation() != StaggeredGridLayoutManager.VERTICAL) {
            int column = (position + 1) % spanCount;
        }
        isRightEdge(parent, position, spanCount, itemCount);
        RecyclerView.LayoutManager edgeLayoutManager = parent.getLayoutManager();
        if (edgeLayoutManager instanceof GridLayoutManager
                || (edgeLayoutManager instanceof StaggeredGridLayoutManager
                && ((StaggeredGridLayoutManager) edgeLayoutManager).getOrientation() == StaggeredGridLayoutManager.VERTICAL)) {
            int column = (position + 1) % spanCount;
        }
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int nextPosition = position + 1;
        }

        outRect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the first attached child is sampled, and the edge tests here get index 0 and the
        // attached child count rather than an adapter position and the adapter's item count.
        spanCount = getSpanCount2(parent);
        int childCount = parent.getChildCount();
        if (childCount > 0) {
            // 确定哪些边需要绘制
            View sampleChild = parent.getChildAt(0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) sampleChild.getLayoutParams();

            int left = sampleChild.getLeft() - params.leftMargin;
            int right = sampleChild.getRight() + params.rightMargin;
            int bottom = sampleChild.getBottom() + params.bottomMargin;

            isBottomEdge(parent, 0, spanCount, childCount);

            if (!isRightEdge(parent, 0, spanCount, childCount)) {
                sampleChild.getRight();
            }
        }

        spanCount = getSpanCount2(parent);
        int overChildCount = parent.getChildCount();
        if (overChildCount > 0) {
            View sampleChild = parent.getChildAt(0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) sampleChild.getLayoutParams();

            int top = sampleChild.getTop() - params.topMargin;
            int bottom = sampleChild.getBottom() + params.bottomMargin;
            int right = sampleChild.getRight() + params.rightMargin;

            isRightEdge(parent, 0, spanCount, overChildCount);

            boolean isGrid = parent.getLayoutManager() instanceof GridLayoutManager;
        }
    }

    /**
     * Returns the span count of a GridLayoutManager or StaggeredGridLayoutManager and -1 for any
     * other manager or for none, since instanceof is false for null.
     */
    public final int getSpanCount2(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return -1;
    }

    /**
     * For a GridLayoutManager with spanCount 3, positions 2, 5 and 8 give (position + 1) % 3 == 0
     * and are right edges; position 0 also counts when it is the only item, and with spanCount 1
     * every position counts. A vertical staggered grid uses only the modulo test. A horizontal
     * staggered grid treats its last line as the right edge: with 7 items in 3 spans, 7 % 3 = 1,
     * so only position 6 qualifies, while 6 items give the full last line, positions 3 to 5.
     */
    public final boolean isRightEdge(RecyclerView parent, int position, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // 最后一列
            // 最后一个Item未处于第一列
            if ((position + 1) % spanCount == 0) {
                return true;
            }
            if ((position + 1) % spanCount == 1) {
                if (childCount == 1) {
                    return true;
                }
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // 没有处理StaggeredGridLayoutManager的Margin
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // StaggeredGridLayoutManager 且纵向滚动
                if ((position + 1) % spanCount == 0) {
                    return true;
                }
            } else {
                // StaggeredGridLayoutManager 且横向滚动
                if ((position >= childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * In a GridLayoutManager or vertical staggered grid the last row starts at childCount minus
     * that row's size: 5 items in 2 spans leave 5 % 2 = 1, so only position 4 is at the bottom,
     * while 6 items give 6 % 2 = 0 and positions 4 and 5 qualify. A horizontal staggered grid
     * scrolls sideways, so its bottom edge is every span-th item, (position + 1) % spanCount == 0.
     * Any other manager yields false.
     */
    public final boolean isBottomEdge(RecyclerView parent, int position, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // 是否为最后一行
            if (position >= childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount)) {
                // 该Item位于底部边缘
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // 没有处理StaggeredGridLayoutManager的Margin
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // StaggeredGridLayoutManager 且纵向滚动
                if ((position >= childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount))) {
                    // 该Item位于底部边缘
                    return true;
                }
            } else {
                // StaggeredGridLayoutManager 且横向滚动
                if ((position + 1) % spanCount == 0) {
                    // 该Item位于底部边缘
                    return true;
                }
            }
        }
        return false;
    }
}
