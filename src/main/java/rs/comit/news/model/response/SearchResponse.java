/*
 * Response envelope whose payload list holds SearchNews hits, each built by
 * SearchNewsDeserializer.
 */
package rs.comit.news.model.response;

import rs.comit.news.model.SearchNews;

public class SearchResponse extends BaseResponse<SearchNews> {

}
