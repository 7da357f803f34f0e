// Stand-in for xUtils3's @Column (xUtils3 is not served by any registry here): marks a bean field
// as a table column; isId makes it the primary key (its value always comes from the bean).
package org.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    String name();

    boolean isId() default false;
}
