/*
 * Scope annotation: a binding marked with it yields one instance per component.
 */
package rs.comit.news.dagger.scope;

import javax.inject.Scope;

@Scope
public @interface CategoryPageScope {
}
