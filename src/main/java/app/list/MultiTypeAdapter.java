/*
 * Feeds a RecyclerView with one of four row layouts, fixed for the whole adapter by the viewType
 * passed to the constructor. onCreateViewHolder inflates that layout, looks up each required child
 * view, wraps them in a binding and the matching holder, and throws if any child is absent.
 * onBindViewHolder then reads the element at the row's position from the inherited mDatas list and
 * writes its text, colors, typefaces and visibility into that binding. updateSelection rewrites
 * the selected or enabled flags on the list elements and asks RecyclerView to rebind every row, so
 * the next bind shows the new choice.
 */
package app.list;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.pritevik.diabetesapp.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Iterator;

import app.glucose.model.TypeModel;
import app.glucose.model.ProgressModel;

import app.databinding.ItemBloodSugarProgressBinding;
import app.databinding.TextLayoutBinding;
import app.databinding.ImageCardBinding;
import app.databinding.ItemTypeBinding;

import app.dialog.ExplanationViewHolder;
import app.info.InfoDetailViewHolder;
import app.pressure.ProgressCardViewHolder;

import app.base.BaseAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serves four row layouts, fixed per instance by viewType. 0 binds TypeModel rows to
 * ProgressViewHolder. 1 binds TypeModel rows to ExplanationViewHolder. 2 binds String rows to
 * InfoDetailViewHolder. Any other value binds ProgressModel rows to ProgressCardViewHolder.
 */
public final class MultiTypeAdapter extends BaseAdapter {
    /**
     * onBindViewHolder, onCreateViewHolder and updateSelection all branch on this value. mDatas must hold the element type that
     * matches it, or the casts throw ClassCastException.
     */
    public final int viewType;
    /**
     * Nothing checks i: 0, 1 and 2 select their own layouts, and every other value, negative ones
     * included, selects the ProgressModel card layout. Because viewType is final, the choice
     * cannot change after construction.
     */
    public MultiTypeAdapter(Context context, int i) {
        super(context);
        this.viewType = i;
    }
    /**
     * The holder must come from onCreateViewHolder on this same adapter. The cast follows viewType, not the class
     * of the holder passed in.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The position indexes mDatas directly, so it must lie within the list, or ArrayList.get
        // throws IndexOutOfBoundsException. Each branch below reads element i under the cast for
        // its viewType.
        ArrayList arrayList = this.mDatas;
        if (this.viewType != 0) {
            if (viewType != 1) {
                if (viewType != 2) {
                    ProgressModel progressModel = (ProgressModel) arrayList.get(i);
                    // Intrinsics throws at once if the list holds null at this position, rather
                    // than failing later inside a view setter.
                    Intrinsics.checkNotNullExpressionValue(progressModel, "mDatas[position]");
                    ImageCardBinding binding = (ImageCardBinding) ((ProgressCardViewHolder) holder).binding;
                    // INVISIBLE keeps the image's space, so toggling the selection does not resize
                    // the row.
                    if (progressModel.selected) {
                        binding.imageView.setVisibility(View.VISIBLE);
                    } else {
                        binding.imageView.setVisibility(View.INVISIBLE);
                    }
                    MaterialCardView cardView = binding.cardView;
                    // The stroke is written on every bind, so a recycled card always shows white
                    // whatever row it last held.
                    cardView.setStrokeColor(ContextCompat.getColor(cardView.getContext(), R.color.white));
                    Context context = null;
                    int colorRes;
                    // type picks the background color resource. For example, type 3 selects
                    // colorElevated, and any value outside 1 to 5, such as 0 or 6, falls to the
                    // default and gets colorHypertensionCrisis.
                    switch (progressModel.type) {
                        case 1:
                            context = binding.cardView.getContext();
                            colorRes = R.color.colorHypotension;
                            break;
                        case 2:
                            MaterialCardView normalCard = binding.cardView;
                            context = normalCard.getContext();
                            colorRes = R.color.colorNormal;
                            break;
                        case 3:
                            context = binding.cardView.getContext();
                            colorRes = R.color.colorElevated;
                            break;
                        case 4:
                            context = binding.cardView.getContext();
                            colorRes = R.color.colorHypertensionStage1;
                            break;
                        case 5:
                            context = binding.cardView.getContext();
                            colorRes = R.color.colorHypertensionStage2;
                            break;
                        default:
                            context = binding.cardView.getContext();
                            colorRes = R.color.colorHypertensionCrisis;
                            break;
                    }
                    // Every case, default included, assigns context before break, so the null
                    // initialiser never reaches getColor.
                    binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, colorRes));
                    return;
                }
                // For viewType 2, each element is a plain String placed unchanged into the
                // holder's textView.
                String text = (String) arrayList.get(i);
                Intrinsics.checkNotNullExpressionValue(text, "mDatas[position]");
                ((TextLayoutBinding) ((InfoDetailViewHolder) holder).binding).textView.setText(text);
                return;
            }
            TypeModel typeModel3 = (TypeModel) arrayList.get(i);
            Intrinsics.checkNotNullExpressionValue(typeModel3, "mDatas[position]");
            TypeModel model3 = typeModel3;
            ItemTypeBinding binding3 = (ItemTypeBinding) ((ExplanationViewHolder) holder).binding;
            // title goes to statusText and desc to noteText. color is handed to
            // setCardBackgroundColor as an already resolved color int, unlike the resource ids
            // looked up in the ProgressModel branch.
            binding3.statusText.setText(model3.title);
            binding3.noteText.setText(model3.desc);
            binding3.statusView.setCardBackgroundColor(model3.color);
            return;
        }
        TypeModel typeModel4 = (TypeModel) arrayList.get(i);
        Intrinsics.checkNotNullExpressionValue(typeModel4, "mDatas[position]");
        TypeModel model4 = typeModel4;
        ItemBloodSugarProgressBinding binding4 = (ItemBloodSugarProgressBinding) ((ProgressViewHolder) holder).binding;
        // enabled is the flag updateSelection writes. Both branches set the indicator and both
        // typefaces, which matters because holders are reused: a row bound after an enabled row
        // would otherwise keep its bold text and visible indicator.
        if (typeModel4.enabled) {
            binding4.indicator.setVisibility(View.VISIBLE);
            binding4.title.setTypeface(Typeface.DEFAULT_BOLD);
            binding4.desc.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            binding4.indicator.setVisibility(View.INVISIBLE);
            binding4.title.setTypeface(Typeface.DEFAULT);
            binding4.desc.setTypeface(Typeface.DEFAULT);
        }
        binding4.view.setStrokeColor(ContextCompat.getColor(binding4.view.getContext(), R.color.white));
        binding4.title.setText(model4.title);
        binding4.desc.setText(model4.desc);
        binding4.view.setCardBackgroundColor(model4.color);
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The type argument from RecyclerView is not read. The layout comes from the viewType
        // field, so every holder this adapter creates has the same class and binding.
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType != 2) {
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    // attachToRoot is false, so parent only supplies layout params for the row and
                    // RecyclerView adds the view itself later.
                    View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_progress, parent, false);
                    // id is advanced before each lookup, so when a lookup returns null the
                    // exception built below names the child that was missing. For example, if
                    // indicator is found but view is not, id holds R.id.view when control reaches
                    // the throw.
                    int id = R.id.indicator;
                    ImageView view = (ImageView) ViewBindings.findChildViewById(inflate, id);
                    if (view != null) {
                        id = R.id.view;
                        MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(inflate, id);
                        if (card != null) {
                            ImageCardBinding binding = new ImageCardBinding((LinearLayoutCompat) inflate, view, card);
                            return new ProgressCardViewHolder(binding);
                        }
                    }
                    String name = inflate.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_detail, parent, false);
                int id2 = R.id.card_view;
                // card_view is only checked for presence and is not stored in the binding.
                if (((MaterialCardView) ViewBindings.findChildViewById(inflate2, id2)) != null) {
                    id2 = R.id.title_text;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(inflate2, id2);
                    if (titleText != null) {
                        // The root is cast to RelativeLayout, so item_info_detail must use that as
                        // its root view or a ClassCastException follows.
                        TextLayoutBinding binding2 = new TextLayoutBinding((RelativeLayout) inflate2, titleText);
                        return new InfoDetailViewHolder(binding2);
                    }
                }
                String name2 = inflate2.getResources().getResourceName(id2);
                throw new NullPointerException("Missing required view with ID: ".concat(name2));
            }
            Intrinsics.checkNotNullParameter(parent, "parent");
            View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type, parent, false);
            int id3 = R.id.main_layout;
            // main_layout, like card_view above, is checked but not kept in the binding.
            if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate3, id3)) != null) {
                id3 = R.id.note_text;
                TextView text = (TextView) ViewBindings.findChildViewById(inflate3, id3);
                if (text != null) {
                    id3 = R.id.status_text;
                    TextView status = (TextView) ViewBindings.findChildViewById(inflate3, id3);
                    if (status != null) {
                        id3 = R.id.status_view;
                        MaterialCardView statusView = (MaterialCardView) ViewBindings.findChildViewById(inflate3, id3);
                        if (statusView != null) {
                            ItemTypeBinding binding3 = new ItemTypeBinding((RelativeLayout) inflate3, text, status, statusView);
                            return new ExplanationViewHolder(binding3);
                        }
                    }
                }
            }
            String name3 = inflate3.getResources().getResourceName(id3);
            throw new NullPointerException("Missing required view with ID: ".concat(name3));
        }
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType 0 needs four children, checked in the order desc, indicator, title, view. The
        // first absent one ends the chain and is named in the exception.
        View inflate4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blood_sugar_progress, parent, false);
        int id4 = R.id.desc;
        TextView desc = (TextView) ViewBindings.findChildViewById(inflate4, id4);
        if (desc != null) {
            id4 = R.id.indicator;
            ImageView indicator = (ImageView) ViewBindings.findChildViewById(inflate4, id4);
            if (indicator != null) {
                id4 = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(inflate4, id4);
                if (title != null) {
                    id4 = R.id.view;
                    MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(inflate4, id4);
                    if (cardView != null) {
                        ItemBloodSugarProgressBinding binding4 = new ItemBloodSugarProgressBinding((RelativeLayout) inflate4, desc, indicator, title, cardView);
                        return new ProgressViewHolder(binding4);
                    }
                }
            }
        }
        String name4 = inflate4.getResources().getResourceName(id4);
        throw new NullPointerException("Missing required view with ID: ".concat(name4));
    }
    /**
     * Marks every element whose type equals i and clears the flag on all others. Several rows end
     * up marked if they share a type, and none if no type matches. viewType 0 writes
     * TypeModel.enabled. Any other viewType casts every element to ProgressModel and writes
     * selected, so it fits only lists of ProgressModel.
     */
    public final void updateSelection(int i) {
        ArrayList arrayList = this.mDatas;
        if (this.viewType != 0) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ProgressModel progressModel = (ProgressModel) it.next();
                // With i = 3, a row of type 3 gets true and rows of types 1 and 5 get false.
                progressModel.selected = progressModel.type == i;
            }
            // Many rows may change at once, so the whole list is rebound rather than single items.
            notifyDataSetChanged();
            return;
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            TypeModel typeModel = (TypeModel) it2.next();
            typeModel.enabled = typeModel.type == i;
        }
        notifyDataSetChanged();
        return;
    }
}
