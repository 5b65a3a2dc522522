package com.cyvivik.pos.broadcast;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * Periodic job (scheduled by MainTabletActivity.jadwalCheckSales) that uploads the pending sales
 * the same way a connectivity change does: it hands the work to SalesMonitor. The upload then
 * goes on as SalesMonitor's callback chain on the main thread, so the job itself is done once the
 * chain has started and returns false (nothing left running for the job).
 */
public class SalesJob extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        new SalesMonitor().onReceive(this, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        return false;
    }

    /**
     * Nothing to cancel; the next period runs the upload again.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
