package app.compose;

/** androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under a made-up name (stubs/remap.txt maps it). */
public interface HorizontalOrVertical extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical {
}
