package overscroll;

/** A Compose foundation node as app/curve/SuspendTask's last kind reads it, under its shrunk name (not identified; nothing here creates one): x = its signal channel, s = its pending work (an overscroll.d0_2). */
public class Q_2 {
    public kotlinx.coroutines.channels.Channel<Object> x;
    public Object s;
}
