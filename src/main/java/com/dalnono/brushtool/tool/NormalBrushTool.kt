/*
 * Creates a native normal brush tool from stampRenderer and resultUpdater handles and returns its
 * Long handle, which releaseNormalBrushTool later takes back.
 */
package com.dalnono.brushtool.tool

internal fun createNormalBrushTool(
    stampRenderer: Long,
    resultUpdater: Long,
) = nativeCreateNormalBrushTool(stampRenderer, resultUpdater)

private external fun nativeCreateNormalBrushTool(
    stampRenderer: Long,
    resultUpdater: Long,
): Long

internal fun releaseNormalBrushTool(
    nativePtr: Long,
) = nativeReleaseNormalBrushTool(nativePtr)

private external fun nativeReleaseNormalBrushTool(nativePtr: Long)
