package R4;

/** Stand-in (Google Mobile Ads next-gen SDK, not served): an ad request builder as its caller sees it, under its shrunk name. */
public interface q_2 {
}
