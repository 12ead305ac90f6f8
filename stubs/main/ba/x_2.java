package ba;

/** kotlin.reflect.KType under its shrunk name (stubs/remap.txt maps it; c = getClassifier, b = getArguments). */
public interface x_2 extends kotlin.reflect.KType {
    default kotlin.reflect.KClassifier c() { return getClassifier(); }

    default java.util.List b() { return getArguments(); }
}
