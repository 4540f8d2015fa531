/*
 * Gathers several unrelated providers behind one class, along with static helpers for enum lookup,
 * an Intent for YourDataActivity and an ExplanationDialogFragment with arguments. The mode field,
 * set by a constructor, decides what get, zza_2 and selectModule return. The no-argument
 * constructor uses mode 14, which takes the default branch of each of these switches. Because the
 * class also provides zza and zzb for the versions interface, one instance can be passed to
 * selectModule as its own source of versions.
 */
package app.ui.target;

import adsize.AdSizeSpec;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamite.DynamiteModule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import b6.TimeSource;

import com.pritevik.diabetesapp.ui.your_data.YourDataActivity;
import com.google.android.gms.ads.internal.util.zzbv;
import com.google.android.gms.internal.measurement.bb_2;
import com.google.android.gms.internal.measurement.cb_2;
import com.google.android.gms.internal.measurement.d8_2;
import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.h8_2;
import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.j9_2;
import com.google.android.gms.internal.measurement.l9_2;
import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.r9_2;
import com.google.android.gms.internal.measurement.s9_2;
import com.google.android.gms.internal.measurement.v8_2;
import com.google.android.gms.internal.measurement.w8_2;
import com.google.android.gms.internal.measurement.y8_2;
import com.google.android.gms.internal.measurement.za_2;

import app.dialog.ExplanationDialogFragment;

import g7.DefaultEntry;
import g7.LazySupplier;
import g7.SharedValue;
import g7.SharedValues;

import j7.FlagRegistry;
import j7.FlagSupplier;

import java.util.ArrayList;
import java.util.List;

import v5.ValueProvider;

import app.filter2.HistoryPeriod;
import app.filter2.MeasureTiming;

import eventstore.StoreConfig;

import kotlin.jvm.internal.Intrinsics;

// Shared implementation of several small interfaces; mode selects which value each method yields.
public final class ProviderFactory implements ValueProvider, zzbv, DynamiteModule.VersionPolicy.IVersions, DynamiteModule.VersionPolicy, LazySupplier, FlagSupplier {
    /**
     * Set once by a constructor. Modes without a case of their own take the default branch; for
     * example, mode 22 in zza_2 reads the P value.
     */
    public final int mode;

    public ProviderFactory() {
        this.mode = 14;
    }

    /**
     * Scans HistoryPeriod.values() in order and returns the first constant whose code equals the
     * argument. An unmatched code throws NoSuchElementException rather than returning null.
     */
    public static HistoryPeriod periodFromCode(int code) {
        for (final HistoryPeriod historyPeriod : HistoryPeriod.values()) {
            if (!(historyPeriod.code == code)) continue;
            return historyPeriod;
        }
        throw new java.util.NoSuchElementException("Array contains no element matching the predicate.");
    }

    /**
     * Same lookup as periodFromCode, over MeasureTiming codes: the first match wins and an
     * unmatched code throws.
     */
    public static MeasureTiming timingFromCode(int code) {
        for (final MeasureTiming measureTiming : MeasureTiming.values()) {
            if (!(measureTiming.code == code)) continue;
            return measureTiming;
        }
        throw new java.util.NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public final AdSizeSpec selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        // The branches differ only in how they choose between the local version from zza and the
        // remote version from zzb. Selection -1 goes with local, 1 with remote and 0 with neither.
        return switch (this.mode) {
            case 16 -> {
                // Prefers the local version whenever one is present.
                AdSizeSpec spec = new AdSizeSpec();
                int localVersion = versions.zza(context, str);
                spec.localVersion = localVersion;
                if (localVersion != 0) {
                    spec.selection = -1;
                } else {
                    // The remote version is queried only when no local version exists. If the
                    // remote version is also 0, selection keeps AdSizeSpec's own initial value.
                    int remoteVersion = versions.zzb(context, str, true);
                    spec.remoteVersion = remoteVersion;
                    if (remoteVersion != 0) {
                        spec.selection = 1;
                    }
                }
                yield spec;
            }
            case 17 -> {
                AdSizeSpec spec2 = new AdSizeSpec();
                int localVersion2 = versions.zza(context, str);
                spec2.localVersion = localVersion2;
                int remoteVersion2 = versions.zzb(context, str, true);
                spec2.remoteVersion = remoteVersion2;
                int storedLocal = spec2.localVersion;
                // Picks remote only when it is strictly newer. Local 3 and remote 3 give -1, while
                // local 3 and remote 4 give 1.
                if (storedLocal == 0 && remoteVersion2 == 0) {
                    spec2.selection = 0;
                } else {
                    spec2.selection = storedLocal < remoteVersion2 ? 1 : -1;
                }
                yield spec2;
            }
            default -> {
                AdSizeSpec spec3 = new AdSizeSpec();
                int localVersion3 = versions.zza(context, str);
                spec3.localVersion = localVersion3;
                int remoteVersion3 = versions.zzb(context, str, true);
                spec3.remoteVersion = remoteVersion3;
                int storedLocal3 = spec3.localVersion;
                if (storedLocal3 == 0 && remoteVersion3 == 0) {
                    spec3.selection = 0;
                } else {
                    // Ties go to remote here, unlike mode 17: local 3 and remote 3 give 1. Local 0
                    // and remote 0 give 0.
                    spec3.selection = remoteVersion3 >= storedLocal3 ? 1 : -1;
                }
                yield spec3;
            }
        };
    }

    @Override
    public final java.lang.Object get() {
        return switch (this.mode) {
            // Mode 10 returns this fixed name string.
            case 10 -> "com.google.android.datatransport.events";
            case 11 -> {
                StoreConfig config = StoreConfig.DEFAULT;
                // A null StoreConfig.DEFAULT throws NullPointerException with this message instead
                // of being returned.
                if (config == null) {
                    throw new java.lang.NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                yield config;
            }
            // Any other mode, including 14, builds a new TimeSource(0) on each call.
            default -> new TimeSource(0);
        };
    }

    @Override
    public final java.lang.Object zza_2() {
        // Modes 23 to 27 each return a Boolean read by calling get on a static b field and then
        // reading a field of the result. Mode 28 and the default return ints taken from the O and
        // P fields.
        switch (this.mode) {
            case 20:
                // Mode 20 returns a new DefaultEntry on each call. Mode 21 returns the shared
                // SharedValues.DEFAULT, and Preconditions.checkNotNull throws NullPointerException
                // if it is null.
                return new DefaultEntry();
            case 21: {
                SharedValue sharedValue = SharedValues.DEFAULT;
                Preconditions.checkNotNull(sharedValue);
                return sharedValue;
            }
            case 23: {
                List list = FlagRegistry.FLAGS;
                return ((Boolean) ((y8_2) ((v8_2) w8_2.b.get())).d.a()).booleanValue();
            }
            case 24: {
                List list2 = FlagRegistry.FLAGS;
                return ((Boolean) ((l9_2) ((m9_2) j9_2.b.get())).a.a()).booleanValue();
            }
            case 25: {
                List list3 = FlagRegistry.FLAGS;
                return ((Boolean) ((r9_2) ((s9_2) p9_2.b.get())).a.a()).booleanValue();
            }
            case 26: {
                List list4 = FlagRegistry.FLAGS;
                return ((Boolean) ((bb_2) ((cb_2) za_2.b.get())).a.a()).booleanValue();
            }
            case 27: {
                List list5 = FlagRegistry.FLAGS;
                return ((Boolean) ((h8_2) ((i8_2) f8_2.b.get())).b.a()).booleanValue();
            }
            case 28: {
                List list6 = FlagRegistry.FLAGS;
                // The Long is narrowed to int, so only its low 32 bits are kept.
                return (int) ((Long) ((g8_2) ((d8_2) e8_2.b.get())).O.a()).longValue();
            }
            default: {
                List list7 = FlagRegistry.FLAGS;
                return (int) ((Long) ((g8_2) ((d8_2) e8_2.b.get())).P.a()).longValue();
            }
        }
    }

    public ProviderFactory(int mode) {
        this.mode = mode;
    }

    /**
     * Builds an explicit Intent for YourDataActivity that carries the ARG_SHOW_BACK_BUTTON
     * boolean. A null context fails the Kotlin null check with NullPointerException.
     */
    public static Intent createIntent(Context context, boolean showBackButton) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, YourDataActivity.class);
        intent.putExtra("ARG_SHOW_BACK_BUTTON", showBackButton);
        return intent;
    }

    /**
     * The argument keys are the same names EditTargetDialog.initViews reads. Here, though,
     * ARG_TYPES holds a whole list, and the fragment is an ExplanationDialogFragment.
     */
    public static ExplanationDialogFragment newDialog(ArrayList arrayList, String str) {
        ExplanationDialogFragment explanationDialogFragment = new ExplanationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("ARG_TYPES", arrayList);
        bundle.putString("ARG_TITLE", str);
        explanationDialogFragment.setArguments(bundle);
        return explanationDialogFragment;
    }

    /**
     * Delegates straight to DynamiteModule, whatever the mode.
     */
    @Override
    public final int zza(Context context, String str) {
        return DynamiteModule.getLocalVersion(context, str);
    }

    /**
     * Passes force straight through. selectModule passes true on every call.
     */
    @Override
    public final int zzb(Context context, String str, boolean force) {
        return DynamiteModule.zza(context, str, force);
    }
}
