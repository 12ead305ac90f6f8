package contracts;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the activity-result contract that ComposeUtils.renderDialog makes its three launchers with (kind 1). Which contract
 * kind 1 is, the first commit doesn't hold, and nothing opens that dialog: its intent and its result throw.
 */
public final class ResultContract extends androidx.activity.result.contract.ActivityResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        throw new UnsupportedOperationException("activity-result contract kind " + kind + " is not in the first commit");
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        throw new UnsupportedOperationException("activity-result contract kind " + kind + " is not in the first commit");
    }
}
