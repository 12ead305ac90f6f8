/*
 * Draws a tooltip: text centered in the bounds over the shape painted by the superclass, with
 * everything scaled about a pivot and shifted sideways to stay inside the window frame.
 * TooltipLayoutListener keeps anchorX and windowFrame current. computeHorizontalShift turns them
 * into a horizontal offset, used by draw and, when useShapeModel is set, by the shape model
 * rebuilt in onBoundsChange.
 */
package ui.tooltip;

import C5.f_2;
import C5.h;
import C5.l;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import u5.i_2;

public final class TooltipDrawable extends h implements u5.h {
    /**
     * Screen x of the anchor view, written by layoutListener; bounds are offset by it when
     * compared with windowFrame.
     */
    public int anchorX;
    public final Context context;
    public float alpha;
    public int arrowSize;
    public int edgeOffset;
    public final TooltipLayoutListener layoutListener;
    public int horizontalPadding;
    public int minHeight;
    public int minWidth;
    /**
     * Reused on every draw so reading font metrics does not allocate.
     */
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public final i_2 textHelper = new i_2(this);
    public CharSequence text;
    public boolean useShapeModel;
    public final Rect windowFrame = new Rect();
    public float scaleX;
    public float scaleY;
    /**
     * Vertical pivot of the scale as a fraction of bounds height; 0.5 scales about the center.
     */
    public float pivotFraction = 0.5f;

    public TooltipDrawable(Context context, int styleRes) {
        super(context, null, 0, styleRes);
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 1.0f;
        this.context = context;
        this.textHelper.a.density = context.getResources().getDisplayMetrics().density;
        // Center alignment lets draw pass bounds.centerX() as the text x.
        this.textHelper.a.setTextAlign(Paint.Align.CENTER);
        this.layoutListener = new TooltipLayoutListener(0, this);
    }

    // Horizontal shift that keeps the drawable inside the visible window frame.
    public final float computeHorizontalShift() {
        int width;
        // A right-edge overflow returns the negative gap as a leftward shift: window right 1080,
        // bounds right 300, anchorX 800 and edgeOffset 16 give -36. Otherwise a positive left gap
        // shifts right, and with neither the result is 0.
        if (this.windowFrame.right - getBounds().right - this.anchorX - this.edgeOffset < 0) {
            width = this.windowFrame.right - getBounds().right - this.anchorX - this.edgeOffset;
        } else if (this.windowFrame.left - getBounds().left - this.anchorX + this.edgeOffset <= 0) {
            return 0.0f;
        } else {
            width = this.windowFrame.left - getBounds().left - this.anchorX + this.edgeOffset;
        }
        return (float) width;
    }

    public final C5.i_2 buildShapeAppearanceModel() {
        float computeHorizontalShift = -computeHorizontalShift();
        float f = (float) this.arrowSize;
        // The negated shift is clamped to half the width left after the arrow's diagonal span:
        // width 200 and arrowSize 10 allow about ±92.9, so 36 passes unchanged.
        float width = ((float) ((((double) ((float) getBounds().width())) - (Math.sqrt(2.0d) * ((double) f))) / 2.0d));
        float min = Math.min(Math.max(computeHorizontalShift, -width), width);
        return new C5.i_2(new f_2(this.arrowSize), min);
    }

    @Override
    public final void draw(Canvas canvas) {
        // The save and restore pair keeps this scale and translation from affecting later drawing
        // on the canvas.
        canvas.save();
        canvas.scale(this.scaleX, this.scaleY, ((float) getBounds().width()) * 0.5f + ((float) getBounds().left), ((float) getBounds().height()) * this.pivotFraction + ((float) getBounds().top));
        // Move up by the extra height the arrow's diagonal adds
        canvas.translate(computeHorizontalShift(), (float) (-(((double) this.arrowSize) * Math.sqrt(2.0d) - ((double) this.arrowSize))));
        super.draw(canvas);
        if (this.text != null) {
            Rect bounds = getBounds();
            this.textHelper.a.getFontMetrics(this.fontMetrics);
            // This baseline centers the glyphs vertically. Ascent is negative, so ascent -30 and
            // descent 8 put it 11 below bounds.centerY().
            int centerY = (int) (((float) bounds.centerY()) - ((this.fontMetrics.descent + this.fontMetrics.ascent) / 2.0f));
            // Text alpha is set only in this branch, so when textHelper.f is null the paint keeps
            // whatever alpha it already had.
            if (this.textHelper.f != null) {
                this.textHelper.a.drawableState = getState();
                i_2 helper = this.textHelper;
                helper.f.e(this.context, helper.a, helper.b);
                this.textHelper.a.setAlpha((int) (this.alpha * 255.0f));
            }
            canvas.drawText(this.text, 0, this.text.length(), (float) bounds.centerX(), (float) centerY, this.textHelper.a);
        }
        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        return (int) Math.max(this.textHelper.a.getTextSize(), this.minHeight);
    }

    @Override
    public final int getIntrinsicWidth() {
        float measureText;
        float f = (float) (this.horizontalPadding * 2);
        CharSequence charSequence = this.text;
        if (charSequence == null) {
            measureText = 0.0f;
        } else {
            measureText = this.textHelper.a(charSequence.toString());
        }
        // Padding 12 and a text value of 80 give 104, which is raised to minWidth when that is
        // larger.
        return (int) Math.max(f + measureText, this.minWidth);
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // The shape model depends on bounds width through the clamp, so it is rebuilt on every
        // bounds change.
        if (this.useShapeModel) {
            l builder = TooltipShapes.shapeModel.e();
            builder.k = buildShapeAppearanceModel();
            setShapeAppearanceModel(builder.a());
        }
    }
}
