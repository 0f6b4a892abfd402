/*
 * Builds a plain Dialog from the custom_app_dialog layout and fills the title and message from the
 * fragment arguments. It then passes each action text to setAction. setAction hides the button
 * when its text is absent; otherwise it wires a click that dismisses the dialog and then calls the
 * listener with 1, 2 or 3. The caller sets that listener through setIActionSelectionListener.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ralrovel.R;

/**
 * Alert in the app's custom_app_dialog look. Arguments: "title", "message" and up to three buttons
 * "action1".."action3"; a button shows only when its text is given, and a tap reports its number.
 */
public class CustomActionDialog extends DialogFragment {

    public interface IActionSelectionListener {
        void onActionSelected(int action);
    }

    private IActionSelectionListener iActionSelectionListener;

    public void setIActionSelectionListener(IActionSelectionListener listener) {
        this.iActionSelectionListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window background is made transparent so that only the layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.custom_app_dialog);
        // Without arguments an empty Bundle is used, so every getString returns null: both texts
        // end up empty and all three actions are hidden.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        ((TextView) dialog.findViewById(R.id.txt_title)).setText(args.getString("title"));
        ((TextView) dialog.findViewById(R.id.txt_message)).setText(args.getString("message"));
        setAction(dialog, R.id.txt_action1, args.getString("action1"), 1);
        setAction(dialog, R.id.txt_action2, args.getString("action2"), 2);
        setAction(dialog, R.id.txt_action3, args.getString("action3"), 3);
        return dialog;
    }

    private void setAction(Dialog dialog, int id, String text, final int action) {
        TextView actionView = (TextView) dialog.findViewById(id);
        if (text == null) {
            actionView.setVisibility(View.GONE);
            return;
        }
        actionView.setVisibility(View.VISIBLE);
        actionView.setText(text);
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The field is read at tap time; when it is null, as in a fragment the system has
                // recreated, the tap only dismisses the dialog.
                if (iActionSelectionListener != null) {
                    iActionSelectionListener.onActionSelected(action);
                }
            }
        });
    }
}
