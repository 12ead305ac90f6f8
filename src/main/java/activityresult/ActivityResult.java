/*
 * Holds an activity's integer result code together with an optional Intent and writes both to a
 * Parcel; a readable form comes from toString.
 */
package activityresult;

import runtime.NullChecks;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.p_2;

public final class ActivityResult implements Parcelable {
    /**
     * Android requires a Parcelable class to have this static CREATOR field so that instances can
     * be read back from a Parcel.
     */
    public static final Parcelable.Creator<ActivityResult> CREATOR = new p_2(3);
    public final Intent data;
    public final int resultCode;

    public ActivityResult(Intent intent, int resultCode) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int i = this.resultCode;
        String str = "RESULT_OK";
        // Here -1 prints as RESULT_OK and 0 as RESULT_CANCELED, and any other code prints as its
        // number, so a code of 5 gives "ActivityResult{resultCode=5, data=...}".
        if (i != -1) {
            str = i != 0 ? String.valueOf(i) : "RESULT_CANCELED";
        }
        sb.append(str);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        NullChecks.checkParameter(dest, "dest");
        dest.writeInt(this.resultCode);
        Intent intent = this.data;
        // A 0 or 1 flag comes before the Intent, so a null data field writes nothing further, and
        // a reader has to consume the flag before it tries to read an Intent.
        dest.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(dest, i);
        }
    }
}
