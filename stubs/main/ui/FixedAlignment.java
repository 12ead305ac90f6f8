package ui;

/** androidx.compose.ui.BiasAbsoluteAlignment (AbsoluteAlignment.TopLeft/TopRight) under a made-up name (stubs/remap.txt maps it). */
public abstract class FixedAlignment implements AlignmentRule {
}
