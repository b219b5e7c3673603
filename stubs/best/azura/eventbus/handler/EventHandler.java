// Stand-in for the azura event bus library's EventHandler: marks a Listener field, with its priority.
package best.azura.eventbus.handler;

import best.azura.eventbus.core.EventPriority;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface EventHandler {
    int value() default EventPriority.DEFAULT;
}
