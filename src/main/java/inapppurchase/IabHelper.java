/*
 * Drives store purchases and owned-item queries through an InAppBillingService. launchPurchaseFlow
 * records the request code and listener, asks the service for the purchase, and posts the returned
 * bundle to the main thread as if it were an activity result. handleActivityResult then checks the
 * request code, consumes the listener once, and reports an IabResult, with a Purchase on success.
 * queryPurchases reads the owned purchases of one item type and pairs each data string with its
 * signature by position.
 */
package inapppurchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Buys items and subscriptions through the store's in-app billing service (v3) and lists the
 * purchases the user owns. A purchase's answer arrives through handleActivityResult.
 */
public class IabHelper {
    private static final String TAG = "IabHelper";

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    /**
     * Negative codes mark outcomes found by this helper itself, as opposed to codes read from
     * RESPONSE_CODE.
     */
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int IABHELPER_UNKNOWN_ERROR = -1008;

    public static final String ITEM_TYPE_INAPP = "inapp";
    public static final String ITEM_TYPE_SUBS = "subs";

    /**
     * Keys of the extras read from the service's bundles and from the result Intent.
     */
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE";
    public static final String RESPONSE_INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    public static final String RESPONSE_INAPP_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";

    Context mContext;
    InAppBillingService mService;
    int mRequestCode;
    OnIabPurchaseFinishedListener mPurchaseListener;

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public IabHelper(Context ctx) {
        // The application context is kept, so the helper holds no reference to a calling Activity.
        mContext = ctx.getApplicationContext();
        mService = new InAppBillingService();
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
        launchPurchaseFlow(act, sku, ITEM_TYPE_INAPP, requestCode, listener, extraData);
    }

    public void launchSubscriptionPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
        launchPurchaseFlow(act, sku, ITEM_TYPE_SUBS, requestCode, listener, extraData);
    }

    // The store's purchase screen answers as an activity result; it is handed to handleActivityResult on the main thread.
    void launchPurchaseFlow(Activity act, String sku, String itemType, final int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
        // These fields hold only the latest launch; a new launch replaces both before an earlier
        // posted result has run.
        mRequestCode = requestCode;
        mPurchaseListener = listener;
        Bundle answer = mService.purchase(mContext.getPackageName(), sku, itemType, extraData);
        final Intent data = new Intent().putExtras(answer);
        // For example, RESPONSE_CODE 0 gives RESULT_OK, while any other code, say 1, gives
        // RESULT_CANCELED, which handleActivityResult reports as IABHELPER_USER_CANCELLED rather
        // than as 1.
        final int resultCode = answer.getInt(RESPONSE_CODE) == BILLING_RESPONSE_RESULT_OK ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        // Posting delays the callback until after this method has returned, and the listener then
        // runs on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handleActivityResult(requestCode, resultCode, data);
            }
        });
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // false tells the caller that the result belongs to another request or that this one was
        // already handled.
        if (requestCode != mRequestCode || mPurchaseListener == null) {
            return false;
        }
        OnIabPurchaseFinishedListener listener = mPurchaseListener;
        // The listener is cleared before any callback, so each launch reports at most once and a
        // repeat call returns false.
        mPurchaseListener = null;
        if (data == null) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result"), null);
            return true;
        }
        // A missing RESPONSE_CODE counts as success.
        int responseCode = data.getIntExtra(RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
        // The result code is checked first, so a canceled flow is reported as a user cancel
        // whatever the response code says.
        if (resultCode != Activity.RESULT_OK) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
        } else if (responseCode != BILLING_RESPONSE_RESULT_OK) {
            listener.onIabPurchaseFinished(new IabResult(responseCode, "Problem purchasing item."), null);
        } else {
            String purchaseData = data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA);
            String dataSignature = data.getStringExtra(RESPONSE_INAPP_SIGNATURE);
            if (purchaseData == null || dataSignature == null) {
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_ERROR, "IAB returned null purchaseData or dataSignature"), null);
                return true;
            }
            try {
                // Purchase throws only for malformed JSON, and that case is reported as
                // IABHELPER_BAD_RESPONSE instead of Success.
                listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), new Purchase(purchaseData, dataSignature));
            } catch (JSONException e) {
                Log.e(TAG, "Failed to parse purchase data.", e);
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
            }
        }
        return true;
    }

    // The purchases of one type (ITEM_TYPE_INAPP or ITEM_TYPE_SUBS) the store says the user owns, oldest first.
    public List<Purchase> queryPurchases(String itemType) throws IabException {
        Bundle owned = mService.getPurchases(mContext.getPackageName(), itemType);
        int response = owned.getInt(RESPONSE_CODE);
        // Any non-zero response aborts the query with an IabException carrying that code.
        if (response != BILLING_RESPONSE_RESULT_OK) {
            throw new IabException(response, "Error refreshing inventory (querying owned items).");
        }
        ArrayList<String> dataList = owned.getStringArrayList(RESPONSE_INAPP_PURCHASE_DATA_LIST);
        ArrayList<String> signatureList = owned.getStringArrayList(RESPONSE_INAPP_SIGNATURE_LIST);
        List<Purchase> purchases = new ArrayList<Purchase>();
        // Data and signature lists are matched by index, and one unparsable entry fails the whole
        // query, not just that item.
        for (int i = 0; i < dataList.size(); i++) {
            try {
                purchases.add(new Purchase(dataList.get(i), signatureList.get(i)));
            } catch (JSONException e) {
                throw new IabException(IABHELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.", e);
            }
        }
        return purchases;
    }
}
