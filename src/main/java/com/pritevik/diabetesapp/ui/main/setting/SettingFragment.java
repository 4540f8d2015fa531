/*
 * Builds and wires the settings screen. createBinding inflates the layout and looks up seven
 * TextViews, and stops with an error naming the first one that is missing. initViews takes the
 * view model shared across the activity. setupObservers gives each row a debounced click listener
 * that carries this fragment and its own integer code, from 0 to 6. The permission launcher is
 * registered when the fragment is built, and exportRecords starts an ExportRecordsCollector
 * coroutine tied to the fragment's view lifecycle.
 */
package com.pritevik.diabetesapp.ui.main.setting;

import app.health.DebouncedClickListener;
import app.ui.base.BaseFragment;
import app.databinding.FragmentSettingBinding;
import app.ui.theme.ActionHandler;
import app.settingscreen.SettingClickListener;
import app.settingscreen.ExportRecordsCollector;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.base.DashboardViewModel;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.pritevik.diabetesapp.R;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingFragment extends BaseFragment<FragmentSettingBinding, DashboardViewModel> {
   public static final int $stable;
   /**
    * Final and set in the constructor, because registerForActivityResult must be called before the
    * fragment is started; registering later throws IllegalStateException.
    */
   public final ActivityResultLauncher<String> permissionLauncher;

   static {
      $stable = 0;
   }

   public SettingFragment() {
      ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
      ActionHandler callback = new ActionHandler(7, this);
      this.permissionLauncher = registerForActivityResult(contract, callback);
   }

   @Override
   public final ViewBinding createBinding() {
      // Inflated with a null parent and attachToRoot false, so the root comes back detached and
      // whoever adds it supplies its layout params.
      View view = this.getLayoutInflater().inflate(R.layout.fragment_setting, null, false);
      // id is moved forward before each lookup, so when a lookup returns null it names the missing
      // view. For example, if feedback is absent, id is R.id.feedback and the exception reports
      // that resource name.
      int id = R.id.export_file;
      TextView exportFile = (TextView) ViewBindings.findChildViewById(view, R.id.export_file);
      if (exportFile != null) {
         id = R.id.feedback;
         TextView feedback = (TextView) ViewBindings.findChildViewById(view, R.id.feedback);
         if (feedback != null) {
            id = R.id.language;
            TextView language = (TextView) ViewBindings.findChildViewById(view, R.id.language);
            if (language != null) {
               id = R.id.privacy_policy;
               TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(view, R.id.privacy_policy);
               if (privacyPolicy != null) {
                  id = R.id.rate_us;
                  TextView rateUs = (TextView) ViewBindings.findChildViewById(view, R.id.rate_us);
                  if (rateUs != null) {
                     id = R.id.share;
                     TextView share = (TextView) ViewBindings.findChildViewById(view, R.id.share);
                     if (share != null) {
                        id = R.id.your_data;
                        TextView yourData = (TextView) ViewBindings.findChildViewById(view, R.id.your_data);
                        if (yourData != null) {
                           // The root is cast to ScrollView, so the layout's root element must be
                           // a ScrollView or this throws ClassCastException.
                           return new FragmentSettingBinding((ScrollView) view, exportFile, feedback, language, privacyPolicy, rateUs, share, yourData);
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void initViews() {
      // Scoped to the activity rather than the fragment, so other fragments of the same activity
      // that ask for DashboardViewModel get this same instance. requireActivity throws if the
      // fragment is not attached.
      DashboardViewModel model = new ViewModelProvider(this.requireActivity()).get(DashboardViewModel.class);
      this.viewModel = model;
      // Opts this fragment in to the host's options-menu callbacks.
      this.setHasOptionsMenu(true);
   }

   /**
    * Left empty on purpose: the click wiring is done in setupObservers instead.
    */
   @Override
   public final void setupListeners() {
   }

   @Override
   public final void setupObservers() {
      TextView privacyPolicy = ((FragmentSettingBinding) this.getBinding()).privacyPolicy;
      // The code passed with each view, 0 for privacyPolicy through 6 for exportFile, is the only
      // thing that tells SettingClickListener which row was tapped. Changing a number changes
      // which action that row triggers.
      DebouncedClickListener.attach(privacyPolicy, new SettingClickListener(this, 0));
      TextView share = ((FragmentSettingBinding) this.getBinding()).share;
      DebouncedClickListener.attach(share, new SettingClickListener(this, 1));
      TextView rateUs = ((FragmentSettingBinding) this.getBinding()).rateUs;
      DebouncedClickListener.attach(rateUs, new SettingClickListener(this, 2));
      TextView feedback = ((FragmentSettingBinding) this.getBinding()).feedback;
      DebouncedClickListener.attach(feedback, new SettingClickListener(this, 3));
      TextView yourData = ((FragmentSettingBinding) this.getBinding()).yourData;
      DebouncedClickListener.attach(yourData, new SettingClickListener(this, 4));
      TextView language = ((FragmentSettingBinding) this.getBinding()).language;
      DebouncedClickListener.attach(language, new SettingClickListener(this, 5));
      TextView exportFile = ((FragmentSettingBinding) this.getBinding()).exportFile;
      DebouncedClickListener.attach(exportFile, new SettingClickListener(this, 6));
   }

   public final void exportRecords() {
      LifecycleOwner owner = this.getViewLifecycleOwner();
      // Runs in the view lifecycle scope, so the coroutine is cancelled when the fragment's view
      // is destroyed. getViewLifecycleOwner throws if called while no view exists, so call this
      // only between view creation and destruction.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportRecordsCollector(this, null));
   }
}
