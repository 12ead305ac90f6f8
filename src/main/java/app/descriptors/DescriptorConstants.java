/*
 * Holds rootClassId, taken from o_2.z, which ClassDescriptorFilter tests member annotations
 * against.
 */
package app.descriptors;

import Ja.c_2;

import builtins.loader.o_2;

public abstract class DescriptorConstants {

  public static final c_2 rootClassId = o_2.z;

}
