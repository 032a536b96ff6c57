// Stand-in for the host game client.
package net.runelite.client.eventbus;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Subscribe {
}
