/*
 * Carries one book id in a public field set by the constructor.
 */
package events;

public class RateEvent 
{
	public String bookId;

	public RateEvent(String bookId) {
		this.bookId = bookId;
	}
}
