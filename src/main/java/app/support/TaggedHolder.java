/*
 * Packs several roles into one object with five untyped slots; what first through fifth hold
 * depends on which constructor built it. One role owns an EGL display, config and context and
 * swaps the current surface through attachPbufferSurface, makeCurrent and releaseSurface. Another
 * wraps a text Layout and finds caret x positions in mixed-direction text from a per-paragraph
 * Bidi cache filled on demand. Another generates, compiles and links a GLSL compute shader and
 * looks up its uniform locations and image bindings by name. The rest hold cache owners for the
 * forwarding methods and end(), color picker tabs for updateTabTints, precomputed transformation
 * values, or selection state. Each accessor casts the slots to its own role's types, so calling it
 * on a holder built for another role can fail with a ClassCastException.
 */
package app.support;

import app.path.ContextHolder;
import app.path.PathBuilder;
import app.ui.helpers.SharedUtils;

import app.platform.AppUtils;
import app.drawing.actions.ExtensionFactory;
import app.tasks.TaskHandle;
import app.geometry.TransformationValues;
import app.colorpicker.ui.PageTabClickListener;
import app.colorpicker.ui.ColorHelper;
import app.colorpicker.binding.PickerBinding;
import skia.wrapper.Matrix2;

import app.collections.ArrayTools;
import app.collections.ArrayUtils;
import app.collections.CollectionUtils;
import app.collections.Collections2;
import app.collections.EmptyList;
import app.collections.Iterables;

import app.text.layout.BidiRun;
import app.text.layout.LayoutCompat;

import app.checks.Checks;
import kotlin.Pair;
import app.names.LookupName;
import app.names.Topic;
import app.values.Event;
import app.values.Observed;
import app.observe.Observable;
import app.cache.CacheOwner;
import app.functions.Action1;
import app.errors.EglException;
import geometry.ContainerSize;
import geometry.ImageTarget;
import geometry.FloatSize;
import geometry.Size2;
import transform.MatrixWrapper;
import transform.Transformation;
import app.math.MathUtils;
import app.kernel.AccessType;
import app.kernel.KernelArg;
import app.kernel.Shaders;
import app.kernel.types.ArgType;
import app.kernel.size.WorkGroupSize;
import app.gl.ShaderProgram;
import app.strings.IndentUtils;
import app.strings.LineIterator;
import app.strings.TextSearch;
import app.egl.EglContexts;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.RectF;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.text.Layout;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;


import com.dalnono.skia.core.SkMatrixKt;
import com.altezo.selection.model.SelectionMode;
import com.altezo.selection.model.SelectionTool;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import altezo.colorpicker.model.ColorPickerPage;

// The tag selects which role this holder plays; each constructor sets its own tag.
public final class TaggedHolder implements Subscription, TaskHandle {
    /**
     * Fixed per constructor where it is a literal (0, 3, 5, 11, 12, 13); the int constructor and
     * the six-argument constructor copy it from their argument.
     */
    public final int tag;
    /**
     * Primary object of the role: the EGL display, the text Layout, the linked ShaderProgram, the
     * CacheOwner that the forwarding methods call, the PickerBinding, the source Size2 or the
     * Transformation.
     */
    public final Object first;
    /**
     * Second object of the role: the EGL config, the per-paragraph Bidi list, the compute
     * WorkGroupSize, the CacheOwner that end() closes, the page listener, the container size or
     * the ExtensionFactory.
     */
    public final Object second;
    /**
     * Third object: the EGL context, the per-paragraph "computed" flags, the full kernel argument
     * list, the CacheOwner that receives the Observed in end(), the selected picker page, the
     * Transformation or the mapped anchor.
     */
    public Object third;
    /**
     * Fourth object: the current EGL surface (null when none), the reusable char buffer for Bidi
     * input, the uniform name to location map, the cache name, the normal tab tint, a scratch
     * RectF or the anchor-based transformation values.
     */
    public Object fourth;
    /**
     * Fifth object: the window Surface that makeCurrent checks and releaseSurface clears, the list
     * of paragraph end offsets, the image name to binding map, the observables list, the selected
     * tab tint, the MatrixWrapper or the image transformation values.
     */
    public Object fifth;

    /**
     * Stores the five slots and the tag exactly as passed, with no checks, so the caller must
     * supply the types that the methods for that tag cast to.
     */
    public TaggedHolder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int x) {
        this.tag = x;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Needs a holder from the EGL constructor, where first is the display and second the config;
     * the new surface replaces whatever surface was current.
     */
    public static void attachPbufferSurface(TaggedHolder holder) {
        // 1x1 pbuffer: EGL_WIDTH, 1, EGL_HEIGHT, 1, EGL_NONE
        EGLSurface surface = EGL14.eglCreatePbufferSurface((EGLDisplay) holder.first, (EGLConfig) holder.second,
                new int[]{12375, 1, 12374, 1, 12344}, 0);
        // Surface creation is checked before makeCurrent, so a failed pbuffer is never bound.
        Checks.checkNotNull(surface);
        holder.makeCurrent(surface);
    }

    /**
     * The forwarding methods here and below pass each call straight to the CacheOwner in first,
     * which the tag 0 constructor sets to ownerA.
     */
    @Override
    public void forwardEvent(LookupName source, Event event) {
        ((CacheOwner) this.first).forwardEvent(source, event);
    }

    @Override
    public void forwardValue(LookupName source, Object obj) {
        ((CacheOwner) this.first).forwardValue(source, obj);
    }


    /**
     * Returns the Bidi for one paragraph, or null when the paragraph needs no reordering or has a
     * single direction, and caches either result. Because null is a valid cached value, the
     * boolean flags in third, not the list in second, record whether a paragraph was already
     * computed. Example: for text "ab\ncd" the end offsets are [3, 5], so paragraph 1 covers
     * characters 3 to 5 and has length 2.
     */
    public Bidi getParagraphBidi(int paragraphIndex) {
        Layout layout = (Layout) this.first;
        ArrayList offsets = (ArrayList) this.fifth;
        ArrayList runs = (ArrayList) this.second;
        boolean[] created = (boolean[]) this.third;
        // A cached null is returned here as well, so a plain left-to-right paragraph is scanned
        // only once.
        if (created[paragraphIndex]) {
            return (Bidi) runs.get(paragraphIndex);
        }
        // The first paragraph starts at 0; every later one starts at the previous paragraph's end
        // offset.
        int start;
        if (paragraphIndex == 0) {
            start = 0;
        } else {
            start = ((Number) offsets.get(paragraphIndex - 1)).intValue();
        }
        int end = ((Number) offsets.get(paragraphIndex)).intValue();
        int length = end - start;
        char[] cached = (char[]) this.fourth;
        // Reuses the cached buffer when it is long enough; it may be longer than length, which is
        // why every call below passes length explicitly.
        char[] buffer = cached == null || cached.length < length ? new char[length] : cached;
        TextUtils.getChars(layout.getText(), start, end, buffer, 0);
        Bidi bidi;
        if (Bidi.requiresBidi(buffer, 0, length)) {
            // Layout reports a right-to-left paragraph as -1; Bidi takes 1 for a right-to-left
            // base direction and 0 for left-to-right.
            int paraDir = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraphIndex))) == -1 ? 1 : 0;
            bidi = new Bidi(buffer, 0, null, 0, length, paraDir);
            // A single run means the paragraph has one direction, which is stored as null so
            // callers fall back to plain Layout measurement.
            if (bidi.getRunCount() == 1) {
                bidi = null;
            }
        } else {
            bidi = null;
        }
        // The result and its flag are written together, so later calls for this paragraph return
        // before touching the buffer.
        runs.set(paragraphIndex, bidi);
        created[paragraphIndex] = true;
        // A buffer handed to a Bidi is not reused; keep the previously cached one instead.
        if (bidi != null) {
            // When the cached array itself went into the Bidi, the cache is emptied and the next
            // call allocates; when a fresh array was allocated, the old cache stays.
            char[] current = (char[]) this.fourth;
            if (buffer == current) {
                buffer = null;
            } else {
                buffer = current;
            }
        }
        this.fourth = buffer;
        return bidi;
    }

    /**
     * Measures with the Layout's primary or secondary caret position, chosen by z.
     */
    public float getHorizontal(int i, boolean z) {
        Layout layout = (Layout) this.first;
        int lineEnd = layout.getLineEnd(layout.getLineForOffset(i));
        // An offset past the end of its line, for example beyond the text end, is clamped to the
        // line end before measuring.
        if (i > lineEnd) {
            i = lineEnd;
        }
        if (z) {
            return layout.getPrimaryHorizontal(i);
        }
        return layout.getSecondaryHorizontal(i);
    }

    /**
     * Caret x position that also respects upstream affinity: at a line boundary an offset can
     * belong to the end of the previous line or the start of the next. Offsets inside a line, or
     * requests without upstream, go straight to getHorizontal; only boundary offsets are resolved
     * here through the visual order of the line's Bidi runs.
     */
    public float getHorizontalPosition(int offset, boolean primary, boolean upstream) {
        Layout layout = (Layout) this.first;
        if (!upstream) {
            return getHorizontal(offset, primary);
        }
        // Line choice uses the upstream affinity, so an offset that ends one line and starts the
        // next is placed on the earlier line.
        int n = LayoutCompat.lineForOffset(layout, offset, upstream);
        int lineStart = layout.getLineStart(n);
        int i = layout.getLineEnd(n);
        // Offsets strictly inside the line need no special handling.
        if (offset != lineStart && offset != i) {
            return getHorizontal(offset, primary);
        }
        // The text start and end have no neighbouring line, so they also use plain measurement.
        if (offset != 0 && offset != layout.getText().length()) {
            int runIndex = getParagraphForOffset(offset, upstream);
            boolean runIsRtl = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(runIndex))) == -1;
            // Trailing whitespace is dropped from the line, so the runs below cover only visible
            // characters.
            int i3 = lastVisibleOffset(i, lineStart);
            int lineRunStart = getParagraphStart(runIndex);
            // createLineBidi takes offsets relative to the paragraph, so the line start and
            // trimmed end are shifted by the paragraph start.
            int i6 = lineStart - lineRunStart;
            int relativeLimit = i3 - lineRunStart;
            // Reuses or fills the cached paragraph Bidi; a null result means the paragraph has one
            // direction and the simpler branch at the end applies.
            Bidi bidi = getParagraphBidi(runIndex);
            Bidi bidi2;
            if (bidi != null) {
                bidi2 = bidi.createLineBidi(i6, relativeLimit);
            } else {
                bidi2 = null;
            }
            // Several runs on the line: each run is rebuilt with absolute text offsets and its
            // direction, taken from the odd or even embedding level.
            if (bidi2 != null && bidi2.getRunCount() != 1) {
                int i7 = bidi2.getRunCount();
                BidiRun[] runs = new BidiRun[i7];
                for (int i72 = 0; i72 < i7; i72++) {
                    runs[i72] = new BidiRun(bidi2.getRunStart(i72) + lineStart, bidi2.getRunLimit(i72) + lineStart,
                            bidi2.getRunLevel(i72) % 2 == 1);
                }
                int count2 = bidi2.getRunCount();
                byte[] levels = new byte[count2];
                for (int i8 = 0; i8 < count2; i8++) {
                    levels[i8] = (byte) bidi2.getRunLevel(i8);
                }
                // After reordering, runs lists the line's runs from left to right on screen, so
                // index 0 is the leftmost run.
                Bidi.reorderVisually(levels, 0, runs, 0, i7);
                // Offset at line start: finds the run that begins there and places the caret at
                // the matching visual edge.
                if (offset == lineStart) {
                    int i9 = 0;
                    while (true) {
                        if (i9 >= i7) {
                            i9 = -1;
                            break;
                        }
                        if (runs[i9].start == offset) {
                            break;
                        }
                        i9++;
                    }
                    BidiRun run = runs[i9];
                    // runIsRtl starts as the paragraph direction and is flipped for the primary
                    // caret or when the run shares the paragraph direction. Example: left-to-right
                    // paragraph, primary caret, so runIsRtl becomes true; if that run is leftmost
                    // (index 0) the result is the line's left edge.
                    if (primary || runIsRtl == run.isRtl) {
                        runIsRtl = !runIsRtl;
                    }
                    // The leftmost or rightmost run maps to the line edge; any other run uses the
                    // start of its visual neighbour, on the left for right-to-left and on the
                    // right otherwise.
                    if (i9 == 0 && runIsRtl) {
                        return layout.getLineLeft(n);
                    }
                    if (i9 == i7 - 1 && !runIsRtl) {
                        return layout.getLineRight(n);
                    }
                    if (runIsRtl) {
                        return layout.getPrimaryHorizontal(runs[i9 - 1].start);
                    }
                    return layout.getPrimaryHorizontal(runs[i9 + 1].start);
                }
                // Run ends stop at the trimmed end, so an end offset sitting after trailing spaces
                // is moved back onto it to match the last run's end.
                if (offset > i3) {
                    offset = lastVisibleOffset(offset, lineStart);
                }
                // Offset at line end: finds the run that ends there and resolves the edge the same
                // way, using run ends instead of run starts.
                int i10 = 0;
                while (true) {
                    if (i10 >= i7) {
                        i10 = -1;
                        break;
                    }
                    if (runs[i10].end == offset) {
                        break;
                    }
                    i10++;
                }
                BidiRun run2 = runs[i10];
                // Here the direction flips only for the secondary caret when run and paragraph
                // directions differ, the reverse of the condition used for line starts.
                if (!primary && runIsRtl != run2.isRtl) {
                    runIsRtl = !runIsRtl;
                }
                if (i10 == 0 && runIsRtl) {
                    return layout.getLineLeft(n);
                }
                if (i10 == i7 - 1 && !runIsRtl) {
                    return layout.getLineRight(n);
                }
                if (runIsRtl) {
                    return layout.getPrimaryHorizontal(runs[i10 - 1].end);
                }
                return layout.getPrimaryHorizontal(runs[i10 + 1].end);
            }
            // One run or no Bidi: the whole line has one direction, compared with the direction of
            // its first character.
            boolean isLineRtl = layout.isRtlCharAt(lineStart);
            if (primary || runIsRtl == isLineRtl) {
                runIsRtl = !runIsRtl;
            }
            // Line start with runIsRtl, or line end without it, gives the left edge. Example:
            // left-to-right paragraph and line, primary caret, so runIsRtl becomes true and a line
            // start returns getLineLeft while a line end returns getLineRight.
            if (offset == lineStart ? runIsRtl : !runIsRtl) {
                return layout.getLineLeft(n);
            }
            return layout.getLineRight(n);
        }
        return getHorizontal(offset, primary);
    }

    /**
     * Maps a text offset to its paragraph index by searching the sorted end offsets in fifth. End
     * offsets are exclusive, so an offset equal to an end belongs to the next paragraph unless
     * upstream asks for the earlier one.
     */
    public int getParagraphForOffset(int offset, boolean upstream) {
        ArrayList ends = (ArrayList) this.fifth;
        // Binary search over the paragraph end offsets
        int index = ArrayUtils.binarySearch(ends, offset);
        // A negative search result is turned into -(index + 1); if the search reports insertion
        // point 1 as -2, the index becomes 1.
        if (index < 0) {
            index++;
            index = -index;
        } else {
            // Exact hit on an end offset: with ends [3, 5], offset 3 is found at 0 and moves to
            // paragraph 1.
            index++;
        }
        // With upstream, the same offset 3 matches ends[0] and returns paragraph 0 instead.
        if (upstream && index > 0) {
            int previous = index - 1;
            if (offset == ((Number) ends.get(previous)).intValue()) {
                return previous;
            }
        }
        return index;
    }

    /**
     * The first paragraph starts at 0; paragraph k starts at the end offset of paragraph k - 1,
     * e.g. 3 for paragraph 1 with ends [3, 5].
     */
    public int getParagraphStart(int paragraphIndex) {
        if (paragraphIndex == 0) {
            return 0;
        }
        return ((Number) ((ArrayList) this.fifth).get(paragraphIndex - 1)).intValue();
    }

    // Moves end back over trailing whitespace, stopping at start.
    public int lastVisibleOffset(int end, int start) {
        // Returns an index between start and the original end; for text "ab  " with end 4 and
        // start 0 the result is 2.
        for (; end > start; end--) {
            char charAt = ((Layout) this.first).getText().charAt(end - 1);
            // Space, newline, U+1680, U+205F, U+3000 and codes 8192 to 8202 count as trailing
            // blanks, except U+2007, which is kept as visible.
            if (charAt != ' ' && charAt != '\n' && charAt != '\u1680'
                    && (Checks.compare(charAt, 8192) < 0 || Checks.compare(charAt, 8202) > 0 || charAt == '\u2007')
                    && charAt != '\u205f' && charAt != '\u3000') {
                return end;
            }
        }
        return end;
    }

    /**
     * Unbinds the context before destroying the surface, then clears both the EGL surface and the
     * window Surface slot; with no surface attached it does nothing.
     */
    public void releaseSurface() {
        EGLDisplay display = (EGLDisplay) this.first;
        if ((EGLSurface) this.fourth == null) {
            return;
        }
        EGLSurface eGLSurface = EGL14.EGL_NO_SURFACE;
        Checks.checkNotNullExpressionValue(eGLSurface, "EGL_NO_SURFACE");
        EGLContext eGLContext = EGL14.EGL_NO_CONTEXT;
        Checks.checkNotNullExpressionValue(eGLContext, "EGL_NO_CONTEXT");
        // Making no surface and no context current detaches the current surface before it is
        // destroyed.
        if (!EGL14.eglMakeCurrent(display, eGLSurface, eGLSurface, eGLContext)) {
            throw new EglException(8, false);
        }
        EGL14.eglDestroySurface(display, (EGLSurface) this.fourth);
        // Clearing fifth as well means a later makeCurrent no longer demands an EGL surface for
        // the old window Surface.
        this.fourth = null;
        this.fifth = null;
    }


    /**
     * Closes the CacheOwner in second first, then stores the compacted observables list, wrapped
     * as one Observed, in the third owner's entries under the cache name, replacing any earlier
     * entry for that name.
     */
    @Override
    public void end() {
        ((CacheOwner) this.second).end();
        CacheOwner cacheOwner = (CacheOwner) this.third;
        LookupName lookupName = (LookupName) this.fourth;
        Observed observed = new Observed((Observable) CollectionUtils.compact((ArrayList) this.fifth));
        ((HashMap) cacheOwner.entries).put(lookupName, observed);
    }

    /**
     * Resolution and subscription also go to first, the same owner the forwarding methods use.
     */
    @Override
    public Registration resolve(LookupName source) {
        return ((CacheOwner) this.first).resolve(source);
    }

    @Override
    public Subscription subscribe(Topic topic, LookupName source) {
        return ((CacheOwner) this.first).subscribe(topic, source);
    }

    @Override
    public void transfer(LookupName source, Topic topic, LookupName other) {
        ((CacheOwner) this.first).transfer(source, topic, other);
    }

    /**
     * Binds a new surface with the context in third, releasing any surface that was current
     * before. Because releaseSurface also clears fifth, binding a pbuffer drops the holder's
     * window Surface.
     */
    public void makeCurrent(EGLSurface surface) {
        // A holder with a window Surface in fifth must already have an EGL surface in fourth;
        // otherwise the call is rejected before anything changes.
        if ((Surface) this.fifth != null && (EGLSurface) this.fourth == null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The old surface is released and destroyed before the new one is stored, so fourth holds
        // one surface at a time.
        if ((EGLSurface) this.fourth != null) {
            releaseSurface();
        }
        this.fourth = surface;
        // fourth already holds the new surface when eglMakeCurrent fails and the exception is
        // thrown.
        if (!EGL14.eglMakeCurrent((EGLDisplay) this.first, surface, surface, (EGLContext) this.third)) {
            throw new EglException(8, false);
        }
    }

    /**
     * Image binding index for a kernel image argument, from the map in fifth; an unknown name
     * gives null, which goes to Checks.checkNotNull before unboxing.
     */
    public int getBinding(String name) {
        Object value = ((Map) this.fifth).get(name);
        Checks.checkNotNull(value);
        return ((Number) value).intValue();
    }

    /**
     * Uniform location for a kernel non-image argument, from the map in fourth, with the same null
     * check for unknown names.
     */
    public int getLocation(String name) {
        Object value = ((Map) this.fourth).get(name);
        Checks.checkNotNull(value);
        return ((Number) value).intValue();
    }

    /**
     * Resets all four tab icons to the normal tint, then applies the selected tint to the tab of
     * the page in third, so exactly one tab is highlighted after each call.
     */
    public void updateTabTints() {
        PickerBinding pickerBinding = (PickerBinding) this.first;
        ImageView recentColorsView = pickerBinding.recentColorsView;
        ColorStateList normalTint = (ColorStateList) this.fourth;
        recentColorsView.setImageTintList(normalTint);
        pickerBinding.discView.setImageTintList(normalTint);
        pickerBinding.valueView.setImageTintList(normalTint);
        pickerBinding.paletteView.setImageTintList(normalTint);
        // Maps each picker page to its tab view; any other page value throws.
        ColorPickerPage page = (ColorPickerPage) this.third;
        ImageView selectedView;
        switch (page) {
            case RecentColors:
                selectedView = pickerBinding.recentColorsView;
                break;
            case Disc:
                selectedView = pickerBinding.discView;
                break;
            case Value:
                selectedView = pickerBinding.valueView;
                break;
            case MaterialPalette:
                selectedView = pickerBinding.paletteView;
                break;
            default:
                throw new EglException();
        }
        Checks.checkNotNull(selectedView);
        // Applied last so it overrides the normal tint set on the same view above.
        selectedView.setImageTintList((ColorStateList) this.fifth);
    }

    /**
     * Tag 12 holds the sizes and transformation, a scratch RectF and a MatrixWrapper built from
     * the same transformation.
     */
    public TaggedHolder(Size2 sourceSize, ContainerSize targetSize, Transformation matrix) {
        this.tag = 12;
        Checks.checkNotNullParameter(targetSize, "containerSize");
        Checks.checkNotNullParameter(matrix, "transformation");
        this.first = sourceSize;
        this.second = targetSize;
        this.third = matrix;
        this.fourth = new RectF();
        this.fifth = new MatrixWrapper(matrix);
    }

    /**
     * Builds a compute shader program around the kernel body and records how its arguments are
     * addressed. Uniform and image declarations, load and store helpers for each image and a
     * main() that skips positions outside the grid are generated around the supplied source; the
     * result is compiled, linked and stored in first. A GL context must be current because the
     * limits are queried at the start.
     */
    public TaggedHolder(String kernelSourceCode, KernelArg[] expectedArgsDescriptions) {
        this.tag = 5;
        Checks.checkNotNullParameter(kernelSourceCode, "kernelSourceCode");
        Checks.checkNotNullParameter(expectedArgsDescriptions, "expectedArgsDescriptions");
        KernelArg gridWidthArg = Shaders.gridWidthArg;
        // GL_MAX_COMPUTE_WORK_GROUP_INVOCATIONS
        int[] maxInvocationsOut = {0};
        GLES20.glGetIntegerv(37099, maxInvocationsOut, 0);
        // A square work group fits the invocation limit: e.g. 1024 invocations give side 32, so 32
        // by 32 uses all 1024.
        int nearestSquareLength = (int) (float) Math.sqrt((float) ArrayTools.single(maxInvocationsOut));
        // GL_MAX_COMPUTE_WORK_GROUP_SIZE along x and y
        int[] maxSizeXOut = {0};
        GLES30.glGetIntegeri_v(37311, 0, maxSizeXOut, 0);
        int maxSizeX = ArrayTools.single(maxSizeXOut);
        int[] maxSizeYOut = {0};
        GLES30.glGetIntegeri_v(37311, 1, maxSizeYOut, 0);
        int maxSizeY = ArrayTools.single(maxSizeYOut);
        // Any zero limit or square side is rejected before the sizes are used.
        if (nearestSquareLength == 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (maxSizeX == 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (maxSizeY == 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Each side is also capped by the per-axis limit; with limits 1024, 16 and 1024 the work
        // group becomes 16 by 32.
        int minMax = Math.min(maxSizeX, nearestSquareLength);
        int minMax2 = Math.min(maxSizeY, nearestSquareLength);
        WorkGroupSize workGroupSize2 = new WorkGroupSize();
        workGroupSize2.width = minMax;
        workGroupSize2.height = minMax2;
        this.second = workGroupSize2;
        // gridWidth and gridHeight come first in the full argument list, so they get the lowest
        // uniform locations when they are not image types.
        PathBuilder pathBuilder = new PathBuilder(3);
        pathBuilder.append(Shaders.gridWidthArg);
        pathBuilder.append(Shaders.gridHeightArg);
        pathBuilder.addAll(expectedArgsDescriptions);
        ArrayList allArgs = pathBuilder.commands;
        Iterable kernelArgsDescriptions = ArrayUtils.asList(allArgs.toArray(new KernelArg[allArgs.size()]));
        this.third = kernelArgsDescriptions;
        // Non-image arguments receive consecutive uniform locations in list order. Example:
        // gridWidth, gridHeight, radius, src, dst with src and dst images gives gridWidth 0,
        // gridHeight 1, radius 2.
        ArrayList destination = new ArrayList<>();
        for (Object element : kernelArgsDescriptions) {
            if (!((KernelArg) element).type.isImageType()) {
                destination.add(element);
            }
        }
        ArrayList destination2 = new ArrayList<>(Iterables.collectionSizeOrDefault(destination, 10));
        int index = 0;
        for (Object item : destination) {
            int nextIndex = index + 1;
            // Index overflow is checked before each use, so a negative counter never becomes a
            // location.
            if (index < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            String name = ((KernelArg) item).name;
            Integer location = index;
            destination2.add(new Pair(name, location));
            index = nextIndex;
        }
        this.fourth = Collections2.toMap(destination2);
        // Image arguments receive their own sequence of binding indexes starting at 0; in the
        // example, src gets 0 and dst gets 1.
        ArrayList imageArgs = new ArrayList<>();
        for (KernelArg arg : expectedArgsDescriptions) {
            if (arg.type.isImageType()) {
                imageArgs.add(arg);
            }
        }
        ArrayList destination3 = new ArrayList<>(Iterables.collectionSizeOrDefault(imageArgs, 10));
        int imageIndex = 0;
        for (Object item : imageArgs) {
            int nextIndex = imageIndex + 1;
            if (imageIndex < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            String name = ((KernelArg) item).name;
            Integer binding = imageIndex;
            destination3.add(new Pair(name, binding));
            imageIndex = nextIndex;
        }
        Map map_0 = Collections2.toMap(destination3);
        this.fifth = map_0;
        // The values just stored are read back and the arguments split into uniforms and images
        // again for code generation.
        WorkGroupSize workGroupSize = (WorkGroupSize) this.second;
        Iterable kernelArgsDescriptions_0 = (List) this.third;
        Map map = (Map) this.fourth;
        Checks.checkNotNullParameter(workGroupSize, "workGroupSize");
        Checks.checkNotNullParameter(kernelArgsDescriptions_0, "argsDescriptions");
        Checks.checkNotNullParameter(map, "uniformNameToLocation");
        ArrayList uniformArgs = new ArrayList<>();
        for (Object element : kernelArgsDescriptions_0) {
            if (!((KernelArg) element).type.isImageType()) {
                uniformArgs.add(element);
            }
        }
        ArrayList imageArgs2 = new ArrayList<>();
        for (Object element : kernelArgsDescriptions_0) {
            if (((KernelArg) element).type.isImageType()) {
                imageArgs2.add(element);
            }
        }
        // Lines between the trimmed markers #start_definition and #end_definition become global
        // definitions; all other lines, tab-indented, form the body of main(). The markers are
        // dropped.
        ArrayList newDefinitionLines = new ArrayList<>();
        ArrayList newLines = new ArrayList<>();
        LineIterator lineIterator = new LineIterator(kernelSourceCode);
        List lines;
        if (!lineIterator.hasNext()) {
            lines = EmptyList.INSTANCE;
        } else {
            Object firstLine = lineIterator.next();
            if (!lineIterator.hasNext()) {
                lines = com.bumptech.glide.c_2.B(firstLine);
            } else {
                ArrayList result = new ArrayList<>();
                result.add(firstLine);
                while (lineIterator.hasNext()) {
                    result.add(lineIterator.next());
                }
                lines = result;
            }
        }
        Iterator lineIt = lines.iterator();
        boolean inDefinition = false;
        while (lineIt.hasNext()) {
            String line = (String) lineIt.next();
            // Trimming lets marker lines carry indentation.
            if (Checks.areEqual(TextSearch.trim(line).toString(), "#start_definition")) {
                inDefinition = true;
            } else if (Checks.areEqual(TextSearch.trim(line).toString(), "#end_definition")) {
                inDefinition = false;
            } else if (inDefinition) {
                newDefinitionLines.add(line);
            } else {
                // Body lines are indented one tab because they are placed inside main().
                newLines.add("\t".concat(line));
            }
        }
        String[] array_0 = (String[]) newDefinitionLines.toArray(new String[0]);
        String[] array_1 = (String[]) newLines.toArray(new String[0]);
        AccessType accessType_0 = AccessType.WRITE_ONLY;
        AccessType accessType_1 = AccessType.WRITE_ONLY_IMAGE;
        AccessType accessType_2 = AccessType.READ_ONLY;
        AccessType accessType_3 = AccessType.READ_ONLY_IMAGE;
        AccessType accessType_4 = AccessType.READ_WRITE;
        AccessType accessType_5 = AccessType.READ_WRITE_IMAGE;
        StringBuilder stringBuilder = new StringBuilder();
        // Header first: GLSL ES 3.20, precisions, then the local size taken from the work group
        // computed above.
        Shaders.appendLines(stringBuilder, "#version 320 es");
        Shaders.appendLines(stringBuilder, "precision mediump image2D;", "precision highp iimage2D;", "precision highp float;",
                "precision highp int;");
        Shaders.appendLines(stringBuilder, "layout (local_size_x = " + workGroupSize.width + ", local_size_y = " + workGroupSize.height + ") in;");
        ArrayList uniformLines = new ArrayList<>(Iterables.collectionSizeOrDefault(uniformArgs, 10));
        // Each uniform is declared with the location from the map, so getLocation matches the
        // shader.
        for (Object item : uniformArgs) {
            KernelArg arg = (KernelArg) item;
            String _uniformName = arg.name;
            ArgType _uniformType = arg.type;
            Object value = map.get(_uniformName);
            Checks.checkNotNull(value);
            uniformLines.add("layout(location = " + ((Number) value).intValue() + ") highp uniform " + _uniformType.toGlslType() + " " + _uniformName + ";");
        }
        String[] array_2 = (String[]) uniformLines.toArray(new String[0]);
        Shaders.appendLines(stringBuilder, Arrays.copyOf(array_2, array_2.length));
        ArrayList imageLines = new ArrayList<>(Iterables.collectionSizeOrDefault(imageArgs2, 10));
        for (Object item : imageArgs2) {
            KernelArg arg = (KernelArg) item;
            String _imageName = arg.name;
            ArgType _type = arg.type;
            Object value_0 = map_0.get(_imageName);
            Checks.checkNotNull(value_0);
            int index_0 = ((Number) value_0).intValue();
            String line;
            // Read-only and write-only images get one declaration with their qualifier; read-write
            // images get two declarations on the same binding, named readable_ plus the name and
            // writable_ plus the name.
            if (!_type.equals(accessType_5) && !_type.equals(accessType_4)) {
                String imageFormat = _type.toImageFormatName();
                String qualifier;
                if (!_type.equals(accessType_3) && !_type.equals(accessType_2)) {
                    if (!_type.equals(accessType_1) && !_type.equals(accessType_0)) {
                        throw new RuntimeException();
                    }
                    qualifier = "writeonly";
                } else {
                    qualifier = "readonly";
                }
                String type = _type.toGlslType();
                line = "layout(binding = " + index_0 + ", " + imageFormat + ") " + qualifier + " mediump uniform " + type + " " + _imageName + ";";
            } else {
                String imageFormat = _type.toImageFormatName();
                String type = _type.toGlslType();
                String imageFormatWriteOnly = _type.toImageFormatName();
                String typeWriteOnly = _type.toGlslType();
                line = IndentUtils.trimIndent("\n                    layout(binding = " + index_0 + ", " + imageFormat + ") readonly mediump uniform " + type + " readable_" + _imageName + ";\n                    layout(binding = " + index_0 + ", " + imageFormatWriteOnly + ") writeonly mediump uniform " + typeWriteOnly + " writable_" + _imageName + ";\n                ");
            }
            imageLines.add(line);
        }
        String[] array_3 = (String[]) imageLines.toArray(new String[0]);
        Shaders.appendLines(stringBuilder, Arrays.copyOf(array_3, array_3.length));
        PathBuilder pathBuilder_0 = new PathBuilder(2);
        // Helpers per image: read-only images get Load and LoadInt, write-only images get Store
        // and StoreInt, read-write images get all four over their readable_ and writable_
        // declarations.
        ArrayList helperLines = new ArrayList<>(Iterables.collectionSizeOrDefault(imageArgs2, 10));
        for (Object item : imageArgs2) {
            KernelArg arg = (KernelArg) item;
            ArgType _type_0 = arg.type;
            String _imageName_0 = arg.name;
            String helper;
            if (!_type_0.equals(accessType_3) && !_type_0.equals(accessType_2)) {
                if (!_type_0.equals(accessType_1) && !_type_0.equals(accessType_0)) {
                    if (!_type_0.equals(accessType_5) && !_type_0.equals(accessType_4)) {
                        throw new RuntimeException();
                    }
                    // StoreInt splits an int into four bytes from high to low as r, g, b, a,
                    // scaled by 1/255, and LoadInt packs them back; e.g. 0xFF000080 stores as (1,
                    // 0, 0, 128/255). Loads outside the image return 0 instead of reading.
                    helper = IndentUtils.trimIndent("\n                        void " + _imageName_0 + "Store(ivec2 position, vec4 pixel) {\n                            imageStore(writable_" + _imageName_0 + ", position, pixel); \n                        }\n                        \n                        void " + _imageName_0 + "StoreInt(ivec2 position, int value) {\n                           uint uValue = uint(value);\n                           uint r = uValue >> 24u;\n                           uint g = (uValue >> 16u) & 0xFFu;\n                           uint b = (uValue >> 8u) & 0xFFu;\n                           uint a = uValue & 0xFFu;\n                           vec4 pixel = vec4(r, g, b, a) / 255.0;\n                           imageStore(writable_" + _imageName_0 + ", position, pixel); \n                        }\n                        \n                        vec4 " + _imageName_0 + "Load(ivec2 position) {\n                            ivec2 imageSize = imageSize(readable_" + _imageName_0 + ");\n                            if (position.x < 0 || position.y < 0 || position.x >= imageSize.x || position.y >= imageSize.y) {\n                                return vec4(0);\n                            }\n                            return imageLoad(readable_" + _imageName_0 + ", position);\n                        }\n                        \n                        int " + _imageName_0 + "LoadInt(ivec2 position) {\n                           ivec2 imageSize = imageSize(readable_" + _imageName_0 + ");\n                           if (position.x < 0 || position.y < 0 || position.x >= imageSize.x || position.y >= imageSize.y) {\n                               return 0;\n                           }\n                           vec4 normalizedPixel = imageLoad(readable_" + _imageName_0 + ", position);\n                           uvec4 pixel = uvec4(round(255.0 * normalizedPixel));\n                           uint value = (pixel.r << 24u) | (pixel.g << 16u) | (pixel.b << 8u) | pixel.a;\n                           return int(value);\n                        }\n                    ");
                } else {
                    helper = IndentUtils.trimIndent("\n                        void " + _imageName_0 + "Store(ivec2 position, vec4 pixel) { \n                            imageStore(" + _imageName_0 + ", position, pixel); \n                        }\n                        \n                        void " + _imageName_0 + "StoreInt(ivec2 position, int value) {\n                            uint uValue = uint(value);\n                            uint r = uValue >> 24u;\n                            uint g = (uValue >> 16u) & 0xFFu;\n                            uint b = (uValue >> 8u) & 0xFFu;\n                            uint a = uValue & 0xFFu;\n                            vec4 pixel = vec4(r, g, b, a) / 255.0;\n                            imageStore(" + _imageName_0 + ", position, pixel); \n                        }\n                    ");
                }
            } else {
                helper = IndentUtils.trimIndent("\n                        vec4 " + _imageName_0 + "Load(ivec2 position) {\n                            ivec2 imageSize = imageSize(" + _imageName_0 + ");\n                            if (position.x < 0 || position.y < 0 || position.x >= imageSize.x || position.y >= imageSize.y) {\n                                return vec4(0);\n                            }\n                            return imageLoad(" + _imageName_0 + ", position); \n                        }\n                        \n                        int " + _imageName_0 + "LoadInt(ivec2 position) {\n                           ivec2 imageSize = imageSize(" + _imageName_0 + ");\n                           if (position.x < 0 || position.y < 0 || position.x >= imageSize.x || position.y >= imageSize.y) {\n                               return 0;\n                           }\n                           vec4 normalizedPixel = imageLoad(" + _imageName_0 + ", position);\n                           uvec4 pixel = uvec4(round(255.0 * normalizedPixel));\n                           uint value = (pixel.r << 24u) | (pixel.g << 16u) | (pixel.b << 8u) | pixel.a;\n                           return int(value);\n                        }\n                    ");
            }
            helperLines.add(helper);
        }
        // Helpers come before the kernel's own definitions, so those definitions can call them.
        pathBuilder_0.addAll((String[]) helperLines.toArray(new String[0]));
        pathBuilder_0.addAll(array_0);
        ArrayList array_4 = pathBuilder_0.commands;
        Shaders.appendLines(stringBuilder, (String[]) array_4.toArray(new String[array_4.size()]));
        PathBuilder pathBuilder_1 = new PathBuilder(7);
        pathBuilder_1.append("void main() {");
        // Each invocation handles one grid position taken from its global invocation id.
        pathBuilder_1.append("\tivec2 position = ivec2(gl_GlobalInvocationID.xy);");
        // The dispatch can cover more positions than the grid, so invocations beyond gridWidth or
        // gridHeight return at once.
        pathBuilder_1.append("\tif (position.x >= gridWidth || position.y >= gridHeight) {");
        pathBuilder_1.append("\t\treturn;");
        pathBuilder_1.append("\t}");
        pathBuilder_1.addAll(array_1);
        pathBuilder_1.append("}");
        ArrayList array_5 = pathBuilder_1.commands;
        Shaders.appendLines(stringBuilder, (String[]) array_5.toArray(new String[array_5.size()]));
        int[] shaderHolder = new int[1];
        String string_0 = stringBuilder.toString();
        Checks.checkNotNullExpressionValue(string_0, "toString(...)");
        // 37305 is GL_COMPUTE_SHADER
        int shader = shaderHolder[0] = AppUtils.compileShader(string_0, 37305);
        int program = AppUtils.linkProgram(shaderHolder);
        // The shader object is deleted once linking is done; the program handle goes on to
        // validation.
        GLES20.glDeleteShader(shader);
        AppUtils.validateProgram(program);
        // first is set last, after compile, link and validation, so a failure leaves no program
        // stored.
        this.first = new ShaderProgram(program);
    }

    /**
     * Tag 17 builds selection state holders; any other value sets up EGL with that value as the
     * tag.
     */
    public TaggedHolder(int flags) {
        this.tag = flags;
        switch (flags) {
            // Starting selection state: flags false, mode Add, tool Freehand, each in its own
            // ContextHolder.
            case 17:
                {
                    Boolean disabled = Boolean.FALSE;
                    this.first = new ContextHolder(disabled);
                    SelectionMode mode = SelectionMode.Add;
                    this.second = new ContextHolder(mode);
                    SelectionTool tool = SelectionTool.Freehand;
                    this.third = new ContextHolder(tool);
                    this.fourth = new ContextHolder(disabled);
                    this.fifth = new ContextHolder(disabled);
                    return;
                }
            default:
                {
                    EGLContext eGLContext = EGL14.EGL_NO_CONTEXT;
                    Checks.checkNotNullParameter(eGLContext, "shareContext");
                    // Display 0 is EGL's default display.
                    EGLDisplay display = EGL14.eglGetDisplay(0);
                    if (display == EGL14.EGL_NO_DISPLAY) {
                        throw new EglException(8, false);
                    }
                    Checks.checkNotNull(display);
                    int[] version = {0, 0};
                    // The EGL version is written into version[0] and version[1].
                    if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
                        throw new EglException(8, false);
                    }
                    this.first = display;
                    EGLConfig[] configArray = {null};
                    int[] numConfig = {0};
                    // At most one matching config is requested, and only the first array entry is
                    // used.
                    if (!EGL14.eglChooseConfig(display, EglContexts.configAttributes, 0, configArray, 0, 1, numConfig, 0)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    Object objFirst = ArrayTools.first(configArray);
                    Checks.checkNotNull(objFirst);
                    EGLConfig eGLConfig_1 = (EGLConfig) objFirst;
                    // Tries createContext with true first and falls back to false; only when both
                    // return null does setup fail. There is no share context.
                    EGLContext context = EglContexts.createContext(display, eGLConfig_1, eGLContext, true);
                    if (context == null) {
                        context = EglContexts.createContext(display, eGLConfig_1, eGLContext, false);
                        if (context == null) {
                            throw new EglException(8, false);
                        }
                    }
                    // Config and context are stored; fourth and fifth stay null until a surface is
                    // attached.
                    this.second = eGLConfig_1;
                    this.third = context;
                    return;
                }
        }
    }

    /**
     * Splits the layout text into paragraphs at newlines and prepares empty Bidi caches for
     * getParagraphBidi.
     */
    public TaggedHolder(Layout layout) {
        this.tag = 3;
        this.first = layout;
        ArrayList offsets = new ArrayList<>();
        int i = 0;
        int endIndex = 0;
        // Each end offset is one past a newline or the text length. "ab\ncd" gives [3, 5]; "ab\n"
        // gives only [3]; empty text gives [0], so there is always at least one paragraph.
        do {
            endIndex = TextSearch.indexOfChar(((Layout) this.first).getText(), '\n', endIndex, 4);
            if (endIndex < 0) {
                endIndex = ((Layout) this.first).getText().length();
            } else {
                endIndex++;
            }
            offsets.add(Integer.valueOf(endIndex));
        } while (endIndex < ((Layout) this.first).getText().length());
        this.fifth = offsets;
        int size = offsets.size();
        // One null entry per paragraph, so getParagraphBidi can set any index.
        ArrayList bidis = new ArrayList<>(size);
        for (; i < size; i++) {
            bidis.add(null);
        }
        this.second = bidis;
        // Flags start false, so each paragraph is computed on first use.
        this.third = new boolean[((ArrayList) this.fifth).size()];
        ((ArrayList) this.fifth).size();
    }

    /**
     * Tag 11 stores the transformation, the factory and the anchor mapped through the inverse
     * matrix, plus two sets of values for the recorder and the image.
     */
    public TaggedHolder(Transformation transformation, FloatSize recorderSize, FloatSize size, ExtensionFactory factory, ImageTarget anchor) {
        this.tag = 11;
        Checks.checkNotNullParameter(transformation, "transformation");
        this.first = transformation;
        this.second = factory;
        android.graphics.Matrix matrix = transformation.inverseMatrix;
        float mapAnchorX = anchor.x;
        float mapAnchorY = anchor.y;
        float[] mappedAnchor = {mapAnchorX, mapAnchorY};
        // mapPoints rewrites the array in place, so mappedAnchor now holds the anchor in
        // untransformed coordinates.
        matrix.mapPoints(mappedAnchor);
        float mappedX = mappedAnchor[0];
        float mappedY = mappedAnchor[1];
        this.third = new ImageTarget(mappedX, mappedY);
        // The recorder values keep their scale and rotation but use the anchor's original
        // coordinates as translation.
        this.fourth = TransformationValues.withTranslation(MathUtils.extractValues(transformation, recorderSize), mapAnchorX, mapAnchorY);
        Transformation imageTransformation = new Transformation();
        // A separate transformation maps the recorder size onto the target size, and its values
        // supply the image scale and rotation.
        SharedUtils.setSourceAndTargetSizes(imageTransformation, recorderSize, size);
        TransformationValues imageValues = MathUtils.extractValues(imageTransformation, recorderSize);
        Matrix2 imageMatrix = imageTransformation.matrix;
        SkMatrixKt.reset(imageMatrix.id);
        imageTransformation.reset();
        // The matrix is rebuilt from identity: shift by the negative mapped anchor, then scale and
        // rotate about the origin with the image values.
        imageTransformation.translate(-mappedX, -mappedY);
        float scaleX = imageValues.sx;
        float scaleY = imageValues.sy;
        float degrees = imageValues.degrees;
        imageTransformation.scale(scaleX, scaleY, 0.0F, 0.0F);
        imageTransformation.rotate(degrees, 0.0F, 0.0F);
        imageTransformation.translate(0.0F, 0.0F);
        ImageTarget.Companion.getClass();
        float[] imageCenter = {0.0F, 0.0F};
        // The origin mapped through the rebuilt matrix gives the offset that is subtracted from
        // the image translation.
        imageMatrix.mapPoints(imageCenter);
        float centerX = imageCenter[0];
        float centerY = imageCenter[1];
        imageTransformation.update();
        // E.g. image translation (10, 20) and a mapped origin of (4, 6) store a translation of (6,
        // 14).
        this.fifth = TransformationValues.withTranslation(imageValues, imageValues.dx - centerX, imageValues.dy - centerY);
    }

    /**
     * Tag 0 joins two cache owners: forwarding uses first, end() closes second and writes into
     * third.
     */
    public TaggedHolder(CacheOwner ownerA, CacheOwner ownerB, LookupName cacheName, ArrayList observables) {
        this.tag = 0;
        this.second = ownerA;
        this.third = ownerB;
        this.fourth = cacheName;
        this.fifth = observables;
        // first and second are the same owner object.
        this.first = ownerA;
    }

    /**
     * Tag 13 wires the picker tabs, starting on the Disc page with the normal and selected tints
     * read from the view's context.
     */
    public TaggedHolder(PickerBinding binding, Action1 onPageSelectedListener) {
        this.tag = 13;
        Checks.checkNotNullParameter(binding, "binding");
        this.first = binding;
        this.second = onPageSelectedListener;
        this.third = ColorPickerPage.Disc;
        View root = binding.root;
        Context context = root.getContext();
        Checks.checkNotNullExpressionValue(context, "getContext(...)");
        this.fourth = ColorHelper.controlNormalTint(context);
        Context context2 = root.getContext();
        Checks.checkNotNullExpressionValue(context2, "getContext(...)");
        this.fifth = ColorHelper.primaryTint(context2);
        // Tabs are numbered 0 to 3 in the order recent colors, disc, value, palette; each listener
        // gets this holder and its index.
        binding.recentColorsView.setOnClickListener(new PageTabClickListener(this, 0));
        binding.discView.setOnClickListener(new PageTabClickListener(this, 1));
        binding.valueView.setOnClickListener(new PageTabClickListener(this, 2));
        binding.paletteView.setOnClickListener(new PageTabClickListener(this, 3));
        // Applies the tints once at construction so the Disc tab is highlighted before any click.
        updateTabTints();
    }
}
