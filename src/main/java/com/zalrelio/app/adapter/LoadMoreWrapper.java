/*
 * Wraps another RecyclerView adapter and adds one extra row at the end. That row is a footer, or
 * an empty row when the wrapped adapter has no items. getItemViewType picks the row kind from the
 * wrapped count. onCreateViewHolder inflates the footer and empty layouts itself and hands every
 * other type to the wrapped adapter. The footer's look is read from footerState only at bind time,
 * so callers must rebind that row after changing it.
 */
package com.zalrelio.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelio.app.R;
import com.zalrelio.app.view.viewholder.EmptyViewHolder;
import com.zalrelio.app.view.viewholder.FooterViewHolder;
import com.zalrelio.app.view.viewholder.OrderParentViewHolder;

public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    //尾布局状态值,int类型
    public int footerState = 2;

    //传递进来的适配器对象
    public RecyclerView.Adapter innerAdapter;

    public LoadMoreWrapper(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
    }

    @Override
    public int getItemCount() {
        //加载更多算一个item，所以+1
        return innerAdapter.getItemCount()+1;
    }

    @Override
    public int getItemViewType(int position) {

        //当内部ItemView的数量为0时，返回 EmptyViewHolder 的type值
        if(innerAdapter.getItemCount() == 0){
            // This is checked first, so with an empty wrapped adapter the single row at position 0
            // is the empty row, not the footer.
            return 3;
        }
        //如果position+1等于适配器的item总数，
        // 说明已经滚动到底部了，这时返回尾布局
        if(position+1 == getItemCount()){
            // Example: with 3 wrapped items the count is 4, and position 3 gives 3+1 == 4, so it
            // is the footer. Positions 0 to 2 get type 1, which is also the type the wrapped
            // adapter receives in onCreateViewHolder.
            return 2;
        }

        //否则返回常规RecyclerView的type值
        return 1;
    }

    //控制每个item在GridLayoutManager中所占的列数
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if(manager instanceof GridLayoutManager){
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            // Footer and empty rows span every column. With span count 2 and 5 items, rows 0 to 4
            // take one column each and row 5 fills a line. Layout managers other than
            // GridLayoutManager get no lookup.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    //如果是显示list数据，就占一个item
                    //如果显示为加载更多，或者没有数据的提示，就占满一行
                    return (getItemViewType(position) == 3 ||
                            getItemViewType(position) == 2)  ?
                            gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //初始化尾布局
        if(viewType == 2){
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.load_more_footer,parent,false);
            return new FooterViewHolder(view);

            //初始化 EmptyViewHolder
        }else if(viewType == 3){
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.empty_item,parent,false);
            return new EmptyViewHolder(view);
        }

        //否则交给内部适配器创建
        return innerAdapter.onCreateViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the footer and the listed holder types are bound, and an EmptyViewHolder gets
        // nothing. Positions pass to the wrapped adapter unchanged because the extra row is last.
        if(holder instanceof FooterViewHolder){
            FooterViewHolder vh = (FooterViewHolder) holder;
            switch (footerState){

                //加载中
                case 1:
                    vh.tv1.setVisibility(View.GONE);
                    vh.tv2.setVisibility(View.GONE);
                    vh.pb.setVisibility(View.VISIBLE);
                    break;

                case 2:
                    vh.tv1.setVisibility(View.VISIBLE);
                    vh.tv2.setVisibility(View.GONE);
                    vh.pb.setVisibility(View.GONE);
                    break;

                case 3:
                    vh.tv1.setVisibility(View.GONE);
                    vh.tv2.setVisibility(View.VISIBLE);
                    vh.pb.setVisibility(View.GONE);
                    break;
            }
        }else if(holder instanceof ProductAdapter.ProductViewHolder ||
                holder instanceof OrderParentViewHolder || holder instanceof HomeNewsRecyclerAdapter.ViewHolder ||
                holder instanceof CollectionRecyclerAdapter.ViewHolder){
            innerAdapter.onBindViewHolder(holder,position);
        }
    }

}
