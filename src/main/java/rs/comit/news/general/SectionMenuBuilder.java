/*
 * Builds the two-level section menu from a flat category list. Each category without a parent
 * becomes a MainCategory, an expandable group whose children are its own subcategories, sorted in
 * place from highest to lowest priority. Categories with a parent are not added as groups; they
 * appear only through the subcategory list of their root.
 */
package rs.comit.news.general;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import rs.comit.news.model.NewsCategory;

public class SectionMenuBuilder {

    private ArrayList<MainCategory> mainCategories;


    /**
     * Groups keep the input order of the root categories; an empty input gives an empty menu.
     */
    public SectionMenuBuilder(ArrayList<NewsCategory> newsCategories) {
        mainCategories = new ArrayList<>();

        // get main categories with their sub categories
        for (NewsCategory category : newsCategories) {

            if (category.getParentCategory() == null) {
                ArrayList<NewsCategory> subCategories = category.getSubCategories();
                if (subCategories != null) {
                    // Sorting works in place, so the NewsCategory's own subcategory list is
                    // reordered too.
                    Collections.sort(subCategories, new PriorityComparator());
                }
                mainCategories.add(new MainCategory(category, subCategories));
            }
        }
    }

    public MainCategory getItem(int index) {
        // Throws IndexOutOfBoundsException for an index outside the list.
        return mainCategories.get(index);
    }

    public ArrayList<MainCategory> getMainCategories() {
        // Returns the internal list, so changes by the caller change the menu.
        return mainCategories;
    }

    public class PriorityComparator implements Comparator<NewsCategory> {
        @Override
        public int compare(NewsCategory categoryOne, NewsCategory categoryTwo) {
            // Subtracting the first priority from the second gives a descending order: priorities
            // 1, 3, 2 sort to 3, 2, 1.
            return (int) (categoryTwo.getPriority() - categoryOne.getPriority());
        }
    }

    /**
     * The group's children are the subcategories, and the category itself is kept so a click on
     * the group header can reach it.
     */
    public class MainCategory extends ExpandableGroup<NewsCategory> {

        private NewsCategory newsCategory;

        public MainCategory(NewsCategory newsCategory, ArrayList<NewsCategory> subcategories) {
            // The title passed up is also served by getTitle below, which reads it from the stored
            // category.
            super(newsCategory.getTitle(), subcategories);
            this.newsCategory = newsCategory;
        }

        @Override
        public String getTitle() {
            return newsCategory.getTitle();
        }
        public NewsCategory getNewsCategory() {
            return newsCategory;
        }
    }
}
