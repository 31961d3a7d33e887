/*
 * Response envelope whose payload list holds News items and adds nothing else.
 */
package rs.comit.news.model.response;

import rs.comit.news.model.News;

public class NewsResponse extends BaseResponse<News> {
}
