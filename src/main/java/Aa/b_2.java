/*
 * Interface extending c_2: method a maps a Ja.c_2 fqName to a qa.f_2, and getAnnotations returns a
 * raw Collection.
 */
package Aa;

import java.util.Collection;

public interface b_2 extends c_2 {
    qa.f_2 a(Ja.c_2 fqName);

    Collection getAnnotations();
}
