/*
 * Keeps a single, lazily created collection of liked pictures. Persistence is handled by
 * BaseCollectManager under the name "resource_collect", and each entry is identified by its url.
 */
package resource;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBean;

/**
 * The collected pictures, kept across restarts; a picture is known by its url.
 */
public class ResourceCollectManager extends BaseCollectManager<StkResBean> {
    private static ResourceCollectManager sInstance;

    private ResourceCollectManager() {
        // The TypeToken carries the full List<StkResBean> type, which Gson needs to rebuild the
        // list, since generic types are erased.
        super("resource_collect", new TypeToken<List<StkResBean>>() {
        }.getType());
    }

    /**
     * Synchronized, so threads that race here still get one instance.
     */
    public static synchronized ResourceCollectManager getInstance() {
        if (sInstance == null) {
            sInstance = new ResourceCollectManager();
        }
        return sInstance;
    }

    @Override
    protected String getKey(StkResBean bean) {
        // Two beans with the same url count as one collected item.
        return bean.getUrl();
    }
}
