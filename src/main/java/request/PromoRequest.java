package request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Promo Request: the promo code to apply.
 */
public class PromoRequest {

    @SerializedName("promo_code")
    @Expose
    private String promoCode;

    /**
     * The code is stored exactly as passed, with no trimming or case change here.
     */
    public PromoRequest(String promoCode) {
        this.promoCode = promoCode;
    }
}
