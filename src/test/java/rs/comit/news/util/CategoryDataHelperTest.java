/*
 * Checks the category filter built by the shared CategoryDataHelper.INSTANCE. With no categories
 * it holds only the given id. With a list, it adds each category whose parentCategory id is that
 * id, in list order. A grandchild (10 under 7) and a child of another parent (8 under 6) are left
 * out.
 */
package rs.comit.news.util;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Test;

import rs.comit.news.model.NewsCategory;

public class CategoryDataHelperTest {

    private static NewsCategory category(String json) {
        return new Gson().fromJson(json, NewsCategory.class);
    }

    @Test
    public void filterHoldsTheCategoryAndItsDirectChildrenOnly() {
        // INSTANCE is shared across tests, so clearing it first stops an earlier test's list from
        // changing the expected filter.
        CategoryDataHelper.INSTANCE.setCategories(null);
        assertEquals("newsCategoryMain IN (5)", CategoryDataHelper.INSTANCE.getNestedByParentCategoryFilter(5));
        CategoryDataHelper.INSTANCE.setCategories(Arrays.asList(
                category("{idNewsCategory: 5}"),
                category("{idNewsCategory: 7, parentCategory: {idNewsCategory: 5}}"),
                category("{idNewsCategory: 8, parentCategory: {idNewsCategory: 6}}"),
                category("{idNewsCategory: 9, parentCategory: {idNewsCategory: 5}}"),
                category("{idNewsCategory: 10, parentCategory: {idNewsCategory: 7}}")));
        assertEquals("newsCategoryMain IN (5,7,9)", CategoryDataHelper.INSTANCE.getNestedByParentCategoryFilter(5));
    }
}
