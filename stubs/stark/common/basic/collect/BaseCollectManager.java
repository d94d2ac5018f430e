// Stand-in for the maker's framework (stark.common, not served): a collection of beans kept in
// SharedPreferences as JSON, with listeners told of each change.
package stark.common.basic.collect;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseCollectManager<T> {
    private final String mName;
    private final Type mListType;
    private final List<IListener<T>> mListeners = new ArrayList<>();
    private SharedPreferences mPreferences;
    private List<T> mList;

    protected BaseCollectManager(String name, Type listType) {
        mName = name;
        mListType = listType;
    }

    /** Two beans are the same when their keys are. */
    protected abstract String getKey(T bean);

    public boolean isCollect(T bean) {
        return find(bean) != null;
    }

    public void add(T bean) {
        if (bean == null || isCollect(bean)) {
            return;
        }
        mList.add(bean);
        save();
        for (IListener<T> listener : new ArrayList<>(mListeners)) {
            listener.onAddCollect(bean);
        }
    }

    /** Removes the collected bean with the same key, and hands that collected instance on. */
    public void del(T bean) {
        T collected = find(bean);
        if (collected == null) {
            return;
        }
        mList.remove(collected);
        save();
        for (IListener<T> listener : new ArrayList<>(mListeners)) {
            listener.onDelCollect(collected);
        }
    }

    public List<T> getCollectList() {
        return new ArrayList<>(list());
    }

    public void addListener(IListener<T> listener) {
        mListeners.add(listener);
    }

    public void delListener(IListener<T> listener) {
        mListeners.remove(listener);
    }

    private T find(T bean) {
        if (bean == null) {
            return null;
        }
        for (T collected : list()) {
            if (getKey(collected).equals(getKey(bean))) {
                return collected;
            }
        }
        return null;
    }

    /** Read once from the preferences of the running application. */
    private List<T> list() {
        SharedPreferences preferences = Utils.getApp().getSharedPreferences(mName, Context.MODE_PRIVATE);
        if (preferences != mPreferences) {
            mPreferences = preferences;
            List<T> saved = new Gson().fromJson(preferences.getString(mName, "[]"), mListType);
            mList = new ArrayList<>(saved);
        }
        return mList;
    }

    private void save() {
        mPreferences.edit().putString(mName, new Gson().toJson(mList)).apply();
    }

    public interface IListener<T> {
        void onAddCollect(T bean);

        void onDelCollect(T bean);
    }
}
