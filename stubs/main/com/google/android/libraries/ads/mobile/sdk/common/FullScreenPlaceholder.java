package com.google.android.libraries.ads.mobile.sdk.common;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in (Google Mobile Ads next-gen SDK): the content of a full-screen ad, a plain full-screen
 * placeholder with the word "Ad" that the user closes. onClosed runs when its Close button is
 * tapped (the ad was shown to the end), onDismissed whenever it goes away.
 */
public final class FullScreenPlaceholder {
    private FullScreenPlaceholder() {
    }

    public static Dialog show(Activity activity, Runnable onShowed, Runnable onClosed, Runnable onDismissed) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.DKGRAY);
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(48);
        layout.addView(label);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(view -> {
            onClosed.run();
            dialog.dismiss();
        });
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnShowListener(d -> onShowed.run());
        dialog.setOnDismissListener(d -> onDismissed.run());
        dialog.show();
        return dialog;
    }
}
