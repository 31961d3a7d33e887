/*
 * Response envelope whose payload list holds Banner items and adds nothing else.
 */
package rs.comit.news.model.response;

import rs.comit.news.model.Banner;

public class BannerResponse extends BaseResponse<Banner> {
}
