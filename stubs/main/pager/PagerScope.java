package pager;

/** androidx.compose.foundation.pager.PagerScope under a made-up name (stubs/remap.txt maps it): compile-only. */
public interface PagerScope extends androidx.compose.foundation.pager.PagerScope {
}
