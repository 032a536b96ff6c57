// Stand-in for the host game client.
package net.runelite.client.config;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface ConfigGroup {
    String value();
}
