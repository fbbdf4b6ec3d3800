package github.chenupt.multiplemodel.viewpager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for chenupt's multiplemodel PagerModelManager (not served): the list of pages of a
 * ModelPagerAdapter. addCommonFragment adds one page per argument: a new instance of the fragment
 * class whose arguments hold that value under "data", titled with the matching title.
 */
public class PagerModelManager {

    private final List<Class<? extends Fragment>> fragmentClasses = new ArrayList<>();
    private final List<Serializable> arguments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public PagerModelManager addCommonFragment(Class<? extends Fragment> fragmentClass,
                                               List<? extends Serializable> args, List<String> titleList) {
        for (int i = 0; i < args.size(); i++) {
            fragmentClasses.add(fragmentClass);
            arguments.add(args.get(i));
            titles.add(titleList.get(i));
        }
        return this;
    }

    int getFragmentCount() {
        return fragmentClasses.size();
    }

    Fragment getItem(int position) {
        try {
            Fragment fragment = fragmentClasses.get(position).getDeclaredConstructor().newInstance();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", arguments.get(position));
            fragment.setArguments(bundle);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    CharSequence getTitle(int position) {
        return titles.get(position);
    }
}
