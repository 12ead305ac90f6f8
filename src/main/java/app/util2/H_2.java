package app.util2;

/** A holder the shrinker merged under a short name: a_3 = the copy icon (Rounded.FileCopy) once MenuItemContent has built it. */
public final class H_2 {
    public static A0.f_2 a_3;
}
