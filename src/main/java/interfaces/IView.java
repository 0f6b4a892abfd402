package interfaces;

import android.content.Context;

import okhttp3.Headers;

/**
 * The interface for a user interface based on the MVP pattern.
 */
public interface IView {

	/**
	 * Gets the response headers so the view can decide whether an update must be forced.
	 */
	void forceUpdate(Headers headers);

	/**
	 * Provides the readily available activity context for easy access throughout the User Interface component.
	 * 
	 * @return the user interface's context (Activity)
	 */
	Context getContext();

}
