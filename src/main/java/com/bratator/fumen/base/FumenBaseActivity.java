/*
 * Base activity for data-bound screens that hides both the framework and support action bars on
 * creation and offers status-bar helpers built on StatusBarUtil. Activity results are relayed to
 * every fragment, depth-first, through nested child fragment managers.
 */
package com.bratator.fumen.base;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bratator.fumen.resource.basic.BasicActivity;
import com.bratator.fumen.resource.utils.StatusBarUtil;

import java.util.List;

public abstract class FumenBaseActivity<V extends ViewDataBinding> extends BasicActivity<V> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so that whichever action bar the theme provides already exists
        // and can be hidden.
        handleActionBar();
    }

    private void handleActionBar() {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) actionBar.hide();
        // Both bars are checked because either may be null depending on the theme; hiding one does
        // not hide the other.
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) supportActionBar.hide();
    }

    /**
     * 设置状态栏字体黑色状态
     */
    public void setImageStatus(boolean isDark) {
        //设置状态栏透明
        setTranslucentStatus();

        if (isDark) {
            StatusBarUtil.setLightMode(this);//设置状态栏黑色字体
        } else {
            StatusBarUtil.setDarkMode(this);//设置状态栏白色字体
        }
    }

    /**
     * 设置状态栏字体是否黑色
     */
    public void setColorStatus(boolean isDark, int bgColor) {
        // bgColor must be a color resource id, since it is resolved through
        // getResources().getColor; a raw ARGB value would not be found as a resource.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(bgColor));
        if (isDark) {
            StatusBarUtil.setLightMode(this);//设置状态栏黑色字体
        } else {
            StatusBarUtil.setDarkMode(this);//设置状态栏白色字体
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        //处理子fragment分发onActivityResult（）的问题
        for (int i = 0; i < fragmentManager.getFragments().size(); i++) {
            Fragment fragment = fragmentManager.getFragments().get(i);
            if (fragment != null) {
                handleResult(fragment, requestCode, resultCode, data);
            }
        }
    }

    //递归调用，对所有子Fragement生效
    private void handleResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        // The parent gets the result before its children, so a nested fragment is reached only
        // after every ancestor has handled it.
        fragment.onActivityResult(requestCode, resultCode, data);//调用每个Fragment的onActivityResult
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        List<Fragment> childFragments = childFragmentManager.getFragments();
        // Recursion follows each child fragment manager, so fragments at any nesting depth receive
        // the same request and result codes.
        for (Fragment childFragment : childFragments) {
            if (childFragment != null) {
                handleResult(childFragment, requestCode, resultCode, data);
            }
        }
    }
}
