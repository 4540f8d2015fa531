/*
 * Packs many unrelated jobs into one Runnable: type picks the job, and receiver and argument carry
 * its inputs. Several cases fill a task or completion source with either a value or the caught
 * exception, so waiters see failures as well as results. Case 4 turns blood sugar records into CSV
 * rows, writes them to a file in public storage and passes the file to an export callback. Case 5
 * shares such a file through a content URI built from a FileProvider path strategy. Other cases
 * release an executor, finish a scheduled job, publish a provided value once, set thread priority
 * and StrictMode policy, and force an event upload.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.SQLException;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.ui.main.setting.SettingFragment;
import com.pritevik.diabetesapp.utils.FileProvider;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import app.flow.ActionLambda;
import com.google.android.gms.tasks.TaskCompletionSource;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import components.ProviderSlot;
import components.SetHolder;
import concurrent.ResultTask;
import concurrent.ThreadConfig;
import app.filter2.MeasureTiming;
import app.health.HealthClassifier;
import app.ui.target.ProviderFactory;
import transport.TransportContext;
import delivery.SenderTransport;
import delivery.TransportRegistry;
import events.EventFlusher;
import flow.Source;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import app.health.CallbackAdapter;
import app.glucose.model.BloodSugarModel;
import app.glucose.model.NoteModel;
import app.glucose.model.TypeModel;
import paths.PathStrategy;
import com.google.android.datatransport.Priority;
import providers.LazyValue;
import providers.ValueCallback;
import results.ResultCarrier;
import sources.ArraySource;
import sources.EmptySource;
import sources.SingleSource;
import app.fragments.Violation;
import suppliers.TaskSource;
import util.TextUtil;
import app.stream.StreamHolder;

/** Runnable whose work is selected by {@code type}. */
public final class TaskRunner implements Runnable {

    /**
     * The object the chosen case acts on, such as an executor, fragment, file or callable. Its
     * class must match that case.
     */
    public final Object receiver;
    /**
     * The second input for the case, such as the task to run, the records to export or the
     * completion source to fill.
     */
    public final Object argument;
    /**
     * Selects the case in run() and is fixed at construction.
     */
    public final int type;

    /**
     * The constructor does no checks. receiver and argument must have the classes that the case
     * for type casts them to, or run() throws ClassCastException.
     */
    public TaskRunner(Object receiver, int type, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    // Adds the provider while no values are collected yet, otherwise its value.
    private final void addToSet() {
        SetHolder setHolder = (SetHolder) receiver;
        LazyValue lazyValue = (LazyValue) argument;
        Object item = lazyValue;
        synchronized (setHolder) {
            Set target;
            // While values is null, the provider itself is stored for later. Once values exists,
            // the provider is resolved with get() and its result is stored instead. The lock makes
            // the null check and the add a single step for any other code that locks on the same
            // holder.
            if (setHolder.values == null) {
                target = setHolder.providers;
            } else {
                target = setHolder.values;
                item = lazyValue.get();
            }
            target.add(item);
        }
    }

    @Override
    public final void run() {
        // Types 2 and 9 have no case. Like any other unlisted number, they fall to default, which
        // expects a TaskSource and a TaskCompletionSource.
        switch (type) {
            case 0:
                QueuedExecutor queuedExecutor = (QueuedExecutor) receiver;
                Runnable runnable = (Runnable) argument;
                // getClass() throws NullPointerException here, before the task runs, when the
                // executor is null.
                queuedExecutor.getClass();
                // release() sits in finally, so the executor is released even when the task
                // throws. The return inside try still passes through it.
                try {
                    runnable.run();
                    return;
                } finally {
                    queuedExecutor.release();
                }
            case 1:
                ResourcesCompat.FontCallback fontLoader = (ResourcesCompat.FontCallback) receiver;
                Typeface typeface = (Typeface) argument;
                fontLoader.onFontRetrieved(typeface);
                return;
            case 3:
                String name = (String) receiver;
                Violation violation = (Violation) argument;
                // The violation is logged with the fragment name and then thrown, so this case
                // always ends in an exception.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + name, violation);
                throw violation;
            case 4:
                // Writes the blood sugar records to a CSV file and hands the file to the export callback
                SettingFragment fragment = (SettingFragment) receiver;
                ArrayList<BloodSugarModel> records = (ArrayList) argument;
                // A fragment without an activity exports nothing and runs no callback.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    ActionLambda actionLambda = new ActionLambda(8, activity);
                    StringBuilder fileName = new StringBuilder();
                    // The file name is the app name, an underscore and the current time in epoch
                    // milliseconds, with .csv added later.
                    fileName.append(activity.getResources().getString(R.string.app_name));
                    fileName.append("_");
                    fileName.append(new Date().getTime());
                    ArrayList header = CollectionsKt.arrayListOf(new String[]{"Date,Time,Blood Sugar,State,Type,My Notes\n"});
                    ArrayList lines = new ArrayList();
                    for (BloodSugarModel bloodSugarModel : records) {
                        // parseFloat throws NumberFormatException for a value that is not numeric,
                        // which ends the whole export.
                        float parseFloat = Float.parseFloat(bloodSugarModel.value);
                        int stateCode = bloodSugarModel.state;
                        MeasureTiming state = ProviderFactory.timingFromCode(stateCode);
                        String unit = bloodSugarModel.unit;
                        TypeModel typeModel = HealthClassifier.classifyGlucose(parseFloat, state, unit, activity);
                        Date date = bloodSugarModel.date;
                        // Each row has six comma-separated fields: date, time, the value with its
                        // unit in parentheses, the timing's string form, the classified type title
                        // and the notes. Example: value 5.6 with unit mmol/L gives the field 5.6
                        // (mmol/L).
                        String line = new StringBuilder(TextUtil.formatDate(date, "dd/MM/yyyy").concat(",")
                                + TextUtil.formatDate(date, "HH:mm") + ",").append(bloodSugarModel.value).append(" (")
                                .append(unit).append("),").toString() + ProviderFactory.timingFromCode(stateCode) + ","
                                + typeModel.title + ",";
                        String notes = "";
                        // Notes are joined as #title entries with no separator, so notes a and b
                        // give #a#b. A record with no notes gets an empty last field.
                        for (NoteModel note : bloodSugarModel.notes) {
                            notes = notes + "#" + note.title;
                        }
                        lines.add(line + notes + "\n");
                    }
                    CallbackAdapter exportCallback = new CallbackAdapter(actionLambda);
                    ArrayList missingPermissions = new ArrayList();
                    // When write permission is missing, it is requested with request code 2000.
                    // This makes missingPermissions non-empty, so this attempt ends in onError.
                    if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        missingPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                        androidx.core.app.ActivityCompat.requestPermissions(activity, (String[]) missingPermissions.toArray(new String[missingPermissions.size()]), 2000);
                    }
                    if (missingPermissions.isEmpty()) {
                        // Spaces and colons in the name become underscores.
                        String safeName = fileName.toString().replace(" ", "_").replace(":", "_");
                        File exportFile;
                        // On API level R and above the file goes into the public Documents
                        // directory. Below that it goes into the root of external storage.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            exportFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                                    + File.separator + safeName + ".csv");
                        } else {
                            exportFile = new File(Environment.getExternalStorageDirectory() + File.separator + safeName
                                    + ".csv");
                        }
                        try {
                            // createNewFile returns false for a file that already exists, and that
                            // is not treated as a failure. Only an IOException reports onError.
                            exportFile.createNewFile();
                        } catch (IOException e) {
                            e.getMessage();
                            exportCallback.onError();
                            return;
                        }
                        // allRows holds the header rows first, followed by the data rows.
                        ArrayList headerRows = CsvRows.rows(",", "\n", header);
                        ArrayList dataRows = CsvRows.rows(",", "\n", lines);
                        ArrayList allRows = new ArrayList();
                        Iterator headerIterator = headerRows.iterator();
                        while (headerIterator.hasNext()) {
                            allRows.add((String) headerIterator.next());
                        }
                        Iterator rowIterator = dataRows.iterator();
                        while (rowIterator.hasNext()) {
                            allRows.add((String) rowIterator.next());
                        }
                        if (!exportFile.exists()) {
                            exportCallback.onError();
                            return;
                        } else {
                            FileOutputStream fileOutputStream = null;
                            try {
                                // Opening a FileOutputStream this way truncates any existing
                                // content of the file.
                                fileOutputStream = new FileOutputStream(exportFile);
                            } catch (FileNotFoundException e) {
                                e.getMessage();
                                exportCallback.onError();
                                return;
                            }
                            // When the given array is shorter than the list, toArray allocates a
                            // new array of the list's size, so items holds every row.
                            String[] items = (String[]) allRows.toArray(new String[allRows.size() - 1]);
                            if (items == null) {
                                throw new NullPointerException("items is null");
                            }
                            Source source;
                            // The source type is chosen by the row count: none, exactly one, or
                            // more than one.
                            if (items.length == 0) {
                                source = EmptySource.INSTANCE;
                            } else if (items.length == 1) {
                                String item = items[0];
                                if (item == null) {
                                    throw new NullPointerException("The item is null");
                                }
                                source = new SingleSource(item);
                            } else {
                                source = new ArraySource(items);
                            }
                            StreamHolder streamHolder = new StreamHolder(fileOutputStream, exportCallback);
                            try {
                                source.subscribe(streamHolder);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable error) {
                                // Fatal errors are rethrown; others go to the thread's uncaught exception handler
                                if (error instanceof VirtualMachineError) {
                                    throw (VirtualMachineError) error;
                                }
                                if (error instanceof ThreadDeath) {
                                    throw (ThreadDeath) error;
                                }
                                if (error instanceof LinkageError) {
                                    throw (LinkageError) error;
                                }
                                // Errors other than IllegalStateException, NullPointerException
                                // and IllegalArgumentException are wrapped in RuntimeException
                                // before being printed and reported. Afterwards a
                                // NullPointerException carrying the original error as its cause is
                                // thrown, so the error leaves this method in every branch.
                                Throwable reported;
                                if (!(error instanceof IllegalStateException || error instanceof NullPointerException
                                        || error instanceof IllegalArgumentException)) {
                                    reported = new RuntimeException(error);
                                } else {
                                    reported = error;
                                }
                                reported.printStackTrace();
                                Thread thread = Thread.currentThread();
                                thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(error);
                                throw npe;
                            }
                        }
                        // The callback's action receives the file only after subscribe has
                        // returned. When no action is set, the export ends without further notice.
                        Function1 onExported = exportCallback.action;
                        if (onExported != null) {
                            onExported.invoke(exportFile);
                            return;
                        }
                        return;
                    }
                    exportCallback.onError();
                    return;
                }
                return;
            case 5:
                File file = (File) receiver;
                FragmentActivity fragmentActivity = (FragmentActivity) argument;
                Intent intent = new Intent("android.intent.action.SEND");
                // The MIME type is guessed from the file name, and guessContentTypeFromName
                // returns null for an unknown extension.
                intent.setType(URLConnection.guessContentTypeFromName(file.getName()));
                PathStrategy pathStrategy = FileProvider.getPathStrategy(fragmentActivity, "com.pritevik.diabetesapp.fileprovider");
                String canonicalPath;
                try {
                    // The canonical path resolves symbolic links and dot segments, so the prefix
                    // match against the roots is done on the real path.
                    canonicalPath = file.getCanonicalPath();
                } catch (IOException e) {
                    throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                }
                // Picks the longest configured root that contains the file
                Map.Entry rootEntry = null;
                // Example: roots /a and /a/exports both prefix /a/exports/x.csv, and /a/exports is
                // chosen because its path is longer.
                for (Object rootItem : pathStrategy.roots.entrySet()) {
                    Map.Entry candidate = (Map.Entry) rootItem;
                    String rootPath = ((File) candidate.getValue()).getPath();
                    if (canonicalPath.startsWith(rootPath)
                            && (rootEntry == null || rootPath.length() > ((File) rootEntry.getValue()).getPath().length())) {
                        rootEntry = candidate;
                    }
                }
                if (rootEntry == null) {
                    // A file outside every configured root cannot be turned into a URI.
                    throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
                }
                String matchedRoot = ((File) rootEntry.getValue()).getPath();
                boolean endsWith = matchedRoot.endsWith("/");
                int length = matchedRoot.length();
                // One extra character skips the separator when the root has no trailing slash.
                // Root /a/exports (10 characters) with path /a/exports/x.csv gives x.csv.
                String relativePath = canonicalPath.substring(!endsWith ? length + 1 : length);
                // The root's key is fully encoded, while the relative path keeps its slashes. Key
                // docs with x.csv gives docs/x.csv under the strategy's authority.
                String encodedPath = Uri.encode((String) rootEntry.getKey()) + "/" + Uri.encode(relativePath, "/");
                Uri uri = new Uri.Builder().scheme("content").authority(pathStrategy.authority).encodedPath(encodedPath).build();
                intent.putExtra("android.intent.extra.TEXT", fragmentActivity.getString(R.string.text_export_file));
                // Both grant flags let the app picked from the chooser open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra("android.intent.extra.STREAM", uri);
                fragmentActivity.startActivity(Intent.createChooser(intent, fragmentActivity.getString(R.string.text_share_file)));
                return;
            case 6:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) receiver;
                JobParameters jobParameters = (JobParameters) argument;
                // Passing false tells the scheduler the job is done and needs no reschedule.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 7:
                ProviderSlot providerSlot = (ProviderSlot) receiver;
                LazyValue lazyValue = (LazyValue) argument;
                // A slot whose value is no longer UNSET has already been provided, so a second
                // call throws.
                if (providerSlot.value != ProviderSlot.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ValueCallback valueCallback;
                // Under the slot's lock, the callback is taken and cleared and the value is
                // stored. The callback is then invoked outside the lock.
                synchronized (providerSlot) {
                    valueCallback = providerSlot.callback;
                    providerSlot.callback = null;
                    providerSlot.value = lazyValue;
                }
                valueCallback.onValue(lazyValue);
                return;
            case 8:
                addToSet();
                return;
            case 10:
                ThreadConfig threadConfig = (ThreadConfig) receiver;
                Runnable task = (Runnable) argument;
                // Priority and StrictMode policy are set on the current thread before the task
                // runs and are not restored afterwards, so they remain for later work on that
                // thread.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                task.run();
                return;
            case 11:
                Callable callable = (Callable) receiver;
                ResultCarrier resultCarrier = (ResultCarrier) argument;
                try {
                    // The callable's result, or any Exception it throws, completes the result
                    // task. Errors are not caught.
                    Object call = callable.call();
                    ((ResultTask) resultCarrier.resultTask).setResult(call);
                    return;
                } catch (Exception e) {
                    ((ResultTask) resultCarrier.resultTask).setError(e);
                    return;
                }
            case 12:
                EventFlusher eventFlusher = (EventFlusher) receiver;
                CountDownLatch countDownLatch = (CountDownLatch) argument;
                eventFlusher.getClass();
                try {
                    SenderTransport transport = eventFlusher.transport;
                    Priority priority = Priority.HIGHEST;
                    // transport is declared as SenderTransport, so this check fails only when it
                    // is null. In that case a warning is logged instead of uploading.
                    if (transport instanceof SenderTransport) {
                        // The upload uses the transport's context with its priority raised to
                        // HIGHEST.
                        TransportContext sendContext = transport.context.withPriority(priority);
                        TransportRegistry.getInstance().uploader.upload(sendContext, 1);
                    } else {
                        String tag = TextUtil.logTag("ForcedSender");
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (SQLException e) {
                    // ignored; the latch is released either way
                }
                countDownLatch.countDown();
                return;
            case 13:
                h1_2 service = (h1_2) receiver;
                Intent serviceIntent = (Intent) argument;
                service.getClass();
                h1_2.a(serviceIntent);
                return;
            case 14:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) receiver;
                TaskCompletionSource completer = (TaskCompletionSource) argument;
                firebaseMessaging.getClass();
                try {
                    // Tasks.await blocks this thread until the token task completes, so this case
                    // has to run off the main thread. A failure of the token task reaches the
                    // completer as an exception.
                    completer.setResult(com.google.android.gms.tasks.Tasks.await(firebaseMessaging.getToken()));
                    return;
                } catch (Exception e) {
                    completer.setException(e);
                    return;
                }
            default:
                TaskSource taskSource = (TaskSource) receiver;
                TaskCompletionSource sourceCompleter = (TaskCompletionSource) argument;
                taskSource.getClass();
                try {
                    // Whatever getTask returns becomes the result. An Exception it throws fails
                    // the completion source instead.
                    sourceCompleter.setResult(taskSource.getTask());
                    return;
                } catch (Exception e) {
                    sourceCompleter.setException(e);
                    return;
                }
        }
    }
}
