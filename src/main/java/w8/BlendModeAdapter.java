/*
 * List adapter showing blend modes in groups separated by spacer rows, with a check icon on the
 * selected mode. The constructor flattens BlendModeUi.blendModeGroups into one list: a HeaderItem
 * before each group, then a ModeItem per mode. getItemViewType maps these to types 0 and 1, and
 * onCreateViewHolder turns those into a blend mode row or a spacer. Binding fills only mode rows.
 */
package w8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalnono.sketchbook.R;

import D2.NoWhenBranchException;

import G9.ItemList;

import kotlin.jvm.internal.Intrinsics;

import a.StringResources;

import app.moreoptions.ClickListener;

import app.sketch.editor.BlendMode;

import app.sketch.editor.BlendModeUi;

import com.bumptech.glide.c_2;

import java.util.List;

import w2.AdapterBase;

import w2.ViewHolderBase;

public final class BlendModeAdapter extends AdapterBase<ViewHolderBase> {
    public final ActionFunction onSelect;
    public final ItemList items;
    public final BlendMode selectedMode;

    public BlendModeAdapter(BlendMode blendMode, ActionFunction actionFunction) {
        this.selectedMode = blendMode;
        this.onSelect = actionFunction;
        ItemList itemList = new ItemList(10);
        int size = BlendModeUi.blendModeGroups.size();
        for (int i = 0; i < size; i++) {
            // E.g. groups of 3 and 4 modes give 9 items: header, 3 modes, header, 4 modes;
            // positions follow this order.
            itemList.add(HeaderItem.INSTANCE);
            for (final BlendMode blendMode2 : (List<? extends BlendMode>) BlendModeUi.blendModeGroups.get(i)) {
                itemList.add(new ModeItem(blendMode2));
            }
        }
        this.items = c_2.j(itemList);
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int i) {
        ListItem listItem = (ListItem) this.items.get(i);
        // Spacer holders and header items are left unbound; only a BlendModeViewHolder at a
        // ModeItem position is filled.
        if (holder instanceof BlendModeViewHolder && listItem instanceof ModeItem) {
            ModeItem modeItem = (ModeItem) listItem;
            BlendMode blendMode = modeItem.blendMode;
            // Selection compares by reference with the mode given at construction; selectedMode is
            // final, so a new selection needs a new adapter.
            boolean z = blendMode == this.selectedMode;
            BlendModeViewHolder blendModeViewHolder = (BlendModeViewHolder) holder;
            ImageView imageView = blendModeViewHolder.checkIcon;
            Intrinsics.checkNotNullParameter(blendMode, "blendMode");
            blendModeViewHolder.nameText.setText(blendMode.titleRes);
            if (z) {
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so unselected rows keep the icon's
                // space and names stay aligned.
                imageView.setVisibility(0);
                imageView.setColorFilter(StringResources.resolveColorAttr(imageView, R.attr.colorPrimary));
            } else {
                imageView.setVisibility(4);
            }
            View view = holder.itemView;
            BlendModeAdapter blendModeAdapter = blendModeViewHolder.adapter;
            // A new listener is set on every bind, so a recycled row reports the mode it currently
            // shows.
            view.setOnClickListener(new ClickListener(3, blendModeAdapter, blendMode));
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        // Type 0 is a mode row; any other type gets a spacer row.
        if (i == 0) {
            View inflate = layoutInflaterFrom.inflate(R.layout.item_blend_mode, viewGroup, false);
            Intrinsics.checkNotNull(inflate);
            return new BlendModeViewHolder(this, inflate);
        }
        View inflate = layoutInflaterFrom.inflate(R.layout.item_blend_mode_spacer, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new SpacerViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.items.getSize();
    }

    @Override
    public final int getItemViewType(int i) {
        ListItem listItem = (ListItem) this.items.get(i);
        if (listItem instanceof ModeItem) {
            return 0;
        }
        // Any item other than a ModeItem or a HeaderItem throws NoWhenBranchException.
        if (!(listItem instanceof HeaderItem)) {
            throw new NoWhenBranchException();
        }
        return 1;
    }
}
