/*
 * Shows a row of drawing-tool icons, one per BasicBrush in brushes, and marks which one is
 * current. Which row counts as selected depends on filterMode: in brush mode it is the brush whose
 * id matches selectedBrushId, and in fill mode it is the brush with id "FillTool".
 * onCreateViewHolder takes the inflater and the two tap callbacks out of host. Each bind attaches
 * a BrushToolClickListener that sends a tap to one of those callbacks. setSelectedBrushId repaints
 * only the rows that gain or lose the selection.
 */
package app.brushes;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.drawing.DefaultExtensions;
import app.shared.ObjectHolder;
import app.util.InputConnectionHolder;
import kotlin.reflect.KClass;

import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush;
import com.dalnono.lantalio.drawing.views.DrawingToolView;
import com.dalnono.sketchbook.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BelveNiaAdapter extends RecyclerView.Adapter {
    /**
     * The BasicBrush objects shown in order; list index i is adapter position i.
     */
    public ArrayList brushes;
    /**
     * Must equal either the brush extension class or the fill extension class before any row
     * binds, because any other value makes onBindViewHolder throw.
     */
    public KClass filterMode;
    public final ObjectHolder host;
    /**
     * Given a brush, returns a Boolean that decides whether the row's second image is shown and
     * whether the tool is dimmed.
     */
    public final Function1 isVisibleCallback;
    public String selectedBrushId;

    public BelveNiaAdapter(ObjectHolder objectHolder, ArrayList arrayList, Function1 clickAction) {
        this.host = objectHolder;
        this.isVisibleCallback = clickAction;
        this.brushes = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.brushes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        boolean z;
        BrushHolder brushHolder = (BrushHolder) viewHolder;
        BasicBrush basicBrush = (BasicBrush) this.brushes.get(i);
        KClass paintSettings = this.filterMode;
        KClass paintSettings2 = DefaultExtensions.brushExtensionClass;
        String str = this.selectedBrushId;
        if (Intrinsics.areEqual(paintSettings, paintSettings2)) {
            z = Intrinsics.areEqual(basicBrush.getId(), str);
        } else {
            if (!Intrinsics.areEqual(paintSettings, DefaultExtensions.fillExtensionClass)) {
                // Any filterMode other than the two known classes fails the bind with an
                // undeclared exception.
                throw sneakyThrow(new Exception());
            }
            z = Intrinsics.areEqual(basicBrush.getId(), "FillTool");
        }
        // When true, the image gets visibility 0 (VISIBLE) and the tool alpha 0.48. When false,
        // the image gets 8 (GONE) and the tool keeps full alpha 1.0.
        boolean booleanValue = ((Boolean) this.isVisibleCallback.invoke(basicBrush)).booleanValue();
        ImageView imageView = (ImageView) brushHolder.binding.second;
        int i2 = booleanValue ? 0 : 8;
        imageView.setVisibility(i2);
        DrawingToolView drawingToolView = (DrawingToolView) brushHolder.binding.first;
        drawingToolView.setIconResource(basicBrush.getIcon().getResId());
        float f = 0.48f;
        if (!booleanValue) {
            f = 1.0f;
        }
        drawingToolView.setAlpha(f);
        // The listener captures z at bind time. Until the row is rebound, a tap on the selected
        // tool goes to the toggle callback and a tap on any other tool goes to the select
        // callback.
        drawingToolView.setOnClickListener(new BrushToolClickListener(z, brushHolder, basicBrush));
        drawingToolView.setSelectedTool(z);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ObjectHolder objectHolder = this.host;
        // host.primary must be a LayoutInflater, host.secondary the select action and
        // host.tertiary the toggle function; they are passed to BrushHolder in that order.
        return new BrushHolder(InputConnectionHolder.bind(((LayoutInflater) objectHolder.primary).inflate(R.layout.item_brush_icon, viewGroup, false)), (BrushPanelAction) objectHolder.secondary, (Function1) objectHolder.tertiary);
    }

    public final void setSelectedBrushId(String str) {
        int i;
        int i2;
        // Setting the same id again does nothing and triggers no refresh.
        if (!Intrinsics.areEqual(this.selectedBrushId, str)) {
            // Finds the position of the first brush carrying the old id before that id is
            // overwritten; the result is -1 when none matches.
            Iterator it = this.brushes.iterator();
            int i3 = 0;
            while (true) {
                i = -1;
                if (!it.hasNext()) {
                    i2 = -1;
                    break;
                } else if (Intrinsics.areEqual(((BasicBrush) it.next()).getId(), this.selectedBrushId)) {
                    i2 = i3;
                    break;
                } else {
                    i3++;
                }
            }
            this.selectedBrushId = str;
            // Runs the same search for the new id. For example, with ids [A, B, C], an old id B
            // and a new id C give positions 1 and 2, and both rows are notified.
            Iterator it2 = this.brushes.iterator();
            int i4 = 0;
            while (true) {
                if (it2.hasNext()) {
                    if (Intrinsics.areEqual(((BasicBrush) it2.next()).getId(), this.selectedBrushId)) {
                        i = i4;
                        break;
                    }
                    i4++;
                } else {
                    break;
                }
            }
            // A position of -1 skips that refresh, so selecting an id that is not in the list only
            // clears the old row.
            if (i2 >= 0) {
                notifyItemChanged(i2);
            }
            if (i >= 0) {
                notifyItemChanged(i);
            }
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave without a throws clause; the method
        // never actually returns.
        throw (T) thrown;
    }

    /** The row's brushes replaced (BrushesController rebuilds them as premium or the rewarded access changes). */
    public final void setBrushes(ArrayList brushes) {
        this.brushes = brushes;
    }
}
