/*
 * Gives only the item at adapter position 0 a top offset of 15dp, converted to pixels by SizeUtil;
 * every other position, including NO_POSITION (-1), keeps zero offsets.
 */
package com.taltatia.take.name.ui.name.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.take.name.common.utils.SizeUtil;

public class NameDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getAdapter().getItemCount();
        int pos = parent.getChildAdapterPosition(view);
        if (pos == 0) {
            outRect.top = SizeUtil.dp2px(15.0F);
        }
    }
}
