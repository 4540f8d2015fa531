/*
 * Builds the home screen: three tracker cards, each bound with a title, a colour, an icon and an
 * empty description list, plus an optional native ad block. Tapping a card goes through a
 * debounced listener to `trackerListener`, which chooses the activity to start. The toolbar is set
 * up from the page index held in a `TrackerRepository`, which is taken from the host activity so
 * other fragments of that activity get the same instance. The ad block is shown and loaded only
 * when the settings or remote flags allow it.
 */
package com.pritevik.diabetesapp.ui.main.home

import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ads.natives.NativeAdUnit
import app.ui.base.BaseFragment
import app.ui.base.DashboardViewModel
import com.pritevik.diabetesapp.R
import com.pritevik.diabetesapp.ui.main.MainActivity
import databinding.HomeBinding
import kotlinx.coroutines.launch
import app.glucose.model.InfoModel
import app.health.DebouncedClickListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pritevik.diabetesapp.ui.blood_sugar_history.BloodSugarHistoryActivity
import com.pritevik.diabetesapp.ui.bmi.BMIActivity
import com.pritevik.diabetesapp.ui.tracker.PressureTrackerActivity
import app.settings.AppPrefs
import app.glucose.tasks.TrackerRepository

class HomeFragment : BaseFragment<HomeBinding, TrackerRepository>() {
	var nativeAd: NativeAdUnit? = null

	override fun createBinding(): HomeBinding {
		return HomeBinding.bind(layoutInflater.inflate(R.layout.fragment_home, null, false))
	}

	override fun initViews() {
		// Either this remote flag or `AppPrefs.isNativeAdsHome()` makes the ad container visible,
		// but only the `AppPrefs` check below starts loading ads.
		if (FirebaseRemoteConfig.getInstance().getBoolean("native_ads_home")) {
			binding.nativeInfoAds.visibility = View.VISIBLE
		}

		// Scoping to `requireActivity()` hands back the activity's shared instance, so the page
		// index read in `onCreateOptionsMenu` is the one the activity updates.
		viewModel =
			ViewModelProvider(requireActivity()).get(TrackerRepository::class.java)
		setHasOptionsMenu(true)
		// The trailing number is the position passed to `bindItem`, and this card's description
		// list is empty.
		binding.bloodSugarTracker.bindItem(
			InfoModel(
				getString(R.string.text_blood_sugar),
				ContextCompat.getColor(context!!, R.color.colorInfo3),
				R.drawable.ic_baseline_bloodtype_24, arrayListOf()
			), 0
		)
		binding.bloodPressureTracker.bindItem(
			InfoModel(
				getString(R.string.text_blood_pressure),
				ContextCompat.getColor(context!!, R.color.colorInfo1),
				R.drawable.ic_baseline_timer_24, arrayListOf()
			), 1
		)
		binding.weightBmi.bindItem(
			InfoModel(
				getString(R.string.text_weight_amp_bmi),
				ContextCompat.getColor(context!!, R.color.colorInfo2),
				R.drawable.ic_baseline_scale_24, arrayListOf()
			), 2
		)
		if (AppPrefs.isNativeAdsHome()) {
			binding.nativeInfoAds.visibility = View.VISIBLE
			// The coroutine runs in the view's lifecycle scope, so an unfinished load is cancelled
			// when the view is destroyed.
			viewLifecycleOwner.lifecycleScope.launch {
				AdsManager.loadHomeAds(this@HomeFragment)
			}
		}
	}

	override fun setupListeners() {

	}

	// Opens the screen of the tapped tracker card
	private fun trackerListener(index: Int) {
		val intent: Intent = when (index) {
			0 -> {
				Intent(requireContext(), PressureTrackerActivity::class.java)
			}

			1 -> {
				Intent(requireContext(), BMIActivity::class.java)
			}

			else -> {
				Intent(requireContext(), BloodSugarHistoryActivity::class.java)
			}
		}
		startActivity(intent)
	}

	override fun setupObservers() {
		// The numbers given here select the screen in `trackerListener`: 0 opens the pressure
		// tracker, 1 opens BMI, and 2 reaches the `else` branch for blood sugar history.
		DebouncedClickListener.attach(binding.bloodPressureTracker) { trackerListener(0) }
		DebouncedClickListener.attach(binding.weightBmi) { trackerListener(1) }
		DebouncedClickListener.attach(binding.bloodSugarTracker) { trackerListener(2) }
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		if (!isAdded) return
		// If `liveData` holds null or any other page, the branch is skipped and the menu is left
		// as it is.
		val selectedPage = (viewModel as TrackerRepository).liveData.value
		// Page 0 stands for this fragment, so the menu is cleared and the toolbar shows the app
		// title.
		if (selectedPage == 0) {
			menu.clear()
			(activity as MainActivity).setToolbarTitle(
				getString(
					R.string.title_app
				)
			)
		}
	}

}
