/*
 * Wraps a title and its news categories as an ExpandableGroup for an expandable recycler list.
 */
package rs.comit.news.model;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class SectionMainCategory extends ExpandableGroup<NewsCategory>{

    public SectionMainCategory(String title, List<NewsCategory> items) {
        super(title, items);
    }
}
