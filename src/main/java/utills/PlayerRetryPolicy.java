package utills;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

/**
 * Retries a failed audio load every two seconds, up to ten times, before the player gives up.
 */
public class PlayerRetryPolicy extends DefaultLoadErrorHandlingPolicy {

    private static final int MAX_RETRIES = 10;
    private static final long RETRY_DELAY_MS = 2000;

    @Override
    public long getRetryDelayMsFor(LoadErrorInfo loadErrorInfo) {
        long delay = super.getRetryDelayMsFor(loadErrorInfo);
        // Keeps the base policy's no-retry answer, but replaces its growing delay with a fixed 2
        // s. Errors 1 to 10 are retried and the 11th stops loading.
        return delay == C.TIME_UNSET || loadErrorInfo.errorCount > MAX_RETRIES ? C.TIME_UNSET : RETRY_DELAY_MS;
    }

    @Override
    public int getMinimumLoadableRetryCount(int dataType) {
        // Keeps the player from reporting the error before all ten retries are used.
        return MAX_RETRIES;
    }
}
