/*
 * Declares a component that depends on ApplicationComponent, uses CommentsModule, and fills
 * CommentsActivity's injected fields.
 */
package rs.comit.news.dagger.component;

import dagger.Component;

import rs.comit.news.comment.CommentsActivity;
import rs.comit.news.dagger.module.CommentsModule;

@Component(dependencies = {ApplicationComponent.class}, modules = {CommentsModule.class})
public interface CommentsComponent {

    void inject(CommentsActivity commentsActivity);
}
