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
 * from x under ARG_BS_DATA, ARG_FILTER_OPTIONS and ARG_STATE.
 */
public final class FilterSugarDialog extends BaseDialogFragment<FragmentFilterSugarDialogBinding> {
	public static final int DEFAULT_STATE = 0;
	public FilterAdapter adapter;
	public Function1 onApplyListener;

	public FilterSugarDialog() {
	}

	@Override
	public final ViewBinding createBinding() {
		final View view = getLayoutInflater().inflate(R.layout.fragment_filter_sugar_dialog, null, false);
		int i = R.id.cancel_action;
		ImageView material = (ImageView) ViewBindings.findChildViewById(view, i);
		if (material != null) {
			i = R.id.header_view;
			RelativeLayout material2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
			if(material2 != null) {
				i = R.id.recyclerView;
				RecyclerView material3 = (RecyclerView) ViewBindings.findChildViewById(view, i);
				if (material3 != null) {
					i = R.id.save_action;
					AppCompatButton material4 = (AppCompatButton) ViewBindings.findChildViewById(view, i);
					if(material4 != null) {
						i = R.id.title_text;
						TextView material5 = (TextView) ViewBindings.findChildViewById(view, i);
						if (material5 != null) {
							FragmentFilterSugarDialogBinding tmp3 = new FragmentFilterSugarDialogBinding((NestedScrollView) view, material, material3, material4);
							return tmp3;
						}
					}
				}
			}
		}
		// i always holds the id of the first view that was not found.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
	}

	@Override
	public final void initViews() {
		android.os.Bundle x = getArguments();
		RecyclerView recyclerView = ((FragmentFilterSugarDialogBinding) getBinding()).recyclerView;
		Context context = recyclerView.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "this.context");
		ArrayList<BloodSugarModel> arrayList;
		if (x != null) {
			arrayList = x.getParcelableArrayList("ARG_BS_DATA");
		} else {
			arrayList = null;
		}
		ArrayList<BloodSugarModel> data;
		// With no records, every option counts zero, so all rows are dimmed and taps do not change
		// the selection.
		if (arrayList == null) {
			data = new ArrayList<BloodSugarModel>();
		} else {
			data = arrayList;
		}
		adapter = new FilterAdapter(context, data);
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));

		BaseAdapter baseAdapter = adapter;
		if (baseAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
			throw null;
		}
		ArrayList<String> brr;
		brr = null;
		if (x != null) {
			brr = x.getStringArrayList("ARG_FILTER_OPTIONS");
		}
		if (brr == null) {
			brr = new ArrayList<String>();
		}
		// Labels are set before the stored selection is applied, so the refresh below redraws with
		// both.
		baseAdapter.setItems(brr);
		if (x != null) {
			// The stored state is used directly as the row position to highlight.
			int x2 = x.getInt("ARG_STATE");
			FilterAdapter filterAdapter = adapter;
			if (filterAdapter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
				throw null;
			}
			filterAdapter.selectedPosition = x2;
			filterAdapter.notifyDataSetChanged();
		}
		ImageView tmp5 = ((FragmentFilterSugarDialogBinding) getBinding()).cancelAction;
		Intrinsics.checkNotNullExpressionValue(tmp5, "binding.cancelAction");
		// Mode 0 only closes. Mode 1 reports the selection first, then closes.
		DebouncedClickListener.attach(tmp5, new DialogButtonAction(this, 0));
		AppCompatButton tmp6 = ((FragmentFilterSugarDialogBinding) getBinding()).saveAction;
		Intrinsics.checkNotNullExpressionValue(tmp6, "binding.saveAction");
		DebouncedClickListener.attach(tmp6, new DialogButtonAction(this, 1));
	}
}
