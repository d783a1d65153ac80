/*
 * Shows a two-tab pager with an image page and a video page. Each page is built by position from
 * the parallel arrays PAGE_TITLES and PAGE_CLASSES. Back presses are handed to the child fragment
 * manager.
 */
package com.fentevik.motorcycle.ui.video;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.base.PagerFragment;
import com.fentevik.motorcycle.ui.base.container.NoActionBarContainerActivity;
import com.fentevik.motorcycle.ui.base.container.OnBackPressedSupportable;

public class FileManagerFragment extends PagerFragment implements OnBackPressedSupportable {
  /**
   * Must match PAGE_CLASSES in length and order, since getCount() uses this length and getItem()
   * indexes the other array with the same position.
   */
  private static final int[] PAGE_TITLES = new int[]{R.string.title_image, R.string.title_video};
  private static final Class[] PAGE_CLASSES = new Class[]{FilePageFragment.Image.class, FilePageFragment.Video.class};

  public static void start(Context context) {
    NoActionBarContainerActivity.Companion.start(context, R.string.empty, FileManagerFragment.class);
  }

  @Override
  protected PagerAdapter createAdapter() {
    return new FragmentPagerAdapter(getChildFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        // Created by class name, so each page class needs a public no-argument constructor.
        return Fragment.instantiate(getContext(), PAGE_CLASSES[position].getName());
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return getString(PAGE_TITLES[position]);
      }

      @Override
      public int getCount() {
        return PAGE_TITLES.length;
      }
    };
  }

  @Override
  public boolean onBackPressed() {
    return OnBackPressedSupportable.Companion.dispatchOnBackPressed(getChildFragmentManager());
  }
}
