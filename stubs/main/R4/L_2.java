package R4;

/** Stand-in (Google Mobile Ads next-gen SDK, not served): a native ad's video options, under its shrunk name. */
public final class L_2 {
}
