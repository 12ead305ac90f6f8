/*
 * Decides whether a member belongs in the result for a given class descriptor.
 */
package app.descriptors;

import Ya.v_2;

import ka.ClassDescriptor;

public interface ClassFilter {

  boolean isClassIncluded(ClassDescriptor classDescriptor, v_2 member);

}
