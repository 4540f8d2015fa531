package app.settings2;

import bb.g_2;

import app.tasks.TaskRunner;
import com.pritevik.diabetesapp.ui.main.setting.SettingFragment;

import eb.d_2;

import gb.f_2;

import java.util.ArrayList;
import java.util.List;

import kb.p_2;

import pa.s_2;

import ub.v_2;

public final class CacheClearCoroutine extends f_2 implements p_2 {

  public Object result;
  public final SettingFragment fragment;
  public final v_2 scope;

  public CacheClearCoroutine(SettingFragment fragment, v_2 scope, d_2 completion) {
    super(2, completion);
    this.fragment = fragment;
    this.scope = scope;
  }

  @Override
  public final d_2 a(Object value, d_2 completion) {
    // Each call builds a fresh instance carrying the value, so o later reads the list from result
    // rather than from its own argument.
    CacheClearCoroutine coroutine = new CacheClearCoroutine(fragment, scope, completion);
    coroutine.result = value;
    return coroutine;
  }

  @Override
  public final Object f(Object value, Object completion) {
    return ((CacheClearCoroutine) this.a((List) value, (d_2) completion))
      .o(g_2.a);
  }

  @Override
  public final Object o(Object value) {
    s_2.Z(value);
    List items = (List) this.result;
    g_2 unit = g_2.a;
    // A null list does no work and still returns the unit value.
    if (items == null) {
      return unit;
    } else {
      // Any List that is not an ArrayList fails this cast.
      ArrayList list = (ArrayList) items;
      int defaultArg = SettingFragment.DEFAULT_ARG;
      SettingFragment settingFragment = fragment;
      settingFragment.getClass();
      // Hand the items to a background task, then cancel the scope.
      (new Thread(new TaskRunner(settingFragment, 4, list))).start();
      f9.g_2.d(scope.l(), null);
      return unit;
    }
  }
}
