package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pritevik.diabetesapp.ui.main.info_detail.InfoDetailActivity;

import java.util.ArrayList;

import app.glucose.model.InfoModel;
import notes.SelectNoteDialog;

/**
 * The app's screen factories that R8 moved here: c builds the note picker, b the info detail
 * intent.
 */
public final class fv1 {
    /**
     * notes are the ones already chosen; type is the note type (1 pressure, 2 BMI, 3 blood sugar).
     */
    public static SelectNoteDialog c(ArrayList notes, int type) {
        SelectNoteDialog dialog = new SelectNoteDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("ARG_NOTES", notes);
        bundle.putInt("ARG_TYPE", type);
        dialog.setArguments(bundle);
        return dialog;
    }

    public static Intent b(Context context, InfoModel info) {
        return InfoDetailActivity.newIntent(context, info);
    }
}
