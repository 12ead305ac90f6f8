/*
 * Holder that bundles a list of items with a request source, a placeable and a ContentResolver;
 * each final field keeps the reference passed in.
 */
package w3;

import F.Placeable;

import android.content.ContentResolver;

import java.util.ArrayList;

public final class RequestContext {
    public final RequestSource source;
    public final Placeable placeable;
    public final ContentResolver contentResolver;
    public final ArrayList items;

    /**
     * The list comes first here though it is declared last among the fields, so callers must keep
     * this argument order.
     */
    public RequestContext(ArrayList arrayList, RequestSource requestSource, Placeable placeable, ContentResolver contentResolver) {
        this.source = requestSource;
        this.placeable = placeable;
        this.contentResolver = contentResolver;
        this.items = arrayList;
    }
}
