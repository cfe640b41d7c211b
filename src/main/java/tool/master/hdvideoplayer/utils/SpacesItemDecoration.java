/*
 * With the same inset on all four sides, neighbouring items end up twice space apart, while outer
 * items sit space from the edge; the value is raw pixels and is not scaled for density.
 */
package tool.master.hdvideoplayer.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces every item of a RecyclerView by the given number of pixels on each side.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
