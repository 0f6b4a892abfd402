/*
 * Builds the body of a subscription purchase call, which Gson serializes under the keys named in
 * each SerializedName. Callers fill a Builder with chained with-calls and then call build, which
 * copies every collected value into a fresh instance. The request itself has no setters, so its
 * fields are fixed once it is built. Android and iOS payment details share the
 * TransactionDataAndroid type.
 */
package request;

import com.google.gson.annotations.SerializedName;

public class BuySubscriptionRequest {

    @SerializedName("amount")
    private String mAmount;
    @SerializedName("os")
    private String mOs;
    @SerializedName("subscription_id")
    private String mSubscriptionId;

    /**
     * order_id and sku_id have no getters here, so their values are only read when Gson serializes
     * the request.
     */
    @SerializedName("order_id")
    private String mOrderId;
    /**
     * Holds the store purchase Data together with its signature, as built by
     * TransactionDataAndroid.Builder.
     */
    @SerializedName("transaction_data_android")
    private TransactionDataAndroid mTransactionDataAndroid;

    @SerializedName("transaction_data_ios")
    private TransactionDataAndroid mTransactionDataIos;

    @SerializedName("sku_id")
    private String sku_id;


    public String getAmount() {
        return mAmount;
    }

    public String getOs() {
        return mOs;
    }

    public String getSubscriptionId() {
        return mSubscriptionId;
    }

    public TransactionDataAndroid getTransactionDataAndroid() {
        return mTransactionDataAndroid;
    }

    public TransactionDataAndroid getTransactionDataIos() {
        return mTransactionDataIos;
    }

    /**
     * Each with-method stores one value and returns this builder, so calls can be chained in any
     * order. Values that are never set stay null, and Gson leaves null fields out of the JSON by
     * default.
     */
    public static class Builder {

        private String mAmount;
        private String mOs;
        private String mSkuId;
        private String mOrderId;

        private String mSubscriptionId;
        private TransactionDataAndroid mTransactionDataAndroid;

        private TransactionDataAndroid mTransactionDataIos;

        public Builder withAmount(String amount) {
            mAmount = amount;
            return this;
        }

        public Builder withOs(String os) {
            mOs = os;
            return this;
        }

        public Builder withSubscriptionId(String subscriptionId) {
            mSubscriptionId = subscriptionId;
            return this;
        }

        public Builder withTransactionDataAndroid(TransactionDataAndroid transactionDataAndroid) {
            mTransactionDataAndroid = transactionDataAndroid;
            return this;
        }

        public Builder withTransactionDataIos(TransactionDataAndroid transactionDataIos) {
            mTransactionDataIos = transactionDataIos;
            return this;
        }

        public Builder withSkuID(String skuid) {
            mSkuId = skuid;
            return this;
        }

        public Builder withOrderId(String orderId) {
            mOrderId = orderId;
            return this;
        }

        /**
         * Copies the builder's current values into a new object, so later with-calls followed by
         * another build produce a separate request and leave earlier ones unchanged.
         */
        public BuySubscriptionRequest build() {
            BuySubscriptionRequest buySubscriptionRequest = new BuySubscriptionRequest();
            buySubscriptionRequest.mAmount = mAmount;
            buySubscriptionRequest.mOs = mOs;
            buySubscriptionRequest.mSubscriptionId = mSubscriptionId;
            buySubscriptionRequest.mTransactionDataAndroid = mTransactionDataAndroid;
            buySubscriptionRequest.mTransactionDataIos = mTransactionDataIos;
            buySubscriptionRequest.sku_id = mSkuId;
            buySubscriptionRequest.mOrderId = mOrderId;
            return buySubscriptionRequest;
        }
    }
}
