package gg.normetro.client.plugins.fw;

/**
 * Subclasses need a TaskDesc annotation, because TaskManager reads it without a null check.
 */
public abstract class Task {

    // True when the task acted.
    public abstract boolean run();

}
