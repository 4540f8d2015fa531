package com.pritevik.diabetesapp.ui.main.setting;

import app.ui.base.BaseFragment;
import base.BaseViewModel;
import contract.ResultContract;
import coroutines.CoroutineBuilders;
import app.databinding.FragmentSettingBinding;
import app.ui.theme.ActionHandler;
import provider.ModelProvider;
import scope.LifecycleScopes;
import app.settings2.SettingClickListener;
import app.settings2.SettingUiStateCollector;
import viewbinding.ViewBinding;
import app.ui.base.DashboardViewModel;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.d_2;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.fragment.app.o_2;
import androidx.fragment.app.s_2;

import com.pritevik.diabetesapp.R;
import com.google.android.gms.internal.measurement.x4_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Settings screen with seven text entries. Each entry opens its own action through a
 * SettingClickListener chosen by index.
 */
public final class SettingFragment extends BaseFragment<FragmentSettingBinding, DashboardViewModel> {
   public static final int $stable;
   public final d_2 activityLauncher;

   static {
      $stable = 0;
   }

   /**
    * Sets up the activity-result launcher while the fragment is being constructed. Registering
    * once the fragment's state has passed creation (mState > 1) throws.
    */
   public SettingFragment() {
      ResultContract contract = new ResultContract(0);
      ActionHandler callback = new ActionHandler(7, this);
      o_2 registryProvider = new o_2(this);
      // The result launcher must be registered before the fragment is created
      if (this.mState > 1) {
         throw new IllegalStateException("Fragment " + this
                 + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
      }
      AtomicReference reference = new AtomicReference<>();
      s_2 preAttachListener = new s_2(this, registryProvider, reference, contract, callback);
      // If the fragment has already reached mState >= 0, the pre-attach step runs at once.
      // Otherwise it is queued and runs on attach. The listener and the launcher share the same
      // reference holder.
      if (this.mState >= 0) {
         preAttachListener.onPreAttached();
      } else {
         this.mOnPreAttachedListeners.add(preAttachListener);
      }
      this.activityLauncher = new d_2(this, reference, contract, 2);
   }

   @Override
   public final ViewBinding createBinding() {
      View view = this.getLayoutInflater().inflate(R.layout.fragment_setting, null, false);
      // id always holds the view being looked up. When a lookup returns null, the exception
      // therefore names the first missing view.
      int id = R.id.export_file;
      TextView exportFile = (TextView) x4_2.h(view, R.id.export_file);
      if (exportFile != null) {
         id = R.id.feedback;
         TextView feedback = (TextView) x4_2.h(view, R.id.feedback);
         if (feedback != null) {
            id = R.id.language;
            TextView language = (TextView) x4_2.h(view, R.id.language);
            if (language != null) {
               id = R.id.privacy_policy;
               TextView privacyPolicy = (TextView) x4_2.h(view, R.id.privacy_policy);
               if (privacyPolicy != null) {
                  id = R.id.rate_us;
                  TextView rateUs = (TextView) x4_2.h(view, R.id.rate_us);
                  if (rateUs != null) {
                     id = R.id.share;
                     TextView share = (TextView) x4_2.h(view, R.id.share);
                     if (share != null) {
                        id = R.id.your_data;
                        TextView yourData = (TextView) x4_2.h(view, R.id.your_data);
                        if (yourData != null) {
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
      // The view model is requested with the host activity as owner, not this fragment.
      BaseViewModel model = (BaseViewModel) new ModelProvider(this.requireActivity()).get(DashboardViewModel.class);
      this.viewModel = model;
      this.setHasOptionsMenu(true);
   }

   @Override
   public final void setupListeners() {
   }

   /**
    * Click handlers are attached here; setupListeners is empty. Each index 0–6 must stay paired
    * with its view, or a tap runs another entry's action.
    */
   @Override
   public final void setupObservers() {
      TextView privacyPolicy = ((FragmentSettingBinding) this.getBinding()).privacyPolicy;
      x4_2.o(privacyPolicy, new SettingClickListener(this, 0));
      TextView share = ((FragmentSettingBinding) this.getBinding()).share;
      x4_2.o(share, new SettingClickListener(this, 1));
      TextView rateUs = ((FragmentSettingBinding) this.getBinding()).rateUs;
      x4_2.o(rateUs, new SettingClickListener(this, 2));
      TextView feedback = ((FragmentSettingBinding) this.getBinding()).feedback;
      x4_2.o(feedback, new SettingClickListener(this, 3));
      TextView yourData = ((FragmentSettingBinding) this.getBinding()).yourData;
      x4_2.o(yourData, new SettingClickListener(this, 4));
      TextView language = ((FragmentSettingBinding) this.getBinding()).language;
      x4_2.o(language, new SettingClickListener(this, 5));
      TextView exportFile = ((FragmentSettingBinding) this.getBinding()).exportFile;
      x4_2.o(exportFile, new SettingClickListener(this, 6));
   }

   /**
    * Valid only while the fragment has a view, between onCreateView and onDestroyView. Collection
    * runs in the view lifecycle's scope, so it stops when the view is destroyed.
    */
   public final void observeUiState() {
      FragmentViewLifecycleOwner owner = this.mViewLifecycleOwner;
      if (owner == null) {
         throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
      }
      CoroutineBuilders.launch(LifecycleScopes.lifecycleScope(owner), null, 0, new SettingUiStateCollector(this, null), 3);
   }
}
