/*
 * Holds the start, control and end points of a curve evaluated in quadratic Bernstein form, and
 * finds the curve parameter whose point lies nearest a given position. xAt and yAt evaluate the
 * curve, and setMidControl solves for a control point. nearestT builds cubic coefficients from the
 * six coordinates and the query point, solves them, and then uses closerParameter twice to keep
 * the best of three candidates. Each nearestT call overwrites the roots buffer of the curve it is
 * given.
 */
package app.curve2;

/** Quadratic Bézier curve from a start point through a control point to an end point. */
public final class CubicBezier {
    public float startX = 0.0f;
    public float startY = 0.0f;
    public float controlX = 0.0f;
    public float controlY = 0.0f;
    public float endX = 0.0f;
    public float endY = 0.0f;
    
    /**
     * Scratch storage for the three candidate parameters written by nearestT; it is reused, so its
     * contents only hold meaning right after a nearestT call on this curve.
     */
    public final float[] roots = new float[3]; // For storing roots

    /**
     * Evaluates (1-t)²·startX + 2t(1-t)·controlX + t²·endX, so t = 0 gives startX and t = 1 gives
     * endX; t is not clamped. Example: start 0, control 4, end 8 at t = 0.5 gives 0 + 2 + 2 = 4.
     */
    public final float xAt(float t) {
        float startX1 = startX;
        float controlX1 = controlX;
        float endX1 = endX;
        return startX1 * (1 - t) * (1 - t) 
                + 2 * controlX1 * t * (1 - t) 
                + endX1 * t * t;
    }

    public final float yAt(float t) {
        float startY1 = startY;
        float controlY1 = controlY;
        float endY1 = endY;
        return startY1 * (1 - t) * (1 - t) 
                + 2 * controlY1 * t * (1 - t) 
                + endY1 * t * t;
    }

    /**
     * Compares straight-line distances from (x, y) to the curve points at t1 and t2, and a tie
     * returns t2. Example: curve points (0,0) and (3,4) against (0,0) give distances 0 and 5, so
     * t1 is returned.
     */
    public final float closerParameter(float t1, float t2, float x, float y) {
        float x1 = xAt(t1);
        float y1 = yAt(t1);
        float distance1 = (float) Math.sqrt((x - x1) * (x - x1) + (y - y1) * (y - y1));

        float x2 = xAt(t2);
        float y2 = yAt(t2);
        float distance2 = (float) Math.sqrt((x - x2) * (x - x2) + (y - y2) * (y - y2));

        if (distance1 < distance2) {
            return t1;
        } else {
            return t2;
        }
    }

    /** Places the control point so that the curve passes through (midx, midy) at t = 0.5. */
    public final void setMidControl(float midx, float midy) {
        float startX1 = startX;
        float startY1 = startY;
        float endX1 = endX;
        float endY1 = endY;
        // At t = 0.5 the blend weights are 1/4, 1/2 and 1/4, so mid = start/4 + control/2 + end/4
        // and control = 2·mid − start/2 − end/2. Example: start 0, end 4, mid 3 gives control 4,
        // and xAt(0.5) = 0 + 2 + 1 = 3.
        controlX = 2 * midx - startX1 / 2 - endX1 / 2;
        controlY = 2 * midy - startY1 / 2 - endY1 / 2;
    }

    /** Returns the parameter of the point on the curve closest to (x, y). */
    public static float nearestT(CubicBezier curve, float x, float y) {
        float startX = curve.xAt(0);
        float startY = curve.yAt(0);
        float midX = curve.xAt(0.5f);
        float midY = curve.yAt(0.5f);

        float midStartMajorAxis = (float) Math.sqrt(
                (midX - startX) * (midX - startX)
                        + (midY - startY) * (midY - startY));

        float endX = curve.xAt(1);
        float endY = curve.yAt(1);
        float midEndMajorAxis = (float) Math.sqrt(
                (endX - midX) * (endX - midX)
                        + (endY - midY) * (endY - midY));

        // majorAxis1 is 1.5 times the summed chords start→middle and middle→end, and powers of its
        // reciprocal scale the terms of every coefficient below. Example: chords 3 and 4 give
        // 10.5.
        float majorAxis1 = 3f / 2f * (midStartMajorAxis + midEndMajorAxis);
        float invMajorAxis1 = 1 / majorAxis1;

        float y0 = curve.startY;
        double y0Sq = y0 * y0;
        float y1 = curve.controlY;
        double y1Sq = y1 * y1;
        float y2 = curve.endY;
        double y2Sq = y2 * y2;
        float x0 = curve.startX;
        float x1 = curve.controlX;
        double x0Sq = x0 * x0;
        double x1Sq = x1 * x1;
        float x2 = curve.endX;
        double x2Sq = x2 * x2;

        float invSquared = invMajorAxis1 * invMajorAxis1;
        double invCubed = invSquared * invMajorAxis1;
        double invSquaredD = invSquared;
        double invD = invMajorAxis1;
        float fourY = 4 * y;
        float fourX = 4 * x;

        // In these names the leading word is the constant factor and the letters name the
        // coordinates multiplied. A suffix S, S2 or S3 means the product is also multiplied by
        // invMajorAxis1 to the first, second or third power. Example: eightY0Y1S2 =
        // 8·y0·y1·invMajorAxis1².
        double fourY0Sq = 4 * y0Sq;
        double fourY0SqS = fourY0Sq * invD;
        double fourY0SqS3 = fourY0Sq * invCubed;
        double eightY0Sq = 8 * y0Sq;
        double eightY0SqS2 = eightY0Sq * invSquaredD;
        float fourY0 = 4 * y0;
        float fourY0Y1 = fourY0 * y1;
        double fourY0Y1S = fourY0Y1 * invMajorAxis1;
        float eightY0 = 8 * y0;
        float eightY0Y1 = eightY0 * y1;
        double eightY0Y1S = eightY0Y1 * invMajorAxis1;
        double eightY0Y1S2 = eightY0Y1 * invSquaredD;
        double eightY0Y1S3 = eightY0Y1 * invCubed;
        float sixteenY0Y1 = 16 * y0 * y1;
        double sixteenY0Y1S2 = sixteenY0Y1 * invSquaredD;
        float fourY0Y2 = fourY0 * y2;
        double fourY0Y2S = fourY0Y2 * invMajorAxis1;
        double fourY0Y2S3 = fourY0Y2 * invCubed;
        float eightY0Y2 = eightY0 * y2;
        double eightY0Y2S2 = eightY0Y2 * invSquaredD;
        double eightY1Sq = 8 * y1Sq;
        double eightY1SqS = eightY1Sq * invD;
        double sixteenY1Sq = 16 * y1Sq;
        double sixteenY1SqS = sixteenY1Sq * invD;
        double sixteenY1SqS2 = sixteenY1Sq * invSquaredD;
        float fourY1Y2 = 4 * y1 * y2;
        float eightY1Y2 = 8 * y1 * y2;
        double eightY1Y2S = eightY1Y2 * invMajorAxis1;
        double eightY1Y2S2 = eightY1Y2 * invSquaredD;
        double eightY1Y2S3 = eightY1Y2 * invCubed;
        double sixteenY1Y2S2 = 16 * y1 * y2 * invSquaredD;
        double fourY2Sq = 4 * y2Sq;

        double fourX0Sq = 4 * x0Sq;
        double fourX0SqS = fourX0Sq * invD;
        double fourX0SqS3 = fourX0Sq * invCubed;
        double eightX0Sq = 8 * x0Sq;
        double eightX0SqS = eightX0Sq * invD;
        double eightX0SqS2 = eightX0Sq * invSquaredD;
        float fourX0 = 4 * x0;
        float fourX0X1 = fourX0 * x1;
        double fourX0X1S = fourX0X1 * invMajorAxis1;
        float eightX0 = 8 * x0;
        float eightX0X1 = eightX0 * x1;
        double eightX0X1S = eightX0X1 * invMajorAxis1;
        double eightX0X1S2 = eightX0X1 * invSquaredD;
        double eightX0X1S3 = eightX0X1 * invCubed;
        float sixteenX0X1 = 16 * x0 * x1;
        double sixteenX0X1S2 = sixteenX0X1 * invSquaredD;
        float fourX0X2 = fourX0 * x2;
        double fourX0X2S = fourX0X2 * invMajorAxis1;
        double fourX0X2S3 = fourX0X2 * invCubed;
        float eightX0X2 = eightX0 * x2;
        double eightX0X2S2 = eightX0X2 * invSquaredD;
        double eightX1Sq = 8 * x1Sq;
        double eightX1SqS = eightX1Sq * invD;
        double sixteenX1Sq = 16 * x1Sq;
        double sixteenX1SqS = sixteenX1Sq * invD;
        double sixteenX1SqS2 = sixteenX1Sq * invSquaredD;
        float fourX1X2 = 4 * x1 * x2;
        float eightX1X2 = 8 * x1 * x2;
        double eightX1X2S = eightX1X2 * invMajorAxis1;
        double eightX1X2S2 = eightX1X2 * invSquaredD;
        double eightX1X2S3 = eightX1X2 * invCubed;
        double sixteenX1X2S2 = 16 * x1 * x2 * invSquaredD;
        double fourX2Sq = 4 * x2Sq;
        double fourXX0S = fourX * x0 * invMajorAxis1;

        // Coefficients of the cubic whose roots are the candidate parameters
        double coefD = fourX1X2 * invCubed + (eightX0X1S3 + (eightX1Sq * invSquaredD + (fourX0X1 * invCubed
                + (fourY1Y2 * invCubed + (eightY0Y1S3 + (eightY1Sq * invSquaredD + (fourY0Y1 * invCubed
                + (fourY * y0 * invMajorAxis1 - fourY * y1 * invMajorAxis1 - fourY0SqS + fourY0Y1S + eightY0SqS2
                - eightY0Y1S2 - fourY0SqS3) - eightY0Y1S2)) - eightY1Sq * invCubed - fourY0Y2S3) + fourXX0S
                - fourX * x1 * invMajorAxis1 - fourX0SqS + fourX0X1S + eightX0SqS2 - eightX0X1S2 - fourX0SqS3)
                - eightX0X1S2)) - eightX1Sq * invCubed - fourX0X2S3);

        // coefA, coefB, coefC and coefD become A, B, C and D in the cubic A t³ + B t² + C t + D =
        // 0 solved below.
        double coefC = invCubed * fourX2Sq + (sixteenX1Sq * invCubed + (eightX1X2S2 + (sixteenX0X1S2
                + (fourY2Sq * invCubed + (sixteenY1Sq * invCubed + (eightY1Y2S2 + (sixteenY0Y1S2
                + (eightY0Sq * invD + (8 * y * y1 * invMajorAxis1 + -4 * y * y0 * invMajorAxis1
                - fourY * y2 * invMajorAxis1 + fourY0SqS - eightY0Y1S + fourY0Y2S) - eightY0Y1S - eightY0SqS2)
                - eightY0Y2S2 - eightY0SqS2 + eightY0Y1S2 + fourY0SqS3 - eightY0Y1S3 + fourY0Y2S3 - eightY0Y1S
                + eightY1SqS + sixteenY0Y1S2 - sixteenY1SqS2 + eightY0Y1S2 - sixteenY1SqS2) - eightY0Y1S3)
                - eightY1Y2S3 - eightY0Y2S2 + eightY1Y2S2 + fourY0Y2S3 - eightY1Y2S3) - fourXX0S
                + 8 * x * x1 * invMajorAxis1 - fourX * x2 * invMajorAxis1 + fourX0SqS - eightX0X1S + fourX0X2S
                + eightX0SqS - eightX0X1S - eightX0SqS2) - eightX0X2S2 - eightX0SqS2 + eightX0X1S2 + fourX0SqS3
                - eightX0X1S3 + fourX0X2S3 - eightX0X1S + eightX1SqS + sixteenX0X1S2 - sixteenX1SqS2 + eightX0X1S2
                - sixteenX1SqS2) - eightX0X1S3) - eightX1X2S3 - eightX0X2S2 + eightX1X2S2 + fourX0X2S3
                - eightX1X2S3);

        // coefA and coefB use only the curve coordinates and invMajorAxis1; only coefC and coefD
        // depend on the query point (x, y).
        double coefB = 8 * x2Sq * invSquaredD + (32 * x1Sq * invSquaredD + (8 * y2Sq * invSquaredD
                + (y1Sq * 32 * invSquaredD + (-8 * y0Sq * invD + sixteenY0Y1 * invMajorAxis1
                - eightY0Y2 * invMajorAxis1 - fourY0SqS + fourY0Y1S + eightY0SqS2 - sixteenY0Y1S2 + eightY0Y2S2
                + eightY0Y1S - sixteenY1SqS + eightY1Y2S + eightY0Y1S - eightY1SqS - sixteenY0Y1S2)
                - sixteenY1Y2S2 - fourY0Y2S + fourY1Y2 * invMajorAxis1 + eightY0Y2S2 - sixteenY1Y2S2)
                - eightX0SqS + sixteenX0X1 * invMajorAxis1 - eightX0X2 * invMajorAxis1 - fourX0SqS + fourX0X1S
                + eightX0SqS2 - sixteenX0X1S2 + eightX0X2S2 + eightX0X1S - sixteenX1SqS + eightX1X2S + eightX0X1S
                - eightX1SqS - sixteenX0X1S2) - sixteenX1X2S2 - fourX0X2S + fourX1X2 * invMajorAxis1 + eightX0X2S2
                - sixteenX1X2S2);

        double coefA = fourX2Sq * invD + (fourY2Sq * invD + (fourY0SqS - eightY0Y1S + fourY0Y2S - eightY0Y1S
                + sixteenY1SqS - eightY1Y2S + fourY0Y2S - eightY1Y2S) + fourX0SqS - eightX0X1S + fourX0X2S
                - eightX0X1S + sixteenX1SqS - eightX1X2S + fourX0X2S - eightX1X2S);

        // The solver writes into the curve's own buffer instead of allocating, so each call
        // replaces the previous candidates.
        float[] roots = curve.roots;

        // Normalize the coefficients before solving
        double scaleFactor = 100 / (Math.abs(coefD) + (Math.abs(coefC) + (Math.abs(coefB) + Math.abs(coefA))));

        // Scaling all four coefficients by one factor leaves the roots unchanged and makes their
        // absolute values sum to 100. Example: 1, −2, 3, −4 sum to 10 in absolute value, so
        // scaleFactor is 10, giving 10, −20, 30, −40.
        double A = coefA * scaleFactor;
        double B = coefB * scaleFactor;
        double C = coefC * scaleFactor;
        double D = scaleFactor * coefD;

        // Solve the cubic with Cardano's formula
        double p = (3 * C / A - B * B / (A * A)) / 3.0;
        // Substituting t = u − B/(3A) gives the depressed cubic u³ + p u + q = 0, where p = C/A −
        // B²/(3A²) and q = (2B³/A³ − 9BC/A² + 27D/A)/27.
        double q = 2 * Math.pow(B, 3) / Math.pow(A, 3) - 9 * B * C / Math.pow(A, 2) + 27 * D / A;
        q = q / 27.0;
        // A positive delta means one real root, and zero or negative means all roots are real. p,
        // q and delta divide by A and are only read in the branches where A is non-zero.
        double delta = q * q / 4 + Math.pow(p, 3) / 27;

        if (A == 0.0) {
            // With no t³ term the equation is B t² + C t + D = 0, or linear when B is also 0.
            if (B == 0.0) {
                // Linear case C t + D = 0. The one root fills all three slots, so the
                // closest-point picks below return it.
                float root = (float) (-D / C);
                roots[0] = roots[1] = roots[2] = root;
            } else {
                // The discriminant is clamped to 0, so a quadratic with no real root puts its
                // vertex −C/(2B) in every slot instead of NaN. Example: B = 1, C = 2, D = 5 gives
                // 4 − 20 < 0, so every slot gets −1.
                double disc = Math.sqrt(Math.max(0.0, C * C - 4 * B * D));
                roots[0] = roots[2] = (float) ((-C + disc) / (2 * B));
                roots[1] = (float) ((-C - disc) / (2 * B));
            }
        } else if (p == 0.0 && q == 0.0 && delta == 0.0) {
            // p = q = 0 means a triple root r with A(t − r)³, so D/A = −r³ and r = −cbrt(D/A).
            // Example: D/A = −8 gives r = 2.
            float root = (float) -(Math.cbrt(D / A));
            roots[0] = roots[1] = roots[2] = root;
        } else if (delta > 0) {
            // Cardano's single real root: the two cube roots sum to u, and −B/(3A) shifts back to
            // t. It is copied to all three slots.
            float root = (float) (Math.cbrt(-q / 2 + Math.sqrt(delta)) + Math.cbrt(-q / 2 - Math.sqrt(delta)) - B / (3 * A));
            roots[0] = roots[1] = roots[2] = root;
        } else {
            // Here q²/4 − delta equals −p³/27, so p_temp = cbrt(D_sqrt) = sqrt(−p/3), and gama is
            // the angle of the trigonometric form for three real roots.
            double D_sqrt = Math.sqrt(q * q / 4 - delta);
            double p_temp = Math.cbrt(D_sqrt);
            double gama = Math.acos(-q / (2 * D_sqrt));

            // The roots are 2·p_temp·cos((gama + 2πk)/3) for k = 0, 1, 2, written with the cosine
            // and sine of gama/3 and each shifted by −B/(3A).
            float root1 = (float) (2 * p_temp * Math.cos(gama / 3) - B / (3 * A));
            float root2 = (float) (-p_temp * (Math.cos(gama / 3) + Math.sqrt(3.0) * Math.sin(gama / 3)) - B / (3 * A));
            float root3 = (float) (-p_temp * (Math.cos(gama / 3) - Math.sqrt(3.0) * Math.sin(gama / 3)) - B / (3 * A));
            roots[0] = root1;
            roots[1] = root2;
            roots[2] = root3;
        }

        // Two pairwise comparisons keep whichever of the three candidates maps to the curve point
        // nearest (x, y). Candidates are not limited to [0, 1].
        float t = curve.closerParameter(roots[0], roots[1], x, y);
        t = curve.closerParameter(t, roots[2], x, y);

        return t;
    }
}
