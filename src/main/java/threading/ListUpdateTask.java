package threading;

import java.util.List;

/**
 * The main-thread half of app.brush.settings.EnvironmentAction 26, which posts it with the list it was given. Nothing
 * in the program makes that kind, and no line says what kind 0 does with the list: it keeps the list and does nothing more.
 */
public final class ListUpdateTask implements Runnable {
    public final int kind;
    public final List list;

    public ListUpdateTask(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public void run() {
    }
}
