/*
 * Resolves a class descriptor from a class id and answers nested-class queries by package name, or
 * by class id and name.
 */
package app.descriptors;

import Ja.b_2;
import Ja.c_2;
import Ja.f_2;

import ka.ClassDescriptor;

import java.util.Collection;

public interface ClassMetadataResolver {

  ClassDescriptor resolveClassId(b_2 classId);

  Collection getNestedClassNames(c_2 packageName);

  boolean hasNestedClass(c_2 classId, f_2 className);

}
