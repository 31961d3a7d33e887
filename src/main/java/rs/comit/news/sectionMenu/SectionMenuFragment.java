/*
 * Shows the section menu for a category list passed in through the fragment's arguments.
 * newInstance stores the list in a Bundle; onCreateView reads it back, has SectionMenuBuilder pick
 * the main categories and hands them to the list adapter with this fragment as its click listener.
 * It then tells the host the menu is shown. Section clicks go to the host activity, which onAttach
 * casts to OnNavigationFragmentListener.
 */
package rs.comit.news.sectionMenu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import rs.comit.news.R;
import rs.comit.news.general.SectionMenuBuilder;
import rs.comit.news.listener.OnNavigationFragmentListener;
import rs.comit.news.model.NewsCategory;

/**
 * The section menu: main categories that expand to their children; a tap opens that category.
 */
public class SectionMenuFragment extends Fragment implements SectionRecyclerViewAdapter.OnSectionListener {

    private static final String NEWS_CATEGORIES = "NEWS_CATEGORIES";

    @BindView(R.id.listRV)
    RecyclerView listRV;

    private OnNavigationFragmentListener mListener;

    public static SectionMenuFragment newInstance(ArrayList<NewsCategory> newsCategories) {
        SectionMenuFragment fragment = new SectionMenuFragment();
        Bundle args = new Bundle();
        // Stored as Serializable; both ArrayList and NewsCategory implement it.
        args.putSerializable(NEWS_CATEGORIES, newsCategories);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_section_menu, container, false);
        ButterKnife.bind(this, view);
        // Unchecked cast back to the list stored by newInstance; a fragment built another way has
        // no arguments here.
        ArrayList<NewsCategory> newsCategories = (ArrayList<NewsCategory>) getArguments().getSerializable(NEWS_CATEGORIES);
        SectionMenuBuilder sectionMenuBuilder = new SectionMenuBuilder(newsCategories);
        listRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        listRV.setAdapter(new SectionRecyclerViewAdapter(sectionMenuBuilder.getMainCategories(), getActivity(), this));
        // mListener was set in onAttach, which runs before onCreateView.
        mListener.onSectionMenuFragmentShow();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (OnNavigationFragmentListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the detached fragment no longer holds the activity.
        mListener = null;
    }

    @Override
    public void onClickSection(NewsCategory newsCategory) {
        mListener.onCategoryNewsChooseFromSectionMenu(newsCategory);
    }
}
