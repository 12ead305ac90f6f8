/*
 * Keeps brush-picker state per DrawingViewModel through four property delegates, and records a
 * finished brush choice. Each getter and setter pairs its delegate with the matching KProperty
 * from the delegates array. saveBrushChange logs a change_brush event when a brush name was
 * recorded. It then stores the current brush at the head of the recent-brushes list in shared
 * preferences.
 */
package brush2;

import app.types.NamedProperty;

import serialization.ElementListSerializer;
import serialization.StringElementSerializer;

import app.util.common.AppUtils;
import app.util.common.FloatRange;

import lists.ListUtils;

import runtime.Intrinsics;
import runtime.PropertyRef;
import runtime.RefFactory;
import runtime.Refs;

import android.content.SharedPreferences;

import androidx.lifecycle.G_2;

import kotlin.reflect.KProperty;

import com.bumptech.glide.c_2;

import java.util.List;

import app.brush.settings.EnvironmentAction;

import viewmodels.DrawingViewModel;

import props.LiveDataProperty;

import app.gallery.navigation.AppPrefs;

import json.Json;

import tuples.Pair2;

public abstract class BrushSelectionState {

    /**
     * The order is fixed: 0 showBrushes, 1 selectedMelveTiaName, 2 selectedBrushNameLogParam, 3
     * selectedBrushSourcePageLogParam. Every getter and setter indexes into this array, so the
     * entries must stay in this order.
     */
    public static final KProperty[] delegates;
    public static final NamedProperty selectedBrushNameLogParamProperty;
    public static final LiveDataProperty selectedMelveTiaNameProperty;
    public static final NamedProperty selectedBrushSourcePageLogParamProperty;
    public static final LiveDataProperty showBrushesProperty;

    static {
        // Each PropertyRef names the delegated property and its getter signature. The resulting
        // KProperty objects are passed to getValue and setValue as the property being accessed.
        PropertyRef showBrushesRef = new PropertyRef(BrushSelectionState.class, "showBrushes", "getShowBrushes(Lcom/dalnono/lantalio/drawing/viewmodels/DrawingViewModel;)Landroidx/lifecycle/MutableLiveData;");
        RefFactory factory = Refs.factory;
        KProperty[] properties = {factory.property(showBrushesRef), factory.property(new PropertyRef(BrushSelectionState.class, "selectedMelveTiaName", "getSelectedMelveTiaName(Lcom/dalnono/lantalio/drawing/viewmodels/DrawingViewModel;)Landroidx/lifecycle/MutableLiveData;")), FloatRange.propertyOf(BrushSelectionState.class, "selectedBrushNameLogParam", "getSelectedBrushNameLogParam(Lcom/dalnono/lantalio/drawing/viewmodels/DrawingViewModel;)Ljava/lang/String;", 1, factory), FloatRange.propertyOf(BrushSelectionState.class, "selectedBrushSourcePageLogParam", "getSelectedBrushSourcePageLogParam(Lcom/dalnono/lantalio/drawing/viewmodels/DrawingViewModel;)Ljava/lang/String;", 1, factory)};
        delegates = properties;
        // The two LiveDataProperty delegates come from AppUtils.createFieldState, keyed by field
        // name. The two NamedProperty delegates are built with the same leading argument 4, and
        // each delegate gets its own EnvironmentAction.
        showBrushesProperty = AppUtils.createFieldState("showBrushes", new EnvironmentAction(13));
        selectedMelveTiaNameProperty = AppUtils.createFieldState("selectedMelveTiaName", new EnvironmentAction(14));
        EnvironmentAction clickAction = new EnvironmentAction(15);
        selectedBrushNameLogParamProperty = new NamedProperty(4, "selectedBrushNameLogParam", clickAction);
        selectedBrushSourcePageLogParamProperty = new NamedProperty(4, "selectedBrushSourcePageLogParam", new EnvironmentAction(16));
    }

    public static final G_2 getSelectedMelveTiaName(DrawingViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        // Index 1 is the selectedMelveTiaName entry; a wrong index would hand the delegate another
        // property's metadata.
        return (G_2) selectedMelveTiaNameProperty.getValue(viewModel, delegates[1]);
    }

    public static final G_2 getShowBrushes(DrawingViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        return (G_2) showBrushesProperty.getValue(viewModel, delegates[0]);
    }

    public static final void saveBrushChange(DrawingViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        NamedProperty nameProperty = selectedBrushNameLogParamProperty;
        KProperty[] properties = delegates;
        // An empty brush name means nothing was recorded, so no analytics event is emitted. Hiding
        // the brushes and saving the recent brushes still run.
        if (!((String) nameProperty.getValue(viewModel, properties[2])).equals("")) {
            // The event carries the brush name and the source list, read through the third and
            // fourth delegates.
            viewModel.emitEvent("change_brush", new Pair2[]{new Pair2("brush_name", (String) nameProperty.getValue(viewModel, properties[2])), new Pair2("source_list", (String) selectedBrushSourcePageLogParamProperty.getValue(viewModel, properties[3]))});
        }
        getShowBrushes(viewModel).k(Boolean.FALSE);
        // The current brush goes first, followed by the earlier recent brushes.
        List recent = ListUtils.take(10, ListUtils.distinct(ListUtils.plus(c_2.B(viewModel.getState().caltaZo.selectedBrush.getId()), AppPrefs.getRecentBrushes())));
        // The merged list is capped at ten ids; a longer list would throw IllegalArgumentException
        // instead of being saved.
        if (recent.size() <= 10) {
            Json json = Json.Default;
            // The list is stored as a JSON array of strings under recent_brushes. apply commits
            // the edit asynchronously, but the in-memory preferences already hold the new value
            // for later reads.
            String encoded = json.encodeToString(new ElementListSerializer(StringElementSerializer.INSTANCE, 0), recent);
            SharedPreferences sharedPreferences = AppPrefs.prefs;
            // Fails if AppPrefs.prefs is null, before any edit is attempted.
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "preferences");
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("recent_brushes", encoded);
            edit.apply();
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static final void setSelectedBrushNameLogParam(DrawingViewModel viewModel, String value) {
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        // Unlike the source-page setter, this one rejects a null value.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        selectedBrushNameLogParamProperty.setValue(viewModel, delegates[2], value);
    }

    public static final void setSelectedBrushSourcePageLogParam(DrawingViewModel viewModel, String value) {
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        // Accepts null, since no check is made on value.
        selectedBrushSourcePageLogParamProperty.setValue(viewModel, delegates[3], value);
    }
}
