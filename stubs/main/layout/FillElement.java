package layout;

/** A fill modifier (androidx.compose.foundation.layout.FillElement, which isn't public) typed as the Modifier it is (stubs/remap.txt maps it). */
public interface FillElement extends n0.r_2 {
}
