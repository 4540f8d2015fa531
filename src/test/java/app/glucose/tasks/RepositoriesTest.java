/*
 * Exercises each repository ViewModel against its store. It launches the same job objects the
 * screens launch, in the ViewModel's coroutine scope, then watches the repository's flow or
 * LiveData until the rendered list matches. observe() collects a flow into an AtomicReference,
 * launch() starts a job in viewModelScope, and awaitList() waits until a per-test show function
 * renders the latest list as the expected string. These renderings check ids, fields, dates in
 * milliseconds and notes at once, and the expected ids follow insertion order from 1. The
 * condition tests also check that the glucose target table is seeded only once, and that an edit
 * to one row is mirrored into the same row of the other unit.
 */
package app.glucose.tasks;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.pritevik.diabetesapp.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import app.glucose.model.BloodSugarConditionModel;
import app.glucose.model.BloodSugarModel;
import app.glucose.model.BmiModel;
import app.glucose.model.NoteModel;
import app.glucose.model.TrackerModel;
import app.glucose.model.UserModel;
import constants.DefaultValues;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import yourdata.SaveUserLambda;
import yourdata.YourDataViewModel;

/** Each record kind stored through its repository and job as the screens launch them. */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {
    /**
     * Kept so the seeding test can destroy this screen before building a fresh one through setUp.
     */
    private ActivityController<ComponentActivity> screen;
    private ComponentActivity activity;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        screen = Robolectric.buildActivity(ComponentActivity.class).setup();
        activity = screen.get();
    }

    /**
     * ViewModelProvider returns one instance per class for the same activity, so repeated calls
     * for a repository share that instance.
     */
    private <T extends ViewModel> T repo(Class<T> type) {
        return new ViewModelProvider(activity).get(type);
    }

    /** Collects the flow in the activity's lifecycle scope, as the screens do; holds the last value. */
    private AtomicReference<Object> observe(Flow flow) {
        AtomicReference<Object> last = new AtomicReference<>();
        // A Function2 taking a Continuation is how Java supplies a suspend lambda. This one never
        // suspends, so returning Unit ends each call.
        Function2<Object, Continuation<? super Unit>, Object> keep = (value, c) -> {
            last.set(value);
            return Unit.INSTANCE;
        };
        // The returned Job is dropped. Collection ends when the activity's lifecycle scope is
        // cancelled on destroy.
        FlowKt.launchIn(FlowKt.onEach(flow, keep), LifecycleOwnerKt.getLifecycleScope(activity));
        return last;
    }

    private static void launch(ViewModel vm, Function2 job) {
        // Returns at once with the job only scheduled, so its effect is seen only through the
        // observed list.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }

    /**
     * Waits until the latest value renders as expected. If AppTestSupport.await gives up with an
     * AssertionError, the catch repeats the check as assertEquals so the failure shows both
     * renderings, with null when nothing was emitted.
     */
    private static <T> void awaitList(AtomicReference<Object> last, Function<List<T>, String> show, String expected) {
        try {
            AppTestSupport.await(() -> last.get() != null && expected.equals(show.apply((List<T>) last.get())));
        } catch (AssertionError e) {
            assertEquals(expected, last.get() == null ? null : show.apply((List<T>) last.get()));
        }
    }

    private static ArrayList<NoteModel> notes(String... titles) {
        ArrayList<NoteModel> list = new ArrayList<>();
        // Each title becomes one note of type 0, so a call with no titles yields an empty list.
        for (String t : titles) list.add(new NoteModel(t, 0));
        return list;
    }

    @Test
    public void bloodSugarInsertListUpdateDelete() {
        RecordRepository repo = repo(RecordRepository.class);
        AtomicReference<Object> list = observe(repo.observeRecords());
        Function<List<BloodSugarModel>, String> show = l -> {
            StringBuilder s = new StringBuilder();
            // Renders id:value, unit and state, then @millis and the notes, for example
            // "1:100mg/dL2@1000[NoteModel(title=...)] ".
            for (BloodSugarModel m : l) s.append(m.bloodSugarId).append(':').append(m.value).append(m.unit).append(m.state).append('@').append(m.date.getTime()).append(m.notes).append(' ');
            return s.toString();
        };
        // Both inserts are launched without waiting. The expected ids 1 and 2 follow launch order,
        // and the comma and quotes in the note title must come back unchanged.
        launch(repo, new InsertRecordJob(repo, new BloodSugarModel(0, "100", "mg/dL", 2, new Date(1000), notes("After a walk, \"tired\"")), null));
        launch(repo, new InsertRecordJob(repo, new BloodSugarModel(0, "5.5", "mmol/L", 0, new Date(2000), new ArrayList<>()), null));
        awaitList(list, show, "1:100mg/dL2@1000[NoteModel(title=After a walk, \"tired\", type=0)] 2:5.5mmol/L0@2000[] ");
        // The update targets row 1 by id and replaces every field, notes included, leaving row 2
        // as it was.
        launch(repo, new UpdateRecordJob(repo, new BloodSugarModel(1, "120", "mg/dL", 3, new Date(3000), new ArrayList<>()), null));
        awaitList(list, show, "1:120mg/dL3@3000[] 2:5.5mmol/L0@2000[] ");
        launch(repo, new DeleteRecordJob(repo, new BloodSugarModel(2, "5.5", "mmol/L", 0, new Date(2000), new ArrayList<>()), null));
        awaitList(list, show, "1:120mg/dL3@3000[] ");
    }

    @Test
    public void bmiInsertListUpdateDelete() {
        BmiRepository repo = repo(BmiRepository.class);
        AtomicReference<Object> list = observe(repo.getAll());
        Function<List<BmiModel>, String> show = l -> {
            StringBuilder s = new StringBuilder();
            for (BmiModel m : l) s.append(m.bmiId).append(':').append(m.height).append('/').append(m.weight).append('@').append(m.date.getTime()).append(m.notes).append(' ');
            return s.toString();
        };
        launch(repo, new InsertBmiJob(repo, new BmiModel(0, "175", "70", new Date(1000), notes("Gym")), null));
        awaitList(list, show, "1:175/70@1000[NoteModel(title=Gym, type=0)] ");
        launch(repo, new UpdateBmiJob(repo, new BmiModel(1, "176", "72", new Date(1000), new ArrayList<>()), null));
        awaitList(list, show, "1:176/72@1000[] ");
        // updateDate is called directly rather than through a job, moving row 1's date from 1000
        // to 5000 ms.
        repo.updateDate(new BmiModel(1, "176", "72", new Date(1000), new ArrayList<>()), new Date(5000));
        awaitList(list, show, "1:176/72@5000[] ");
        launch(repo, new DeleteBmiJob(repo, new BmiModel(1, "176", "72", new Date(5000), new ArrayList<>()), null));
        // With no rows left, nothing is appended and the rendering is the empty string.
        awaitList(list, show, "");
    }

    @Test
    public void bloodPressureInsertListUpdateDelete() {
        TrackerRepository repo = repo(TrackerRepository.class);
        AtomicReference<Object> list = observe(repo.observeTrackers());
        Function<List<TrackerModel>, String> show = l -> {
            StringBuilder s = new StringBuilder();
            for (TrackerModel m : l) s.append(m.trackerId).append(':').append(m.systolic).append('/').append(m.diastolic).append('/').append(m.pulse).append('@').append(m.date.getTime()).append(m.notes).append(' ');
            return s.toString();
        };
        launch(repo, new InsertTrackerJob(repo, new TrackerModel(0, 120, 80, 70, new Date(1000), notes("Rest")), null));
        launch(repo, new InsertTrackerJob(repo, new TrackerModel(0, 140, 90, 75, new Date(2000), new ArrayList()), null));
        awaitList(list, show, "1:120/80/70@1000[NoteModel(title=Rest, type=0)] 2:140/90/75@2000[] ");
        // Row 2 changes while row 1 keeps its note; the delete below then removes row 1 by id.
        launch(repo, new UpdateTrackerJob(repo, new TrackerModel(2, 130, 85, 72, new Date(3000), new ArrayList()), null));
        awaitList(list, show, "1:120/80/70@1000[NoteModel(title=Rest, type=0)] 2:130/85/72@3000[] ");
        launch(repo, new DeleteTrackerJob(repo, new TrackerModel(1, 120, 80, 70, new Date(1000), new ArrayList()), null));
        awaitList(list, show, "2:130/85/72@3000[] ");
    }

    @Test
    public void notesReplacedByTitleListedByTypeDeletedByTitle() {
        NoteRepository repo = repo(NoteRepository.class);
        AtomicReference<Object> food = new AtomicReference<>();
        // Notes are observed as LiveData with the activity as owner, filtered to type 1, rather
        // than through a flow.
        repo.getNotesByType(1).observe(activity, food::set);
        Function<List<NoteModel>, String> show = l -> l.toString();
        // Rice and Bread are the type 1 notes and appear in insertion order; Walk, type 2, is
        // filtered out.
        launch(repo, new InsertNotesJob(repo, new ArrayList<>(Arrays.asList(new NoteModel("Rice", 1), new NoteModel("Walk", 2), new NoteModel("Bread", 1))), null));
        awaitList(food, show, "[NoteModel(title=Rice, type=1), NoteModel(title=Bread, type=1)]");
        // the same title again replaces the note (here it moves to type 2) rather than adding one
        launch(repo, new InsertNotesJob(repo, new ArrayList<>(Arrays.asList(new NoteModel("Rice", 2))), null));
        awaitList(food, show, "[NoteModel(title=Bread, type=1)]");
        // Deleted by passing a note whose title is Bread, and the type 1 list ends empty.
        launch(repo, new DeleteNoteJob(repo, new NoteModel("Bread", 1), null));
        awaitList(food, show, "[]");
    }

    @Test
    public void userSavedAndReplacedAsTheYourDataScreenDoes() {
        UserRepository users = repo(UserRepository.class);
        AtomicReference<Object> list = observe(users.observeUsers());
        Function<List<UserModel>, String> show = l -> {
            StringBuilder s = new StringBuilder();
            for (UserModel u : l) s.append(u.userId).append(u.gender).append(u.age).append(u.height).append(u.heightUnit).append(u.weight).append(u.weightUnit).append(' ');
            return s.toString();
        };
        // The YourData screen's own ViewModel and save lambda write the user, and the result is
        // read back through UserRepository.
        YourDataViewModel screen = repo(YourDataViewModel.class);
        // Rendered as id, gender, age, height and unit, then weight and unit, with no separators.
        launch(screen, new SaveUserLambda(screen, new UserModel(1, "female", "30", "165", "cm", "60", "kg"), null));
        awaitList(list, show, "1female30165cm60kg ");
        // saving again (from Settings) replaces the one user
        launch(screen, new SaveUserLambda(screen, new UserModel(1, "female", "31", "5.5", "ft", "130", "lb"), null));
        awaitList(list, show, "1female315.5ft130lb ");
    }

    private static String rows(List<BloodSugarConditionModel> l) {
        StringBuilder s = new StringBuilder();
        // Appends off only for a disabled row, for example "mg/dL0:80.0/110.0/130.0off ".
        for (BloodSugarConditionModel m : l) s.append(m.unit).append(m.state).append(':').append(m.maxLow).append('/').append(m.maxNormal).append('/').append(m.maxDiabetes).append(m.enable ? "" : "off").append(' ');
        return s.toString();
    }

    /**
     * Finds the row for a unit and state, returning null when there is none.
     */
    private static BloodSugarConditionModel row(Object list, String unit, int state) {
        for (BloodSugarConditionModel m : (List<BloodSugarConditionModel>) list) {
            if (m.unit.equals(unit) && m.state == state) return m;
        }
        return null;
    }

    @Test
    public void targetsSeededOnceAcrossObserversAndReopen() {
        // The expected table comes from HealthClassifier's default glucose ranges, rendered the
        // same way as the stored rows.
        String seeded = rows(app.health.HealthClassifier.createGlucoseRanges());
        AtomicReference<Object> first = observe(repo(ConditionRepository.class).observeConditions());
        AtomicReference<Object> second = observe(repo(ConditionRepository.class).observeConditions());
        awaitList(first, RepositoriesTest::rows, seeded);
        awaitList(second, RepositoriesTest::rows, seeded);
        // The extra idle gives any second seeding time to appear; exactly 16 rows means the two
        // observers did not insert the table twice.
        AppTestSupport.idle(500);
        assertEquals(16, ((List) first.get()).size());

        // setUp builds a new activity and ViewModel, and also reruns AppTestSupport.reset(). After
        // that, the reopened list must still equal the seed table exactly.
        screen.destroy();
        setUp();
        AtomicReference<Object> reopened = observe(repo(ConditionRepository.class).observeConditions());
        awaitList(reopened, RepositoriesTest::rows, seeded);
        AppTestSupport.idle(500);
        assertEquals(seeded, rows((List) reopened.get()));
    }

    @Test
    public void targetEditMirroredIntoTheOtherUnitOnly() {
        ConditionRepository conditions = repo(ConditionRepository.class);
        AtomicReference<Object> list = observe(conditions.observeConditions());
        // Waits for the first emission so the row lookups below have a list to search.
        AppTestSupport.await(() -> list.get() != null);
        String mg = DefaultValues.UNIT_MG_DL;
        String mmol = DefaultValues.UNIT_MMOL_L;

        // the edit dialog's save (TargetValuesSaver): mg/dL fasting row
        BloodSugarConditionModel edited = BloodSugarConditionModel.copy(row(list.get(), mg, 0), 80f, 110f, 130f, false, 99);
        launch(conditions, new SaveConditionJob(conditions, edited, null));
        // Waits for the mmol/L twin: 80, 110 and 130 mg/dL become 4.4, 6.1 and 7.2. These match
        // dividing by 18 and keeping one decimal (80/18 = 4.44). The disabled flag is copied too.
        AppTestSupport.await(() -> row(list.get(), mmol, 0).maxLow == 4.4f);
        assertEquals("mg/dL0:80.0/110.0/130.0off ", rows(Arrays.asList(row(list.get(), mg, 0))));
        assertEquals("mmol/L0:4.4/6.1/7.2off ", rows(Arrays.asList(row(list.get(), mmol, 0))));

        // then the switch (TargetChangeClickHandler) on an mmol/L row: its mg/dL twin follows, rounded
        BloodSugarConditionModel mmolRow = row(list.get(), mmol, 3);
        // Zeros are passed as thresholds, yet the saved row shows 4.0/7.8/8.5, so this save
        // changes only the switch. The mg/dL twin turns on with 4.0×18 = 72, 7.8×18 = 140.4 → 140,
        // and 8.5×18 = 153.
        BloodSugarConditionModel toggled = BloodSugarConditionModel.copy(mmolRow, 0, 0, 0, !mmolRow.enable, 63);
        launch(conditions, new SaveConditionJob(conditions, toggled, null));
        AppTestSupport.await(() -> row(list.get(), mg, 3).enable);
        assertEquals("mmol/L3:4.0/7.8/8.5 ", rows(Arrays.asList(row(list.get(), mmol, 3))));
        assertEquals("mg/dL3:72.0/140.0/153.0 ", rows(Arrays.asList(row(list.get(), mg, 3))));

        // no other row changed
        List<BloodSugarConditionModel> expected = app.health.HealthClassifier.createGlucoseRanges();
        // The count should be 4: the fasting rows and the state 3 rows, in both units.
        int changed = 0;
        for (BloodSugarConditionModel m : (List<BloodSugarConditionModel>) list.get()) {
            BloodSugarConditionModel seed = row(expected, m.unit, m.state);
            if (!rows(Arrays.asList(m)).equals(rows(Arrays.asList(seed)))) changed++;
        }
        assertEquals(4, changed);
    }
}
