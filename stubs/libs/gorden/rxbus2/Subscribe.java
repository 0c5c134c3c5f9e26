// Part of the RxBus2 replacement: marks a method (no parameter, or one for the sent object) that
// receives the events sent with its code.
package gorden.rxbus2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {

    int code();

    ThreadMode threadMode() default ThreadMode.CURRENT_THREAD;
}
