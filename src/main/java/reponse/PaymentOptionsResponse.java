/*
 * Decodes the "data" object into a PayOptiModel; having no @Expose, the field is dropped if Gson
 * excludes unexposed fields.
 */
package reponse;

import com.google.gson.annotations.SerializedName;

import model.PayOptiModel;

public class PaymentOptionsResponse {
    @SerializedName("data")
    private PayOptiModel mPayOptiModel;

    public PayOptiModel getPayOptiModel() {
        return mPayOptiModel;
    }

    public void setPayOptiModel(PayOptiModel payOptiModel) {
        mPayOptiModel = payOptiModel;
    }
}
