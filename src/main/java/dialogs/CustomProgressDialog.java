/*
 * Builds a non-cancelable dialog whose only content is a default ProgressBar, drawn on a
 * transparent window with no title bar.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

public class CustomProgressDialog extends Dialog {
    public CustomProgressDialog(Context context, String resID) {
        super(context, android.R.style.Theme_Holo_Dialog_NoActionBar);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ProgressBar ld = new ProgressBar(context);
        // Must come before setContentView, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ld);
        setCancelable(false);
    }
}
