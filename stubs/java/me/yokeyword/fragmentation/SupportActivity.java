// Stand-in for Fragmentation 1.x (me.yokeyword.fragmentation.SupportActivity): root fragments
// added, shown and hidden on the support FragmentManager, back presses offered to them first.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    /** Adds every fragment to the container and shows only the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toLoad) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < toLoad.length; i++) {
            Fragment f = (Fragment) toLoad[i];
            String tag = f.getClass().getName();
            Fragment old = fm.findFragmentByTag(tag);
            if (old != null && old != f) ft.remove(old); // left over from a recreated activity
            if (old != f) ft.add(containerId, f, tag);
            if (i == showPosition) ft.show(f); else ft.hide(f);
        }
        ft.commitNowAllowingStateLoss();
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction().show((Fragment) showFragment);
        if (hideFragment != null && hideFragment != showFragment) ft.hide((Fragment) hideFragment);
        ft.commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(f)) return (T) f;
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /** Offers the press to the shown fragments; if none takes it, goes back as usual. */
    public void onBackPressedSupport() {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof ISupportFragment && f.isAdded() && !f.isHidden()
                    && ((ISupportFragment) f).onBackPressedSupport()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
