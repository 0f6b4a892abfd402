/*
 * Pairs a purchase's Data with its signature string for the transaction data fields of
 * BuySubscriptionRequest, which Gson serializes as data and signature. Instances are made through
 * the Builder, whose build copies the stored Data and signature into a new object that has getters
 * only.
 */
package request;

import com.google.gson.annotations.SerializedName;

public class TransactionDataAndroid {
    @SerializedName("data")
    private Data mData;
    @SerializedName("signature")
    private String mSignature;


    public Data getData() {
        return mData;
    }

    public String getSignature() {
        return mSignature;
    }

    public static class Builder {
        private Data mData;
        private String mSignature;
        private TransactionDataAndroid mTransactionDataAndroid;

        public Builder withData(Data data) {
            mData = data;
            return this;
        }

        public Builder withSignature(String signature) {
            mSignature = signature;
            return this;
        }

        public Builder withTransactionDataAndroid(TransactionDataAndroid transactionDataAndroid) {
            mTransactionDataAndroid = transactionDataAndroid;
            return this;
        }

        /**
         * Copies just the Data and the signature set on this builder into a new instance.
         */
        public TransactionDataAndroid build() {
            TransactionDataAndroid transactionDataAndroid = new TransactionDataAndroid();
            transactionDataAndroid.mData = mData;
            transactionDataAndroid.mSignature = mSignature;
            return transactionDataAndroid;
        }
    }

}
