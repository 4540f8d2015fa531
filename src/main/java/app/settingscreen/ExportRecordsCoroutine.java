/*
 * Acts as a Kotlin suspend lambda that takes a list, starts a TaskRunner on a new thread with the
 * fragment, the constant 4 and that list, and then cancels the given coroutine scope. invoke calls
 * create to build a new instance holding the list in result, then runs invokeSuspend on it
 * straight away. invokeSuspend never suspends, so it returns Unit on its first pass. A null list
 * returns Unit without starting a thread or cancelling the scope.
 */
package app.settingscreen;

import kotlin.ResultKt;
import kotlin.Unit;

import app.tasks.TaskRunner;
import com.pritevik.diabetesapp.ui.main.setting.SettingFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ExportRecordsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public Object result;
  public final SettingFragment fragment;
  public final CoroutineScope scope;

  public ExportRecordsCoroutine(SettingFragment fragment, CoroutineScope scope, Continuation completion) {
    // Arity 2 matches Function2: the list argument plus the completion continuation.
    super(2, completion);
    this.fragment = fragment;
    this.scope = scope;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // Each call builds a fresh instance carrying the value, so invokeSuspend later reads the list
    // from result rather than from its own argument.
    ExportRecordsCoroutine coroutine = new ExportRecordsCoroutine(fragment, scope, completion);
    coroutine.result = value;
    return coroutine;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    return ((ExportRecordsCoroutine) this.create((List) value, (Continuation) completion))
      .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // Rethrows if the resumed value is a failure; invoke always passes Unit, so that path only
    // matters when the lambda is resumed some other way.
    ResultKt.throwOnFailure(value);
    List items = (List) this.result;
    Unit unit = Unit.INSTANCE;
    if (items == null) {
      return unit;
    } else {
      // The cast needs an ArrayList; any other List type throws ClassCastException here.
      ArrayList list = (ArrayList) items;
      SettingFragment settingFragment = fragment;
      // getClass() only makes a null fragment throw before the thread is started.
      settingFragment.getClass();
      // Hand the items to a background task, then cancel the scope.
      (new Thread(new TaskRunner(settingFragment, 4, list))).start();
      // Cancelling the scope does not stop the plain thread already started, which runs outside
      // coroutine cancellation.
      CoroutineScopeKt.cancel(scope, null);
      return unit;
    }
  }
}
