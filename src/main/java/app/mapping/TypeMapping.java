package app.mapping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the class to use for the annotated type or field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface TypeMapping {

    /**
     * @return Class type
     */
    Class<?> value();

    // Defaults to true when omitted; like value(), it is readable by reflection at runtime.
    boolean nullSafe() default true;
}
