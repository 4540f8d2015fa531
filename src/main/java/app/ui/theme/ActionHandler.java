package app.ui.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.MainPagerBinding;
import app.settings.AppPrefs;

import com.adjust.sdk.Adjust;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.ui.main.MainActivity;

/**
 * One listener class shared by many call sites; kind selects the branch and what target is.
 * 0: remote config fetched (the Application), 1: FCM token (FCMService), 6: bottom bar (MainActivity).
 */
public final class ActionHandler implements OnCompleteListener, NavigationBarView.OnItemSelectedListener,
        ActivityResultCallback, Observer {
    // Remote values the app reads from its preferences only.
    public static final String[] REMOTE_FLAGS = {"inters_splash", "open_app_ads", "inters_ads_new_record", "inters_ads_info",
            "native_ads_home", "native_ads_info", "native_ads_history", "native_ads_language"};
    public static final String[] REMOTE_INTERVALS = {"inters_info_interval", "inters_new_record_interval"};

    public final int kind;
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                SharedPreferences.Editor editor = AppPrefs.preferences.edit();
                // A key the remote side does not set reads as "" and keeps the stored value.
                for (String key : REMOTE_FLAGS) {
                    if (!remoteConfig.getString(key).isEmpty()) {
                        editor.putBoolean(key, remoteConfig.getBoolean(key));
                    }
                }
                for (String key : REMOTE_INTERVALS) {
                    if (!remoteConfig.getString(key).isEmpty()) {
                        editor.putInt(key, (int) remoteConfig.getLong(key));
                    }
                }
                editor.apply();
                return;
            case 1:
                if (task.isSuccessful()) {
                    Adjust.setPushToken((String) task.getResult(), (Context) this.target);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        switch (this.kind) {
            case 6:
                // Page positions follow MainActivity's fragment list: home, info, settings.
                ViewPager2 viewPager = ((MainPagerBinding) ((MainActivity) this.target).getBinding()).viewPager;
                int itemId = item.getItemId();
                if (itemId == R.id.navigation_home) {
                    viewPager.setCurrentItem(0, false);
                } else if (itemId == R.id.navigation_info) {
                    viewPager.setCurrentItem(1, false);
                } else if (itemId == R.id.navigation_setting) {
                    viewPager.setCurrentItem(2, false);
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 7:
                // Storage permission answered: export once it is granted.
                if (Boolean.TRUE.equals(result)) {
                    ((com.pritevik.diabetesapp.ui.main.setting.SettingFragment) this.target).exportRecords();
                }
                return;
            case 2:
                // Back from the target screen: the add screen reclassifies its value with the new targets.
                ((com.pritevik.diabetesapp.ui.blood_sugar_add.BloodSugarAddActivity) this.target).refreshProgress();
                ((com.pritevik.diabetesapp.ui.blood_sugar_add.BloodSugarAddActivity) this.target).updateStatus();
                return;
            case 5:
            case 10:
                // BMI / pressure history back from the add screen: the list collects a live Room
                // flow, so a saved or deleted record shows without a reload.
                return;
            default:
                return;
        }
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 8: {
                // Notes of the picker's type; those already chosen for the record start selected.
                notes.SelectNoteDialog dialog = (notes.SelectNoteDialog) this.target;
                java.util.List items = dialog.getAdapter().items;
                items.clear();
                for (Object note : (java.util.List) value) {
                    ((app.glucose.model.NoteModel) note).selected = dialog.notes.contains(note);
                    items.add(note);
                }
                dialog.getAdapter().notifyDataSetChanged();
                return;
            }
            case 9: {
                // Notes of the edited type, in their stored order.
                app.chips.ChipAdapter adapter = ((com.pritevik.diabetesapp.ui.note.UpdateNoteActivity) this.target).getMyAdapter();
                adapter.items.clear();
                adapter.items.addAll((java.util.List) value);
                adapter.notifyDataSetChanged();
                return;
            }
            default:
                return;
        }
    }
}
