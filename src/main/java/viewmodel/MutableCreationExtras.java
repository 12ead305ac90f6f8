/*
 * Creation extras that start with a copy of another instance's map entries. The int constructor
 * ignores its argument and copies the empty instance.
 */
package viewmodel;

import runtime.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {

    public MutableCreationExtras(int i) {
        this(EmptyCreationExtras.instance);
    }

    public MutableCreationExtras(CreationExtras creationExtras) {
        super();
        Intrinsics.checkNotNullParameter(creationExtras, "initialExtras");
        this.map.putAll(creationExtras.map);
    }
}
