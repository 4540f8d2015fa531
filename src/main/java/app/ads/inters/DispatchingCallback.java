/*
 * Implements five callback interfaces in one class, and the captured first, second and third
 * values mean something different in each method. apply writes one event into the SQLite event
 * store with its context, payload chunks and metadata (kind 2), runs a cleanup and query pass
 * (kind 3), reads stored events back from a cursor (kind 4), or builds a metrics report from
 * dropped-event counts (any other kind). execute logs one event, stores it by running a kind 2
 * instance inside a store transaction, and then asks the work scheduler to schedule its context.
 * then either activates fetched remote config (kind 6) or opens a stream connection from two
 * finished tasks. onPaidEvent forwards and logs interstitial revenue, and onSuccess publishes a
 * rollouts state to a subscriber.
 */
package app.ads.inters;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import app.ads.AdEventListener;
import app.analytics.AnalyticsManager;

import builder.EventBuilder;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import dispatch.EventDispatcher;

import encoding.PayloadEncoding;

import eventstore.EventStore;
import eventstore.StoreCallback;
import eventstore.StoreConfig;
import eventstore.StoreFunction;
import eventstore.StoredEvent;
import eventstore.TimedCallback;

import functions.SelectorFunction;

import app.data.RolloutsStateSubscriptionsHandler;
import holders.MetricsBuilder;

import installations.InstallationToken;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import logging.Logging;

import metrics.DropReason;
import metrics.DroppedEvent;
import metrics.GlobalStats;
import metrics.MetricsReport;
import metrics.MetricsWindow;
import metrics.SourceMetrics;
import metrics.StorageStats;

import misc.ValueBox;

import app.priority.PriorityMapping;

import publish.PublishTask;

import realtime.ConfigContainer;
import realtime.StreamClient;

import remoteconfig.ActivationCallback;
import remoteconfig.ConfigClient;
import remoteconfig.ConfigClientException;
import remoteconfig.ConfigException;

import rollouts.RolloutsMapper;

import subscribers.Subscriber;

import sync.GuardedBlock;

import tasks.AsyncResultImpl;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import time.Clock;

import transport.EncodedPayload;
import transport.TransportContext;
import transport.TransportEvent;

import uploader.DropRecorder;
import uploader.WorkScheduler;

import kotlin.jvm.internal.Intrinsics;

// Callback shared by several call sites; kind selects which behaviour runs.
public final class DispatchingCallback implements OnPaidEventListener, GuardedBlock, StoreFunction, Continuation, OnSuccessListener {
    /**
     * Only apply and then read kind to pick a branch; onPaidEvent, execute and onSuccess ignore
     * it.
     */
    public final int kind;
    /**
     * Each branch casts these captured values at its start, so their types depend on the method
     * and kind. Pairing a kind with the wrong arguments fails at those casts with a
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchingCallback(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Expects first to be the caller's listener, which may be null, second the loaded interstitial
     * and third its unit, which must be non-null. The listener gets the event with the ad's
     * response info, and the revenue is logged with the unit's adUnitId whether or not a listener
     * exists.
     */
    @Override
    public final void onPaidEvent(AdValue adValue) {
        AdEventListener listener = (AdEventListener) first;
        InterstitialAd interstitialAd = (InterstitialAd) second;
        IntersAdUnit intersAdUnit = (IntersAdUnit) third;
        Intrinsics.checkNotNullParameter(intersAdUnit, "this$0");
        Intrinsics.checkNotNullParameter(adValue, "adValue");
        if (listener != null) {
            ResponseInfo responseInfo = interstitialAd.getResponseInfo();
            Intrinsics.checkNotNullExpressionValue(responseInfo, "interAd.responseInfo");
            listener.onPaidEvent(adValue, responseInfo);
        }
        long valueMicros = adValue.getValueMicros();
        String currencyCode = adValue.getCurrencyCode();
        Intrinsics.checkNotNullExpressionValue(currencyCode, "adValue.currencyCode");
        AnalyticsManager.logCustomRoas(adValue.getPrecisionType(), valueMicros, intersAdUnit.adUnitId, currencyCode);
    }

    /**
     * Every branch takes its input through obj: a database for kinds 2 and 3, and a cursor for
     * kind 4 and the default.
     */
    @Override
    public final Object apply(Object obj) {
        long rowId;
        DropReason dropReason;
        switch (kind) {
            // Inserts one event and returns its new row id. If the database is already at or over
            // the size limit, it returns -1, records one CACHE_FULL drop for the transport name
            // and writes nothing.
            case 2:
                EventStore store = (EventStore) first;
                TransportEvent transportEvent = (TransportEvent) second;
                TransportContext transportContext = (TransportContext) third;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                PayloadEncoding encoding = EventStore.defaultEncoding;
                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                StoreConfig config = store.config;
                // Database size is page count times page size. For example, 1000 pages of 4096
                // bytes is 4,096,000 bytes, so a maxStorageBytes of 4,000,000 or less rejects the
                // event.
                if (pageCount * pageSize >= config.maxStorageBytes) {
                    store.inTransaction(new DropRecorder(1L, transportEvent.transportName, DropReason.CACHE_FULL));
                    rowId = -1;
                } else {
                    // Reuses the row of a matching existing context. Otherwise it inserts a new
                    // one with next_request_ms 0, the priority as its mapped integer, and extras
                    // Base64-encoded only when present. rowId holds this context id until the
                    // event id replaces it.
                    Long existingId = EventStore.findContextId(database, transportContext);
                    if (existingId != null) {
                        rowId = existingId.longValue();
                    } else {
                        ContentValues contextValues = new ContentValues();
                        contextValues.put("backend_name", transportContext.backendName);
                        contextValues.put("priority", Integer.valueOf(PriorityMapping.toValue(transportContext.priority)));
                        contextValues.put("next_request_ms", (Integer) 0);
                        byte[] extras = transportContext.extras;
                        if (extras != null) {
                            contextValues.put("extras", Base64.encodeToString(extras, Base64.DEFAULT));
                        }
                        rowId = database.insert("transport_contexts", null, contextValues);
                    }
                    byte[] payloadBytes = transportEvent.payload.bytes;
                    // A payload of exactly maxBlobBytes still counts as inline. Larger payloads
                    // leave an empty payload column and go to event_payloads in chunks.
                    boolean inline = payloadBytes.length <= config.maxBlobBytes;
                    ContentValues eventValues = new ContentValues();
                    eventValues.put("context_id", Long.valueOf(rowId));
                    eventValues.put("transport_name", transportEvent.transportName);
                    eventValues.put("timestamp_ms", Long.valueOf(transportEvent.eventMillis));
                    eventValues.put("uptime_ms", Long.valueOf(transportEvent.uptimeMillis));
                    eventValues.put("payload_encoding", transportEvent.payload.encoding.name);
                    eventValues.put("code", transportEvent.code);
                    eventValues.put("num_attempts", (Integer) 0);
                    eventValues.put("inline", Boolean.valueOf(inline));
                    eventValues.put("payload", inline ? payloadBytes : new byte[0]);
                    long eventId = database.insert("events", null, eventValues);
                    if (!inline) {
                        // Chunks are numbered from 1 and the last one may be shorter. With
                        // maxBlobBytes 1000 and a 2500-byte payload, chunkCount is ceil(2.5) = 3
                        // and the ranges are 0-1000, 1000-2000 and 2000-2500.
                        int chunkCount = (int) Math.ceil((double) payloadBytes.length / config.maxBlobBytes);
                        for (int sequenceNum = 1; sequenceNum <= chunkCount; sequenceNum++) {
                            byte[] chunk = Arrays.copyOfRange(payloadBytes, (sequenceNum - 1) * config.maxBlobBytes, Math.min(sequenceNum * config.maxBlobBytes, payloadBytes.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(eventId));
                            chunkValues.put("sequence_num", Integer.valueOf(sequenceNum));
                            chunkValues.put("bytes", chunk);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Writes one event_metadata row per metadata entry, each keyed to the new
                    // event id.
                    for (Map.Entry entry : Collections.unmodifiableMap(transportEvent.metadata).entrySet()) {
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(eventId));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    rowId = eventId;
                }
                return rowId;
            // Takes the store, two caller-built SQL strings and the database, and always returns
            // null.
            case 3:
                EventStore store2 = (EventStore) first;
                String cleanupSql = (String) second;
                String querySql = (String) third;
                SQLiteDatabase database2 = (SQLiteDatabase) obj;
                PayloadEncoding encoding2 = EventStore.defaultEncoding;
                store2.getClass();
                // The query in querySql is read through StoreCallback after cleanupSql runs. The delete of
                // events with 16 or more attempts comes last, so those rows are still visible to
                // the query.
                database2.compileStatement(cleanupSql).execute();
                EventStore.tryWithCursor(database2.rawQuery(querySql, null), new StoreCallback(store2, 2));
                database2.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            // Appends one StoredEvent per cursor row to the list in second, each tagged with the
            // context in third, and returns null. Columns are read by position: 0 event id, 1
            // transport name, 2 event time, 3 uptime, 4 encoding name, 5 inline payload, 6 code, 7
            // inline flag. The query that built the cursor must keep this order.
            case 4:
                EventStore store3 = (EventStore) first;
                List list = (List) second;
                TransportContext transportContext2 = (TransportContext) third;
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding3 = EventStore.defaultEncoding;
                store3.getClass();
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    EventBuilder eventBuilder = new EventBuilder(2);
                    eventBuilder.metadata = new HashMap();
                    eventBuilder.setTransportName(cursor.getString(1));
                    eventBuilder.eventMillis = cursor.getLong(2);
                    eventBuilder.uptimeMillis = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding name falls back to EventStore.defaultEncoding in both
                        // the inline and chunked paths.
                        eventBuilder.setPayload(new EncodedPayload(encodingName == null ? EventStore.defaultEncoding : new PayloadEncoding(encodingName), cursor.getBlob(5)));
                    } else {
                        String encodingName = cursor.getString(4);
                        PayloadEncoding payloadEncoding = encodingName == null ? EventStore.defaultEncoding : new PayloadEncoding(encodingName);
                        SelectorFunction joiner = new SelectorFunction(18);
                        // For a chunked payload, the bytes come from a second query on
                        // event_payloads for this event ordered by sequence_num. The chunks
                        // therefore reach the selector in the order they were written.
                        eventBuilder.setPayload(new EncodedPayload(payloadEncoding, (byte[]) EventStore.tryWithCursor(store3.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), joiner)));
                    }
                    // A null code column leaves the builder's code unset rather than zero.
                    if (!cursor.isNull(6)) {
                        eventBuilder.code = Integer.valueOf(cursor.getInt(6));
                    }
                    list.add(new StoredEvent(eventId, transportContext2, eventBuilder.build()));
                }
                return null;
            // Builds a metrics report. Each cursor row is read as 0 source name, 1 reason code and
            // 2 dropped count.
            default:
                EventStore store4 = (EventStore) first;
                Map map = (Map) second;
                MetricsBuilder metricsBuilder = (MetricsBuilder) third;
                Cursor cursor2 = (Cursor) obj;
                PayloadEncoding encoding4 = EventStore.defaultEncoding;
                store4.getClass();
                while (cursor2.moveToNext()) {
                    long droppedCount = cursor2.getLong(2);
                    String sourceName = cursor2.getString(0);
                    int reasonCode = cursor2.getInt(1);
                    // Codes 0 to 6 map to drop reasons in order. Any other code is logged as a
                    // warning and counted as REASON_UNKNOWN, so no row is skipped.
                    switch (reasonCode) {
                        case 0:
                            dropReason = DropReason.REASON_UNKNOWN;
                            break;
                        case 1:
                            dropReason = DropReason.MESSAGE_TOO_OLD;
                            break;
                        case 2:
                            dropReason = DropReason.CACHE_FULL;
                            break;
                        case 3:
                            dropReason = DropReason.PAYLOAD_TOO_BIG;
                            break;
                        case 4:
                            dropReason = DropReason.MAX_RETRIES_REACHED;
                            break;
                        case 5:
                            dropReason = DropReason.INVALID_PAYLOD;
                            break;
                        case 6:
                            dropReason = DropReason.SERVER_ERROR;
                            break;
                        default:
                            Logging.warn("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode);
                            dropReason = DropReason.REASON_UNKNOWN;
                            break;
                    }
                    // Rows are grouped by source name, so a source with drops for three reasons
                    // yields one list of three DroppedEvent entries.
                    if (!map.containsKey(sourceName)) {
                        map.put(sourceName, new ArrayList());
                    }
                    ((List) map.get(sourceName)).add(new DroppedEvent(droppedCount, dropReason));
                }
                // Appends one SourceMetrics per source to the builder's sources, each holding an
                // unmodifiable view of that source's list.
                for (Map.Entry sourceEntry : (Set<Map.Entry>) map.entrySet()) {
                    int sourceFlags = SourceMetrics.flags;
                    SourceMetrics sourceMetrics = new SourceMetrics((String) sourceEntry.getKey(), Collections.unmodifiableList((List) sourceEntry.getValue()));
                    ((List) metricsBuilder.sources).add(sourceMetrics);
                }
                // The window is read in a separate store transaction using the current clock time.
                long now = ((Clock) store4.clock).now();
                MetricsWindow window = (MetricsWindow) store4.inTransaction(new TimedCallback(0, now));
                metricsBuilder.window = window;
                int globalFlags = GlobalStats.flags;
                ValueBox box = new ValueBox(22);
                // Current storage bytes are again page count times page size, and the limit is
                // taken from StoreConfig.DEFAULT.
                long pageCount2 = store4.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize2 = store4.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                box.value = new StorageStats(pageCount2 * pageSize2, StoreConfig.DEFAULT.maxStorageBytes);
                metricsBuilder.globalStats = new GlobalStats((StorageStats) box.value);
                // The report combines the window, an unmodifiable view of the sources, the global
                // stats and the namespace from the store's name provider.
                metricsBuilder.appNamespace = (String) store4.nameProvider.get();
                return new MetricsReport(window, Collections.unmodifiableList((List) metricsBuilder.sources), (GlobalStats) metricsBuilder.globalStats, (String) metricsBuilder.appNamespace);
        }
    }

    /**
     * Takes first as the dispatcher, second as the context and third as the event. The debug
     * message is only formatted when the SQLiteEventStore tag is loggable at DEBUG. The returned
     * row id is unboxed and discarded, and scheduling runs only after the storing transaction
     * returns, so an insert that throws skips it.
     */
    @Override
    public final Object execute() {
        EventStore store = (EventStore) ((EventDispatcher) this.first).store;
        store.getClass();
        Object[] objArr = {((TransportContext) this.second).priority, ((TransportEvent) this.third).transportName, ((TransportContext) this.second).backendName};
        String tag = Logging.tag("SQLiteEventStore");
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format("Storing event with priority=%s, name=%s for destination %s", objArr));
        }
        ((Long) store.inTransaction(new DispatchingCallback(2, store, (TransportEvent) this.third, (TransportContext) this.second))).longValue();
        ((WorkScheduler) ((EventDispatcher) this.first).workScheduler).schedule((TransportContext) this.second, 1, false);
        return null;
    }

    /**
     * Kind 6 decides whether fetched config must be activated; any other kind opens the stream
     * connection.
     */
    @Override
    public final Object then(Task task) {
        switch (kind) {
            case 6:
                ConfigClient client = (ConfigClient) first;
                Task fetched = (Task) second;
                Task activated = (Task) third;
                client.getClass();
                // A failed or empty fetch resolves to FALSE. If activation succeeded and the
                // activated config has the same timestamp as the fetched one, it also resolves to
                // FALSE. A failed activation task does not stop the fetched config from being
                // activated.
                if (fetched.isSuccessful() && fetched.getResult() != null) {
                    ConfigContainer fetchedConfig = (ConfigContainer) fetched.getResult();
                    if (activated.isSuccessful()) {
                        ConfigContainer activatedConfig = (ConfigContainer) activated.getResult();
                        if (activatedConfig != null && fetchedConfig.timestamp.equals(activatedConfig.timestamp)) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
                    // Otherwise the fetched config is written to the activated store, and the
                    // result continues on the client's executor through an ActivationCallback.
                    AsyncResultImpl stored = client.activatedStore.put(fetchedConfig);
                    return stored.thenAsync(client.executor, new ActivationCallback(client));
                }
                return Tasks.forResult(Boolean.FALSE);
            // Takes first as the stream client, second as the task for the installation token and
            // third as the task for the installation ID.
            default:
                StreamClient streamClient = (StreamClient) first;
                Task tokenTask = (Task) second;
                Task idTask = (Task) third;
                int[] codes = StreamClient.codes;
                streamClient.getClass();
                if (tokenTask.isSuccessful() && idTask.isSuccessful()) {
                    try {
                        // The connection is only opened, not connected, and its headers carry the
                        // ID and token. An IOException becomes a failed task that wraps it.
                        final HttpURLConnection httpURLConnection = (HttpURLConnection) streamClient.getUrl().openConnection();
                        String token = ((InstallationToken) tokenTask.getResult()).token;
                        streamClient.setHeaders(httpURLConnection, (String) idTask.getResult(), token);
                        return Tasks.forResult(httpURLConnection);
                    } catch (IOException e) {
                        return Tasks.forException(new ConfigClientException("Failed to open HTTP stream connection", e));
                    }
                }
                // When both tasks failed, the token failure is reported, because the token check
                // comes first.
                return Tasks.forException(!tokenTask.isSuccessful() ? new ConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()) : new ConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException()));
        }
    }

    /**
     * Takes first as the handler, second as a task holding the current config and third as the
     * subscriber. The value passed in is not used; the task's result is read instead, and a null
     * result publishes nothing.
     */
    @Override
    public final void onSuccess(Object obj) {
        RolloutsStateSubscriptionsHandler handler = (RolloutsStateSubscriptionsHandler) this.first;
        Task task = (Task) this.second;
        Subscriber subscriber = (Subscriber) this.third;
        ConfigContainer container = (ConfigContainer) obj;
        handler.getClass();
        try {
            ConfigContainer current = (ConfigContainer) task.getResult();
            if (current != null) {
                ((Executor) handler.executor).execute(new PublishTask(subscriber, ((RolloutsMapper) handler.mapper).map(current), 1));
            }
        } catch (ConfigException e) {
            // A ConfigException from reading or mapping the config is logged as a warning and not
            // rethrown.
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }
}
