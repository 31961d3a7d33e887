/*
 * Response envelope whose payload list holds Comment items and adds nothing else.
 */
package rs.comit.news.model.response;

import rs.comit.news.model.Comment;

public class CommentsResponse extends BaseResponse<Comment> {
}
