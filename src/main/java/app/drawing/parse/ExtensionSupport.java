/*
 * Decides whether an extension manager has any active extension whose class is one of seven listed
 * classes: background, brush, fill, layer editing, layer transformation, selection and text
 * editing. The list is built once at class initialisation from class references produced by the
 * shared property factory. containsSupportedExtension compares each active extension against every
 * entry and stops at the first match.
 */
package app.drawing.parse;

import collections.ListUtils;

import collections.ListUtils2;

import com.altezo.selection.SelectionExtension;

import document.Extension;

import extensionhost.ExtensionManager;

import java.util.ArrayList;
import java.util.List;

import altezo.background.BackgroundExtension;
import altezo.fill.FillExtension;
import altezo.layerseditor.LayerEditingExtension;
import altezo.layertransformation.LayerTransformationExtension;
import altezo.textediting.TextEditingExtension;

import reflection.ClassReference;

import runtime.NullChecks;
import runtime.PropertyFactory;
import runtime.PropertyHost;

public abstract class ExtensionSupport {
    public static final List supportedExtensions;

    static {
        PropertyFactory factory = PropertyHost.factory;
        supportedExtensions = ListUtils2.asList(new ClassReference[]{
                factory.classReference(BackgroundExtension.class),
                factory.classReference(altezo.brush.BrushExtension.class),
                factory.classReference(FillExtension.class),
                factory.classReference(LayerEditingExtension.class),
                factory.classReference(LayerTransformationExtension.class),
                factory.classReference(SelectionExtension.class),
                factory.classReference(TextEditingExtension.class),
        });
    }

    public static final boolean containsSupportedExtension(ExtensionManager $this$containsSupportedExtension) {
        NullChecks.checkParameter($this$containsSupportedExtension, "<this>");
        List activeExtensions = ListUtils.toList((ArrayList) $this$containsSupportedExtension.activeExtensions);
        // No active extensions gives false without touching the list.
        if (activeExtensions.isEmpty()) return false;

        for (Object element : activeExtensions) {
            Extension extension = (Extension) element;
            List supported = supportedExtensions;
            if (supported != null && supported.isEmpty()) continue;

            for (Object supportedElement : supported) {
                ClassReference supportedExtension = (ClassReference) supportedElement;
                Class extensionClass = extension.getClass();
                // The reference is built from the runtime class, so matching is by exact class and
                // relies on the factory's references comparing equal for the same class.
                if (PropertyHost.factory.classReference(extensionClass).equals(supportedExtension)) return true;
            }
        }
        // Also false when active extensions exist but none matches.
        return false;
    }
}
