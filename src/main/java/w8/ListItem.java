package w8;

/** A row of the blend-mode list: a mode (ModeItem) or a group's header (HeaderItem). */
public abstract class ListItem {
}
