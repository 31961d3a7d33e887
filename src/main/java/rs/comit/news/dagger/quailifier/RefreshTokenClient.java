/*
 * Runtime-retained javax.inject qualifier that tells apart bindings sharing one type.
 */
package rs.comit.news.dagger.quailifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface RefreshTokenClient {
}
