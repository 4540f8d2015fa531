/*
 * When run, shows an alert dialog with the stored message, titled "Error" or "Info" according to
 * the error flag. The builder comes from zzt.zzK for the stored context. With dismissOnly set, the
 * dialog has one neutral Dismiss button. Otherwise it has a Learn More button, whose
 * LearnMoreClickListener reads this runnable's context, and a Dismiss button.
 */
package app.ads.internal;

import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.internal.zzu;

public final class ErrorDialogRunnable implements Runnable {

  public final Context context;
  public final boolean error;

  // When set, the dialog only offers a dismiss button.
  public final boolean dismissOnly;
  public final String message;

  public ErrorDialogRunnable(Context context, String message, boolean error, boolean dismissOnly) {
    this.context = context;
    this.message = message;
    this.error = error;
    this.dismissOnly = dismissOnly;
  }

  @Override
  public final void run() {
    zzu.zzp();
    final String message = this.message;
    final Context context = this.context;
    final AlertDialog.Builder builder = zzt.zzK(context);
    builder.setMessage(message);
    builder.setTitle(this.error ? "Error" : "Info");
    // The Dismiss buttons get a null listener, so pressing them only closes the dialog.
    if (this.dismissOnly) builder.setNeutralButton("Dismiss", null);
    else {
      builder.setPositiveButton("Learn More", new LearnMoreClickListener(this));
      builder.setNegativeButton("Dismiss", null);
    }
    builder.create().show();
  }
}
