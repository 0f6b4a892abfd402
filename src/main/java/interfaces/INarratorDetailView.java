/*
 * Narrator view callbacks: a detail response, a Datum book list, a narrator list, follow and
 * unfollow confirmation messages, and the usual progress and failure hooks.
 */
package interfaces;

import java.util.List;

import reponse.Datum;
import reponse.NarratorDetailResponse;
import reponse.NarratorListResponse;

public interface INarratorDetailView extends IView {

    public void Success(NarratorDetailResponse variables);
    public void SuccessBook(List<Datum> variables);
    public void SuccessList(NarratorListResponse variables);
    public void showLoadingProgressBar(String msg);
    public void hideLoadingProgressBar();
    public void Failed(String msg);
    public void successFollow(String msg);
    public void successunfollow(String msg);
}
