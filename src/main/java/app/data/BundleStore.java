/*
 * Fills four untyped slots differently per constructor, and each method casts the slots back to
 * what its partner constructor stored, so a method is meant for an instance built by that
 * constructor. The int constructor pairs with build(), which checks the slots and packs them into
 * a RolloutAssignment. The r0_2-and-key constructor pairs with loadBundle() and saveBundle(),
 * which keep a Bundle as a JSON array string in SharedPreferences under that key and cache the
 * parsed result. The coroutine constructor pairs with send(), which queues messages on an
 * unlimited channel and uses an AtomicInteger so that m_2 is launched when the count leaves zero.
 * The Room constructor holds the database and three statement objects.
 */
package app.data;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.ga_2;

import h9.RolloutAssignment;
import h9.RolloutVariant;

import j7.r0_2;
import j7.u;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.flow.l_2;
import app.flow.m_2;
import kotlin.jvm.functions.Function1;
import app.flow.s_2;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.ChannelResult;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ClosedSendChannelException;

import androidx.room.RoomDatabase;

// The four untyped slots hold different things depending on which constructor was used.
public final class BundleStore {
    /**
     * Parsed Bundle cache for the preferences constructor (null until the first load or save), the
     * Channel for the coroutine constructor, a Room update adapter for the database constructor,
     * and the parameter value String for build().
     */
    public Object cachedBundle;
    /**
     * Preference key String, CoroutineScope, RoomDatabase or RolloutVariant, depending on the
     * constructor.
     */
    public Object key;
    /**
     * Bundle returned when nothing is persisted, the Function2 consumer, a Room insert adapter, or
     * the parameter key for build().
     */
    public Object defaultBundle;
    /**
     * The r0_2 used for preferences and logging, the AtomicInteger send counter, a delete
     * statement, or the template version Long for build().
     */
    public Object storage;

    /**
     * Any variant other than 4 presets the slots for build(): key and cachedBundle null, a new
     * ArrayList in defaultBundle and a String in storage. Variant 4 leaves all four slots null.
     */
    public BundleStore(int variant) {
        if (variant != 4) {
            this.key = null;
            this.defaultBundle = new ArrayList();
            this.cachedBundle = null;
            this.storage = "";
            return;
        }

    }

    /**
     * Collects the name of every null slot before failing, so one exception reports all gaps. For
     * example, with key and storage null the message is "Missing required properties:
     * rolloutVariant templateVersion". Slots map in order key→rolloutVariant,
     * defaultBundle→parameterKey, cachedBundle→parameterValue, storage→templateVersion.
     */
    public final RolloutAssignment build() {
        String missing = "";
        if (this.key == null) {
            missing = missing + " rolloutVariant";
        }
        if (this.defaultBundle == null) {
            missing = missing + " parameterKey";
        }
        if (this.cachedBundle == null) {
            missing = missing + " parameterValue";
        }
        if (this.storage == null) {
            missing = missing + " templateVersion";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new RolloutAssignment((RolloutVariant) this.key, (String) this.defaultBundle, (String) this.cachedBundle, (Long) this.storage);
    }

    /**
     * Offers the message without suspending. On a closed channel it rethrows the close cause.
     * Capacity Integer.MAX_VALUE is the kotlinx unlimited channel, so a failure other than closed
     * is not expected; it trips the "Check failed." guard.
     */
    public final void send(Object message) {
        try {
            Object result = ((wb.Channel) this.cachedBundle).trySend(message);
            Throwable cause = null;
            if (!(result instanceof ChannelResult.Closed)) {
                if (!(result instanceof ChannelResult.Failed)) {
                    // getAndIncrement returns the old value: 0 launches m_2 in the stored scope
                    // and leaves the count at 1, while a second send sees 1, launches nothing and
                    // leaves 2.
                    if (((AtomicInteger) this.storage).getAndIncrement() == 0) {
                        BuildersKt.launch((CoroutineScope) this.key, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new m_2(this, null));
                        return;
                    }
                    return;
                }
                throw new IllegalStateException("Check failed.".toString());
            } else if (result instanceof ChannelResult.Closed) {
                ChannelResult.Closed closed = (ChannelResult.Closed) result;
                if (closed != null) {
                    cause = closed.cause;
                }
                // A channel closed without a cause reports null here, so a
                // ClosedSendChannelException is made in its place.
                if (cause == null) {
                    cause = new ClosedSendChannelException("Channel was closed normally");
                }
                throw cause;
            }
        } catch (Throwable e) {
            // Every throwable, including the IllegalStateException thrown above, leaves unchanged
            // through rethrow, so callers see the channel's own close cause even when it is a
            // checked exception.
            throw rethrow(e);
        }
    }

    /**
     * Parses preferences only while cachedBundle is null; after one load or save the cached Bundle
     * is returned directly. Each array element is an object with name "n", type code "t" and
     * string value "v".
     */
    public final Bundle loadBundle() {
        if (this.cachedBundle == null) {
            // A missing key yields null and skips straight to the default Bundle.
            String json = ((r0_2) this.storage).w().getString((String) this.key, null);
            if (json != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray array = new JSONArray(json);
                    for (int i = 0; i < array.length(); i++) {
                        try {
                            JSONObject entry = array.getJSONObject(i);
                            String name = entry.getString("n");
                            String type = entry.getString("t");
                            int typeIndex = -1;
                            // Matches on String.hashCode and then equals, mapping the codes s, d,
                            // l, ia and la to 0–4. The equals check stops a colliding hash from
                            // matching, and an unknown code stays -1 and is logged below.
                            switch (type.hashCode()) {
                                case 100:
                                    if (type.equals("d")) {
                                        typeIndex = 1;
                                        break;
                                    }
                                    break;
                                case 108:
                                    if (type.equals("l")) {
                                        typeIndex = 2;
                                        break;
                                    }
                                    break;
                                case 115:
                                    if (type.equals("s")) {
                                        typeIndex = 0;
                                        break;
                                    }
                                    break;
                                case 3352:
                                    if (type.equals("ia")) {
                                        typeIndex = 3;
                                        break;
                                    }
                                    break;
                                case 3445:
                                    if (type.equals("la")) {
                                        typeIndex = 4;
                                        break;
                                    }
                                    break;
                            }
                            // For example, {"n":"count","t":"l","v":"5"} becomes putLong("count",
                            // 5). A non-numeric "v" throws NumberFormatException, which drops that
                            // entry alone and moves on to the next.
                            switch (typeIndex) {
                                case 0:
                                    bundle.putString(name, entry.getString("v"));
                                    break;
                                case 1:
                                    bundle.putDouble(name, Double.parseDouble(entry.getString("v")));
                                    break;
                                case 2:
                                    bundle.putLong(name, Long.parseLong(entry.getString("v")));
                                    break;
                                case 3:
                                    ga_2.a();
                                    // Array entries are decoded only when h().w(null, u.E0) is
                                    // true and are otherwise skipped without a log. saveBundle
                                    // writes the ia and la codes under the same check.
                                    if (((r0_2) this.storage).h().w(null, u.E0)) {
                                        // The value is the Arrays.toString text that saveBundle
                                        // writes, e.g. "[1, 2, 3]", which parses as a JSON array.
                                        // optInt yields 0 for an element that is not a number.
                                        JSONArray values = new JSONArray(entry.getString("v"));
                                        int[] ints = new int[values.length()];
                                        for (int j = 0; j < ints.length; j++) {
                                            ints[j] = values.optInt(j);
                                        }
                                        bundle.putIntArray(name, ints);
                                        break;
                                    }
                                    break;
                                case 4:
                                    ga_2.a();
                                    if (((r0_2) this.storage).h().w(null, u.E0)) {
                                        JSONArray values = new JSONArray(entry.getString("v"));
                                        long[] longs = new long[values.length()];
                                        for (int j = 0; j < longs.length; j++) {
                                            longs[j] = values.optLong(j);
                                        }
                                        bundle.putLongArray(name, longs);
                                        break;
                                    }
                                    break;
                                default:
                                    ((r0_2) this.storage).zzj().x.c("Unrecognized persisted bundle type. Type", type);
                                    break;
                            }
                        } catch (JSONException | NumberFormatException e) {
                            ((r0_2) this.storage).zzj().x.b("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    // Cached once the outer array parsed, even if some entries were dropped, so a
                    // partial Bundle can be cached.
                    this.cachedBundle = bundle;
                } catch (JSONException e) {
                    ((r0_2) this.storage).zzj().x.b("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // Reached when nothing was stored or the whole string failed to parse. The
            // defaultBundle instance is cached and returned on every later call until saveBundle
            // replaces it.
            if (this.cachedBundle == null) {
                this.cachedBundle = (Bundle) this.defaultBundle;
            }
        }
        return (Bundle) this.cachedBundle;
    }

    /**
     * Writes the Bundle and makes it the cache, treating null as an empty Bundle. Null values and
     * types the branches below reject are left out of the JSON but remain in the cached Bundle.
     */
    public final void saveBundle(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        SharedPreferences.Editor editor = ((r0_2) this.storage).w().edit();
        // An empty Bundle removes the key instead of writing "[]", so a later load with an empty
        // cache finds nothing and returns the default.
        if (bundle.size() == 0) {
            editor.remove((String) this.key);
        } else {
            String prefKey = (String) this.key;
            JSONArray array = new JSONArray();
            for (String name : bundle.keySet()) {
                Object value = bundle.get(name);
                if (value != null) {
                    try {
                        JSONObject entry = new JSONObject();
                        entry.put("n", name);
                        ga_2.a();
                        // Starts as "l" so a Long keeps that code in the branch below, which
                        // reassigns it only for String and Double.
                        String type = "l";
                        // Without the check, only scalars are written, each as
                        // String.valueOf(value); for example, 2.5 gives "v":"2.5" and "t":"d". Any
                        // other type is logged, and continue skips adding it to the array.
                        if (!((r0_2) this.storage).h().w(null, u.E0)) {
                            entry.put("v", String.valueOf(value));
                            if (value instanceof String) {
                                type = "s";
                            } else if (!(value instanceof Long)) {
                                if (value instanceof Double) {
                                    type = "d";
                                } else {
                                    ((r0_2) this.storage).zzj().x.c("Cannot serialize bundle value to SharedPreferences. Type", value.getClass());
                                    continue;
                                }
                            }
                            entry.put("t", type);
                            array.put(entry);
                        } else if (value instanceof String) {
                            entry.put("v", String.valueOf(value));
                            entry.put("t", "s");
                            array.put(entry);
                        } else if (value instanceof Long) {
                            entry.put("v", String.valueOf(value));
                            entry.put("t", "l");
                            array.put(entry);
                        } else if (value instanceof int[]) {
                            // Arrays.toString gives text such as "[1, 2, 3]", valid JSON array
                            // text that loadBundle parses back.
                            entry.put("v", Arrays.toString((int[]) value));
                            entry.put("t", "ia");
                            array.put(entry);
                        } else if (value instanceof long[]) {
                            entry.put("v", Arrays.toString((long[]) value));
                            entry.put("t", "la");
                            array.put(entry);
                        } else if (value instanceof Double) {
                            entry.put("v", String.valueOf(value));
                            entry.put("t", "d");
                            array.put(entry);
                        } else {
                            ((r0_2) this.storage).zzj().x.c("Cannot serialize bundle value to SharedPreferences. Type", value.getClass());
                        }
                    } catch (JSONException e) {
                        ((r0_2) this.storage).zzj().x.c("Cannot serialize bundle value to SharedPreferences", e);
                    }
                }
            }
            // The whole JSON array is stored as one preference string under the key.
            editor.putString(prefKey, array.toString());
        }
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, and
        // the cache is replaced right away.
        editor.apply();
        this.cachedBundle = bundle;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so a checked throwable escapes without a
        // throws clause. The RuntimeException return type lets callers write throw rethrow(e), so
        // the compiler treats the call as ending the method.
        throw (T) thrown;
    }

    /**
     * Binds the store to an r0_2 and a preference key. cachedBundle stays null so the first
     * loadBundle reads preferences, and the empty Bundle in defaultBundle is returned when nothing
     * is stored.
     */
    public BundleStore(r0_2 storage, String key) {
        this.storage = storage;
        // Rejects a null or empty key before it is stored.
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultBundle = new Bundle();
    }

    /**
     * Keeps the database in key and builds three statement objects, each given this store and the
     * database.
     */
    public BundleStore(RoomDatabase database) {
        this.key = database;
        this.defaultBundle = new EntityInsertAdapter(this, database, 12);
        this.cachedBundle = new EntityUpdateAdapter(this, database, 5);
        this.storage = new DeleteByKeyStatement(this, database, 6);
    }

    /**
     * Prepares send(): an unlimited channel, a counter at zero, the scope in key and the consumer
     * function in defaultBundle.
     */
    public BundleStore(CoroutineScope scope, Function1 onComplete, Function2 consumeMessage) {
        s_2 action = s_2.c;
        this.key = scope;
        this.defaultBundle = consumeMessage;
        this.cachedBundle = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        this.storage = new AtomicInteger(0);
        // If the scope's context carries a Job, l_2 is registered with onCancelling false and
        // invokeImmediately true, so it runs when the Job completes, or at once if it already has.
        // A scope without a Job registers nothing.
        Job job = ((CoroutineScope) this.key).getCoroutineContext().get(Job.Key);
        if (job != null) {
            l_2 completionHandler = new l_2(0, onComplete, this, action);
            job.invokeOnCompletion(false, true, completionHandler);
        }
    }
}
