/*
 * Supplies the add-comment screen's view, fixed at construction, and a CommentService built from
 * the @ApiClient-qualified Retrofit instance.
 */
package rs.comit.news.dagger.module;

import dagger.Provides;

import retrofit2.Retrofit;

import rs.comit.news.addComment.AddCommentView;
import rs.comit.news.apiService.CommentService;
import rs.comit.news.dagger.quailifier.ApiClient;

@dagger.Module
public class AddCommentModule {
    private AddCommentView addCommentView;

    public AddCommentModule(AddCommentView addCommentView) {
        this.addCommentView = addCommentView;
    }

    @Provides
    AddCommentView provideAddCommentView() {
        return addCommentView;
    }

    /**
     * Unscoped, so each request has Retrofit create a new implementation of the interface.
     */
    @Provides
    CommentService provideCommentsService(@ApiClient Retrofit retrofit) {
        return retrofit.create(CommentService.class);
    }
}
