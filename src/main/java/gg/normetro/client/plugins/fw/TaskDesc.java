package gg.normetro.client.plugins.fw;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention is required, because TaskManager reads it by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TaskDesc {

    String name();

    // Registers the task on the EventBus.
    boolean register() default false;

}
