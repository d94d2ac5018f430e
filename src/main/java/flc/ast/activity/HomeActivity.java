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
 * then shown and hidden.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private final Fragment[] mFragments = {new TutorialFragment(), new ToolsFragment(), new PictureFragment()};
    private View[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new View[]{mDataBinding.tvTutorial, mDataBinding.tvTools, mDataBinding.tvPicture};
        for (View tab : mTabs) {
            tab.setOnClickListener(this);
        }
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
            mTabs[i].setSelected(i == index);
            if (i != index && mFragments[i].isAdded()) {
                transaction.hide(mFragments[i]);
            }
        }
        if (!mFragments[index].isAdded()) {
            transaction.add(R.id.flContainer, mFragments[index]);
        }
        transaction.show(mFragments[index]).commitNow();
    }
}
