package bitmapstate;

/** Where the bitmap dialog's items come from (ComposeUtils.renderDialog hands it to the overlay and the item sheet): found nowhere under another name, no member of it is called. */
public interface ItemSource {
}
