/*
 * Composable body that blends two TextStyles property by property with a fraction read from state,
 * then provides a content color and the blended style to an inner composable. Numeric properties
 * go through ColorMath.lerp, OffsetMath.lerp, lerpTextUnit or the c_2 helpers. Properties without
 * a numeric form go through TextStyleDefaults.lerpDiscrete. Missing values on either side are
 * first replaced by defaults such as FontWeight.NORMAL, TextTransform.NONE, TextIndent.NONE or a
 * new Shadow. All states are read on each invocation, so every recomposition uses their current
 * values.
 */
package ui.anchors;

import app.animation.SpringState;
import app.compose.IndexedLambda;
import app.core.Unit;
import app.errors.UnmatchedBranchException;
import app.functions.Function0;
import app.functions.Function2;
import app.geometry.OffsetMath;
import app.graphics.Color;
import app.graphics.ColorMath;
import app.graphics.GraphicsBrush;
import app.graphics.ShaderBrush;
import app.graphics.Shadow;
import app.graphics.SolidColor;
import app.graphics.drawscope.DrawStyle;
import app.intrinsics.Lambda;
import app.lambdas.ComposableLambdas;
import app.math.MathUtils;
import app.sessions.coroutines.Composer;
import app.runtime.SnapshotState;
import app.text.ParagraphDefaults;
import app.text.ParagraphPlaceholder;
import app.text.ParagraphStyle;
import app.text.PlatformParagraphStyle;
import app.text.PlatformSpanStyle;
import app.text.SpanStyle;
import app.text.TextStyle;
import app.text.TextStyleDefaults;
import app.text.font.FontFamily;
import app.text.font.FontStyle;
import app.text.font.FontSynthesis;
import app.text.font.FontWeight;
import app.text.intl.LocaleList;
import app.text.style.BaselineShift;
import app.text.style.Brush;
import app.text.style.BrushWithAlpha;
import app.text.style.ColorBrush;
import app.text.style.Hyphens;
import app.text.style.LineBreak;
import app.text.style.LineHeightStyle;
import app.text.style.NoBrush;
import app.text.style.TextAlign;
import app.text.style.TextDecoration;
import app.text.style.TextDirection;
import app.text.style.TextIndent;
import app.text.style.TextMotion;
import app.text.style.TextTransform;

public final class TextStyleLerpLambda extends Lambda implements Function2 {
    public final TextStyle startStyle;
    public final TextStyle stopStyle;
    /**
     * Holds the blend fraction as a Number; it is read once per invocation and applied to every
     * property.
     */
    public final SnapshotState startFraction;
    /**
     * Read as a Color; its value becomes the content color passed to ProvidedContent.Provide.
     */
    public final SnapshotState stopFraction;
    /**
     * When true, the blended style is passed through TextStyle.copyDefault together with the color
     * held in contentAlpha.
     */
    public final boolean enabled;
    /**
     * Read as a Color, and only when enabled is true.
     */
    public final SnapshotState contentAlpha;
    public final Function0 onChange;
    public final Parameters parameters;

    public TextStyleLerpLambda(TextStyle textStyle, TextStyle textStyle2, SpringState springState, SpringState springState2, boolean enabled, SpringState contentAlpha, Function0 onChange, Parameters parameters) {
        super(2);
        this.startStyle = textStyle;
        this.stopStyle = textStyle2;
        this.startFraction = springState;
        this.stopFraction = springState2;
        this.enabled = enabled;
        this.contentAlpha = contentAlpha;
        this.onChange = onChange;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits of the flags equal 2 and the composer is
        // skipping. For example, flags 2 can skip, while flags 3 or 0 run the body.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            float fraction = ((Number) this.startFraction.getValue()).floatValue();
            Object defaultStyle = TextStyle.DEFAULT;
            TextStyle start = this.startStyle;
            SpanStyle startSpan = start.spanStyle;
            TextStyle stop = this.stopStyle;
            SpanStyle stopSpan = stop.spanStyle;
            Brush defaultBrush = TextStyleDefaults.DEFAULT_BRUSH;
            Brush startBrush = startSpan.foreground;
            Brush stopBrush = stopSpan.foreground;
            // Foreground handling has three cases: neither brush carries alpha, both do, or only
            // one does. The result starts as NoBrush.INSTANCE and keeps that value unless a case
            // replaces it.
            boolean startHasAlpha = startBrush instanceof BrushWithAlpha;
            Brush foreground = NoBrush.INSTANCE;
            if (!startHasAlpha && !(stopBrush instanceof BrushWithAlpha)) {
                // Both brushes are reduced to colors and blended; a result equal to 16L keeps
                // NoBrush instead of being wrapped in a ColorBrush.
                long color = ColorMath.lerp(startBrush.color(), stopBrush.color(), fraction);
                if (color != 16L) {
                    foreground = new ColorBrush(color);
                }
            } else if (startHasAlpha && stopBrush instanceof BrushWithAlpha) {
                BrushWithAlpha startAlphaBrush = (BrushWithAlpha) startBrush;
                ShaderBrush startShader = startAlphaBrush.brush;
                BrushWithAlpha stopAlphaBrush = (BrushWithAlpha) stopBrush;
                // The shader is picked by lerpDiscrete, and the alpha comes from c_2.y over both
                // alphas and the fraction.
                GraphicsBrush lerpedBrush = (GraphicsBrush) TextStyleDefaults.lerpDiscrete(fraction, startShader, stopAlphaBrush.brush);
                float alpha = com.bumptech.glide.c_2.y(startAlphaBrush.alpha, stopAlphaBrush.alpha, fraction);
                // A null pick leaves NoBrush. A SolidColor is passed with the alpha to c_2.E to
                // get a single color value, and a shader keeps the alpha in a new BrushWithAlpha.
                if (lerpedBrush != null) {
                    if (lerpedBrush instanceof SolidColor) {
                        long solidColor = com.bumptech.glide.c_2.E(((SolidColor) lerpedBrush).value, alpha);
                        if (solidColor != 16L) {
                            foreground = new ColorBrush(solidColor);
                        }
                    } else {
                        // Any other GraphicsBrush subtype aborts this body with
                        // UnmatchedBranchException.
                        if (!(lerpedBrush instanceof ShaderBrush)) {
                            throw new UnmatchedBranchException();
                        }
                        ShaderBrush shaderBrush = (ShaderBrush) lerpedBrush;
                        foreground = new BrushWithAlpha(shaderBrush, alpha);
                    }
                }
            } else {
                // With alpha on only one side no partial blend is attempted: one whole brush is
                // selected by lerpDiscrete.
                foreground = (Brush) TextStyleDefaults.lerpDiscrete(fraction, startBrush, stopBrush);
            }
            FontFamily fontFamily = (FontFamily) TextStyleDefaults.lerpDiscrete(fraction, startSpan.fontFamily, stopSpan.fontFamily);
            long fontSize = TextStyleDefaults.lerpTextUnit(startSpan.fontSize, stopSpan.fontSize, fraction);
            FontWeight startWeightValue = startSpan.fontWeight;
            // A missing weight on either side counts as FontWeight.NORMAL, so a null weight still
            // blends against the other side's numeric weight.
            FontWeight startWeight = startWeightValue == null ? FontWeight.NORMAL : startWeightValue;
            FontWeight stopWeightValue = stopSpan.fontWeight;
            FontWeight stopWeight = stopWeightValue == null ? FontWeight.NORMAL : stopWeightValue;
            // The raw value from c_2.z over the fraction and both weights goes through
            // MathUtils.scaleClamped with bounds 1 and 1000 before it becomes a FontWeight.
            int weight = MathUtils.scaleClamped(com.bumptech.glide.c_2.z(fraction, startWeight.weight, stopWeight.weight), 1, 1000);
            FontWeight fontWeight = new FontWeight(weight);
            FontStyle fontStyle = (FontStyle) TextStyleDefaults.lerpDiscrete(fraction, startSpan.fontStyle, stopSpan.fontStyle);
            FontSynthesis fontSynthesis = (FontSynthesis) TextStyleDefaults.lerpDiscrete(fraction, startSpan.fontSynthesis, stopSpan.fontSynthesis);
            String fontFeatureSettings = (String) TextStyleDefaults.lerpDiscrete(fraction, startSpan.fontFeatureSettings, stopSpan.fontFeatureSettings);
            long letterSpacing = TextStyleDefaults.lerpTextUnit(startSpan.letterSpacing, stopSpan.letterSpacing, fraction);
            BaselineShift startShift = startSpan.baselineShift;
            // A missing baseline shift counts as multiplier 0, and the blended multiplier is
            // wrapped in a new BaselineShift further down.
            float startMultiplier = startShift != null ? startShift.multiplier : 0.0F;
            BaselineShift stopShift = stopSpan.baselineShift;
            float shift = com.bumptech.glide.c_2.y(startMultiplier, stopShift != null ? stopShift.multiplier : 0.0F, fraction);
            TextTransform startTransform = startSpan.textTransform;
            // This variable first serves as the NONE default for the start side and only then
            // takes the stop side's transform. Swapping these two steps would make a null start
            // fall back to the stop transform.
            TextTransform stopTransform = TextTransform.NONE;
            if (startTransform == null) {
                startTransform = stopTransform;
            }
            TextTransform stopTransformValue = stopSpan.textTransform;
            if (stopTransformValue != null) {
                stopTransform = stopTransformValue;
            }
            // Scale and skew each go through c_2.y with the fraction, producing a new
            // TextTransform.
            float scaleX = com.bumptech.glide.c_2.y(startTransform.scaleX, stopTransform.scaleX, fraction);
            float skewX = com.bumptech.glide.c_2.y(startTransform.skewX, stopTransform.skewX, fraction);
            TextTransform textTransform = new TextTransform(scaleX, skewX);
            LocaleList localeList = (LocaleList) TextStyleDefaults.lerpDiscrete(fraction, startSpan.localeList, stopSpan.localeList);
            // Background colors are blended with ColorMath.lerp, the same helper used for the
            // shadow color below.
            long background = ColorMath.lerp(startSpan.background, stopSpan.background, fraction);
            TextDecoration textDecoration = (TextDecoration) TextStyleDefaults.lerpDiscrete(fraction, startSpan.textDecoration, stopSpan.textDecoration);
            Shadow startShadow = startSpan.shadow;
            // A missing shadow becomes a default Shadow, so color, offset and blur radius can be
            // computed against the other side.
            if (startShadow == null) {
                startShadow = new Shadow();
            }
            Shadow stopShadow = stopSpan.shadow;
            if (stopShadow == null) {
                stopShadow = new Shadow();
            }
            Object noShadow = Shadow.NONE;
            long shadowColor = ColorMath.lerp(startShadow.color, stopShadow.color, fraction);
            long shadowOffset = OffsetMath.lerp(startShadow.offset, stopShadow.offset, fraction);
            float blurRadius = com.bumptech.glide.c_2.y(startShadow.blurRadius, stopShadow.blurRadius, fraction);
            Shadow shadow = new Shadow(shadowColor, shadowOffset, blurRadius);
            PlatformSpanStyle startPlatform = startSpan.platformStyle;
            PlatformSpanStyle stopPlatform = stopSpan.platformStyle;
            // The result is null only when both sides are null. Otherwise the start side's style
            // is used, or PlatformSpanStyle.DEFAULT when it is missing, and the stop side's value
            // only matters for the null test.
            PlatformSpanStyle platformStyle = startPlatform == null && stopPlatform == null ? null : startPlatform == null ? PlatformSpanStyle.DEFAULT : startPlatform;
            DrawStyle drawStyle = (DrawStyle) TextStyleDefaults.lerpDiscrete(fraction, startSpan.drawStyle, stopSpan.drawStyle);
            BaselineShift baselineShift = new BaselineShift(shift);
            // Arguments follow the SpanStyle constructor's positional order, so adding a property
            // means updating this call in that order.
            SpanStyle spanStyle = new SpanStyle(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textTransform, localeList, background, textDecoration, shadow, platformStyle, drawStyle);
            ParagraphStyle startParagraph = start.paragraphStyle;
            ParagraphStyle stopParagraph = stop.paragraphStyle;
            int unspecified = ParagraphDefaults.UNSPECIFIED;
            // Align and direction are plain ints. They are wrapped in TextAlign and TextDirection
            // so lerpDiscrete can choose between objects, then unwrapped through value.
            TextAlign startAlign = new TextAlign(startParagraph.textAlign);
            int textAlign = ((TextAlign) TextStyleDefaults.lerpDiscrete(fraction, startAlign, new TextAlign(stopParagraph.textAlign))).value;
            TextDirection startDirection = new TextDirection(startParagraph.textDirection);
            int textDirection = ((TextDirection) TextStyleDefaults.lerpDiscrete(fraction, startDirection, new TextDirection(stopParagraph.textDirection))).value;
            long lineHeight = TextStyleDefaults.lerpTextUnit(startParagraph.lineHeight, stopParagraph.lineHeight, fraction);
            TextIndent startIndent = startParagraph.textIndent;
            // Missing indents become TextIndent.NONE, and the first-line and rest-line amounts are
            // blended independently.
            if (startIndent == null) {
                startIndent = TextIndent.NONE;
            }
            TextIndent stopIndent = stopParagraph.textIndent;
            if (stopIndent == null) {
                stopIndent = TextIndent.NONE;
            }
            Object noIndent = TextIndent.NONE;
            long firstLine = TextStyleDefaults.lerpTextUnit(startIndent.firstLine, stopIndent.firstLine, fraction);
            long restLine = TextStyleDefaults.lerpTextUnit(startIndent.restLine, stopIndent.restLine, fraction);
            TextIndent textIndent = new TextIndent(firstLine, restLine);
            PlatformParagraphStyle platformParagraph = startParagraph.platformStyle;
            PlatformParagraphStyle stopPlatformParagraph = stopParagraph.platformStyle;
            // Two missing platform paragraph styles give null. Otherwise a missing side counts as
            // PlatformParagraphStyle.DEFAULT, the start object is kept when both enabled flags
            // match, and a new style is built from the discretely chosen flag only when they
            // differ.
            if (platformParagraph == null && stopPlatformParagraph == null) {
                platformParagraph = null;
            } else {
                PlatformParagraphStyle defaultPlatformParagraph = PlatformParagraphStyle.DEFAULT;
                if (platformParagraph == null) {
                    platformParagraph = defaultPlatformParagraph;
                }
                boolean startFlag = platformParagraph.enabled;
                boolean stopFlag = (stopPlatformParagraph == null ? defaultPlatformParagraph : stopPlatformParagraph).enabled;
                if (startFlag != stopFlag) {
                    ((ParagraphPlaceholder) TextStyleDefaults.lerpDiscrete(fraction, new ParagraphPlaceholder(), new ParagraphPlaceholder())).getClass();
                    boolean lerpedFlag = (Boolean) TextStyleDefaults.lerpDiscrete(fraction, startFlag, stopFlag);
                    platformParagraph = new PlatformParagraphStyle(lerpedFlag);
                }
            }
            LineHeightStyle lineHeightStyle = (LineHeightStyle) TextStyleDefaults.lerpDiscrete(fraction, startParagraph.lineHeightStyle, stopParagraph.lineHeightStyle);
            LineBreak startLineBreak = new LineBreak(startParagraph.lineBreak);
            // Line break and hyphens use the same wrap, pick and unwrap pattern as text alignment.
            int lineBreak = ((LineBreak) TextStyleDefaults.lerpDiscrete(fraction, startLineBreak, new LineBreak(stopParagraph.lineBreak))).value;
            Hyphens startHyphens = new Hyphens(startParagraph.hyphens);
            int hyphens = ((Hyphens) TextStyleDefaults.lerpDiscrete(fraction, startHyphens, new Hyphens(stopParagraph.hyphens))).value;
            TextMotion textMotion = (TextMotion) TextStyleDefaults.lerpDiscrete(fraction, startParagraph.textMotion, stopParagraph.textMotion);
            // These arguments are positional as well and must match the ParagraphStyle constructor
            // order.
            ParagraphStyle paragraphStyle = new ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, platformParagraph, lineHeightStyle, lineBreak, hyphens, textMotion);
            TextStyle lerpedStyle = new TextStyle(spanStyle, paragraphStyle);
            // The Color value in contentAlpha is handed to TextStyle.copyDefault together with the
            // blended style and the 16777214 mask; with enabled false the blended style is used as
            // is.
            TextStyle textStyle = this.enabled
                    ? TextStyle.copyDefault(lerpedStyle, ((Color) this.contentAlpha.getValue()).value, 0L, null, null, 0L, 0L, null, null, 16777214)
                    : lerpedStyle;
            long contentColor = ((Color) this.stopFraction.getValue()).value;
            Parameters parameters = this.parameters;
            Function0 onChange = this.onChange;
            // The inner content is a composable lambda built from onChange and parameters through
            // IndexedLambda, and it receives the content color and style computed above.
            ProvidedContent.Provide(contentColor, textStyle, ComposableLambdas.composableLambda(-1245867650, new IndexedLambda(17, onChange, parameters), composer), composer, 384);
        }
        // Unit is returned on both the skipped path and the composed path.
        return Unit.INSTANCE;
    }
}
