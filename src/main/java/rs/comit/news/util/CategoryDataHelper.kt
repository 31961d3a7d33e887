/*
 * Builds a query filter matching a category id plus the ids of its direct child categories.
 */
package rs.comit.news.util

import rs.comit.news.model.NewsCategory

object CategoryDataHelper {
    var categories: List<NewsCategory>? = null

    fun getNestedByParentCategoryFilter(newsCategoryId: Int): String {
        var filter = "newsCategoryMain IN ($newsCategoryId"

        // Null categories leaves only the given id, so 5 yields newsCategoryMain IN (5).
        categories?.forEach {
            if (it.parentCategory?.id == newsCategoryId) {
                filter += "," + it.id
            }
        }
        filter += ")"

        return filter
    }
}
