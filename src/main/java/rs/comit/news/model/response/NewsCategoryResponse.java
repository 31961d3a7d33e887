/*
 * Response envelope whose payload list holds NewsCategory items and adds nothing else.
 */
package rs.comit.news.model.response;

import rs.comit.news.model.NewsCategory;

public class NewsCategoryResponse extends BaseResponse<NewsCategory> {
}
