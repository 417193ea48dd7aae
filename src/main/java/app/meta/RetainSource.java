/*
 * Member-less marker annotation kept in source only and absent from class files.
 */
package app.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.SOURCE)
public @interface RetainSource {
  /* empty */
}
