package com.dalnono.lantalio.gallery.rateapp;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.drawings.DrawingsViewModel;
import app.gallery.navigation.AppPrefs;
import app.sessions.coroutines.V;

import com.google.android.gms.internal.measurement.d2_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import messages.StringResources;

/**
 * The gallery's handler of the rate-us dialog's answer. This is case 6 of the merged
 * app.gallery.navigation.LambdaDispatcher, whose other cases keep it out of the build.
 */
public final class RateAppAnswer implements Function1 {
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;

    public RateAppAnswer(Object firstValue, Object secondValue, Object thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    // Stores the rate-app answer, its time and an incremented asking count, then logs the
    // request event and acts on the answer.
    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        DrawingsViewModel viewModel = (DrawingsViewModel) firstValue;
        Activity activity = (Activity) secondValue;
        V loadingState = (V) thirdValue;
        RateAppResponse response = (RateAppResponse) input;
        Intrinsics.checkNotNullParameter(response, "it");
        SharedPreferences prefs = AppPrefs.prefs;
        Intrinsics.checkNotNullExpressionValue(prefs, "preferences");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("rate_app_response", response.name());
        editor.apply();
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor2 = prefs.edit();
        editor2.putLong("rate_app_response_time", currentTimeMillis);
        editor2.apply();
        // A missing count reads as 0, so the first answer stores 1. apply() updates
        // the in-memory preferences at once, so the reads below already see the new
        // count.
        int attemptsCount = prefs.getInt("rate_app_asking_attempts_count", 0) + 1;
        SharedPreferences.Editor editor4 = prefs.edit();
        editor4.putInt("rate_app_asking_attempts_count", attemptsCount);
        editor4.apply();
        // The variant pair is added only when the variant key is set. Otherwise both
        // branches log the same three values under the same event name.
        if (prefs.getString("ui_variant_id_july_2026", null) != null) {
            Pair[] pairs = new Pair[4];
            String variant = prefs.getString("ui_variant_id_july_2026", null);
            Intrinsics.checkNotNull(variant);
            pairs[0] = new Pair("ui_variant_id", variant);
            String responseName = response.name();
            pairs[1] = new Pair("response", responseName);
            Long engagementTime = prefs.getLong("cumulative_engagement_time", 0L);
            pairs[2] = new Pair("cumulative_engagement_time", engagementTime);
            Integer askingCount = prefs.getInt("rate_app_asking_attempts_count", 0);
            pairs[3] = new Pair("askingAttemptsCount", askingCount);
            d2_2.q0("app_rating_request", pairs);
        } else {
            Pair[] pairs = new Pair[3];
            String responseName = response.name();
            pairs[0] = new Pair("response", responseName);
            Long engagementTime = prefs.getLong("cumulative_engagement_time", 0L);
            pairs[1] = new Pair("cumulative_engagement_time", engagementTime);
            Integer askingCount = prefs.getInt("rate_app_asking_attempts_count", 0);
            pairs[2] = new Pair("askingAttemptsCount", askingCount);
            d2_2.q0("app_rating_request", pairs);
        }
        // The message is posted for every answer, before any navigation.
        viewModel.events.setValue(StringResources.rateAppMessage());
        // Rate opens the store listing, limited to the Play Store package.
        // SendFeedback sets the state to true, and any other answer does nothing more.
        if (response == RateAppResponse.Rate) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.drawingapp"));
            intent.setPackage("com.android.vending");
            activity.startActivity(intent);
        } else if (response == RateAppResponse.SendFeedback) {
            loadingState.setValue(Boolean.TRUE);
        }
        return unit;
    }
}
