/*
 * Implements S4.e_2 while declaring no members of its own.
 */
package app.ads2;

public final class NoOpListener implements S4.e_2 {}
