package R4;

/** Stand-in (Google Mobile Ads next-gen SDK, not served): the corner a native ad's AdChoices icon sits in, under its shrunk name. */
public enum c_2 {
    TOP_RIGHT
}
