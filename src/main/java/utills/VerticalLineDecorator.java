package utills;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given space in pixels above the first row and below every row.
 */
public class VerticalLineDecorator extends RecyclerView.ItemDecoration {

    private int space;

    public VerticalLineDecorator(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only adapter position 0 gets top space. A view being removed reports -1 and gets none.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
        // Space goes only below each row, so gaps between rows equal space rather than twice it.
        outRect.bottom = space;
    }
}
