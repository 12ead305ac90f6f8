package app.rewardads;

import app.billing2.PremiumPurchasesKt;
import app.config.RewardedAdController;
import app.drawing.events.DrawingPageActivity;
import app.drawing.events.FunctionObserver;
import app.gate.DrawingGate;
import app.moreoptions.ActivityController;
import app.premium.PremiumAccessBinding;
import app.sessions.coroutines.O_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LiveData;

import com.dalnono.sketchbook.R;

/**
 * The drawing page's watch-ad-or-subscribe panel, in the activity's secondary panel. This is kind
 * 2 of the merged app.actions.ToolPanelController, whose other kinds (the selection and the
 * content-transformation toolbars) keep it out of the build.
 */
public final class WatchAdPanelController extends ActivityController {
    /** The panel's root ComposeView (the first commit wraps it in the merged WorkSchemaHolder 14). */
    public final Object binding;
    /** Whether a rewarded ad is under way (RewardAdTask sets and clears it; the button shows loading). */
    public final MutableState<Boolean> savedState;
    /** The running rewarded-ad job, while one runs. */
    public kotlinx.coroutines.Job stateHolder;

    public WatchAdPanelController(DrawingPageActivity drawingActivity) {
        super(drawingActivity);
        LayoutInflater inflateAdPanel = drawingActivity.getLayoutInflater();
        ViewGroup secondaryPanelAd = drawingActivity.getSecondaryPanel();
        View rootViewAd = inflateAdPanel.inflate(R.layout.controller_watch_ad_or_subscribe, secondaryPanelAd, false);
        secondaryPanelAd.addView(rootViewAd);
        if (rootViewAd != null) {
            // The layout's root must be a ComposeView. Its content is not set here but
            // later, in setupListeners.
            ComposeView composeView = (ComposeView) rootViewAd;
            this.binding = new PremiumAccessBinding(composeView);
            this.savedState = a0.d_2.L(Boolean.FALSE, O_2.f);
            return;
        }
        // Raised only if inflation produced no root view.
        throw new NullPointerException("rootView");
    }

    @Override
    public final void setupListeners() {
        DrawingPageActivity drawingActivity3 = activity;
        // LiveData.observe with the activity as owner delivers only while the activity is
        // started and drops the observer when it is destroyed, so no manual removal is
        // needed.
        LiveData policyGatingEnabled = DrawingGate.getGateState(drawingActivity3.getViewModel());
        RewardAdStateCallback premiumObserver = new RewardAdStateCallback(this, 0);
        policyGatingEnabled.observe(drawingActivity3, new FunctionObserver(premiumObserver, 8));
        LiveData premiumState = PremiumPurchasesKt.getPremiumState();
        RewardAdStateCallback observer = new RewardAdStateCallback(this, 1);
        premiumState.observe(drawingActivity3, new FunctionObserver(observer, 8));
        LiveData subscriptionState = RewardedAdController.getCooldownState();
        RewardAdStateCallback observer2 = new RewardAdStateCallback(this, 2);
        subscriptionState.observe(drawingActivity3, new FunctionObserver(observer2, 8));
        // When the offline wait (RewardAdTask) ends with the request still open, it is tried again.
        app.ads.RewardAdStateKt.getRewardAdCooldown(drawingActivity3.getViewModel()).observe(drawingActivity3, seconds -> {
            if (Integer.valueOf(0).equals(seconds)
                    && Boolean.TRUE.equals(app.ads.RewardAdStateKt.getRewardAdRequested(drawingActivity3.getViewModel()).getValue())) {
                new RewardAdTask(this, 3).invoke();
            }
        });
        // This is the ComposeView created in the constructor, and its content is set only here.
        ComposeView composeView2 = ((PremiumAccessBinding) binding).composeView;
        RewardAdContent childFunction = new RewardAdContent(this, 1);
        composeView2.setContent(new i0.a_2(1054275864, childFunction, true));
    }

    // Shown only while the gate is enabled and neither the premium nor the subscription state is set.
    public void updateVisibility() {
        ComposeView composeView = ((PremiumAccessBinding) binding).composeView;
        // The gate state must already hold a non-null value. Otherwise this method throws before
        // any visibility change, since booleanValue() is called on it.
        Boolean bool = (Boolean) DrawingGate.getGateState(activity.getViewModel()).getValue();
        U9.k.d(bool);
        // 8 is View.GONE, so the panel takes no layout space unless every check passes, while 0 is
        // View.VISIBLE. For example, gate true, premium false and subscription true leaves it at
        // 8.
        int visibility = 8;
        if (bool.booleanValue()) {
            // Premium and subscription are read only when the gate is true, so they need a value
            // only in that case.
            Boolean bool2 = (Boolean) PremiumPurchasesKt.getPremiumState().getValue();
            U9.k.d(bool2);
            if (!bool2.booleanValue()) {
                Boolean bool3 = (Boolean) RewardedAdController.getCooldownState().getValue();
                U9.k.d(bool3);
                if (!bool3.booleanValue()) {
                    visibility = 0;
                }
            }
        }
        // Applied on every call, so calling this after any of the three states changes brings the
        // panel in line with all of them.
        composeView.setVisibility(visibility);
    }
}
