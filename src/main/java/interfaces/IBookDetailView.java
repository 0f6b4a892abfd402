/*
 * Callbacks a book-detail view receives: a Datum list on success, recommended books and a Book
 * follow-through list, raw JSON for buy and purchase status, a subscription flag and message, plus
 * progress and failure hooks.
 */
package interfaces;

import java.util.ArrayList;
import java.util.List;

import model.Book;

import org.json.JSONObject;

import reponse.Datum;
import reponse.RecommendedBooks;

public interface IBookDetailView extends IView {
    public void Success(List<Datum> listResponses);
    public void showLoadingProgressBar(String msg);
    public void hideLoadingProgressBar();
    public void Failed(String msg);
    public void BuyBook(JSONObject response);
    public void PurchaseStatus(JSONObject response);

    void setSubscriptionStatus(boolean isUserSubscribed);
    void setSubscriptionMsg(String subscriptionMsg);

    public void SuccessRecommendedBooks(List<RecommendedBooks.DataRecommendedBooks> listResponses);
    public void onFollowThroughListLoaded(ArrayList<Book> recommendedBooks);
}
