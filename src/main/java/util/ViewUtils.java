/*
 * Static helpers that turn a Date into epoch milliseconds, turn a NoteModel list into a JSON array
 * of objects holding title and type and back, and set the label font. fromList and toList mirror
 * each other, so a list keeps its order and fields through the round trip, and null maps to null
 * both ways.
 */
package util;

import android.graphics.Typeface;
import android.widget.TextView;

import app.glucose.model.NoteModel;

import com.pritevik.diabetesapp.R;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Room type converters of the record tables: a date as epoch milliseconds, notes as a JSON array. */
public final class ViewUtils {
    public static long toTimestamp(Date date) {
        return date.getTime();
    }

    public static String fromList(ArrayList<NoteModel> notes) {
        if (notes == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        try {
            for (NoteModel note : notes) {
                array.put(new JSONObject().put("title", note.title).put("type", note.type));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return array.toString();
    }

    public static ArrayList<NoteModel> toList(String text) {
        if (text == null) {
            return null;
        }
        ArrayList<NoteModel> notes = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject note = array.getJSONObject(i);
                notes.add(new NoteModel(note.getString("title"), note.getInt("type")));
            }
        } catch (JSONException e) {
            // Text that is not a JSON array, an item that is not an object, or an item missing
            // title or a numeric type ends in an IllegalArgumentException wrapping the JSON error.
            throw new IllegalArgumentException(e);
        }
        return notes;
    }

    /** The label font of the add screens. */
    public static void applyFont(TextView textView) {
        // The family name comes from a string resource, and the BOLD style is requested whatever
        // family that name resolves to.
        textView.setTypeface(Typeface.create(textView.getContext().getString(R.string.roboto_light), Typeface.BOLD));
    }
}
