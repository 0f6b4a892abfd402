package inapppurchase;

/**
 * Outcome of a billing operation: the store's response code and a message.
 */
public class IabResult {
    int mResponse;
    String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        // The code is appended to the message, e.g. "Success (response: 0)".
        mMessage = message + " (response: " + response + ")";
    }

    public String getMessage() { return mMessage; }

    /**
     * Only 0 is success. The negative helper codes count as failures.
     */
    public boolean isSuccess() { return mResponse == IabHelper.BILLING_RESPONSE_RESULT_OK; }

    public boolean isFailure() { return !isSuccess(); }
}
