// Stand-in for the maker's content API client (stark.common, not served). The system property
// content.server (for example http://127.0.0.1:8390) points it at the content stand-in in
// stubs/contentserver: it then takes the place of the scheme and host of every url.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.ResultCallback;
import stark.common.bean.StkResBean;

public class StkResApi {
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    /** Fetches the url off the main thread; the result reaches callback on it, unless owner is gone. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          ResultCallback<List<StkResBean>> callback) {
        StringBuilder query = new StringBuilder(serverUrl(url));
        for (Map.Entry<String, String> param : params.entrySet()) {
            query.append(query.indexOf("?") < 0 ? '?' : '&').append(param.getKey()).append('=').append(param.getValue());
        }
        sExecutor.execute(() -> {
            boolean success = false;
            String msg;
            List<StkResBean> list = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(query.toString()).openConnection();
                int code = connection.getResponseCode();
                if (code == HttpURLConnection.HTTP_OK) {
                    try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                        list = new Gson().fromJson(reader, new TypeToken<List<StkResBean>>() {
                        }.getType());
                    }
                    success = true;
                    msg = "success";
                } else {
                    msg = "HTTP " + code;
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            boolean result = success;
            String message = msg;
            List<StkResBean> data = list;
            sMainHandler.post(() -> {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(result, message, data);
                }
            });
        });
    }

    private static String serverUrl(String url) {
        String server = System.getProperty("content.server");
        return server == null ? url : url.replaceFirst("^https?://[^/]+", server);
    }
}
