package app.brush.render;

import android.opengl.GLES20;
import android.opengl.GLES30;

import app.platform.AppUtils;

import geometry.Size2;

import gles.GlProgram;

import glsl.GlslType;
import glsl.GlslVariable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

/**
 * A GL compute kernel built from kernel source (the kernel program of the shrinker's merged
 * app.support.TaggedHolder, tag 5, which stays out of the build): grid width and height are always
 * prepended as arguments, and main() returns early for invocations outside the grid, so a
 * dispatch may round up to whole work groups. Lines between "#start_definition" and
 * "#end_definition" go to file scope before main(); every other line goes into main(). Each image
 * argument gets Load/Store helpers (named after it) that the source calls.
 */
public final class ComputeKernel {
    public final GlProgram program;
    /** The work group size. */
    public final Size2 gridSize;
    /** Uniform name to location (non-image arguments, gridWidth and gridHeight first). */
    public final Map<String, Integer> locations = new LinkedHashMap<>();
    /** Image name to binding, numbered from 0 in the order of the image arguments. */
    public final Map<String, Integer> bindings = new LinkedHashMap<>();

    public ComputeKernel(String kernelSourceCode, GlslVariable[] expectedArgsDescriptions) {
        // GL_MAX_COMPUTE_WORK_GROUP_INVOCATIONS
        int[] maxInvocations = {0};
        GLES20.glGetIntegerv(37099, maxInvocations, 0);
        // The square side is the floor of the square root of the invocation limit, then capped per
        // axis: a limit of 1024 gives 32x32.
        int nearestSquareLength = (int) (float) Math.sqrt((float) maxInvocations[0]);
        // GL_MAX_COMPUTE_WORK_GROUP_SIZE along x and y
        int[] maxSizeX = {0};
        GLES30.glGetIntegeri_v(37311, 0, maxSizeX, 0);
        int[] maxSizeY = {0};
        GLES30.glGetIntegeri_v(37311, 1, maxSizeY, 0);
        // A zero limit would give a zero local size, so construction fails instead.
        if (nearestSquareLength == 0 || maxSizeX[0] == 0 || maxSizeY[0] == 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.gridSize = new Size2(Math.min(maxSizeX[0], nearestSquareLength), Math.min(maxSizeY[0], nearestSquareLength));

        ArrayList<GlslVariable> args = new ArrayList<>();
        args.add(new GlslVariable("gridWidth", GlslType.INT));
        args.add(new GlslVariable("gridHeight", GlslType.INT));
        java.util.Collections.addAll(args, expectedArgsDescriptions);
        StringBuilder uniformLines = new StringBuilder();
        StringBuilder imageLines = new StringBuilder();
        StringBuilder helperLines = new StringBuilder();
        for (GlslVariable arg : args) {
            if (!arg.type.isImageType()) {
                int location = locations.size();
                locations.put(arg.name, location);
                uniformLines.append("layout(location = ").append(location).append(") highp uniform ")
                        .append(arg.type.toGlslType()).append(' ').append(arg.name).append(";\n");
            } else {
                int binding = bindings.size();
                bindings.put(arg.name, binding);
                imageLines.append("layout(binding = ").append(binding).append(", ").append(arg.type.toImageFormatName()).append(") ")
                        .append(arg.type.access).append(" mediump uniform ").append(arg.type.toGlslType()).append(' ')
                        .append(arg.name).append(";\n");
                // Read-only images get Load helpers (zero outside the image), write-only images
                // Store helpers.
                if (arg.type.isReadable()) {
                    helperLines.append("vec4 ").append(arg.name).append("Load(ivec2 position) {\n")
                            .append("    ivec2 imageSize = imageSize(").append(arg.name).append(");\n")
                            .append("    if (position.x < 0 || position.y < 0 || position.x >= imageSize.x || position.y >= imageSize.y) {\n")
                            .append("        return vec4(0);\n    }\n")
                            .append("    return imageLoad(").append(arg.name).append(", position);\n}\n");
                } else {
                    helperLines.append("void ").append(arg.name).append("Store(ivec2 position, vec4 pixel) {\n")
                            .append("    imageStore(").append(arg.name).append(", position, pixel);\n}\n");
                }
            }
        }
        StringBuilder definitions = new StringBuilder();
        StringBuilder body = new StringBuilder();
        boolean inDefinition = false;
        for (String line : StringsKt.lines(kernelSourceCode)) {
            String trimmed = line.trim();
            if (trimmed.equals("#start_definition")) {
                inDefinition = true;
            } else if (trimmed.equals("#end_definition")) {
                inDefinition = false;
            } else if (inDefinition) {
                definitions.append(line).append('\n');
            } else {
                body.append('\t').append(line).append('\n');
            }
        }
        String source = "#version 320 es\n"
                + "precision mediump image2D;\nprecision highp iimage2D;\nprecision highp float;\nprecision highp int;\n"
                + "layout (local_size_x = " + gridSize.width + ", local_size_y = " + gridSize.height + ") in;\n"
                + uniformLines + imageLines + helperLines + definitions
                + "void main() {\n"
                + "\tivec2 position = ivec2(gl_GlobalInvocationID.xy);\n"
                + "\tif (position.x >= gridWidth || position.y >= gridHeight) {\n\t\treturn;\n\t}\n"
                + body + "}\n";
        // 37305 is GL_COMPUTE_SHADER
        int shader = AppUtils.compileShader(source, 37305);
        int linked = AppUtils.linkProgram(shader);
        // The linked program keeps the compiled code, so the shader object can go.
        GLES20.glDeleteShader(shader);
        AppUtils.validateProgram(linked);
        this.program = new GlProgram(linked);
    }

    /** The binding of an image argument; an unknown name throws. */
    public int getBinding(String name) {
        Integer value = bindings.get(name);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        return value;
    }

    /** The location of a uniform argument, gridWidth and gridHeight included. */
    public int getLocation(String name) {
        Integer value = locations.get(name);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        return value;
    }
}
