package com.google.firebase

/** Stand-in for firebase-common-ktx's Firebase: the receiver of the KTX extension properties. */
object Firebase
