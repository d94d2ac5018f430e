package resource;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bean.FalseDataBean;
import flc.ast.fragment.PictureFragment;
import stark.common.bean.StkResBean;

/**
 * The binding adapters that the item and screen bindings call.
 */
public class StkBindingAdapters {
    /**
     * The made-up author of each picture by its url, so a picture keeps its author in every list.
     */
    public static final Map<String, FalseDataBean> sFalseDataMap = new HashMap<>();
    /**
     * One counter for all beans. Each new url takes the next author, wrapping around the list.
     */
    private static int sNextFalseData;

    public static class ImageUrlBinding {
        public static void setImageUrl(ImageView view, String url) {
            Glide.with(view).load(url).into(view);
        }
    }

    public static class CreateAtBinding {
        /** The date part of createAt, for example 2026-11-28 of 2026-11-28 09:07:00. */
        public static void setCreateAt(TextView view, String createAt) {
            // Null stays null. A value without a space is shown whole.
            TextViewBindingAdapter.setText(view, createAt == null ? null : createAt.split(" ")[0]);
        }
    }

    /** The made-up author of a bean: its avatar, name and date. */
    public static class ResBeanBindings {
        public static void loadImage(ImageView view, StkResBean bean) {
            FalseDataBean data = getFalseData(bean);
            // There is no author when the bean is null or the list is empty. Clearing the image
            // stops a reused row from keeping an old avatar.
            if (data == null) {
                view.setImageDrawable(null);
            } else {
                view.setImageResource(data.getResImg());
            }
        }

        public static void setTitle(TextView view, StkResBean bean) {
            FalseDataBean data = getFalseData(bean);
            TextViewBindingAdapter.setText(view, data == null ? null : data.getName());
        }

        public static void setDescription(TextView view, StkResBean bean) {
            FalseDataBean data = getFalseData(bean);
            TextViewBindingAdapter.setText(view, data == null ? null : data.getDate());
        }
    }

    /** A bean without an author yet gets the next entry of PictureFragment.sFalseDataList. */
    private static FalseDataBean getFalseData(StkResBean bean) {
        List<FalseDataBean> list = PictureFragment.sFalseDataList;
        // Nothing is stored while the list is empty, so those beans get an author on a later bind.
        if (bean == null || list.isEmpty()) {
            return null;
        }
        FalseDataBean data = sFalseDataMap.get(bean.getUrl());
        if (data == null) {
            // With 3 authors, the 1st, 4th and 7th new urls all get the first author.
            data = list.get(sNextFalseData++ % list.size());
            sFalseDataMap.put(bean.getUrl(), data);
        }
        return data;
    }
}
