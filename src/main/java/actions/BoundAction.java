package actions;

import java.util.ArrayList;
import java.util.List;

import app.files.DrawingFiles;
import brush.BrushCatalogHolder;
import brushsets.MelveTiaRepository;
import brushtool.model.MelveTia;
import caltazo.CaltaZoKt;
import com.dalnono.brushtool.model.Brush;
import drawing.environment.BaseEnvironment;
import enginecommands.EngineCommands;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import viewmodels.DrawingViewModel;

/**
 * An action bound to two values. Kind 28 (the drawing page's brush editor: the view model and the
 * edited brush) applies the edited brush to the page and keeps it.
 */
public final class BoundAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public BoundAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        if (kind == 28) {
            DrawingViewModel viewModel = (DrawingViewModel) first;
            // A copy, so that edits made after this stay in the editor until the next apply.
            Brush brush = new Brush((Brush) second);
            // The brush tool draws with it from the next stroke on (on the render thread); the page's
            // state follows the brush tool.
            EngineCommands.execute(viewModel.engine, environment -> {
                CaltaZoKt.brushDelegate.t(((BaseEnvironment) environment).values, CaltaZoKt.delegatedProperties[0], new Brush(brush));
                return Unit.INSTANCE;
            });
            // The brush sets keep it: the brush of the same id is replaced in every set, and the
            // whole list is rewritten to brushes/brush_sets_v3.json (as a brush set import does).
            List<MelveTia> sets = new ArrayList<>();
            boolean kept = false;
            for (Object item : MelveTiaRepository.loadCategories()) {
                MelveTia set = (MelveTia) item;
                ArrayList<Brush> brushes = new ArrayList<>();
                for (Object stored : set.brushes) {
                    boolean same = ((Brush) stored).getId().equals(brush.getId());
                    kept |= same;
                    brushes.add(same ? new Brush(brush) : (Brush) stored);
                }
                sets.add(MelveTia.withBrushes(set, brushes));
            }
            if (!kept) {
                return Unit.INSTANCE;
            }
            String json = Json.Default.encodeToString(BuiltinSerializersKt.ListSerializer(MelveTia.Companion.serializer()), sets);
            DrawingFiles.writeTextAtomically((File) BrushCatalogHolder.brushCatalogLazy.getValue(), json);
        }
        return Unit.INSTANCE;
    }
}
