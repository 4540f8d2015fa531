/*
 * Form for the user's profile, filled from the stored user when one exists. The user list comes
 * from YourDataViewModel's repository as a Flow turned into LiveData, and only the first non-null
 * emission fills the form. The unit spinners show fixed arrays whose positions match the stored
 * unit strings, and the Save button goes through DebouncedClickListener. The up arrow appears only
 * when the ARG_SHOW_BACK_BUTTON extra is true.
 */
package com.pritevik.diabetesapp.ui.your_data;

import android.view.MenuItem;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.constants.DefaultValues;
import app.flow.ActionLambda;
import app.glucose.model.UserModel;
import app.health.DebouncedClickListener;
import app.ui.base.BaseActivity;

import com.pritevik.diabetesapp.R;

import databinding.ActivityYourDataBinding;

import java.util.Arrays;
import java.util.List;

import yourdata.YourDataViewModel;

import kotlin.jvm.internal.Reflection;

/**
 * Gender, age, height and weight with their units. Save (ActionLambda kind 12) stores them as user
 * 1 and opens the main screen, or only closes when opened from Settings (ARG_SHOW_BACK_BUTTON).
 */
public final class YourDataActivity extends BaseActivity {
    public static final int COMPANION_MARKER = 0;
    /**
     * The view model is built from this activity's store, default factory and creation extras, and
     * it is created on the first getValue.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(YourDataViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    // The spinner positions index these arrays.
    public final String[] heightUnits = {DefaultValues.defaultHeightUnit, "ft"};
    public final String[] weightUnits = {DefaultValues.defaultWeightUnit, "lb"};

    @Override
    public final ViewBinding createBinding() {
        return ActivityYourDataBinding.bind(getLayoutInflater().inflate(R.layout.activity_your_data, null, false));
    }

    @Override
    public final void initViews() {
        setToolbarTitle(getString(R.string.text_your_data));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The extra defaults to false, so without it there is no up arrow.
            actionBar.setDisplayHomeAsUpEnabled(getIntent().getBooleanExtra("ARG_SHOW_BACK_BUTTON", false));
        }
        ActivityYourDataBinding binding = (ActivityYourDataBinding) getBinding();
        binding.heightUnitSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, heightUnits));
        binding.weightUnitSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, weightUnits));
    }

    @Override
    public final void setupListeners() {
        DebouncedClickListener.attach(((ActivityYourDataBinding) getBinding()).saveButton, new ActionLambda(12, this));
    }

    /** Shows the stored user, once, so that Save changes only what was edited; a first run has none. */
    @Override
    public final void setupObservers() {
        LiveData users = FlowLiveDataConversions.asLiveData(((YourDataViewModel) viewModelLazy.getValue()).userRepository.observeUsers());
        users.observe(this, value -> {
            // A null value leaves the observer attached, so the next emission can still fill the
            // form.
            if (value == null) return;
            // Removing the observer before filling the form means later emissions of the user list
            // never overwrite what has been typed.
            users.removeObservers(this);
            if (((List) value).isEmpty()) return;
            // Only the first user in the list is shown.
            UserModel user = (UserModel) ((List) value).get(0);
            ActivityYourDataBinding binding = (ActivityYourDataBinding) getBinding();
            // Each button is set from its own comparison, so a gender that matches neither string
            // leaves both buttons unchecked.
            binding.maleButton.setChecked("male".equals(user.gender));
            binding.femaleButton.setChecked("female".equals(user.gender));
            binding.ageInput.setText(user.age);
            binding.heightInput.setText(user.height);
            // The stored unit string is mapped back to its spinner position; for example, "ft"
            // selects position 1.
            binding.heightUnitSpinner.setSelection(Arrays.asList(heightUnits).indexOf(user.heightUnit));
            binding.weightInput.setText(user.weight);
            binding.weightUnitSpinner.setSelection(Arrays.asList(weightUnits).indexOf(user.weightUnit));
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
