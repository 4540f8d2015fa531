/*
 * Activity lifecycle callbacks that report each activity's pause and resume to the Adjust SDK,
 * logging both at error level under the tag "@@@XXX". Once they are registered on an Application,
 * they fire for every activity, so Adjust gets onPause and onResume each time any activity pauses
 * or resumes.
 */
package app.health;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only pause and resume do work: they pass to Adjust.onPause and Adjust.onResume. The other
 * callbacks only call Intrinsics.checkNotNullParameter.
 */
public final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

	@Override
	public final void onActivityCreated(Activity activity, Bundle bundle) {
		// Throws if activity is null, and does nothing else.
		Intrinsics.checkNotNullParameter(activity, "p0");
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "p0");
	}

	@Override
	public final void onActivityPaused(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "p0");
		Log.e("@@@XXX", "Adjust onActivityPaused");
		Adjust.onPause();
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "p0");
		Log.e("@@@XXX", "Adjust onActivityResumed");
		Adjust.onResume();
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		Intrinsics.checkNotNullParameter(activity, "p0");
		// The bundle is checked too, so a null outState throws here.
		Intrinsics.checkNotNullParameter(bundle, "p1");
	}

	@Override
	public final void onActivityStarted(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "p0");
	}

	@Override
	public final void onActivityStopped(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "p0");
	}
}
