/*
 * Starts the app the way a launcher would under Robolectric: it resolves the launch intent from
 * the package manager, builds that activity and idles the main looper. It then prints the visible
 * view tree and saves a PNG screenshot of the decor view. launch() calls start, dump, targetDir
 * and screenshot in that order, and StartTest reuses start. The two dump overloads form one walk:
 * the View overload descends through ViewGroups and hands over to the Compose semantics overload
 * when it reaches a Compose root.
 */
package com.dalnono.lantalio;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The start command: `mvn -B -q -pl app test -Dtest=LaunchApp`. Robolectric brings the app up from the
 * manifest (MyApplication.onCreate), then this starts the launcher activity through the package manager's
 * launch intent, prints what the screen shows and writes a screenshot to target/launch-screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[launch] application " + app.getClass().getName());
        // Android starts the manifest's providers with the process; Robolectric only on first use
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.dalnono.sketchbook.androidx-startup");
        // start() needs this intent to name a component; getLaunchIntentForPackage returns null
        // when the manifest has no launcher activity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("[launch] launch intent " + intent);
        Activity activity = start(intent);
        View decor = activity.getWindow().getDecorView();
        System.out.println("[launch] screen of " + activity.getClass().getName() + " (" + decor.getWidth() + "x" + decor.getHeight() + "):");
        // Depth 1 indents the root by two spaces, and each level adds two more.
        dump(decor, 1);
        File out = new File(targetDir(), "launch-screenshot.png");
        screenshot(decor, out);
        System.out.println("[launch] screenshot " + out.getAbsolutePath() + " (" + out.length() + " bytes)");
    }

    /** Starts the activity that the intent names, runs the main looper until idle, and returns it. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, postCreate, resume and visible.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Idling runs the tasks posted during setup, so the returned screen has settled.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static File targetDir() {
        String screenshots = System.getProperty("screenshot.dir");
        // With screenshot.dir set to "out/shots", files go to "out"; without the property they go
        // to "target" under the working directory.
        return screenshots != null ? new File(screenshots).getParentFile() : new File("target");
    }

    static void screenshot(View view, File out) throws Exception {
        // createBitmap rejects a zero width or height, so a decor not yet laid out (0x0) gives a
        // 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** Prints the visible views with their ids and texts; Compose content through its semantics tree. */
    static void dump(View view, int depth) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids with no resource entry, such as generated ones, make this throw a
                // NotFoundException; the id is then printed in hex.
                line.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" id=0x").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView) line.append(" text=\"").append(((TextView) view).getText()).append('"');
        if (view.getContentDescription() != null) line.append(" desc=\"").append(view.getContentDescription()).append('"');
        // Left and top are relative to the parent view, not to the screen.
        line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        System.out.println(line);
        // A Compose host's content is read from its unmerged semantics tree rather than from child
        // views.
        if (view instanceof RootForTest) {
            dump(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), depth + 1);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), depth + 1);
        }
    }

    static void dump(SemanticsNode node, int depth) {
        SemanticsConfiguration config = node.getConfig();
        StringBuilder line = new StringBuilder();
        // getOrNull returns null when the node lacks the property, so only the properties present
        // are printed.
        List<?> text = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getText());
        if (text != null) line.append(" text=").append(text);
        Object editable = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getEditableText());
        if (editable != null) line.append(" field=\"").append(editable).append('"');
        List<?> description = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getContentDescription());
        if (description != null) line.append(" desc=").append(description);
        if (SemanticsConfigurationKt.getOrNull(config, SemanticsActions.INSTANCE.getOnClick()) != null) line.append(" clickable");
        // Nodes with nothing to print are left out, and their children keep the same depth, so
        // indentation follows only the printed lines.
        if (line.length() > 0) {
            // The bounds are floats relative to the Compose root and are cut to ints for printing.
            androidx.compose.ui.geometry.Rect bounds = node.getBoundsInRoot();
            System.out.println("  ".repeat(depth) + "compose" + line + " [" + (int) bounds.getLeft() + ',' + (int) bounds.getTop()
                    + ' ' + (int) bounds.getWidth() + 'x' + (int) bounds.getHeight() + ']');
        }
        for (SemanticsNode child : node.getChildren()) dump(child, line.length() > 0 ? depth + 1 : depth);
    }
}
