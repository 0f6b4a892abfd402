/*
 * Carries the details of one store purchase inside TransactionDataAndroid, which Gson writes to
 * JSON under keys such as orderId, productId and purchaseToken. Values are set only through the
 * Builder's chained with-methods, and build copies them into a new instance that has getters only.
 */
package request;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("orderId")
    private String mMOrderId;

    @SerializedName("packageName")
    private String mMPackageName;

    /**
     * Field mMSku is written under the key productId, so its getter name getMSku and its JSON name
     * differ.
     */
    @SerializedName("productId")
    private String mMSku;

    @SerializedName("purchaseTime")
    private Long mMPurchaseTime;

    /**
     * As a primitive int this is always written to the JSON, as 0 when the builder never set it.
     * The Long time and the strings stay null when unset.
     */
    @SerializedName("purchaseState")
    private int mMPurchaseState;

    @SerializedName("purchaseToken")
    private String mMToken;

    /**
     * This JSON key keeps the m prefix, unlike the other keys in this class.
     */
    @SerializedName("mDeveloperPayload")
    private String mMDeveloperPayload;

    public String getMDeveloperPayload() {
        return mMDeveloperPayload;
    }

    public String getMOrderId() {
        return mMOrderId;
    }

    public String getMPackageName() {
        return mMPackageName;
    }

    public int getMPurchaseState() {
        return mMPurchaseState;
    }

    public Long getMPurchaseTime() {
        return mMPurchaseTime;
    }

    public String getMSku() {
        return mMSku;
    }

    public String getMToken() {
        return mMToken;
    }

    /**
     * Each with-method sets one value and returns this builder for chaining.
     */
    public static class Builder {
        private String mMDeveloperPayload;
        private String mMOrderId;
        private String mMPackageName;
        private String mMSku;

        private Long mMPurchaseTime;

        private int mMPurchaseState;

        private String mMToken;
        private String mMSignature;

        public Builder withMDeveloperPayload(String developerPayload) {
            mMDeveloperPayload = developerPayload;
            return this;
        }

        public Builder withMOrderId(String orderId) {
            mMOrderId = orderId;
            return this;
        }

        public Builder withMPackageName(String packageName) {
            mMPackageName = packageName;
            return this;
        }

        public Builder withMPurchaseState(int purchaseState) {
            mMPurchaseState = purchaseState;
            return this;
        }

        public Builder withMPurchaseTime(Long purchaseTime) {
            mMPurchaseTime = purchaseTime;
            return this;
        }

        public Builder withMSignature(String Signature) {
            mMSignature = Signature;
            return this;
        }

        public Builder withMSku(String Sku) {
            mMSku = Sku;
            return this;
        }

        public Builder withMToken(String token) {
            mMToken = token;
            return this;
        }


        /**
         * Creates a fresh Data on each call from the builder's current values.
         */
        public Data build() {
            Data data = new Data();
            data.mMDeveloperPayload = mMDeveloperPayload;
            data.mMOrderId = mMOrderId;
            data.mMPackageName = mMPackageName;
            data.mMPurchaseState = mMPurchaseState;
            data.mMPurchaseTime = mMPurchaseTime;
            data.mMSku = mMSku;
            data.mMToken = mMToken;
            return data;
        }
    }
}
