/*
 * Defines the fixed, ordered list of fourteen preset groups and turns a list of such groups into
 * one flat list of BrushPath entries. Each entry pairs a group's name with one brush id, so a
 * brush can be addressed by group and id together.
 */
package brush;

import kotlin.collections.CollectionsKt;

import app.brush.presets.EraserPreset;
import app.brush.presets.SmudgePresets;
import app.brush.presets.PenPresets;
import app.brush.presets.PencilPresets;
import app.brush.presets.PastelPresets;
import app.brush.presets.MarkerPreset;
import app.brush.presets.AirbrushPresets;
import app.brush.presets.SprayPaintPresets;
import app.brush.presets.WatercolorPresets;
import app.brush.presets.PaintingPresets;
import app.brush.presets.RakePresets;
import app.brush.presets.OilPresets;
import app.brush.presets.CrayonPreset;
import app.brush.presets.ComicsPresets;

import brushtool.model.MelveTia;

import com.dalnono.brushtool.model.Brush;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BrushCatalog {

	/**
	 * Order here is the order the groups appear in; flattenBrushPaths keeps it, listing every
	 * brush of the first group before any brush of the second.
	 */
	public static final List brushGroups =
			CollectionsKt.listOf(
					new MelveTia[]{
							EraserPreset.erasers,
							SmudgePresets.smudgeSet,
							PenPresets.penSet,
							PencilPresets.pencilSet,
							PastelPresets.pastelSet,
							MarkerPreset.markers,
							AirbrushPresets.airbrushGroup,
							SprayPaintPresets.sprayPaints,
							WatercolorPresets.watercolor,
							PaintingPresets.paintingSet,
							RakePresets.rakeSet,
							OilPresets.oilSet,
							CrayonPreset.crayons,
							ComicsPresets.comicsGroup
					});

	/**
	 * Each element must be a MelveTia or the cast throws. An empty list gives an empty result, and
	 * duplicate groups or ids are all kept.
	 */
	public static final ArrayList flattenBrushPaths(List categories) {
		ArrayList result = new ArrayList();
		Iterator it = categories.iterator();
		while (it.hasNext()) {
			MelveTia category = (MelveTia) it.next();
			Iterable brushes = category.brushes;

			ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(brushes, 10));
			for (Brush brush : (Iterable<Brush>) brushes) {
				list.add(new BrushPath(category.name, brush.getId()));
			}
			CollectionsKt.addAll(result, list);
		}
		return result;
	}
}
