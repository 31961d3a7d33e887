/*
 * Hosts a ViewPager of news categories and hands that pager to the activity. The category list
 * arrives through the fragment arguments in newInstance, is read back in onCreate, and feeds a
 * NewsPagerAdapter built in onCreateView. onAttach captures the hosting context as the navigation
 * listener before any view exists, so onCreateView can report the pager. onDetach drops that
 * reference.
 */
package rs.comit.news.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import rs.comit.news.R;
import rs.comit.news.general.BaseFragment;
import rs.comit.news.listener.OnNavigationFragmentListener;
import rs.comit.news.model.NewsCategory;

/**
 * Main base fragment with viewPager
 */
public class MainFragment extends BaseFragment {

    private static final String NEWS_CATEGORIES = "NEWS_CATEGORIES";
    private ArrayList<NewsCategory> newsCategories;
    private OnNavigationFragmentListener mListener;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public MainFragment() {
    }

    /**
     * The list goes into the arguments bundle so that it survives fragment recreation, when plain
     * fields would be lost.
     */
    public static MainFragment newInstance(ArrayList<NewsCategory> newsCategories) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putSerializable(NEWS_CATEGORIES, newsCategories);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            newsCategories = (ArrayList<NewsCategory>) getArguments().getSerializable(NEWS_CATEGORIES);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, rootView);

        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        NewsPagerAdapter pageAdapter = new NewsPagerAdapter(newsCategories, getActivity(), getChildFragmentManager());

        viewPager.setAdapter(pageAdapter);

        // This runs after the adapter is set, so the listener receives a pager that already has
        // its pages.
        this.onViewPagerAttach();

        return rootView;
    }

    /**
     * Passes the viewPager to the navigation listener.
     */
    public void onViewPagerAttach() {

        if (mListener != null) {
            mListener.onHomeFragmentShow(viewPager);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails here at attach time, instead of later
        // when the pager is reported.
        if (context instanceof OnNavigationFragmentListener) {
            mListener = (OnNavigationFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnNavigationFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
}
