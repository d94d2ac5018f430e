package callback;

import androidx.annotation.Nullable;

/**
 * The answer of a content API call; data is null when success is false.
 */
public interface ResultCallback<T> {
    /**
     * Check success, or data for null, before using data.
     */
    void onResult(boolean success, String msg, @Nullable T data);
}
