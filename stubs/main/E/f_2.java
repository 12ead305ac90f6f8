package E;

/** androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under its shrunk name (stubs/remap.txt maps it). */
public interface f_2 extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical {
}
