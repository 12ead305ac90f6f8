/*
 * Holds the brush editor panel's state for each view model in two weak maps keyed by that view
 * model. One map holds the visibility flag, which is made on first request and starts at FALSE.
 * The other holds the editor content, which is read and written only through editorDelegate. Once
 * a view model is otherwise unreachable, its entries can drop out. The visibility calls lock the
 * class, while the content calls lock the contents map, so the two maps never share a lock.
 */
package brusheditor;

import java.util.Map;
import java.util.WeakHashMap;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import brushediting.BrushEditorContent;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The brush editor panel of a drawing page (one per page view model): whether it shows and the
 * editing session it shows (editorContent, set before the panel becomes visible).
 */
public final class BrushEditorPanel {
    private BrushEditorPanel() {
    }

    public static final KProperty[] properties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(BrushEditorPanel.class, "visible", "getVisible(Landroidx/lifecycle/ViewModel;)Landroidx/lifecycle/MutableLiveData;", 1)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(BrushEditorPanel.class, "editorContent", "getEditorContent(Landroidx/lifecycle/ViewModel;)Lbrushediting/BrushEditorContent;", 1))};

    private static final Map<ViewModel, G_2> visibility = new WeakHashMap<>();
    private static final Map<ViewModel, BrushEditorContent> contents = new WeakHashMap<>();

    /**
     * The delegate ignores its property argument. getValue gives null until setValue has stored
     * content for that view model.
     */
    public static final ReadWriteProperty<ViewModel, BrushEditorContent> editorDelegate = new ReadWriteProperty<ViewModel, BrushEditorContent>() {
        @Override
        public BrushEditorContent getValue(ViewModel thisRef, KProperty<?> property) {
            synchronized (contents) {
                return contents.get(thisRef);
            }
        }

        @Override
        public void setValue(ViewModel thisRef, KProperty<?> property, BrushEditorContent value) {
            synchronized (contents) {
                contents.put(thisRef, value);
            }
        }
    };

    /**
     * Because the method is synchronized, the get-then-put cannot run twice at once, so each view
     * model gets exactly one flag.
     */
    public static synchronized G_2 getVisibility(ViewModel viewModel) {
        G_2 flag = visibility.get(viewModel);
        if (flag == null) {
            flag = new G_2(Boolean.FALSE);
            visibility.put(viewModel, flag);
        }
        return flag;
    }

    /**
     * hide goes through getVisibility, so it also makes the flag if none exists yet.
     */
    public static void hide(ViewModel viewModel) {
        getVisibility(viewModel).k(Boolean.FALSE);
    }
}
