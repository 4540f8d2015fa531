/*
 * Handles the two buttons of the feedback dialog as a Kotlin one-argument function. The dialog
 * builds one instance per button with a mode, and the click listener calls invoke, which hands the
 * clicked view to onClick. Mode 0 reads the note field and appends a device report built from a
 * string template. It sends both through an e-mail intent and then dismisses the dialog. Any other
 * mode only dismisses it. The dialog supplies the binding, the context and the strings.
 */
package app.feedback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.icu.util.TimeZone;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import app.databinding.FeedbackDialogBinding;
import app.settings.AppPrefs;

import kotlin.Unit;

import com.pritevik.diabetesapp.R;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timezone.TimeZoneUtil;

public final class FeedbackClickAction extends Lambda implements Function1 {
    public final int mode;
    public final FeedbackDialog dialog;

    public FeedbackClickAction(FeedbackDialog feedbackDialog, int mode) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes exactly one argument.
        super(1);
        this.mode = mode;
        this.dialog = feedbackDialog;
    }

    @Override
    public final Object invoke(Object view) {
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call because onClick chooses the behaviour by mode itself;
        // the result is always Unit.
        switch (mode) {
            case 0:
                onClick((View) view);
                return unit;
            default:
                onClick((View) view);
                return unit;
        }
    }

    // mode 0 sends the typed feedback by e-mail, any other mode just closes the dialog
    public final void onClick(View it) {
        String email;
        String subject;
        switch (mode) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(it, "it");
                Editable text = ((FeedbackDialogBinding) dialog.getBinding()).noteEditText.getText();
                // An empty or missing note does nothing at all, so the dialog stays open for the
                // user to type.
                if (text != null && text.length() > 0) {
                    Context context = dialog.getContext();
                    // Without a context the mail step is skipped, but the dialog is still
                    // dismissed below.
                    if (context != null) {
                        // The size comes from the system resources, so it is the whole display in
                        // pixels rather than this window.
                        int height = Resources.getSystem().getDisplayMetrics().heightPixels;
                        int width = Resources.getSystem().getDisplayMetrics().widthPixels;

                        Intrinsics.checkNotNullExpressionValue(email = context.getString(R.string.email_admin), "it.getString(R.string.email_admin)");
                        Intrinsics.checkNotNullExpressionValue(subject = context.getString(R.string.rating_subject_email), "it.getString(R.string.rating_subject_email)");
                        Editable note = ((FeedbackDialogBinding) dialog.getBinding()).noteEditText.getText();
                        String bodyTemplate = dialog.getString(R.string.text_feedback_body);
                        Intrinsics.checkNotNullExpressionValue(bodyTemplate, "getString(R.string.text_feedback_body)");
                        // The seven values fill the template's placeholders in this order: the
                        // version string, device model, SDK level, width, height, stored language
                        // and formatted default time zone. The template must consume them in the
                        // same order.
                        String report = String.format(bodyTemplate, Arrays.copyOf(new Object[]{"1.1.1", Build.MODEL, String.valueOf(Build.VERSION.SDK_INT), String.valueOf(width), String.valueOf(height), AppPrefs.getLanguage(), TimeZoneUtil.formatTimeZone(TimeZone.getDefault())}, 7));
                        Intrinsics.checkNotNullExpressionValue(report, "format(format, *args)");

                        // Example: the note "Great app" gives "Great app", a blank line, a space,
                        // and then the report.
                        String body = note + "\n\n " + report;
                        Intrinsics.checkNotNullParameter(body, "body");
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("message/rfc822");
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
                        intent.putExtra("android.intent.extra.SUBJECT", subject);
                        intent.putExtra("android.intent.extra.TEXT", body);
                        // A fixed mail app package is tried first; resolveActivity returns null
                        // when no activity in that package handles the intent.
                        intent.setPackage("com.google.android.gm");
                        if (!(intent.resolveActivity(context.getPackageManager()) != null)) {
                            // Fallback: a SEND intent whose selector is a mailto: SENDTO, so only
                            // e-mail apps are offered, while the extras still carry the address,
                            // subject and body.
                            Intent mailto = new Intent("android.intent.action.SENDTO");
                            mailto.setData(Uri.parse("mailto:"));
                            Intent chooserIntent = new Intent("android.intent.action.SEND");
                            chooserIntent.setSelector(mailto);
                            chooserIntent.putExtra("android.intent.extra.EMAIL", new String[]{email});
                            chooserIntent.putExtra("android.intent.extra.SUBJECT", subject);
                            chooserIntent.putExtra("android.intent.extra.TEXT", body);

                            try {
                                context.startActivity(Intent.createChooser(chooserIntent, "Send mail..."));
                            } catch (ActivityNotFoundException unused) {
                                Toast.makeText(context, context.getString(R.string.no_email_app), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            context.startActivity(intent);
                        }
                    }
                    // Reached only with a non-empty note, whether or not a context was found.
                    dialog.dismiss();
                }
            }
            default -> {
                Intrinsics.checkNotNullParameter(it, "it");
                dialog.dismiss();
            }
        }
    }
}
