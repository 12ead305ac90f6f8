package brushediting;

/** What the brush editor panel shows: the editing session. */
public final class BrushEditorContent {
    public final BrushEditSession session;

    public BrushEditorContent(BrushEditSession session) {
        this.session = session;
    }
}
