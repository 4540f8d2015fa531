/*
 * Shows a static information page of seven coloured cards, each built from string resources with a
 * title, an icon and a list of descriptions. `initViews` builds the models and binds each one to
 * its card view by position in the list. When `AppPrefs` allows native ads on this page, an ad
 * pool is preloaded before the base `onViewCreated` runs, and then the ad container is shown and
 * filled. The options menu depends on the page index held in the activity-shared
 * `TrackerRepository`.
 */
package com.pritevik.diabetesapp.ui.main.info

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.pritevik.diabetesapp.ui.main.home.AdsManager
import app.ads.natives.NativeAdUnit
import app.ads5.AdUnits
import app.ui.base.BaseFragment
import app.ui.base.DashboardViewModel
import com.pritevik.diabetesapp.R
import com.pritevik.diabetesapp.ui.main.MainActivity
import databinding.InfoBinding
import kotlinx.coroutines.launch
import app.glucose.model.InfoModel
import app.settings.AppPrefs
import app.glucose.tasks.TrackerRepository

class InfoFragment : BaseFragment<InfoBinding, TrackerRepository>() {
	var nativeAd: NativeAdUnit? = null
	override fun createBinding(): InfoBinding {
		return InfoBinding.bind(layoutInflater.inflate(R.layout.fragment_info, null, false))
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		if (AppPrefs.isNativeAdsInfo()) {
			// The preload request is made before `super.onViewCreated`, so it is already under way
			// before any of the base class's view setup.
			AdUnits.nativeInfoPool.preload(requireActivity(), 22000L, 2)
		}
		super.onViewCreated(view, savedInstanceState)

		// The flag is checked again after `super`, and here it controls whether the container is
		// shown and `loadInfoAds` is started.
		if (AppPrefs.isNativeAdsInfo()) {
			binding.nativeInfoAds.visibility = View.VISIBLE
			// This is tied to the view lifecycle, so the ad load is cancelled if the view goes
			// away first.
			viewLifecycleOwner.lifecycleScope.launch {
				AdsManager.loadInfoAds(this@InfoFragment)
			}
		}
	}


	override fun initViews() {
		// This gives the same activity-scoped instance that `HomeFragment` uses, so both fragments
		// read one page index.
		viewModel =
			ViewModelProvider(requireActivity()).get(TrackerRepository::class.java)
		setHasOptionsMenu(true)
		// When the fragment is not attached, `context` is null and no card is bound. Inside the
		// block, `this` is the `Context` used for colours and strings.
		context?.run {
			// The order of the list matters, because each model's index picks its card view
			// further down.
			val infoModels = arrayListOf(
				InfoModel(
					getString(R.string.text_info_1_title),
					ContextCompat.getColor(this, R.color.colorInfo1),
					R.drawable.ic_info_measured,
					arrayListOf(
						getString(R.string.text_info_1_1_desc),
						getString(R.string.text_info_1_2_desc),
						getString(R.string.text_info_1_3_desc)
					)
				),
				InfoModel(
					getString(R.string.text_info_2_title),
					ContextCompat.getColor(this, R.color.colorInfo2),
					R.drawable.ic_info_blood,
					arrayListOf(
						getString(R.string.text_info_2_1_desc),
						getString(R.string.text_info_2_2_desc)
					)
				),
				InfoModel(
					getString(R.string.text_info_3_title),
					ContextCompat.getColor(this, R.color.colorInfo3),
					R.drawable.ic_info_lifestyle,
					arrayListOf(
						getString(R.string.text_info_3_1_desc),
						getString(R.string.text_info_3_2_desc),
						getString(R.string.text_info_3_3_desc),
						getString(R.string.text_info_3_4_desc),
						getString(R.string.text_info_3_5_desc)
					)
				),
				InfoModel(
					getString(R.string.text_info_4_title),
					ContextCompat.getColor(this, R.color.colorInfo4),
					R.drawable.ic_info_type,
					arrayListOf(
						getString(R.string.text_info_4_1_desc),
						getString(R.string.text_info_4_2_desc),
						getString(R.string.text_info_4_3_desc),
						getString(R.string.text_info_4_4_desc),
						getString(R.string.text_info_4_5_desc),
						getString(R.string.text_info_4_6_desc),
					)
				),
				InfoModel(
					getString(R.string.text_info_5_title),
					ContextCompat.getColor(this, R.color.colorInfo5),
					R.drawable.ic_info_hyro,
					arrayListOf(
						getString(R.string.text_info_5_1_desc),
						getString(R.string.text_info_5_2_desc),

						)
				),
				InfoModel(
					getString(R.string.text_info_6_title),
					ContextCompat.getColor(this, R.color.colorInfo6),
					R.drawable.ic_info_risk,
					arrayListOf(
						getString(R.string.text_info_6_1_desc),
						getString(R.string.text_info_6_2_desc),
						getString(R.string.text_info_6_3_desc),
						getString(R.string.text_info_6_4_desc),
						getString(R.string.text_info_6_5_desc)

						)
				),

				InfoModel(
					getString(R.string.text_info_7_title),
					ContextCompat.getColor(this, R.color.colorInfo7),
					R.drawable.ic_info_brain,
					arrayListOf(
						getString(R.string.text_info_7_1_desc)
					)
				)
			)
			// The index chooses the view: for example, index 3 (the fourth model, with six
			// descriptions) is bound to `info4`. An index above 6 has no branch and would be
			// skipped without error.
			infoModels.forEachIndexed { index, item ->
				when (index) {
					0 -> {
						binding.info1.bindItem(item, index)
					}

					1 -> {
						binding.info2.bindItem(item, index)
					}

					2 -> {
						binding.info3.bindItem(item, index)

					}

					3 -> {
						binding.info4.bindItem(item, index)
					}

					4 -> {
						binding.info5.bindItem(item, index)
					}

					5 -> {
						binding.info6.bindItem(item, index)
					}

					6 -> {
						binding.info7.bindItem(item, index)
					}
				}
			}
		}

	}

	override fun setupListeners() {

	}

	override fun setupObservers() {

	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		if (!isAdded) return
		val selectedPage = (viewModel as TrackerRepository).liveData.value
		// Page 1 stands for this fragment: the menu is replaced with `setting_nav_menu` and the
		// app title is set. For any other value, including null, the menu is not changed.
		if (selectedPage == 1) {
			menu.clear()
			inflater.inflate(R.menu.setting_nav_menu, menu)
			(activity as MainActivity).setToolbarTitle(
				getString(
					R.string.title_app
				)
			)
		}
	}


}
