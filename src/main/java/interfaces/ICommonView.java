/*
 * Callbacks for a redeem message and a follow-detail response paired with a titleId string, plus
 * progress and failure.
 */
package interfaces;

import reponse.BookFollowDetailResponse;

public interface ICommonView extends IView {
    public void showLoadingProgressBar(String msg);
    public void hideLoadingProgressBar();
    public void Failed(String msg);
    public void successRedeem(String msg);
    public void successDetail(BookFollowDetailResponse response, String titleId);
}
