/*
 * Supplies the comments screen's view, stored at construction, and a CommentService created by the
 * @ApiClient Retrofit; AddCommentModule offers the same service binding.
 */
package rs.comit.news.dagger.module;

import dagger.Provides;

import retrofit2.Retrofit;

import rs.comit.news.apiService.CommentService;
import rs.comit.news.comment.CommentView;
import rs.comit.news.dagger.quailifier.ApiClient;

@dagger.Module
public class CommentsModule {
    private CommentView commentView;

    public CommentsModule(CommentView commentView) {
        this.commentView = commentView;
    }

    @Provides
    CommentView provideCommentView() {
        return commentView;
    }

    /**
     * Each call creates a new service proxy.
     */
    @Provides
    CommentService provideCommentsService(@ApiClient Retrofit retrofit) {
        return retrofit.create(CommentService.class);
    }
}
