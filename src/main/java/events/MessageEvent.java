/*
 * Each constructor sets one field; the other keeps its default, false or 0.
 */
package events;

public class MessageEvent 
{
	public boolean showProgress = false;
	public int updatePlayerUI;
	
	public MessageEvent(boolean showProgressBar) {
		this.showProgress = showProgressBar;
	}
	
	public MessageEvent(int updatePlayerUI) {
		this.updatePlayerUI = updatePlayerUI;
	}
}
