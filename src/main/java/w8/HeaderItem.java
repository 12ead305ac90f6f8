package w8;

/** The spacer row before each group of the blend-mode list. */
public final class HeaderItem extends ListItem {
    public static final HeaderItem INSTANCE = new HeaderItem();

    private HeaderItem() {
    }

    @Override
    public String toString() {
        return "Header";
    }
}
