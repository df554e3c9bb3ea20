/*
 * Click listener for the report adapter that keeps a reference to the report screen it belongs to.
 */
package app.callback.healthy;

import com.zalrelio.app.activity.healthy.HealthyReportActivity;
import com.zalrelio.app.adapter.HealthyReportAdapter;

public class HealthyReportItemListener implements HealthyReportAdapter.ReportClickListener {

    public final HealthyReportActivity activity;

    public HealthyReportItemListener(HealthyReportActivity activity) {
        this.activity = activity;
    }
}
