package sparse;

/** androidx.collection.LongSparseArray under a made-up name (a library pointer-input processor that R8 merged into app/curve/CurveController as its kind 1; nothing in the program creates that kind). */
public class LongMap<E> extends androidx.collection.LongSparseArray<E> {
}
