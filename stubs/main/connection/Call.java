package connection;

/** Stand-in for okhttp3.internal.connection.RealCall (OkHttp's Exchange, which R8 merged into app/curve/CurveController as its kind 2; nothing in the program creates that kind): the members that kind uses, no behaviour. */
public abstract class Call {
    public boolean canceled;
    public Object client;

    public abstract java.io.IOException messageDone(app.curve.CurveController exchange, boolean requestDone, boolean responseDone, java.io.IOException e);
}
