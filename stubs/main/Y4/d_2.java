package Y4;

/** Stand-in (Google Mobile Ads next-gen SDK, not served): a native ad's media aspect ratio, under its shrunk name. */
public enum d_2 {
    UNKNOWN
}
