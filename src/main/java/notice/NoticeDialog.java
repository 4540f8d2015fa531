package notice;

import androidx.fragment.app.DialogFragment;

/** A notice dialog that a tap on its button dismisses (ActionLambda kind 6). */
public class NoticeDialog extends DialogFragment {
}
