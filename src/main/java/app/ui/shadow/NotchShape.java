/*
 * Compose shape whose outline is a single Path: corner arcs sized from notchRadius and a triangle
 * at the top centre sized from notchDepth. Both values are converted to pixels on each call, so
 * the outline follows the Density it is given.
 */
package app.ui.shadow;

import androidx.compose.ui.unit.LayoutDirection;

import com.bumptech.glide.c;

import androidx.compose.ui.geometry.Rect;
import compose.geometry.MathUtils;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;

import app.runtime.Checks;

public final class NotchShape implements Shape {
    /**
     * Used as the corner radius; each corner arc is placed in a square box twice this size.
     */
    public final float notchRadius;
    public final float notchDepth;

    public NotchShape(float notchRadius, float notchDepth) {
        this.notchRadius = notchRadius;
        this.notchDepth = notchDepth;
    }

    // Rounded rectangle with a triangular notch rising from the middle of the top edge.
    @Override
    public final Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        Checks.checkNotNullParameter(layoutDirection, "layoutDirection");
        Checks.checkNotNullParameter(density, "density");
        float radiusPx = density.toPx(this.notchRadius);
        float depthPx = density.toPx(this.notchDepth);
        Path path = androidx.compose.ui.graphics.a_2.h();
        // Reset makes the path start empty, whatever state it came back in.
        path.reset();
        path.addCornerArc(new Rect(0.0f, 0.0f, radiusPx * 2, radiusPx * 2), 180.0f);
        // The notch base spans depthPx centred on the width, so the triangle is as wide as it is
        // deep; for width 200 and depth 20 px the base runs from x 90 to x 110.
        path.lineTo((MathUtils.getWidth(size) * 0.5f) - (depthPx * 0.5f), 0.0f);
        // The apex sits at y = -depthPx, above the top edge and outside the shape's bounds; in the
        // example above it is at (100, -20).
        path.lineTo(MathUtils.getWidth(size) * 0.5f, -depthPx);
        path.lineTo((MathUtils.getWidth(size) * 0.5f) + (depthPx * 0.5f), 0.0f);
        path.lineTo(MathUtils.getWidth(size) - (radiusPx * 2), 0.0f);
        path.addCornerArc(new Rect(MathUtils.getWidth(size) - (radiusPx * 2), 0.0f, MathUtils.getWidth(size), radiusPx * 2), 270.0f);
        path.lineTo(MathUtils.getWidth(size), MathUtils.getHeight(size) - (radiusPx * 2));
        path.addCornerArc(new Rect(MathUtils.getWidth(size) - (radiusPx * 2), MathUtils.getHeight(size) - (radiusPx * 2), MathUtils.getWidth(size), MathUtils.getHeight(size)), 0.0f);
        path.lineTo(radiusPx * 2, MathUtils.getHeight(size));
        path.addCornerArc(new Rect(0.0f, MathUtils.getHeight(size) - (radiusPx * 2), radiusPx * 2, MathUtils.getHeight(size)), 90.0f);
        // Ends at (0, radiusPx), the 180-degree point of the first arc's box, which is where the
        // outline began.
        path.lineTo(0.0f, radiusPx);
        return new Outline.Generic(path);
    }
}
