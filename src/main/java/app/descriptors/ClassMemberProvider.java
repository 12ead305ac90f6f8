/*
 * Each lookup takes the class descriptor, and only getFunctions also takes a name of type f_2.
 * ClassDescriptorFilter implements this together with ClassFilter.
 */
package app.descriptors;

import Ja.f_2;

import ka.ClassDescriptor;

import java.util.Collection;

/**
 * Component that reports members of a class.
 */
public interface ClassMemberProvider {

  Collection getConstructors(ClassDescriptor classDescriptor);

  Collection getSupertypes(ClassDescriptor classDescriptor);

  Collection getNestedClasses(ClassDescriptor classDescriptor);

  Collection getFunctions(f_2 name, ClassDescriptor classDescriptor);

}
