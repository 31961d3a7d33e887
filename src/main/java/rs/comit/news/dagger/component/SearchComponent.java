/*
 * Declares a graph that injects a SearchActivity using SearchServiceModule bindings together with
 * whatever ApplicationComponent exposes.
 */
package rs.comit.news.dagger.component;

import dagger.Component;

import rs.comit.news.dagger.module.SearchServiceModule;
import rs.comit.news.search.SearchActivity;

@Component(dependencies = ApplicationComponent.class, modules = {SearchServiceModule.class})
public interface SearchComponent {
    void inject(SearchActivity searchActivity);
}
