/*
 * Opens the activities news list by swapping an activities-type NewsFragment into the main
 * container, with a back-stack entry so Back returns to the earlier screen.
 */
package rs.comit.news.main;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import rs.comit.news.R;
import rs.comit.news.categoryPage.NewsFragment;
import rs.comit.news.general.Const;

public class BottomTabNavigationEngine {

    private Context context;

    public BottomTabNavigationEngine(Context context) {
        this.context = context;
    }


    public void handleFourthTabClick() {
        NewsFragment newsFragment = NewsFragment.newInstance(Const.NewsType.ACTIVITIES);
        // The stored context must be a FragmentActivity, or this cast throws ClassCastException.
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Tag and back-stack name are the same string, so the entry can be found or popped by
        // either.
        fragmentTransaction.replace(R.id.mainContainerFL, newsFragment, "ACTIVITIES_NEWS_FRAGMENT");
        fragmentTransaction.addToBackStack("ACTIVITIES_NEWS_FRAGMENT");
        fragmentTransaction.commit();
    }
}
