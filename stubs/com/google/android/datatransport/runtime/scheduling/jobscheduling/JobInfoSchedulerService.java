// Stand-in for datatransport's JobInfoSchedulerService.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

/**
 * Abstract and empty here, unlike datatransport's service, which implements the job callbacks.
 */
public abstract class JobInfoSchedulerService extends JobService {
}
