/*
 * Parses one purchase JSON string into typed fields and keeps the signature beside them.
 */
package inapppurchase;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the store reports it: its JSON purchase data and the store's signature.
 * It is sent to the server as the "data" of a book purchase, named like request.Data.
 */
public class Purchase {
    /**
     * Gson uses these names when the object is serialized; mSignature is transient, so Gson leaves
     * it out.
     */
    @SerializedName("orderId")
    String mOrderId;
    @SerializedName("packageName")
    String mPackageName;
    @SerializedName("productId")
    String mSku;
    @SerializedName("purchaseTime")
    long mPurchaseTime;
    @SerializedName("purchaseState")
    int mPurchaseState;
    @SerializedName("purchaseToken")
    String mToken;
    @SerializedName("mDeveloperPayload")
    String mDeveloperPayload;
    transient String mSignature;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        // Only malformed JSON throws here. Missing keys become an empty string for the text fields
        // and 0 for the time and state, so a JSON object holding only orderId gives purchaseTime
        // 0.
        JSONObject o = new JSONObject(jsonPurchaseInfo);
        mOrderId = o.optString("orderId");
        mPackageName = o.optString("packageName");
        mSku = o.optString("productId");
        mPurchaseTime = o.optLong("purchaseTime");
        mPurchaseState = o.optInt("purchaseState");
        mToken = o.optString("purchaseToken");
        mDeveloperPayload = o.optString("developerPayload");
        mSignature = signature;
    }

    public String getOrderId() { return mOrderId; }

    public String getPackageName() { return mPackageName; }

    public String getSku() { return mSku; }

    public long getPurchaseTime() { return mPurchaseTime; }

    public int getPurchaseState() { return mPurchaseState; }

    public String getToken() { return mToken; }

    public String getDeveloperPayload() { return mDeveloperPayload; }

    public String getSignature() { return mSignature; }
}
