// Stand-in for SimpleProvider (not served): marks a static String field of a table class as a
// column; the field's value is the column's name. A column whose since is above a database's
// version is added when that database is upgraded.
package de.triplet.simpleprovider;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    enum FieldType {
        INTEGER, TEXT, FLOAT
    }

    FieldType value();

    boolean primaryKey() default false;

    boolean unique() default false;

    int since() default 1;
}
