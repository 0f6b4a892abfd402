/*
 * Generic click callback: the clicked View comes with a value of type T, not necessarily an int.
 */
package interfaces;

import android.view.View;

public interface OnItemClickListener<T> {
    public void onItemClick(View view, T position);
}
