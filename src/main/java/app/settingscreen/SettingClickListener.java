/*
 * Turns a click on a settings row into an action on the SettingFragment it holds: open the privacy
 * page in WebViewActivity, share the store link, show the rating or feedback dialog, start the
 * intent from ProviderFactory, open the language screen, or export records once storage permission
 * is held. The fragment and row index are fixed at construction and never change. Kotlin calls
 * invoke, which passes the view to handleClick and returns Unit.
 */
package app.settingscreen;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import kotlin.Unit;

import com.pritevik.diabetesapp.R;
import app.feedback.FeedbackDialog;
import app.feedback.RatingDialog;
import com.pritevik.diabetesapp.ui.language.LanguageActivity;
import com.pritevik.diabetesapp.ui.main.setting.SettingFragment;
import app.ui.target.ProviderFactory;
import com.pritevik.diabetesapp.ui.web_view.WebViewActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.core.content.ContextCompat;

/**
 * One class serves every settings row; index picks the action, and any index other than 0 to 5
 * takes the storage-permission branch.
 */
public final class SettingClickListener extends Lambda implements Function1 {
  /**
   * Fixed at construction, so each instance always runs the same switch case.
   */
  public final int index;
  /**
   * Supplies the context, strings, child fragment manager, permission launcher and export used by
   * the cases.
   */
  public final SettingFragment fragment;

  /**
   * Each case first checks the view for null and throws if it is, though the view is not used
   * after that check.
   */
  public final void handleClick(View view) {
    android.content.Intent intent = null;
    SettingFragment settingFragment;
    switch (index) {
      case 0:
        settingFragment = fragment;
        Intrinsics.checkNotNullParameter(view, "it");
        Context context = settingFragment.getContext();
        // With no context the intent stays null, yet startActivity is still called with it.
        if (context != null) {
          String title = settingFragment.getString(R.string.text_privacy_policy);
          Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.text_privacy_policy)");
          intent = new Intent(context, WebViewActivity.class);
          intent.putExtra("title", title);
          // The page title and address go to WebViewActivity as the "title" and "url" extras.
          intent.putExtra("url", "https://policy.example/privacy");
        }

        settingFragment.startActivity(intent);
        return;
      case 1:
        settingFragment = fragment;
        Intrinsics.checkNotNullParameter(view, "it");
        Context shareContext = settingFragment.getContext();
        // Unlike the other launch cases, sharing is skipped entirely when there is no context.
        if (shareContext != null) {
          String description = shareContext.getString(R.string.description_to_share_app);
          Intrinsics.checkNotNullExpressionValue(description, "context.getString(\n     \u2026o_share_app\n            )");
          Intent shareIntent = new Intent("android.intent.action.SEND");
          shareIntent.setType("text/plain");
          shareIntent.putExtra("android.intent.extra.SUBJECT", description);
          // The subject comes from a string resource and the text is the fixed store link; the
          // chooser has an empty title.
          shareIntent.putExtra("android.intent.extra.TEXT", "http://play.google.com/store/apps/details?id=com.pritevik.diabetesapp");
          shareContext.startActivity(Intent.createChooser(shareIntent, ""));
        }

        return;
      case 2:
        settingFragment = fragment;
        Intrinsics.checkNotNullParameter(view, "it");
        (new RatingDialog(0)).show(settingFragment.getChildFragmentManager(), "RatingUsDialog");
        return;
      case 3:
        settingFragment = fragment;
        Intrinsics.checkNotNullParameter(view, "it");
        (new FeedbackDialog()).show(settingFragment.getChildFragmentManager(), "FeedbackDialog");
        return;
      case 4:
        settingFragment = fragment;
        Intrinsics.checkNotNullParameter(view, "it");
        Context dataContext = settingFragment.getContext();
        if (dataContext != null) {
          // As in case 0, a missing context leaves intent null, and startActivity below is still
          // called with it.
          intent = ProviderFactory.createIntent(dataContext, true);
        }

        settingFragment.startActivity(intent);
        return;
      case 5:
        settingFragment = fragment;
        Intrinsics.checkNotNullParameter(view, "it");
        Context languageContext = settingFragment.getContext();
        if (languageContext != null) {
          Intent languageIntent = new Intent(languageContext, LanguageActivity.class);
          // The language screen gets a show_back extra set to true.
          languageIntent.putExtra("show_back", true);
          intent = languageIntent;
        }

        settingFragment.startActivity(intent);
        return;
      default:
        settingFragment = fragment;
        Intrinsics.checkNotNullParameter(view, "it");
        Context permissionContext = settingFragment.getContext();
        boolean granted;
        // Permission counts as held only when a context exists and the check returns 0.
        if (permissionContext != null && ContextCompat.checkSelfPermission(permissionContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
          granted = true;
        } else {
          granted = false;
        }

        // exportRecords runs here only when the permission is already held; otherwise the
        // launcher is asked for it instead.
        if (!granted) {
          // Only the request is made here; nothing is exported in this call.
          settingFragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
          settingFragment.exportRecords();
        }
    }
  }

  @Override
  public final Object invoke(Object value) {
    // A non-View argument fails the cast with ClassCastException before handleClick runs.
    handleClick((View) value);
    return Unit.INSTANCE;
  }

  public SettingClickListener(SettingFragment fragment, int index) {
    // The arity of 1 matches Function1, since invoke takes a single argument.
    super(1);
    this.index = index;
    this.fragment = fragment;
  }
}
