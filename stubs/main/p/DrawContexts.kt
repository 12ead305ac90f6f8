// Compile-only stand-in for the draw context that app.shared.ObjectHolder's library kind 22 (nothing in the program creates it) makes under the name p.T0_2.
package p

fun T0_2(scope: app.shared.ObjectHolder): T0_2 = throw UnsupportedOperationException()
