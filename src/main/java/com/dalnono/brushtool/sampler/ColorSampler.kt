/*
 * Builds and frees a native color sampler from OpenGL ES program and texture names, returning a
 * Long handle that releaseColorSampler takes back.
 */
package com.dalnono.brushtool.sampler

import android.opengl.GLES30

/**
 * Fills in five arguments the caller does not choose: image unit indices 0, 1 and 2 for
 * srcImageUnitIdx, readableImageUnitIdx and writeableImageUnitIdx, and GLES30.GL_RGBA16F as the
 * format of both average-color textures. The source texture's format comes from the caller, so
 * only the two average-color textures are fixed to that format.
 */
internal fun createColorSampler(
    programName: Int,
    invocationsCount: Int,
    srcTextureName: Int,
    srcTextureFormat: Int,
    srcTextureWidth: Int,
    srcTextureHeight: Int,
    avgColorTextureName0: Int,
    avgColorTextureWidth0: Int,
    avgColorTextureHeight0: Int,
    avgColorTextureName1: Int,
    avgColorTextureWidth1: Int,
    avgColorTextureHeight1: Int,
    samplingAreaSize: Int,
) = nativeCreateColorSampler(
    programName,
    invocationsCount,
    0,
    1,
    2,
    srcTextureName,
    srcTextureFormat,
    srcTextureWidth,
    srcTextureHeight,
    avgColorTextureName0,
    GLES30.GL_RGBA16F,
    avgColorTextureWidth0,
    avgColorTextureHeight0,
    avgColorTextureName1,
    GLES30.GL_RGBA16F,
    avgColorTextureWidth1,
    avgColorTextureHeight1,
    samplingAreaSize,
)

internal fun releaseColorSampler(
    nativePtr: Long,
) = nativeReleaseColorSampler(nativePtr)

private external fun nativeReleaseColorSampler(nativePtr: Long)

private external fun nativeCreateColorSampler(
    programName: Int,
    invocationsCount: Int,
    srcImageUnitIdx: Int,
    readableImageUnitIdx: Int,
    writeableImageUnitIdx: Int,
    srcTextureName: Int,
    srcTextureFormat: Int,
    srcTextureWidth: Int,
    srcTextureHeight: Int,
    avgColorTextureName0: Int,
    avgColorTextureFormat0: Int,
    avgColorTextureWidth0: Int,
    avgColorTextureHeight0: Int,
    avgColorTextureName1: Int,
    avgColorTextureFormat1: Int,
    avgColorTextureWidth1: Int,
    avgColorTextureHeight1: Int,
    samplingAreaSize: Int,
): Long
