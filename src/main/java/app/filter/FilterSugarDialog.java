/*
 * Builds a dialog listing filter options with per-option record counts, then reports the chosen
 * option. createBinding inflates the layout and fails on the first missing view. initViews then
 * builds a FilterAdapter over the records, loads the labels and the starting selection, and
 * attaches both buttons. The caller must assign onApplyListener before the save button is tapped,
 * or the choice is lost. Cancel only closes; save passes adapter.selectedPosition to the listener
 * and then closes.
 */
package app.filter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.diabetesapp.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.FragmentFilterSugarDialogBinding;

import app.glucose.model.BloodSugarModel;

import app.base.BaseAdapter;

import app.health.DebouncedClickListener;
import app.ui.base.BaseDialogFragment;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Lets the user pick one filter option. Records, option labels and the starting option are read
 * from the arguments under ARG_BS_DATA, ARG_FILTER_OPTIONS and ARG_STATE.
 */
public final class FilterSugarDialog extends BaseDialogFragment<FragmentFilterSugarDialogBinding> {
	public static final int DEFAULT_STATE = 0;
	/**
	 * Created in initViews; DialogButtonAction reads it on save, so it must exist before any
	 * button tap.
	 */
	public FilterAdapter adapter;
	/**
	 * Set by the caller and invoked with the selected position, boxed as an Integer; when it is
	 * null, save just closes.
	 */
	public Function1 onApplyListener;

	public FilterSugarDialog() {
	}

	@Override
	public final ViewBinding createBinding() {
		// Inflated without a parent; the binding root is the NestedScrollView.
		final View view = getLayoutInflater().inflate(R.layout.fragment_filter_sugar_dialog, null, false);
		int missingId = R.id.cancel_action;
		ImageView cancelAction = (ImageView) ViewBindings.findChildViewById(view, missingId);
		if (cancelAction != null) {
			missingId = R.id.header_view;
			RelativeLayout headerView = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
			// The header and title are looked up only to check that they exist; the binding keeps
			// just four views.
			if(headerView != null) {
				missingId = R.id.recyclerView;
				RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
				if (recyclerView != null) {
					missingId = R.id.save_action;
					AppCompatButton saveAction = (AppCompatButton) ViewBindings.findChildViewById(view, missingId);
					if(saveAction != null) {
						missingId = R.id.title_text;
						TextView titleText = (TextView) ViewBindings.findChildViewById(view, missingId);
						if (titleText != null) {
							return new FragmentFilterSugarDialogBinding((NestedScrollView) view, cancelAction, recyclerView, saveAction);
						}
					}
				}
			}
		}
		// missingId always holds the id of the first view that was not found.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}

	@Override
	public final void initViews() {
		android.os.Bundle arguments = getArguments();
		RecyclerView recyclerView = ((FragmentFilterSugarDialogBinding) getBinding()).recyclerView;
		Context context = recyclerView.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "this.context");
		ArrayList<BloodSugarModel> records;
		// Missing arguments or a missing key both fall back to an empty list, so every option then
		// shows "--" and cannot be selected.
		if (arguments != null) {
			records = arguments.getParcelableArrayList("ARG_BS_DATA");
		} else {
			records = null;
		}
		ArrayList<BloodSugarModel> data;
		if (records == null) {
			data = new ArrayList<BloodSugarModel>();
		} else {
			data = records;
		}
		adapter = new FilterAdapter(context, data);
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));

		// Labels are set only after the adapter is created and attached, so the rows appear once
		// the list is filled.
		BaseAdapter baseAdapter = adapter;
		if (baseAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
			throw null;
		}
		ArrayList<String> labels;
		labels = null;
		if (arguments != null) {
			// Each label becomes one row, and its position decides which record state it counts.
			labels = arguments.getStringArrayList("ARG_FILTER_OPTIONS");
		}
		if (labels == null) {
			labels = new ArrayList<String>();
		}
		baseAdapter.setItems(labels);
		if (arguments != null) {
			// getInt returns 0 for an absent key, which selects option 0, the option that counts
			// every record.
			int state = arguments.getInt("ARG_STATE");
			FilterAdapter filterAdapter = adapter;
			if (filterAdapter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
				throw null;
			}
			filterAdapter.selectedPosition = state;
			// A full redraw is needed because the highlight is applied only in onBindViewHolder.
			filterAdapter.notifyDataSetChanged();
		}
		ImageView cancelAction = ((FragmentFilterSugarDialogBinding) getBinding()).cancelAction;
		Intrinsics.checkNotNullExpressionValue(cancelAction, "binding.cancelAction");
		DebouncedClickListener.attach(cancelAction, new DialogButtonAction(this, 0));
		AppCompatButton saveAction = ((FragmentFilterSugarDialogBinding) getBinding()).saveAction;
		Intrinsics.checkNotNullExpressionValue(saveAction, "binding.saveAction");
		// Mode 1 is the apply path; any mode other than 0 would behave the same way.
		DebouncedClickListener.attach(saveAction, new DialogButtonAction(this, 1));
	}
}
