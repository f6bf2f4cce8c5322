package app.ui.signbook;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import d.b.i0;
import d.b.j0;
import d.r.a.n_2;

import java.util.List;

/**
 * Pairs each fragment with the title at the same index. The page count comes from fragments alone,
 * so titles needs at least as many entries.
 */
public class SignBookPagerAdapter extends n_2 {

    private List<Fragment> fragments;
    private List<String> titles;

    public SignBookPagerAdapter(@i0 FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @i0
    @Override
    public Fragment a(int position) {
        return fragments.get(position);
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @j0
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }


}
