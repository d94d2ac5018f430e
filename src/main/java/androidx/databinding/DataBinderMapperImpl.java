/*
 * Maps each of the app's fourteen layouts two ways: a table from the root view's tag text to the
 * layout's resource id, and a switch from that id to a new binding object built over an already
 * inflated root view. A tag turned into an id by getLayoutId can be passed on to getDataBinder, so
 * both lookups must list the same layouts. The table is filled once when the class loads and is
 * only read after that. Unknown tags give 0 and unknown ids give null, and the caller has to
 * handle both.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityPictureViewBindingImpl;
import flc.ast.databinding.ActivitySearchBindingImpl;
import flc.ast.databinding.FragmentAdvancedBindingImpl;
import flc.ast.databinding.FragmentFoundationBindingImpl;
import flc.ast.databinding.FragmentNursingBindingImpl;
import flc.ast.databinding.FragmentPictureBindingImpl;
import flc.ast.databinding.FragmentToolsBindingImpl;
import flc.ast.databinding.FragmentTutorialBindingImpl;
import flc.ast.databinding.ItemCollectionBindingImpl;
import flc.ast.databinding.ItemManicureKnowledgeBindingImpl;
import flc.ast.databinding.ItemNailArtTutorialBindingImpl;
import flc.ast.databinding.ItemNailRecommendBindingImpl;
import flc.ast.databinding.ItemToolsBindingImpl;

import java.util.HashMap;
import java.util.Map;

import ysm.meijia.sheje.R;

/**
 * The app's layout-to-binding map, as the Android build generates it: each layout, by its id and
 * by its root tag, to its binding class. DataBindingUtil asks it.
 */
public class DataBinderMapperImpl {
    /**
     * Keys are the exact tag strings found on a layout's root view, so a tag that differs in any
     * character misses and gets 0.
     */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();
    static {
        LAYOUT_IDS.put("layout/activity_home_0", R.layout.activity_home);
        LAYOUT_IDS.put("layout/activity_picture_view_0", R.layout.activity_picture_view);
        LAYOUT_IDS.put("layout/activity_search_0", R.layout.activity_search);
        LAYOUT_IDS.put("layout/fragment_advanced_0", R.layout.fragment_advanced);
        LAYOUT_IDS.put("layout/fragment_foundation_0", R.layout.fragment_foundation);
        LAYOUT_IDS.put("layout/fragment_nursing_0", R.layout.fragment_nursing);
        LAYOUT_IDS.put("layout/fragment_picture_0", R.layout.fragment_picture);
        LAYOUT_IDS.put("layout/fragment_tools_0", R.layout.fragment_tools);
        LAYOUT_IDS.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
        LAYOUT_IDS.put("layout/item_collection_0", R.layout.item_collection);
        LAYOUT_IDS.put("layout/item_manicure_knowledge_0", R.layout.item_manicure_knowledge);
        LAYOUT_IDS.put("layout/item_nail_art_tutorial_0", R.layout.item_nail_art_tutorial);
        LAYOUT_IDS.put("layout/item_nail_recommend_0", R.layout.item_nail_recommend);
        LAYOUT_IDS.put("layout/item_tools_0", R.layout.item_tools);
    }

    /**
     * Builds a fresh binding on every call and never caches it. For example,
     * R.layout.activity_search gives an ActivitySearchBindingImpl that maps six views out of the
     * given root.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Case labels must be compile-time constants, so this switch relies on the R.layout fields
        // being final.
        switch (layoutId) {
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_picture_view:
                return new ActivityPictureViewBindingImpl(component, view);
            case R.layout.activity_search:
                return new ActivitySearchBindingImpl(component, view);
            case R.layout.fragment_advanced:
                return new FragmentAdvancedBindingImpl(component, view);
            case R.layout.fragment_foundation:
                return new FragmentFoundationBindingImpl(component, view);
            case R.layout.fragment_nursing:
                return new FragmentNursingBindingImpl(component, view);
            case R.layout.fragment_picture:
                return new FragmentPictureBindingImpl(component, view);
            case R.layout.fragment_tools:
                return new FragmentToolsBindingImpl(component, view);
            case R.layout.fragment_tutorial:
                return new FragmentTutorialBindingImpl(component, view);
            case R.layout.item_collection:
                return new ItemCollectionBindingImpl(component, view);
            case R.layout.item_manicure_knowledge:
                return new ItemManicureKnowledgeBindingImpl(component, view);
            case R.layout.item_nail_art_tutorial:
                return new ItemNailArtTutorialBindingImpl(component, view);
            case R.layout.item_nail_recommend:
                return new ItemNailRecommendBindingImpl(component, view);
            case R.layout.item_tools:
                return new ItemToolsBindingImpl(component, view);
            // A layout without data binding falls through to here, and callers must expect null.
            default:
                return null;
        }
    }

    /** The layout of a root tag layout/name_0, or 0. */
    public int getLayoutId(String tag) {
        // A missing tag gives null here rather than an exception.
        Integer layoutId = LAYOUT_IDS.get(tag);
        // 0 means no layout, since Android never assigns 0 as a resource id; checking for null
        // first also avoids unboxing a null Integer.
        return layoutId == null ? 0 : layoutId;
    }
}
