/*
 * Lists health reports, or shows a single no_report placeholder row when the list is empty. Every
 * position gets the list size as its view type, so onCreateViewHolder picks the layout from the
 * list rather than from the position. Tapping a report opens the edit page through
 * HealthyReportActivity. That call uses the activity held by the listener, which is cast to
 * HealthyReportItemListener.
 */
package com.zalrelio.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.healthy.HealthyReportItemListener;

import com.zalrelio.app.R;
import com.zalrelio.app.activity.healthy.HealthyReportActivity;
import com.zalrelio.app.network.beans.HealthyReport;

import java.util.List;

public class HealthyReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<HealthyReport> reports;
    public ReportClickListener listener;

    public HealthyReportAdapter(Context context, List<HealthyReport> reports) {
        this.context = context;
        this.reports = reports;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 0 代表没有数据
        if (reports.size()==0){
            // With no reports, the single row gets the placeholder layout; getItemCount returns 1
            // for this case.
            View view = LayoutInflater.from(context).inflate(R.layout.no_report, parent, false);
            return new EmptyViewHolder(view);
        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.report_item, parent, false);
            return new ReportViewHolder(view);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Every position gets the list size as its type, for example 0 when the list is empty and
        // 3 with three reports. Because the type changes with the size, holders made for the
        // placeholder are not reused for reports.
        return reports.size();
    }

    // 绑定数据到View
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReportViewHolder){
            HealthyReport report = reports.get(position);
            ReportViewHolder vh1 = (ReportViewHolder) holder;
            vh1.titleView.setText(report.reportDesc);
            vh1.subtitleView.setText(report.reportDate);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ReportClickListener listener = HealthyReportAdapter.this.listener;
                    if (listener != null){
                        // The listener is cast to HealthyReportItemListener to reach its activity;
                        // the value 8 and the tapped report are passed on unchanged.
                        HealthyReportActivity.openEditPage(((HealthyReportItemListener)listener).activity,8,report);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row so the placeholder appears; onBindViewHolder leaves
        // that row as inflated.
        return reports.size()==0?1:reports.size();
    }



    public class ReportViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView subtitleView;

        public ReportViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.report_title);
            subtitleView = itemView.findViewById(R.id.report_subtitle);
        }

    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    /**
     * A marker type with no methods; the click handler uses only its HealthyReportItemListener
     * form.
     */
    public interface ReportClickListener {}

}
