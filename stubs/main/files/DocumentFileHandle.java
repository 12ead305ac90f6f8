package files;

/** Stand-in for androidx.compose.ui.input.pointer.PointerInputEvent (a library pointer-input processor that R8 merged into app/curve/CurveController as its kind 1; nothing in the program creates that kind): the type that kind takes, no behaviour. */
public abstract class DocumentFileHandle {
}
