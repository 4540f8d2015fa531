/*
 * Screen that shows a list of chip items for one note type and lets the user add and save entries.
 * initViews must run before setupObservers and getMyAdapter, because it creates the NoteRepository
 * view model and the ChipAdapter; both fields are null until then and their accessors throw. The
 * adapter sits in a centred flexbox layout, and ChipTouchHelper handles touch gestures on its
 * items. Add, save and item taps go to NoteClickListener with codes 2, 3 and 0. setupObservers
 * reads the type from the intent and feeds the matching notes to ActionHandler.
 */
package com.pritevik.diabetesapp.ui.note;

import androidx.appcompat.app.ActionBar;
import app.health.DebouncedClickListener;
import app.ui.base.BaseActivity;
import app.chips.ChipAdapter;
import app.chips.ChipTouchHelper;
import app.databinding.ActivityUpdateNoteBinding;
import app.ui.theme.ActionHandler;
import notes.NoteClickListener;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.glucose.tasks.NoteRepository;

import android.content.res.Resources;
import android.view.MenuItem;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.diabetesapp.R;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;

public final class UpdateNoteActivity extends BaseActivity {
   public static final int $stable;
   /**
    * Null until initViews runs; read it through getMyAdapter so early access fails with a named
    * error.
    */
   public ChipAdapter myAdapter;
   /**
    * Null until initViews runs; setupObservers checks it and throws if it is still unset.
    */
   public NoteRepository mViewModel;

   static {
      $stable = 0;
   }

   @Override
   public final ViewBinding createBinding() {
      View view = this.getLayoutInflater().inflate(R.layout.activity_update_note, null, false);
      int id = R.id.actionLayout;
      // actionLayout and desc_text are only checked for presence. They are not passed to the
      // binding, but a layout without them still fails here.
      if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.actionLayout) != null) {
         id = R.id.add_action;
         AppCompatButton addAction = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.add_action);
         if (addAction != null) {
            id = R.id.desc_text;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.desc_text) != null) {
               id = R.id.recyclerView;
               RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
               if (recyclerView != null) {
                  id = R.id.save_action;
                  AppCompatButton saveAction = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.save_action);
                  if (saveAction != null) {
                     // The root must be a RelativeLayout, or the cast throws ClassCastException.
                     return new ActivityUpdateNoteBinding((RelativeLayout) view, addAction, recyclerView, saveAction);
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final ChipAdapter getMyAdapter() {
      ChipAdapter adapter = this.myAdapter;
      if (adapter == null) {
         // Kotlin's Intrinsics call always throws UninitializedPropertyAccessException naming
         // myAdapter, so the throw null below is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
         throw null;
      }
      return adapter;
   }

   @Override
   public final void initViews() {
      // Scoped to this activity, so the same NoteRepository instance survives configuration
      // changes.
      NoteRepository viewModel = new ViewModelProvider(this).get(NoteRepository.class);
      this.mViewModel = viewModel;
      // getSupportActionBar is null when the theme gives no action bar, so each call is
      // null-checked before use.
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setTitle("");
      }

      actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         // A null indicator makes the up button use the theme's default icon.
         actionBar.setHomeAsUpIndicator(null);
      }

      ActivityUpdateNoteBinding binding = (ActivityUpdateNoteBinding) this.getBinding();
      this.myAdapter = new ChipAdapter(new ArrayList<>(), true);
      this.getMyAdapter().listener = new NoteClickListener(this, 0);
      ChipAdapter adapter = this.getMyAdapter();
      RecyclerView recyclerView = binding.recyclerView;
      recyclerView.setAdapter(adapter);
      FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
      // Layout is requested only when the justification actually changes, which avoids a needless
      // relayout when it is already centred.
      if (layoutManager.getJustifyContent() != JustifyContent.CENTER) {
         layoutManager.setJustifyContent(JustifyContent.CENTER);
         layoutManager.requestLayout();
      }
      layoutManager.setAlignItems(AlignItems.CENTER);
      recyclerView.setLayoutManager(layoutManager);
      // ChipTouchHelper gets the same adapter the list shows, so gesture changes act on the
      // displayed items.
      new ItemTouchHelper(new ChipTouchHelper(this.getMyAdapter())).attachToRecyclerView(recyclerView);

      AppCompatButton addAction = ((ActivityUpdateNoteBinding) this.getBinding()).addAction;
      DebouncedClickListener.attach(addAction, new NoteClickListener(this, 2));
      AppCompatButton saveAction = ((ActivityUpdateNoteBinding) this.getBinding()).saveAction;
      DebouncedClickListener.attach(saveAction, new NoteClickListener(this, 3));
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // android.R.id.home is the up button enabled in initViews; tapping it closes this screen
      // instead of going to a parent activity.
      if (item.getItemId() == android.R.id.home) {
         this.finish();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public final void setupObservers() {
      // With no ARG_TYPE extra, type defaults to 1.
      int type = this.getIntent().getIntExtra("ARG_TYPE", 1);
      NoteRepository viewModel = this.mViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
         throw null;
      }

      // Observed with this activity as lifecycle owner, so updates for the chosen type are tied to
      // the activity's lifecycle and stop when it is destroyed.
      viewModel.getNotesByType(type).observe(this, new ActionHandler(9, this));
   }
}
