/*
 * Describes a launch through an IntentSender: a required sender, an optional fill-in Intent, and
 * two flag ints, written to a Parcel field by field.
 */
package activityresult;

import runtime.NullChecks;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.p_2;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new p_2(4);
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public IntentSenderRequest(IntentSender intentSender, Intent intent, int i, int i2) {
        // Only the sender is checked for null, so a fill-in Intent of null is accepted and is
        // written as a null parcelable.
        NullChecks.checkParameter(intentSender, "intentSender");
        this.intentSender = intentSender;
        this.fillInIntent = intent;
        this.flagsMask = i;
        this.flagsValues = i2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        NullChecks.checkParameter(dest, "dest");
        // Fields go out in a fixed order: sender, fill-in Intent, flagsMask, then flagsValues. Any
        // reader of this Parcel has to take them back in the same order.
        dest.writeParcelable(this.intentSender, i);
        dest.writeParcelable(this.fillInIntent, i);
        dest.writeInt(this.flagsMask);
        dest.writeInt(this.flagsValues);
    }
}
