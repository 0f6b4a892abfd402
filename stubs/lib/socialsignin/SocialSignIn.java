package socialsignin;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Facebook, "gr" and Twitter sign-in SDKs (not rebuilt): a sign-in answers
 * "cancelled" unless a test supplied an account for that type with supplyAccountForTest.
 */
public final class SocialSignIn {

    public static final String FACEBOOK = "facebook";
    public static final String GR = "gr";
    public static final String TWITTER = "twitter";

    private static final Map<String, String[]> accounts = new HashMap<String, String[]>();

    public interface Callback {
        void onSignedIn(String socialId, String name, String email);

        void onCancelled();
    }

    private SocialSignIn() {
    }

    /** Only tests call this: the next sign-in of this type answers with the given account. */
    public static synchronized void supplyAccountForTest(String type, String socialId, String name, String email) {
        accounts.put(type, new String[]{socialId, name, email});
    }

    /**
     * Ignores activity, answers at once; Facebook's and Twitter's SDKs answer after login.
     */
    public static void signIn(Activity activity, String type, Callback callback) {
        String[] account;
        synchronized (SocialSignIn.class) {
            account = accounts.remove(type);
        }
        if (account == null) {
            callback.onCancelled();
        } else {
            callback.onSignedIn(account[0], account[1], account[2]);
        }
    }
}
