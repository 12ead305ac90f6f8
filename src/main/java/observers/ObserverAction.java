package observers;

import android.app.Activity;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

/**
 * Observers of the drawing page's state. 2: runs its action on every change (the page's refresh).
 * 5 (the page): a message of the drawing (a text, or a string resource id) shows as a toast.
 */
public final class ObserverAction implements Observer {
    public final int kind;
    public final Object target;

    public ObserverAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 2:
                ((Function0) this.target).invoke();
                return;
            default:
                if (value == null) {
                    return;
                }
                Activity activity = (Activity) this.target;
                CharSequence text = value instanceof Integer ? activity.getString((Integer) value) : value.toString();
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        }
    }
}
