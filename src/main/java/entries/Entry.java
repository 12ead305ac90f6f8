package entries;

/**
 * The entry whose rows app.ui.composables.MultiLambda kinds 1 and 2 restart (a.a_2.i, UiHelpers.EntryRow). Missing from
 * the first commit, as are those rows' first callers; nothing reads a member of it, so it has none, and a row shows it
 * as its text.
 */
public class Entry {
}
