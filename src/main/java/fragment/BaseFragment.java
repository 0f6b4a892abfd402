/*
 * Base fragment that sends most screen-level work to its host activity when that host is a
 * BaseActivity, and offers shared alert and promo-code dialogs. Some alerts are CustomActionDialog
 * instances set up through a Bundle of title, message and action keys and shown later through a
 * posted Handler task. Others are plain Dialogs inflated from a layout, with their buttons wired
 * directly. The empty protected hooks acceptedNetworkFailure and actionRetry, and the public
 * submitPromo, are where subclasses react to the user's choice in these dialogs.
 */
package fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrovel.BaseActivity;
import com.ralrovel.R;
import com.ralrovel.ShowWebView;

import dialogs.CustomActionDialog;

import interfaces.IView;

import okhttp3.Headers;

import settingstructure.RalrovelApp;

public class BaseFragment extends Fragment implements IView
{

	/**
	 * Uses this fragment's own child FragmentManager, so the container must be inside this
	 * fragment's view; commit() schedules the transaction rather than running it at once.
	 */
	public void replaceChildFragment(int containerIdRes, Fragment childFragment) 
	{
		getChildFragmentManager().beginTransaction().replace(containerIdRes, childFragment).commit();
	}

	/**
	 * Does nothing when detached or when the host is not a BaseActivity, because instanceof is
	 * false for null.
	 */
	public void replaceFragment(int containerIdRes, Fragment fragment)
	{
		if (getActivity() instanceof BaseActivity)
			((BaseActivity) getActivity()).replaceFragment(containerIdRes, fragment);
	}
	
	public void setTitle(CharSequence title)
	{
		// TextUtils.isEmpty counts null as empty, so a null title clears the title instead of
		// passing null; the fragment must be attached.
		getActivity().setTitle(TextUtils.isEmpty(title) ? "" : title);
	}

	public void setTitle(int titleResId)
	{
		getActivity().setTitle(titleResId);
	}

	public void log(String text)
	{
		// The tag is the runtime subclass's simple name, so each subclass logs under its own name.
		Log.d(getClass().getSimpleName(), text);
	}
	
	public RalrovelApp getApplicationClass()
	{
		// Returns null when detached or when the host is not a BaseActivity, so callers must
		// handle null.
		if(getActivity() != null && getActivity() instanceof BaseActivity)
			return ((BaseActivity) getActivity()).getApplicationClass();
		return null;
	}

	/**
	 * Assumes the host is a BaseActivity; the cast is not checked first.
	 */
	public void toast(String text)
	{
		((BaseActivity) getActivity()).toast(text);
	}

	public void startProgressBar(String message)
	{
		// Silently skipped when detached or when the host is not a BaseActivity; the same holds
		// for dismissProgressBar.
		if(getActivity() != null && getActivity() instanceof  BaseActivity)
			((BaseActivity) getActivity()).startProgressBar(message);
	}

	public void dismissProgressBar()
	{
		if(getActivity() != null && getActivity() instanceof  BaseActivity)
			((BaseActivity) getActivity()).dismissProgressBar();
	}

	public void showNetworkFailure()
	{
		// CustomActionDialog reads these Bundle keys; action1 and action2 supply the two button
		// labels, retry and OK.
		Bundle b = new Bundle();
		b.putString("title",getActivity().getResources().getString(R.string.no_internet));
		b.putString("message",getActivity().getResources().getString(R.string.no_internet_message));
		b.putString("action1",getActivity().getResources().getString(R.string.retry));
		b.putString("action2",getActivity().getResources().getString(R.string.ok));
		final CustomActionDialog customActionDialog = new CustomActionDialog();
		customActionDialog.setArguments(b);
		customActionDialog.setIActionSelectionListener(new CustomActionDialog.IActionSelectionListener() {
			@Override
			public void onActionSelected(int action) {
				// 1 is the retry button and 2 is the OK button; any other value is ignored.
				switch (action)
				{
					case  2 :
						//ok
						acceptedNetworkFailure();
						break;
					case  1 :
						//retry
						actionRetry();
						break;
				}
			}
		});
		// Not cancelable, so the dialog only closes through one of its buttons.
		customActionDialog.setCancelable(false);
		// The show runs in a later pass of the current thread's message loop; getActivity() is
		// read only then, so the fragment must still be attached.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				customActionDialog.show(getActivity().getSupportFragmentManager(),"networkAlert");
			}
		});
	}

	/**
	 * Gives only the action3 key, a single OK button; any selection moves focus to the given view
	 * when it is non-null.
	 */
	public void showErrorAlert(final View viewToFocuseAfterDismiss, String title, String message)
	{
		Bundle b = new Bundle();
		b.putString("title",title);
		b.putString("message",message);
		b.putString("action3",getResources().getString(R.string.ok));
		final CustomActionDialog customActionDialog = new CustomActionDialog();
		customActionDialog.setArguments(b);
		customActionDialog.setIActionSelectionListener(new CustomActionDialog.IActionSelectionListener() {
			@Override
			public void onActionSelected(int action)
			{
				if(viewToFocuseAfterDismiss != null)
					viewToFocuseAfterDismiss.requestFocus();
			}
		});
		customActionDialog.setCancelable(false);
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				customActionDialog.show(getActivity().getSupportFragmentManager(),"errorAlert");
			}
		});
	}

	/**
	 * Builds a plain Dialog from custom_app_dialog, hides the second and third buttons and makes
	 * the first an OK button that dismisses. Touching outside does not close it, but Back still
	 * can, since the Dialog stays cancelable.
	 */
	public void showAlert(Context context, String title, String message) {
		final Dialog dialog = new Dialog(context);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// Requested before setContentView, which the window requires.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(R.layout.custom_app_dialog);
		TextView title_txt = (TextView) dialog.findViewById(R.id.txt_title);
		TextView message_txt = (TextView) dialog.findViewById(R.id.txt_message);
		TextView action1_txt = (TextView) dialog.findViewById(R.id.txt_action1);
		TextView action2_txt = (TextView) dialog.findViewById(R.id.txt_action2);
		TextView action3_txt = (TextView) dialog.findViewById(R.id.txt_action3);
		action2_txt.setVisibility(View.GONE);
		action3_txt.setVisibility(View.GONE);
		action1_txt.setText(getResources().getString(R.string.ok));
		title_txt.setText(title);
		message_txt.setText(message);
		dialog.show();
		action1_txt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}
	/**
	 * Same window setup as showAlert, but inflates promo_dialog with a code field, a cancel button
	 * and a submit button.
	 */
	public void showPromoDialog(Context context, String title, String message) {
		final Dialog dialog = new Dialog(context);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(R.layout.promo_dialog);
		TextView title_txt = (TextView) dialog.findViewById(R.id.txt_title);
		TextView message_txt = (TextView) dialog.findViewById(R.id.txt_message);
		TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
		TextView tv_submit = (TextView) dialog.findViewById(R.id.tv_submit);
		final EditText edPromoCode = (EditText) dialog.findViewById(R.id.edPromoCode);

		title_txt.setText(title);
		message_txt.setText(message);
		dialog.show();
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		tv_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Empty input, such as "", sets an error on the field and keeps the dialog open.
				// Input "ABC" dismisses the dialog first and then calls submitPromo("ABC").
				if(edPromoCode.getText() != null && !edPromoCode.getText().toString().equals("")){
					dialog.dismiss();
					submitPromo(edPromoCode.getText().toString());
				}else
					edPromoCode.setError(getString(R.string.promo_code_error));
			}
		});
	}

	/**
	 * Called when the network alert's OK button (action 2) is chosen; empty unless a subclass
	 * overrides it.
	 */
	protected void acceptedNetworkFailure() {

	}


	/**
	 * Called when the network alert's retry button (action 1) is chosen; empty unless a subclass
	 * overrides it.
	 */
	protected void actionRetry() {

	}

	/**
	 * Same single-button CustomActionDialog as showErrorAlert, but the selection does nothing
	 * beyond the dialog's own handling.
	 */
	public void showAlert(String title,String message)
	{
		Bundle b = new Bundle();
		b.putString("title",title);
		b.putString("message",message);
		b.putString("action3",getResources().getString(R.string.ok));
		final CustomActionDialog customActionDialog = new CustomActionDialog();
		customActionDialog.setArguments(b);
		customActionDialog.setIActionSelectionListener(new CustomActionDialog.IActionSelectionListener() {
			@Override
			public void onActionSelected(int action) {

			}
		});
		customActionDialog.setCancelable(false);
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				customActionDialog.show(getActivity().getSupportFragmentManager(),"normalAlert");
			}
		});
	}

	@Override
	public void forceUpdate(Headers headers)
	{
		// Checks only for null before casting, so the host must be a BaseActivity.
		if(getActivity() != null)
			((BaseActivity) getActivity()).forceUpdate(headers);
	}

	public void openWebPage(String title , String url) {
		// ShowWebView receives the page title and address as the "title" and "url" extras.
		startActivity(new Intent(getActivity(), ShowWebView.class).putExtra("title", title).putExtra("url", url));
	}
	/**
	 * Assumes the host is a BaseActivity; the cast is not checked first.
	 */
	protected void openSearchActivity() {
		((BaseActivity) getActivity()).openSearchActivity();
	}

	public static int dpToPx(Context c, float dp) {
		DisplayMetrics displayMetrics = c.getResources().getDisplayMetrics();
		// Multiplies dp by the display density, then the int cast truncates. At density 1.5,
		// 10.3dp gives 15.45, which becomes 15.
		int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,displayMetrics);
		return px;
	}

	/**
	 * Receives a non-empty code from the promo dialog after it has closed; empty unless a subclass
	 * overrides it.
	 */
	public void submitPromo(String code) {

	}

	/**
	 * Assumes the host is a BaseActivity; the cast is not checked first.
	 */
	public void openSubscriptionAct() {
		((BaseActivity) getActivity()).openSubscriptionAct();
	}
}
