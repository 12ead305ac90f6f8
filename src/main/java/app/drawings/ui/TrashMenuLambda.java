/*
 * Three-argument lambda with two uses chosen by caseIndex. Case 0 is dropdown-menu content: it
 * passes the delete-for-ever label, a cached vector icon and onClick to D1.e. Any other index acts
 * as a composed-modifier body. It reads a throttle flag from a composition local, remembers a
 * ClickThrottleAction built from onClick and that flag, and returns the result of a_2.d applied to
 * the receiver with that action. RestoreAndLibraryLambda uses case 0 for its overflow menu.
 */
package app.drawings.ui;

import app.compose.ContentScope;
import app.path.ImageVector;
import app.path.ImageVectorBuilder;
import app.path.PathBuilder;
import app.path.VectorDefaults;
import app.platform.ViewUtils;
import app.sessions.coroutines.Composer;
import app.sessions.coroutines.EmptySlot;
import app.ui.components.ClickThrottleAction;
import app.ui.components.ClickUtils;

import base.Unit;

import com.google.android.gms.internal.measurement.D1;
import com.dalnono.sketchbook.R;

import graphics.ColorValues;
import graphics.SolidColor;

import modifiers.Modifier;

import resources.StringResources;

import runtime.Intrinsics;

import vectorutil.Paths;

public final class TrashMenuLambda implements functions.Content3 {
    public final int caseIndex;
    public final functions.Action0 onClick;

    public TrashMenuLambda(int caseIndex, functions.Action0 onClick) {
        this.caseIndex = caseIndex;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (caseIndex) {
            case 0: {
                ContentScope DropdownMenu = (ContentScope)obj;
                Composer composer = (Composer)obj2;
                int intValue = ((Number)obj3).intValue();
                Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
                // Same skip rule as the other content lambdas: no change and a skipping composer
                // leave the item as it was.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    String stringResource = StringResources.stringResource(R.string.list_item_delete_for_ever, composer);
                    // The icon is built only while ViewUtils.deleteForeverIcon is null, then
                    // stored there so later menus reuse it.
                    ImageVector icon = ViewUtils.deleteForeverIcon;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.DeleteForever", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidColor fill = new SolidColor(ColorValues.BLACK);
                        // Can body: a rectangle from (6,7) to (18,21), with only its two bottom
                        // corners rounded.
                        PathBuilder pathBuilder = Paths.startAt(6.0f, 19.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(8.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.verticalLineTo(7.0f);
                        pathBuilder.horizontalLineTo(6.0f);
                        pathBuilder.verticalLineTo(19.0f);
                        pathBuilder.close();
                        // An X shape centred at (12,14), its arms ending in rounded tips near x
                        // 9.2 and 14.8 and y 11.2 and 16.8.
                        pathBuilder.moveTo(9.17f, 12.59f);
                        pathBuilder.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                        pathBuilder.lineTo(12.0f, 12.59f);
                        pathBuilder.lineToRelative(1.41f, -1.41f);
                        pathBuilder.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                        pathBuilder.reflectiveCurveToRelative(0.39f, 1.02f, 0.0f, 1.41f);
                        pathBuilder.lineTo(13.41f, 14.0f);
                        pathBuilder.lineToRelative(1.41f, 1.41f);
                        pathBuilder.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                        pathBuilder.reflectiveCurveToRelative(-1.02f, 0.39f, -1.41f, 0.0f);
                        pathBuilder.lineTo(12.0f, 15.41f);
                        pathBuilder.lineToRelative(-1.41f, 1.41f);
                        pathBuilder.curveToRelative(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
                        pathBuilder.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder.lineTo(10.59f, 14.0f);
                        pathBuilder.lineTo(9.17f, 12.59f);
                        pathBuilder.close();
                        // Lid: a bar from x 5 to 19 between y 4 and 6, with a handle up to y 3. It
                        // matches the restore icon's lid but uses absolute commands in several
                        // places.
                        pathBuilder.moveTo(18.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(-2.5f);
                        pathBuilder.lineToRelative(-0.71f, -0.71f);
                        pathBuilder.curveTo(14.61f, 3.11f, 14.35f, 3.0f, 14.09f, 3.0f);
                        pathBuilder.horizontalLineTo(9.91f);
                        pathBuilder.curveToRelative(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f);
                        pathBuilder.lineTo(8.5f, 4.0f);
                        pathBuilder.horizontalLineTo(6.0f);
                        pathBuilder.curveTo(5.45f, 4.0f, 5.0f, 4.45f, 5.0f, 5.0f);
                        pathBuilder.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.horizontalLineToRelative(12.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.reflectiveCurveTo(18.55f, 4.0f, 18.0f, 4.0f);
                        pathBuilder.close();
                        // All subpaths are added as one path filled with solid black.
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill);
                        icon = builder.build();
                        ViewUtils.deleteForeverIcon = icon;
                    }
                    // The label, the icon and onClick are all passed to D1.e.
                    D1.e(stringResource, icon, null, false, this.onClick, composer, 0, 28);
                }
                return Unit.INSTANCE;
            }
            default: {
                Modifier composed = (Modifier)obj;
                Composer composer = (Composer)obj2;
                ((Number)obj3).intValue();
                Intrinsics.checkNotNullParameter(composed, "$this$composed");
                composer.startReplaceGroup(1032608859);
                // enabled is read from the composition local held in
                // ClickUtils.clickThrottle.real.
                boolean enabled = (Boolean) composer.consume(ClickUtils.clickThrottle.real);
                composer.startReplaceGroup(538252642);
                boolean g = composer.changed(enabled);
                functions.Action0 onClick = this.onClick;
                // The bitwise | makes both change checks run every time, so each one records its
                // value in the slots even when the first already reports a change.
                boolean b = g | composer.changedInstance(onClick);
                Object remembered = composer.rememberedValue();
                // The action is rebuilt when enabled changes, when onClick is a different
                // instance, or on first composition when the slot is EMPTY. Otherwise the
                // remembered action is reused.
                if (b || remembered == EmptySlot.EMPTY) {
                    remembered = new ClickThrottleAction(1, onClick, enabled);
                    composer.updateRememberedValue(remembered);
                }
                functions.Action0 action = (functions.Action0) remembered;
                // Closes the inner group opened with key 538252642.
                composer.endGroup(false);
                Modifier clickable = androidx.compose.foundation.a_2.d(composed, true, null, action, 6);
                // Closes the outer group opened with key 1032608859 before returning, so the two
                // groups stay balanced.
                composer.endGroup(false);
                return clickable;
            }
        }
    }

}
