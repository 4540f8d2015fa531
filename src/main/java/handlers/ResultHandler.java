package handlers;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/** Result callback of the screens' permission launcher; the launcher is registered and its result left unused. */
public final class ResultHandler implements ActivityResultCallback<Map<String, Boolean>> {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
    }
}
