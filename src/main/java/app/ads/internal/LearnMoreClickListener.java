/*
 * Handles the Learn More button of the dialog built by ErrorDialogRunnable. On click it takes that
 * runnable's context and passes it, with a fixed support page URI, to zzt.zzU. The dialog and
 * button index are not checked, because this listener is only attached to the positive button.
 */
package app.ads.internal;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.internal.zzu;

public final class LearnMoreClickListener implements DialogInterface.OnClickListener {

  public final ErrorDialogRunnable dialogTask;

  public LearnMoreClickListener(ErrorDialogRunnable errorDialogRunnable) {
    this.dialogTask = errorDialogRunnable;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    zzu.zzp();
    final ErrorDialogRunnable errorDialogRunnable = this.dialogTask;
    final Context context = errorDialogRunnable.context;
    // The URI is parsed again on each click, and the stored runnable is used only for its context.
    zzt.zzU(context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
  }
}
