/*
 * Handles a click on one of the page tabs: variant 0 picks RecentColors, 1 picks Disc, 2 picks
 * Value and any other picks MaterialPalette. The holder's third field and tab tints are updated
 * first. Then the holder's second field, cast to Function1, is called with the page to pass the
 * choice on.
 */
package app.colorpicker.ui;

import android.view.View;

import app.support.TaggedHolder;

import altezo.colorpicker.model.ColorPickerPage;

import kotlin.jvm.functions.Function1;

public final class PageTabClickListener implements View.OnClickListener {
    public final int variant;
    public final TaggedHolder holder;

    public PageTabClickListener(TaggedHolder holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (variant) {
            case 0: {
                ColorPickerPage page = ColorPickerPage.RecentColors;
                TaggedHolder holder = this.holder;
                // The selection and tints change before the callback runs. If second is not a
                // Function1, the ClassCastException comes after the tints have already been
                // updated.
                holder.third = page;
                holder.updateTabTints();
                ((Function1) holder.second).invoke(page);
                break;
            }
            case 1: {
                ColorPickerPage page = ColorPickerPage.Disc;
                TaggedHolder holder = this.holder;
                holder.third = page;
                holder.updateTabTints();
                ((Function1) holder.second).invoke(page);
                break;
            }
            case 2: {
                ColorPickerPage page = ColorPickerPage.Value;
                TaggedHolder holder = this.holder;
                holder.third = page;
                holder.updateTabTints();
                ((Function1) holder.second).invoke(page);
                break;
            }
            default: {
                ColorPickerPage page = ColorPickerPage.MaterialPalette;
                TaggedHolder holder = this.holder;
                holder.third = page;
                holder.updateTabTints();
                ((Function1) holder.second).invoke(page);
                break;
            }
        }
    }
}
