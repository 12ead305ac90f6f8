package brushtasks;

import java.util.List;

import app.brushes2.BrushFinder;
import brushsets.MelveTiaRepository;
import caltazo.CaltaZoKt;
import com.dalnono.brushtool.model.Brush;
import drawing.environment.BaseEnvironment;
import drawing.environment.ConfigStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The drawing page's brush commands on the render thread: 20 switches the current brush between
 * brush and eraser, 21 applies the selected brush slot's brush to the brush tool
 * ("initializeSelectedBrush", when a page opens): app.brushes2.BrushSlots.applySelectedBrush.
 */
public final class BrushAction implements Function1 {
    public final int kind;

    public BrushAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseEnvironment environment = (BaseEnvironment) obj;
        Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
        if (kind == 20) {
            ConfigStore values = environment.values;
            // An eraser switches to the last brush, any other brush to the last eraser.
            String id = CaltaZoKt.getBrush(values).getType() == Brush.Type.Eraser
                    ? (String) CaltaZoKt.lastBrushIdDelegate.j(values, CaltaZoKt.delegatedProperties[2])
                    : (String) CaltaZoKt.lastEraserIdDelegate.j(values, CaltaZoKt.delegatedProperties[3]);
            CaltaZoKt.setSelectedBrushId(values, id);
            applySelectedBrush(values);
        } else if (kind == 21) {
            applySelectedBrush(environment.values);
        }
        return Unit.INSTANCE;
    }

    /**
     * BrushSlots.applySelectedBrush over the brush sets of brushsets.MelveTiaRepository (those that
     * the UI data's preview state holds): the selected id's brush, or "Pen".
     */
    public static void applySelectedBrush(ConfigStore values) {
        List sets = MelveTiaRepository.loadCategories();
        Brush found = BrushFinder.findBrushById((String) CaltaZoKt.selectedBrushIdDelegate.j(values, CaltaZoKt.delegatedProperties[1]), sets);
        if (found == null) {
            found = BrushFinder.findBrushById("Pen", sets);
            Intrinsics.checkNotNull(found);
        }
        CaltaZoKt.brushDelegate.t(values, CaltaZoKt.delegatedProperties[0], found);
    }
}
