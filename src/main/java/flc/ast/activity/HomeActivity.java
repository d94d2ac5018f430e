/*
 * Lets the launcher switch between three pages that share one container. Each page is added once
 * under the tag "0", "1" or "2", matching its tab index. After that it is only hidden or shown, so
 * it keeps its state across tab switches. When the screen is re-created, the fragment manager
 * restores the pages it had, and initView finds them again by those tags, so no duplicates are
 * added.
 */
package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.PictureFragment;
import flc.ast.fragment.ToolsFragment;
import flc.ast.fragment.TutorialFragment;

import ysm.meijia.sheje.R;

/**
 * The launcher: three tabs, Tutorial, Tools and Picture, each page created on its first show and
 * then shown and hidden; a re-created screen takes back the pages it had.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Slot i holds the page of tab i, or null until that tab is first shown.
     */
    private final Fragment[] mFragments = new Fragment[3];
    private View[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new View[]{mDataBinding.tvTutorial, mDataBinding.tvTools, mDataBinding.tvPicture};
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setOnClickListener(this);
            // The tag looked up here must match the one showPage adds under, or a restored page
            // would sit hidden while a second copy is added.
            mFragments[i] = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
        }
        // Always opens on the Tutorial tab, even after re-creation.
        showPage(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == v) {
                showPage(i);
            }
        }
    }

    private void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            // Sets selected on every tab, so exactly one tab looks chosen.
            mTabs[i].setSelected(i == index);
            if (i != index && mFragments[i] != null) {
                transaction.hide(mFragments[i]);
            }
        }
        if (mFragments[index] == null) {
            // Index 0 is Tutorial, 1 is Tools, and any other index is Picture.
            mFragments[index] = index == 0 ? new TutorialFragment() : index == 1 ? new ToolsFragment() : new PictureFragment();
            transaction.add(R.id.flContainer, mFragments[index], String.valueOf(index));
        }
        // commitNow applies the change before returning, so mFragments and the page on screen
        // agree at once; tapping the current tab just shows the same page again.
        transaction.show(mFragments[index]).commitNow();
    }
}
