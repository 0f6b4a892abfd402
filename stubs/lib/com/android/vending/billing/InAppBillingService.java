package com.android.vending.billing;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Play billing (the Play Store's in-app billing service, v3), not rebuilt: a plain
 * local replacement with no purchase screen. It never reports a purchase on its own: every purchase
 * answers "user cancelled" and nothing is owned, unless a test called queuePurchase(sku); then the
 * next purchase of that sku is paid and the item stays owned (getPurchases lists it).
 */
public class InAppBillingService {

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

    private static final Map<String, Integer> queued = new HashMap<String, Integer>();
    private static final ArrayList<String[]> owned = new ArrayList<String[]>();
    private static int orders;

    /** Only tests call this: the next purchase of this sku is paid (one purchase per call). */
    public static synchronized void queuePurchase(String sku) {
        Integer n = queued.get(sku);
        queued.put(sku, n == null ? 1 : n + 1);
    }

    /** Only tests call this: forgets queued and owned purchases. */
    public static synchronized void reset() {
        queued.clear();
        owned.clear();
    }

    /** The purchase screen's answer: RESPONSE_CODE, and for a paid one INAPP_PURCHASE_DATA and INAPP_DATA_SIGNATURE. */
    public Bundle purchase(String packageName, String sku, String itemType, String developerPayload) {
        Bundle answer = new Bundle();
        synchronized (InAppBillingService.class) {
            Integer n = queued.get(sku);
            if (n == null) {
                answer.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_USER_CANCELED);
                return answer;
            }
            if (n == 1) {
                queued.remove(sku);
            } else {
                queued.put(sku, n - 1);
            }
            orders++;
            String json;
            try {
                JSONObject o = new JSONObject();
                o.put("orderId", "GPA.STANDIN-" + System.currentTimeMillis() + "-" + orders);
                o.put("packageName", packageName);
                o.put("productId", sku);
                o.put("purchaseTime", System.currentTimeMillis());
                o.put("purchaseState", 0);
                o.put("developerPayload", developerPayload);
                o.put("purchaseToken", "standin-token-" + orders);
                json = o.toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            // No store key here, so the purchase is unsigned; the server decides.
            owned.add(new String[]{itemType, json, ""});
            answer.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
            answer.putString("INAPP_PURCHASE_DATA", json);
            answer.putString("INAPP_DATA_SIGNATURE", "");
        }
        return answer;
    }

    /** Owned items of a type, oldest first: RESPONSE_CODE, INAPP_PURCHASE_DATA_LIST, INAPP_DATA_SIGNATURE_LIST. */
    public Bundle getPurchases(String packageName, String itemType) {
        ArrayList<String> data = new ArrayList<String>();
        ArrayList<String> signatures = new ArrayList<String>();
        synchronized (InAppBillingService.class) {
            for (String[] item : owned) {
                if (item[0].equals(itemType)) {
                    data.add(item[1]);
                    signatures.add(item[2]);
                }
            }
        }
        Bundle answer = new Bundle();
        // Always OK here. The Play billing v3 getPurchases also returns INAPP_PURCHASE_ITEM_LIST
        // and a continuation token, which this stub leaves out.
        answer.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return answer;
    }
}
