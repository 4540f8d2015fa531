/*
 * A coroutine state machine that first clears the first-run flag in the app preferences, then
 * inserts the user through the DAO held by the view model's user repository. The flag is written
 * before the insert starts, so it is already off even if the insert later fails or the scope is
 * cancelled. Label 1 marks a resume after a suspended insert, which just finishes.
 */
package yourdata;

import android.content.SharedPreferences;

import app.data.UserDao;
import app.glucose.model.UserModel;
import app.settings.AppPrefs;

import java.util.Collections;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Ends the first run and stores the user through the user repository's DAO (insert or replace). */
public final class SaveUserLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final YourDataViewModel viewModel;
    public final UserModel user;

    public SaveUserLambda(YourDataViewModel viewModel, UserModel user, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.user = user;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveUserLambda(viewModel, user, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveUserLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            SharedPreferences.Editor editor = AppPrefs.preferences.edit();
            editor.putBoolean(AppPrefs.isFirstRun.getFirst(), false);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so this coroutine is not blocked. The key is the first element of
            // isFirstRun.
            editor.apply();
            UserDao users = (UserDao) viewModel.userRepository.dao.holder;
            if (users.insertAll(Collections.singletonList(user), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
