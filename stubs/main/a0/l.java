package a0;

/** androidx.compose.runtime.Composer.Companion under its shrunk name: a = Empty (typed O_2 as the code types it; see O_2). */
public final class l {
    public static final app.sessions.coroutines.O_2 a = (app.sessions.coroutines.O_2) (Object) androidx.compose.runtime.Composer.Companion.getEmpty();
}
