/*
 * A two-span grid layout manager that sizes itself from one sample item rather than from the space
 * its parent offers. It measures the first adapter item unconstrained, returns that view to the
 * recycler, and multiplies the sample size by the span count across and by the number of lines
 * along the scrolling direction, plus padding.
 */
package com.zalrelio.app.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MallGoodsGridLayoutManager extends GridLayoutManager {

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);

        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int itemCount = getItemCount();
        int spanCount = getSpanCount();

        if (itemCount > 0) {
            int wSpec = 0, hSpec = 0, sampleWidth = 0, sampleHeight = 0;
            // Both specs are UNSPECIFIED with size 0, so getChildMeasureSpec gives a wrap or match
            // child an unbounded spec and a fixed-size child its exact size; the sample ends up at
            // its natural size.
            wSpec = View.MeasureSpec.makeMeasureSpec(wSpec, View.MeasureSpec.UNSPECIFIED);
            hSpec = View.MeasureSpec.makeMeasureSpec(hSpec, View.MeasureSpec.UNSPECIFIED);

            if (getItemCount() > 0) {
                try {
                    View itemView = recycler.getViewForPosition(0);
                    if (itemView != null) {
                        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                        int childHeightSpec = ViewGroup.getChildMeasureSpec(hSpec, getPaddingTop() + getPaddingBottom(), p.height);
                        int childWidthSpec = ViewGroup.getChildMeasureSpec(wSpec, getPaddingLeft() + getPaddingRight(), p.width);
                        itemView.measure(childWidthSpec, childHeightSpec);

                        sampleWidth = itemView.getMeasuredWidth();
                        sampleHeight = itemView.getMeasuredHeight();
                        // Returns the measured view to the recycler's pool so a later layout pass
                        // can reuse it for position 0.
                        recycler.recycleView(itemView);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The grid is as wide and tall as its lines of samples: spanCount across, and the rows
            // the items fill along the scrolling direction. An EXACTLY spec keeps its size.
            boolean vertical = getOrientation() == RecyclerView.VERTICAL;
            int remainder = itemCount % spanCount;
            // Ceiling division: 5 items in 2 spans give 2 + 1 = 3 lines, so a vertical grid
            // measures 2 samples wide and 3 samples tall, plus padding.
            int lines = itemCount / spanCount + (remainder == 0 ? 0 : 1);
            setMeasuredDimension(
                    widthMode == View.MeasureSpec.EXACTLY ? widthSize
                            : getPaddingLeft() + getPaddingRight() + sampleWidth * (vertical ? spanCount : lines),
                    heightMode == View.MeasureSpec.EXACTLY ? heightSize
                            : getPaddingTop() + getPaddingBottom() + sampleHeight * (vertical ? lines : spanCount));
        } else {
            // With no items, a dimension that is not EXACTLY measures 0, without padding.
            setMeasuredDimension(
                    widthMode == View.MeasureSpec.EXACTLY ? widthSize : 0,
                    heightMode == View.MeasureSpec.EXACTLY ? heightSize : 0);
        }
    }

    /**
     * Protected, so only subclasses or classes in this package can create one; every instance lays
     * out 2 spans per line.
     */
    protected MallGoodsGridLayoutManager() {
        super(null, 2);
    }
}
