/*
 * Holds one blend mode row's check icon and name text, looked up by id when the holder is created,
 * plus the adapter that created it. A missing view fails at construction through the Kotlin null
 * check instead of later during binding.
 */
package w8;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnono.sketchbook.R;

import kotlin.jvm.internal.Intrinsics;

import w2.ViewHolderBase;

public final class BlendModeViewHolder extends ViewHolderBase {
    public final ImageView checkIcon;
    public final TextView nameText;
    public final BlendModeAdapter adapter;

    public BlendModeViewHolder(BlendModeAdapter blendModeAdapter, View view) {
        super(view);
        this.adapter = blendModeAdapter;
        View viewFindViewById = view.findViewById(R.id.checkIcon);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.checkIcon = (ImageView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.blendModeNameText);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.nameText = (TextView) viewFindViewById2;
    }
}
