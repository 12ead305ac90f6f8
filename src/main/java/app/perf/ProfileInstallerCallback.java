/*
 * Implements several callback interfaces at once, mostly by writing to the Android log. Method i
 * maps an integer result code to a name and logs it, using error level with a throwable for codes
 * 6 to 8. Method g logs a diagnostic, and r logs a skip notice only when debug logging is enabled
 * for its tag. The other methods return fixed values or do nothing.
 */
package app.perf;

import N4.s_2;

import android.os.Bundle;
import android.util.Log;

import java.security.MessageDigest;
import java.util.List;

import qb.p_2;

import u0.G_2;

import x3.x_2;

public final class ProfileInstallerCallback implements u2.c_2, v3.f_2, w6.a_2, S3.a_2, N4.h {
    // Bit 2 of the mask selects the default start x, bit 4 the default end x.
    public static G_2 createRange(List list, float startX, float endX, int defaultsMask) {
        // With mask 6 both bits apply and the passed bounds are ignored, giving 0 to positive
        // infinity, while with mask 0 both bounds are used as given. Each bound goes to p_2.a with
        // 0 as the second argument.
        if ((defaultsMask & 4) != 0) {
            endX = Float.POSITIVE_INFINITY;
        }
        float end = endX;
        if ((defaultsMask & 2) != 0) {
            startX = 0.0f;
        }
        return new G_2(list, p_2.a(startX, 0.0f), p_2.a(end, 0.0f));
    }

    @Override
    public s_2 G(Object obj) {
        Boolean bool;
        // The argument is cast to Void and not used, and the result is always built from TRUE.
        Void unused = (Void) obj;
        bool = Boolean.TRUE;
        return B4.g_2.G(bool);
    }

    @Override
    public void a(byte[] bytes, Object value, MessageDigest messageDigest) {
    }

    @Override
    public Object d() {
        // Returns a new x_2 on every call.
        return new x_2();
    }

    @Override
    public void g() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void i(int code, Object obj) {
        String str;
        // Code 9, and any value outside 1 to 11, maps to an empty message.
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Error results carry a throwable as their data.
        if (code == 6 || code == 7 || code == 8) {
            // obj is cast to Throwable here, so for these codes the caller must pass a Throwable
            // or null.
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    @Override
    public void r(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }
}
