/*
 * Runs as a two-argument suspend lambda. create builds a fresh instance for the fragment and
 * stores the launching scope, and invoke runs that instance. invokeSuspend then starts collecting
 * the records flow, with ExportRecordsCoroutine as the action run for each list.
 */
package app.settingscreen;

import androidx.lifecycle.ViewModelProvider;

import app.glucose.tasks.RecordRepository;
import com.pritevik.diabetesapp.ui.main.setting.SettingFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Collects the blood sugar records for the export. ExportRecordsCoroutine exports the first list
 * and then cancels this scope, which ends the collection.
 */
public final class ExportRecordsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  public final SettingFragment fragment;
  public Object scope;
  /**
   * label is 0 before the first step and 1 once collection has started; a resumed call skips
   * straight to returning Unit.
   */
  public int label;

  public ExportRecordsCollector(SettingFragment fragment, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    ExportRecordsCollector collector = new ExportRecordsCollector(fragment, completion);
    collector.scope = value;
    return collector;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((ExportRecordsCollector) this.create(scope, (Continuation) completion))
      .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    ResultKt.throwOnFailure(value);
    if (label == 0) {
      label = 1;
      // The repository comes from the activity's ViewModelProvider, so the export shares the
      // instance already held for that activity instead of creating its own.
      RecordRepository repository = new ViewModelProvider(fragment.requireActivity()).get(RecordRepository.class);
      Object result = FlowKt.collectLatest(repository.observeRecords(),
        new ExportRecordsCoroutine(fragment, (CoroutineScope) scope, null), this);
      // While collection is suspended, the marker goes back to the caller; the later cancel of the
      // scope ends it.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
        return result;
      }
    }
    return Unit.INSTANCE;
  }
}
