/*
 * Declares a component that depends on ApplicationComponent, uses AddCommentModule, and fills
 * AddCommentActivity's injected fields.
 */
package rs.comit.news.dagger.component;

import dagger.Component;

import rs.comit.news.addComment.AddCommentActivity;
import rs.comit.news.dagger.module.AddCommentModule;

@Component(dependencies = {ApplicationComponent.class}, modules = {AddCommentModule.class})
public interface AddCommentComponent {

    void inject(AddCommentActivity addCommentActivity);
}
